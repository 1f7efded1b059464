/*
 * Lists a center's questionnaire types, fetches a questionnaire's questions, submits filled
 * answers and reads back submitted questionnaires. Every path is basePath joined to a formatted
 * suffix whose first slot is the current center id from AppHelper, so the suffix templates start
 * with a slash and are incomplete on their own. Only submitQuestionnaire sends a body; the other
 * calls pass null params.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.questionnaire.SubmitQuestionnaire;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

public class QuestionnaireRequest {

    public static QuestionnaireRequest request;

    /**
     * Shared prefix prepended to every template below, so changing it moves all five endpoints at
     * once.
     */
    public String basePath="/api/pttool/questionnaire";
    //获取会所具备的问卷调查（类型）
    public String getClubQuestionsHomeUrl="/base/%d/list";
    //根据问卷id查看问卷调查
    public String getQuestionsUrl = "/base/%d/%d?oldVersion=true";
    //提交问卷
    public String submitQuestionnaireUrl="/%d/%d/add";
    //问卷列表
    public String getQuestionnaireListUrl="/%d/%d/list/%d/%d";
    //问卷详情
    public String getQuestionnaireDetailUrl="/%d/%d";

    public static QuestionnaireRequest getInstance() {
        if(request==null){
            request=new QuestionnaireRequest();
        }
        return request;
    }
    //获取会所具备的问卷调查（类型）
    public void getClubQuestionsHome(Activity mContext,HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(mContext,basePath+String.format(getClubQuestionsHomeUrl, AppHelper.getCenterId2()), 1, 0,null,false,false,httpCallBack);

    }
    //根据问卷id查看问卷调查
    public void getQuestions(Activity mContext,long classId,HttpCallBack httpCallBack){
        // The template already carries the query string oldVersion=true, so it ends up after the
        // class id in the final path.
        ServerApiManager.getInstance().sendRequest(mContext, basePath +String.format(getQuestionsUrl, AppHelper.getCenterId2(), classId), 1, 0, null, false, false, httpCallBack);
    }
    //提交问卷
    public void submitQuestionnaire(Activity mContext, Long typeQuestionId, SubmitQuestionnaire submitQuestionnaire, HttpCallBack httpCallBack){
        HttpParams params = new HttpParams();
        // The SubmitQuestionnaire object is serialized as the JSON body while typeQuestionId goes
        // into the path.
        params.putJsonParams(JsonUtils.toJson(submitQuestionnaire));
        ServerApiManager.getInstance().sendRequest(mContext, basePath +String.format(submitQuestionnaireUrl, AppHelper.getCenterId2(),typeQuestionId), 1, 1, params, false, false, httpCallBack);
    }
    //问卷列表
    public void getQuestionnaireList(Activity mContext,Long typeQuestionId,HttpCallBack httpCallBack){
        // The last two slots are always 0 and 1000, so center 4 and type 7 give
        // /api/pttool/questionnaire/4/7/list/0/1000 and only that one fixed range is requested.
        ServerApiManager.getInstance().sendRequest(mContext, basePath +String.format(getQuestionnaireListUrl, AppHelper.getCenterId2(),typeQuestionId,0,1000), 1, 0, null, false, false, httpCallBack);

    }
    //问卷详情

    public void getQuestionnaireDetail(Activity mContext,Long questionId,HttpCallBack httpCallBack){
        // The detail path has the same center-then-id shape as the start of the submit and list
        // paths, without their trailing segments.
        ServerApiManager.getInstance().sendRequest(mContext, basePath +String.format(getQuestionnaireDetailUrl, AppHelper.getCenterId2(),questionId), 1, 0, null, false, false, httpCallBack);

    }
}
