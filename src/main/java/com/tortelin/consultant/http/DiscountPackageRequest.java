/*
 * Builds and sends the discount-package and rights-card calls through ServerApiManager, with one
 * method per endpoint. Each method fills a path template from the fields below with String.format,
 * always putting the value of AppHelper.getCenterId2() in the first slot, and passes the caller's
 * HttpCallBack straight to sendRequest, so results come back only through that callback. Methods
 * with a body collect keys in a HashMap and hand it, with a new HttpParams, to
 * AppHelper.putJsonAndGetApi, then call sendRequest on what that returns. Methods without a body
 * pass null as the params. The class holds only the URL templates and a lazily created shared
 * instance.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.card.protocol.SaveCardProtocol;
import com.tortelin.consultant.domain.discountPackage.DiscountPackageOrderInstance;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.List;

public class DiscountPackageRequest {

    /**
     * Shared instance that getInstance fills in on first use. It is public, so code that assigns
     * it directly changes what getInstance returns.
     */
    public static DiscountPackageRequest request;

    /**
     * Each %d is filled in order by String.format. Passing fewer arguments than placeholders
     * throws MissingFormatArgumentException, and a null Long argument is written into the path as
     * the text null.
     */
    public String getDiscountPackageListUrl = "/api/wxApp/discountPackage/%d/list";
    /**
     * With a getCenterId2() value of 5, packageId 12 and traineeId 7 this becomes
     * /api/discountPackage/5/createPreContracts/12/7.
     */
    public String createPreContractsUrl = "/api/discountPackage/%d/createPreContracts/%d/%d";
    public String limitTraineeUrl = "/api/discountPackage/%d/limitTrainee/%d/%d";
    public String signSaveCardProtocolsUrl = "/api/wxApp/discountPackage/%d/signSaveCardProtocols";
    public String shareQrUrl = "/api/discountPackage/%d/shareQr/%d";
    public String myOrdersUrl = "/api/discountPackage/%d/myOrders/v2";

    /**
     * Both createOrder overloads use this template, so only the body tells the two requests apart.
     */
    public String createOrderUrl = "/api/discountPackage/%d/createOrder";

    public String queryPayStatusUrl = "/api/discountPackage/%d/queryPayStatus/%d";
    public String detailUrl = "/api/discountPackage/%d/detail/%d";
    public String getElectronicContractSettingUrl = "/api/center/electronicContract/%d/getElectronicContractSetting";
    public String getWxSignQrUrl = "/api/discountPackage/%d/wxSignQr/%d";

    public String queryRightsCardsUrl = "/api/wxApp/rightsCard/queryRightsCards/%d";
    public String getRightsCardInfoUrl = "/api/wxApp/rightsCard/getRightsCardInfo/%d/%d";
    public String createRightsCardOrderUrl = "/api/rightsCard/createOrder/%d/%d";
    public String payRightsCardOrderUrl = "/api/rightsCard/payRightsCardOrder/%d";
    public String getRightsCardOrderStatusUrl = "/api/rightsCard/getRightsCardOrderStatus/%d";
    public String activateRightsCardOrderInstanceUrl = "/api/rightsCard/%d/orderInstance/%d/activate";

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DiscountPackageRequest getInstance() {
        if (request == null) {
            request = new DiscountPackageRequest();
        }
        return request;
    }
    /**
     * @description 获取折扣包列表
     */
    public void getDiscountPackageList(Activity activity, int type, HttpCallBack callBack) {
        // Only the type filter goes in the body; the center is carried in the path.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.getDiscountPackageListUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * @description 创建合同的预备工作
     */
    public void createPreContracts(Activity activity, Long packageId, Long traineeId, HttpCallBack callBack) {
        // No body is sent. The package id and trainee id fill the second and third path slots in
        // that order, so swapping the arguments swaps the path segments.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.createPreContractsUrl, AppHelper.getCenterId2(), packageId, traineeId), 1, 1, null, false, false, callBack);
    }

    /**
     * @description 限制某个学员的某个折扣包
     */
    public void limitTrainee(Activity activity, Long packageId, Long traineeId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.limitTraineeUrl, AppHelper.getCenterId2(), packageId, traineeId), 1, 1, null, false, false, callBack);
    }

    /**
     * @description 提交签章url，保存签约信息
     */
    public void signSaveCardProtocols(Activity activity, String signUrl, List<SaveCardProtocol> saveCardProtocols, HttpCallBack callBack) {
        // Starts from the map AppHelper.singletonHashMap builds for signUrl, then adds a fixed
        // channel of 3 and the protocol list under saveCardProtocols.
        HashMap<String, Object> params = AppHelper.singletonHashMap("signUrl", signUrl);
        params.put("channel", 3);
        params.put("saveCardProtocols", saveCardProtocols);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.signSaveCardProtocolsUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * @param packageId 折扣包id
     * @description 获取分享二维码
     */
    public void shareQr(Activity activity, Long packageId, HttpCallBack callBack) {
        // The package id fills the slot after the center, for example center 5 and package 12 give
        // /api/discountPackage/5/shareQr/12.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.shareQrUrl, AppHelper.getCenterId2(), packageId), 1, 1, null, false, false, callBack);
    }

    /**
     * @param status  订单状态，小于0则查全部
     * @description 我的订单列表
     */
    public void myOrders(Activity activity, int status, int type, int pageNum, HttpCallBack callBack) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // A status of 0 is still sent, because only negative values skip the key. Example: status
        // -1, type 2 and pageNum 3 give the body {type: 2, pageNum: 3, pageSize: 20}. The page
        // size is fixed at 20 and is not a parameter.
        if (status >= 0) {
            params.put("status", status);
        }
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.myOrdersUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * @description 创建折扣包线上购买订单
     */
    public void createOrder(Activity activity, Long packageId, Long traineeId, List<DiscountPackageOrderInstance> orderInstanceList , HttpCallBack callBack) {

        // Body for a new purchase: source is fixed at 2, followed by the package, the trainee and
        // the chosen order instances under the key instances.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("source",2);
        params.put("packageId", packageId);
        params.put("traineeId", traineeId);
        params.put("instances",orderInstanceList);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.createOrderUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, callBack);

    }
    /**
     * @description 根据折扣包订单创建购买订单
     */
    public void createOrder(Activity activity, Long packageOrderId, HttpCallBack callBack) {

        // Sends only packageOrderId to the same createOrderUrl. There are no source, package,
        // trainee or instances keys in this body.
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("packageOrderId", packageOrderId);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.createOrderUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, callBack);

    }

    /**
     * @description 查询折扣包支付状态
     */
    public void queryPayStatus(Activity activity, Long orderId, HttpCallBack callBack) {
        // The order id fills the second slot, for example center 5 and order 900 give
        // /api/discountPackage/5/queryPayStatus/900.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.queryPayStatusUrl, AppHelper.getCenterId2(), orderId), 1, 1, null, false, false, callBack);
    }

    /**
     * @description 获取折扣包详情
     */
    public void detail(Activity activity, Long packageId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.detailUrl, AppHelper.getCenterId2(), packageId), 1, 1, null, false, false, callBack);
    }

    /**
     * @description 获得电子合同配置
     */
    public void getElectronicContractSetting(Activity activity, HttpCallBack callBack) {
        // This template has one placeholder, so only the center value is passed.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.getElectronicContractSettingUrl, AppHelper.getCenterId2()), 1, 1, null, false, false, callBack);
    }

    /**
     * @description 获取微信签约二维码
     */
    public void getWxSignQr(Activity activity, Long traineeId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.getWxSignQrUrl, AppHelper.getCenterId2(), traineeId), 1, 1, null, false, false, callBack);
    }

    /**
     * @description 获取权益卡列表
     */
    public void queryRightsCards(Activity activity, HttpCallBack callBack) {
        // Passes 0 as the fourth sendRequest argument where the discount-package calls above pass
        // 1. getRightsCardInfo and activateRightsCardOrderInstance do the same.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.queryRightsCardsUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, callBack);
    }

    /**
     * @description 获取权益卡信息
     */
    public void getRightsCardInfo(Activity activity, Long traineeId, HttpCallBack callBack) {
        // The trainee id fills the second slot after the center.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.getRightsCardInfoUrl, AppHelper.getCenterId2(), traineeId), 1, 0, null, false, false, callBack);
    }

    /**
     * @description 创建权益卡订单
     */
    public void createRightsCardOrder(Activity activity, Long templateId, Long quotaCadId, Double price, Long sellerId, String sellerName,
                                      Integer activateMode, String activateDate, HttpCallBack callBack) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // templateId goes into the path, while quotaCadId is sent under the key rightsCardId, so
        // the two ids are not interchangeable.
        params.put("rightsCardId", quotaCadId);
        params.put("price", price);
        params.put("sellerId", sellerId);
        params.put("sellerName", sellerName);
        // A null activateMode is sent as 1. An activateDate that is null or empty is left out of
        // the body, so passing (null, "") gives activateMode 1 and no activateDate key. Price,
        // seller id and seller name are put as given, even when null.
        params.put("activateMode", activateMode == null ? 1 : activateMode);
        if (activateDate != null && activateDate.length() > 0) params.put("activateDate", activateDate);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.createRightsCardOrderUrl, AppHelper.getCenterId2(), templateId), 1, 1, httpParams, false, false, callBack);
    }


    /**
     * @description 支付权益卡订单
     */
    public void payRightsCardOrder(Activity activity, Long orderId, HttpCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        // The order id goes in the body, not the path; the path carries only the center.
        params.put("orderId", orderId);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.payRightsCardOrderUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * @description 查询权益卡订单支付状态
     */
    public void getRightsCardOrderStatus(Activity activity, Long orderId, String tradeNo, HttpCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Both orderId and tradeNo go in the body, and a null tradeNo is still put into the map.
        params.put("orderId", orderId);
        params.put("tradeNo", tradeNo);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(activity, String.format(this.getRightsCardOrderStatusUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * @description 激活权益卡账户
     */
    public void activateRightsCardOrderInstance(Activity activity, Long orderInstanceId, HttpCallBack callBack) {
        // No body is sent. The order instance id fills the slot after the center, for example 5
        // and 31 give /api/rightsCard/5/orderInstance/31/activate.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.activateRightsCardOrderInstanceUrl, AppHelper.getCenterId2(), orderInstanceId), 1, 0, null, false, false, callBack);
    }
}
