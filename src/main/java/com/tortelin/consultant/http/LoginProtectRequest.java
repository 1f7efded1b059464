/*
 * Reads and toggles second-step login protection and submits a phone number with a code for
 * verification, each through the shared ServerApiManager. The status calls use fixed or
 * flag-filled paths with null params, while the verification call wraps its two values in a map
 * handed to AppHelper.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class LoginProtectRequest {

    public static LoginProtectRequest request;


    //获取登录保护状态
    public String getSecondAuthStatusUrl="/api/auth/secondAuth/status";
    //设置登录密码保护
    public String setSecondAuthStatusUrl="/api/auth/secondAuth/status/%d";
    //密码验证手机号code接口
    public String secondAuthLoginUrl="/api/studioApi/2nd/verify?includeChainMain=true";

    public static LoginProtectRequest getInstance(){
        if(request==null){
            request=new LoginProtectRequest();
        }
        return request;
    }

    //获取登录保护状态
    public void getSecondAuthStatus(Activity activity, HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(activity, getSecondAuthStatusUrl, 1, 0, null, false, false, httpCallBack);

    }
    //设置登录密码保护
    public void setSecondAuthStatus(Activity activity, boolean updateToEnable,HttpCallBack httpCallBack){
        // The boolean becomes the path segment, so true yields /api/auth/secondAuth/status/1 and
        // false /api/auth/secondAuth/status/0; this is the only call here that passes 2 as the
        // fourth argument.
        ServerApiManager.getInstance().sendRequest(activity, String.format(setSecondAuthStatusUrl, updateToEnable ? 1 : 0), 1, 2, null, false, false, httpCallBack);
    }
    //密码验证手机号code接口
    public void secondAuthLogin(Activity activity, String phone, String code,HttpCallBack httpCallBack){
        HashMap<String, Object> params = AppHelper.hashMapOfTwoPairs("phone", phone, "code", code);
        HttpParams httpParams = new HttpParams();
        // AppHelper.putJsonAndGetApi receives the phone and code map together with the empty
        // HttpParams and returns the manager that sends the request.
        ServerApiManager sendRequest = AppHelper.putJsonAndGetApi(params, httpParams);
        // The query string includeChainMain=true is fixed in the template, and true is passed as
        // the sixth argument, unlike the two status calls.
        sendRequest.sendRequest(activity,secondAuthLoginUrl, 1, 1, httpParams, true, false, httpCallBack);
    }
}
