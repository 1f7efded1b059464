/*
 * Sends the trainee-group and trainee-list requests for the current center. Each method builds a
 * fresh HttpParams, serializes its body to JSON with JsonUtils and formats
 * AppHelper.getCenterId2() into one of the URL templates. It then hands the request to
 * ServerApiManager.getInstance().sendRequest, so results arrive only through the caller's
 * HttpCallBack. The instance comes from getInstance, which creates it on first use and keeps it in
 * the static request field.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.traineeGroup.TraineeGroup;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class TraineeGroupRequest {
	public static TraineeGroupRequest request;
	public static TraineeGroupRequest getInstance(){
		if (request == null) {
			request = new TraineeGroupRequest();
		}
		return request;
	}

	public String basePath = "/api/trainerApp/%d/traineeGroup";
	/**
	 * Field initializers run in declaration order, so basePath must stay above the derived URL
	 * fields. If it were moved below them, StringBuilder would append "null" in its place. The
	 * templates are built once, so changing basePath later does not affect them.
	 */
	public String saveTraineeGroupUrl = (new StringBuilder()).append(basePath).append("/saveTraineeGroup").toString();
	/**
	 * The first %d takes the center id and the second the group id. For example, center 5 and id
	 * 12 give "/api/trainerApp/5/traineeGroup/deleteGroup/12".
	 */
	public String deleteUrl = (new StringBuilder()).append(basePath).append("/deleteGroup/%d").toString();
	public String queryTraineeGroupsUrl = (new StringBuilder()).append(basePath).append("/queryTraineeGroups").toString();
	/**
	 * The three %d slots take the center id, the account id and the page index, in that order. The
	 * trailing segment is fixed.
	 */
	public String getTrainerTraineeUrl = "/api/fitnessCenter/trainer/%d/%d/trainees/%d/40";
	public String getConsultantTraineeUrl =  "/api/center/saleConsultant/member/%d/%d/list/%d/40";

	public void delete(Activity act, Long id, HttpCallBack httpCallBack) {
		HttpParams httpParams = new HttpParams();
		// The id is sent twice: in the URL path and, serialized, as the JSON body. Unlike the
		// other methods here, this one passes 3 as the fourth sendRequest argument.
		httpParams.putJsonParams(JsonUtils.toJson(id));
		ServerApiManager.getInstance().sendRequest(act, String.format(deleteUrl, AppHelper.getCenterId2(), id),
				1, 3, httpParams, false, false, httpCallBack);
	}

	/**
	 * 获取顾问管理的会员信息
	 * @param act
	 * @param httpCallBack
	 */
	public void getConsultantTrainee(final Activity act, String keyword, int pageIndex, final HttpCallBack httpCallBack){
		HttpParams httpParams = new HttpParams();
		Map<String,String> paramsMap = new HashMap<>();
		paramsMap.put("keyword",keyword);
		httpParams.putJsonParams(JsonUtils.toJson(paramsMap));
		ServerApiManager.getInstance().sendRequest(act, String.format(getConsultantTraineeUrl,AppHelper.getCenterId2(),AppHelper.getAccountId(),pageIndex), 1, 1, httpParams, false, false, httpCallBack);
	}

	/**
	 * 获取教练管理的会员信息
	 * @param act
	 * @param httpCallBack
	 */
	public void getTrainerTrainee(final Activity act, String keyword, int pageIndex, final HttpCallBack httpCallBack){
		final HttpParams httpParams = new HttpParams();
		Map<String,String> paramsMap = new HashMap<>();
		paramsMap.put("keyword",keyword);
		httpParams.putJsonParams(JsonUtils.toJson(paramsMap));
		String trainUrl = String.format(getTrainerTraineeUrl,AppHelper.getCenterId2(),AppHelper.getAccountId(),pageIndex);
		// The consultant URL replaces the trainer URL only when the club type is not 4 and the
		// center reports a valid consultant. Both URLs take the same three values.
		if(AppHelper.getCenterClubType()!=4 && UserInfoManager.getInstance().getCenter().isValidConsultant()){
			trainUrl = String.format(getConsultantTraineeUrl,AppHelper.getCenterId2(),AppHelper.getAccountId(),pageIndex);
		}
		ServerApiManager.getInstance().sendRequest(act,trainUrl,
				1, 1, httpParams, false, false, httpCallBack);
	}

	public void queryTraineeGroups(Activity act, String keyWords, HttpCallBack httpCallBack) {
		HttpParams httpParams = new HttpParams();
		Map<String,String> paramsMap = new HashMap();
		// The body key here is "keyWords", while the trainee-list methods use "keyword".
		paramsMap.put("keyWords",keyWords);
		httpParams.putJsonParams(JsonUtils.toJson(paramsMap));
		ServerApiManager.getInstance().sendRequest(act, String.format(queryTraineeGroupsUrl,AppHelper.getCenterId2()),
				1, 1, httpParams, false, false, httpCallBack);
	}

	public void saveTraineeGroup(Activity act, TraineeGroup traineeGroup, HttpCallBack httpCallBack) {
		HttpParams httpParams = new HttpParams();
		httpParams.putJsonParams(JsonUtils.toJson(traineeGroup));
		ServerApiManager.getInstance().sendRequest(act, String.format(saveTraineeGroupUrl, AppHelper.getCenterId2()),
				1, 1, httpParams, false, false,httpCallBack);
	}
}
