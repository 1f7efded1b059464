/*
 * Builds endpoint URLs and JSON bodies for studio report queries and passes each to
 * ServerApiManager's sendRequest together with a caller-supplied HttpCallBack. The reports covered
 * are course consumption, course reports, sales data, seller card details, a consumption pie
 * chart, module config and card metadata. The URL templates are instance fields built from
 * basePath when the instance is created. Builder methods format in the center id, a month shifted
 * up by one and various ids, then append query flags. Bodies are JSON maps holding startDate and
 * endDate, and the sales calls share buildSaleFilterPayload, which also adds a cardIds list.
 */
package com.tortelin.consultant.http.admin;

import android.app.Activity;

import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作室 请求
 */
public class StudioRequest {

    /**
     * Lazily created shared instance; it is public and static, so any code can read or replace it.
     */
    public static StudioRequest request;

    /**
     * Prefix for most templates below; they are concatenated from it during construction, so
     * changing this field later does not change them.
     */
    public String basePath = "/api/center/studio";

    public String getCourseConsumeInfoUrl = basePath + "/%d/courseConsumeInfo/%d/%d/%d";
    /**
     * Ends in an open query parameter; getCourseConsumeDetail appends the boolean directly, giving
     * e.g. "?trainingClass=true".
     */
    public String getCourseConsumeDetailUrl = basePath + "/%d/courseConsumeDetail/%d/%d?trainingClass=";
    public String dataPieReportUrl = basePath + "/%d/dataPieReport";
    public String getCourseRptUrl = basePath + "/%d/courseRpt/%d";
    /**
     * Same open-ended pattern: the builder appends the boolean and then the studio card type after
     * this template.
     */
    public String getSellerCardDetailUrl = basePath + "/%d/sellerCardDetail/%d/%d?isTrainingClass=";
    public String getSaleDetailUrl = basePath + "/%d/saleDetail/v2/%d/%d/%d?isTrainingClass=";
    public String getSaleDataUrl = basePath + "/%d/saleData/%d/%d?isTrainingClass=";
    /**
     * Sits outside basePath, and its card=true flag is fixed in the template rather than supplied
     * by callers.
     */
    public String loadMetaDataCardUrl = "/api/fitnessCenter/%d/loadMetadata?card=true";
    public String getCenterModuleConfigUrl = "/api/fitnessCenter/center/%d/modules/v2";

    /**
     * The instance is created on the first call, and that same object is returned on every later
     * call.
     */
    public static StudioRequest getInstance() {

        if (request == null) {

            request = new StudioRequest();
        }
        return request;
    }

    /**
     * The template has a single slot, filled with the center id; loadMetaDataCards passes the id
     * from UserInfoManager.
     */
    public String buildLoadMetaDataCardUrl(Long centerId) {
        return String.format(loadMetaDataCardUrl, centerId);
    }

    /**
     * The month is shifted by one before formatting, and the flag and card type are appended after
     * the formatted part. For example, center 5, month 0, course 2, false and card type 3 give
     * ".../5/saleData/1/2?isTrainingClass=false&&studioCardType=3".
     */
    public String buildSaleDataUrl(Long centerId, int month, Long courseId, boolean isTrainingClass, int studioCardType) {
        return String.format(getSaleDataUrl, centerId, (month + 1), courseId) + isTrainingClass + "&&studioCardType=" + studioCardType;
    }

    public String buildSaleDetailUrl(Long centerId, Long trainerId, Long seasonId, Long courseId, boolean isTrainingClass, int studioCardType) {
        // Fills the four slots in the order the parameters are declared, with no month shift, then
        // appends the flag and card type as buildSaleDataUrl does.
        return String.format(getSaleDetailUrl, centerId, trainerId, seasonId, courseId) + isTrainingClass + "&&studioCardType=" + studioCardType;
    }

    /**
     * 工作室销售筛选条件
     */
    public Map<String, Object> buildSaleFilterPayload(String startDate, String endDate, List<Long> cardIds) {
        // Starts the shared sales body with both dates exactly as given; no format or null check
        // is applied to them.
        Map<String, Object> params = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        // A null list becomes an empty list, so the body always carries cardIds. A non-null list
        // is copied, so later changes to the caller's list do not reach the map.
        params.put("cardIds", cardIds == null ? new ArrayList<>() : new ArrayList<>(cardIds));
        return params;
    }

    public String buildSellerCardDetailUrl(Long centerId, int month, Long courseId, boolean isTrainingClass, int studioCardType) {
        // Same shape as buildSaleDataUrl: month + 1 goes in the second slot and the course id in
        // the third, followed by the flag and card type.
        return String.format(getSellerCardDetailUrl, centerId, (month + 1), courseId) + isTrainingClass + "&&studioCardType=" + studioCardType;
    }

    /**
     * 获取消费饼图
     */
    public void dataPieReport(Activity activity, String startDate, String endDate, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // The body holds only the date range, taken unchecked from the arguments.
        Map map = new HashMap();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        params.putJsonParams(JsonUtils.toJson(map));
        // The only value formatted into the URL is the center id from AppHelper.getCenterId2.
        ServerApiManager.getInstance().sendRequest(activity, String.format(dataPieReportUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, callBack);
    }

    public void getCenterModuleConfig(Activity activity, HttpCallBack callBack) {
        // Sends no body (params is null); the URL needs only the center id.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getCenterModuleConfigUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, callBack);
    }

    /**
     * 课时消费明细
     */
    public void getCourseConsumeDetail(Activity activity, String startDate, String endDate, int month, Long trainerId, boolean isTrainingClass, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        Map map = new HashMap();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        params.putJsonParams(JsonUtils.toJson(map));
        // Month is shifted by one, so 11 becomes 12. The boolean is appended after formatting to
        // complete the trailing "?trainingClass=".
        ServerApiManager.getInstance().sendRequest(activity, String.format(getCourseConsumeDetailUrl, AppHelper.getCenterId2(), (month + 1), trainerId) + isTrainingClass, 1, 1, params, false, false, callBack);
    }

    /**
     * 获取课时消费详细信息
     */
    public void getCourseConsumeInfo(Activity context, SearchDateRange info, Long trainerId, int courseType, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // The whole SearchDateRange becomes the body, and its course and trainer ids are also read
        // into the URL below.
        params.putJsonParams(JsonUtils.toJson(info));
        // Four slots are filled in this order: center id, info's course id, info's trainer id, and
        // then the separate trainerId argument.
        String url = String.format(getCourseConsumeInfoUrl, AppHelper.getCenterId2(), info.getCourseId(), info.getTrainerId(), trainerId);
        // A query flag is added only for the group and training-class course types; any other
        // value leaves the URL without a query string.
        if (courseType == CourseType.Group.value()) {
            url = AppHelper.concatTwo(url, "?isGroupCourse=true");
        } else if (courseType == CourseType.TRAINING_CLASS.value()) {
            url = AppHelper.concatTwo(url, "?trainingClass=true");
        }
        ServerApiManager.getInstance().sendRequest(context, url, 1, 1, params, false, false, callBack);
    }

    /**
     * 课程报表
     */
    public void getCourseRpt(Activity activity, String startDate, String endDate, int month, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        Map map = new HashMap();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        params.putJsonParams(JsonUtils.toJson(map));
        // After the center id, the URL's only value is month + 1; the date range travels in the
        // body.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getCourseRptUrl, AppHelper.getCenterId2(), (month + 1)), 1, 1, params, false, false, callBack);
    }

    /**
     * 课程销售明细
     */
    public void getSaleData(Activity activity, String startDate, String endDate, int month, Long courseId, boolean isTrainingClass, int studioCardType, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // Passing null for cardIds makes the body carry an empty cardIds list; the overload that
        // takes a list sends that list instead.
        params.putJsonParams(JsonUtils.toJson(buildSaleFilterPayload(startDate, endDate, null)));
        // The center id comes from UserInfoManager here, as in getSellerCardDetail and
        // loadMetaDataCards, while most other methods use AppHelper.getCenterId2.
        ServerApiManager.getInstance().sendRequest(activity, buildSaleDataUrl(UserInfoManager.getInstance().getCenterId(), month, courseId, isTrainingClass, studioCardType), 1, 1, params, false, false, callBack);
    }

    /**
     * 获取会籍销售明细
     */
    public void getSaleDetail(Activity activity, String startDate, String endDate, Long seasonId, Long courseId, Long trainerId, boolean isTrainingClass, int studioCardType, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        params.putJsonParams(JsonUtils.toJson(buildSaleFilterPayload(startDate, endDate, null)));
        // The center id comes from AppHelper.getCenterId2, unlike the other sales methods, which
        // read it from UserInfoManager.
        ServerApiManager.getInstance().sendRequest(activity, buildSaleDetailUrl(AppHelper.getCenterId2(), seasonId, courseId, trainerId, isTrainingClass, studioCardType), 1, 1, params, false, false, callBack);
    }

    /**
     * 获取 销售员个人销售统计 Detail
     */
    public void getSellerCardDetail(Activity activity, String startDate, String endDate, int month, Long courseId, boolean isTrainingClass, int studioCardType, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // The sales filter is sent with an empty card list; the overload further down sends the
        // caller's cardIds instead.
        params.putJsonParams(JsonUtils.toJson(buildSaleFilterPayload(startDate, endDate, null)));
        ServerApiManager.getInstance().sendRequest(activity, buildSellerCardDetailUrl(UserInfoManager.getInstance().getCenterId(), month, courseId, isTrainingClass, studioCardType), 1, 1, params, false, false, callBack);
    }

    public void loadMetaDataCards(Activity activity, HttpCallBack callBack) {
        // Sends no body; the whole request is the URL from buildLoadMetaDataCardUrl.
        ServerApiManager.getInstance().sendRequest(activity, buildLoadMetaDataCardUrl(UserInfoManager.getInstance().getCenterId()), 1, 0, null, false, false, callBack);
    }

    /**
     * Differs from the earlier getSaleData only in passing cardIds into buildSaleFilterPayload,
     * where null still yields an empty list.
     */
    public void getSaleData(Activity activity, String startDate, String endDate, int month, Long courseId, boolean isTrainingClass, int studioCardType, List<Long> cardIds, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        params.putJsonParams(JsonUtils.toJson(buildSaleFilterPayload(startDate, endDate, cardIds)));
        ServerApiManager.getInstance().sendRequest(activity, buildSaleDataUrl(UserInfoManager.getInstance().getCenterId(), month, courseId, isTrainingClass, studioCardType), 1, 1, params, false, false, callBack);
    }

    /**
     * Differs from the earlier getSaleDetail only in that the caller's cardIds go into the body.
     */
    public void getSaleDetail(Activity activity, String startDate, String endDate, Long seasonId, Long courseId, Long trainerId, boolean isTrainingClass, int studioCardType, List<Long> cardIds, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        params.putJsonParams(JsonUtils.toJson(buildSaleFilterPayload(startDate, endDate, cardIds)));
        ServerApiManager.getInstance().sendRequest(activity, buildSaleDetailUrl(AppHelper.getCenterId2(), seasonId, courseId, trainerId, isTrainingClass, studioCardType), 1, 1, params, false, false, callBack);
    }

    /**
     * Differs from the earlier getSellerCardDetail only in that the caller's cardIds go into the
     * body.
     */
    public void getSellerCardDetail(Activity activity, String startDate, String endDate, int month, Long courseId, boolean isTrainingClass, int studioCardType, List<Long> cardIds, HttpCallBack callBack) {
        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        params.putJsonParams(JsonUtils.toJson(buildSaleFilterPayload(startDate, endDate, cardIds)));
        ServerApiManager.getInstance().sendRequest(activity, buildSellerCardDetailUrl(UserInfoManager.getInstance().getCenterId(), month, courseId, isTrainingClass, studioCardType), 1, 1, params, false, false, callBack);
    }


}
