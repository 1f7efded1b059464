/*
 * Sends a trainer's sign-in for a course instance through ServerApiManager. One overload chooses a
 * group-course or training-class path from a flag and sends converted coordinates; the other uses
 * the center group-course path and sends an empty JSON body. Both fill their template with
 * AppHelper.getCenterId2() followed by the instance id.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.CoordinateUtils;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class StudioTrainerSignRequest {
    public static StudioTrainerSignRequest request;
    public String basePath = "/api/studioApi";
    public String groupTrainerCheckInCourseUrl = basePath + "/%d/groupCourse/trainerCheckInCourse/%d";
    public String groupTrainerCheckInCourseUrl2 = "/api/center" + "/groupCourse/%d/trainerCheckInCourse/%d";
    public String trainingClassTrainerCheckInCourseUrl = basePath + "/%d/trainingclass/trainerCheckInCourse/%d";

    public static StudioTrainerSignRequest getInstance() {
        if (request == null) {
            request = new StudioTrainerSignRequest();
        }
        return request;
    }

    public void trainerCheckInCourse(Activity activity, long instanceId, double jingdu, double weidu, boolean isGroup, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> paramsMap = new HashMap<>();
        // jingdu and weidu go to CoordinateUtils.wgs84ToGcj02 in that order; index 0 of the result
        // is sent as longitude and index 1 as latitude.
        double[] location = CoordinateUtils.wgs84ToGcj02(jingdu, weidu);
        paramsMap.put("longitude", location[0]);
        paramsMap.put("latitude", location[1]);
        String json = JsonUtils.toJson(paramsMap);
        params.putJsonParams(json);
        String url;
        // When isGroup is false, the training-class template is used; both templates take center
        // id then instance id.
        if (isGroup) {
            url = groupTrainerCheckInCourseUrl;
        } else {
            url = trainingClassTrainerCheckInCourseUrl;
        }
        String realUrl = String.format(url, AppHelper.getCenterId2(), instanceId);
        // The cancel call gets the finished URL before the send, in the same order as the check-in
        // methods in StudioRequest.
        KJHttp.getInstance(null).cancel(realUrl);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
    }

    /**
     * 员工扫码签到
     */
    public void trainerCheckInCourse(Activity activity, long instanceId, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> paramMap = new HashMap<>();
        // An empty map is still serialized so that a JSON body is sent; unlike the other overload,
        // this one has no cancel step.
        String json = JsonUtils.toJson(paramMap);
        params.putJsonParams(json);
        String realUrl = String.format(groupTrainerCheckInCourseUrl2, AppHelper.getCenterId2(), instanceId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
    }

}
