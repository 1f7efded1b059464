/*
 * Reads, saves and removes trainer schedules for the center from AppHelper.getCenterId2(). The
 * queries and the removal build HashMap bodies, sent via AppHelper.putJsonAndGetApi, with the
 * caller's trainingCourse flag under "isTraining". The two save calls serialize an
 * AddTrainerScheduling whole through JsonUtils. saveScheduling rewrites end times before sending,
 * which saveTrainerReserveCycleTime does not.
 */
package com.tortelin.consultant.http.admin;

import android.app.Activity;

import com.tortelin.consultant.domain.admin.scheudling.AddTrainerScheduling;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingWeek;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 排班模块
 */
public class SchedulingRequest {

    /**
     * Shared instance, created on the first getInstance call and returned afterwards.
     */
    public static SchedulingRequest request;

    public String getSchedulingDetailUrl = "/api/%d/trainer/scheduling/details";
    public String getRangeSchedulingDetailUrl = "/api/%d/trainer/scheduling//rangeDetails";
    public String saveSchedulingUrl = "/api/%d/trainer/scheduling/save";
    public String saveTrainerReserveCycleTimeUrl = "/api/%d/trainer/scheduling/saveTrainerReserveCycleTime";
    public String removeSchedulingUrl = "/api/%d/trainer/scheduling/removeScheduling";

    public static SchedulingRequest getInstance() {
        if (request == null) {
            request = new SchedulingRequest();
        }
        return request;
    }

    /**
     * 查询某一天的排班信息
     * @param date 日期
     * @param trainingCourse 是否私教
     */
    public void getSchedulingDetail(Activity context, String date,boolean trainingCourse, HttpCallBack httpCallBack){
        // The date is sent as given here, while the range and removal calls strip its hyphens.
        HashMap<String,Object> paraMap = AppHelper.singletonHashMap("date", date);
        paraMap.put("isTraining", trainingCourse);
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(paraMap, params).sendRequest(context, String.format(getSchedulingDetailUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }

    /**
     * 查询某些老师的排版信息
     * @param trainingCourse 是否私教
     * @param trainerIds 教练IDs
     */
    public void getRangeSchedulingDetail(Activity context, String startTime,String endTime, List<Long> trainerIds, boolean trainingCourse, HttpCallBack httpCallBack){
        HashMap<String,Object> paraMap = new HashMap<String, Object>();
        // Hyphens are removed, so "YYYY-MM-DD" becomes "YYYYMMDD". trainerIds is sent as the list
        // given, null included.
        paraMap.put("startDate", startTime.replace("-",""));
        paraMap.put("endDate", endTime.replace("-",""));
        paraMap.put("isTraining", trainingCourse);
        paraMap.put("trainerIds", trainerIds);
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(paraMap, params).sendRequest(context, String.format(getRangeSchedulingDetailUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }

    /**
     * 排班
     */
    public void saveScheduling(Activity context, AddTrainerScheduling trainerScheduling, HttpCallBack httpCallBack){

        // getWeeks() must not return null, since the loop sits outside the try and would throw
        // NullPointerException.
        for (TrainerSchedulingWeek trainerSchedulingWeek: trainerScheduling.getWeeks())
        {
            // A week whose end time cannot be read, such as a null one, throws inside the try and
            // is left as it is while the loop moves on.
            try {
                //结束时间为00:00时改为24:00
                if (trainerSchedulingWeek.getEndTime().contains("00:00")) {
                    trainerSchedulingWeek.setEndTime("24:00");
                }
            }catch (Exception e){

            }
        }

        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(trainerScheduling));
        ServerApiManager.getInstance().sendRequest(context, String.format(saveSchedulingUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }

    /**
     * 设置"老师每周可约课时间"
     */
    public void saveTrainerReserveCycleTime(Activity context,AddTrainerScheduling trainerScheduling, HttpCallBack httpCallBack){
        // Sent as is, without the end-time rewrite that saveScheduling applies.
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(trainerScheduling));
        ServerApiManager.getInstance().sendRequest(context, String.format(saveTrainerReserveCycleTimeUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }


    /**
     * 删除排班信息
     * @param trainingCourse 是否私教
     * @param trainerIds  教练ID
     */
    public void removeScheduling(Activity context,String date,List<Long> trainerIds,boolean trainingCourse,HttpCallBack httpCallBack){
        HashMap<String,Object> paraMap = new HashMap<String, Object>();
        // The date gets the same hyphen stripping as in the range query, while the flag and
        // trainer list are sent as given.
        paraMap.put("date", date.replace("-",""));
        paraMap.put("isTraining", trainingCourse);
        paraMap.put("trainerIds", trainerIds);
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(paraMap, params).sendRequest(context, String.format(removeSchedulingUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }
}
