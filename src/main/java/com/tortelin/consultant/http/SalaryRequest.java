/*
 * Fetches salary figures for the current center and account between two dates, sending the dates
 * in a map passed to AppHelper.putJsonAndGetApi.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class SalaryRequest {
    public static SalaryRequest request;

    public String getSalaryUrl="/api/fitnessCenter/report/%d/getSalary/%d";

    public static SalaryRequest getInstance() {
        if(request==null){
            request=new SalaryRequest();
        }
        return request;
    }


    public void getSalary(Activity mContext, String startDate, String endDate, HttpCallBack httpCallBack){
        // Both dates go into the map under startDate and endDate, while the path carries only ids,
        // so center 6 and account 42 give /api/fitnessCenter/report/6/getSalary/42.
        HashMap<String, Object> params = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams httpParams = new HttpParams();
        ServerApiManager sendRequest = AppHelper.putJsonAndGetApi(params, httpParams);

        sendRequest.sendRequest(mContext,
                String.format(getSalaryUrl, AppHelper.getCenterId2(), AppHelper.getAccountId()),
                1, 1, httpParams, false, false, httpCallBack);
    }
}
