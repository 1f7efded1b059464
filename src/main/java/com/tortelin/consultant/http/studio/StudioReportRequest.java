/*
 * Requests paged course reports for trainees at the current centre. One method covers the
 * signed-in trainer, and the other filters by course type and an optional trainee. Both strip
 * hyphens from the dates, fix the page size at 20 and post the filters as JSON to a path holding
 * only the centre id.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class StudioReportRequest {
    public static StudioReportRequest request;

    public static StudioReportRequest getInstance() {
        if (request == null) {
            request = new StudioReportRequest();
        }

        return request;
    }

    //region Api
    public String basePath = "/api/fitnessCenter/report";
    /**
     * Templates with one %d take only the centre id; the private and fixed course forms take a
     * second id as well.
     */
    public String getTraineeCourseReportUrl = basePath + "/%d/traineeCourseReport";
    public String getTraineePrivateCourseReportUrl = basePath + "/%d/privateCourseReport/%d";
    public String getTraineeFixCourseReportUrl = basePath + "/%d/fixCourseReport/%d";
    public String getTraineeAllCourseReportUrl = basePath + "/%d/allCourseReport";
    //endregion

    public void getTraineeCourseReport(Activity activity, String startDate, String endDate, int pageIndex, HttpCallBack callBack) {
        HttpParams post = new HttpParams();
        Map map = new HashMap();
        // The trainer is always the signed-in account, so UserInfoManager must already hold an
        // account when this runs.
        map.put("trainerId", UserInfoManager.getInstance().getAccount().getId());
        // Every hyphen is removed, so a yyyy-MM-dd value is sent as yyyyMMdd; a null date throws
        // NullPointerException.
        map.put("startDate", startDate.replace("-", ""));
        map.put("endDate", endDate.replace("-", ""));
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);

        AppHelper.putJsonAndGetApi(map, post).sendRequest(activity, String.format(getTraineeCourseReportUrl, AppHelper.getCenterId2()), 1, 1, post, false, false, callBack);
    }

    public void getTraineeAllCourseReport(Activity activity, int courseType, Long traineeId, String startDate, String endDate, int pageIndex, HttpCallBack callBack) {
        HttpParams get = new HttpParams();
        Map params = new HashMap();
        // The course type is sent under the key type.
        params.put("type", courseType);

        // -1 stands for all trainees
        if (traineeId != -1) {
            // The comparison unboxes traineeId, so a null id throws NullPointerException; for -1
            // the key is left out of the body entirely instead of being sent as -1.
            params.put("traineeId", traineeId);
        }

        params.put("startDate", startDate.replace("-", ""));
        params.put("endDate", endDate.replace("-", ""));
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);

        AppHelper.putJsonAndGetApi(params, get).sendRequest(activity, String.format(getTraineeAllCourseReportUrl, AppHelper.getCenterId2()), 1, 1, get, false, false, callBack);
    }
}
