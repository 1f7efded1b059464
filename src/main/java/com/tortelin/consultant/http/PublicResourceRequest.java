/*
 * Pages through public-resource members with a JSON filter and adds a chosen user as a trainee,
 * both on paths built from the current center id.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.publicResource.PublicResourceMemberFilter;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

public class PublicResourceRequest {

    public static PublicResourceRequest request;
    /**
     * Slots are center id then page number, and the last segment is a fixed 20, so center 3 and
     * page 2 give /api/saleConsultant/proposedMember/3/publicResourceMembers/2/20.
     */
    public String getListUrl="/api/saleConsultant/proposedMember/%d/publicResourceMembers/%d/20";
    //成为学员
    public String addTraineeUrl="/api/saleConsultant/proposedMember/add/publicResource/%d/%d";

    public static PublicResourceRequest getInstance() {
        if(request==null){
            request=new PublicResourceRequest();
        }
        return request;
    }
    // 获取数据列表
    public void getList(Activity mContext, PublicResourceMemberFilter query,int page,HttpCallBack httpCallBack){
        HttpParams params = new HttpParams();
        // The filter travels as the JSON body while the page number rides in the path.
        params.putJsonParams(JsonUtils.toJson(query));
        ServerApiManager.getInstance().sendRequest(mContext,String.format(getListUrl,AppHelper.getCenterId2(),page), 1, 1,params,false,false,httpCallBack);
    }
    //成为学员
    public void addTrainee(Activity context, Long userId, HttpCallBack httpCallBack){
        // userId fills the second slot; no params are passed, so only the path identifies the
        // member.
        ServerApiManager.getInstance().sendRequest(context, String.format(addTraineeUrl, AppHelper.getCenterId2(), userId), 1, 1, null, false, false, httpCallBack);

    }
}
