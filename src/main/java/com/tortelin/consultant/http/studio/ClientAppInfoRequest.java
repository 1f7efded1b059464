/*
 * Uploads an error report holding the handler name and output, plus the device model, the current
 * center id and the signed-in account's id, to a fixed endpoint.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;
import android.os.Build;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class ClientAppInfoRequest {
    public String uploadErrorUrl = "/api/client/saveErr";
    /**
     * Lazily created shared instance returned by getInstance.
     */
    public static ClientAppInfoRequest request;
    public static ClientAppInfoRequest getInstance() {
        if (request == null) {
            request = new ClientAppInfoRequest();
        }
        return request;
    }
    /**
     * 上传异常信息
     */
    public void uploadError(Activity activity, String handlerName, String output, HttpCallBack callBack) {
        HashMap map = new HashMap();
        map.put("source", Build.MODEL);
        map.put("handlerName", handlerName);
        map.put("output", output);
        // Center and account ids are read from UserInfoManager at call time. The
        // getUserInfo().getAccount().getId() chain has no null checks, so user info must already
        // be loaded.
        map.put("clubId", UserInfoManager.getInstance().getCenterId());
        map.put("trainerId", UserInfoManager.getInstance().getUserInfo().getAccount().getId());
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // The URL is fixed and needs no formatting; the map is sent as the JSON body.
        AppHelper.putJsonAndGetApi(map, params).sendRequest(activity, uploadErrorUrl, 1, 1, params, false, false, callBack);
    }
}
