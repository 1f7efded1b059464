/*
 * Signs several courses in one call, posting their ids as a JSON body to a path that ends with the
 * forceSign flag. Before sending, it asks KJHttp to cancel any request under the same URL string,
 * then sends through the server API manager.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudioBatchSignRequest {
    public static StudioBatchSignRequest request;

    public static StudioBatchSignRequest getInstance() {
        if (request == null) {
            request = new StudioBatchSignRequest();
        }

        return request;
    }

    //region Api
    public String basePath = "/api/training";
    /**
     * Only the centre id is formatted into this template; the boolean is concatenated afterwards,
     * which gives a path ending in forceSign=true or forceSign=false.
     */
    public String batchSignCourseUrl = basePath + "/%d/signCourses?forceSign=";
    //endregion

    public void batchSignCourse(Activity activity, List<Long> ids, boolean forceSign, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        Map map = new HashMap();
        map.put("ids", ids);

        params.putJsonParams(JsonUtils.toJson(map));
        String url = String.format(batchSignCourseUrl, AppHelper.getCenterId2()) + forceSign;
        // The string passed to cancel is the full URL with the flag, the same string sent on the
        // next line.
        KJHttp.getInstance(null).cancel(url);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 1, params, false, false, callBack);
    }
}
