/*
 * Builds the server addresses for studio scheduling, reservations, course consumption and sign-in,
 * and passes each one to ServerApiManager.sendRequest with the caller's Activity and HttpCallBack.
 * Every method follows the same path: fill a URL template with String.format, usually with
 * AppHelper.getCenterId2() as the first value, optionally serialize a map or domain object to JSON
 * through HttpParams.putJsonParams, then send. Results arrive only through the callback, so every
 * method returns void. The templates are instance fields on the shared instance from getInstance.
 * The order of placeholders in each template must match the order of values in the method that
 * formats it.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.domain.studio.StudioReservationUpdate;
import com.tortelin.consultant.domain.studio.TraineeReserveCourseCard;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudioRequest {

    /**
     * Shared instance, created by getInstance on first use and returned on every later call.
     */
    public static StudioRequest request;
    /**
     * Prefix for most templates below; templates beginning with /api/trainingApi or /api/center
     * are full paths that do not use it. The templates are built from this value when the instance
     * is created, so changing basePath afterwards does not change them.
     */
    public String basePath = "/api/studioApi";
    public String getReservationDetailUrl = basePath + "/reservationDetail/%d";
    public String addReservationUrl = basePath + "/reserve";
    public String getStudioCoursesUrl = basePath + "/studioCourses";
    public String reservationsUrl = basePath + "/reservations/%d";
    /**
     * Two placeholders: center id, then a date with its dashes removed.
     */
    public String getAllowReserveMembersUrl = basePath + "/allowReserveMembers/%d/%s";
    /**
     * Three placeholders: the subAdminPage value, the center id, then a date without dashes.
     */
    public String getAllowReserveMembersUrl2 = basePath + "/allowReserveMembers/%d/%d/%s";
    public String addTraineeUrl = basePath + "/add/%d";
    public String cancelCourseUrl = basePath + "/cancelCourse/%d";
    public String deleteCourseUrl = basePath + "/deleteCourse/%d";
    public String cancelReserveUrl = basePath + "/cancelReserve/%d";
    public String editReservationUrl = basePath + "/reserve/%d";
    public String getSignQrUrl = basePath + "/signUrl/%d";
    public String getCoursesUrl = basePath + "/%d/courses/%s";
    public String getCardsUrl = basePath + "/%d/%d/cards/%s";
    public String metadataUrl = basePath + "/%d/consumesMetadata";
    public String getStudioCourseConsumesUrl = basePath + "/%d/studioCourseConsumes";
    public String getGroupCourseConsumesUrl = basePath + "/%d/groupCourseConsumes";
    public String getTrainingClassConsumesUrl = "/api/trainingApi" + "/%d/trainingClassConsumes";
    public String getReservationDetailsUrl = basePath + "/%d/reservationDetails/%d/%d";
    public String getGroupReservationDetailsUrl = basePath + "/%d/groupCourseReservations/%d";
    public String getTrainingClassReservationsDetailUrl = "/api/trainingApi" + "/%d/trainingClassReservations/%d";
    /**
     * The query string is part of the template, so String.format leaves it as is and every result
     * already carries includeReservationsInChainCenters=true.
     */
    public String getScheduleListUrl = basePath + "/%d/schedule/%s/v2" + "?includeReservationsInChainCenters=true";
    public String getScheduleGroupListUrl = "/api/studioApi" + "/%d/schedule/%s/class";
    public String changeTrainerUrl = "/api/center" + "/course/%d/instance/changeTrainer/%d";
    public String getScheduleWeekListUrl = basePath + "/%d/schedule/%s/%s" + "?includeReservationsInChainCenters=true";
    public String saveRemarkUrl = "/api/course/reservation/save";
    public String getUsableCardsUrl = "/api/center/studio/%d/getUsableCards/%d/%d/%s"; // 获取可用卡列表（即可消课的卡）
    /**
     * Ends with an empty forceSign= so that the caller can append the boolean text, true or false,
     * directly.
     */
    public String checkInCourseUrl = "/api/center/groupCourse/%d/checkInCourse/%d?forceSign=";
    public String completeReserveUrl = "/api/center/studio/%d/completeReserve/%d?signType=10&forceSign="; // 签课
    public String choosePrivateCourseUrl = "/api/center/studio/choosePrivateCourse"; //约训
    /**
     * Placeholders are center id, course id and member id, in that order.
     */
    public String coursePeriodUrl = "/api/studio/period/%d/list/%d/%d/v2"; // 获取指定课的当天最近时段列表
    public String getCourseListUrl = "/api/center/course/%d/%d/courses?courseType=4";
    public String getCancelReservationsUrl = basePath + "/getCancelReservations/%d";

    public static StudioRequest getInstance() {
        if (request == null) {
            request = new StudioRequest();
        }
        return request;
    }

    public void getMetadata(Activity activity, HttpCallBack callBack) {
        String realUrl = String.format(metadataUrl, AppHelper.getCenterId2());
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    public void getCourses(Activity activity, Long memberId, String date, HttpCallBack callBack) {
        // memberId fills %d and date fills %s unchanged, so the date must already be in the form
        // the server expects. A null memberId is formatted as the text null.
        String realUrl = String.format(getCoursesUrl, memberId, date);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    public void getCards(Activity activity, Long memberId, Long consumeId, String consumeDate, HttpCallBack callBack) {
        // The order is member id, consume id, then consume date; swapping the two ids builds a
        // valid but wrong URL.
        String realUrl = String.format(getCardsUrl, memberId, consumeId, consumeDate);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    public void getCancelReservations(Activity activity, Long courseId, HttpCallBack callBack) {
        String realUrl = String.format(getCancelReservationsUrl, courseId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    public void getSignQr(Activity activity, Long courseId, HttpCallBack callBack) {
        String realUrl = String.format(getSignQrUrl, courseId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 修改备注
     * @param activity
     * @param courseId
     * @param remark
     * @param callBack
     */
    public void saveRemark(Activity activity, Long courseId, String remark, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> paramsMap = new HashMap<>();
        // The course id is sent under the key id in the JSON body; saveRemarkUrl itself has no
        // placeholders.
        paramsMap.put("id", courseId);
        paramsMap.put("remark", remark);
        String json = JsonUtils.toJson(paramsMap);
        params.putJsonParams(json);
        ServerApiManager.getInstance().sendRequest(activity, saveRemarkUrl, 1, 1, params, false, false, callBack);
    }


    // 获取可用卡列表（即可消课的卡）
    public void getUsableCards(Activity activity, Long traineeId, Long trainerRoleId, HttpCallBack callBack) {
        // Computed at call time as eight digits in year, month, day order, and placed in the last
        // %s after center id, trainee id and trainer role id.
        String overdue = DateUtils.getNowTime("yyyyMMdd"); // 可消课的卡过期时间默认为当前日期
        String realUrl = String.format(getUsableCardsUrl, AppHelper.getCenterId2(), traineeId, trainerRoleId, overdue);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 扫码后根据用户后获取课列表
     *
     * @param activity
     * @param callBack
     */
    public void getStudioCourses(Activity activity, Long memberId, HttpCallBack callBack) {
        String realUrl = getStudioCoursesUrl;
        // When memberId is null, the trainerId query is left out entirely rather than sent empty.
        if (memberId != null) {
            realUrl += "?trainerId=" + memberId;
        }

        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 扫码后根据课程ID获取预约列表
     *
     * @param activity
     * @param courseId  课程ID
     * @param callBack
     */
    public void getReservations(Activity activity, Long courseId, HttpCallBack callBack) {
        String realUrl = String.format(reservationsUrl, courseId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 扫码后签课
     *
     * @param activity
     * @param reservationId 预约课ID
     * @param forceSign 是否强制上课
     * @param callBack
     */
    public void completeReserve(Activity activity, Long reservationId, boolean forceSign, HttpCallBack callBack) {
        // forceSign is appended as text, so a call with forceSign true produces a URL that ends in
        // forceSign=true.
        String realUrl = String.format(completeReserveUrl, AppHelper.getCenterId2(), reservationId) + forceSign;
        // The cancel call receives the finished URL, so it must come after the format step; the
        // same string is then used for the send.
        KJHttp.getInstance(null).cancel(realUrl);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 2, null, false, false, callBack);
    }

    /**
     * 添加约训
     *
     * @param activity
     * @param traineeId
     * @param trainerRoleId
     * @param callBack
     */
    public void choosePrivateCourse(Activity activity, Long traineeId, Long trainerRoleId, HttpCallBack callBack) {
        HttpParams params = new HttpParams();

        Map<String, Object> paramsMap = new HashMap<>();
        // Here the center id comes from UserInfoManager, not from AppHelper.getCenterId2() as in
        // the other methods. trainerRoleId is sent under the key trainerId.
        paramsMap.put("centerId", UserInfoManager.getInstance().getCenterId());
        paramsMap.put("traineeId", traineeId);
        paramsMap.put("trainerId", trainerRoleId);
        String json = JsonUtils.toJson(paramsMap);
        params.putJsonParams(json);

        ServerApiManager.getInstance().sendRequest(activity, choosePrivateCourseUrl, 1, 1, params, false, false, callBack);
    }

    /**
     * 获取可约日期
     *
     * @param activity
     * @param courseId
     * @param memberId
     * @param callBack
     */
    public void coursePeriod(Activity activity, Long courseId, Long memberId, HttpCallBack callBack) {
        // courseId and memberId come after the center id in the template, so swapping them still
        // builds a valid URL for the wrong course or member.
        String realUrl = String.format(coursePeriodUrl, AppHelper.getCenterId2(), courseId, memberId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, null, false, false, callBack);
    }

    /**
     * 获取约训的课程列表
     *
     * @param activity
     * @param memberId 服务/销售id
     * @param callBack
     */
    public void getCourseList(Activity activity, Long memberId, HttpCallBack callBack) {
        // memberId fills the second %d; the courseType query is fixed inside the template.
        String realUrl = String.format(getCourseListUrl, AppHelper.getCenterId2(), memberId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 换教练
     * @param activity
     * @param trainerInstanceId
     * @param callBack
     */
    public void changeTrainer(Activity activity, Long trainerInstanceId, HttpCallBack callBack) {
        // The trainer instance id fills the last path segment, after changeTrainer.
        String realUrl = String.format(changeTrainerUrl, AppHelper.getCenterId2(), trainerInstanceId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 获取工作室的员工排课表
     * @param activity
     * @param day
     * @param type 0 工作室
     * @param callBack
     */
    public void getScheduleList(Activity activity, String day, int type, HttpCallBack callBack) {
        String url;
        // Only 0 selects the studio template; any other value selects the class template. Both
        // templates take center id then day, so one format call serves either.
        if (type == 0) {
            url = getScheduleListUrl;
        } else {
            url = getScheduleGroupListUrl;
        }
        String realUrl = String.format(url, AppHelper.getCenterId2(), day);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 获取工作室的所有员工排课表
     * @param activity
     * @param day
     * @param earliestBeginTime
     * @param callBack
     */
    public void getScheduleWeekListUrl(Activity activity, String day, String earliestBeginTime, HttpCallBack callBack) {
        // day and earliestBeginTime fill the two %s slots in that order, ahead of the fixed query
        // string.
        String realUrl = String.format(getScheduleWeekListUrl, AppHelper.getCenterId2(), day, earliestBeginTime);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 扫码签到
     *
     * @param activity
     * @param reservationId
     * @param forceSign
     * @param callBack
     */
    public void checkInCourse(Activity activity, Long reservationId, boolean forceSign, HttpCallBack callBack) {
        // Appends forceSign and cancels before sending, in the same order as completeReserve, but
        // on the group course check-in path and with a different fourth argument.
        String realUrl = String.format(checkInCourseUrl, AppHelper.getCenterId2(), reservationId) + forceSign;
        KJHttp.getInstance(null).cancel(realUrl);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, null, false, false, callBack);
    }

    public void getStudioCourseConsumes(Activity activity, String startDate, String endDate, boolean isGroup, boolean isTrainingClass, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        // The date range goes in the body for all three targets; only the URL varies.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);
        String json = JsonUtils.toJson(paramsMap);
        params.putJsonParams(json);
        // isTrainingClass is checked first, so when both flags are true the training-class path
        // under /api/trainingApi is used. isGroup chooses between the group and studio templates
        // only when isTrainingClass is false.
        if (isTrainingClass) {
            String realUrl = String.format(getTrainingClassConsumesUrl, AppHelper.getCenterId2());
            ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
        } else {
            if (isGroup) {
                String realUrl = String.format(getGroupCourseConsumesUrl, AppHelper.getCenterId2());
                ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
            } else {
                String realUrl = String.format(getStudioCourseConsumesUrl, AppHelper.getCenterId2());
                ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
            }
        }
    }

    /**
     * Sends the same request as getStudioCourseConsumes with isGroup true and isTrainingClass
     * false.
     */
    public void getGroupCourseConsumes(Activity activity, String startDate, String endDate, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);
        String json = JsonUtils.toJson(paramsMap);
        params.putJsonParams(json);

        String realUrl = String.format(getGroupCourseConsumesUrl, AppHelper.getCenterId2());
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
    }

    /**
     * @param startDate
     * @param endDate
     * @param groupCourseId 主键
     */
    public void getReservationDetails(Activity activity, String startDate, String endDate, Long memberDateTimeMills, Long groupCourseId, boolean isGroup, boolean isTrainingClass, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);
        String json = JsonUtils.toJson(paramsMap);
        params.putJsonParams(json);
        // Unlike getStudioCourseConsumes, isGroup is checked before isTrainingClass here, so when
        // both are true the group path is used. memberDateTimeMills is used only in the last,
        // studio branch; the other two branches ignore it.
        if (isGroup) {
            String realUrl = String.format(getGroupReservationDetailsUrl, AppHelper.getCenterId2(), groupCourseId);
            ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
        } else if (isTrainingClass){
            String realUrl = String.format(getTrainingClassReservationsDetailUrl, AppHelper.getCenterId2(), groupCourseId);
            ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
        } else {
            String realUrl = String.format(getReservationDetailsUrl, AppHelper.getCenterId2(), memberDateTimeMills, groupCourseId);
            ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 1, params, false, false, callBack);
        }
    }

    public void getReservationDetail(Activity activity, Long bookingId, HttpCallBack callBack) {
        String realUrl = String.format(getReservationDetailUrl, bookingId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 新增预约
     *
     * @param activity
     * @param request
     * @param callBack
     */
    public void addReservation(Activity activity, CourseReserveRequest request, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        // The whole request object becomes the body; addReservationUrl has no placeholders.
        String json = JsonUtils.toJson(request);
        params.putJsonParams(json);
        ServerApiManager.getInstance().sendRequest(activity, addReservationUrl, 1, 1, params, false, false, callBack);
    }

    public void addTrainee(Activity activity, List<TraineeReserveCourseCard> traineeCards, Long groupCourseId, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map<String, Object> paramsMap = new HashMap<>();
        // The list is wrapped under the traineeCards key, so the body is a JSON object, not a bare
        // array; the group course id goes in the URL.
        paramsMap.put("traineeCards", traineeCards);
        String json = JsonUtils.toJson(paramsMap);
        params.putJsonParams(json);

        String realUrl = String.format(addTraineeUrl, groupCourseId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 2, params, false, false, callBack);
    }

    public void cancelReserve(Activity activity, Long courseId, HttpCallBack callBack) {
        String realUrl = String.format(cancelReserveUrl, courseId);
        // No body is sent; the id in the path is the only data the server receives.
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 2, null, false, false, callBack);
    }

    public void cancelCourse(Activity activity, Long courseId, HttpCallBack callBack) {
        String realUrl = String.format(cancelCourseUrl, courseId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 2, null, false, false, callBack);
    }

    public void deleteCourse(Activity activity, Long courseId, HttpCallBack callBack) {
        String realUrl = String.format(deleteCourseUrl, courseId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 3, null, false, false, callBack);
    }

    public void getAllowReserveMembersUrl(Activity activity, Long subAdminPage, Long centerId, String date, HttpCallBack callBack) {
        // With the admin page flag set, subAdminPage becomes the first path segment. Otherwise it
        // is sent as the trainerId query, or left out when null. Both branches call replace on
        // date, so a null date throws NullPointerException.
        if (AppHelper.isShowAdminPage2()) {
            // Dashes are removed, so a date written as four digits, dash, two digits, dash, two
            // digits becomes eight digits.
            String realUrl = String.format(getAllowReserveMembersUrl2, subAdminPage, centerId, date.replace("-", ""));
            ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
        } else {
            String realUrl;
            if (subAdminPage != null) {
                realUrl = String.format(getAllowReserveMembersUrl, centerId, date.replace("-", "")) + "?trainerId=" + subAdminPage;
            } else {
                realUrl = String.format(getAllowReserveMembersUrl, centerId, date.replace("-", ""));
            }
            ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
        }
    }

    public void getAllowReserveMembers(Activity activity, Long subAdminPage, Long centerId, String date, long traineeId, HttpCallBack callBack) {
        // Always uses the three-placeholder template, whatever the admin page flag says, and adds
        // traineeId as a query. traineeId is a primitive long, so it can never be null.
        String realUrl = String.format(getAllowReserveMembersUrl2, subAdminPage, centerId, date.replace("-", "")) + "?traineeId=" + traineeId;
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 0, null, false, false, callBack);
    }

    /**
     * 编辑预约
     *
     * @param activity
     * @param date
     * @param startTime
     * @param remindType 提醒类型
     * @param remindIdentity 提醒对象
     * @param wxShow 微信端是否展示
     * @param bookingId
     * @param callBack
     */
    public void editReservation(Activity activity, Long bookingId, String date, String startTime, String remark, Integer remindType, String remindIdentity, Long roomId, Long classId, Long catalogId, boolean wxShow, HttpCallBack callBack) {
        // Delegates with null for all six ground fields, so the update carries no ground data.
        editReservation(activity, bookingId, date, startTime, remark, remindType, remindIdentity, roomId, classId, catalogId, wxShow, null, null, null, null, null, null, callBack);
    }

    /**
     * @param activity
     * @param groundType 场地类型
     * @param groundId 场地ID
     * @param groundSiteId 场地位置ID
     * @param groundName 场地名称
     * @param groundSiteName 场地位置名称
     * @param ignoreGroundLockConflict 是否忽略场地冲突
     * @param callBack
     */
    public void editReservation(Activity activity, Long bookingId, String date, String startTime, String remark, Integer remindType, String remindIdentity, Long roomId, Long classId, Long catalogId, boolean wxShow, Integer groundType, Long groundId, Long groundSiteId, String groundName, String groundSiteName, Boolean ignoreGroundLockConflict, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        StudioReservationUpdate update = new StudioReservationUpdate();
        // remark is stored as the update's comment; bookingId appears only in the URL, not in the
        // body.
        update.setComment(remark);
        update.setDate(date);
        update.setStartTime(startTime);
        update.setRemindType(remindType);
        update.setRemindIdentity(remindIdentity);
        update.setClassId(classId);
        update.setRoomId(roomId);
        update.setCatalogId(catalogId);
        update.setWxShow(wxShow);
        update.setGroundType(groundType);
        update.setGroundId(groundId);
        update.setGroundSiteId(groundSiteId);
        update.setGroundName(groundName);
        update.setGroundSiteName(groundSiteName);
        update.setIgnoreGroundLockConflict(ignoreGroundLockConflict);
        String json = JsonUtils.toJson(update);
        params.putJsonParams(json);

        String realUrl = String.format(editReservationUrl, bookingId);
        ServerApiManager.getInstance().sendRequest(activity, realUrl, 1, 2, params, false, false, callBack);
    }
}
