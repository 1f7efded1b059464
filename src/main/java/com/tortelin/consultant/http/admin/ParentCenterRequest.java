/*
 * Fetches chain-headquarters reports over a date range: course consumption, course achievement and
 * card achievement. Each method strips hyphens from both dates, puts them in a HashMap body and
 * sends it via AppHelper.putJsonAndGetApi to a path holding AppHelper.getCenterId2(). The two
 * course reports also append the training flag after a query key at the end of the template.
 */
package com.tortelin.consultant.http.admin;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;

import app.helper.AppHelper;

import java.util.HashMap;

/**
 * @description: 连锁总店
 **/
public class ParentCenterRequest {

    /**
     * Shared instance, created on the first getInstance call and returned afterwards.
     */
    public static ParentCenterRequest request;

    /**
     * Ends with "training=" so the boolean can be appended; center 5 with false gives
     * "/api/fitnessCenter/revenueReport/5/courseConsumeRptForChainMain?training=false".
     */
    public String loadCourseConsumeRptForChainMainUrl = "/api/fitnessCenter/revenueReport/%d/courseConsumeRptForChainMain?training=";
    /**
     * The query key here is "isTraining", unlike the consumption report's "training".
     */
    public String getCourseAchievementForChainMainUrl = "/api/achievementApp/%d/courseAchievementForChainMain?isTraining=";
    public String getCardAchievementForChainMainUrl = "/api/achievementApp/%d/cardAchievementForChainMain";

    public static ParentCenterRequest getInstance() {
        if (request == null) {
            request = new ParentCenterRequest();
        }
        return request;
    }

    /**
     * @description: 卷入率统计
     */
    public void loadCourseConsumeRptForChainMain(Activity context, String startDate, String endDate, boolean training, HttpCallBack httpCallBack){
        HashMap<String,Object> paraMap = new HashMap<String, Object>();
        // replace drops every hyphen, turning "YYYY-MM-DD" into "YYYYMMDD". A null date throws
        // NullPointerException here, before anything is sent.
        paraMap.put("startDate", startDate.replace("-",""));
        paraMap.put("endDate", endDate.replace("-",""));
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(paraMap, params).sendRequest(context, String.format(loadCourseConsumeRptForChainMainUrl, AppHelper.getCenterId2())+training, 1, 1, params, false, false, httpCallBack);
    }

    /**
     * @description: 课程业绩达成接口
     */
    public void getCourseAchievementForChainMain(Activity context, String startDate, String endDate, boolean training, HttpCallBack httpCallBack){
        HashMap<String,Object> paraMap = new HashMap<String, Object>();
        paraMap.put("startDate", startDate.replace("-",""));
        paraMap.put("endDate", endDate.replace("-",""));
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(paraMap, params).sendRequest(context, String.format(getCourseAchievementForChainMainUrl,  AppHelper.getCenterId2())+training, 1, 1, params, false, false, httpCallBack);
    }

    /**
     * @description: 卡业绩达成接口
     */
    public void getCardAchievementForChainMain(Activity context, String startDate, String endDate, HttpCallBack httpCallBack){
        HashMap<String,Object> paraMap = new HashMap<String, Object>();
        paraMap.put("startDate", startDate.replace("-",""));
        paraMap.put("endDate", endDate.replace("-",""));
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(paraMap, params).sendRequest(context, String.format(getCardAchievementForChainMainUrl,  AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }

}
