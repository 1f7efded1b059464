/*
 * Sends the requests that look up a third-party group-buy receipt code, verify it for a member,
 * fetch and save e-sign protocol data, generate a WeChat QR code and read installment info. Every
 * path template is absolute, with the center id from AppHelper.getCenterId2() as its first
 * placeholder. The two static builders assemble the verify and protocol-info bodies, so those maps
 * can be built without sending anything. All results arrive through the caller's HttpCallBack.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import app.helper.AppHelper;

import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.card.protocol.RightsCardProtocolInfoReq;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;
import com.tortelin.consultant.domain.thirdGroup.ThirdGroupOnInfo;
import com.tortelin.consultant.domain.thirdGroup.VerifyGroupResult;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import java.util.HashMap;
import java.util.Map;

public class ThirdGroupOnRequest {

    /**
     * Shared instance, created by getInstance on its first call and reused afterwards.
     */
    public static ThirdGroupOnRequest request;

    public static ThirdGroupOnRequest getInstance() {
        if(request == null){
            request = new ThirdGroupOnRequest();
        }
        return request;
    }

    /**
     * Used without any base prefix; each template takes the center id first.
     */
    public String getGroupOnInfoUrl = "/api/center/thirdgroupon/%d/groupon_info";
    public String verifyGroupOnUrl = "/api/center/thirdgroupon/%d/verify4App";
    public String getProtocolsInfoUrl = "/api/electronicSign/v2/%d/getProtocolsInfo";
    public String saveProtocolsSignUrl = "/api/electronicSign/v2/%d/saveProtocolsSign";
    public String getInstallmentInfoUrl = "/api/electronicSign/v2/installmentInfo/%d/%d";
    public String genWeiXinQrUrl = "/api/electronicSign/v2/%d/genWeiXinQr/3rdGroupon";

    public void getGroupOnInfo(Activity activity, String receiptCode, HttpCallBack httpCallBack) {
        // The body is just {"receiptCode": code}. putJsonAndGetApi writes it into params and
        // returns the object whose sendRequest is called.
        HashMap<String, Object> paramsMap = AppHelper.singletonHashMap("receiptCode", receiptCode);
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(paramsMap, params).sendRequest(activity, String.format(
                getGroupOnInfoUrl, AppHelper.getCenterId2()), 1,
                1, params, false, false, httpCallBack);
    }

    public void verifyGroupOn(Activity activity, ProposedMemberLight proposedMember,
                              int num, Integer detailType, ThirdGroupOnInfo thirdGroupOnInfoResult, Long marketingerId, HttpCallBack httpCallBack) {

        // proposedMember must be non-null. Its getPhone2() value, not any other phone field,
        // becomes the "phone" entry.
        Map<String, Object> params = buildVerifyGroupOnPayload(proposedMember.getPhone2(),
                proposedMember.getName(), proposedMember.getSex(), proposedMember.getPhoto(), num,
                detailType, thirdGroupOnInfoResult, marketingerId);

        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(params));

        ServerApiManager.getInstance().sendRequest(activity, String.format(verifyGroupOnUrl, AppHelper.getCenterId2()),
                1, 1, httpParams, false, false, httpCallBack);
    }

    public void getProtocolsInfo(Activity activity, VerifyGroupResult verifyGroupResult, HttpCallBack httpCallBack) {
        // Serializes the whole VerifyGroupResult as the body. The overload taking a Long id
        // instead sends a two-key map.
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(verifyGroupResult));
        ServerApiManager.getInstance().sendRequest(activity, String.format(getProtocolsInfoUrl, AppHelper.getCenterId2())
                , 1, 1, params, false, false, httpCallBack);
    }

    public void saveProtocolsSign(Activity activity, SignSaveCardProtocolReq signSaveCardProtocolReq, HttpCallBack httpCallBack) {
        HttpParams params = new HttpParams();
        // The signature request object is serialized as the body unchanged.
        params.putJsonParams(JsonUtils.toJson(signSaveCardProtocolReq));
        ServerApiManager.getInstance().sendRequest(activity, String.format(saveProtocolsSignUrl, AppHelper.getCenterId2())
                , 1, 1, params, false, false, httpCallBack);
    }

    /**
     * 获取微信二维码：installmentMerchandiseOrderId 不为0时按分期订单获取，否则按 verificationHistoryId 获取
     */
    public void genWeiXinQr(Activity activity, long verificationHistoryId,long installmentMerchandiseOrderId , HttpCallBack httpCallBack) {
        String format = String.format(genWeiXinQrUrl, AppHelper.getCenterId2());
        // Exactly one id is sent. For example, installment id 77 gives
        // ?installmentMerchandiseOrderId=77. With installment id 0, verificationHistoryId is sent
        // instead, even if it is also 0.
        if (installmentMerchandiseOrderId != 0){
            format = format + "?installmentMerchandiseOrderId=" + installmentMerchandiseOrderId;
        }else {
            format = format + "?verificationHistoryId=" + verificationHistoryId;
        }
        ServerApiManager.getInstance().sendRequest(activity,format, 1,
                0, null, false, false, httpCallBack);
    }

    public void getInstallmentInfo(Activity activity, Long thirdGroupOrderId, HttpCallBack httpCallBack) {
        // GET-style call with no body; the order id is the second path value.
        ServerApiManager.getInstance().sendRequest(activity, String.format(
                getInstallmentInfoUrl, AppHelper.getCenterId2(), thirdGroupOrderId), 1,
                0, null, false, false, httpCallBack);
    }

    public static Map<String, Object> buildVerifyGroupOnPayload(String phone, String name,
                                                                 Integer sex, String photo, int quantity, Integer detailType,
                                                                 ThirdGroupOnInfo info, Long marketingerId) {
        // info must be non-null, because several of its fields are read unconditionally.
        // exchangeCount is added only when extra exchange info exists, and sellerId only when
        // marketingerId is non-null. sex, photo and detailType are put even when null, and
        // detailType is sent under the key "source". The full info object is embedded as
        // thirdGrouponInfo alongside the receipt code and encrypted codes taken from it.
        HashMap<String, Object> params = AppHelper.hashMapOfTwoPairs(
                "phone", phone,
                "name", name);
        params.put("sex", sex);
        params.put("photo", photo);
        params.put("quantity", quantity);
        params.put("receiptCode", info.getReceiptCode());
        params.put("source", detailType);
        if (info.getExtraExchangeObjectInfo() != null) {
            params.put("exchangeCount", info.getExtraExchangeObjectInfo().getAvailableCount());
        }
        params.put("thirdGrouponInfo", info);
        params.put("encryptedCodes", info.getEncryptedCodes());
        if (marketingerId != null) {
            params.put("sellerId", marketingerId);
        }
        return params;
    }

    public void getProtocolsInfo(Activity activity, Long thirdGrouponInfoId, HttpCallBack httpCallBack) {
        HttpParams params = new HttpParams();
        // The argument is a boxed Long, so Java picks the buildProtocolInfoPayload(Long) overload,
        // which needs no unboxing, over the long one.
        params.putJsonParams(JsonUtils.toJson(buildProtocolInfoPayload(thirdGrouponInfoId)));
        ServerApiManager.getInstance().sendRequest(activity, String.format(
                getProtocolsInfoUrl, AppHelper.getCenterId2()), 1,
                1, params, false, false, httpCallBack);

    }

    public static Map<String, Object> buildProtocolInfoPayload(Long allGroupOnOrderId) {
        // Reads protocolType from a fresh RightsCardProtocolInfoReq rather than fixing it here,
        // and round-trips the id through that object.
        RightsCardProtocolInfoReq reqBody = new RightsCardProtocolInfoReq();
        reqBody.setRightsCardOrderId(allGroupOnOrderId);

        HashMap<String, Object> map = new HashMap<>();
        map.put("protocolType", reqBody.getProtocolType());
        map.put("rightsCardOrderId", reqBody.getRightsCardOrderId());
        return map;
    }

    public static Map<String, Object> buildProtocolInfoPayload(long allGroupOnOrderId) {
        // Writes protocolType 9 directly. This overload is chosen only for a primitive long
        // argument; a Long argument goes to the overload above.
        HashMap<String, Object> map = new HashMap<>();
        map.put("protocolType", 9);
        map.put("rightsCardOrderId", allGroupOnOrderId);
        return map;
    }
}
