/*
 * Searches course plan materials for the current centre by keyword and tag, posting both filters
 * as a JSON body to a path that carries the centre and the search type.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class MaterialRequest {
    public static MaterialRequest request;

    public static MaterialRequest getInstance() {
        if (request == null) {
            request = new MaterialRequest();
        }

        return request;
    }

    //region Api
    public String basePath = "/api/coursePlan";
    /**
     * Slots are the centre id and then the search type id.
     */
    public String getListMaterialUrl = basePath + "/material/%d/%d";
    //endregion

    public void getListMaterial(Activity activity, Long searchTypeId, String keyword, Long categoryId, HttpCallBack callBack) {
        // Either filter may be null, and HashMap stores a null value as given.
        Map map = new HashMap();
        map.put("keyword", keyword);
        // The categoryId argument is sent under the key tagId.
        map.put("tagId", categoryId);

        HttpParams params = new HttpParams();
        AppHelper.putJsonAndGetApi(map, params).sendRequest(activity, String.format(getListMaterialUrl, AppHelper.getCenterId2(), searchTypeId), 1, 1, params, false, false, callBack);
    }
}
