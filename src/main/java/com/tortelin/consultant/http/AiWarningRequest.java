/*
 * Builds warning-record endpoint paths by formatting the current center id and record values into
 * fixed templates. Each path is sent through ServerApiManager with the callback the caller
 * supplies. One shared instance is created on first use and reused after that.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class AiWarningRequest {
    public String basePath = "/api/warning";
    public String changeWarningRecordStatusUrl = basePath+"/%d/record/changeStatus/%d/%d";//id num status参数path
    public String getWarningRecordDetailUrl = basePath+"/%d/record/detail/%d";//id num参数path
    public String getWarningRecordPageUrl = basePath+"/%d/record/page";//num参数path,参数json
    public static AiWarningRequest request = null;
    public static AiWarningRequest getInstance(){
        if(request == null){
            request = new AiWarningRequest();
        }
        return request;
    }
     /**
         * 预警列表页面
         */
        public void getWarningRecordPage(Activity context,int status,HttpCallBack callBack){
            HttpParams httpParams = new HttpParams();
            Map<String,Object> map = new HashMap<>();
            // The status argument is sent as the page number with a fixed page size of 20. For
            // example, status 3 gives a JSON body holding pageNum 3 and pageSize 20.
            map.put("pageNum",status);
            map.put("pageSize",20);
            httpParams.putJsonParams(JsonUtils.toJson(map));
            // The center id fills the single %d of the page template, so center 7 gives
            // /api/warning/7/record/page.
            ServerApiManager.getInstance().sendRequest(context,String.format(getWarningRecordPageUrl,AppHelper.getCenterId2()),1,1,httpParams,false,false,callBack);
        }

    /**
         * 根据预警id获取预警详情
         */
        public void getWarningRecordDetail(Activity context,Long id,HttpCallBack callBack){
            // No body is sent; the center id and the record id fill the path, so 7 and 12 give
            // /api/warning/7/record/detail/12.
            ServerApiManager.getInstance().sendRequest(context,String.format(getWarningRecordDetailUrl,AppHelper.getCenterId2(),id),1,0,null,false,false,callBack);
        }

    /**
         * 更改预警记录状态
         */
        public void changeWarningRecordStatus(Activity context,Long l1,Integer l2,HttpCallBack callBack){
            // Center id, l1 and l2 fill the three %d slots in order, so 7, 12 and 2 give
            // /api/warning/7/record/changeStatus/12/2.
            ServerApiManager.getInstance().sendRequest(context,String.format(changeWarningRecordStatusUrl,AppHelper.getCenterId2(),l1,l2),1,1,null,false,false,callBack);
    }

}
