/*
 * Sends the sale consultant's coupon requests: a plain list load, a share request whose JSON body
 * carries the receiver count, and a query for the coupons a trainee can use. URLs are format
 * strings filled with String.format, and one lazily created instance is shared through
 * getInstance.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class CouponRequest {

    public String getDataListUrl = "/api/saleConsultant/coupon/list";
    public static CouponRequest request;

    public static CouponRequest getInstance() {
        if (request == null) {
            request = new CouponRequest();
        }
        return request;
    }

    public void getDataList(Activity activity, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, getDataListUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * The field and the method below share a name, which Java allows; inside the method, the bare
     * name refers to this template.
     */
    public String getShareUrl = "/api/saleConsultant/coupon/share/%d/%d";

    /**
     * couponId and type fill the two path slots, so coupon 9 and type 1 give
     * /api/saleConsultant/coupon/share/9/1. number is sent in the body as receiverTotal.
     */
    public void getShareUrl(Activity activity,long couponId, int type, int number, HttpCallBack callBack) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("receiverTotal", number);
        HttpParams params = new HttpParams();

        String url = String.format(getShareUrl, couponId, type);
        // The only call in this class that passes true as the first boolean flag.
        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 1, params, true, false, callBack);
    }

    public String getTraineeCouponListUrl = "/api/center/couponV2/%d/usableCoupons/%d/%d";

    public void getTraineeCouponList(Activity activity, Long traineeId, int receiveType, HttpCallBack callBack) {

        // Three slots, in order: center id, trainee id, receiveType.
        String url = String.format(getTraineeCouponListUrl, AppHelper.getCenterId2(), traineeId, receiveType);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

}
