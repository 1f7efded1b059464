/*
 * Reads a member's score history page by page and changes a trainee's score. getList sends no body
 * and puts center, member and page into the path. setScore builds a body whose expiry fields
 * depend on the sign of the change.
 */
package com.tortelin.consultant.http.admin;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

/**
 * @description: 积分
 **/
public class PointsRequest {

    public static PointsRequest request;

    /**
     * Filled with center, member and page: center 5, member 9 and page 2 give
     * "/api/center/trainee/5/scoreHistory/9/2/20", with the last segment fixed at 20.
     */
    public String getListUrl = "/api/center/trainee/%d/scoreHistory/%d/%d/20";
    public String setScoreUrl = "/api/center/trainee/%d/setScore/%d";

    public static PointsRequest getInstance() {
        if (request == null) {
            request = new PointsRequest();
        }
        return request;
    }


    /**
     * @description 获取积分列表
     */

    public void getList(Activity context,Long memberId, int page, HttpCallBack httpCallBack) {
        ServerApiManager.getInstance().sendRequest(context, String.format(getListUrl, AppHelper.getCenterId2(),memberId,page), 1, 1, null, false, false, httpCallBack);
    }

    /**
     * @description 设置积分
     */

    public void setScore(Activity context,Long traineeId,int change, String comment,Integer expireType,Long scoreExpireDate, Integer scoreExpireAtom, HttpCallBack httpCallBack) {
        HttpParams params = new HttpParams();
        HashMap<String, Object> map = new HashMap<>();
        map.put("change", change);
        map.put("comment", comment);
        // Expiry fields go only with a positive change; a zero or negative change sends just
        // change and comment. When change > 0, a null expireType throws NullPointerException on
        // unboxing. An expireType of 0 sends expireType 0 alone, and any other value sends 1 plus
        // the expiry date and atom.
        if (change > 0) {
            if (expireType ==0) {
                map.put("expireType", 0);
            }else {
                map.put("expireType", 1);
                map.put("scoreExpireDate", scoreExpireDate);
                map.put("scoreExpireAtom", scoreExpireAtom);
            }
        }
        AppHelper.putJsonAndGetApi(map, params).sendRequest(context, String.format(setScoreUrl, AppHelper.getCenterId2(),traineeId), 1, 1, params, false, false, httpCallBack);
    }

}
