/*
 * Uploads body composition results to the trainee body check API and fetches one report by id.
 * Both paths are formed when the call is made, by joining basePath with a short suffix.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.domain.body.inbody.add.InbodyDataAdd;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

public class InbodyRequest {
    public static InbodyRequest request;

    public static InbodyRequest getInstance() {
        if (request == null) {
            request = new InbodyRequest();
        }

        return request;
    }

    public String basePath = "/api/trainee/bodyCheck/inbody";
    /**
     * These are suffixes only and are appended to basePath on each call, so a change to basePath
     * applies from the next call onward.
     */
    public String addInbodyDataUrl = "/add";
    public String getDetailUrl = "/%d";

    public void addInbodyData(Activity activity, InbodyDataAdd data, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(data));
        ServerApiManager.getInstance().sendRequest(activity, basePath + addInbodyDataUrl, 1, 1, params, false, false, callBack);
    }

    public void getReportDetail(Activity activity, Long inbodyId, String token, HttpCallBack back) {
        // The token is appended to the query string without URL encoding, so it must not contain
        // characters such as & or #. With id 5 and token abc, the path is
        // /api/trainee/bodyCheck/inbody/5?token=abc.
        ServerApiManager.getInstance().sendRequest(activity, basePath + String.format(getDetailUrl, inbodyId) + "?token=" + token, 1, 0, null, false, false, back);
    }
}
