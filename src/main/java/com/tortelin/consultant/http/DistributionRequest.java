/*
 * Sends the consultant's distribution calls: posters, invite and customised QR codes, transaction
 * history and the invited-member list. The URL templates are relative. Each method passes a
 * template, its arguments and a StringBuilder already holding basePath to
 * AppHelper.appendFormatted, then sends the returned string through ServerApiManager. The first
 * template argument is always the value of AppHelper.getCenterId2(), and results come back only
 * through the caller's HttpCallBack.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class DistributionRequest {

    /**
     * Shared instance that getInstance fills in on first use. It is public, so a direct assignment
     * changes what getInstance returns.
     */
    public static DistributionRequest request;

    /* 基本路径*/
    public String basePath = "/api/saleConsultant/distribution";

    /* 分销海报 */
    public String getDistributionPostersUrl = "/%d/%d/posters";

    /* 推广邀请二维码 */
    public String getInviteQrUrl = "/%d/%d/inviteQr";

    /* 定制二维码 */
    public String getCustomizedPosterQrUrl = "/%d/%d/customizedPosterQr";

    /* 分销流水 */
    public String getDistributionTransactionUrl = "/%d/transaction/%d/%d/%d";

    /* 被推广人列表 */
    public String memberPageListUrl = "/invitedRecord/%d/%d";

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DistributionRequest getInstance() {
        if (request == null) {
            request = new DistributionRequest();
        }
        return request;
    }

    /**
     * @description 分享海报
     */
    public void getDistributionPosters(Activity activity, int posterType, HttpCallBack callBack) {
        // posterType fills the second slot, so center 5 and type 2 give /5/2/posters after
        // basePath. No body is sent.
        ServerApiManager.getInstance().sendRequest(activity, AppHelper.appendFormatted(this.getDistributionPostersUrl, new Object[]{AppHelper.getCenterId2(), posterType}, new StringBuilder().append(basePath)), 1, 0, null, false, false, callBack);
    }

    /**
     * @description 二维码
     */
    public void getInviteQr(Activity activity, Long consultantId, HttpCallBack callBack) {
        // Unlike getDistributionPosters, this passes true as the fifth sendRequest argument;
        // getCustomizedPosterQr does the same.
        ServerApiManager.getInstance().sendRequest(activity, AppHelper.appendFormatted(this.getInviteQrUrl, new Object[]{AppHelper.getCenterId2(), consultantId}, new StringBuilder().append(basePath)), 1, 0, null, true, false, callBack);
    }

    /**
     * @description 定制二维码
     */
    public void getCustomizedPosterQr(Activity activity, Long userId, HttpCallBack callBack) {
        // userId fills the second slot after the center value.
        ServerApiManager.getInstance().sendRequest(activity, AppHelper.appendFormatted(this.getCustomizedPosterQrUrl, new Object[]{AppHelper.getCenterId2(), userId}, new StringBuilder().append(basePath)), 1, 0, null, true, false, callBack);
    }

    /**
     * @description 分销流水
     */
    public void getDistributionTransaction(Activity activity, Long consultantId, int pageNum, HttpCallBack callBack) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The body holds a single key, startDate, with a null value. HashMap accepts null values,
        // so the key is present in the map that is handed on.
        params.put("startDate", null);
        HttpParams httpParams = new HttpParams();
        // The page size is a fixed 20 in the fourth path slot, so center 5, consultant 8 and page
        // 2 give /5/transaction/8/2/20 after basePath.
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, AppHelper.appendFormatted(this.getDistributionTransactionUrl, new Object[]{AppHelper.getCenterId2(), consultantId, pageNum, 20}, new StringBuilder().append(basePath)), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * @description 被推广人分页列表
     */
    public void memberPageList(Activity activity, int pageNum, HttpCallBack callBack) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The consultant id comes from the account held by UserInfoManager rather than from a
        // parameter, while pageNum goes into the path.
        params.put("consultantId", UserInfoManager.getInstance().getAccount().getId());
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, AppHelper.appendFormatted(this.memberPageListUrl, new Object[]{AppHelper.getCenterId2(),pageNum}, new StringBuilder().append(basePath)), 1, 1, httpParams, false, false, callBack);
    }
}
