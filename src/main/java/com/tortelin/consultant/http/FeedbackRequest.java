/*
 * Submits user feedback for the current center, first stamping it with a description of the device
 * and app version.
 */
package com.tortelin.consultant.http;

import android.app.Activity;
import android.os.Build;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.Feedback;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

public class FeedbackRequest {

    /**
     * Shared instance that getInstance fills in on first use.
     */
    public static FeedbackRequest request;

    /* 添加反馈*/
    public String addFeedbackUrl = "/api/feedback/%d/save";

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static FeedbackRequest getInstance() {
        if (request == null) {
            request = new FeedbackRequest();
        }
        return request;
    }

    /**
     * @description 添加反馈
     */
    public void addFeedback(Activity activity, Feedback feedback, HttpCallBack callBack) {
        // Sets the device field to model, brand, OS release and app version, separated by spaces.
        // For example, model M1, brand B, release 13 and version 2.4.1 give "M1 B 13 会籍 v2.4.1".
        feedback.setDevice(Build.MODEL +" " + android.os.Build.BRAND + " " + android.os.Build.VERSION.RELEASE + " 会籍 v" + SystemTool.getAppVersionName(AppContext.mCtx));
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(feedback));
        // The feedback is serialised after the device is set, so the JSON includes it. This call
        // passes true as the fifth sendRequest argument.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.addFeedbackUrl, AppHelper.getCenterId2()), 1, 1, httpParams, true, false, callBack);
    }
}
