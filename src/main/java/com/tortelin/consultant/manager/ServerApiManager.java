/*
 * Turns each app-level backend operation into an HTTP call through one shared instance. Each
 * public method puts its arguments into a JSON body, a path or a query, picks an endpoint from
 * Url, and passes it to sendRequest, which prefixes Url.BASE_URL and runs sendRequestInternal.
 * That routine copies the params, may show a progress dialog and first serves any cached reply
 * stored under the path and the current account id. It then wraps the caller's HttpCallBack so
 * that status envelopes are unwrapped to their data, non-zero statuses become failures, auth
 * errors log the user out and HTML-bearing replies can open a WebViewActivity. Relative requests
 * run inside a CaptchaReplayCall and full-URL requests go straight to KJHttp. The reset-password
 * code steps skip all of this: they post directly and check the body with
 * readResetPasswordCodeData.
 */
package com.tortelin.consultant.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.domain.CenterTrainerPersonalSetting;
import com.tortelin.consultant.domain.FollowupRequest;
import com.tortelin.consultant.domain.PreTraineeFilter;
import com.tortelin.consultant.domain.ProfileRequest;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.ProposedMemberMultiFollowup;
import com.tortelin.consultant.domain.RptSCProposedMemberExpCount;
import com.tortelin.consultant.domain.Trainee;
import com.tortelin.consultant.domain.TraineeFilter;
import com.tortelin.consultant.domain.card.protocol.SaveCardProtocol;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;
import com.tortelin.consultant.domain.chooseSeat.ReserveSeat;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.enums.ProposedMemberAgendaType;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.BusinessHttpCallBack;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.http.CaptchaReplayCall;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.captcha.CaptchaCoordinator;
import com.tortelin.consultant.ui.captcha.CaptchaVerification;
import com.tortelin.consultant.utils.ACache;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.utils.captcha.CaptchaUrlQuery;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.helper.AppHelper;
import app.http.request.model.RequestSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerApiManager {
    /**
     * Closes the dialog only when it exists and is still showing. Any RuntimeException from
     * dismiss is swallowed, for example when the dialog's window is no longer attached, so closing
     * the dialog can never break the onFinish path that calls this.
     */
    public static void dismissProgress(ProgressDialog progressDialog) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (RuntimeException ignore) {
        }
    }

    /**
     * Shared Gson instance that most request builders below use to turn maps and domain objects
     * into JSON bodies; the others use JsonUtils.toJson instead.
     */
    public Gson gson = new Gson();
    /**
     * This class only ever sets this flag to true, and it does so when an HTML reply opens a
     * WebViewActivity. After that first time no further WebViewActivity is opened from here.
     * Because the field is public, clearing it is left to other code.
     */
    public boolean isCreateWebView = false;//解决请求接口时打开多个webview

    /**
     * Sends a request straight through KJHttp with caching turned off. It serializes nothing and
     * adds no envelope handling of its own. The builder gets params.copy(), so params must be
     * non-null, and the builder never holds the caller's object itself. sendRequestInternal uses
     * it only for full-URL requests.
     */
    public static void sendHttpRequest(int contentType, int httpMethod, HttpParams params, String url, HttpCallBack callBack) {
        new KJHttp.Builder().url(url).contentType(contentType).httpMethod(httpMethod)
                .params(params.copy()).useCache(false).callback(callBack).request();
    }

    /**
     * Private so that the holder below can create the single instance.
     */
    private ServerApiManager() {
    }

    /**
     * Returns the single instance. It is built lazily when ClassHolder is first loaded, and JVM
     * class initialisation makes that creation happen exactly once even when several threads call
     * this at the same time.
     */
    public static ServerApiManager getInstance() {
        return ClassHolder.instance;
    }

    public static class ClassHolder {
        public static final ServerApiManager instance = new ServerApiManager();
    }

    /**
     * Entry point for relative endpoint paths. The request goes to Url.BASE_URL + urlPath, but the
     * relative urlPath alone is used as the cache-key prefix. The same path therefore shares one
     * cache entry per account whatever the base URL is.
     */
    public void sendRequest(Activity activity, String urlPath, int contentType, int httpMethod, HttpParams params, boolean showProgress, final boolean useCache, HttpCallBack callBack) {

        sendRequestInternal(activity, Url.BASE_URL + urlPath, urlPath, contentType, httpMethod, params, showProgress, useCache, false, callBack);
    }

    /**
     * Entry point for absolute URLs. Passing isDirectRequest=true skips query-string folding,
     * envelope parsing and the captcha wrapper: the raw body goes to the caller and, if caching is
     * on, it is stored under the full URL.
     */
    public void sendFullUrlRequest(Activity activity, String url, int contentType, int httpMethod, HttpParams params, boolean showProgress, boolean useCache, HttpCallBack callBack) {
        sendRequestInternal(activity, url, url, contentType, httpMethod, params, showProgress, useCache, true, callBack);
    }

    /**
     * Core pipeline shared by both entry points. It prepares the params, dialog and cache key, may
     * deliver a cached body first, and builds a wrapper callback that handles the server envelope.
     * It then sends the request either directly or through a CaptchaReplayCall. The caller's
     * callBack may receive onSuccess twice: once from the cache and once from the network.
     */
    private void sendRequestInternal(Activity activity, String urlPath, String cacheUrlPath, int contentType, int httpMethod, HttpParams params,
                                     boolean showProgress, final boolean useCache, final boolean isDirectRequest, final HttpCallBack callBack) {
        // Sets the JVM-wide http.keepAlive system property on every call. This affects every
        // HttpURLConnection in the process, not only this request.
        System.setProperty("http.keepAlive", "false");
        // Works on a copy so that clearing the URL params below never changes the caller's
        // HttpParams. A null params becomes a fresh empty set.
        params = (params != null ? params : new HttpParams()).copy();
        // 查询参数拼接到 url 上
        if (!isDirectRequest && contentType == 0 && httpMethod == 0) {
            urlPath = KJHttp.appendGetParams(urlPath, params.getUrlParams().toString());
            params.clearUrlParams();
        }
        // Creates the waiting dialog only when showProgress is true. Otherwise the reference stays
        // null, which dismissProgress tolerates.
        final ProgressDialog progressDialog = !showProgress ? null :
                ViewInject.getprogress(activity, AppContext.mCtx.getString(R.string.network_waiting_hint), true);

        // Single close action shared by onFinish and by the captcha start hook, so the dialog is
        // dismissed before a captcha UI appears and again, harmlessly, when the request finishes.
        final Runnable closeProgress = () -> dismissProgress(progressDialog);
        // The key joins the cache path and the logged-in account id, so two accounts on one device
        // never read each other's cached bodies. It stays null when caching is off, and every
        // later use is guarded by useCache.
        final String cacheKey = !useCache ? null :
                AppHelper.startBuilder(cacheUrlPath).append(UserInfoManager.getInstance().getAccount().getId()).toString();
        // Delivers the cached body synchronously, before the network call starts, so screens can
        // render at once. The real response later calls onSuccess again with fresh data.
        if (useCache) {
            String str = ACache.get(AppContext.mCtx).getAsString(cacheKey);
            // Skips empty entries and any stored body that looks like an HTML page, so only usable
            // data is replayed to the caller.
            if (!StringUtils.isEmpty(str) && !isWebUrl(str)) {
                callBack.onSuccess(str);
            }
        }
        // Wrapper that sits between KJHttp or the captcha call and the caller. It decides success
        // or failure from the body, updates the center state, triggers logout and writes the
        // cache.
        HttpCallBack requestCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // An empty body counts as a failure with code 1000, and the empty text itself is
                // passed as the message.
                if (TextUtils.isEmpty(t)) {
                    callBack.onFailure(1000, t);
                    return;
                }
                // Direct requests skip envelope parsing. The raw text reaches the caller first and
                // is cached afterwards, unless it looks like HTML.
                if (isDirectRequest) {
                    callBack.onSuccess(t);
                    if (useCache && !isWebUrl(t)) {
                        ACache.get(AppContext.mCtx).put(cacheKey, t);
                    }
                    return;
                }
                String result = t;
                // A body starting with '[' is a bare JSON array with no envelope, so it is passed
                // through untouched and cached as is. The substring call is safe because the body
                // was checked as non-empty just above.
                if (result.substring(0, 1).equals("[")) {
                    callBack.onSuccess(result);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only a present, non-zero status counts as failure; a missing status is
                        // treated as success. Example: {"status":500,"message":"x"} reaches the
                        // caller as onFailure(1000, "x") and clears result so nothing is cached.
                        if (jsonObject.has("status") && jsonObject.optInt("status") != 0) {
                            // A server message containing 停用 marks the current center as stopped
                            // in UserInfoManager before the failure is reported.
                            if (jsonObject.optString("message").contains("停用")) {
                                UserInfoManager.getInstance().setCenterStop();
                            }
                            // Status 403 reports the path and message through Utils.uploadError
                            // and then logs the user out. The caller still receives the failure
                            // callbacks below.
                            if (jsonObject.optInt("status") == 403) {
                                Utils.uploadError(cacheUrlPath + " " + jsonObject.optString("message"));
                                Utils.logout();
                            }
                            // BusinessHttpCallBack callers first receive the raw status, message
                            // and data string. The finally block makes sure the plain onFailure
                            // also runs even if onBusinessFailure throws, so these callers get
                            // both callbacks.
                            if (callBack instanceof BusinessHttpCallBack) {
                                try {
                                    ((BusinessHttpCallBack) callBack).onBusinessFailure(jsonObject.optInt("status"),
                                            jsonObject.optString("message"), jsonObject.optString("data"));
                                } finally {
                                    callBack.onFailure(1000, jsonObject.optString("message"));
                                }
                            } else {
                                callBack.onFailure(1000, jsonObject.optString("message"));
                            }
                            // Clearing result stops the cache step at the end of this method from
                            // storing an error reply.
                            result = "";
                        } else if (!isWebUrl(result) || jsonObject.has("data")) {
                            UserInfoManager.getInstance().setCenterActive();
                            // When an envelope has data, only that value, as a string, goes to the
                            // caller and into the cache. For example, {"status":0,"data":{"id":5}}
                            // delivers {"id":5}. Without data the whole body is delivered.
                            if (jsonObject.has("data")) {
                                result = jsonObject.getString("data");
                                callBack.onSuccess(result);
                            } else {
                                callBack.onSuccess(result);
                            }
                        } else {
                            if (!activity.getClass().getName().contains("StartActivity") && !isCreateWebView) {
                                isCreateWebView = true;
                                Intent intent = new Intent(activity, WebViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString(WebViewActivity.CUSTOM_HTML, result);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            }
                            // Even when the page is shown, the caller sees a failure with the
                            // generic data-error message, and result is cleared so the HTML is
                            // never cached.
                            callBack.onFailure(1000, "数据错误");
                            result = "";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callBack.onFailure(1000, "数据错误");
                        result = "";
                    }
                }
                // Caches the value in the same form the caller just received (the unwrapped data
                // or the array), so the cache-first delivery above hands over the same shape as a
                // live response.
                if (useCache && !isWebUrl(result) && !StringUtils.isEmpty(result)) {
                    ACache.get(AppContext.mCtx).put(cacheKey, result);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                callBack.onFailure(errorNo, strMsg);
                if ("auth error".equals(strMsg) || "身份认证错误".equals(strMsg)) {
                    Utils.uploadError(cacheUrlPath + " " + strMsg);
                    Utils.logout();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                try {
                    callBack.onFinish();
                } finally {
                    closeProgress.run();
                }
            }
        };
        // Bundles the content code, method code and prepared params. The direct branch reads its
        // fields back, and the captcha call receives the whole spec so it can issue the request
        // itself.
        RequestSpec httpHelper = new RequestSpec(contentType, httpMethod, params);
        if (isDirectRequest) {
            sendHttpRequest(httpHelper.contentType, httpHelper.httpMethod, httpHelper.params, urlPath, requestCallBack);
        } else {
            //用captchaCall 包裹这个urlPath
            CaptchaCoordinator captchaCoordinator = new CaptchaCoordinator(activity);
            // Adapter that the captcha call drives. start hides our progress dialog before handing
            // control to the captcha UI, onLocalFailure toasts a non-empty message when an
            // activity is available, and release frees the coordinator.
            CaptchaVerification captchaVerification = new CaptchaVerification() {
                @Override
                public void start(Listener listener) {
                    closeProgress.run();
                    captchaCoordinator.start(listener);
                }

                @Override
                public void onLocalFailure(String message) {
                    if (!TextUtils.isEmpty(message) && activity != null) {
                        ViewInject.toast(activity, message);
                    }
                }

                @Override
                public void release() {
                    captchaCoordinator.release();
                }
            };
            // The outcome of the captcha-wrapped call goes to requestCallBack, so envelope
            // handling, logout and caching apply to it just as to a direct response.
            new CaptchaReplayCall(urlPath, httpHelper, captchaVerification, requestCallBack).start();//封装这个call
        }
    }

    //获取用户信息接口
    public void getUserInfo(Activity activity, HttpCallBack callBack) {
        // Fetches the refreshed user info with no body, no dialog and no cache, so each call gets
        // a fresh copy.
        sendRequest(activity, Url.getRefreshAndUpdateUserInfoUrl(), 1, 0, null, false, false, callBack);
    }

    /**
     * Builds the member-list query from a filter. Each optional criterion is added only when its
     * isFilter flag is set or its text is non-empty. With a null filter the body is just
     * {"isAsc":true}.
     */
    public void getTraineeList(Activity activity, TraineeFilter traineeFilter, boolean useCache, HttpCallBack callBack) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isAsc", true);
        if (traineeFilter != null) {
            if (traineeFilter.isFilterBuyCardInDays()) {
                // Both day counts go under the same buyCardInDays key, and buyCardType tells the
                // server which one it is. Example: type 1 with renewal days 30 sends
                // buyCardInDays=30, buyCardType=1.
                if (traineeFilter.getBuyCardType() == 0) {
                    paramsMap.put("buyCardInDays", traineeFilter.getBuyCardInDays());
                } else {
                    paramsMap.put("buyCardInDays", traineeFilter.getRenewalCardInDays());
                }
                paramsMap.put("buyCardType", traineeFilter.getBuyCardType());
            }
            if (traineeFilter.isFilterFollowXDays()) {
                paramsMap.put("followXDays", traineeFilter.getFollowXDays());
            }
            if (traineeFilter.isFilterNoFollowXDays()) {
                paramsMap.put("noFollowXDays", traineeFilter.getNoFollowXDays());
            }
            if (traineeFilter.isFilterNoCheckInRecent()) {
                paramsMap.put("noCheckInRecent", traineeFilter.getNoCheckInRecent());
            }
            if (traineeFilter.isFilterCheckInRecent()) {
                paramsMap.put("checkInRecent", traineeFilter.getCheckInRecent());
            }
            if (traineeFilter.isFilterOverdueInRecent()) {
                paramsMap.put("overdueInRecent", traineeFilter.getOverdueInRecent());
            }
            if (traineeFilter.isFilterOverduedForXDays()) {
                paramsMap.put("overduedForXDays", traineeFilter.getOverduedForXDays());
            }
            if (traineeFilter.isFilterBirthdayInRecent()) {
                paramsMap.put("birthdayInRecent", traineeFilter.getBirthdayInRecent());
            }
            if (traineeFilter.isFilterNoCourseInRecent()) {
                paramsMap.put("noCourseInRecent", traineeFilter.getNoCourseInRecent());
            }
            if (traineeFilter.isFilterCourseInRecent()) {
                paramsMap.put("courseInRecent", traineeFilter.getCourseInRecent());
            }
            if (!TextUtils.isEmpty(traineeFilter.getFollowupKeyword())) {
                paramsMap.put("followupKeyword", traineeFilter.getFollowupKeyword());
            }
            // The follow-relation filter sends trainer type, trainer id and course id together
            // whenever the flag is set, whatever their individual values.
            if (traineeFilter.isFilterFollowRelation()) {
                paramsMap.put("trainerType", traineeFilter.getTrainerType());
                paramsMap.put("trainerId", traineeFilter.getTrainerId());
                paramsMap.put("courseId", traineeFilter.getCourseId());
            }
            if (!TextUtils.isEmpty(traineeFilter.getNotesKeyword())) {
                paramsMap.put("notesKeyword", traineeFilter.getNotesKeyword());
            }
            if (!TextUtils.isEmpty(traineeFilter.getKeyword())) {
                paramsMap.put("keyword", traineeFilter.getKeyword());
            }
            if (!TextUtils.isEmpty(traineeFilter.getCardKeyword())) {
                paramsMap.put("cardKeyword", traineeFilter.getCardKeyword());
            }
            // consultantFlag is sent for every non-null filter, unlike the optional keys around
            // it.
            paramsMap.put("consultantFlag", traineeFilter.getConsultantFlag());
            // Only a null list is left out, so an empty tag-id list is still sent to the server.
            if (traineeFilter.getMemberTagIds() != null) {
                paramsMap.put("memberTagIds", traineeFilter.getMemberTagIds());
            }
            if (!TextUtils.isEmpty(traineeFilter.getMemberNotesKeyword())) {
                paramsMap.put("memberNotesKeyword", traineeFilter.getMemberNotesKeyword());
            }
            if (traineeFilter.getMemberType() != null) {
                paramsMap.put("memberType", traineeFilter.getMemberType());
            }
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(paramsMap));
        // With useCache the list shows the last stored copy for this account before the network
        // reply arrives.
        sendRequest(activity, Url.getTraineeListUrl(), 1, 1, params, false, useCache, callBack);
    }

    /**
     * Posts the serialized follow-up with the dialog shown and no cache; the three follow-up
     * writers differ only in endpoint and dialog choice.
     */
    public void addTraineeFollowUp(Activity activity, FollowupRequest request, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(request));
        sendRequest(activity, Url.getAddTraineeFollowUpUrl(), 1, 1, params, true, false, callBack);
    }

    public void  addFollowUp(Activity activity, FollowupRequest request, boolean showProgress, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(request));
        sendRequest(activity, Url.getAddNewFollowUpUrl(), 1, 1, params, showProgress, false, callBack);
    }

    public void  addFollowUps(Activity activity, ProposedMemberMultiFollowup request, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(request));
        sendRequest(activity, Url.getAddFollowUpsUrl(), 1, 1, params, true, false, callBack);
    }

    public void checkVersion(Activity activity,HttpCallBack callBack){
        sendRequest(activity, Url.getCheckVersionUrl(), 1, 0, null,false,false, callBack);
    }

    /**
     * showProgress here only shapes the URL through Url.cardListUrl. The dialog flag passed on is
     * always false, and the params object is empty.
     */
    public void getCardList(Activity activity, boolean showProgress, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        sendRequest(activity, Url.cardListUrl(showProgress), 1, 0, params,false,false, callBack);
    }

    /**
     * Dates given with dots are normalized to dashes, so yyyy.MM.dd becomes yyyy-MM-dd. A null
     * date would throw before any request is sent.
     */
    public void getMemberList(Activity activity,String startDate, String endDate, HttpCallBack callBack){
        Map<String,String> urlParam = new HashMap();
        urlParam.put("startDate", startDate.replace(".","-"));
        urlParam.put("endDate",endDate.replace(".","-"));
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getMemberListUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, params,false,false, callBack);
    }

    public void getTargetCardSaleType(Activity activity, long id, long userId ,HttpCallBack callBack){
        sendRequest(activity, Url.getTargetCardSaleTypeUrl(UserInfoManager.getInstance().getCenterId(), id, userId), 1, 0, null,true,false, callBack);
    }

    /**
     * Card pause info is cached per account, so a stored copy is shown before the fresh one.
     */
    public void getCardPause(Activity activity, long cardId, HttpCallBack callBack){
        sendRequest(activity, Url.getCardPauseUrl(cardId), 1, 0, null,false,true, callBack);
    }

    public void getMemberCheckInList(Activity activity,String startDate, String endDate, int memberType, HttpCallBack callBack){
        Map<String,String> urlParam = new HashMap();
        urlParam.put("startDate", startDate.replace(".","-"));
        urlParam.put("endDate",endDate.replace(".","-"));
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getMemberCheckInListUrl(UserInfoManager.getInstance().getCenterId(), memberType), 1, 1, params,false,false, callBack);
    }

    /**
     * Sends an empty JSON object body; the center id and the asset flag travel in the URL.
     */
    public void getCardAchievementForTrainer(Activity activity, boolean asset, HttpCallBack callBack){
        Map<String, String> urlParam = new HashMap();
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getCardAchievementForTrainerUrl(UserInfoManager.getInstance().getCenterId(), asset), 1, 0, params,false,false, callBack);
    }

    /**
     * Always asks for the MemberFollowup agenda type, whatever eventType the caller passes.
     */
    public void getConsultantSchedule(Activity activity, String filterDay, long consultantId, int eventType, HttpCallBack callBack){
        Map<String,Object> urlParam = AppHelper.singletonHashMap("filterDay", filterDay);
        urlParam.put("consultantId", consultantId);
        urlParam.put("eventType", eventType);
        urlParam.put("type", ProposedMemberAgendaType.MemberFollowup.value());
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(urlParam));
        sendRequest(activity, Url.getConsultantScheduleUrl(), 1, 1, params,false,false, callBack);
    }

    public void getMsgCount(Activity activity, String agendaDay, HttpCallBack callBack){
        sendRequest(activity, Url.getAgendaAndUnreadMsgCountUrl(agendaDay), 1, 0, null,false,false, callBack);
    }

    public void getAppUpdateInfo(Activity activity, HttpCallBack callBack){
        sendRequest(activity, Url.getAppUpdateInfo(), 1, 0, null,false,false, callBack);
    }

    /**
     * Consultant list of the current center, cached per account.
     */
    public void getConsultants(Activity activity, HttpCallBack callBack){
        sendRequest(activity, Url.getConsultantsUrl(UserInfoManager.getInstance().getCenterId()), 1, 0, null,false,true, callBack);
    }

    /**
     * Uses the current center id; the overload below accepts any center, for example before a
     * center is chosen.
     */
    public void getCountryCode(Activity activity, HttpCallBack callBack) {
        getCountryCode(activity, UserInfoManager.getInstance().getCenterId(), callBack);
    }

    public void getCountryCode(Activity activity, long centerId, HttpCallBack callBack) {
        sendRequest(activity, Url.getCountryCodeUrl(centerId), 1, 0, null, false, false, callBack);
    }

    public void getTeamSchedule(Activity activity, String filterDay, HttpCallBack callBack){
        Map<String, Object> urlParam = AppHelper.singletonHashMap("filterDay", filterDay);
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(urlParam));
        sendRequest(activity, Url.getTeamScheduleUrl(), 1, 1, params,false,false, callBack);
    }

    /**
     * Marks every notification of the current center as read, with no body and with the dialog
     * shown.
     */
    public void setNotificationReadAll(Activity activity,HttpCallBack callBack){
        sendRequest(activity, Url.getNotificationReadAllUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, null,true,false, callBack);
    }

    public void getNotifications(Activity activity, long consultantId, int size, HttpCallBack callBack){
        sendRequest(activity, Url.getNotificationsUrl(consultantId, size), 1, 0, null,false,false, callBack);
    }

    public void getUnreadCount(Activity activity, long consultantId, HttpCallBack callBack) {
        sendRequest(activity, Url.getUnreadCountUrl(consultantId), 1, 0, null, false, false, callBack);
    }


    public void getActiveSources(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getActiveSources(), 1, 0, null, true, false, callBack);
    }

    public void getPreTraineeSummary(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getPreTraineeSummaryUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, null, false, false, callBack);
    }

    /**
     * Builds the prospect-list query. Like getTraineeList, it adds each criterion only when its
     * flag or text is set, and it always sends consultantFlag for a non-null filter.
     */
    public void getPreTraineeList(Activity activity, PreTraineeFilter traineeFilter, boolean useCache, HttpCallBack callBack) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (traineeFilter != null) {
            if (traineeFilter.getFilteredFollowupStatus() != null) {
                paramsMap.put("filteredFollowupStatus", traineeFilter.getFilteredFollowupStatus());
            }
            if (traineeFilter.isFilterRecordXDays()) {
                paramsMap.put("assignXDays", traineeFilter.getRecordXDays());
            }
            // A deposit filter also sends its creation date window, so all three keys go together.
            if (traineeFilter.getHasDeposit()) {
                paramsMap.put("hasDeposit", traineeFilter.getHasDeposit());
                paramsMap.put("depositCreateStartDate", traineeFilter.getDepositCreateStartDate());
                paramsMap.put("depositCreateEndDate", traineeFilter.getDepositCreateEndDate());
            }
            if (traineeFilter.isFilterNoFollowXDays()) {
                paramsMap.put("noFollowXDays", traineeFilter.getNoFollowXDays());
            }
            if (traineeFilter.isFilterFollowXDays()) {
                paramsMap.put("followXDays", traineeFilter.getFollowXDays());
            }
            if (traineeFilter.isFilterNoProtectInXDays()) {
                paramsMap.put("noProtectInXDays", traineeFilter.getNoProtectInXDays());
            }
            if (traineeFilter.isFilterOverdueProtectXDays()) {
                paramsMap.put("overdueProtectXDays", traineeFilter.getOverdueProtectXDays());
            }
            paramsMap.put("consultantFlag", traineeFilter.getConsultantFlag());

            if (!TextUtils.isEmpty(traineeFilter.getFollowupKeyword())) {
                paramsMap.put("followupKeyword", traineeFilter.getFollowupKeyword());
            }
            if (!TextUtils.isEmpty(traineeFilter.getKeyword())) {
                paramsMap.put("keyword", traineeFilter.getKeyword());
            }
            if (!TextUtils.isEmpty(traineeFilter.getNotesKeyword())) {
                paramsMap.put("notesKeyword", traineeFilter.getNotesKeyword());
            }
            // The tag ids are sent only when the tag name is non-empty; the ids themselves are not
            // checked.
            if (!TextUtils.isEmpty(traineeFilter.getTagName())) {
                paramsMap.put("proposedTagIds", traineeFilter.getProposedTagIds());
            }
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(paramsMap));
        sendRequest(activity, Url.getPretraineeListUrl(), 1, 1, params, false, useCache, callBack);
    }

    public void getPreTrainee(Activity activity, long id, HttpCallBack callBack) {
        sendRequest(activity, Url.getPreTraineeUrl(id), 1, 0, null, false, true, callBack);
    }

    public void updatePreTraineeInfo(Activity activity, ProposedMemberLight traineeInfo, HttpCallBack callBack) {
        // A fitness goal of -1 is cleared to null before serializing. This changes the caller's
        // object in place.
        if (traineeInfo.getFitnessGoal() != null && traineeInfo.getFitnessGoal() == -1) {
            traineeInfo.setFitnessGoal(null);
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(traineeInfo));
        sendRequest(activity, Url.getUpdatePretraineeUrl(), 1, 1, params, true, false, callBack);
    }

    public void addSchedule(Activity activity, ProposedMemberAgendaLight agenda, boolean showProgress, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(agenda));
        sendRequest(activity, Url.getAddScheduleUrl(), 1, 1, params, showProgress, false, callBack);
    }

    public void addPreTrainee(Activity activity, ProposedMemberLight preTrainee, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        // When AppHelper.isShowAdminPage2 holds, the consultant id is copied into trainerId on the
        // caller's object before it is sent.
        if (AppHelper.isShowAdminPage2()) {
            preTrainee.setTrainerId(preTrainee.getConsultantId());
        }
        params.putJsonParams(gson.toJson(preTrainee));
        sendRequest(activity, Url.getAddPretraineeUrl(), 1, 1, params, true, false, callBack);
    }

    /**
     * Same URL as updateSchedule; only the method code (2 here, 1 there) and the missing body
     * separate delete from update.
     */
    public void deleteSchedule(Activity activity, long agendaId, HttpCallBack callBack) {
        sendRequest(activity, Url.getDeleteOrUpdateScheduleUrl(agendaId), 1, 2, null, true, false, callBack);
    }

    public void updateSchedule(Activity activity, long agendaId, ProposedMemberAgendaLight agenda, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(agenda));
        sendRequest(activity, Url.getDeleteOrUpdateScheduleUrl(agendaId), 1, 1, params, true, false, callBack);
    }

    public void updateFollowUp(Activity activity, FollowupRequest request, long preTraineeAgendaId, boolean showProgress, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(request));
        sendRequest(activity, Url.getDeleteAndUpdateFollowUpUrl(preTraineeAgendaId), 1, 1, params, showProgress, false, callBack);
    }

    public void deleteFollowUp(Activity activity, long preTraineeAgendaId, boolean showProgress, HttpCallBack callBack) {
        sendRequest(activity, Url.getDeleteAndUpdateFollowUpUrl(preTraineeAgendaId), 1, 2, null, showProgress, false, callBack);
    }

    /**
     * The deleteAll flag is added as a query string, so true produces the event URL followed by
     * ?deleteAll=true.
     */
    public void deleteCalendarEvent(Activity activity, long eventId, boolean deleteAll, HttpCallBack callBack) {
        sendRequest(activity, Url.updateOrDeleteCalendarEventUrl(eventId) + "?deleteAll=" + deleteAll, 1, 2, null, true, false, callBack);
    }

    public void setNotificationStatus(Activity activity, long noticeId, int status, HttpCallBack callBack) {
        sendRequest(activity, Url.setNotificationStatusUrl(noticeId, status), 1, 1, null, true, false, callBack);
    }

    /**
     * Body shape is {"notificationIds":[...]} with the ids in the caller's order.
     */
    public void batchDeleteNotifications(Activity activity, List<Long> ids, HttpCallBack callBack) {
        Map<String, List<Long>> map = new HashMap<>();
        map.put("notificationIds", ids);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getNotificationBatchDeleteUrl(), 1, 1, params, true, false, callBack);
    }

    /**
     * The phone number travels in the URL and no body is sent.
     */
    public void findPreTraineeByPhone(Activity activity, String phone, HttpCallBack callBack) {
        sendRequest(activity, Url.getFindPreTraineeByPhoneUrl(phone), 1, 1, null, true, false, callBack);
    }

    /**
     * The trainee detail reads here and below are cached per account, so a stored copy can arrive
     * before the network reply.
     */
    public void getTrainee(Activity activity, long id, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeUrl(id), 1, 0, null, false, true, callBack);
    }

    public void getTraineeCard(Activity activity, long id, boolean onlyCurrent, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeCardUrl(id, onlyCurrent), 1, 0, null, false, true, callBack);
    }

    public void getTraineeInfo(Activity activity, long id, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeInfoUrl(id), 1, 0, null, false, true, callBack);
    }

    /**
     * Sets the flag through the URL with neither a dialog nor a body.
     */
    public void setTraineeFlag(Activity activity, long id, int flag, HttpCallBack callBack) {
        sendRequest(activity, Url.setTraineeFlagUrl(id, flag), 1, 1, null, false, false, callBack);
    }

    /**
     * 获取我的数据-累计上课
     */
    public void getCourseAchievementForPersonal(Activity activity, String startDate, String endDate, Long userId, boolean courseScheduleOnly, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCourseAchievementForPersonalUrl(UserInfoManager.getInstance().getCenterId(), courseScheduleOnly), 1, 1, httpParams, false, false, api);
    }

    /**
     * 获取列表
     */
    public void getCourseAchievementDetailForPersonal(Activity activity, String startDate, String endDate, Long userId, int taskType, boolean courseScheduleOnly, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCourseAchievementDetailForPersonalUrl(UserInfoManager.getInstance().getCenterId(), courseScheduleOnly, taskType), 1, 1, httpParams, false, false, api);
    }

    /**
     * The asset flag in the URL switches the variant of the deposit figures; the body holds only
     * the range and the optional employee.
     */
    public void getCourseDepositAchievementForPersonal(Activity activity, String startDate, String endDate, Long userId, boolean asset, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCourseDepositAchievementForPersonalUrl(UserInfoManager.getInstance().getCenterId(), asset), 1, 1, httpParams, false, false, api);
    }

    public void getCourseDepositAchievementDetailForPersonal(Activity activity, String startDate, String endDate, Long userId, int taskType, boolean asset, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCourseDepositAchievementDetailForPersonalUrl(UserInfoManager.getInstance().getCenterId(), asset, taskType), 1, 1, httpParams, false, false, api);
    }

    /**
     * 销售额
     */
    public void getCardAndDepositAchievementForPersonal(Activity activity, String startDate, String endDate, Long userId, boolean asset, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCardAndDepositAchievementForPersonalUrl(UserInfoManager.getInstance().getCenterId(), asset), 1, 1, httpParams, false, false, api);
    }

    /**
     * 会籍合同
     */
    public void getCardAchievementForPersonal(Activity activity, String startDate, String endDate, Long userId, boolean asset, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCardAchievementForPersonalUrl(UserInfoManager.getInstance().getCenterId(), asset), 1, 1, httpParams, false, false, api);
    }

    /**
     * 会籍合同-获取列表
     */
    public void getCardAchievementDetailForPersonal(Activity activity, String startDate, String endDate, Long userId, int taskType, boolean asset, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCardAchievementDetailForPersonalUrl(UserInfoManager.getInstance().getCenterId(), asset, taskType), 1, 1, httpParams, false, false, api);
    }

    /**
     * 会籍合同-详情频道
     */
    public void getCardAchievementForType(Activity activity, String startDate, String endDate, Long trainerId, boolean asset, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        map.put("empId", trainerId);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCardAchievementForTypeUrl(UserInfoManager.getInstance().getCenterId(), asset), 1, 1, httpParams, false, false, api);
    }

    /**
     * 获取储值
     */
    public void getCardDepositAchievementForPersonal(Activity activity, String startDate, String endDate, Long userId, boolean asset, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCardDepositAchievementForPersonalUrl(UserInfoManager.getInstance().getCenterId(), asset), 1, 1, httpParams, false, false, api);
    }

    /**
     * Status travels in the URL and the dialog is shown while the update runs.
     */
    public void updateTraineeFollowupStatus(Activity activity, long traineeId, int status, HttpCallBack callBack) {
        sendRequest(activity, Url.updateTraineeFollowupStatusUrl(traineeId, status), 1, 1, null, true, false, callBack);
    }

    /**
     * The id goes into the URL with the task type; the body carries only the date range.
     */
    public void loadDepositDetail(Activity activity, String startDate, String endDate, Long id, int taskType, HttpCallBack callBack) {
        Map<String, Object> urlParam = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.loadDepositDetailUrl(UserInfoManager.getInstance().getCenterId(), taskType, id), 1, 1, params, false, false, callBack);
    }

    /**
     * As in getCardAchievementForType, empId is always put, even when trainerId is null.
     */
    public void getCourseAchievementForType(Activity activity, String startDate, String endDate, Long trainerId, boolean courseScheduleOnly, HttpCallBack callBack) {
        Map<String, Object> urlParam = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        urlParam.put("empId", trainerId);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getCourseAchievementForTypeUrl(UserInfoManager.getInstance().getCenterId(), courseScheduleOnly), 1, 1, params, false, false, callBack);
    }

    /**
     * Team variant; empId is added only when given.
     */
    public void getCardAchievementForAppTeam(Activity activity, String startDate, String endDate, Long empId, boolean asset, HttpCallBack callBack) {
        Map<String, Object> urlParam = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (empId != null) {
            urlParam.put("empId", empId);
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getCardAchievementForAppTeamUrl(UserInfoManager.getInstance().getCenterId(), asset), 1, 1, params, false, false, callBack);
    }

    /**
     * Sends an empty JSON object; the course-schedule flag travels in the URL.
     */
    public void getCourseAchievementForTrainer(Activity activity, boolean courseScheduleOnly, HttpCallBack callBack) {
        Map<String, Object> urlParam = new HashMap<>();
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getCourseAchievementForTrainerUrl(UserInfoManager.getInstance().getCenterId(), courseScheduleOnly), 1, 0, params, false, false, callBack);
    }

    /**
     * Detail list of stored-value figures for one task type.
     */
    public void getCardDepositAchievementDetailForPersonal(Activity activity, String startDate, String endDate, Long userId, int taskType, boolean asset, HttpCallBack api) {
        Map<String, Object> map = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        if (userId != null) {
            map.put("empId", userId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(map));
        sendRequest(activity, Url.getCardDepositAchievementDetailForPersonalUrl(UserInfoManager.getInstance().getCenterId(), asset, taskType), 1, 1, httpParams, false, false, api);
    }

    /**
     * Sends an empty JSON object body to the POS performance endpoint of the current center.
     */
    public void getPosPerformance(Activity activity, HttpCallBack callBack) {
        Map<String, Object> urlParam = new HashMap<>();
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getPosPerformanceUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, params, false, false, callBack);
    }

    public void getTraineeFollowUp(Activity activity, long id, int size, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeFollowUpUrl(id, size), 1, 0, null, false, false, callBack);
    }

    /**
     * Asks for a pay QR code for a deposit order; the pay method is a URL segment.
     */
    public void getDepositPayQrCode(Activity activity, long orderId, String payMethod, HttpCallBack api) {
        sendRequest(activity, Url.getDepositPayQrCodeUrl(UserInfoManager.getInstance().getCenterId(), orderId, payMethod), 1, 0, null, false, false, api);
    }

    public void getOrderStatus(Activity activity, long orderId, HttpCallBack callBack) {
        sendRequest(activity, Url.getOrderStatusUrl(UserInfoManager.getInstance().getCenterId(), orderId), 1, 0, null, false, false, callBack);
    }

    /**
     * Sends one key/value pair as the body; key "name" with value "A" sends {"name":"A"}. When
     * AppHelper.getCenterClubType() is 4, the request goes to the alternative info endpoint.
     */
    public void updateUserInfo(Activity activity, String key, Object value, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        String url = Url.getUpdateUserInfoUrl();
        if (AppHelper.getCenterClubType() == 4) {
            url = Url.getUpdateInfoUrl();
        }
        sendRequest(activity, url, 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Sends the photo URL list under pictures, always to the alternative info endpoint.
     */
    public void updateUserInfoPhoto(Activity activity, List<String> photoUrlList, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("pictures", photoUrlList);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.getUpdateInfoUrl(), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Posts error text with the device field fixed to AndroidConsultant and no dialog.
     */
    public void uploadError(Activity activity, String content, HttpCallBack callBack) {
        Map<String, String> params = AppHelper.hashMapOfTwoPairs("device", "AndroidConsultant", "content", content);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.getUploadErrorUrl(), 1, 1, httpParams, false, false, callBack);
    }

    public void getPseudoPhone(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getPseudoPhoneUrl(UserInfoManager.getInstance().getCenterId()), 1, 0, null,true,false, callBack);
    }

    /**
     * Trainee and trainer ids both travel in the URL; method code 2 with no body.
     */
    public void changeTrainer(Activity activity, Long traineeId, Long trainerId, HttpCallBack callBack) {
        sendRequest(activity, Url.changeTrainer(UserInfoManager.getInstance().getCenterId(), traineeId, trainerId), 1, 2, null,false,false, callBack);
    }

    public void getQrCodeUrl(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getQrCodeUrl(), 1, 0, null,false,true, callBack);
    }

    /**
     * A null trainerId is sent as -1 in the URL; the body carries only the date range.
     */
    public void getTrainerSale(Activity activity, String startDate, String endDate, Long trainerId, boolean asset, HttpCallBack callBack) {
        Map<String, Object> params = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(params));
        if (trainerId == null) {
            trainerId = -1L;
        }
        sendRequest(activity, Url.getTrainerSaleUrl(UserInfoManager.getInstance().getCenterId(), trainerId, asset), 1, 1, httpParams, false,false, callBack);
    }

    public void getBirthMemberList(Activity activity, String thisMonthStart, String nextMonthStart, HttpCallBack callBack) {
        Map<String, Object> params = AppHelper.hashMapOfTwoPairs("startDate", thisMonthStart, "endDate", nextMonthStart);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(params));
        sendRequest(activity, Url.getBirthMemberListUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, false,false, callBack);
    }

    public void getLatestCourseTrainees(Activity activity, String startDate, String endDate, HttpCallBack callBack) {
        Map<String, Object> urlParam = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getLatestCourseTraineesUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, params,false,false, callBack);
    }

    public void getPayQrCode(Activity activity, long orderId, String payMethod, HttpCallBack callBack) {
        sendRequest(activity, Url.getPayQrCodeUrl(UserInfoManager.getInstance().getCenterId(), orderId, payMethod), 1, 0, null,false,false, callBack);
    }

    /**
     * consultantId is always put, even when null. When trainerId is null the consultant name is
     * also sent under group.
     */
    public void getWorkReport(Activity activity, String startDate, String endDate, Long trainerId, String consultantName, boolean showLoading, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("dateFrom", startDate);
        params.put("consultantId", trainerId);
        params.put("dateTo", endDate);
        if (trainerId == null) {
            params.put("group", consultantName);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.getWorkReportUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, showLoading, false, callBack);
    }

    /**
     * Covers the current month: the dashes are stripped from the first and last day, so yyyy-MM-dd
     * becomes yyyyMMdd. The course-schedule flag comes from the fitness center's
     * getTrainingTrainer; the overload further down takes it as a parameter instead.
     */
    public void getWorktopPerformance(Activity activity, long trainerId, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> map = new HashMap<>();
        String start = DateUtils.getMonthFirstDay("yyyy-MM-dd").replace("-","");
        String end = DateUtils.getMonthLastDay("yyyy-MM-dd").replace("-","");

        map.put("startDate", start);
        map.put("endDate",end);
        params.putJsonParams(gson.toJson(map));
        boolean useCourseScheduleDate = UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer();
        String host =  Url.getWorktopPerformanceUrl(UserInfoManager.getInstance().getCenterId(), trainerId,useCourseScheduleDate);
        sendRequest(activity, host, 1, 1, params,false,false, callBack);
    }

    public void getTrainerList(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getTrainerList(UserInfoManager.getInstance().getCenterId()), 1, 0, null,false,false, callBack);
    }

    /**
     * consultantId is compared with -1 after unboxing, so it must not be null. The value -1 sends
     * the group name instead of a consultant id.
     */
    public void getWorkReportByAddress(Activity activity,String startDate,String endDate,Long consultantId,String address, String group, HttpCallBack callBack){
        Map<String, Object> urlParam = AppHelper.hashMapOfTwoPairs("dateFrom", startDate, "dateTo", endDate);
        urlParam.put("address", address);
        if(consultantId != -1){
            urlParam.put("consultantId", consultantId);
        }else {
            urlParam.put("group", group);
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(urlParam));
        sendRequest(activity,  Url.getWorkReportByAddressUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, params,false,false, callBack);
    }

    /**
     * No body; the current center id alone picks the list.
     */
    public void getStopCardMemberList(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getStopCardMemberListUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, null, false, false, callBack);
    }

    public void deletePreTrainee(Activity activity, long preTraineeId, HttpCallBack callBack) {
        sendRequest(activity, Url.deletePreTraineeUrl(preTraineeId), 1, 2, null, false, false, callBack);
    }

    /**
     * Type and prospect id both travel in the URL; the dialog is shown.
     */
    public void setMemberFollow(Activity activity, long preTraineeId,int type, HttpCallBack callBack) {
        sendRequest(activity, Url.getFollowUrl(preTraineeId, type), 1, 1, null, true, false, callBack);
    }

    /**
     * Converts the date to compact form (yyyy-MM-dd to yyyyMMdd) before building the URL.
     */
    public void getTeamScheduleNew(Activity activity, String date, HttpCallBack callBack){
        sendRequest(activity, Url.getTeamSchedule(UserInfoManager.getInstance().getCenterId(), date.replace("-","")), 1, 0, null,false,false, callBack);
    }

    /**
     * Looks up a video URL by code with the dialog shown.
     */
    public void getVideoUrl(Activity activity, String code, HttpCallBack callBack){
        sendRequest(activity, Url.getVideoUrl(code), 1, 0, null,true,false, callBack);
    }

    /**
     * Posts the serialized counter object without a dialog.
     */
    public void saveProposedMemberExpCount(Activity activity, RptSCProposedMemberExpCount exp, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(exp));
        sendRequest(activity,  Url.saveProposedMemberExpCountUrl(), 1, 1, params,false,false, callBack);
    }


    /**
     * The status goes into the URL and no body is sent.
     */
    public void saveProposedMemberFollowupStatus(Activity activity,long preTraineeId,int status, HttpCallBack callBack) {
        sendRequest(activity, Url.saveProposedMemberFollowupStatusUrl(preTraineeId, status), 1, 1, null, true, false, callBack);
    }

    /**
     * Serializes the profile with JsonUtils and posts it under the trainee's id with a dialog.
     */
    public void addTraineeHistoryInfo(Activity activity, long id, ProfileRequest profileRequest, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(profileRequest));
        sendRequest(activity, Url.addTraineeHistoryInfoUrl(id), 1, 1, params, true, false, callBack);
    }

    /**
     * records sets how many history entries the URL asks for.
     */
    public void getTraineeHistoryInfoList(Activity activity, long id, int records, HttpCallBack callBack) {
        sendRequest(activity, Url.getBodyCheckHistoryListUrl(UserInfoManager.getInstance().getCenterId(), id, records), 1, 0, null, false, false, callBack);
    }

    public void deleteBodyCheckHistory(Activity activity, long id, HttpCallBack callBack) {
        sendRequest(activity, Url.deleteBodyCheckHistoryUrl(id), 1, 0, null, false, false, callBack);
    }

    /**
     * Same center-and-count URL pattern as the body-check history.
     */
    public void getTraineeCheckInHistory (Activity activity, long id, int records, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeCheckInHistoryUrl(UserInfoManager.getInstance().getCenterId(), id, records), 1, 0, null, false, false, callBack);
    }

    /**
     * showRetail goes into the URL to include or leave out retail orders.
     */
    public void getTraineeHistoryOrder (Activity activity, long id, int records, boolean showRetail, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeHistoryOrderUrl(id, records, showRetail), 1, 0, null, false, false, callBack);
    }

    public void getTraineeCourseForDeposit2(Activity activity, long traineeId, boolean simple, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeCourseForDepositUrl2(traineeId, simple), 1, 0, null, false, false, callBack);
    }

    public void getTraineeLastHistoryInfo (Activity activity, long id, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeLastHistoryInfoUrl(id), 1, 0, null, false, false, callBack);
    }

    /**
     * Uses method code 3 with both ids in the URL.
     */
    public void deleteTraineeFollowUp (Activity activity, long traineeId, long followUpId, HttpCallBack callBack) {
        sendRequest(activity, Url.deleteTraineeFollowUpUrl(traineeId, followUpId), 1, 3, null, false, false, callBack);
    }

    /**
     * Converts the Trainee through ProfileRequest.traineeParse before serializing. The overload
     * below sends a ProposedMemberLight as it is, to the same URL pattern.
     */
    public void updateTraineeInfo (Activity activity, Trainee trainee, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(ProfileRequest.traineeParse(trainee)));
        sendRequest(activity, Url.getUpdateTraineeUrl(trainee.getId()), 1, 1, params, true, false, callBack);
    }

    public void updateTraineeInfo(Activity activity, ProposedMemberLight traineeInfo, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(traineeInfo));
        sendRequest(activity, Url.getUpdateTraineeUrl(traineeInfo.getId()), 1, 1, params, true, false, callBack);
    }

    public void getTraineeConsumeDetail (Activity activity, long id, int model, boolean isShowRetail, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeConsumeDetailUrl(id, model, isShowRetail), 1, 0, null, false, false, callBack);
    }

    /**
     * The caller chooses both the dialog and the cache; this is one of the few reads where caching
     * is left to the caller.
     */
    public void getTraineeConsumeSummary (Activity activity, long id, boolean showProgress, boolean useCache, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeConsumeSummaryUrl(id), 1, 0, null, showProgress, useCache, callBack);
    }

    public void getTraineeListSummary (Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeListSummaryUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, null, false, false, callBack);
    }

    public void getTraineePropInfo(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineePropInfoUrl(), 1, 0, null, false, false, callBack);
    }

    public void  updateTraineeFlag(Activity activity,long traineeId,int flagType,HttpCallBack callBack){
        sendRequest(activity, Url.getTraineeFlagUrl(traineeId, flagType), 1, 1, null,true,false, callBack);
    }

    /**
     * The contract id and center type go into the URL; no body.
     */
    public void getCardOperateLog(Activity activity, long contractId, int centerType, HttpCallBack callBack) {
        sendRequest(activity, Url.cardOperateLogUrl(UserInfoManager.getInstance().getCenterId(), contractId, centerType), 1, 0, null, false, false, callBack);
    }

    public void getPreCardContract(Activity activity, long contractId, Long traineeId, HttpCallBack callBack) {
        sendRequest(activity, Url.getPreCardContractUrl(UserInfoManager.getInstance().getCenterId(), contractId, traineeId), 1, 0, null, false, false, callBack);
    }

    /**
     * Single-card form: card id and type in the URL, method code 1, no body. The list form below
     * sends the ids in a body under cards.
     */
    public void getProtocolByMembershipCard(Activity activity, Long cardId, Integer cardType, HttpCallBack callBack) {
        sendRequest(activity, Url.getProtocolByMembershipCardUrl(UserInfoManager.getInstance().getCenterId(), cardId, cardType), 1, 1, null, false, false, callBack);
    }

    public void getProtocolByMembershipCard(Activity activity, List<Long> cardIds, HttpCallBack callBack) {
        Map<String, List<Long>> urlParam = new HashMap<>();
        urlParam.put("cards", cardIds);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getProtocolByMembershipCardUrl2(UserInfoManager.getInstance().getCenterId()), 1, 1, params, false, false, callBack);
    }

    /**
     * Builds one SaveCardProtocol per member, pairing its contract id with its custom protocol's
     * instance id. Every member must carry a ShowCardProtocolRes with a custom protocol. An empty
     * list sends only the sign URL with no protocols.
     */
    public void signSaveCardProtocols(Activity activity, String signUrl, List<MembershipCardMember> members, HttpCallBack callBack) {
        SignSaveCardProtocolReq req = new SignSaveCardProtocolReq();
        req.setSignUrl(signUrl);
        for (MembershipCardMember member : members) {
            SaveCardProtocol protocol = new SaveCardProtocol();
            protocol.setCardContractId(member.getContractId());
            protocol.setPtInstanceId(member.getShowCardProtocolRes().getCustomProtocol().getInstanceId());
            req.getSaveCardProtocols().add(protocol);
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(req));
        sendRequest(activity, Url.signSaveCardProtocolsUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, params, false, false, callBack);
    }

    /**
     * The body keys differ from the parameter names: activeMode goes under activatedMode,
     * consultantId under courseId, contractId under traineeId and cardType under courseCount.
     */
    public void getActivatedInfo(Activity activity, int activeMode, Long consultantId, Long contractId, Integer cardType, HttpCallBack callBack) {
        Map<String,Object> urlParam = new HashMap<>();
        urlParam.put("activatedMode", activeMode);
        urlParam.put("courseId", consultantId);
        urlParam.put("traineeId", contractId);
        urlParam.put("courseCount", cardType);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getActivatedInfo(UserInfoManager.getInstance().getCenterId()), 1, 1, params, false, false, callBack);
    }

    /**
     * Cancels all pending KJHttp requests before submitting. Adjustments are made on a clone so
     * the caller's payInfo keeps its values. The URL gets !isPayAfter and the seller id.
     */
    public void addPreCardContract(Activity activity, MembershipCardMember payInfo, boolean createContract, boolean isPayAfter, HttpCallBack callBack) {
        KJHttp.getInstance(null).cancelAll();
        MembershipCardMember submitMember = payInfo;
        try {
            submitMember = payInfo.clone();
            // The null check runs first so that the comparison never unboxes a null. Example: a
            // real pay amount of -50 is sent as 0, and pay method 1 then also carries 0.
            if (payInfo.getRealPayAmount() != null && submitMember.getRealPayAmount() < 0) {
                submitMember.setRealPayAmount(0.0);
            }
            submitMember.setPayMethod1(2);
            submitMember.setPayMethod1Amount(submitMember.getRealPayAmount());
            // The sent amount is net of all deductions; an amount of 1000 with 200 deducted is
            // sent as 800.
            submitMember.setAmount(payInfo.getAmount() - payInfo.getAllDeductionAmount());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(submitMember));
        sendRequest(activity, Url.addPreCardContractUrl(UserInfoManager.getInstance().getCenterId(), createContract, !isPayAfter, payInfo.getSaledBy()), 1, 1, params, true, false, callBack);
    }

    /**
     * Unlike the other contract writers, this one sets pay method 1, its amount and the preCard
     * flag directly on the caller's object, without cloning.
     */
    public void addRenewPreCardContract(Activity activity, MembershipCardMember payInfo, Long id, boolean createContract, HttpCallBack callBack) {
        payInfo.setPayMethod1(2);
        payInfo.setPayMethod1Amount(payInfo.getRealPayAmount());
        payInfo.setPreCard(Boolean.TRUE);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(payInfo));
        sendRequest(activity, Url.addRenewPreCardContractUrl(UserInfoManager.getInstance().getCenterId(), id, createContract), 1, 1, params, false, false, callBack);
    }

    public void getCardSurchargeForeDetail(Activity activity, String startDate, String endDate, HttpCallBack callBack){
        Map<String,String> urlParam = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getCardSurchargeForeDetailUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, params,false,false, callBack);
    }

    /**
     * Edits through method code 2 at the contract id taken from payInfo. The adjustments are made
     * on a clone, and here a null real pay amount also becomes 0.
     */
    public void editPreCardContract(Activity activity, MembershipCardMember payInfo, boolean createContract, boolean isPayAfter, HttpCallBack callBack) {
        MembershipCardMember submitMember = payInfo;
        try {
            submitMember = payInfo.clone();
            if (payInfo.getRealPayAmount() == null || submitMember.getRealPayAmount() < 0) {
                submitMember.setRealPayAmount(0.0);
            }
            submitMember.setPayMethod1(2);
            submitMember.setPayMethod1Amount(payInfo.getRealPayAmount());
            submitMember.setAmount(payInfo.getAmount() - payInfo.getAllDeductionAmount());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(submitMember));
        sendRequest(activity, Url.editPreCardContractUrl(UserInfoManager.getInstance().getCenterId(),payInfo.getContractId(), createContract, !isPayAfter, payInfo.getSaledBy()), 1, 2, params,true, false, callBack);
    }

    public void deletePreCardContract(Activity activity, long contractId, HttpCallBack callBack) {
        // Reuses the edit URL with createContract false, the second flag true and no seller, but
        // sends method code 3 with no body.
        sendRequest(activity, Url.editPreCardContractUrl(UserInfoManager.getInstance().getCenterId(), contractId, false, true, null), 1, 3, null, true, false, callBack);
    }

    public void getFollowUpList (Activity activity, long id, int size, HttpCallBack callBack) {
        sendRequest(activity, Url.getFollowUpListUrl(id, size), 1, 0, null, false, false, callBack);
    }

    /**
     * Posts the signature under the photo key with the dialog shown.
     */
    public void uploadTraineeSign(Activity activity,long id,String sign,HttpCallBack callBack){
        Map<String,String> paramsMap = AppHelper.singletonHashMap("photo", sign);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(paramsMap));
        sendRequest(activity, Url.uploadTraineeSign(id), 1, 1, params, true, false, callBack);
    }

    public void submitDepositPayPhoto(Activity activity, long orderId, String payMethod, String photo, HttpCallBack callBack) {
        Map<String, String> paramsMap = AppHelper.singletonHashMap("photo", photo);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(paramsMap));
        // Pay photo under the photo key, method code 2, with the order and pay method in the URL.
        sendRequest(activity, Url.submitDepositPayPhotoUrl(UserInfoManager.getInstance().getCenterId(), orderId, payMethod), 1, 2, params, false, false, callBack);
    }

    public void submitPayPhoto(Activity activity, long orderId, String payMethod, String photo, boolean firstFlag, boolean secondFlag, Integer type, HttpCallBack callBack) {
        // A missing type is sent as -1 in the URL.
        Integer payType = type == null ? Integer.valueOf(-1) : type;
        Map<String, String> paramsMap = AppHelper.singletonHashMap("photo", photo);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(paramsMap));
        sendRequest(activity, Url.submitPayPhotoUrl(UserInfoManager.getInstance().getCenterId(), orderId, payMethod, firstFlag, secondFlag, payType), 1, 2, params, false, false, callBack);
    }

    /**
     * Reads the trainer's personal settings with no body; the update below posts the whole
     * settings object.
     */
    public void getTrainerSetting(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.getTrainerSettingUrl(), 1, 0, null, false, false, callBack);
    }

    public void updateTrainerSetting(Activity activity, CenterTrainerPersonalSetting centerTrainerPersonalSetting, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(centerTrainerPersonalSetting));
        sendRequest(activity, Url.getUpdateTrainerSettingUrl(), 1, 1, params, false, false, callBack);
    }

    public void getTraineeReservedCourse(Activity activity, long id, int size, HttpCallBack callBack) {
        sendRequest(activity, Url.getTraineeReservedCourseUrl(id, size), 1, 0, null, false, false, callBack);
    }

    /**
     * Posts only the date range; the center id is in the URL.
     */
    public void getCardSurchargeForType(Activity activity, String startDate, String endDate, HttpCallBack callBack){
        Map<String,String> urlParam = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getCardSurchargeForTypeUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, params,false,false, callBack);
    }

    /**
     * Reads the arrangement of one course instance with the dialog shown.
     */
    public void getCourseArrangementByInstance(Activity activity, long instanceId, HttpCallBack callBack) {
        sendRequest(activity, Url.getCourseArrangementByInstanceUrl(UserInfoManager.getInstance().getCenterId(), instanceId), 1, 0, null, true, false, callBack);
    }

    /**
     * Reserves by schedule and slot ids in the URL, with no body.
     */
    public void reserved(Activity activity, long scId, long spId, HttpCallBack callBack) {
        sendRequest(activity, Url.reservedUrl(UserInfoManager.getInstance().getCenterId(), scId, spId), 1, 1, null, true, false, callBack);

    }

    /**
     * Seat reservation: the ids go into the URL and the ReserveSeat object is the body.
     */
    public void reserveWithSeat(Activity activity, ReserveSeat reserve, long scId, long spId, long seatId, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(reserve));
        sendRequest(activity, Url.reserveWithSeatUrl(UserInfoManager.getInstance().getCenterId(), scId, spId, seatId), 1, 1, params, true, false, callBack);
    }

    /**
     * Reads seats and usable cards for one instance; no dialog.
     */
    public void getSeatsAndCards(Activity activity, long scId, long spId, long siId, HttpCallBack callBack) {
        sendRequest(activity, Url.getSeatsAndCardsUrl(UserInfoManager.getInstance().getCenterId(), scId, spId, siId), 1, 0, null, false, false, callBack);
    }

    /**
     * Wraps the single courseInstanceId in a one-item list under reserveIds; the trainee id goes
     * into the URL. Sent with method code 2.
     */
    public void cancelReserved(Activity activity, long courseInstanceId, long traineeId, HttpCallBack callBack) {
        List<Long> urlParam = new ArrayList<>();
        urlParam.add(courseInstanceId);
        HttpParams params = new HttpParams();
        Map<String,Object> urlParams = new HashMap<>();
        urlParams.put("reserveIds", urlParam);
        params.putJsonParams(gson.toJson(urlParams));
        sendRequest(activity, Url.cancelReservedUrl(UserInfoManager.getInstance().getCenterId(), traineeId), 1, 2, params, true, false, callBack);
    }

    /**
     * The card id list is sent under the contractId key.
     */
    public void getDepositPdf(Activity activity, List<Long> cardIds, HttpCallBack callBack) {
        Map<String,List<Long>> urlParam = new HashMap<>();
        urlParam.put("contractId", cardIds);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(urlParam));
        sendRequest(activity, Url.getDepositPdfUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, params, false, false, callBack);
    }

    public void getDepositSignQr(Activity activity, long id, HttpCallBack callBack) {
        sendRequest(activity, Url.getDepositSignQrUrl(UserInfoManager.getInstance().getCenterId(), id), 1, 0, null, false, false, callBack);
    }

    /**
     * Compacts the day (yyyy-MM-dd to yyyyMMdd) and puts the trainee id into the URL.
     */
    public void getReservedPrivateCourseInstancesInDayViewForApp(Activity activity, String day, int traineeId, HttpCallBack callBack) {
        sendRequest(activity, Url.getReservedPrivateCourseInstancesInDayViewForAppUrl(UserInfoManager.getInstance().getCenterId(), day.replace("-",""), traineeId), 1, 0, null,false,false, callBack);
    }

    public void getReservedCourseInstances(Activity activity, int courseType, String startDate, String endDate, HttpCallBack callBack) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("courseType", courseType);
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(paramsMap));
        // The second URL argument comes from the current center's isShowAdminPage.
        sendRequest(activity, Url.getReservedCourseInstancesUrl(UserInfoManager.getInstance().getCenterId(), UserInfoManager.getInstance().getCenter().isShowAdminPage()), 1, 1, params, false, false, callBack);
    }

    /**
     * Type 0 picks the order list URL and any other value picks the course list URL; both take the
     * same id and size.
     */
    public void getGroupCourseTraineeOrder (Activity activity, int type, long id, int size, HttpCallBack callBack) {
        String url = Url.getGroupCourseTraineeOrderUrl(UserInfoManager.getInstance().getCenterId(), id, size);
        if(type != 0){
            url = Url.getGroupCourseTraineeCourseUrl(UserInfoManager.getInstance().getCenterId(), id, size);
        }

        sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

    /**
     * Paged read; page number and size are URL values.
     */
    public void getRecentFollowUpTrainee(Activity activity, int pageNum, int pageSize, HttpCallBack callBack) {
        sendRequest(activity, Url.getRecentFollowUpTraineeUrl(UserInfoManager.getInstance().getCenterId(), pageNum, pageSize), 1, 0, null, false, false, callBack);
    }

    public void getRecentFollowUpPreTrainee(Activity activity, int pageNum, int pageSize, HttpCallBack callBack) {
        sendRequest(activity, Url.getRecentFollowUpPreTraineeUrl(UserInfoManager.getInstance().getCenterId(), pageNum, pageSize),  1, 0, null, false, false, callBack);
    }

    /**
     * Changes the caller's search object before sending. For club type 4 it sets consultantApp
     * false and the studio trainer to the logged-in account; otherwise it sets the consultant id
     * to -1. The page size is fixed at 20.
     */
    public void getStudioCardMember(Activity activity, CardMemberSearch search, int page, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        if (AppHelper.getCurrentClubType() == 4) {
            search.setConsultantApp(false);
            search.setStudioTrainerId(UserInfoManager.getInstance().getAccount().getId());
        } else {
            search.setConsultantId(-1L);
        }
        params.putJsonParams(JsonUtils.toJson(search));
        sendRequest(activity, Url.getStudioCardMember(UserInfoManager.getInstance().getCenterId(), page, 20, false), 1, 1, params, false, false, callBack);
    }

    /**
     * Always searches by phone, whatever the keyword looks like.
     */
    public void searchSponsors(Activity activity, String keyword, HttpCallBack callBack) {
        Map<String, Object> paramsMap = AppHelper.singletonHashMap("keyword", keyword);
        paramsMap.put("searchByPhone", Boolean.TRUE);
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(paramsMap));
        sendRequest(activity, Url.searchSponsors(UserInfoManager.getInstance().getCenterId()), 1, 1, params, false, false, callBack);
    }

    /**
     * Reads the center's other offline pay methods; no body.
     */
    public void otherOfflinePayMethods(Activity activity, HttpCallBack callBack) {
        sendRequest(activity, Url.otherOfflinePayMethodsUrl(UserInfoManager.getInstance().getCenterId()), 1, 0, null, false, false, callBack);
    }

    public void getAdminEmployeeInfo(Activity activity, long centerId, long employeeId, HttpCallBack callBack) {
        sendRequest(activity, Url.getAdminEmployeeInfoUrl(centerId, employeeId), 1, 0, null, false, false, callBack);
    }

    /**
     * Sends every field, including nulls, as given; the center and employee ids are also in the
     * URL.
     */
    public void updateAdminEmployee(Activity activity, long centerId, long employeeId, String name, String phone, String countryCode, Integer memberType, String photo, HttpCallBack callBack) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", employeeId);
        paramsMap.put("name", name);
        paramsMap.put("phone", phone);
        paramsMap.put("countryCode", countryCode);
        paramsMap.put("memberType", memberType);
        paramsMap.put("photo", photo);
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(paramsMap));
        sendRequest(activity, Url.getAdminEmployeeEditUrl(centerId, employeeId), 1, 1, params, false, false, callBack);
    }

    /**
     * Creates a pre-deposit for a trainee from the serialized PreDepositCreate, with the dialog
     * shown.
     */
    public void addPreDeposit(Activity activity, long traineeId, PreDepositCreate deposit, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(deposit));
        sendRequest(activity, Url.addPreDepositUrl(UserInfoManager.getInstance().getCenterId(), traineeId), 1, 1, params, true, false, callBack);
    }

    public void getPreDepositByTrainee(Activity activity, long traineeId, HttpCallBack callBack) {
        sendRequest(activity, Url.getPreDepositByTraineeUrl(UserInfoManager.getInstance().getCenterId(), traineeId), 1, 0, null, false, false, callBack);
    }

    /**
     * Both dates are compacted by removing dashes before they go into the URL.
     */
    public void membershipCardDepositSummary(Activity activity, long id, long contractId, String start, String endDate, HttpCallBack callBack) {
        sendRequest(activity, Url.membershipCardDepositSummaryUrl(id, contractId, start.replace("-",""), endDate.replace("-","")), 1, 0, null, false, false, callBack);
    }

    public void membershipCardDepositDetailList(Activity activity, long depositId, long membershipCardId, String start, String end, HttpCallBack callBack) {
        sendRequest(activity, Url.membershipCardDepositDetailListUrl(depositId, membershipCardId, start.replace("-",""), end.replace("-","")), 1, 0, null, false, false, callBack);
    }

    public void teamMembershipCardDepositDetailList(Activity activity, long depositId, String start, String end, HttpCallBack callBack) {
        sendRequest(activity, Url.teamMembershipCardDepositDetailListUrl(depositId, start.replace("-",""), end.replace("-","")), 1, 0, null, false, false, callBack);
    }

    /**
     * Edits with method code 2 and the same body type as creation; removal below uses method code
     * 3 with no body.
     */
    public void editPreDeposit(Activity activity, long depositId, PreDepositCreate deposit, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(deposit));
        sendRequest(activity, Url.editPreDepositUrl(UserInfoManager.getInstance().getCenterId(), depositId), 1, 2, params, true, false, callBack);
    }

    public void removePreDeposit(Activity activity, long preDepositId, HttpCallBack callBack) {
        sendRequest(activity, Url.removePreDepositUrl(UserInfoManager.getInstance().getCenterId(), preDepositId), 1, 3, null, true, false, callBack);
    }

    /**
     * Loads trainees linked to one linker id of the current center.
     */
    public void loadTraineeByLinker(Activity activity, long linkerId, HttpCallBack callBack) {
        sendRequest(activity, Url.loadTraineeByLinkerUrl(UserInfoManager.getInstance().getCenterId(), linkerId), 1, 0, null, false, false, callBack);
    }

    /**
     * Same as the earlier getWorktopPerformance, except that the caller supplies the
     * course-schedule flag instead of having it read from the fitness center.
     */
    public void getWorktopPerformance(Activity activity, long trainerId,boolean useCourseScheduleDate,HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> map = new HashMap<>();
        String start = DateUtils.getMonthFirstDay("yyyy-MM-dd").replace("-","");
        String end = DateUtils.getMonthLastDay("yyyy-MM-dd").replace("-","");

        map.put("startDate", start);
        map.put("endDate",end);
        params.putJsonParams(gson.toJson(map));
        String host =  Url.getWorktopPerformanceUrl(UserInfoManager.getInstance().getCenterId(), trainerId,useCourseScheduleDate);
        sendRequest(activity, host, 1, 1, params,false,false, callBack);
    }

    /**
     * The settlement way is sent as status. A null userId sends the consultant name under group
     * instead of consultantId.
     */
    public void getDepositChart(Activity activity, String startDate, String endDate, int conditionSettlementWay, Long userId, String consultantName, boolean useCourseScheduleDate, HttpCallBack callBack) {
        Map<String, Object> params = AppHelper.hashMapOfTwoPairs("payDateStart", startDate, "payDateEnd", endDate);
        params.put("status", conditionSettlementWay);
        if (userId != null) {
            params.put("consultantId", userId);
        } else {
            params.put("group", consultantName);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.getDepositChartUrl(UserInfoManager.getInstance().getCenterId(), useCourseScheduleDate), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * The dates are compacted (yyyy-MM-dd to yyyyMMdd); the course-schedule flag comes from the
     * fitness center. The overload below takes the flag explicitly.
     */
    public void membershipCardSale(Activity activity, long trainerId, String dateFrom, String dateTo, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", dateFrom.replace("-",""));
        map.put("endDate",dateTo.replace("-",""));
        params.putJsonParams(gson.toJson(map));
        boolean useCourseScheduleDate = UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer();
        String host =  Url.membershipCardSaleUrl(UserInfoManager.getInstance().getCenterId(), trainerId,useCourseScheduleDate);
        sendRequest(activity, host, 1, 1, params,false,false, callBack);
    }

    public void membershipCardSale(Activity activity, long trainerId, String dateFrom, String dateTo, boolean useCourseScheduleDate, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", dateFrom.replace("-",""));
        map.put("endDate",dateTo.replace("-",""));
        params.putJsonParams(gson.toJson(map));
        String host =  Url.membershipCardSaleUrl(UserInfoManager.getInstance().getCenterId(), trainerId,useCourseScheduleDate);
        sendRequest(activity, host, 1, 1, params,false,false, callBack);
    }

    /**
     * The short overloads here and below default the country code to +86 and delegate to their
     * full forms.
     */
    public void getCodeForRegister(Activity activity, String phone, HttpCallBack callBack) {
        getCodeForRegister(activity, phone, "+86", callBack);
    }

    public void getCodeForRegister(Activity activity, String phone, String countryCode, HttpCallBack callBack) {
        Map<String, Object> params = AppHelper.hashMapOfTwoPairs("phone", phone, "countryCode", countryCode);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.getCodeForRegisterUrl(), 1, 1, httpParams, true, false, callBack);
    }

    public void login(Activity activity, String phone, String password, HttpCallBack callBack) {
        login(activity, phone, password, "+86", callBack);
    }

    public void register(Activity activity, String phone, String phonePin, String password, HttpCallBack callBack) {
        register(activity, phone, phonePin, password, "+86", callBack);
    }

    public void verifySmsCode(Activity activity, String phone, String code, HttpCallBack callBack) {
        verifySmsCode(activity,phone,code,"+86", callBack);
    }

    public void getCodeForResetPassword(Activity activity, String phone, HttpCallBack callBack) {
        getCodeForResetPassword(activity, phone, "+86", callBack);
    }

    public void resetPassword(Activity activity, String password, HttpCallBack callBack) {
        resetPassword(activity, password, "+86", callBack);
    }

    /**
     * Detects HTML by a case-sensitive search for either marker anywhere in the text; null counts
     * as not HTML. The same test guards every cache read and write.
     */
    public boolean isWebUrl(String response) {
        return response != null && (response.contains("<!DOCTYPE html") || response.contains("<html"));
    }

    /**
     * Stores a value under the same key scheme as sendRequestInternal, the path followed by the
     * account id, so a later cached request for that relative path gets it first. Empty values and
     * HTML values are ignored.
     */
    public void  cache(boolean useCache, String value,String urlPath) {
        if (useCache && !isWebUrl(value) && !StringUtils.isEmpty(value)) {
            final String cacheKey = AppHelper.startBuilder(urlPath)
                    .append(UserInfoManager.getInstance().getAccount().getId()).toString();
            ACache.get(AppContext.mCtx).put(cacheKey, value);
        }
    }

    /**
     * Sends phone, country code and a sign built by Utils.md5 from the phone joined to a fixed
     * suffix, with the dialog shown.
     */
    private void postSmsCode(Activity activity, String phone,String countryCode, String phoneUrl, HttpCallBack callBack) {
        Map<String, Object> params = AppHelper.hashMapOfTwoPairs("phone", phone, "countryCode", countryCode);
        params.put("sign", Utils.md5(phone + "_SIGN_SALT_PLACEHOLDER"));
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, phoneUrl, 1, 1, httpParams, true, false, callBack);
    }

    /**
     * Requests the SMS code without a captcha ticket; the overload at the end adds one as
     * captchaId.
     */
    public void getCodeForResetPassword(Activity activity, String phone, String countryCode, HttpCallBack callBack) {
        String urlPath = Url.requestSMSCodeUrl();
        postSmsCode(activity, phone,countryCode, urlPath, callBack);
    }

    /**
     * Posts directly through KJHttp and bypasses sendRequest, so there is no dialog, captcha,
     * cache, envelope unwrapping or auth logout. Any body that readResetPasswordCodeData rejects
     * becomes onFailure(1000, message) instead of onSuccess.
     */
    private void sendResetPasswordCodeRequest(String urlPath, HashMap<String, String> params, boolean verifying, HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        // 此处不需要 CENTER ID 与 TOKEN
        httpParams.getHeaders().remove("X-AUTH-TOKEN");
        httpParams.getHeaders().remove("CENTER-ID");
        httpParams.putJsonParams(gson.toJson(params));
        KJHttp.getInstance(null).jsonPost(Url.BASE_URL + urlPath, httpParams, false, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                String data;
                try {
                    // verifying selects which data shape counts as valid: a ticket object when
                    // verifying, the boolean true when submitting.
                    data = readResetPasswordCodeData(t, verifying);
                } catch (IllegalArgumentException e) {
                    callBack.onFailure(1000, e.getMessage());
                    return;
                }
                callBack.onSuccess(data);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                callBack.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                callBack.onFinish();
            }
        });
    }

    /**
     * Checks a reset-password reply and returns its data as JSON text, or throws
     * IllegalArgumentException with a message fit to show. The body must be a JSON object with a
     * numeric status. Any parse error gives the generic message.
     */
    public static String readResetPasswordCodeData(String body,
                                                   boolean verifying) {
        final String keyMessage = "message";
        final String keyStatus = "status";
        final String keyData = "data";
        final String format = "服务器返回数据异常，请重试";
        String message = format;
        JsonObject json;
        // The catch also catches the exceptions thrown inside this block, and it rethrows them
        // with the same generic message.
        try {
            JsonElement element = new JsonParser().parse(body);
            if (!element.isJsonObject()) {
                throw new IllegalArgumentException(message);
            }
            json = element.getAsJsonObject();
            JsonElement statusElement = json.get(keyStatus);
            if (statusElement == null || !statusElement.isJsonPrimitive()
                    || !statusElement.getAsJsonPrimitive().isNumber()) {
                throw new IllegalArgumentException(message);
            }
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(message);
        }
        // Status is compared through BigDecimal signum, so 0 and 0.0 both pass. A non-zero status
        // such as -1 throws the server's message when it is a non-empty string, and the generic
        // text otherwise.
        if (json.get(keyStatus).getAsBigDecimal()
                .signum() != 0) {
            JsonElement messageElement = json.get(keyMessage);
            throw new IllegalArgumentException(messageElement != null
                    && messageElement.isJsonPrimitive()
                    && messageElement.getAsJsonPrimitive().isString()
                    && !messageElement.getAsString().isEmpty()
                    ? messageElement.getAsString() : format);
        }
        try {
            JsonElement dataElement = json.get(keyData);
            // When verifying, data must be an object with a non-blank string ticket and a whole,
            // positive expireTs. A fraction or a value too large for a long makes longValueExact
            // throw, which becomes the generic message. A missing data, ticket or expireTs leads
            // to the same outcome through the catch.
            if (verifying) {
                JsonObject dataJson = dataElement.getAsJsonObject();
                JsonElement ticketElement = dataJson.get("ticket");
                JsonElement expireElement = dataJson.get("expireTs");
                if (!ticketElement.isJsonPrimitive()
                        || !ticketElement.getAsJsonPrimitive().isString()
                        || ticketElement.getAsString().trim().isEmpty()
                        || !expireElement.isJsonPrimitive()
                        || !expireElement.getAsJsonPrimitive().isNumber()
                        || expireElement.getAsBigDecimal().longValueExact()
                        <= 0L) {
                    throw new IllegalArgumentException(format);
                }
            } else if (!dataElement.isJsonPrimitive()
                    || !dataElement.getAsJsonPrimitive().isBoolean()
                    || !dataElement.getAsBoolean()) {
                throw new IllegalArgumentException(format);
            }
            // Returns the JSON text, not a plain string: a ticket reply yields
            // {"ticket":"abc","expireTs":123} and a boolean reply yields true.
            return dataElement.toString();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(format);
        }
    }

    /**
     * Sends phone, country code and the SMS code, and expects a ticket object back.
     */
    public void verifyResetPasswordCode(Activity activity, String phone, String countryCode, String code, HttpCallBack callBack) {
        String urlPath = Url.verifyResetPasswordCodeUrl();
        HashMap<String, String> params = AppHelper.hashMapOfTwoPairs("phone", phone,
                "countryCode", countryCode);
        params.put("code", code);
        sendResetPasswordCodeRequest(urlPath, params, true, callBack);
    }

    /**
     * Sends phone, ticket and new password, and accepts only a data value of true. In this class,
     * the verifying call above is the one whose reply carries a ticket.
     */
    public void submitResetPasswordByCode(Activity activity, String phone, String ticket,
                                          String password, HttpCallBack callBack) {
        String urlPath = Url.submitResetPasswordByCodeUrl();
        HashMap<String, String> params = AppHelper.hashMapOfTwoPairs("phone", phone,
                "ticket", ticket);
        params.put("password", password);
        sendResetPasswordCodeRequest(urlPath, params, false, callBack);
    }

    /**
     * Posts phone, code and country code with the dialog shown; the reply goes through the normal
     * envelope handling.
     */
    public void verifySmsCode(Activity activity, String phone, String code,String countryCode, HttpCallBack callBack) {
        Map<String, String> params = AppHelper.hashMapOfTwoPairs("phone", phone, "code", code);
        params.put("countryCode", countryCode);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.verifySMSCodeUrl(), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * Login posts its credentials without a dialog; the caller shows its own feedback.
     */
    public void login(Activity activity, String phone, String password,String countryCode, HttpCallBack callBack) {
        Map<String, String> params = AppHelper.hashMapOfTwoPairs("phone", phone, "password", password);
        params.put("countryCode", countryCode);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.getLoginUrl(), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Register always sends an empty name alongside the phone, PIN, password and country code.
     */
    public void register(Activity activity, String phone, String phonePin, String password,String countryCode, HttpCallBack callBack) {
        Map<String, String> params = AppHelper.hashMapOfTwoPairs("phonePin", phonePin, "phone", phone);
        params.put("password", password);
        params.put("countryCode", countryCode);
        params.put("name","");
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.registerUrl(), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * Sends the new password with the country code to the new-password endpoint.
     */
    public void resetPassword(Activity activity, String password,String countryCode, HttpCallBack callBack) {
        Map<String, String> params = AppHelper.hashMapOfTwoPairs("password", password, "countryCode", countryCode);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(activity, Url.verifyNewPasswordUrl(), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * A null or blank ticket fails at once with the localized captcha_need_verify text, followed
     * by onFinish, and sends no request. Otherwise the trimmed ticket is added as captchaId, so a
     * ticket of "  abc " is sent as captchaId=abc.
     */
    public void getCodeForResetPassword(Activity activity, String phone,String countryCode, String ticket, HttpCallBack callBack) {
        if (ticket == null || ticket.trim().isEmpty()) {
            callBack.onFailure(1000, activity.getString(R.string.captcha_need_verify));
            callBack.onFinish();
            return;
        }
        final String urlPath = CaptchaUrlQuery.put(Url.requestSMSCodeUrl(),
                "captchaId", ticket.trim());
        postSmsCode(activity, phone,countryCode, urlPath, callBack);
    }
}
