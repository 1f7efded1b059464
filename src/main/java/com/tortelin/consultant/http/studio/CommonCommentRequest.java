/*
 * Lists, saves and deletes comments through fixed /api/comments endpoints, using ServerApiManager
 * and a caller's HttpCallBack. Only saveComment sends a body, and that body includes commentId
 * only when an id is passed.
 */
package com.tortelin.consultant.http.studio;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import java.util.HashMap;

public class CommonCommentRequest {

    /**
     * Lazily created shared instance, publicly readable and writable.
     */
    public static CommonCommentRequest request;
    public String basePath = "/api/comments";

    public String getCommentsUrl = basePath + "/getComments";
    public String saveCommentsUrl = basePath + "/saveComment";
    public String deleteCommentUrl = basePath + "/deleteComment/%d";

    public static CommonCommentRequest getInstance() {

        if (request == null) {

            request = new CommonCommentRequest();
        }
        return request;
    }

    public void deleteComment(Activity activity, Long id, HttpCallBack callBack) {
        // The id is formatted into the path, where a null id becomes the text "null"; no body is
        // sent.
        ServerApiManager.getInstance().sendRequest(activity, String.format(deleteCommentUrl, id), 1, 1, null, false, false, callBack);
    }


    public void getComments(Activity activity, HttpCallBack callBack) {
        // Fixed URL with no parameters and no body.
        ServerApiManager.getInstance().sendRequest(activity, getCommentsUrl, 1, 0, null, false, false, callBack);
    }

    public void saveComment(Activity activity, Long id, String content, HttpCallBack callBack) {

        com.tortelin.consultant.frame.http.HttpParams params = new com.tortelin.consultant.frame.http.HttpParams();
        HashMap map = new HashMap();
        // When id is null, commentId is left out of the body entirely rather than sent as null.
        if (id != null) {
            map.put("commentId", id);
        }
        // Every comment saved through this method carries bizType 1 alongside the content.
        map.put("bizType", 1);
        map.put("content", content);
        params.putJsonParams(JsonUtils.toJson(map));
        ServerApiManager.getInstance().sendRequest(activity, saveCommentsUrl, 1, 1, params, false, false, callBack);
    }
}
