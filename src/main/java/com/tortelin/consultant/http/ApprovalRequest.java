/*
 * Sends approval workflow requests: listing originators and approvers, reading a detail or the
 * user's own list, and acting on an approval by comment, transfer, pass, refuse or recall. Read
 * calls format ids into a template and send no body. Action calls put the caller's text under the
 * key "content" as JSON and pass a different set of flags to sendRequest. submitReason picks one
 * action path from an ApprovalLogType value, while each single action method always uses its own
 * path. One shared instance is created on first use and reused after that.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.enums.approval.ApprovalLogType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class ApprovalRequest {

    public String basePath = "/api/weex";
    public String getOriginatorListUrl = basePath + "/%d/originatorList";
    public String getApprovalerListUrl = basePath + "/%d/approvalerList/%d";//第二个是approvaltype
    public String getApprovalDetailUrl = basePath + "/substitute/%d/detail/%d";
    /**
     * The template ends with an open isApproval parameter, and the caller appends the boolean to
     * the formatted string.
     */
    public String getMyApprovalListUrl = basePath + "/%d/myApprovalList?type=%d&isApproval=";//有参数,用+拼接
    public String commentApprovalUrl = basePath + "/%d/comment";
    public String deliverApprovalUrl = basePath + "/%d/deliver/%d";
    public String passUrl = basePath + "/%d/pass";
    public String refuseUrl = basePath + "/%d/refuse";
    public String recallUrl = basePath + "/%d/recall";

    public static ApprovalRequest request = null;
    public static ApprovalRequest getInstance(){
        if(request == null){
            request = new ApprovalRequest();
        }
        return request;
    }

    /**
     * 查询发起人列表
     */
    public void getOriginatorList(Activity context, HttpCallBack callBack){
        ServerApiManager.getInstance().sendRequest(context,String.format(getOriginatorListUrl, AppHelper.getCenterId2()),1,0,null,false,false,callBack);
    }
    public void getApprovalerList(Activity context,Long originatorId,int type, HttpCallBack callBack){
        // Unlike the other reads, this path is filled with originatorId and type instead of the
        // current center id, so 9 and 1 give /api/weex/9/approvalerList/1.
        ServerApiManager.getInstance().sendRequest(context,String.format(getApprovalerListUrl, originatorId,type),1,0,null,false,false,callBack);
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
    public void getMyApprovalList(Activity context,int type, boolean bool, HttpCallBack callBack){
        // The boolean is appended as text, so center 5, type 2 and true give
        // /api/weex/5/myApprovalList?type=2&isApproval=true.
        ServerApiManager.getInstance().sendRequest(context,String.format(getMyApprovalListUrl, AppHelper.getCenterId2(),type)+bool,1,0,null,false,false,callBack);
    }

    /**
     * 审批行为转交审批
     */
    public void deliverApproval(Activity context,Long id,String content ,Long userId, HttpCallBack callBack){
        HttpParams httpParams = new HttpParams();
        Map<String,Object> map = new HashMap<>();
        map.put("content",content); //审批综述
        httpParams.putJsonParams(JsonUtils.toJson(map));
        // The path takes the approval id and then the target user id, so 30 and 8 give
        // /api/weex/30/deliver/8.
        ServerApiManager.getInstance().sendRequest(context,String.format(deliverApprovalUrl, id,userId),1,2,httpParams,true,false,callBack);
    }

    /**
     * 提交审批原因
     */
    public void submitReason(Activity context,int type,Long id,Long userId,String content, HttpCallBack callBack){
        String url = "";
        // Each log type maps to one template, and only DELIVER also uses userId. If type matches
        // none of the five, url keeps its initial value and is still sent.
        if(type == ApprovalLogType.COMMENT.value() ){
            url = String.format(commentApprovalUrl,id);
        } else if(type==ApprovalLogType.DELIVER.value() ){
            url = String.format(deliverApprovalUrl,id,userId);
        } else if(type==ApprovalLogType.PASS.value() ){
            url = String.format(passUrl,id);
        } else if(type==ApprovalLogType.REFUSE.value() ){
            url = String.format(refuseUrl,id);
        } else if(type==ApprovalLogType.RECALL.value() ){
            url = String.format(recallUrl,id);
        }
        // The body is built the same way for every type, so only the path differs between actions.
        HttpParams httpParams = new HttpParams();
        Map<String,Object> map = new HashMap<>();
        map.put("content",content); //审批综述
        httpParams.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(context,url,1,2,httpParams,true,false,callBack);
    }

    /**
     * 审批行为评论
     */
    public void commentApproval(Activity context,Long id,String content, HttpCallBack callBack){
        HttpParams httpParams = new HttpParams();
        Map<String,Object> map = new HashMap<>();
        map.put("content",content); //审批综述
        httpParams.putJsonParams(JsonUtils.toJson(map));
        // Comment, pass, refuse and recall differ only by template. Each fills a single %d with
        // the approval id, so id 30 gives /api/weex/30/comment here.
        ServerApiManager.getInstance().sendRequest(context,String.format(commentApprovalUrl, id),1,2,httpParams,true,false,callBack);
    }
    /**
     * 审批行为通过
     */
    public void pass(Activity context,Long id,String content, HttpCallBack callBack){
        HttpParams httpParams = new HttpParams();
        Map<String,Object> map = new HashMap<>();
        map.put("content",content); //审批综述
        httpParams.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(context,String.format(passUrl, id),1,2,httpParams,true,false,callBack);
    }
    /**
     * 审批行为拒绝
     */
    public void refuse(Activity context,Long id,String content, HttpCallBack callBack){
        HttpParams httpParams = new HttpParams();
        Map<String,Object> map = new HashMap<>();
        map.put("content",content); //审批综述
        httpParams.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(context,String.format(refuseUrl, id),1,2,httpParams,true,false,callBack);
    }
    /**
     * 审批行为撤回
     */
    public void recall(Activity context,Long id,String content, HttpCallBack callBack){
        HttpParams httpParams = new HttpParams();
        Map<String,Object> map = new HashMap<>();
        map.put("content",content); //审批综述
        httpParams.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(context,String.format(recallUrl, id),1,2,httpParams,true,false,callBack);
    }

}
