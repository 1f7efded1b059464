/*
 * Loads group-course scheduling data, namely levels and per-course metadata, and saves a course
 * arrangement. All paths start with AppHelper.getCenterId2(). The two reads send no body, while
 * save serializes the whole CourseArrangementRequest through JsonUtils.
 */
package com.tortelin.consultant.http.admin;

import android.app.Activity;

import com.tortelin.consultant.domain.admin.scheudling.CourseArrangementRequest;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

/**
 * 团课排课
 */
public class SchedulingGroupCourseRequest {

    /**
     * Shared instance, created on the first getInstance call. Inside save, the parameter named
     * request hides this field.
     */
    public static SchedulingGroupCourseRequest request;

    public String getMetaDataUrl = "/api/center/course/%d/%d/arrangmentMeta";
    public String getLevelsUrl = "/api/center/groupCourse/%d/levels";
    public String saveUrl = "/api/center/course/%d/arrangement4app";

    public static SchedulingGroupCourseRequest getInstance() {
        if (request == null) {
            request = new SchedulingGroupCourseRequest();
        }
        return request;
    }

    /**
    * @description: 获取/api/center/groupCourse/%d/levels
     */
    public void getLevels(Activity context, HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(context, String.format(getLevelsUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, httpCallBack);
    }

    /**
    * @description: 获取团课排课资料
     */
    public void getMetaData(Activity context, int courseId, HttpCallBack httpCallBack){
        // courseId fills the second %d, so center 5 and course 12 give
        // "/api/center/course/5/12/arrangmentMeta".
        ServerApiManager.getInstance().sendRequest(context, String.format(getMetaDataUrl, AppHelper.getCenterId2(),courseId), 1, 0, null, false, false, httpCallBack);
    }

    /**
    * @description: /api/center/course/%d/arrangement4app
     */
    public void save(Activity context, CourseArrangementRequest request, HttpCallBack httpCallBack){

        // 预约类型为0时以-1提交
        if (request.getReserveType()==0){
            // Changes the caller's object before it is serialized, so the caller sees -1
            // afterwards. It must run before toJson for the server to receive -1.
            request.setReserveType(-1);
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(request));
        ServerApiManager.getInstance().sendRequest(context, String.format(saveUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }

}
