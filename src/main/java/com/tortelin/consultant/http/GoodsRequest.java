/*
 * Sends the installment-goods calls: the merchandise list, a payment QR code, and the signed-order
 * and repayment dashboards, lists and order detail. The installment calls build their JSON body
 * with InstallmentRequestPayloadBuilder from a search condition and the center id held by
 * UserInfoManager. getDataList instead puts the value of AppHelper.getCenterId2() in its path.
 * Each dashboard shares a payload builder with its list, so one condition object can drive both.
 * The public build*Url helpers return the same paths the send methods use.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.installment.InstallmentRepaymentSearchCondition;
import com.tortelin.consultant.domain.installment.InstallmentSignedOrderSearchCondition;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.InstallmentRequestPayloadBuilder;
import com.tortelin.consultant.utils.captcha.CaptchaUrlEncoder;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class GoodsRequest {

    /**
     * Shared instance that getInstance fills in on first use.
     */
    public static GoodsRequest request;

    /* 获取分期商品*/
    public String getDataListUrl = "/api/installment/merchandise/queryAssistantAppInstallmentList/%d?keyWord=";

    /* 获取二维码*/
    public String getQrCodeUrl = "/api/installment/merchandise/aiplay/createQrCode";

    // 已签约付首付订单列表
    public String installmentSignedOrderListUrl = "/api/installment/merchandise/queryImOrderList";
    public String installmentSignedOrderDashboardUrl = "/api/installment/merchandise/queryImOrderPiePlots";
    public String installmentOrderDetailUrl = "/api/installment/merchandise/queryInstallmentOrderDetail/%d/%d";

    // 分期待还款列表
    public String installmentRepaymentListUrl = "/api/installmentOrder/ailPlay/queryOrderPlan";
    public String installmentRepaymentDashboardUrl = "/api/installmentOrder/ailPlay/cutPlanPiePlots";

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static GoodsRequest getInstance() {
        if (request == null) {
            request = new GoodsRequest();
        }
        return request;
    }
    /**
     * Fills centerId and then installmentOrderId, so 5 and 900 give
     * /api/installment/merchandise/queryInstallmentOrderDetail/5/900.
     */
    public String buildInstallmentOrderDetailUrl(long centerId, long installmentOrderId){
        return String.format(this.installmentOrderDetailUrl, centerId , installmentOrderId);
    }
    /**
     * Returns the fixed path unchanged. The signed-order and repayment helpers take no arguments
     * because those endpoints carry everything in the body.
     */
    public String buildInstallmentSignedOrderDashboardUrl(){
        return this.installmentSignedOrderDashboardUrl;
    }
    public String buildInstallmentSignedOrderListUrl(){
        return this.installmentSignedOrderListUrl;
    }

    public String buildInstallmentRepaymentDashboardUrl(){ return this.installmentRepaymentDashboardUrl; }

    public String buildInstallmentRepaymentListUrl(){ return this.installmentRepaymentListUrl; }

    /**
     * @description 获取商品列表
     */
    public void getDataList( Activity activity, String keyWord, HttpCallBack callBack) {
        // The template already ends with ?keyWord=, so the encoded keyword is appended after
        // formatting. String.valueOf turns a null keyword into the text null, which is then
        // encoded and sent.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.getDataListUrl, AppHelper.getCenterId2())+CaptchaUrlEncoder.encode(String.valueOf(keyWord)), 1, 0, null, false, false, callBack);
    }

    /**
     * Builds the same payload as getInstallmentSignedOrderList, and only the path differs. That
     * lets the chart and the list be requested with one condition object.
     */
    public void getInstallmentSignedOrderDashboard( Activity activity, InstallmentSignedOrderSearchCondition conditionDO, HttpCallBack callBack) {
        Map<String, Object> params = InstallmentRequestPayloadBuilder.buildSignedOrderListPayload(UserInfoManager.getInstance().getCenterId(), conditionDO);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(params));
        ServerApiManager.getInstance().sendRequest(activity, this.buildInstallmentSignedOrderDashboardUrl(),
                1, 1, httpParams, false, false, callBack);
    }

    public void getInstallmentSignedOrderList( Activity activity, InstallmentSignedOrderSearchCondition conditionDO, HttpCallBack callBack) {
        Map<String, Object> params = InstallmentRequestPayloadBuilder.buildSignedOrderListPayload(UserInfoManager.getInstance().getCenterId(), conditionDO);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(params));
        ServerApiManager.getInstance().sendRequest(activity, this.buildInstallmentSignedOrderListUrl(),
                1, 1, httpParams, false, false, callBack);
    }

    /**
     * Repayment counterpart of the signed-order pair: buildRepaymentListPayload is used for both
     * the dashboard and the list.
     */
    public void getInstallmentRepaymentDashboard( Activity activity, InstallmentRepaymentSearchCondition conditionDO, HttpCallBack callBack) {
        Map<String, Object> params = InstallmentRequestPayloadBuilder.buildRepaymentListPayload(UserInfoManager.getInstance().getCenterId(), conditionDO);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(params));
        ServerApiManager.getInstance().sendRequest(activity, this.buildInstallmentRepaymentDashboardUrl(),
                1, 1, httpParams, false, false, callBack);
    }

    public void getInstallmentRepaymentList( Activity activity, InstallmentRepaymentSearchCondition conditionDO, HttpCallBack callBack) {
        Map<String, Object> params = InstallmentRequestPayloadBuilder.buildRepaymentListPayload(UserInfoManager.getInstance().getCenterId(), conditionDO);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(params));
        ServerApiManager.getInstance().sendRequest(activity, this.buildInstallmentRepaymentListUrl(),
                1, 1, httpParams, false, false, callBack);
    }

    public void getInstallmentOrderDetail( Activity activity, long installmentOrderId, HttpCallBack callBack) {
        // No body is sent. The center id here comes from UserInfoManager, not from
        // AppHelper.getCenterId2() as in getDataList.
        ServerApiManager.getInstance().sendRequest(activity, this.buildInstallmentOrderDetailUrl(UserInfoManager.getInstance().getCenterId(), installmentOrderId),
                1, 0, null, false, false, callBack);
    }

    /**
     * @description 获取二维码
     */
    public void getQrCode(Activity activity, Long imId, HttpCallBack callBack) {
        // The body carries the center, imId and the seller id from the logged-in account. The path
        // has no placeholders, so the center appears only in the body.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("centerId", UserInfoManager.getInstance().getCenterId());
        params.put("imId", imId);
        params.put("sellerId", UserInfoManager.getInstance().getAccount().getId());
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, this.getQrCodeUrl, 1, 1, httpParams, false, false, callBack);
    }

}
