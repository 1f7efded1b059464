/*
 * Lists, adds and removes a trainee's emergency contacts through ServerApiManager. The URL
 * templates are built once from basePath when the shared instance is constructed. Each method then
 * fills in the center, the trainee and, for removal, the linkman id with String.format. Adding
 * sends the contact as JSON; the other two calls send no body.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.emergencyContact.TraineeRelationLinker;
import com.tortelin.consultant.enums.AppPushTargetType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

public class EmergencyContactRequest {

    /**
     * Shared instance that getInstance fills in on first use. Its construction also fixes the URL
     * templates below.
     */
    public static EmergencyContactRequest request;

    /**
     * Keep this field above the URL fields. Instance initialisers run in text order, so a template
     * built before this line would read a null basePath.
     */
    public String basePath = "/api/saleConsultant/member";

    public String getLinkmansUrl = AppHelper.appendTwoStrings(new StringBuilder(), this.basePath, "/%d/%d/linkmans");

    /**
     * The source value is read from AppPushTargetType once, at construction, and stored in the
     * template. Because getInstance keeps one instance, later changes to the target type are not
     * picked up. With center 5, trainee 7 and linkman 3, the path ends /5/7/linkman/3?source=
     * followed by that value.
     */
    public String removeLinkmanUrl = new StringBuilder().append(basePath).append("/%d/%d/linkman/%d?source=").append(AppPushTargetType.getTargetType()).toString();

    public String addLinkmanUrl = AppHelper.appendTwoStrings(new StringBuilder(), this.basePath, "/%d/%d/linkman");

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static EmergencyContactRequest getInstance() {
        if (request == null) {
            request = new EmergencyContactRequest();
        }
        return request;
    }

    /**
     * @description 获取紧急联系人列表
     */
    public void getLinkmans(Activity activity, Long traineeId, HttpCallBack callBack) {
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.getLinkmansUrl, AppHelper.getCenterId2(), traineeId), 1, 0, null, false, false, callBack);
    }


    /**
     * @description 追加紧急联系人
     */
    public void addLinkman(Activity activity, Long traineeId, TraineeRelationLinker linker, HttpCallBack callBack) {
        HttpParams httpParams = new HttpParams();
        // Sets source on the caller's linker before serialising it, so the caller's object is
        // changed as well.
        linker.setSource(AppPushTargetType.getTargetType());
        httpParams.putJsonParams(JsonUtils.toJson(linker));
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.addLinkmanUrl, AppHelper.getCenterId2(), traineeId), 1, 1, httpParams, false, false, callBack);
    }

    /**
     * @description 移除紧急联系人
     */
    public void removeLinkman(Activity activity, Long traineeId, Long linkmanId, HttpCallBack callBack) {
        // Three ids fill the template in order: center, trainee, then linkman. The query string
        // after them needs no formatting.
        ServerApiManager.getInstance().sendRequest(activity, String.format(this.removeLinkmanUrl, AppHelper.getCenterId2(), traineeId, linkmanId), 1, 3, null
                , false, false, callBack);
    }
}
