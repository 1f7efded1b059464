/*
 * Sends trainee-visit requests for the current center: log history, visit edits, the visit QR,
 * sponsor search and active sources. Each URL template is filled with AppHelper.getCenterId2().
 * getLogHistory and searchSponsors send through the object returned by AppHelper.putJsonAndGetApi,
 * given their parameter map and HttpParams. The other methods call ServerApiManager directly.
 * getInstance lazily creates the shared instance.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.visit.ProposedMemberCheckInRecordLight;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;

import app.helper.AppHelper;

import java.util.Map;

public class VisitRequest {
	public static VisitRequest request;
	public static VisitRequest getInstance(){
		if (request == null) {
			request = new VisitRequest();
		}
		return request;
	}

	public String getLogHistoryUrl = "/api/studioApi/traineeVisit/%d/logHistory";
	public String getActiveSourcesUrl = "/api/fitnessCenter/%d/getActiveSources";
	public String visitQrUrl =  "/api/studioApi/traineeVisit/%d/visitQr";
	public String editVisitUrl = "/api/studioApi/traineeVisit/%d/editVisit";
	public String searchSponsorsUrl = "/api/center/trainee/%d/searchSponsors";

	public void getLogHistory(Activity activity,String inputStr, String startDate, String endDate, HttpCallBack httpCallBack) {
		Map<String,String> paramsMap = AppHelper.twoEntryHashMap("keyword",inputStr,"startDate",startDate);
		// endDate is added after the helper builds the map, so that map must accept further puts.
		paramsMap.put("endDate",endDate);
		HttpParams httpParams = new HttpParams();
		AppHelper.putJsonAndGetApi(paramsMap, httpParams).sendRequest(activity, String.format(getLogHistoryUrl, AppHelper.getCenterId2()),
				1, 1, httpParams, false, false, httpCallBack);
	}

	/**
	 * The whole record is serialized as the JSON body, and the center id goes into the path.
	 */
	public void editVisit(Activity activity,ProposedMemberCheckInRecordLight record , HttpCallBack httpCallBack) {
		HttpParams httpParams = new HttpParams();
		httpParams.putJsonParams(JsonUtils.toJson(record));
		ServerApiManager.getInstance().sendRequest(activity, String.format(editVisitUrl, AppHelper.getCenterId2()),
				1, 1, httpParams, false, false, httpCallBack);
	}

	public void getVisitQr(Activity act, HttpCallBack httpCallBack) {
		// No params are sent; the center id in the path is the only input.
		ServerApiManager.getInstance().sendRequest(act,  String.format(visitQrUrl,AppHelper.getCenterId2()),1, 1, null, false, false, httpCallBack);
	}

	public void searchSponsors(Activity act, String keyWords, HttpCallBack httpCallBack) {
		Map<String, Object> map = AppHelper.singletonHashMap("keyword",keyWords);
		// searchByPhone is true only when the text, with every "T" removed, passes Utils.isNumber
		// and the original text is longer than 6 characters. For example, "T1234567" becomes
		// "1234567" with an original length of 8, so it is true; "12345" is false.
		map.put("searchByPhone", Utils.isNumber(keyWords.replace("T", ""))&& keyWords.length() > 6);
		HttpParams httpParams = new HttpParams();
		AppHelper.putJsonAndGetApi(map,httpParams).sendRequest(act, String.format(searchSponsorsUrl,AppHelper.getCenterId2()),
				1, 1, httpParams, false, false, httpCallBack);
	}

	public void getActiveSources(Activity act, HttpCallBack httpCallBack) {
		// Passes 0 and no params, unlike the body-carrying calls in this class.
		ServerApiManager.getInstance().sendRequest(act, String.format(getActiveSourcesUrl, AppHelper.getCenterId2()),
				1, 0, null, false, false, httpCallBack);
	}
}
