/*
 * Sends classroom queries for the current center: room lists for a scheduling request, a room's
 * schedule starting from a date, and the rooms already in use. getRoomList rewrites the caller's
 * CourseArrangementRequest before serializing it, so the object passed in is changed by the call.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;
import android.text.TextUtils;

import com.tortelin.consultant.domain.admin.scheudling.CourseArrangementRequest;
import com.tortelin.consultant.domain.room.CourseInstanceRoomQuery;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.List;

public class ClassRoomRequest {

    /**
     * Lazily created shared instance, publicly readable and writable.
     */
    public static ClassRoomRequest request;

    public String basePath = "/api/center/classroom";

    public String getRoomListUrl = basePath + "/%d/listV2?type=";  //获取教室列表
    /**
     * The last slot is %s and takes the date string exactly as given.
     */
    public String getCourseInstanceForClassRoomUrl = basePath + "/%d/getCourseInstanceForClassRoom/%d/%s";  //获取某一个教室在某一天的排期
    public String usedRoomsUrl = basePath + "/%d/usedRooms";//获取当前时间已经占用的教室信息


    /**
     * The instance is created on the first call and reused afterward.
     */
    public static ClassRoomRequest getInstance() {

        if (request == null) {

            request = new ClassRoomRequest();
        }
        return request;
    }


    /**
     * 选取时间之后的安排
     */
    public void getCourseInstanceForClassRoom(Activity activity, Integer classRoomId, String defaultDate, String endDate, HttpCallBack callBack) {

        String url = String.format(getCourseInstanceForClassRoomUrl, AppHelper.getCenterId2(), classRoomId, defaultDate);
        // endDate is added as a query parameter only when it is non-null and non-empty; otherwise
        // only the starting date appears in the path.
        if (!TextUtils.isEmpty(endDate)) {
            url = AppHelper.concatThreeStringsPlain(url, "?endDate=", endDate);
        }
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);
    }

    /**
     * 获取教室列表
     */
    public void getRoomList(Activity activity, int type, CourseArrangementRequest info, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        // weekDays is cleared and rebuilt from repeat on each call, so calling again with the same
        // object does not accumulate days.
        info.getWeekDays().clear();
        List<Integer> repeat = info.getRepeat();
        for (Integer i : repeat) {
            // Each repeat value maps to a week day: 7 becomes 1 and any other value goes up by
            // one, so repeat [1, 3, 7] gives weekDays [2, 4, 1]. Elements must not be null,
            // because the comparison unboxes them.
            if (i == 7) {
                i = 1;
                info.getWeekDays().add(i);
            } else {
                info.getWeekDays().add(i + 1);
            }
        }
        // With no end date, endDate is set to startDate on the caller's object, so the query
        // covers a single day.
        if (info.getEndDate() == null) {
            info.setEndDate(info.getStartDate());
        }
        params.putJsonParams(JsonUtils.toJson(info));
        // The type is appended after formatting to complete "?type=".
        ServerApiManager.getInstance().sendRequest(activity, String.format(getRoomListUrl, AppHelper.getCenterId2()) + type, 1, 1, params, false, false, callBack);
    }

    /**
     * 获取当前时间已经占用的教室信息
     */
    public void usedRooms(Activity activity, CourseInstanceRoomQuery query, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        params.putJsonParams(JsonUtils.toJson(query));
        ServerApiManager.getInstance().sendRequest(activity, String.format(usedRoomsUrl, AppHelper.getCenterId2()), 1, 1, params, false, false, callBack);
    }
}
