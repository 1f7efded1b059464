/*
 * Serializes an IncomeQuery to a JSON body and posts it to one of three income endpoints whose
 * paths are completed with the current center id from AppHelper. Each method builds its own
 * HttpParams, so calls share nothing beyond the singleton and the URL template fields.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.income.IncomeQuery;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

public class InComeRequest {
    /**
     * The list path sits under /api/contract while the count and data paths sit under
     * /api/membershipcard; these fields are public and non-final, so any caller can change a
     * template for every later request.
     */
    public String getListUrl="/api/contract/income/%d/page";//获取列表
    public String getCountUrl="/api/membershipcard/income/%d/count";//获取未读数
    public String getDataUrl="/api/membershipcard/income/%d/data";//获取具体数

    public static InComeRequest request;

    public static InComeRequest getInstance(){
        if(request==null){
            request=new InComeRequest();
        }
        return request;
    }

    public void getList(Activity activity, IncomeQuery query, HttpCallBack httpCallBack){
        HttpParams params = new HttpParams();
        // The query's JSON text becomes the request body, so its field values reach the server
        // unchanged by this class.
        params.putJsonParams(JsonUtils.toJson(query));
        // The center id is read on every call rather than cached, so with center 8 the path is
        // /api/contract/income/8/page.
        ServerApiManager.getInstance().sendRequest(activity , String.format(getListUrl, AppHelper.getCenterId2()) , 1 , 1 , params , false , false , httpCallBack);
    }
    public void getIncomeData(Activity activity, IncomeQuery query, HttpCallBack httpCallBack){
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(query));
        ServerApiManager.getInstance().sendRequest(activity , String.format(getDataUrl, AppHelper.getCenterId2()) , 1 , 1 , params , false , false , httpCallBack);
    }
    public void getIncomeCount(Activity activity, IncomeQuery query, HttpCallBack httpCallBack){
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(query));
        ServerApiManager.getInstance().sendRequest(activity , String.format(getCountUrl, AppHelper.getCenterId2()) , 1 , 1 , params , false , false , httpCallBack);
    }
}
