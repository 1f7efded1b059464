/*
 * Builds the deposit list and deposit detail requests for the current centre and sends them
 * through the server API manager. The list call sends its filters as a JSON body and fixes the
 * page size at 20 in the path. The detail call needs only the deposit id in the path.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class DepositRequest {
    //region Api
    public String basePath = "/api/weex/deposit";
    /**
     * Slots are centre id, page index and page size; with centre 7 and page 2 the path is
     * /api/weex/deposit/7/list/2/20.
     */
    public String getDepositListUrl = basePath + "/%d/list/%d/%d";
    public String getDepositDetailUrl = basePath + "/%d/%d/detail";
    //endregion

    public static DepositRequest request;

    public static DepositRequest getInstance() {
        if (request == null) {
            request = new DepositRequest();
        }

        return request;
    }

    public void getDepositList(Activity activity, int status, String payDateStart, String payDateEnd, int usedType, int pageIndex, HttpCallBack callBack) {
        // status and usedType are boxed as Integer, and the two date strings are sent exactly as
        // given, with no reformatting.
        Map map = new HashMap();
        map.put("status", status);
        map.put("payDateStart", payDateStart);
        map.put("payDateEnd", payDateEnd);
        map.put("usedType", usedType);

        HttpParams get = new HttpParams();
        AppHelper.putJsonAndGetApi(map, get).sendRequest(activity, String.format(getDepositListUrl, AppHelper.getCenterId2(), pageIndex, 20), 1, 1, get, false, false, callBack);
    }

    public void getDepositDetail(Activity activity, Long depositId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(getDepositDetailUrl, AppHelper.getCenterId2(), depositId), 1, 1, null, false, false, callBack);
    }
}
