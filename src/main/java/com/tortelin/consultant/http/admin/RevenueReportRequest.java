/*
 * Requests revenue and passenger-flow chart data for a center id given by the caller, rather than
 * one read from AppHelper. Each path is basePath followed by a relative template filled with the
 * center id and other arguments. The template, the arguments and a StringBuilder seeded with
 * basePath are all passed to AppHelper.appendFormatted. Every call except the detail call is sent
 * with 0 and null params; loadRevenueDetailData alone sends a body holding the date range.
 */
package com.tortelin.consultant.http.admin;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

/**
 * 数据统计部分接口
 */
public class RevenueReportRequest {
    public static RevenueReportRequest request;
    /**
     * Prefix shared by every template below. Each template begins with "/", so joining needs no
     * separator.
     */
    public String basePath = "/api/fitnessCenter/revenueReport";

    /**
     * The order is center, type, start, end. start and end fill %s unchanged, without the hyphen
     * stripping done in other request classes.
     */
    public String loadRevenuePieDataUrl = "/%d/revenuePieData/%d/%s/%s";
    /**
     * Filled with center, category and type, so center 5, category 1 and type 2 give the relative
     * part "/5/detail/1/2"; the dates travel in the body instead.
     */
    public String loadRevenueDetailDataUrl = "/%d/detail/%d/%d";
    public String loadRevenueLineDataUrl = "/%d/revenueLineData/%d/%s/%s";

    /**
     * The statistics templates take no type, just center, start and end.
     */
    public String revenuePieStatisticsUrl = "/%d/revenuePieStatistics/%s/%s";
    public String revenueLineStatisticsUrl = "/%d/revenueLineStatistics/%s/%s";

    public String passengerFlowPieDataUrl = "/%d/passengerFlowPieData/%d/%s/%s";
    public String passengerFlowLineDataUrl = "/%d/passengerFlowLineData/%d/%s/%s";

    public static RevenueReportRequest getInstance() {
        if (request == null) {
            request = new RevenueReportRequest();
        }
        return request;
    }

    /**
     * @description 获取营业额饼状图数据
     */
    public void loadRevenuePieData(Activity context, int type, String start, String end, long centerId, HttpCallBack httpCallBack) {
        // The Object array must match the template's placeholders in count and order: the long
        // center fills %d and the Strings fill %s.
        ServerApiManager.getInstance().sendRequest(context, AppHelper.appendFormatted(loadRevenuePieDataUrl, new Object[]{centerId, type, start, end}, new StringBuilder().append(basePath)), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * @description 获取营业额详情
     */
    public void loadRevenueDetailData(Activity context, int category, int type, String start, String end, long centerId, HttpCallBack httpCallBack) {
        // start and end go in the body here rather than the path, while the other methods put them
        // in the URL.
        HashMap<String, Object> params = AppHelper.hashMapOfTwoPairs("startDate", start, "endDate", end);
        HttpParams httpParams = new HttpParams();
        AppHelper.putJsonAndGetApi(params, httpParams).sendRequest(context, AppHelper.appendFormatted(loadRevenueDetailDataUrl, new Object[]{centerId, category, type}, new StringBuilder().append(basePath)), 1, 1, httpParams, false, false, httpCallBack);
    }

    /**
     * @description 营业额折线图
     */
    public void loadRevenueLineData(Activity context, int type, String start, String end, long centerId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(context, AppHelper.appendFormatted(loadRevenueLineDataUrl, new Object[]{centerId, type, start, end}, new StringBuilder().append(basePath)), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * @description 获取营业额统计数据
     */
    public void revenuePieStatistics(Activity context, String start, String end, long centerId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(context, AppHelper.appendFormatted(revenuePieStatisticsUrl, new Object[]{centerId, start, end}, new StringBuilder().append(basePath)), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * @description 营业额趋势变化统计
     */
    public void revenueLineStatistics(Activity context, String start, String end, long centerId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(context, AppHelper.appendFormatted(revenueLineStatisticsUrl, new Object[]{centerId, start, end}, new StringBuilder().append(basePath)), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * @description 客流量饼状图数据
     */
    public void passengerFlowPieData(Activity context, int type, String start, String end, long centerId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(context, AppHelper.appendFormatted(passengerFlowPieDataUrl, new Object[]{centerId, type, start, end}, new StringBuilder().append(basePath)), 1, 0, null, false, false, httpCallBack);
    }

    /**
     * @description 客流趋势
     */
    public void passengerFlowLineData(Activity context, int type, String start, String end, long centerId, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(context, AppHelper.appendFormatted(passengerFlowLineDataUrl, new Object[]{centerId, type, start, end}, new StringBuilder().append(basePath)), 1, 0, null, false, false, httpCallBack);
    }
}
