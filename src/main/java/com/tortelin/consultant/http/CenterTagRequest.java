/*
 * Builds the relative URLs and JSON bodies for the fitness-center tag endpoints and sends each one
 * with the caller's Activity and HttpCallBack, either through ServerApiManager or through the
 * object returned by AppHelper.putJsonAndGetApi. Each URL template is a format string filled with
 * String.format. The card-tag calls take the center id from UserInfoManager, while the material,
 * center and trainee calls take it from AppHelper.getCenterId2. The build* methods are public and
 * return plain strings or maps, so a caller can compose a request without sending it. One lazily
 * created instance is shared through getInstance, and the template fields are public and mutable,
 * so changing one affects every later request.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.cardTypeMgmt.AddTagRequest;
import com.tortelin.consultant.domain.cardTypeMgmt.EditTagRequest;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CenterTagRequest {

    /**
     * Public and non-final, so assigning this field changes what getInstance returns from then on.
     */
    public static CenterTagRequest request;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CenterTagRequest getInstance() {
        if (request == null) {
            request = new CenterTagRequest();
        }

        return request;
    }

    /**
     * Each %d slot needs an integral argument, filled in order: center id first, then the tag id
     * where there is one. Any other argument type makes String.format throw
     * IllegalFormatConversionException.
     */
    public String loadCenterTagsUrl = "/api/fitnessCenter/%d/loadCenterTags";
    public String addCardTagUrl = "/api/fitnessCenter/%d/addTag";
    public String editCardTagUrl = "/api/fitnessCenter/%d/editTag/%d";
    public String removeCardTagUrl = "/api/fitnessCenter/%d/removeTag/%d";

    /**
     * 搜索标签加载的中心标签
     */
    public void loadCardTags(Activity activity, Integer tagType, HttpCallBack callBack) {
        // tagType is optional here; buildLoadCardTagsUrl adds the query only when it is non-null.
        String url = buildLoadCardTagsUrl(UserInfoManager.getInstance().getCenterId(), tagType);
        // There is no body, so params is null; the fourth argument 0 matches the other plain load
        // calls in these classes.
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);

    }

    /**
     * 材料库的材料标签
     */
    public void loadMaterialTag(Activity activity, HttpCallBack callBack) {
        // The query is built by hand with the fixed tagType 4, because the center id here comes
        // from AppHelper.getCenterId2 and not from UserInfoManager.
        String url = String.format(loadCenterTagsUrl, AppHelper.getCenterId2()) + "?tagType=4";
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);

    }

    /**
     * 中心的标签
     */
    public void loadCenterTag(Activity activity, HttpCallBack callBack) {
        // Sends no tagType query, so this is the same URL that buildLoadCardTagsUrl produces for a
        // null tagType.
        String url = String.format(loadCenterTagsUrl, AppHelper.getCenterId2());
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);

    }

    /**
     * Example: centerId 12 and tagType 4 give /api/fitnessCenter/12/loadCenterTags?tagType=4,
     * while a null tagType leaves the URL ending at loadCenterTags.
     */
    public String buildLoadCardTagsUrl(long centerId, Integer tagType) {
        String url = String.format(loadCenterTagsUrl, centerId);
        if (tagType != null) {
            url += "?tagType=" +tagType;
        }

        return url;
    }

    public void addCardTag(Activity activity, AddTagRequest addTagRequest, HttpCallBack callBack) {
        // The payload map is turned into JSON text and put into params before sending; the fourth
        // argument is 1, the same value the other body-posting calls pass.
        String payload = JsonUtils.toJson(buildAddCardTagPayload(addTagRequest));
        HttpParams params = new HttpParams();
        params.putJsonParams(payload);

        ServerApiManager.getInstance().sendRequest(activity,
                buildAddCardTagUrl(UserInfoManager.getInstance().getCenterId()),
                1, 1, params, false, false, callBack);
    }

    public String buildAddCardTagUrl(long centerId) {
        String url = String.format(addCardTagUrl, centerId);
        return url;
    }

    public Map<String, Object> buildAddCardTagPayload(AddTagRequest addTagRequest) {
        // LinkedHashMap keeps the keys in insertion order: name, type, wxShow.
        Map<String, Object> data = new LinkedHashMap<>();
        // A null request returns an empty map instead of throwing, so the request still goes out
        // with the JSON of an empty map.
        if (addTagRequest == null) {
            return data;
        }

        data.put("name", addTagRequest.getName());
        data.put("type", addTagRequest.getType());
        data.put("wxShow", addTagRequest.getWxShow());
        return data;
    }

    public void editCardTag(Activity activity, long tagId, EditTagRequest editTagRequest, HttpCallBack callBack) {
        String payload = JsonUtils.toJson(buildEditCardTagPayload(editTagRequest));
        HttpParams params = new HttpParams();
        params.putJsonParams(payload);

        // The tag id goes in the path as the second %d of editCardTagUrl, not in the body.
        ServerApiManager.getInstance().sendRequest(activity,
                buildEditCardTagUrl(UserInfoManager.getInstance().getCenterId(), tagId), 1, 2,
                params, false, false, callBack);
    }

    public String buildEditCardTagUrl(long centerId, long id) {
        String url = String.format(editCardTagUrl, centerId, id);
        return url;
    }

    public Map<String, Object> buildEditCardTagPayload(EditTagRequest editTagRequest) {
        // Unlike the add payload, this one has no type key, only name and wxShow; a null request
        // again gives an empty map.
        Map<String, Object> data = new LinkedHashMap<>();
        if (editTagRequest == null) {
            return data;
        }

        data.put("name", editTagRequest.getName());
        data.put("wxShow", editTagRequest.getWxShow());
        return data;
    }

    public void removeCardTag(Activity activity, long id, HttpCallBack callBack) {
        // There is no body; the tag is identified only by the path, for example center 12 and id 7
        // give /api/fitnessCenter/12/removeTag/7.
        ServerApiManager.getInstance().sendRequest(activity,
                buildRemoveCardTagUrl(UserInfoManager.getInstance().getCenterId(), id),
        1, 3, null, false, false, callBack);
    }

    public String buildRemoveCardTagUrl(long centerId, long id) {
        String url = String.format(removeCardTagUrl, centerId, id);
        return url;
    }

    //给学员设置标签
    public String setTraineeTagUrl = "/api/center/trainee/%d/setTraineeTag/%d?tagType=";
    /**
     * The template ends in ?tagType=, so tagType is concatenated after formatting. Example: center
     * 12, trainee 5 and tagType 2 give /api/center/trainee/12/setTraineeTag/5?tagType=2.
     */
    public void setTraineeTag(Activity activity, Long traineeId, List<Long> tagIds, Integer tagType, HttpCallBack callBack) {
        Map<String, Object> jsonMap = new HashMap<>();
        // The list is sent unchanged under the single key tagIds. params starts empty and is only
        // handed to AppHelper.putJsonAndGetApi together with this map before it is sent.
        jsonMap.put("tagIds", tagIds);

        HttpParams params = new HttpParams();

        String url = String.format(setTraineeTagUrl, AppHelper.getCenterId2(), traineeId);
        url += tagType;

        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 2, params, false, false, callBack);
    }

    /**
     * Wraps one tag id in a one-element list and delegates, so both overloads build the same URL
     * and body shape.
     */
    public void setTraineeTag(Activity activity, Long traineeId, Long tagId, Integer tagType, HttpCallBack callBack) {
        List<Long> tagIds = new ArrayList<>();
        tagIds.add(tagId);
        setTraineeTag(activity, traineeId, tagIds, tagType, callBack);
    }

    public String deleteTraineeTagUrl = "/api/center/trainee/%d/deleteTraineeTag/%d?tagType=";

    /**
     * Uses the same trailing tagType concatenation as setTraineeTag but sends no body, and passes
     * 3 as the fourth argument, as removeCardTag does.
     */
    public void deleteTraineeTag(Activity activity, Long traineeId, Integer tagType, HttpCallBack callBack) {
        String url = String.format(deleteTraineeTagUrl, AppHelper.getCenterId2(), traineeId);
        url += tagType;

        ServerApiManager.getInstance().sendRequest(activity, url, 1, 3, null, false, false, callBack);
    }
}
