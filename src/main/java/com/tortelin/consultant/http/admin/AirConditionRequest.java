/*
 * Sends three air-conditioner calls to the server: a list, one unit's details and a control
 * command. Every method builds a HashMap body, passes it with a fresh HttpParams to
 * AppHelper.putJsonAndGetApi and calls sendRequest on the object that returns. The context is the
 * top activity from KJActivityStack rather than one supplied by the caller, and callers reach the
 * class through the single instance from getInstance.
 */
package com.tortelin.consultant.http.admin;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class AirConditionRequest {
    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    public static AirConditionRequest request;
    public String getAirConditionListUrl = "/api/airConditionCtrApi/getAirConditionList";
    public String getAirConditionInfoUrl = "/api/airConditionCtrApi/getAirConditionInfo";
    /**
     * The %d is filled with AppHelper.getCenterId2(), so a center with id 5 gives
     * "/api/airConditionCtrApi/controlAirCondition/5".
     */
    public String controlAirConditionUrl = "/api/airConditionCtrApi/controlAirCondition/%d";

    public static AirConditionRequest getInstance() {
        if (request == null) {
            request = new AirConditionRequest();
        }
        return request;
    }

    /**
     * @description 获取空调列表
     */

    public void getAirConditionList(HttpCallBack httpCallBack) {
        HashMap<String, Object> parameters = new HashMap<>();
        // The center goes in the body here, whereas the control call carries it only in the URL
        // path.
        parameters.put("centerId", UserInfoManager.getInstance().getCenterId());
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(parameters, params).sendRequest(KJActivityStack.create().topActivity(), getAirConditionListUrl, 1, 1, params, false, false, httpCallBack);
    }

    /**
     * @description 获取空调信息
     */

    public void getAirConditionInfo(Long airConditionCtrId,HttpCallBack httpCallBack) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("centerId", UserInfoManager.getInstance().getCenterId());
        parameters.put("airConditionCtrId", airConditionCtrId);
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(parameters, params).sendRequest(KJActivityStack.create().topActivity(), getAirConditionInfoUrl, 1, 1, params, false, false, httpCallBack);
    }

    /**
     * @description 控制空调
     */

    public void controlAirCondition(Long airConditionCtrId, Boolean powerState, Double temperature, String workMode, String windSpeedLevel, HttpCallBack httpCallBack) {
        HashMap<String, Object> parameters = new HashMap<>();
        // The unit goes under key "id" here, not "airConditionCtrId" as in getAirConditionInfo.
        // Each setting is put even when null, since HashMap accepts null values.
        parameters.put("id", airConditionCtrId);
        parameters.put("powerState", powerState);
        parameters.put("temperature", temperature);
        parameters.put("workMode", workMode);
        parameters.put("windSpeedLevel", windSpeedLevel);
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(parameters, params).sendRequest(KJActivityStack.create().topActivity(), String.format(controlAirConditionUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }

}
