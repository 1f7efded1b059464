/*
 * Sends trainee body-check requests: adding, fetching, listing and deleting records, reading raw
 * data, fetching platform reports and a PDF, and binding a trainee to an external body-check
 * platform. Most URLs start with the center id from AppHelper.getCenterId2, then the trainee id
 * and a record id, but inbodyRawDataUrl takes only the record id. The two public bind methods
 * differ only in the platform constant they pass to one private method. getYouJiuAndWsReport
 * appends its type argument directly as reportType.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class BodyCheckRequest {

    /**
     * Lazily created shared instance, publicly readable and writable.
     */
    public static BodyCheckRequest request;
    /**
     * Platform codes that the bind methods write into the last slot of bindUserToPlatformUrl.
     */
    public static final int PLATFORM_HD = 1;  //华点体检平台
    public static final int PLATFORM_WS = 2;  //沃莎体检平台

    //----------------------------Studio Path----------------------------//
    public String addBodyCheckUrl = "/api/trainee/bodyCheck/%d/%d/add";//添加

    /**
     * The slots are center id, trainee id and body-check record id.
     */
    public String getBodyCheckUrl = "/api/trainee/bodyCheck/%d/%d/detail/%d";//根据 id 获得体测数据
    /**
     * getBodyCheckList fills the last two slots with 0 and 1000.
     */
    public String getBodyCheckListUrl = "/api/trainee/bodyCheck/%d/%d/list/%d/%d";//根据 traineeId 获得体测列表

    public String deleteBodyCheckUrl = "/api/trainee/bodyCheck/%d/%d/delete/%d";//删除

    /**
     * Has a single slot for the body-check id and no center id.
     */
    public String inbodyRawDataUrl = "/api/trainee/bodyCheck/inbody/%d/rawdata";

    /**
     * The report type is appended after formatting, completing "?reportType=".
     */
    public String getReportUrl = "/api/trainee/bodyCheck/%d/%d/report?reportType=";
    public String bindUserToPlatformUrl = "/api/trainee/bodyCheck/%d/%d/bindUser/%d";

    public String sendDiffReportUrl = "/api/trainer/trainee/%d/%d/diff/%d/%d";

    /**
     * The slots are the center id and the body-check id.
     */
    public String getWsPdfUrl = "/api/trainee/bodyCheck/%d/report/%d/pdf";


    /**
     * The instance is created on the first call and the same object is returned afterward.
     */
    public static BodyCheckRequest getInstance() {

        if (request == null) {

            request = new BodyCheckRequest();
        }
        return request;
    }

    /**
     * 添加体测记录
     */
    public void addBodyCheck(Activity activity, Long traineeId, TraineeBodyCheck data, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // The data passes through TraineeBodyCheck.parse before serialization; the trainee id goes
        // into the URL, not the body.
        params.putJsonParams(JsonUtils.toJson(TraineeBodyCheck.parse(data)));
        ServerApiManager.getInstance().sendRequest(activity, String.format(addBodyCheckUrl, AppHelper.getCenterId2(), traineeId), 1, 1, params, false, false, callBack);
    }

    /**
     * 绑定用户到华点健康平台
     */
    public void bindHdHealth(Activity activity, long traineeId, String email, String sex, double height, HttpCallBack callBack) {
        // Passes PLATFORM_HD as the platform code.
        bindUserToBodyCheckPlatform(activity, traineeId, PLATFORM_HD, email, sex, height, callBack);
    }

    /**
     * 绑定用户到沃莎健康平台
     */
    public void bindWs2Health(Activity activity, long traineeId, String email, String sex, double height, HttpCallBack callBack) {
        // Passes PLATFORM_WS as the platform code; everything else matches bindHdHealth.
        bindUserToBodyCheckPlatform(activity, traineeId, PLATFORM_WS, email, sex, height, callBack);
    }

    /**
     * 绑定用户到体测平台  华点 & 沃莎
     */
    private void bindUserToBodyCheckPlatform(Activity activity, long traineeId, int type, String email, String sex, double height, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // The body starts from two string pairs built from the email and sex arguments, and the
        // height is then added as a double.
        HashMap map = AppHelper.hashMapOfTwoPairs("url", email, "birthday", sex);
        map.put("height", height);
        params.putJsonParams(JsonUtils.toJson(map));
        // The platform code fills the last slot, after the center id and the trainee id.
        ServerApiManager.getInstance().sendRequest(activity, String.format(bindUserToPlatformUrl, AppHelper.getCenterId2(), traineeId, type), 1, 1, params, false, false, callBack);
    }


    /**
     * 删除
     */
    public void deleteBodyCheck(Activity activity, long bodyCheckId, Long traineeId, HttpCallBack callBack) {

        // The trainee id is formatted before bodyCheckId, following the template's slot order
        // rather than the parameter order; no body is sent.
        ServerApiManager.getInstance().sendRequest(activity, String.format(deleteBodyCheckUrl, AppHelper.getCenterId2(), traineeId, bodyCheckId), 1, 3, null, false, false, callBack);
    }

    /**
     * 获取 body Check 所有列表
     */
    public void getBodyCheckList(Activity activity, Long traineeId, HttpCallBack callBack) {

        // Requests the list with 0 and 1000 fixed into the last two path slots; no body is sent.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getBodyCheckListUrl, AppHelper.getCenterId2(), traineeId, 0, 1000), 1, 1, null, false, false, callBack);
    }

    /**
     * 获取 body Check
     */
    public void getBodyCheck(Activity activity, long traineeId, long bodyCheckId, HttpCallBack callBack) {

        // Fetches a single record by trainee id and body-check id; no body is sent.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getBodyCheckUrl, AppHelper.getCenterId2(), traineeId, bodyCheckId), 1, 0, null, false, false, callBack);
    }

    public void getInbodyRawData(Activity activity, long bodyCheckId, HttpCallBack callBack) {

        // Only the body-check id goes into the URL; the center id is not used.
        ServerApiManager.getInstance().sendRequest(activity, String.format(inbodyRawDataUrl, bodyCheckId), 1, 0, null, false, false, callBack);
    }

    /**
     * 获取 体测的测验报告，华点或者沃莎
     */
    public void getYouJiuAndWsReport(Activity activity, long traineeId, int type, HttpCallBack callBack) {

        // The type is appended unvalidated as the reportType query value.
        ServerApiManager.getInstance().sendRequest(activity, String.format(getReportUrl, AppHelper.getCenterId2(), traineeId) + type, 1, 0, null, false, false, callBack);
    }

    public void getWsPdf(Activity context, long bodyCheckId, HttpCallBack callBack) {

        // The URL takes the center id and the body-check id; no body is sent.
        ServerApiManager.getInstance().sendRequest(context, String.format(getWsPdfUrl, AppHelper.getCenterId2(), bodyCheckId), 1, 0, null, false, false, callBack);
    }
}
