/*
 * Builds the REST paths for course plans, their running instances, class records and trainee
 * homework, and passes each call to the shared server API manager with the caller's Activity and
 * callback. Every path starts with the centre id from AppHelper.getCenterId2(), which fills the
 * first %d, followed by the ids passed in. Calls without a body pass null params. Methods that
 * send data first serialise a domain object or a map to JSON in an HttpParams. The methods return
 * nothing and leave the outcome to the HttpCallBack, and the instance holds no state besides the
 * path strings.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.domain.homework.CoursePlanComment;
import com.tortelin.consultant.domain.homework.CoursePlanHomework;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursePlanRequest {
    /**
     * Shared instance, created lazily by getInstance and reused after that; the field is public,
     * so other code can also replace or clear it.
     */
    public static CoursePlanRequest request;

    /**
     * Returns the cached instance, building it only while the field is still null.
     */
    public static CoursePlanRequest getInstance() {
        if (request == null) {
            request = new CoursePlanRequest();
        }

        return request;
    }

    //region Api
    public String basePath = "/api/trainingApi/coursePlan";
    /**
     * Each template's %d slots are filled by String.format in the matching method, centre id
     * first; with centre 7 and id 42 this gives /api/trainingApi/coursePlan/7/42. Because the
     * templates are built from basePath when the object is constructed, changing basePath later
     * leaves them as they were. A template with more %d slots than the arguments passed makes
     * String.format throw MissingFormatArgumentException.
     */
    public String getCoursePlanUrl = basePath + "/%d/%d";
    public String getCoursePlanCatalogsUrl = basePath + "/%d/catalog/%d";
    public String getInstanceUrl = basePath + "/%d/instance/%d";
    public String startInstanceUrl = basePath + "/%d/instance/start/%d";
    public String completeInstanceUrl = basePath + "/%d/instance/complete/%d";
    public String cancelInstanceUrl = basePath + "/%d/instance/cancel/%d";
    public String getTraineeUrl = basePath + "/%d/instance/trainee/%d";
    /**
     * Three slots, in order: centre id, instance id, trainee id, matching the format call in
     * addComment.
     */
    public String addCommentUrl = basePath + "/%d/instance/comment/%d/%d";
    public String saveRecordUrl = basePath + "/%d/record/%d/save";
    public String recordListUrl = basePath + "/%d/record/%d";
    public String getClassTraineeUrl = basePath + "/homework/%d/trainee/%d";
    public String saveHomeworkUrl = basePath + "/homework/%d/save/%d";
    public String getHomeworkUrl = basePath + "/homework/%d/%d";
    public String getTraineeHomeworkUrl = basePath + "/traineeHomework/%d/%d";
    /**
     * The middle slot takes the review status, so reviewTraineeHomework formats centre id, status
     * and then the homework id.
     */
    public String reviewTraineeHomeworkUrl = basePath + "/traineeHomework/%d/review/%d/%d";
    public String commentTraineeHomeworkUrl = basePath + "/traineeHomework/%d/comment/%d";
    //endregion

    public void getCoursePlan(Activity activity, Long id, HttpCallBack callBack) {
        // Plain fetch with no body. %d writes a null Long as the text null in the path, so a real
        // id is needed.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getCoursePlanUrl, AppHelper.getCenterId2(), id), 1, 0, null, false, false, callBack);
    }

    public void getCoursePlanCatalogs(Activity activity, Long id, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getCoursePlanCatalogsUrl, AppHelper.getCenterId2(), id), 1, 0, null, false, false, callBack);
    }

    public void getInstance(Activity activity, Long id, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getInstanceUrl, AppHelper.getCenterId2(), id), 1, 0, null, false, false, callBack);
    }

    public void startInstance(Activity activity, Long id, HttpCallBack callBack) {
        // Start, complete and cancel share this shape. They differ from the fetches only in
        // passing 2 instead of 0 as the fourth argument to sendRequest, and they send no body.
        ServerApiManager.getInstance().sendRequest(activity, String.format(startInstanceUrl, AppHelper.getCenterId2(), id), 1, 2, null, false, false, callBack);
    }

    public void completeInstance(Activity activity, Long id, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(completeInstanceUrl, AppHelper.getCenterId2(), id), 1, 2, null, false, false, callBack);
    }

    public void cancelInstance(Activity activity, Long id, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(cancelInstanceUrl, AppHelper.getCenterId2(), id), 1, 2, null, false, false, callBack);
    }

    public void getTrainee(Activity activity, Long id, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getTraineeUrl, AppHelper.getCenterId2(), id), 1, 0, null, false, false, callBack);
    }

    /**
     * Posts a comment, with optional photos, for one trainee in one instance.
     */
    public void addComment(Activity activity, Long instanceId, Long traineeId, String comment, List<CourseImgAdd> imgs, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        // The body starts from the comment text alone; the photos key is added next only when a
        // list is given.
        Map param = AppHelper.singletonHashMap("comment", comment);

        if (imgs != null) {
            // Works on the caller's own list, not a copy. List.remove(Object) drops only the first
            // null, so a list holding two nulls is still sent with one.
            imgs.remove(null);
            param.put("photos", imgs);
        }

        // putJsonAndGetApi puts the map into params as JSON and returns the object whose
        // sendRequest is called; the same params is then passed again as the body argument.
        AppHelper.putJsonAndGetApi(param, params).sendRequest(activity, String.format(addCommentUrl, AppHelper.getCenterId2(), instanceId, traineeId), 1, 2, params, false, false, callBack);
    }

    public void saveRecord(Activity activity, Long instanceId, CourseImgAdd data, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        // The record object is serialised whole as the body and sent with 1 as the fourth
        // argument, the same pattern saveHomework and commentTraineeHomework use.
        params.putJsonParams(JsonUtils.toJson(data));
        ServerApiManager.getInstance().sendRequest(activity, String.format(saveRecordUrl, AppHelper.getCenterId2(), instanceId), 1, 1, params, false, false, callBack);
    }

    public void recordList(Activity activity, Long instanceId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(recordListUrl, AppHelper.getCenterId2(), instanceId), 1, 0, null, false, false, callBack);
    }

    public void getClassTrainee(Activity activity, Long instanceId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getClassTraineeUrl, AppHelper.getCenterId2(), instanceId), 1, 0, null, false, false, callBack);
    }

    public void saveHomework(Activity activity, Long instanceId, CoursePlanHomework data, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(data));
        ServerApiManager.getInstance().sendRequest(activity, String.format(saveHomeworkUrl, AppHelper.getCenterId2(), instanceId), 1, 1, params, false, false, callBack);
    }

    public void getHomework(Activity activity, Long instanceId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getHomeworkUrl, AppHelper.getCenterId2(), instanceId), 1, 0, null, false, false, callBack);
    }

    public void getTraineeHomework(Activity activity, Long traineeHomeworkId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getTraineeHomeworkUrl, AppHelper.getCenterId2(), traineeHomeworkId), 1, 0, null, false, false, callBack);
    }

    public void reviewTraineeHomework(Activity activity, int reviewStatus, Long traineeHomeworkId, HttpCallBack callBack) {
        // reviewStatus travels in the path rather than in a body, so params is null here.
        ServerApiManager.getInstance().sendRequest(activity, String.format(reviewTraineeHomeworkUrl, AppHelper.getCenterId2(), reviewStatus, traineeHomeworkId), 1, 1, null, false, false, callBack);
    }

    public void commentTraineeHomework(Activity activity, Long traineeHomeworkId, CoursePlanComment data, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(data));
        ServerApiManager.getInstance().sendRequest(activity, String.format(commentTraineeHomeworkUrl, AppHelper.getCenterId2(), traineeHomeworkId), 1, 1, params, false, false, callBack);
    }
}
