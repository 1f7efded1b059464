/*
 * Builds REST paths for pre-card, membership-card upgrade, deposit, e-signature and
 * aggregate-payment calls, then hands each one to ServerApiManager.sendRequest with the caller's
 * Activity and HttpCallBack, so results come back only through that callback. Each method reads
 * the current center id from AppHelper.getCenterId2() at call time and fills it into a format
 * template held in an instance field. Relative templates get basePath in front, either by plain
 * concatenation or through AppHelper.appendFormatted with a StringBuilder seeded with basePath.
 * Templates that start with /api are sent as they stand. Several templates end in an open query
 * key, and the method appends the value right after formatting.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.DataHolder;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardRequest {

    /**
     * Shared, lazily created instance. getInstance creates it on first use without any locking,
     * and because the field is public, other code can also reassign it.
     */
    public static CardRequest request;
    /**
     * Prefix for the relative templates below. The templates that begin with /api are already full
     * paths and are never combined with it.
     */
    public String basePath = "/api/saleConsultantV2/member";
    /**
     * Ends in an open trainingClass= key, so getPreCardList appends the boolean and then the
     * isSeller flag. For example, with getCenterId2() at 5, centerId 7 and training true, the
     * result is /api/saleConsultantV2/member/5/preCards/7?trainingClass=true&isSeller=false.
     */
    public String getPreCardListUrl = "/%d/preCards/%d?trainingClass=";
    public String removeCombinePreCardV2Url = "/%d/deletePreCardCombine/%d";
    public String removeMultiplePreCardUrl = "/%d/deletePreCardContracts";
    public String submitPrePerCardUrl = "/%d/submitPreCards";
    public String getCanUseDepositsUrl = "/getCanUseDeposits/%d/%d";
    public String signatureQrV2Url = "/%d/getCardCombineSignPageQr/%d";
    public String electronicSignUrl = "/%d/preCardContracts/electronicSign";

    /**
     * The v3 and v2 aggregate-order templates both take three ids in this order: the AppHelper
     * center id, the caller's centerId, and fitnessCenterId.
     */
    public String getCombineAggregateOrderV3Url = "/api/saleConsultant/lcPay/%d/getAggregateOrder/%d/%d/v3";
    public String getAggregateOrderV2Url = "/api/saleConsultant/lcPay/%d/getAggregateOrder/%d/%d/v2";

    public String preCardInfoUrl = "/%d/preCardInfo/%d?trainingClass=";
    public String preCardContractUrl = "/api/saleConsultant/member/%d/loadPreCardContract/%d?trainingClass=";

    /**
     * Shared by getCardContractUpgradeInfo and getCardInfo. The only difference is the trailing
     * blnForUpgrade value: true for upgrade info and false for plain card info.
     */
    public String getCardContractUpgradeInfoUrl = "/api/membership/%d/cardMember/%d?blnForUpgrade=";
    /**
     * The caller's isApproval value is appended after the fixed isCrossCenterUpgrade=false, so
     * this template cannot send a cross-center upgrade.
     */
    public String upgradeUrl = "/api/membership/%d/contract/%d/upgrade?isCrossCenterUpgrade=false&isApproval=";


    public static CardRequest getInstance() {
        if (null == request) {
            request = new CardRequest();
        }
        return request;
    }


    /**
     * 电子签名
     */
    public void electronicSign(Activity activity, String signUrl, List<Long> idList, HttpCallBack callBack) {
        // The ids list and signUrl go into a JSON body, while the center id fills the path and
        // isSeller is added to the query afterwards.
        HttpParams params = new HttpParams();
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("ids", idList);
        paramMap.put("signUrl", signUrl);
        params.putJsonParams(JsonUtils.toJson(paramMap));
        String url = AppHelper.appendFormatted(
                electronicSignUrl, new Object[]{AppHelper.getCenterId2()}, new StringBuilder(basePath)
        );
        // Seller flag comes from DataHolder but is forced to false on the admin page. The same
        // derivation is repeated in getPreCardList and preCardContract, so a change here should be
        // mirrored there.
        boolean seller = DataHolder.getInstance().isSeller();
        // 展示管理页面时 isSeller 固定为 false
        boolean isFromCommpanyCenter = UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage() ? false : seller;
        url = url + "?isSeller=" + isFromCommpanyCenter;
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }


    /**
     * 获取可用的押金
     */
    public void getCanUseDeposits(Activity activity, Long contractId, boolean restrictTraining, HttpCallBack callBack) {
        // With getCenterId2() at 5, contractId 42 and restrictTraining true, this yields
        // /getCanUseDeposits/5/42?restrictTraining=true. basePath is prepended only in the
        // sendRequest call.
        String url = String.format(getCanUseDepositsUrl, AppHelper.getCenterId2(), contractId) + "?restrictTraining=" + restrictTraining;
        ServerApiManager.getInstance().sendRequest(activity, basePath + url,
                1, 0, null, false, false, callBack);
    }


    /**
     * 会员卡升级
     */
    public void upgrade(Activity activity, MembershipCardMember card, Long cardId, boolean isApproval, HttpCallBack callBack) {
        // These three setters act on the caller's own card object, so the pay method, pay amount
        // and pre-card flag stay set on it after the call returns.
        card.setPayMethod1(2);
        card.setPayMethod1Amount(card.getRealPayAmount());
        card.setPreCard(Boolean.TRUE);
        MembershipCardMember cardClone = null;
        // effectiveNum is copied from realNum on a clone, so the caller's card keeps its own
        // effectiveNum. If clone fails, cardClone stays null and the original card gets the change
        // instead, so the JSON body is the same either way.
        try {
            cardClone = card.clone();
            cardClone.setEffectiveNum(cardClone.getRealNum());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (null == cardClone) {
            card.setEffectiveNum(card.getRealNum());
        } else {
            card = cardClone;
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(card));
        // isApproval completes the trailing query key as true or false. No basePath is added
        // because upgradeUrl is a full /api/membership path.
        String url = String.format(upgradeUrl, AppHelper.getCenterId2(), cardId) + isApproval;
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }


    /**
     * 升级会籍卡获取升级信息
     */
    public void getCardContractUpgradeInfo(Activity activity, Long cardContractId, HttpCallBack callBack) {
        String url = String.format(getCardContractUpgradeInfoUrl, AppHelper.getCenterId2(), cardContractId) + true;
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }


    /**
     * 获取会籍卡信息
     */
    public void getCardInfo(Activity activity, Long cardContractId, HttpCallBack callBack) {
        String url = String.format(getCardContractUpgradeInfoUrl, AppHelper.getCenterId2(), cardContractId) + false;
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }


    /**
     * 获取聚合支付订单
     */
    public void getCombineAggregateOrderV3(Activity activity, Long centerId, boolean isV2, int fitnessCenterId, boolean isPay, boolean serverSupportDepositSpilt, boolean restrictTraining, String photo, int saleType, HttpCallBack callBack) {
        // Only photo goes into the JSON body; every flag travels in the query string.
        HttpParams params = new HttpParams();
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("photo", photo);
        params.putJsonParams(JsonUtils.toJson(paramMap));

        // isV2 selects the v2 path, which also carries saleType; the v3 path leaves saleType out.
        // In both cases the restrictTraining argument is sent under the query key restrictTime.
        if (isV2) {
            ServerApiManager.getInstance().sendRequest(activity,
                    String.format(getAggregateOrderV2Url, AppHelper.getCenterId2(), centerId, fitnessCenterId) + "?pay=" + isPay + "&" + "serverSupportDepositSpilt=" + serverSupportDepositSpilt + "&" + "restrictTime=" + restrictTraining + "&" + "saleType=" + saleType,
                    1, 2, params, false, false, callBack);
        } else {
            ServerApiManager.getInstance().sendRequest(activity,
                    String.format(getCombineAggregateOrderV3Url, AppHelper.getCenterId2(), centerId, fitnessCenterId) + "?pay=" + isPay + "&" + "serverSupportDepositSpilt=" + serverSupportDepositSpilt + "&" + "restrictTime=" + restrictTraining,
                    1, 2, params, false, false, callBack);
        }
    }


    /**
     * 删除组合卡
     */
    public void removeCombinePreCardV2(Activity activity, Long cardId, HttpCallBack callBack) {
        // The path is formatted from the template with the center id and cardId and built onto
        // basePath. No body is sent.
        String url = AppHelper.appendFormatted(removeCombinePreCardV2Url, new Object[]{AppHelper.getCenterId2(), cardId}, new StringBuilder(basePath));
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 3, null, true, false, callBack);
    }


    /**
     * 批量删除预付单
     */
    public void removeMultiplePerCard(Activity activity, List<Long> prePerCardIds, HttpCallBack callBack) {
        // The ids list is wrapped under the key ids, the same body shape that submitPrePerCard and
        // electronicSign use. The path holds only the center id.
        HttpParams params = new HttpParams();
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("ids", prePerCardIds);
        params.putJsonParams(JsonUtils.toJson(paramMap));

        String url = AppHelper.appendFormatted(removeMultiplePreCardUrl, new Object[]{AppHelper.getCenterId2()}, new StringBuilder(basePath));
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 1, params, false, false, callBack);
    }


    /**
     * 批量提交预付单
     */
    public void submitPrePerCard(Activity activity, List<Long> prePerCardIds, HttpCallBack callBack) {
        // Same body as removeMultiplePerCard; only the path template differs.
        HttpParams params = new HttpParams();
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("ids", prePerCardIds);
        params.putJsonParams(JsonUtils.toJson(paramMap));

        String url = AppHelper.appendFormatted(submitPrePerCardUrl, new Object[]{AppHelper.getCenterId2()}, new StringBuilder(basePath));
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 1, params, false, false, callBack);
    }


    /**
     * 获取预付卡列表
     */
    public void getPreCardList(Activity activity, Long centerId, boolean isTrainingClass, HttpCallBack callBack) {
        boolean seller = DataHolder.getInstance().isSeller();
        // 展示管理页面时 isSeller 固定为 false
        boolean isFromCommpanyCenter = UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage() ? false : seller;
        // basePath is concatenated here because getPreCardListUrl is relative, unlike
        // preCardContractUrl.
        String url = basePath + String.format(getPreCardListUrl, AppHelper.getCenterId2(), centerId) + isTrainingClass + "&isSeller=" + isFromCommpanyCenter;
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 1, null, false, false, callBack);
    }


    /**
     * 获取签名二维码
     */
    public void getSignatureQrV2(Activity activity, Long signDocId, HttpCallBack callBack) {
        // signDocId fills the second slot of the template, after the center id.
        String url = AppHelper.appendFormatted(signatureQrV2Url, new Object[]{AppHelper.getCenterId2(), signDocId}, new StringBuilder(basePath));
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, true, false, callBack);
    }

    /**
     * 加载预付卡合同
     */
    public void preCardContract(Activity activity, Long cardId, boolean isTrainingClass, HttpCallBack callBack) {

        boolean seller = DataHolder.getInstance().isSeller();
        // 展示管理页面时 isSeller 固定为 false
        boolean isFromCommpanyCenter = UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage() ? false : seller;
        // No basePath here, because preCardContractUrl is a full /api/saleConsultant path outside
        // the V2 member prefix.
        String url = String.format(preCardContractUrl, AppHelper.getCenterId2(), cardId) + isTrainingClass + "&isSeller=" + isFromCommpanyCenter;
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 0, null, false, false, callBack);
    }


    /**
     * 查看预付卡详情
     */
    public void preCardInfo(Activity activity, Long cardId, boolean isTrainingClass, HttpCallBack callBack) {
        // Only the trainingClass value is appended, without the isSeller flag that preCardContract
        // adds.
        String url = basePath + String.format(preCardInfoUrl, AppHelper.getCenterId2(), cardId) + isTrainingClass;
        ServerApiManager.getInstance().sendRequest(activity, url,
                1, 1, null, true, false, callBack);
    }
}
