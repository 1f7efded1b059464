/*
 * Fetches the project list and one project's detail for the current center. The path is filled
 * with the value of AppHelper.getCenterId2() and, for the detail call, the project id. Neither
 * call sends a body, and both report only through the caller's HttpCallBack.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

public class GroundRequest {

    public static GroundRequest request;

    /* 项目列表*/
    public String getProjectUrl = "/api/tvmApp/%d/getProject";

    public String getProjectDetailUrl = "/api/tvmApp/%d/getProjectDetail/%d";

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static GroundRequest getInstance() {
        if (request == null) {
            request = new GroundRequest();
        }
        return request;
    }

    public void getProject(Activity activity, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.getProjectUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, callBack);
    }

    /**
     * 获得项目详情
     * @param projectId 项目id
     */
    public void getProjectDetail(Activity activity, Long projectId, HttpCallBack callBack) {
        // Center 5 and project 12 give /api/tvmApp/5/getProjectDetail/12. A null projectId would
        // be written into the path as the text null.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.getProjectDetailUrl, AppHelper.getCenterId2(), projectId), 1, 0, null, false, false, callBack);
    }

}
