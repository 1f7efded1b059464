/*
 * Wraps the deposit endpoints: looking up, deleting and paying a pre-deposit, order status,
 * receipt and detail, a paged and filtered deposit list, deposit templates and their QR codes, and
 * the deposit protocol and signing calls. Every URL is a format string whose first slot is the
 * center id from AppHelper.getCenterId2, filled with String.format. Calls that carry a body build
 * a map, pass it with an empty HttpParams to AppHelper.putJsonAndGetApi, and send through the
 * returned object. The others go straight to ServerApiManager with null params. The weex templates
 * are built from basePath at construction, and one lazily created instance is shared through
 * getInstance.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.deposit.DepositContractReq;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.enums.DepositUsedType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepositRequest {
    public static DepositRequest request;

    public static DepositRequest getInstance() {
        if (request == null) {
            request = new DepositRequest();
        }

        return request;
    }

    public String basePath = "/api/weex/deposit";
    /**
     * basePath must stay declared above every template built from it, because field initializers
     * run from top to bottom.
     */
    public String getPreDepositUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/%d");
    public void getPreDeposit(Activity activity, long preDepositId, HttpCallBack callBack) {

        // Slots are the center id, then preDepositId; there is no body.
        String url = String.format(getPreDepositUrl, AppHelper.getCenterId2(), preDepositId);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

    public String saveDepositUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/%d");

    public String deleteDepositUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/preDeposit/%d");
    public void deleteDeposit(Activity activity, long preDepositId, HttpCallBack callBack) {

        // Same slot order as getPreDeposit but under /preDeposit/, sent with 3 as the fourth
        // argument and no body.
        String url = String.format(deleteDepositUrl, AppHelper.getCenterId2(), preDepositId);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 3, null, false, false, callBack);
    }

    public String getPreDepositPayOrderUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/getPreDepositPayOrder/%d/%s");
    public void getPreDepositPayOrder(Activity activity, long preDepositId, String payType, HttpCallBack callBack) {

        // payType fills the %s slot as the string is, without URL encoding, after the numeric
        // center id and preDepositId.
        String url = String.format(getPreDepositPayOrderUrl, AppHelper.getCenterId2(), preDepositId, payType);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

    public String getOrderStatusUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/order/%d/status");
    public void getOrderStatus(Activity activity, long orderId, HttpCallBack callBack) {
        // Center id, then orderId; the order is looked up by path alone.
        String url = String.format(getOrderStatusUrl, AppHelper.getCenterId2(), orderId);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

    public String getDepositReceiptUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/%d/receipt");
    public void getDepositReceipt(Activity activity, long depositId, HttpCallBack callBack) {
        // Center id, then depositId, ending in /receipt.
        String url = String.format(getDepositReceiptUrl, AppHelper.getCenterId2(), depositId);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

    public String getDepositDetailUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/%d/detail");
    public void getDepositDetail(Activity activity, long depositId, HttpCallBack callBack) {
        // Center id, then depositId, ending in /detail.
        String url = String.format(getDepositDetailUrl, AppHelper.getCenterId2(), depositId);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

    /**
     * The page size of 20 is fixed in the path. pageNum fills the second slot, so page 3 requests
     * list/3/20 under the center.
     */
    public String depositListUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/list/%d/20");
    public void getDepositList(Activity activity, String payDateStart, String payDateEnd,
                               Integer status, Integer usedType,
                               int pageNum, HttpCallBack callBack) {
        // The date bounds are passed through as strings. status and usedType are Integers and may
        // be null, and all four keys are put whatever their values.
        Map<String, Object> jsonMap = AppHelper.hashMapOfTwoPairs("payDateStart",
                payDateStart, "payDateEnd", payDateEnd);

        jsonMap.put("status", status);
        jsonMap.put("usedType", usedType);

        HttpParams params = new HttpParams();

        String url = String.format(depositListUrl, AppHelper.getCenterId2(), pageNum);
        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }

    public String depositTemplateListUrl = "/api/center/deposit/template/%d/list";
    public void getDepositTemplateList(Activity activity, HttpCallBack callBack) {

        // The template types to request depend on the club type and the center's feature switches,
        // which are read from UserInfoManager's fitness center on each check.
        List<Integer> types = new ArrayList<>();
        // For club type 4 the list can end up empty when neither condition holds. For any other
        // type it always holds MemberCard and PrivateCourse, with TrainingCard and TrainingCourse
        // between them when those are enabled.
        if (AppHelper.getFitnessClubType() == 4) {
            if (UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer()
                    || UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
                // Example: club type 4 with the personal trainer and only-consultant checks both
                // false and training-card selling on sends only the TrainingCard value.
                types.add(DepositUsedType.MemberCard.value());
            }
            if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCard()) {
                types.add(DepositUsedType.TrainingCard.value());
            }
        } else {
            types.add(DepositUsedType.MemberCard.value());

            if (UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule()) {
                types.add(DepositUsedType.TrainingCard.value());
            }
            if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCourse()) {
                types.add(DepositUsedType.TrainingCourse.value());
            }
            types.add(DepositUsedType.PrivateCourse.value());
        }

        Map<String, Object> jsonMap = new HashMap<>();
        // The order of the list follows the checks above, and it is sent under the key types.
        jsonMap.put("types", types);

        HttpParams params = new HttpParams();
        String url = String.format(depositTemplateListUrl, AppHelper.getCenterId2());

        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }

    public String deleteDepositTemplateUrl = "/api/center/deposit/template/delete/%d/%d";
    public void deleteDepositTemplate(Activity activity, long templateId, HttpCallBack callBack) {
        // Center id, then templateId; there is no body.
        String url = String.format(deleteDepositTemplateUrl, AppHelper.getCenterId2(), templateId);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 1, null, false, false, callBack);
    }

    public String addDepositTemplateUrl = "/api/center/deposit/template/%d/save";
    public void addDepositTemplate(Activity activity, String name,
                                   PreDepositCreate preDepositCreate, HttpCallBack callBack) {
        // Maps PreDepositCreate onto the template body under different keys: usedType becomes
        // type, amount becomes price, and duration becomes effectiveDays. preDepositCreate must be
        // non-null.
        Map<String, Object> jsonMap = new HashMap<>();
        // The centerId in the body comes from UserInfoManager, while the URL slot uses
        // AppHelper.getCenterId2.
        jsonMap.put("centerId", UserInfoManager.getInstance().getCenterId());
        jsonMap.put("name", name);
        jsonMap.put("type", preDepositCreate.getUsedType());
        jsonMap.put("price", preDepositCreate.getAmount());
        jsonMap.put("effectiveDays", preDepositCreate.getDuration());

        HttpParams params = new HttpParams();

        String url = String.format(addDepositTemplateUrl, AppHelper.getCenterId2());
        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }

    public String getDepositTemplateQrUrl = "/api/center/deposit/template/%d/%d/qr";
    public void getDepositTemplateQr(Activity activity, long templateId, HttpCallBack callBack) {
        // Center id, then templateId, ending in /qr; there is no body.
        String url = String.format(getDepositTemplateQrUrl, AppHelper.getCenterId2(), templateId);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 1, null, false, false, callBack);
    }

    /**
     * 获取协议设置
     */
    public String getProtocolSettingUrl = "/api/saleConsultant/member/%d/getProtocolSetting";
    public void getProtocolSetting(Activity activity, HttpCallBack callBack) {
        // Only the center id goes into the path; there is no body.
        String url = String.format(getProtocolSettingUrl, AppHelper.getCenterId2());
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

    public String getShowDepositProtocolUrl = "/api/saleConsultant/member/getShowDepositProtocol/%d";
    public void getShowDepositProtocol(Activity activity,
                                       Long depositId,
                                       Long preDepositId,
                                       HttpCallBack callBack) {
        Map<String, Object> jsonMap = new HashMap<>();
        // Both keys are always put, even when one of the ids is null.
        jsonMap.put("depositId", depositId);
        jsonMap.put("preDepositId", preDepositId);

        HttpParams params = new HttpParams();

        String url = String.format(getShowDepositProtocolUrl, AppHelper.getCenterId2());
        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }

    /**
     * 终极签名一键生效
     */
    public String signSaveDepositProtocolUrl = "/api/saleConsultant/member/%d/signSaveDepositProtocol";
    public void signSaveDepositProtocol(Activity activity,
                                        String signUrl,
                                        Long ptInstanceId,
                                        DepositContractReq depositInfo,
                                        HttpCallBack callBack) {
        Map<String, Object> jsonMap = new HashMap<>();
        // depositInfo is put as the DepositContractReq object itself, next to the signature URL
        // and ptInstanceId, all in a single call.
        jsonMap.put("signUrl", signUrl);
        jsonMap.put("ptInstanceId", ptInstanceId);
        jsonMap.put("depositInfo", depositInfo);

        HttpParams params = new HttpParams();

        String url = String.format(signSaveDepositProtocolUrl, AppHelper.getCenterId2());
        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }

    public String createDepositSignQrUrl = "/api/center/deposit/createDepositSignQr/%d";
    public void createDepositSignQr(Activity activity,
                                    Long preDepositId,
                                    HttpCallBack callBack
                                    ) {
        Map<String, Object> jsonMap = new HashMap<>();
        // The pre-deposit id is sent in the body; the URL carries only the center id.
        jsonMap.put("preDepositId", preDepositId);

        HttpParams params = new HttpParams();

        String url = String.format(createDepositSignQrUrl, AppHelper.getCenterId2());
        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }
}
