/*
 * Sends requests for booking group courses on a member's behalf: the list, add, cancel, and
 * editing the payment remark. Add and cancel each serve two URL families chosen by type: 1 selects
 * the alternate paths and any other value the remind paths. Every path starts with
 * AppHelper.getCenterId2(). getList serializes a whole CourseAlternateRequest through JsonUtils,
 * while the other methods build a HashMap body and send it via AppHelper.putJsonAndGetApi.
 */
package com.tortelin.consultant.http.admin;

import android.app.Activity;

import com.tortelin.consultant.domain.admin.CourseAlternateRequest;
import com.tortelin.consultant.domain.chooseSeat.ReserveSeat;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

/**
 * @description: 代上课请求
 **/
public class AlternateRequest {

    /**
     * Shared instance, created on the first getInstance call and returned afterwards.
     */
    public static AlternateRequest request;

    public String getListUrl = "/api/center/groupCourse/%d/getAlternateList";
    /**
     * Filled in order with center, course and trainee ids; center 5, course 12 and trainee 30 give
     * "/api/groupCourse/5/alternate/12/30".
     */
    public String addAlternateUrl = "/api/groupCourse/%d/alternate/%d/%d";
    public String cancelAlternateUrl = "/api/groupCourse/%d/alternate/cancel/%d/%d";
    public String addRemindUrl = "/api/groupCourse/%d/remind/%d/%d";
    /**
     * Here the trainee id comes after "cancel", so the same three arguments give
     * "/api/groupCourse/5/remind/12/cancel/30".
     */
    public String cancelRemindUrl = "/api/groupCourse/%d/remind/%d/cancel/%d";
    public String modifyAlternatePayInfoUrl = "/api/groupCourse/%d/alternate/%d/modifyAlternatePayInfo/%d";

    public static AlternateRequest getInstance() {
        if (request == null) {
            request = new AlternateRequest();
        }
        return request;
    }


    /**
     * @description 获取代上课列表
     */

    public void getList(Activity context, CourseAlternateRequest alte, HttpCallBack httpCallBack) {
        HttpParams params = new HttpParams();
        params.putJsonParams(JsonUtils.toJson(alte));
        // The request object is sent whole as JSON, so every field it serializes reaches the
        // server.
        ServerApiManager.getInstance().sendRequest(context, String.format(getListUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, httpCallBack);
    }

    /**
     * @description 添加代约课
     */

    public void addAlternate(Activity context, int type, ReserveSeat alte, long courseId, long traineeId, HttpCallBack httpCallBack) {
        HashMap<String, Object> parameters = new HashMap<>();
        // alte must not be null, since its getters are called at once. Only these five fields go
        // in the body; course and trainee travel in the path.
        parameters.put("cardType", alte.getCardType());
        parameters.put("reservedNum", alte.getReservedNum());
        parameters.put("seatNums", alte.getSeatNums());
        parameters.put("remark", alte.getRemark());
        parameters.put("cardContractId", alte.getCardContractId());
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(parameters, params).sendRequest(context, String.format(type == 1 ? addAlternateUrl : addRemindUrl, AppHelper.getCenterId2(), courseId, traineeId), 1, 1, params, false, false, httpCallBack);
    }
    /**
     * @description 取消代约课
     */

    public void cancelAlternate(Activity context, int type, String cancelReason, long courseId, long traineeId, HttpCallBack httpCallBack) {
        HashMap<String, Object> parameters = AppHelper.singletonHashMap("cancelReason", cancelReason);
        HttpParams params = new HttpParams();
        // Both cancel templates take the same three ids in the same order, so only the template
        // changes with type.
        AppHelper.putJsonAndGetApi(parameters, params).sendRequest(context, String.format(type == 1 ? cancelAlternateUrl : cancelRemindUrl, AppHelper.getCenterId2(), courseId, traineeId), 1, 1, params, false, false, httpCallBack);
    }

    /**
     * 代约课/取消代约课 代付费用
     */
    public void modifyAlternatePayInfo(Activity context, String remark, long courseId, long traineeId, HttpCallBack httpCallBack){
        HashMap<String, Object> parameters = AppHelper.singletonHashMap("remark", remark);
        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(parameters, params).sendRequest(context, String.format(modifyAlternatePayInfoUrl, AppHelper.getCenterId2(),courseId, traineeId), 1, 1, params, false, false, httpCallBack);
    }
}
