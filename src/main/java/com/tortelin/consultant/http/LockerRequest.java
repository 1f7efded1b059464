/*
 * Sends locker requests whose paths combine the current center id from AppHelper with the caller's
 * ids, passing null for the params argument in every call.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

public class LockerRequest {

    public static LockerRequest request;
    //获取列表
    public String getLockerListUrl="/api/center/locker/%d/list";
    //开储物柜接口
    public String openLockerUrl="/api/center/locker/distribute/%d/%d/open";
    //批量开柜
    public String batchOpenLockerUrl="/api/center/locker/distribute/%d/%d/%d/open";

    public static LockerRequest getInstance() {
        if(request==null){
            request=new LockerRequest();
        }
        return request;
    }

    //获取储物柜列表
    public void getLockerList(Activity ctx, HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(ctx,String.format(getLockerListUrl,AppHelper.getCenterId2()), 1,0,null,false,false,httpCallBack);
    }

    /**
     * lockerDistributeId is a boxed Long, and String.format prints a null argument for %d as the
     * text null instead of throwing.
     */
    public void openLocker(Activity ctx, Long lockerDistributeId, HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(ctx,String.format(openLockerUrl,AppHelper.getCenterId2(),lockerDistributeId), 1,0,null,false,false,httpCallBack);
    }

    public void batchOpenLocker(Activity ctx, Long consumerId, Long distributeId, HttpCallBack httpCallBack){
        // Fills center, consumer and distribute ids in that order and, unlike the other two calls,
        // passes 1 as the fourth argument.
        ServerApiManager.getInstance().sendRequest(ctx,String.format(batchOpenLockerUrl,AppHelper.getCenterId2(),consumerId,distributeId), 1,1,null,false,false,httpCallBack);
    }
}
