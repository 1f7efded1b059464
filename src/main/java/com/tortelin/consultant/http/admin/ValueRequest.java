/*
 * Sends the course consumption-value statistics requests and a course-list query for the current
 * center, each through ServerApiManager with a caller's HttpCallBack. Four methods serialize a
 * SearchDateRange as the JSON body and format the center id from AppHelper.getCenterId2 into a
 * fixed path. getCourseList instead builds a keyword and status map and adds a course type to its
 * path. The shared instance comes from getInstance.
 */
package com.tortelin.consultant.http.admin;

import android.app.Activity;

import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class ValueRequest {

    /**
     * Lazily created shared instance, publicly readable and writable.
     */
    public static ValueRequest request;

    //#-------------------------课时消费价值统计 start------------------------#//
    public String getStudioPrivateCourseChartUrl = "/api/center/studio/%d/StudioPrivateCourseChart";
    public String getStudioPrivateCourseChartDetailUrl = "/api/center/studio/%d/privateCourseChartDetail";
    /**
     * Takes two values, the center id and the course type; the trailing 0 and 1000 are fixed in
     * the path.
     */
    public String getCourseListUrl = "/api/center/course/%d/list2/%d/0/1000";
    public String getTrainerCourseConsumeValueUrl = "/api/center/course/%d/getTrainerCourseConsumeValue";
    public String getCourseConsumeValueCountAllUrl = "/api/center/studio/%d/getCourseConsumeValueCountAll";

    /**
     * The instance is created on the first call and reused on every later call.
     */
    public static ValueRequest getInstance() {

        if (request == null) {

            request = new ValueRequest();
        }
        return request;
    }

    //私教课消费价值统计-所有教练饼图
    public void getCourseConsumeValueCountAll(Activity activity, SearchDateRange info, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // The whole SearchDateRange is serialized as the body; the URL carries only the center id.
        params.putJsonParams(JsonUtils.toJson(info));
        ServerApiManager.getInstance().sendRequest(activity, String.format(getCourseConsumeValueCountAllUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, callBack);
    }

    //课程列表
    public void getCourseList(Activity activity, String keyWord, int type, HttpCallBack callBack) {

        // The keyword is placed as given, possibly null, and status is always 1.
        HashMap map = new HashMap();
        map.put("keyword", keyWord);
        map.put("status", 1);
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // The same params object is passed to putJsonAndGetApi and then to sendRequest on the
        // object that call returns. The type fills the second path slot.
        AppHelper.putJsonAndGetApi(map, params).sendRequest(activity, String.format(getCourseListUrl, AppHelper.getCenterId2(), type), 1, 1, params, false, false, callBack);
    }

    //私教课消费价值统计-教练饼图
    public void getTrainerCourseConsumeValue(Activity activity, SearchDateRange info, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // Same body and center-id handling as getCourseConsumeValueCountAll; only the endpoint
        // differs.
        params.putJsonParams(JsonUtils.toJson(info));
        ServerApiManager.getInstance().sendRequest(activity, String.format(getTrainerCourseConsumeValueUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, callBack);
    }

    /**
     * 课时消费价值管理
     */
    public void getStudioPrivateCourseChart(Activity activity, SearchDateRange info, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // Sends the date range as JSON to the chart endpoint; getStudioPrivateCourseChartDetail
        // sends the same body to the detail path.
        params.putJsonParams(JsonUtils.toJson(info));
        ServerApiManager.getInstance().sendRequest(activity, String.format(getStudioPrivateCourseChartUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, callBack);
    }

    /**
     * 课时消费价值管理明细
     */
    public void getStudioPrivateCourseChartDetail(Activity activity, SearchDateRange info, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        params.putJsonParams(JsonUtils.toJson(info));
        // Same arguments as getStudioPrivateCourseChart except for the detail URL.
        ServerApiManager.getInstance().sendRequest(
                activity,
                String.format(getStudioPrivateCourseChartDetailUrl, AppHelper.getCenterId2()),
                1,
                1,
                params,
                false,
                false,
                callBack
        );
    }
    //#-------------------------课时消费价值统计 end------------------------#//
}
