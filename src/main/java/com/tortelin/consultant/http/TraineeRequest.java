/*
 * Formats saleConsultant and center URLs for member lists, contracts, experience and sign-course
 * records, center switching, check-in lists and trainee search, then sends those requests through
 * ServerApiManager. The build* methods format the static templates, and the get* record methods
 * send the resulting URL with null params and 0 as the fourth sendRequest argument. The methods
 * that carry a JSON body pass 1 instead. getInstance lazily creates the shared instance held in
 * request.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class TraineeRequest {
	/**
	 * The first %d takes the consultant id and the second the page index. For example,
	 * buildTrainingMemberListUrl(7, 2) gives "/api/saleConsultant/member/list/v3/7/2".
	 */
	public static final String MEMBER_LIST_V3_URL = "/api/saleConsultant/member/list/v3/%d/%d";
	public static final String MEMBER_SEARCH_URL = "/api/saleConsultant/member/list/v2?restrictTop50=true";
	public static final String PROPOSED_LIST_V3_URL = "/api/saleConsultant/proposedMember/list/v3/%d/%d";
	public static final String PROPOSED_SEARCH_URL = "/api/saleConsultant/proposedMember/list/v2?restrictTop50=true";
	
	/**
	 * trainingClass is formatted with %s, so the query value is the text "true" or "false". For
	 * example, member 42 with true gives ".../member/42/contracts?trainingClass=true".
	 */
	public static final String MEMBER_CONTRACTS_URL = "/api/saleConsultant/member/%d/contracts?trainingClass=%s";
	/**
	 * The %d slots take the member id and the page. The sign-course template below uses the same
	 * order.
	 */
	public static final String EXPERIENCE_RECORDS_URL = "/api/saleConsultant/member/%d/experienceRecords/%d";
	public static final String SIGN_COURSE_RECORDS_URL = "/api/saleConsultant/member/%d/signCourseRecords/%d";
	public static final String SWITCH_CENTER_URL = "/api/trainerApp/switchCenter/%d";
	public static TraineeRequest request;
	public static TraineeRequest getInstance(){
		if (request == null) {
			request = new TraineeRequest();
		}
		return request;
	}

	/**
	 * The template ends in "filter=" with no value. getTraineeCheckInList appends the haveCourses
	 * boolean after formatting, so center 3 with true yields
	 * "/api/center/traineeCheckIn/3/checkedIn?includePrivateCourseInfo=true&filter=true".
	 */
	public String getTraineeCheckInListUrl = "/api/center/traineeCheckIn/%d/checkedIn?includePrivateCourseInfo=true&filter=";
	public String searchTraineeUrl = "/api/center/trainee/%d/search";

	public String buildTrainingMemberListUrl(int consultantId, int pageIndex) {
		return String.format(MEMBER_LIST_V3_URL, consultantId, pageIndex);
	}

	public String buildTrainingProposedListUrl(int consultantId, int pageIndex) {
		return String.format(PROPOSED_LIST_V3_URL, consultantId, pageIndex);
	}

	public String buildMemberContractsUrl(long memberId, boolean trainingClass) {
		return String.format(MEMBER_CONTRACTS_URL, memberId, trainingClass);
	}
	
	public String buildExperienceRecordsUrl(long memberId, int page) {
		return String.format(EXPERIENCE_RECORDS_URL, memberId, page);
	}

	public String buildSignCourseRecordsUrl(long memberId, int page) {
		return String.format(SIGN_COURSE_RECORDS_URL, memberId, page);
	}

	public String buildSwitchCenterUrl(long centerId) {
		return String.format(SWITCH_CENTER_URL, centerId);
	}
	
	/**
	 * Serializes raw to JSON as the body and posts it to an already formatted url, passing 1 as
	 * the fourth sendRequest argument.
	 */
	private void postTrainingList(Activity activity, String url, Object raw, HttpCallBack callBack) {
		final HttpParams httpParams = new HttpParams();
		httpParams.putJsonParams(JsonUtils.toJson(raw));
		
		ServerApiManager.getInstance().sendRequest(
				activity, url, 1, 1, httpParams, false, false, callBack);
	}

	/**
	 * Builds the URL from memberId and trainingClass, then sends it with no params.
	 */
	public void getMemberContracts(Activity activity, long memberId, boolean trainingClass, HttpCallBack callBack) {
		ServerApiManager.getInstance().sendRequest(
				activity, buildMemberContractsUrl(memberId, trainingClass), 1, 0, null, false, false, callBack);
	}
	
	public void getMemberExperienceRecords(Activity activity, long memberId, int page, HttpCallBack callBack) {
		ServerApiManager.getInstance().sendRequest(
				activity, buildExperienceRecordsUrl(memberId, page), 1, 0, null, false, false, callBack);
	}

	public void getMemberSignCourseRecords(Activity activity, long memberId, int page, HttpCallBack callBack) {
		ServerApiManager.getInstance().sendRequest(
				activity, buildSignCourseRecordsUrl(memberId, page), 1, 0, null, false, false, callBack);
	}

	/**
	 * This call passes 1 like the body-carrying methods but sends no params; the target center
	 * appears only in the path.
	 */
	public void switchCenter(Activity activity, long centerId, HttpCallBack callBack) {
		ServerApiManager.getInstance().sendRequest(
				activity, buildSwitchCenterUrl(centerId), 1, 1, null, false, false, callBack);
	}

	public void getTraineeCheckInList(Activity act,boolean haveCourses,HttpCallBack httpCallBack) {
		HttpParams httpParams = new HttpParams();
		Map<String,String> paramsMap = new HashMap<>();
		// The keyword is always an empty string, so the check-in list is narrowed only by the
		// filter flag in the URL.
		paramsMap.put("keyword","");
		httpParams.putJsonParams(JsonUtils.toJson(paramsMap));
		ServerApiManager.getInstance().sendRequest(act, String.format(getTraineeCheckInListUrl,AppHelper.getCenterId2())+haveCourses,
				1, 1, httpParams, false, false, httpCallBack);
	}

	/**
	 * The search text goes into the JSON body under "keyword". The center id goes into the path.
	 */
	public void searchTrainees(Activity act, String mookInput, HttpCallBack httpCallBack) {
		HttpParams httpParams = new HttpParams();
		Map<String,String> paramsMap = new HashMap();
		paramsMap.put("keyword",mookInput);
		httpParams.putJsonParams(JsonUtils.toJson(paramsMap));
		ServerApiManager.getInstance().sendRequest(act, String.format(searchTraineeUrl,AppHelper.getCenterId2()),
				1, 1, httpParams, false, false, httpCallBack);
	}
}
