/*
 * Talks to the server about smart lamps and access-control devices. It lists lamps, devices and
 * relays, switches a relay, opens a gate, and reads access-log statistics and pages. Every call
 * takes its context from the top activity in KJActivityStack and puts AppHelper.getCenterId2()
 * into the first %d of its path. The list and switch calls send no body. The access-log calls
 * build a HashMap with the date range and the center id from UserInfoManager, and send it via
 * AppHelper.putJsonAndGetApi.
 */
package com.tortelin.consultant.http.admin;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class LampRequest {
    /**
     * Shared instance, created on the first getInstance call and returned afterwards.
     */
    public static LampRequest request;
    public String getListUrl = "/api/lampCtr/device/%d/list";
    public String getDeviceUrl = "/api/center/accessAppConfig/%d/list";
    public String getRelayListUrl = "/api/lampCtr/relay/%d/list/%d";
    /**
     * The template ends at "onOffStatus=" so that setLightStatus can append the boolean as the
     * query value.
     */
    public String setLightStatusUrl = "/api/lampCtr/relay/%d/onAndOff/%d?onOffStatus=";
    public String openCenterGateUrl = "/api/center/accessAppConfig/%d/%d/openCenterGate";
    public String accessLogStatisticsUrl = "/api/center/accessAppConfig/%d/accesslog/statistics";
    public String accessLogPageUrl = "/api/center/accessAppConfig/%d/accesslog/page";

    public static LampRequest getInstance() {
        if (request == null) {
            request = new LampRequest();
        }
        return request;
    }

    /**
     * @description 获取智能灯列表
     */

    public void getList(HttpCallBack httpCallBack) {
        // The list calls pass 0 and null where the calls that send a body pass 1 and an
        // HttpParams.
        ServerApiManager.getInstance().sendRequest(KJActivityStack.create().topActivity(), String.format(getListUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, httpCallBack);
    }
    /**
     * @description 获取中控启动设备列表
     */

    public void getDeviceList(HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(KJActivityStack.create().topActivity(), String.format(getDeviceUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, httpCallBack);
    }
    /**
     * @description 查询中控下所有继电器列表
     */

    public void getRelayList(Long deviceId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(KJActivityStack.create().topActivity(), String.format(getRelayListUrl, AppHelper.getCenterId2(), deviceId), 1, 0, null, false, false, httpCallBack);
    }


    /**
     * @description 打开和关闭灯光(传入灯的ID)
     */

    public void setLightStatus(Long deviceId,boolean onOff, HttpCallBack httpCallBack) {
        // The boolean is concatenated after formatting, so center 5, device 7 and onOff true give
        // "/api/lampCtr/relay/5/onAndOff/7?onOffStatus=true". This is the only call passing 2 as
        // the fourth argument.
        ServerApiManager.getInstance().sendRequest(KJActivityStack.create().topActivity(), String.format(setLightStatusUrl, AppHelper.getCenterId2(),deviceId)+onOff, 1, 2, null, false, false, httpCallBack);
    }
    /**
     * @description 打开中控大门(deviceId， 中控ID)
     */

    public void openCenterGate(Long deviceId, HttpCallBack httpCallBack) {
        // Passes 1 like the body-sending calls, but with null params, so no body goes with it.
        ServerApiManager.getInstance().sendRequest(KJActivityStack.create().topActivity(), String.format(openCenterGateUrl, AppHelper.getCenterId2(),deviceId), 1, 1, null, false, false, httpCallBack);
    }
    /**
     * @description 获取中控出入记录统计
     */

    public void accessLogStatistics(String startDate, String endDate, HttpCallBack httpCallBack) {
        HashMap<String, Object> parameters = AppHelper.hashMapOfTwoPairs("startDate",startDate,  "endDate",endDate);
        parameters.put("centerId", UserInfoManager.getInstance().getCenterId());
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(parameters, params).sendRequest(KJActivityStack.create().topActivity(), String.format(accessLogStatisticsUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }
    /**
     * @description 获取员工出入记录列表
     */

    public void accessLogPage(Long deviceId, Integer userType, String startDate, String endDate, int pageNum, HttpCallBack httpCallBack) {
        HashMap<String, Object> parameters = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        // With a null deviceId the "deviceIds" key is left out entirely; otherwise it holds a
        // one-element list.
        if (deviceId != null)
        {
            ArrayList<Long> list = new ArrayList<>();
            list.add(deviceId);
            parameters.put("deviceIds",list);
        }
        parameters.put("userType", userType);
        parameters.put("pageNum", pageNum);
        // The page size is fixed at 20, and pageNum is sent as given.
        parameters.put("pageSize", 20);
        parameters.put("centerId", UserInfoManager.getInstance().getCenterId());
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(parameters, params).sendRequest(KJActivityStack.create().topActivity(), String.format(accessLogPageUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }
}
