/*
 * Fetches group course statistics for the current centre. One call gets a summary over a date
 * range, and the other gets a paged detail list for one trainer and one course. Both post a JSON
 * body to a path that holds only the centre id, so every filter travels in the body.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class GroupCourseChartRequest {
    public static GroupCourseChartRequest request;

    public static GroupCourseChartRequest getInstance() {
        if (request == null) {
            request = new GroupCourseChartRequest();
        }

        return request;
    }

    //region Api
    public String basePath = "/api/center/studio";
    /**
     * Each template has a single %d, which takes the centre id.
     */
    public String getGroupCourseChartUrl = basePath + "/%d/groupCourseChart";
    public String getGroupCourseDetailUrl = basePath + "/%d/groupCourseChartDetail";
    //endregion

    /**
     *  获取团课统计信息
     */
    public void getGroupCourseChart(Activity activity, SearchDateRange range, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        // The SearchDateRange object is serialised as it is, so its field names become the JSON
        // keys.
        params.putJsonParams(JsonUtils.toJson(range));
        ServerApiManager.getInstance().sendRequest(activity, String.format(getGroupCourseChartUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, callBack);
    }

    public void getGroupCourseDetail(Activity activity, Long trainerId, Long groupCourseId, String startDate, String endDate, int pageIndex, HttpCallBack callBack) {
        Map param = new HashMap();
        param.put("trainerId", trainerId);
        // The group course id is sent under the key courseId.
        param.put("courseId", groupCourseId);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        param.put("pageIndex", pageIndex);
        // Page size is fixed at 20, so callers paging with pageIndex get at most 20 rows per page.
        param.put("pageSize", 20);

        HttpParams get = new HttpParams();
        AppHelper.putJsonAndGetApi(param, get).sendRequest(activity, String.format(getGroupCourseDetailUrl, AppHelper.getCenterId2()), 1, 1, get, false, false, callBack);
    }
}
