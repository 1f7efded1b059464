/*
 * Requests revenue charts, per-part revenue detail, training performance and revenue statistics
 * for the current center. Pie and statistics calls put the date strings straight into the path and
 * send no body, while the detail and training calls move the two dates into a map passed to
 * AppHelper.putJsonAndGetApi. Every call except trainingSale prepends basePath to a suffix
 * template.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class RevenueReportRequest {

    public static RevenueReportRequest request;


    public String basePath="/api/fitnessCenter/revenueReport";
    /**
     * The two %s slots take startDate and endDate exactly as given, with no encoding here, so any
     * slash in a date string adds path segments.
     */
    public String loadRevenuePieDataUrl="/%d/revenuePieData/%d/%s/%s";
    /**
     * Slots are center id, statisticsWay and partId; the dates are not in this path but go in the
     * body.
     */
    public String loadRevenueDetailDataUrl="/%d/detail/%d/%d";
    public String loadRevenueLineDataUrl="/%d/revenueLineData/%d/%s/%s";
    /**
     * Only the center id and the two date strings fill this template, with no statisticsWay slot.
     */
    public String revenuePieStatisticsUrl="/%d/revenuePieStatistics/%s/%s";//收入饼图统计数据
    public String revenueLineStatisticsUrl="/%d/revenueLineStatistics/%s/%s";//收入折线图统计数据
    /**
     * An absolute path under a different API root, so it is formatted on its own without basePath;
     * the second slot takes AppHelper.getAccountId().
     */
    public String trainingSaleUrl="/api/trainerApp/report/%d/dateRangedTrainerPerformance/%d/v2?isTraining=true";//训练业绩

    public static RevenueReportRequest getInstance() {
        if(request==null){
            request=new RevenueReportRequest();
        }
        return request;
    }

    public void loadRevenuePieData(Activity mContext,int statisticsWay,String startDate,String endDate,HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(mContext, basePath + String.format(loadRevenuePieDataUrl, AppHelper.getCenterId2(), statisticsWay, startDate, endDate), 1, 0, null, false, false, httpCallBack);
    }

    public void loadRevenueDetailData(Activity mContext,int statisticsWay,int partId,String startDate,String endDate,HttpCallBack httpCallBack){
        // The dates are keyed startDate and endDate in the map handed to AppHelper alongside the
        // empty HttpParams.
        HashMap<String, Object> params = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams httpParams = new HttpParams();
        ServerApiManager sendRequest = AppHelper.putJsonAndGetApi(params, httpParams);

        sendRequest.sendRequest(mContext, basePath + String.format(loadRevenueDetailDataUrl, AppHelper.getCenterId2(), statisticsWay, partId), 1, 1, httpParams, false, false, httpCallBack);
    }

    public void revenuePieStatistics(Activity mContext,String startDate,String endDate,HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(mContext, basePath + String.format(revenuePieStatisticsUrl, AppHelper.getCenterId2(),  startDate, endDate), 1, 0, null, false, false, httpCallBack);
    }

    public void revenueLineStatistics(Activity mContext,String startDate,String endDate,HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(mContext, basePath + String.format(revenueLineStatisticsUrl, AppHelper.getCenterId2(), startDate, endDate), 1, 0, null, false, false, httpCallBack);
    }

    public void trainingSale(Activity mContext, String startDate, String endDate, HttpCallBack httpCallBack) {
        HashMap<String, Object> params = AppHelper.hashMapOfTwoPairs("startDate", startDate, "endDate", endDate);
        HttpParams httpParams = new HttpParams();
        ServerApiManager sendRequest = AppHelper.putJsonAndGetApi(params, httpParams);

        // With center 6 and account 42 the path is
        // /api/trainerApp/report/6/dateRangedTrainerPerformance/42/v2?isTraining=true.
        sendRequest.sendRequest(mContext,
                String.format(trainingSaleUrl, AppHelper.getCenterId2(), AppHelper.getAccountId())
                , 1, 1, httpParams, false, false, httpCallBack);
    }
}
