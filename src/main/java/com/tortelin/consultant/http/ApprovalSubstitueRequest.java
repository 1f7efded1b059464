/*
 * Sends substitute-approval requests: approver lists, a detail and a filtered list of the user's
 * approvals. Reads format ids into templates and send no body. The list query builds a JSON filter
 * whose optional fields are added only when they are given. The originator list is read from the
 * general /api/weex path rather than the substitute base. One shared instance is created on first
 * use and reused after that.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class ApprovalSubstitueRequest {
    public String basePath = "/api/weex/substitute";
    public String getOriginatorListUrl = "/api/weex/%d/originatorList";
    public String getApprovalerListUrl = basePath + "/%d/approvalerList/%d";//第二个是approvaltype
    public String getApprovalDetailUrl = basePath + "/%d/detail/%d";
    public String getMyApprovalListUrl = basePath + "/%d/MyApprovalList";
    public String addSubstituteApproveUrl = basePath + "/%d/addSubstituteApprove";

    public static ApprovalSubstitueRequest request = null;
    public static ApprovalSubstitueRequest getInstance(){
        if(request == null){
            request = new ApprovalSubstitueRequest();
        }
        return request;
    }
    /**
     * 代批申请-获取审批人列表(approvaltype固定为1)
     */
    public void getApprovalerList(Activity context,Long originatorId,int type, HttpCallBack callBack){
        // The second slot is filled with the literal 1 rather than a parameter, so originatorId 9
        // gives /api/weex/substitute/9/approvalerList/1.
        ServerApiManager.getInstance().sendRequest(context,String.format(getApprovalerListUrl, originatorId,1),1,0,null,false,false,callBack);
    }
    public void getOriginatorList(Activity context, HttpCallBack callBack){
        ServerApiManager.getInstance().sendRequest(context,String.format(getOriginatorListUrl, AppHelper.getCenterId2()),1,0,null,false,false,callBack);
    }
    /**
     * 代批申请-代批申请行为查询
     */
    public void getApprovalDetail(Activity context,Long id, HttpCallBack callBack){
        ServerApiManager.getInstance().sendRequest(context,String.format(getApprovalDetailUrl, AppHelper.getCenterId2(),id),1,0,null,false,false,callBack);
    }

    /**
     * 查询入口-我的查询列表
     */
    public void getMyApprovalListUrl(Activity context, boolean isApproval, Integer approvalStatus, Integer approvalType, String startDate, String endDate, HttpCallBack callBack){
        // Passing null for centerId and originatorId leaves both keys out of the filter.
        getMyApprovalListUrl(context,isApproval,approvalStatus,approvalType,startDate,endDate,null,null,callBack);
    }

    public void getMyApprovalListUrl(Activity context, boolean isApproval, Integer approvalStatus, Integer approvalType, String startDate, String endDate,Long centerId, Long originatorId, HttpCallBack callBack){
        HttpParams httpParams = new HttpParams();
        Map<String,Object> map = new HashMap<>();
        //审批类型(是否查询待审批、已审批的)
        map.put("isApproval",isApproval);
        // This if has no braces and guards only the next line, so approvalStatus is added only
        // when it is non-null.
        if(approvalStatus != null) //审批状态
        map.put("approvalStatus",approvalStatus);
        if(approvalType!=null)map.put("approvalType",approvalType);
        // startDate and endDate are put into the map even when null, unlike the other optional
        // fields.
        map.put("startDate",startDate);//最小申请时间
        map.put("endDate",endDate);//最大申请时间
        if(centerId!=null)map.put("centerId",centerId);
        if(originatorId!=null)map.put("originatorId",originatorId);

        // The filter goes through AppHelper.putJsonAndGetApi, and the path carries the current
        // center id, so center 5 gives /api/weex/substitute/5/MyApprovalList.
        AppHelper.putJsonAndGetApi(map,httpParams).sendRequest(context,String.format(getMyApprovalListUrl, AppHelper.getCenterId2()),1,1,httpParams,false,false,callBack);
    }


}
