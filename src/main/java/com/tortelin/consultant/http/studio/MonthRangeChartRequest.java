/*
 * Requests monthly achievement charts for an employee, a team or positions, plus rights card
 * performance summaries and histories. Month strings arrive as year-month text with a hyphen and
 * are reduced to digits before going into the path. The two rights card breakdowns are the
 * exception: they send their dates unchanged in a JSON body. The achievement suffixes are joined
 * to basePath at call time, while the rights card templates carry their own prefix.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.enums.admin.MonthRangeType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class MonthRangeChartRequest {
    public static MonthRangeChartRequest request;

    public static MonthRangeChartRequest getInstance() {
        if (request == null) {
            request = new MonthRangeChartRequest();
        }

        return request;
    }

    //region Api
    public String basePath = "/api/achievement/monthrange";
    /**
     * Suffix templates with no base, which the callers prefix with basePath. The employee forms
     * take centre id, type, start and end; the position form has no type slot.
     */
    public String getEmpMonthRangedAchievementsUrl = "/%d/%d/%s/%s";
    public String getTeamEmpMonthRangedAchievementsUrl = "/team/%d/%d/%s/%s";
    public String getPosMonthRangedAchievementsUrl = "/%d/posPerformance/%s/%s";
    /**
     * A complete path with its own prefix, so it is formatted on its own without basePath.
     */
    public String getRightsCardPerformanceSummaryUrl = "/api/achievementApp/%d/rightsCardPerformance";
    public String getRightsCardHistoryUrl = basePath + "/%d/rightsCardPerformance/%s/%s";
    public String getRightsCardHistoryForCardUrl = basePath + "/%d/rightsCardPerformanceForCard";
    public String getRightsCardHistoryForTraineeUrl = basePath + "/%d/rightsCardPerformanceForTrainee";
    //endregion

    /**
     * 获取自己绩效图表
     */
    public void getEmpMonthRangedAchievements(Activity activity, int type, String startMonth, String endMonth, HttpCallBack callBack) {
        // Splits on the hyphen and joins the first two parts, so a year-month value loses its
        // hyphen and any third part after a second hyphen is dropped. A string with no hyphen
        // throws ArrayIndexOutOfBoundsException, and a null string throws NullPointerException.
        String start = startMonth.split("-")[0] + startMonth.split("-")[1];
        String end = endMonth.split("-")[0] + endMonth.split("-")[1];

        // Position charts use a path without the type slot, and the early return keeps the
        // employee path from also being sent.
        if (type == MonthRangeType.Pos.value()) {
            ServerApiManager.getInstance().sendRequest(activity, basePath + String.format(getPosMonthRangedAchievementsUrl, AppHelper.getCenterId2(), start, end), 1, 0, null, false, false, callBack);
            return;
        }

        ServerApiManager.getInstance().sendRequest(activity, basePath + String.format(getEmpMonthRangedAchievementsUrl, AppHelper.getCenterId2(), type, start, end), 1, 0, null, false, false, callBack);
    }

    public void getTeamEmpMonthRangedAchievements(Activity activity, int type, String startMonth, String endMonth, HttpCallBack callBack) {
        String start;
        String end;
        if (type == MonthRangeType.Pos.value()) {
            // Same two-part reduction as in the employee method, applied only on the position
            // branch.
            start = startMonth.split("-")[0] + startMonth.split("-")[1];
            end = endMonth.split("-")[0] + endMonth.split("-")[1];

            ServerApiManager.getInstance().sendRequest(activity, basePath + String.format(getPosMonthRangedAchievementsUrl, AppHelper.getCenterId2(), start, end), 1, 0, null, false, false, callBack);
            return;
        }

        // Team charts remove every hyphen instead of keeping only the first two parts, so a value
        // with a third part keeps those digits.
        start = startMonth.replace("-", "");
        end = endMonth.replace("-", "");

        ServerApiManager.getInstance().sendRequest(activity, basePath + String.format(getTeamEmpMonthRangedAchievementsUrl, AppHelper.getCenterId2(), type, start, end), 1, 0, null, false, false, callBack);
    }

    public void getRightsCardPerformanceSummary(Activity activity, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getRightsCardPerformanceSummaryUrl, AppHelper.getCenterId2()), 1, 0, null, false, false, callBack);
    }

    /**
     * Strips hyphens but lets null pass through, and %s then writes that null as the text null.
     */
    private String formatMonth(String month) {
        if (month == null) {
            return null;
        }

        return month.replace("-", "");
    }


    public void getRightsCardHistory(Activity activity, String start, String end, HttpCallBack callBack) {
        // Both months go through formatMonth, so a null bound becomes the literal segment null in
        // the path.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getRightsCardHistoryUrl, AppHelper.getCenterId2(), formatMonth(start), formatMonth(end)), 1, 0, null, false, false, callBack);
    }

    public void getRightsCardHistoryForCard(Activity activity, String startMonth, String endMonth, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map map = new HashMap();
        // The months are sent unchanged, hyphens included, unlike the path-based calls above.
        map.put("startDate", startMonth);
        map.put("endDate", endMonth);

        params.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(activity, String.format(getRightsCardHistoryForCardUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, callBack);
    }

    public void getRightsCardHistoryForTrainee(Activity activity, String startMonth, String endMonth, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map map = new HashMap();
        map.put("startDate", startMonth);
        map.put("endDate", endMonth);

        params.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(activity, String.format(getRightsCardHistoryForTraineeUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, callBack);
    }
}
