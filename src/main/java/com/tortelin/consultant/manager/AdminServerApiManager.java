/*
 * Wraps each admin-side server endpoint in a method that builds the request URL from Url_Admin,
 * usually with the current center id from UserInfoManager. Each method serializes any body with
 * Gson or JsonUtils and hands everything to sendRequest. sendRequest is the single route to the
 * network: it can show a progress dialog and replay a per-account cached response, then sends
 * through the shared BaseHttp instance. It unwraps the server's status/message/data envelope and
 * forwards results to the caller's HttpCallBack. Several methods first reshape caller filter
 * objects, filling defaults or turning -1 into null, before serializing them. The manager is a
 * process-wide singleton, so its gson, baseHttp and dialog fields are shared by all callers.
 */
package com.tortelin.consultant.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseHttp;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.base.Url_Admin;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.admin.Trainee;
import com.tortelin.consultant.domain.admin.TraineeAssignFilter;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignMemberRequest;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.consultantConsole.MemberForAssign;
import com.tortelin.consultant.domain.admin.consultantConsole.ProposedMemberForAssign;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
import com.tortelin.consultant.domain.admin.trainerConsole.CourseDepositBulkAssignment;
import com.tortelin.consultant.domain.admin.trainerConsole.LightProposedPersonalTrainee;
import com.tortelin.consultant.domain.admin.trainerConsole.ProposedPersonalMembersSearchCondition;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.PrivateCourseDepositSearch;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.TraineeSearchCondition;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.enums.admin.MemberType;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.ACache;
import com.tortelin.consultant.utils.Utils;
import com.google.gson.Gson;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminServerApiManager {

    /**
     * Serializes most request bodies; assignClassTrainer and the TraineeSearchCondition overload
     * of getProposedPersonalMembers use JsonUtils.toJson instead.
     */
    public Gson gson = new Gson();
    /**
     * Obtained once in the private constructor. Every request in this class is configured and
     * fired through this one object by chaining url, contentType, httpMethod, params and callback,
     * then request.
     */
    public BaseHttp baseHttp;
    /**
     * Holds the dialog from the most recent request that asked for one; onFinish dismisses
     * the dialog created for its own request.
     */
    public ProgressDialog dialog;

    /**
     * Returns the single instance, created on first access through the holder class below.
     */
    public static AdminServerApiManager getInstance() {
        return ClassHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes ClassHolder, and so constructs the instance, only when
     * getInstance first touches it. Class initialization guarantees this construction happens
     * once, even across threads.
     */
    public static class ClassHolder {
        public static final AdminServerApiManager instance = new AdminServerApiManager();
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private AdminServerApiManager() {
        this.baseHttp = BaseHttp.getInstance();
    }

    /**
     * Sends the date range as the JSON body and puts the center, the trainer and the privateCard
     * flag in the URL. A null trainerId becomes -1 in the URL, so passing null and passing -1
     * produce the same request.
     */
    public void getTrainerSale(Activity aty, String start, String end, Long trainerId, boolean privateCard, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getTrainerSaleUrl(UserInfoManager.getInstance().getCenterId(), trainerId == null ? -1 : trainerId, privateCard), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Same pattern as getTrainerSale: dates go in the body, and a null consultantId is sent as -1
     * in the URL.
     */
    public void getConsultantSale(Activity aty, String start, String end, Long consultantId, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getConsultantSaleUrl(UserInfoManager.getInstance().getCenterId(), consultantId == null ? -1 : consultantId), 1, 1, httpParams, false, false, callBack);
    }

    public void getPosSale(Activity aty, String start, String end, Long authId, int selectCalc,
                           int currId, boolean privateCard, HttpCallBack callBack) {
        // Unless AppHelper.isShowAdminPage2() is true, the authId argument is discarded and
        // replaced by the logged-in account's id. The -1 substitution below therefore only applies
        // when that flag is true and authId is null.
        if (!AppHelper.isShowAdminPage2()) {
            authId = UserInfoManager.getInstance().getUserInfo().getAccount().getId();
        }
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getPosSaleUrl(UserInfoManager.getInstance().getCenterId(),
                authId == null ? -1 : authId, selectCalc, currId, privateCard),
                1, 1, httpParams, false, false, callBack);
    }

    /**
     * Adds empId to the body only when authId is non-null, so a null authId sends just startDate
     * and endDate. The achievement methods that follow repeat this optional-empId pattern and
     * differ only in the Url_Admin builder they call and whether selectCalc goes into the URL.
     */
    public void getCourseAchievementDetailForPersonal(Activity aty, String start, String end,
                                                      Long authId, int selectCalc, boolean isTrainer, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        if (authId != null) {
            params.put("empId", authId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCourseAchievementDetailForPersonalUrl(UserInfoManager.getInstance().getCenterId(), isTrainer, selectCalc),
                1, 1, httpParams, false, false, callBack);
    }

    public void getCardDepositAchievementDetailForPersonal(Activity aty, String start, String end,
                                                           Long authId, int selectCalc, boolean isTrainer, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        if (authId != null) {
            params.put("empId", authId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCardDepositAchievementDetailForPersonalUrl(UserInfoManager.getInstance().getCenterId(), isTrainer, selectCalc),
                1, 1, httpParams, false, false, callBack);
    }

    public void getCardAchievementDetailForPersonal(Activity aty, String start, String end,
                                                    Long authId, int selectCalc, boolean isTrainer, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        if (authId != null) {
            params.put("empId", authId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCardAchievementDetailForPersonalUrl(UserInfoManager.getInstance().getCenterId(), isTrainer, selectCalc),
                1, 1, httpParams, false, false, callBack);
    }

    /**
     * Team variant: no selectCalc, and isTrainer is handed to the URL builder rather than the
     * body.
     */
    public void getCourseAchievementForAppTeam(Activity aty, String start, String end, Long authId, boolean isTrainer, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        if (authId != null) {
            params.put("empId", authId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCourseAchievementForAppTeamUrl(UserInfoManager.getInstance().getCenterId(), isTrainer), 1, 1, httpParams, false, false, callBack);
    }

    public void getCardAchievementForAppTeam(Activity aty, String start, String end, Long authId, boolean isTrainer, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        if (authId != null) {
            params.put("empId", authId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCardAchievementForAppTeamUrl(UserInfoManager.getInstance().getCenterId(), isTrainer), 1, 1, httpParams, false, false, callBack);
    }

    public void getCardAndDepositAchievementForPersonal(Activity aty, String start, String end, Long authId, boolean isTrainer, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        if (authId != null) {
            params.put("empId", authId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCardAndDepositAchievementForPersonalUrl(UserInfoManager.getInstance().getCenterId(), isTrainer), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Same optional-empId body as the other personal achievement detail calls; isTrainer and
     * selectCalc shape the URL.
     */
    public void getCourseDepositAchievementDetailForPersonal(Activity aty, String start, String end,
                                                             Long authId, int selectCalc, boolean isTrainer, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        if (authId != null) {
            params.put("empId", authId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCourseDepositAchievementDetailForPersonalUrl(UserInfoManager.getInstance().getCenterId(), isTrainer, selectCalc),
                1, 1, httpParams, false, false, callBack);
    }

    public void getCourseAndDepositAchievementForPersonal(Activity aty, String start, String end, Long authId, boolean isTrainer, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        if (authId != null) {
            params.put("empId", authId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCourseAndDepositAchievementForPersonalUrl(UserInfoManager.getInstance().getCenterId(), isTrainer), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Asks for a page size of 100000 in the body, and is one of the few report calls that shows
     * the progress dialog.
     */
    public void getCenterPrivateCoursePieInfo(Activity aty, String start, String end, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        params.put("pageSize", 100000);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getCenterPrivateCoursePieInfoUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * Unlike the other report calls, the URL here takes no center id.
     */
    public void getChainCenterData(Activity aty, String start, String end, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getChainCenterData(), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Dates and a fixed 0L travel in the URL. No body is sent, so sendRequest substitutes an empty
     * HttpParams.
     */
    public void getCenterPrivateCourseChartInfo(Activity aty, String start, String end, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getCenterPrivateCourseChartUrl(UserInfoManager.getInstance().getCenterId(), 0L, start, end), 1, 0, null, false, false, callBack);
    }

    public void getCenterPrivateCourseCompletedChartUrl(Activity aty, String start, String end, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getCenterPrivateCourseCompletedChartUrl(UserInfoManager.getInstance().getCenterId(), 0L, start, end), 1, 0, null, false, false, callBack);
    }

    /**
     * Sends the cancel reason as the only body field and shows the progress dialog while the
     * request runs.
     */
    public void deleteCourseArrangement(Activity aty, long courseIId, String reason, HttpCallBack callBack) {
        HashMap params = AppHelper.singletonHashMap("cancelReason", reason);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.deleteCourseArrangementUrl(UserInfoManager.getInstance().getCenterId(), courseIId), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * Works on the object returned by TraineeAssignFilter.getNewInstance rather than on the
     * argument directly, fills defaults, then serializes it as the body. A fixed page size of 20
     * goes in the URL.
     */
    public void getTraineeList(Activity aty, int selectCalc, TraineeAssignFilter searchRequest, HttpCallBack callBack) {
        searchRequest = TraineeAssignFilter.getNewInstance(searchRequest);
        // A missing consultant filter is sent as -1 instead of being left empty.
        if (searchRequest.getConsultantId() == null) {
            searchRequest.setConsultantId(-1L);
        }
        // For regular trainees, the card-purchase date range is sent only when isFilterCardBuy is
        // set; otherwise both dates are nulled.
        if (searchRequest.getMemberType().intValue() == MemberType.Trainee.value()) {
            if (!searchRequest.isFilterCardBuy()) {
                searchRequest.setCardBuyStartDate(null);
                searchRequest.setCardBuyEndDate(null);
            }
        }
        // For pre-trainees, an empty follow-status list is replaced by five statuses: INIT,
        // Completed, InProgress, Suspended and Tried. Selecting none is therefore sent as
        // selecting those five.
        if (searchRequest.getMemberType().intValue() == MemberType.PreTrainee.value()) {
            if (searchRequest.getFollowStatus().size() <= 0) {
                searchRequest.setFollowStatus(new ArrayList<>());
                searchRequest.getFollowStatus().add(ProposedMemberFollowupStatus.INIT.value());
                searchRequest.getFollowStatus().add(ProposedMemberFollowupStatus.Completed.value());
                searchRequest.getFollowStatus().add(ProposedMemberFollowupStatus.InProgress.value());
                searchRequest.getFollowStatus().add(ProposedMemberFollowupStatus.Suspended.value());
                searchRequest.getFollowStatus().add(ProposedMemberFollowupStatus.Tried.value());
            }
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(searchRequest));
        sendRequest(aty, Url_Admin.getTraineeListUrl(UserInfoManager.getInstance().getCenterId(), selectCalc, 20), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Same shape as deleteCourseArrangement: the cancel reason is the only body field, the dialog
     * is shown, and the instance id goes in the URL.
     */
    public void deleteCourseInstance(Activity aty, long courseInstanceId, String cancelReason, HttpCallBack callBack) {
        HashMap params = AppHelper.singletonHashMap("cancelReason", cancelReason);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.deleteCourseInstanceUrl(UserInfoManager.getInstance().getCenterId(), courseInstanceId), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * No body; the trainee id and operateType are both encoded in the URL.
     */
    public void getCardOperateLog(Activity aty, long traineeId, int operateType, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.cardOperateLogUrl(UserInfoManager.getInstance().getCenterId(), traineeId, operateType), 1, 0, null, false, false, callBack);
    }

    /**
     * The center id goes in a CENTER-ID header rather than the URL. String concatenation turns a
     * center id of 42 into the header value "42".
     */
    public void getCardList(Activity aty, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putHeaders("CENTER-ID", "" + UserInfoManager.getInstance().getCenterId());
        sendRequest(aty, Url_Admin.cardListUrl(), 1, 0, params, false, false, callBack);
    }

    public void getCourseList(Activity aty, int instanceType, boolean isMain, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getCourseListUrl(UserInfoManager.getInstance().getCenterId(), instanceType, isMain), 1, 0, null, false, false, callBack);
    }

    /**
     * This overload takes an explicit center id and always requests CourseType.Private courses,
     * through a different Url_Admin builder than the overload above.
     */
    public void getCourseList(Activity aty, Long centerId, int instanceType, boolean isMain, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.courseListUrl(centerId, CourseType.Private.value(), instanceType, isMain), 1, 0, null, false, false, callBack);
    }

    public void getCardDetail(Activity aty, long cardId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getCardDetail(cardId), 1, 0, null, false, false, callBack);
    }

    /**
     * Uses the cache. A stored response for this URL and account reaches onSuccess first, and the
     * network response then reaches onSuccess a second time.
     */
    public void getCardPause(Activity aty, long cardId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getCardPauseUrl(cardId), 1, 0, null, false, true, callBack);
    }

    /**
     * Shows the progress dialog and sends no body; the center id is the only input.
     */
    public void getMonitorToken(Activity aty, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getMonitorToken(UserInfoManager.getInstance().getCenterId()), 1, 0, null, true, false, callBack);
    }

    public void getSaleConsultantList(Activity aty, Boolean ignoreExpiredEmp,
                                      HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getSaleConsultantListUrl(UserInfoManager.getInstance().getCenterId(),
                ignoreExpiredEmp), 1, 0, null, false, false, callBack);
    }

    /**
     * Dates in the body, center id in the URL, no dialog.
     */
    public void getScWorkRptForApp(Activity aty, String start, String end, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getScWorkRptForAppUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, false, false, callBack);
    }

    public void getAllTrainer(Activity aty, Long centerId, Boolean isPrivate, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.allTrainersUrl(centerId, isPrivate), 1, 0, null, false, false, callBack);
    }

    public void getAllTrainer(Activity aty, Long centerId, long courseId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.allTrainersUrl(centerId, courseId), 1, 0, null, false, false, callBack);
    }

    public void getAllTrainers(Activity aty, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getAllTrainerUrl(UserInfoManager.getInstance().getCenterId()), 1, 0, null, false, false, callBack);
    }

    /**
     * Unlike the other trainer-list overloads, this URL depends only on isTeam and not on a center
     * id.
     */
    public void getAllTrainer(Activity aty, boolean isTeam, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.loadTrainerListUrl(isTeam), 1, 0, null, false, false, callBack);
    }

    /**
     * Queries a single day by using date for both ends of the range; the four filter keys are put
     * explicitly with null values.
     */
    public void getTrainerTimePlan(Activity aty, String date, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", date, "endDate", date);
        params.put("trainerId", null);
        params.put("consultantId", null);
        params.put("teachMode", null);
        params.put("queryCourseType", null);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getTrainerTimePlanUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Same single-day body as getTrainerTimePlan, sent to the course-instance endpoint.
     */
    public void getTrainerCourseInstance(Activity aty, String date, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", date, "endDate", date);
        params.put("trainerId", null);
        params.put("consultantId", null);
        params.put("teachMode", null);
        params.put("queryCourseType", null);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getTrainerCourseInstanceUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, false, false, callBack);
    }

    public void getReservedList(Activity aty, long classId, HttpCallBack callBack) {
        String url = Url_Admin.getReservedListUrl(UserInfoManager.getInstance().getCenterId(), classId);
        // Passes the exact URL about to be requested to KJHttp's cancel before a new request for
        // it is sent.
        KJHttp.getInstance(null).cancel(url);
        sendRequest(aty, url, 1, 0, null, false, false, callBack);
    }

    /**
     * Both branches strip dashes from date, so a yyyy-MM-dd value becomes yyyyMMdd. The team
     * branch uses a different endpoint and ignores selectCalc.
     */
    public void getReservedPrivateCourseInstancesInDayViewForApp(Activity aty, String date, int selectCalc, boolean isTeam,
                                                                 HttpCallBack callBack) {
        if (isTeam) {
            sendRequest(aty, Url_Admin.getConsultantTeamSchedule(UserInfoManager.getInstance().getCenterId(), date.replace("-", "")),
                    1, 0, null, false, false, callBack);
        } else {
            sendRequest(aty, Url_Admin.getReservedPrivateCourseInstancesInDayViewForAppUrl(UserInfoManager.getInstance().getCenterId(),
                    date.replace("-", ""), selectCalc), 1, 0, null, false, false, callBack);
        }
    }

    /**
     * Common route for every call: the full URL is Url.BASE_URL plus url, and callBack is wrapped
     * in an HttpCallBack that unwraps the response envelope. Callers that pass useCache can see
     * onSuccess twice, once with cached text and once with the network result. The caller's
     * onFinish runs before this request's dialog is dismissed.
     */
    public void sendRequest(Activity aty, String url, int urlMode, int httpMethod,
                            HttpParams httpParams, boolean showProgressDialog, boolean useCache,
                            HttpCallBack callBack) {
        // Disables HTTP keep-alive process-wide through the standard http.keepAlive system
        // property; it is set again on every request.
        System.setProperty("http.keepAlive", "false");
        // Callers without a body pass null, so the params call below always receives an object.
        if (httpParams == null) {
            httpParams = new HttpParams();
        }
        // Held in a final local so the anonymous callback can capture it. It is null when no
        // dialog was requested, which is why onFinish checks showProgressDialog before touching
        // it.
        final ProgressDialog requestDialog = showProgressDialog
                ? ViewInject.getprogress(aty, AppContext.mCtx.getString(R.string.network_waiting_hint), true) : null;
        if (showProgressDialog) {
            // The dialog is created before the request starts. onFinish dismisses the dialog
            // created for this request.
            dialog = requestDialog;
        }
        // The cache is read only while a user is logged in, because the key ends with the account
        // id. A non-empty cached string is delivered synchronously, before the network request is
        // even built.
        if (useCache && UserInfoManager.getInstance().getUserInfo() != null) {
            String cache = ACache.get(AppContext.mCtx).getAsString(AppHelper.startBuilder(url).append(UserInfoManager.getInstance().getUserInfo().getAccount().getId()).toString());
            if (!StringUtils.isEmpty(cache)) {
                callBack.onSuccess(cache);
            }
        }

        // contentType receives urlMode, which every caller in this class passes as 1.
        baseHttp.url(Url.BASE_URL + url).contentType(urlMode).httpMethod(httpMethod).params(httpParams)
                .callback(new HttpCallBack() {

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        KJLoger.debug(t);
                        // arrays are passed through; objects are unwrapped from the status/message/data envelope
                        if (t.substring(0, 1).equals("[")) {
                            callBack.onSuccess(t);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(t);
                                // optInt returns 0 when status is absent, so a JSON object with no
                                // status field counts as success. Any non-zero status becomes
                                // onFailure with code 1000 and the server's message. t is then set
                                // to empty, so the cache below stores an empty string.
                                if (jsonObject.optInt("status") != 0) {
                                    callBack.onFailure(1000, jsonObject.optString("message"));
                                    t = "";
                                } else if (jsonObject.has("data")) {
                                    // getString hands back the data value as text, so an object
                                    // inside data reaches the caller as its JSON text. For
                                    // example, {"status":0,"data":{"id":1}} yields {"id":1}.
                                    t = jsonObject.getString("data");
                                    KJLoger.debug(t);
                                    callBack.onSuccess(t);
                                } else {
                                    // A successful envelope without a data key is passed on whole.
                                    callBack.onSuccess(t);
                                }
                            } catch (JSONException e) {
                                // When the body is not valid JSON, the caller gets onFailure and
                                // an empty string is cached below.
                                e.printStackTrace();
                                callBack.onFailure(1000, "数据错误");
                                t = "";
                            }
                        }
                        // Stores whatever t ended up as: the data text, the full body, or an empty
                        // string after a failure. The key is url followed by the account id.
                        if (useCache && UserInfoManager.getInstance().getUserInfo() != null) {
                            ACache.get(AppContext.mCtx).put(url + UserInfoManager.getInstance().getUserInfo().getAccount().getId(), t);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // The failure is forwarded first. If the message is the English or the
                        // Chinese authentication-error text, the URL and message are reported
                        // through Utils.uploadError and the user is logged out.
                        callBack.onFailure(errorNo, strMsg);
                        if ("auth error".equals(strMsg) || "身份认证错误".equals(strMsg)) {
                            Utils.uploadError(url + " " + strMsg);
                            Utils.logout();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The caller's onFinish runs first. The dialog is dismissed only when this
                        // request created one and the Activity is non-null and not finishing;
                        // otherwise it is left as is.
                        callBack.onFinish();
                        if (showProgressDialog && aty != null && !aty.isFinishing()) {
                            requestDialog.dismiss();
                        }
                    }
                }).request();
    }

    /**
     * Login, SMS verification and password reset all show the progress dialog and send their
     * fields as a JSON body.
     */
    public void login(Activity aty, String accountNo, String password, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("phone", accountNo, "password", password);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.loginUrl(), 1, 1, httpParams, true, false, callBack);
    }

    public void verifySmsCode(Activity aty, String phone, String code, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("phone", phone, "code", code);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.verifySMSCodeUrl(), 1, 1, httpParams, true, false, callBack);
    }

    public void resetPassword(Activity aty, String accountNO, String code, String newPassword, HttpCallBack callBack) {
        // The body ends up with three fields: password, phone and code.
        HashMap params = AppHelper.hashMapOfTwoPairs("password", newPassword, "phone", accountNO);
        params.put("code", code);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.resetPasswordUrl(), 1, 1, httpParams, true, false, callBack);
    }

    public void refreshUserInfo(Activity aty, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.refreshUserInfoUrl(), 1, 0, null, false, false, callBack);
    }

    /**
     * accountId is an int here and goes in the URL. Unlike most date-range calls, the dates are
     * sent without dashes, so yyyy-MM-dd becomes yyyyMMdd.
     */
    public void checkInHistory(Activity aty, String startDate, String endDate, int accountId, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("startDate", startDate.replace("-", ""));
        params.put("endDate", endDate.replace("-", ""));
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.checkInHistoryUrl(UserInfoManager.getInstance().getCenterId(), accountId), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Unlike checkInHistory, there is no date range; the trainee and account ids go in the URL.
     */
    public void getTraineeCheckInHistory(Activity aty, long traineeId, int accountId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getTraineeCheckInHistoryUrl(UserInfoManager.getInstance().getCenterId(), traineeId, accountId),
                1, 0, null, false, false, callBack);
    }

    public void getProposedPersonalMembers(Activity aty, Long centerId, int pageNum,
                                           ProposedPersonalMembersSearchCondition searchRequest, boolean isTeam, HttpCallBack callBack) {
        // Works on the copy returned by ProposedPersonalMembersSearchCondition.copy, then sets
        // switched-off filters to null before serializing.
        ProposedPersonalMembersSearchCondition req = ProposedPersonalMembersSearchCondition.copy(searchRequest);
        // The join-in-days value is kept only while isFilterJoinInDays is on.
        if (!req.isFilterJoinInDays()) {
            req.setProposedPersonalJoinInDays(null);
        }
        // An effectiveMembers value of false is replaced by null, so only true travels as a set
        // value.
        if (!req.getEffectiveMembers()) {
            req.setEffectiveMembers(null);
        }
        HttpParams params = new HttpParams();
        params.putJsonParams(gson.toJson(req));
        String url = Url_Admin.proposedPersonalMembersUrl(centerId, pageNum, isTeam);
        sendRequest(aty, url, 1, 1, params, false, false, callBack);
    }

    /**
     * Maps UI-side fields onto the names the body uses, writing them to the caller's own condition
     * object. Afterwards the caller sees memberStatus, pageNum and the copied dates set on its
     * object.
     */
    public void getProposedPersonalMembers(Activity aty, int pageNum, TraineeSearchCondition condition, boolean training,
                                           boolean byCardDeposit, HttpCallBack callBack) {
        // the status filter is sent inverted for 0/1, other values pass through
        if (condition.getStatus().intValue() == 1) {
            condition.setMemberStatus(0);
        } else if (condition.getStatus().intValue() == 0) {
            condition.setMemberStatus(1);
        } else {
            condition.setMemberStatus(condition.getStatus());
        }
        condition.setTraining(training);
        condition.setTrialStatus(condition.getPrivateCourseTrialStatus());
        condition.setKeyWords(condition.getKeyword());
        condition.setExpireStartDate(condition.getExpireStartTime());
        condition.setExpireEndDate(condition.getExpireEndTime());
        condition.setAssignStartDate(condition.getAssignStartTs());
        condition.setAssignEndDate(condition.getAssignEndTs());
        condition.setPageNum(pageNum);
        // A status of -1 passes the mapping above unchanged and is nulled here. So status 1 gives
        // memberStatus 0, status 0 gives 1, and status -1 gives null.
        if (condition.getMemberStatus() != null && condition.getMemberStatus().intValue() == -1) {
            condition.setMemberStatus(null);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(condition));
        // With byCardDeposit, the page number travels only in the body. Otherwise it also goes
        // into the URL along with training and isMemberOnCenter, and the center id comes from
        // AppHelper.getCenterId.
        if (byCardDeposit) {
            sendRequest(aty, Url_Admin.proposedPersonalMembersByCardDepositUrl(UserInfoManager.getInstance().getCenterId()),
                    1, 1, httpParams, false, false, callBack);
        } else {
            sendRequest(aty, Url_Admin.proposedPersonalMembersUrl(AppHelper.getCenterId(), pageNum, training, byCardDeposit,
                    condition.isMemberOnCenter()), 1, 1, httpParams, false, false, callBack);
        }
    }

    /**
     * Sent with httpMethod 1 and no body, so sendRequest substitutes an empty HttpParams; the
     * dialog is shown.
     */
    public void reserved(Activity aty, long memberId, long proposalId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.reservedUrl(UserInfoManager.getInstance().getCenterId(), memberId, proposalId),
                1, 1, null, true, false, callBack);
    }

    /**
     * Shows the progress dialog while loading a single arrangement by reservation id.
     */
    public void getCourseArrangementByInstance(Activity aty, long reservationId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getCourseArrangementByInstanceUrl(UserInfoManager.getInstance().getCenterId(), reservationId),
                1, 0, null, true, false, callBack);
    }

    /**
     * Dates in the body, center id in the URL.
     */
    public void getTraineeCheckInChart(Activity aty, String startDate, String endDate, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getTraineeCheckInChartUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * The caller decides whether a progress dialog is shown; the day goes in the URL.
     */
    public void getTraineeCheckInDayReport(Activity aty, String day, boolean showProgressDialog, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getTraineeCheckInDayReportUrl(UserInfoManager.getInstance().getCenterId(), day),
                1, 0, null, showProgressDialog, false, callBack);
    }

    public void getTraineeInfo(Activity aty, long traineeId, HttpCallBack callBack) {
        // Uses the cache, so a stored trainee record can reach onSuccess before the fresh one
        // does.
        sendRequest(aty, Url_Admin.getTraineeInfoUrl(UserInfoManager.getInstance().getCenterId(), traineeId), 1, 0, null, false, true, callBack);
    }

    public void getEmployeeList(Activity aty, Long empId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getEmployeeListUrl(empId), 1, 0, null, false, false, callBack);
    }

    public void getActiveMonitors(Activity aty, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getActiveMonitors(UserInfoManager.getInstance().getCenterId()), 1, 0, null, false, false, callBack);
    }

    /**
     * pageNum is encoded in the URL together with the trainee id; no body.
     */
    public void getTraineeFollowUp(Activity aty, long traineeId, int pageNum, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getTraineeFollowUpUrl(traineeId, pageNum), 1, 0, null, false, false, callBack);
    }

    /**
     * photos is the caller's list serialized as a JSON array. type is always 5 for follow-ups
     * added here.
     */
    public void addTraineeFollowUp(Activity aty, long traineeId, String content, List<String> images, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("traineeId", traineeId);
        params.put("content", content);
        params.put("photos", images);
        params.put("type", 5);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getAddTraineeFollowUpUrl(), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * The body holds only the id list; trainingClass selects the URL variant.
     */
    public void bulkRemoveTrainer4Trainees(Activity aty, List<Long> traineeIds, boolean trainingClass,
                                           HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("traineeIds", traineeIds);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.bulkRemoveTrainer4TraineesUrl(trainingClass), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * This overload collects ids from LightProposedPersonalTrainee objects, in list order, and
     * then sends the same body as the overload above.
     */
    public void bulkRemoveTrainer4Trainees(Activity aty, boolean trainingClass,
                                           List<LightProposedPersonalTrainee> traineeIds, HttpCallBack callBack) {
        List<Long> ids = new ArrayList<>();
        for (LightProposedPersonalTrainee t : traineeIds) {
            ids.add(t.getId());
        }
        HashMap params = new HashMap();
        params.put("traineeIds", ids);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.bulkRemoveTrainer4TraineesUrl(trainingClass), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * One extendDay value is sent for all of the collected trainee ids.
     */
    public void extendProtectDay(Activity aty, List<Trainee> traineeSelected, int extendDay, HttpCallBack callBack) {
        List<Long> ids = new ArrayList<>();
        for (Trainee t : traineeSelected) {
            ids.add(t.getId());
        }
        HashMap params = new HashMap();
        params.put("extendDay", extendDay);
        params.put("traineeIds", ids);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.extendProtectDayUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, true, false, callBack);
    }

    public void extendProtectDay(Activity aty, List<MemberForAssign> traineeSelected,
                                 List<ProposedMemberForAssign> selectProposedMembers, int extendDay, HttpCallBack callBack) {
        List<Long> ids = new ArrayList<>();
        // traineeSelected wins whenever it is non-null, even if it is empty. An empty member list
        // plus a non-empty proposed list therefore sends an empty id list. selectProposedMembers
        // is read only when traineeSelected is null.
        if (traineeSelected != null) {
            for (MemberForAssign t : traineeSelected) {
                ids.add(t.getId());
            }
        } else {
            for (ProposedMemberForAssign t : selectProposedMembers) {
                ids.add(t.getId());
            }
        }
        HashMap params = new HashMap();
        params.put("extendDay", extendDay);
        params.put("traineeIds", ids);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.extendProtectDayUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * trainerId and trainingClass go in the URL; the body lists only the trainee ids.
     */
    public void assignTrainer(Activity aty, List<LightProposedPersonalTrainee> traineeSelected, Long trainerId,
                              boolean trainingClass, HttpCallBack callBack) {
        List<Long> ids = new ArrayList<>();
        for (LightProposedPersonalTrainee t : traineeSelected) {
            ids.add(t.getId());
        }
        HashMap params = new HashMap();
        params.put("traineeIds", ids);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.assignTrainerUrl(UserInfoManager.getInstance().getCenterId(), trainerId,
                trainingClass), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * Serializes the assignment with JsonUtils rather than gson, and shows the dialog.
     */
    public void assignClassTrainer(Activity aty, CourseDepositBulkAssignment assignment, HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(assignment));
        sendRequest(aty, Url_Admin.assignCourseTrainerUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * Consultant id in the URL, trainee ids in the body, dialog shown.
     */
    public void assignToConsultant(Activity aty, List<Trainee> traineeSelected,
                                   Long consultantId, HttpCallBack callBack) {
        List<Long> ids = new ArrayList<>();
        for (Trainee t : traineeSelected) {
            ids.add(t.getId());
        }
        HashMap params = new HashMap();
        params.put("traineeIds", ids);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getAssignToConsultantUrl(UserInfoManager.getInstance().getCenterId(), consultantId),
                1, 1, httpParams, true, false, callBack);
    }

    /**
     * Everything, including the dates, is encoded in the URL; no body.
     */
    public void getUsedDepositDetail(Activity aty, long trainerId, int selectCalc, String start, String end, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getUsedDepositDetailUrl(trainerId, selectCalc, start, end), 1, 0, null, false, false, callBack);
    }

    /**
     * isTeam selects the URL variant; no center id is passed.
     */
    public void getTrainerSubGroupAchievements(Activity aty, String start, String end, boolean isTeam, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getTrainerSubGroupAchievementsUrl(isTeam), 1, 1, httpParams, false, false, callBack);
    }

    public void cancelReserved(Activity aty, long reservationId, long trainerId, String reason, HttpCallBack callBack) {
        List<Long> reserveIds = new ArrayList<>();
        // The single reservation id is wrapped in a one-element reserveIds list, with the reason
        // alongside. trainerId goes in the URL.
        reserveIds.add(reservationId);
        HttpParams httpParams = new HttpParams();
        HashMap params = new HashMap();
        params.put("reserveIds", reserveIds);
        params.put("reason", reason);
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.cancelReservedUrl(UserInfoManager.getInstance().getCenterId(), trainerId), 1, 2, httpParams, true, false, callBack);
    }

    /**
     * The trainee id and the isOwn flag form the whole query; no body.
     */
    public void getTraineeCourseForDeposit2(Activity aty, long traineeId, boolean isOwn, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getTraineeCourseForDepositUrl2(traineeId, isOwn), 1, 0, null, false, false, callBack);
    }

    /**
     * Sends the search object unchanged as the body; a page size of 20 and isMemberOnCenter go in
     * the URL.
     */
    public void getStudioCardMember(Activity aty, CardMemberSearch searchRequest, int selectCalc,
                                    HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(searchRequest));
        sendRequest(aty, Url_Admin.getStudioCardMember(UserInfoManager.getInstance().getCenterId(), selectCalc, 20, searchRequest.isMemberOnCenter()), 1, 1, httpParams, false, false, callBack);
    }

    public void getStudioMember(Activity aty, MemberSearchRequest searchRequest, int selectCalc,
                                HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        try {
            // Works on a clone, so the caller's filter keeps its full yyyy-MM-dd birthdays. If
            // clone throws, the stack trace is printed and no request is sent, so callBack
            // receives nothing.
            searchRequest = searchRequest.clone();
            // Birthdays are reduced to MM-dd so the range matches any year. If the start date falls
            // after the end date, the two are swapped. A range across the year end keeps its order,
            // so 2025-12-20 to 2026-01-10 is sent as 12-20 to 01-10.
            if (!TextUtils.isEmpty(searchRequest.getBirthdayStart()) && !TextUtils.isEmpty(searchRequest.getBirthDayEnd())) {
                String start = DateUtils.str2Str(searchRequest.getBirthdayStart(), "yyyy-MM-dd", "MM-dd");
                String end = DateUtils.str2Str(searchRequest.getBirthDayEnd(), "yyyy-MM-dd", "MM-dd");
                if (DateUtils.str2Timestamp(searchRequest.getBirthdayStart(), "yyyy-MM-dd")
                        > DateUtils.str2Timestamp(searchRequest.getBirthDayEnd(), "yyyy-MM-dd")) {
                    String temp = end;
                    end = start;
                    start = temp;
                }
                searchRequest.setBirthdayStart(start);
                searchRequest.setBirthDayEnd(end);
            } else if (!TextUtils.isEmpty(searchRequest.getBirthdayStart())) {
                searchRequest.setBirthdayStart(DateUtils.str2Str(searchRequest.getBirthdayStart(), "yyyy-MM-dd", "MM-dd"));
            } else if (!TextUtils.isEmpty(searchRequest.getBirthDayEnd())) {
                searchRequest.setBirthDayEnd(DateUtils.str2Str(searchRequest.getBirthDayEnd(), "yyyy-MM-dd", "MM-dd"));
            }
            // When an expiry start is set, a status that is unset or -1 is forced to 0; any other
            // status is kept.
            if (!TextUtils.isEmpty(searchRequest.getExpireStartTime())) {
                if (searchRequest.getStatus() == null || searchRequest.getStatus().intValue() == -1) {
                    searchRequest.setStatus(0);
                }
            }
            httpParams.putJsonParams(gson.toJson(searchRequest));
            sendRequest(aty, Url_Admin.getStudioMemberUrl(UserInfoManager.getInstance().getCenterId(), selectCalc, 20, searchRequest.isMemberOnCenter()), 1, 1, httpParams, false, false, callBack);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    public void getCodeForResetPassword(Activity aty, String phone, HttpCallBack callBack) {
        HashMap params = AppHelper.singletonHashMap("phone", phone);
        // sign is the MD5 of the phone number followed by a fixed suffix constant, and is sent
        // next to the phone.
        params.put("sign", Utils.md5(phone + "<SMS_SIGN_SALT>"));
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.requestSMSCodeUrl(), 1, 1, httpParams, true, false, callBack);
    }

    public void assignToConsultant(Activity aty, List<MemberForAssign> traineeSelected,
                                   List<ProposedMemberForAssign> selectProposedMembers,
                                   Long consultantId, HttpCallBack callBack) {
        List<Long> ids = new ArrayList<>();
        // As in extendProtectDay, a non-null traineeSelected is used even when empty, and
        // selectProposedMembers is consulted only when it is null.
        if (traineeSelected != null) {
            for (MemberForAssign t : traineeSelected) {
                ids.add(t.getId());
            }
        } else {
            for (ProposedMemberForAssign t : selectProposedMembers) {
                ids.add(t.getId());
            }
        }
        HashMap params = new HashMap();
        params.put("traineeIds", ids);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getAssignToConsultantUrl(UserInfoManager.getInstance().getCenterId(), consultantId),
                1, 1, httpParams, true, false, callBack);
    }

    public void bulkAssignTrainer(Activity aty, long courseId, List<Long> traineeIds, boolean searchRemain, Integer trainerType,
                                  Long trainerId, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("traineeIds", traineeIds);
        // trainerType and a courseId entry are added only when trainerType is non-null. The
        // method's courseId argument and searchRemain go into the URL.
        if (trainerType != null) {
            params.put("trainerType", trainerType);
            params.put("courseId", trainerId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.bulkAssignTrainerUrl(courseId, searchRemain), 1, 1, httpParams, true, false, callBack);
    }

    public void bulkAddFollowupTrainer(Activity aty, long courseId, List<Long> traineeIds, boolean searchRemain, Integer trainerType,
                                       Long trainerId, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("traineeIds", traineeIds);
        // Same body rules as bulkAssignTrainer, posted to the follow-up trainer endpoint.
        if (trainerType != null) {
            params.put("trainerType", trainerType);
            params.put("courseId", trainerId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.bulkAddFollowupTrainerUrl(courseId, searchRemain), 1, 1, httpParams, true, false, callBack);
    }

    /**
     * Three editable fields go in the body and the instance id goes in the URL, with the dialog
     * shown.
     */
    public void updateCourseInstance(Activity aty, long courseInstanceId,
                                     long trainerId, int fixedNum, String room, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("trainerId", trainerId);
        params.put("fixedNum", fixedNum);
        params.put("room", room);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.courseInstanceUrl(UserInfoManager.getInstance().getCenterId(), courseInstanceId),
                1, 2, httpParams, true, false, callBack);
    }

    /**
     * courseInstanceId here is the whole CourseInstanceLight, not an id. Its editable fields are
     * copied into a map that becomes the body.
     */
    public void updateCourseInstance(Activity aty, CourseInstanceLight courseInstanceId, boolean isGroupCourse, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("trainerId", courseInstanceId.getTrainerId());
        params.put("fixedNum", courseInstanceId.getFixedNum());
        // groundType 1 sends roomId as null instead of the instance's room; a null or any other
        // groundType keeps the room id.
        if (courseInstanceId.getGroundType() != null && courseInstanceId.getGroundType().intValue() == 1) {
            params.put("roomId", null);
        } else {
            params.put("roomId", courseInstanceId.getRoomId());
        }
        params.put("level", courseInstanceId.getLevel());
        params.put("plannedDate", courseInstanceId.getDate());
        params.put("startTime", courseInstanceId.getStartTime());
        params.put("courseId", courseInstanceId.getCourseId());

        params.put("groundType", courseInstanceId.getGroundType());
        params.put("groundId", courseInstanceId.getGroundId());
        params.put("groundSiteId", courseInstanceId.getGroundSiteId());
        params.put("groundName", courseInstanceId.getGroundName());
        params.put("groundSiteName", courseInstanceId.getGroundSiteName());
        params.put("ignoreGroundLockConflict", courseInstanceId.getIgnoreGroundLockConflict());

        String url;
        // Group courses, and other courses that already have reservations, use courseInstanceUrl.
        // Only a non-group instance with reservedNum 0 uses courseInstanceUrl2; for example,
        // isGroupCourse false with reservedNum 2 still takes the first URL. When isGroupCourse is
        // false, getReservedNum must be non-null because it is unboxed.
        if (isGroupCourse || courseInstanceId.getReservedNum().intValue() > 0) {
            url = Url_Admin.courseInstanceUrl(UserInfoManager.getInstance().getCenterId(), courseInstanceId.getId().longValue());
        } else {
            url = Url_Admin.courseInstanceUrl2(UserInfoManager.getInstance().getCenterId(), courseInstanceId.getId().longValue());
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, url, 1, 2, httpParams, true, false, callBack);
    }

    /**
     * traineeId may be null and is handed to the URL builder as is; the dates go in the body.
     */
    public void loadDepositDetail(Activity aty, long trainerId, String start, String end, Long traineeId, int selectCalc, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.loadDepositDetailUrl(trainerId, selectCalc, traineeId), 1, 1, httpParams, false, false, callBack);
    }

    public void loadGroupDetailForApp(Activity aty, String start, String end, long trainerId, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.loadGroupDetailForAppUrl(UserInfoManager.getInstance().getCenterId(), trainerId), 1, 1, httpParams, false, false, callBack);
    }

    public void searchTrainee(Activity aty, String key, HttpCallBack callBack) {
        HashMap params = AppHelper.singletonHashMap("keyword", key);
        // searchByPhone is set only for keys longer than six characters that either pass
        // Utils.isNumber or start with 'T'. For example, "12345678" and "T1234567" set it, while
        // "T123" does not because it is only four long. key must be non-null.
        if (key.length() > 6 && (Utils.isNumber(key) || key.charAt(0) == 'T')) {
            params.put("searchByPhone", Boolean.TRUE);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.searchTraineeUrl2(), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Uses a fixed page size of 10; pageNum, keywords and courseId come from the caller.
     */
    public void searchGroupCourseTrainee(Activity aty, int pageNum, String key, Long courseId, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("keyWords", key);
        params.put("courseId", courseId);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.searchTraineeUrl(), 1, 1, httpParams, false, false, callBack);
    }

    public void editGroupCourseReservationNum(Activity aty, long reservationId, Long courseId, Integer reservedNum,
                                              List<String> reserveSeat, String remarks, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("reservationId", reservationId);
        params.put("reservedNum", reservedNum);
        params.put("remarks", remarks);
        // seatNums is added only for a non-empty seat list, with each string parsed to an int, so
        // ["3", "12"] becomes [3, 12]. A non-numeric entry throws NumberFormatException before any
        // request is sent.
        if (reserveSeat != null && reserveSeat.size() > 0) {
            List<Integer> seats = new ArrayList<Integer>();
            for (String s : reserveSeat) {
                seats.add(Integer.parseInt(s));
            }
            params.put("seatNums", seats);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.editGroupCourseReservationNumUrl(courseId), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * isTrainee, selectCalc and a fixed 0 go into the URL; only the dates go in the body.
     */
    public void loadCourseConsumeRpt(Activity aty, String start, String end, long courseId, boolean isTrainee, int selectCalc, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.loadCourseConsumeRptUrl(UserInfoManager.getInstance().getCenterId(), courseId, 0, selectCalc, isTrainee), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * trainerId and selectCalc shape the URL; no center id is passed.
     */
    public void loadDepositRptForApp(Activity aty, long trainerId, String start, String end, int selectCalc, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.loadDepositRptForAppUrl(trainerId, selectCalc), 1, 1, httpParams, false, false, callBack);
    }

    public void loadGroupPerformanceForApp(Activity aty, String start, String end, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.loadGroupPerformanceForAppUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * No body, no dialog; the center id is the only input.
     */
    public void getReserveCandidates(Activity mActivity, HttpCallBack callBack) {
        sendRequest(mActivity, Url_Admin.getReserveCandidatesUrl(UserInfoManager.getInstance().getCenterId()), 1, 0, null, false, false, callBack);
    }

    /**
     * The mapping setters run on the caller's own object before the clone, so the caller sees
     * these values. selectCalc becomes the page number.
     */
    public void getPersonalMembers(Activity aty, PrivateCourseDepositSearch searchRequest, int selectCalc, boolean assign,
                                   boolean showProgressDialog, HttpCallBack callBack) {
        searchRequest.setTraining(assign);
        searchRequest.setMemberStatus(searchRequest.getStatus());
        searchRequest.setCourseTrainerId(searchRequest.getTrainerId());
        searchRequest.setPageNum(selectCalc);
        // -1 is replaced by null for both the trainer filter and the member-status filter.
        if (searchRequest.getCourseTrainerId() == -1) {
            searchRequest.setCourseTrainerId(null);
        }
        if (searchRequest.getMemberStatus() == -1) {
            searchRequest.setMemberStatus(null);
        }
        searchRequest.setLastCourseEndDate(searchRequest.getCourseEndTime());
        searchRequest.setLastCourseStartDate(searchRequest.getCourseStartTime());
        searchRequest.setExpireEndDate(searchRequest.getExpireEndTime());
        searchRequest.setExpireStartDate(searchRequest.getExpireStartTime());
        // The clone is taken after the mapping. If cloning fails, the exception is ignored and the
        // original object is changed below.
        try {
            searchRequest = searchRequest.clone();
        } catch (CloneNotSupportedException e) {
        }

        // For the remaining-count range, both ends null gives searchRemain false. Otherwise a
        // missing start becomes 0 and a missing end becomes start plus 10000, so start 5 with no
        // end gives 5 to 10005.
        if (searchRequest.getRemainStart() == null && searchRequest.getRemainEnd() == null) {
            searchRequest.setSearchRemain(false);
        } else {
            searchRequest.setSearchRemain(true);
            if (searchRequest.getRemainStart() == null) {
                searchRequest.setRemainStart(0);
            }
            if (searchRequest.getRemainEnd() == null) {
                searchRequest.setRemainEnd(searchRequest.getRemainStart() + 10000);
            }
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(searchRequest));
        // Here showProgressDialog only chooses between two list endpoints; no dialog is shown for
        // either.
        if (showProgressDialog) {
            sendRequest(aty, Url_Admin.personalTraineeListByCourseUrl(UserInfoManager.getInstance().getCenterId()),
                    1, 1, httpParams, false, false, callBack);
        } else {
            sendRequest(aty, Url_Admin.personalTraineeListUrl3(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, false, false, callBack);
        }
    }

    public void getPersonalMembersDeposit(Activity aty, int selectCalc, PrivateCourseDepositSearch searchRequest,
                                          boolean showProgressDialog, boolean assign, HttpCallBack callBack) {
        // Clones before changing anything, so the remain-range rules, the same as in
        // getPersonalMembers, touch only the copy unless cloning fails.
        try {
            PrivateCourseDepositSearch searchRequest2 = searchRequest.clone();
            searchRequest = searchRequest2;
        } catch (CloneNotSupportedException e) {
        }

        if (searchRequest.getRemainStart() == null && searchRequest.getRemainEnd() == null) {
            searchRequest.setSearchRemain(false);
        } else {
            searchRequest.setSearchRemain(true);
            if (searchRequest.getRemainStart() == null) {
                searchRequest.setRemainStart(0);
            }
            if (searchRequest.getRemainEnd() == null) {
                searchRequest.setRemainEnd(searchRequest.getRemainStart() + 10000);
            }
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(searchRequest));
        // showProgressDialog and assign are passed to the URL builder rather than used for a
        // dialog.
        sendRequest(aty, Url_Admin.personalTraineeListUrl(UserInfoManager.getInstance().getCenterId(), selectCalc, showProgressDialog, assign), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Serializes with gson, while assignClassTrainer sends the same assignment type through
     * JsonUtils. isSearchRemain goes in the URL.
     */
    public void bulkAddDepositCourseTrainerUrl(Activity aty, CourseDepositBulkAssignment assignment, boolean isSearchRemain, HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(assignment));
        sendRequest(aty, Url_Admin.bulkAddDepositCourseTrainerUrl(UserInfoManager.getInstance().getCenterId(), isSearchRemain), 1, 1, httpParams, true, false, callBack);
    }

    public void reservationRateRpt(Activity aty, String start, String end, int selectCalc, Long courseId, Long trainerId,
                                   Integer rateLevel, boolean isGroupCourse, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        // courseId, trainerId and rateLevel enter the body only when non-null.
        if (courseId != null) {
            params.put("courseId", courseId);
        }
        if (trainerId != null) {
            params.put("trainerId", trainerId);
        }
        if (rateLevel != null) {
            params.put("rateLevel", rateLevel);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.reservationRateRptUrl(UserInfoManager.getInstance().getCenterId(), selectCalc, 0, 1000, isGroupCourse), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * Uses the cache, so a stored card can reach onSuccess before the network result.
     */
    public void getTraineeCard(Activity aty, long cardId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getTraineeCardUrl(cardId), 1, 0, null, false, true, callBack);
    }

    public void getStudioReservations(Activity aty, long reservationId, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getStudioReservationsUrl(reservationId), 1, 0, null, false, false, callBack);
    }

    public void studioAddTrainer(Activity aty, List<Long> traineeIds, List<Long> trainerIds, Integer trainerType,
                                 Long courseId, HttpCallBack callBack) {
        HashMap params = new HashMap();
        // The trainee ids go under the key ids. trainerType and courseId are sent only when
        // trainerType is non-null.
        params.put("ids", traineeIds);
        params.put("trainerIds", trainerIds);
        if (trainerType != null) {
            params.put("trainerType", trainerType);
            params.put("courseId", courseId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getStudioAddTrainerUrl(UserInfoManager.getInstance().getCenterId()), 1, 2, httpParams, true, false, callBack);
    }

    /**
     * Same body as studioAddTrainer, sent to the assign endpoint with the same method code and a
     * dialog.
     */
    public void studioAssignToTrainer(Activity aty, List<Long> traineeIds, List<Long> trainerIds, Integer trainerType,
                                      Long courseId, HttpCallBack callBack) {
        HashMap params = new HashMap();
        params.put("ids", traineeIds);
        params.put("trainerIds", trainerIds);
        if (trainerType != null) {
            params.put("trainerType", trainerType);
            params.put("courseId", courseId);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getStudioAssignToTrainerUrl(UserInfoManager.getInstance().getCenterId()), 1, 2, httpParams, true, false, callBack);
    }

    /**
     * Sends the filter as is, unlike loadProposedMembers, which fills default statuses.
     */
    public void getStudioProposedMember(Activity aty,
                                        AssignProposedMember searchRequest, int selectCalc, HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(searchRequest));
        sendRequest(aty, Url_Admin.getStudioProposedMemberUrl(UserInfoManager.getInstance().getCenterId(), selectCalc, 20), 1, 1, httpParams, false, false, callBack);
    }

    public void loadProposedMembers(Activity aty, AssignProposedMember searchRequest, int selectCalc,
                                    boolean showProgessDialog, HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        // Only when getTrainingClass is not TRUE, that is false or null, is the request cloned and
        // an empty status list filled with 1 to 4. Training-class requests are sent unchanged.
        if (!Boolean.TRUE.equals(searchRequest.getTrainingClass())) {
            AssignProposedMember req = null;
            try {
                req = searchRequest.clone();
                if (req.getStatus().size() == 0) {
                    req.getStatus().add(1);
                    req.getStatus().add(2);
                    req.getStatus().add(3);
                    req.getStatus().add(4);
                }
                searchRequest = req;
            } catch (CloneNotSupportedException e) {
                // If clone fails, the original request is sent without the status defaults.
                e.printStackTrace();
            }
        }
        httpParams.putJsonParams(gson.toJson(searchRequest));
        sendRequest(aty, Url_Admin.loadProposedMembersUrl(UserInfoManager.getInstance().getCenterId(),
                selectCalc, showProgessDialog, Boolean.TRUE.equals(searchRequest.getTrainingClass())),
                1, 1, httpParams, false, false, callBack);
    }

    /**
     * Sends the request unchanged. showProgessDialog and the training-class flag only shape the
     * URL; no dialog is shown.
     */
    public void loadMembers(Activity aty, AssignMemberRequest searchRequest,
                            int selectCalc, boolean showProgessDialog, HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(searchRequest));
        sendRequest(aty, Url_Admin.loadMembersUrl(UserInfoManager.getInstance().getCenterId(), selectCalc, showProgessDialog, Boolean.TRUE.equals(searchRequest.getTrainingClass())), 1, 1, httpParams, false, false, callBack);
    }

    public void uploadError(Activity aty, String message, HttpCallBack callBack) {
        // Reports free-form error text under a fixed device label.
        HashMap params = AppHelper.hashMapOfTwoPairs("device", "AndroidTrainer", "content", message);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.getUploadErrorUrl(), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * No body and no dialog. The response goes through the same envelope handling as every other
     * call.
     */
    public void checkVersion(Activity aty, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getCheckVersionUrl(), 1, 0, null, false, false, callBack);
    }

    /**
     * Dates in the body, center id in the URL.
     */
    public void dateRangedRevenue(Activity aty, String start, String end, HttpCallBack callBack) {
        HashMap params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(gson.toJson(params));
        sendRequest(aty, Url_Admin.dateRangedRevenueUrl(UserInfoManager.getInstance().getCenterId()), 1, 1, httpParams, false, false, callBack);
    }

    public void getApprovalInfo(Activity aty, HttpCallBack callBack) {
        sendRequest(aty, Url_Admin.getApprovalInfo(), 1, 0, null, false, false, callBack);
    }

}
