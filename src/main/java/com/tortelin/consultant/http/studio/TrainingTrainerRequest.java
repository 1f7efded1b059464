/*
 * Builds the trainer-side training API requests. Each public URL field is a format template, and
 * each method fills its %d slots with the current center id from AppHelper.getCenterId2() first,
 * then its own ids in template order. It then hands the path and the caller's HttpCallBack to
 * ServerApiManager.sendRequest. Calls that send data wrap a JSON body in HttpParams and pass 1 as
 * the fourth argument, while calls without a body pass 0 and null. The shared instance is created
 * on the first getInstance call and carries only these templates.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 教练端请求
 */
public class TrainingTrainerRequest {
    /**
     * Shared instance, created on first use by getInstance; the templates are instance fields, so
     * changing one on this object changes every later request built from it.
     */
    public static TrainingTrainerRequest request;

    public static TrainingTrainerRequest getInstance() {
        if (request == null)
            request = new TrainingTrainerRequest();
        return request;
    }


    /**
     * Prefix for every template below except loadTrainingClassInstanceDetailUrl; it is read only
     * while the fields initialize, so assigning it later leaves the already built templates
     * unchanged.
     */
    public String basePath = "/api/trainingApi";

    /**
     * 获取指定教练的全部相关课程
     */
    public String getTrainingCoursesUrl = basePath + "/%d/trainingCourseAndRooms";

    public void getTrainingCourses(Activity activity, HttpCallBack httpCallBack) {
        // Only the center id fills the template and no body is sent.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getTrainingCoursesUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * 获取课程所有的体验者fitUserId
     */
    public String getTrainingTraineesUrl = basePath + "/%d/trainingTrainees/%d";

    public void getTrainingTrainees(Activity activity, Long courseRoomId, HttpCallBack httpCallBack) {
        // Null and 0 both become -1 so the second %d always receives a number, e.g. courseRoomId 0
        // produces .../trainingTrainees/-1 after the center id.
        if (courseRoomId == null || courseRoomId == 0) {
            courseRoomId = -1L;
        }
        ServerApiManager.getInstance().sendRequest(activity, String.format(getTrainingTraineesUrl, AppHelper.getCenterId2(), courseRoomId), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * 搜索学员
     */
    public String searchTraineeUrl = basePath + "/%d/searchTrainee/%d/%d";

    /**
     * The keyword travels in the JSON body under "keyword", while courseRoomId and pageSize fill
     * the path in that order after the center id.
     */
    public void searchTrainee(Activity activity, String keyword, long courseRoomId, int pageSize, HttpCallBack httpCallBack) {
        HttpParams httpParams = new HttpParams();
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        httpParams.putJsonParams(JsonUtils.toJson(params));
        ServerApiManager.getInstance().sendRequest(activity, String.format(searchTraineeUrl, AppHelper.getCenterId2(), courseRoomId, pageSize), 1, 1, httpParams, false, false, httpCallBack);
    }

    public String getTrainingClassConsumesUrl = basePath + "/%d/trainingClassConsumes";

    /**
     * 获取私教课的消课记录
     */
    public void getTrainingClassConsumes(Activity activity, String start, String end, HttpCallBack httpCallBack) {
        HttpParams httpParams = new HttpParams();
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", start);
        params.put("endDate", end);
        // Both dates are passed through as the given strings; no format is checked here.
        httpParams.putJsonParams(JsonUtils.toJson(params));
        ServerApiManager.getInstance().sendRequest(activity, String.format(getTrainingClassConsumesUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, httpCallBack);
    }

    /**
     * 获取指定教练指定私课未成团的预约记录
     */
    public String getGroupCourseReservationsUrl = basePath + "/%d/groupCourseReservations/%d";

    /**
     * 获取未成团的预约记录
     */
    public void getGroupCourseReservations(Activity activity, long courseRoomId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getGroupCourseReservationsUrl, AppHelper.getCenterId2(), courseRoomId), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * 获取指定教练指定课程挂靠的私教课程
     */
    public String getRelevanceClassesUrl = basePath + "/%d/relevanceClasses/%d";

    /**
     * 获取指定教练指定课程挂靠的私教课程
     */
    public void getRelevanceClasses(Activity activity, long otherCourseRoomId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getRelevanceClassesUrl, AppHelper.getCenterId2(), otherCourseRoomId), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * 预约
     */
    public String reserveUrl = basePath + "/%d/reserve";

    public void reserve(Activity activity, CourseReserveRequest request, HttpCallBack httpCallBack) {
        HttpParams httpParams = new HttpParams();
        // The whole CourseReserveRequest is serialized as the body; only the center id goes into
        // the path.
        httpParams.putJsonParams(JsonUtils.toJson(request));
        ServerApiManager.getInstance().sendRequest(activity, String.format(reserveUrl, AppHelper.getCenterId2()), 1, 1, httpParams, false, false, httpCallBack);
    }

    /**
     * 添加预约
     */
    public String addReservationUrl = basePath + "/%d/addReservation/%d";

    public void addReservation(Activity activity, CourseReserveRequest request, Long trainingClassId, HttpCallBack httpCallBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.putJsonParams(JsonUtils.toJson(request));
        // Same body as reserve, but the target training class id fills the second path slot.
        ServerApiManager.getInstance().sendRequest(activity, String.format(addReservationUrl, AppHelper.getCenterId2(), trainingClassId), 1, 1, httpParams, false, false, httpCallBack);
    }

    /**
     * 获取我的大课
     */
    public String loadMyClassesUrl = basePath + "/%d/myClasses/%d/%d";

    public void loadMyClasses(Activity activity, Integer type, Long id, HttpCallBack httpCallBack) {
        // type and id fill the second and third slots in that order.
        ServerApiManager.getInstance().sendRequest(activity, String.format(loadMyClassesUrl, AppHelper.getCenterId2(), type, id), 1, 0, null, false, false, httpCallBack);

    }

    /**
     * 大课详情 指定教练
     */
    public String trainingClassDetailUrl = basePath + "/%d/trainingClassDetail/%d?isOnlyMine=";

    public void trainingClassDetail(Activity activity, Long trainingClassId, boolean isOnlyMine, HttpCallBack httpCallBack) {
        // The boolean is appended after formatting because the template ends with ?isOnlyMine=, so
        // true yields ...?isOnlyMine=true.
        ServerApiManager.getInstance().sendRequest(activity, String.format(trainingClassDetailUrl, AppHelper.getCenterId2(), trainingClassId) + isOnlyMine, 1, 0, null, false, false, httpCallBack);
    }

    /**
     * 获取课程列表
     */
    public String loadTrainingCoursesUrl = basePath + "/%d/trainingCourses";

    public void loadTrainingCourses(Activity activity, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(loadTrainingCoursesUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * 获取大课程选课预约详情
     */
    public String getTrainingClassReservationsUrl = basePath + "/%d/trainingClassReservations/%d";

    /**
     * 获取大课程选课预约详情
     */
    public void getTrainingClassReservationsDetail(Activity activity, Long trainingClassId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getTrainingClassReservationsUrl, AppHelper.getCenterId2(), trainingClassId), 1, 0, null, false, false, callBack);
    }

    /**
     * 获取课程可用会员卡
     */
    public String getCourseMembershipCardsUrl = basePath + "/%d/getCourseMembershipCards" + "?courseId=%d&&trainingClass=";

    /**
     * 获取课程可用会员卡
     */
    public void getCourseMembershipCards(Activity activity, Long courseRoomId, boolean trainingClass, HttpCallBack callBack) {
        // The two %d slots take the center id and courseRoomId; the trainingClass flag is then
        // concatenated onto the trailing trainingClass= as true or false.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getCourseMembershipCardsUrl, AppHelper.getCenterId2(), courseRoomId) + trainingClass, 1, 0, null, false, false, callBack);
    }

    /**
     * 大课实例详情
     */
    public String loadTrainingClassInstanceDetailUrl = "/api/training/%d/trainingClassInstanceDetail/%d";

    public void loadTrainingClassInstanceDetail(Activity activity, Long trainingClassInstanceId, HttpCallBack httpCallBack) {
        // This template is written out in full instead of using basePath, so it stays under
        // /api/training even if basePath changes.
        ServerApiManager.getInstance().sendRequest(activity, String.format(loadTrainingClassInstanceDetailUrl, AppHelper.getCenterId2(), trainingClassInstanceId), 1, 0, null, false, false, httpCallBack);
    }
}
