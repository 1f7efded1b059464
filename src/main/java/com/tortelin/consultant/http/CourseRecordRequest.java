/*
 * Saves and shows the note attached to a course instance. Saving posts the note text plus a
 * comma-joined list of images; showing fetches the note with no body. Both URL templates are built
 * from basePath when the instance is created, and one lazily created instance is shared through
 * getInstance.
 */
package com.tortelin.consultant.http;

import android.app.Activity;
import android.text.TextUtils;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseRecordRequest {
    public static CourseRecordRequest request;

    public static CourseRecordRequest getInstance() {
        if (request == null) {
            request = new CourseRecordRequest();
        }

        return request;
    }

    public String basePath = "/api/center/course";
    /**
     * Instance field initializers run in declaration order, so basePath must stay above this line;
     * if it were moved below, it would not yet be assigned when this runs.
     */
    public String saveCourseNoteUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/instance/note/save/%d");
    public void saveCourseNote(Activity activity, Long instanceId, String note, List<String> images,
                               HttpCallBack callBack) {
        HttpParams params = new HttpParams();

        Map<String, Object> jsonMap = AppHelper.singletonHashMap("note", note);

        List<String> imgList = new ArrayList<>();
        // images must be non-null because it is iterated directly. Null and empty entries are
        // dropped, but whitespace-only strings pass TextUtils.isEmpty and are kept.
        for (String img : images) {
            if (!TextUtils.isEmpty(img)) {
                imgList.add(img);
            }
        }

        // With no usable image the images key is left out entirely; otherwise a list such as
        // a.jpg, empty, b.jpg becomes the single string a.jpg,b.jpg.
        if (imgList.size() > 0) {
            jsonMap.put("images", String.join(",", imgList));
        }

        String url = String.format(saveCourseNoteUrl, AppHelper.getCenterId2(), instanceId);
        AppHelper.putJsonAndGetApi(jsonMap, params)
                .sendRequest(activity, url, 1, 1, params, true, false, callBack);
    }

    public String showCourseNoteUrl = AppHelper.appendTwoStrings(new StringBuilder(),
            basePath, "/%d/instance/note/show/%d");
    public void showCourseNote(Activity activity, Long instanceId, HttpCallBack callBack) {
        // Center id first, then instanceId; there is no body.
        String url = String.format(showCourseNoteUrl, AppHelper.getCenterId2(), instanceId);
        ServerApiManager.getInstance().sendRequest(activity, url, 1, 0, null, false, false, callBack);

    }
}
