/*
 * Reads, switches, adds and deletes door access passwords for the current center through
 * ServerApiManager. Every path begins with the value of AppHelper.getCenterId2(). The calls differ
 * in the fourth sendRequest argument: 0 for reading, 1 for adding, 2 for the switch and 3 for
 * deleting. Only addPassword sends a body. The reading and adding templates are identical, so that
 * argument and the body are what tell those two requests apart.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class DoorPasswordRequest {

    /**
     * Shared instance that getInstance fills in on first use.
     */
    public static DoorPasswordRequest request;

    /* 添加密码*/
    public String addPasswordUrl = "/api/center/accessAppConfig/%d/accessControlPwd";
    /* 删除密码*/
    public String deletePasswordUrl = "/api/center/accessAppConfig/%d/accessControlPwd/%d";
    /* 门禁密码*/
    public String getSettingUrl = "/api/center/accessAppConfig/%d/accessControlPwd";
    /* 开关*/
    public String switchSettingUrl = "/api/center/accessAppConfig/%d/accessControlPwd/status/%d";

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DoorPasswordRequest getInstance() {
        if (request == null) {
            request = new DoorPasswordRequest();
        }
        return request;
    }

    //开门的密码
    public void getSetting(Activity activity, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.getSettingUrl, AppHelper.getCenterId2() ), 1, 0, null, false, false, callBack);
    }

    //门禁密码设置开关
    public void switchSetting(Activity activity, int status, HttpCallBack callBack) {
        // status goes into the last path segment, for example center 5 and status 1 give
        // /api/center/accessAppConfig/5/accessControlPwd/status/1.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.switchSettingUrl, AppHelper.getCenterId2() ,status), 1, 2, null, false, false, callBack);
    }

    /**
     * @param password  密码
     * @description 生成密码
     */
    public void addPassword(Activity activity, String password, String startDate, String endDate, String startTime, String endTime, HttpCallBack callBack) {
        // The body starts with password and startDate from AppHelper.hashMapOfTwoPairs, then adds
        // endDate, startTime and endTime for five keys. The date and time strings are sent in
        // whatever format the caller supplies.
        HashMap<String, Object> params = AppHelper.hashMapOfTwoPairs("password", password, "startDate", startDate);
        params.put("endDate", endDate);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.addPasswordUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, callBack);
    }

    //删除门禁密码
    public void deletePassword(Activity activity, long passwordId, HttpCallBack callBack) {
        // passwordId is a primitive long, so it can never be null here. It fills the slot after
        // the center.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.deletePasswordUrl, AppHelper.getCenterId2() ,passwordId), 1, 3, null, false, false, callBack);
    }

}
