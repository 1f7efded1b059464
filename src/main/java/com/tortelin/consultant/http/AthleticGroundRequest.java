/*
 * Builds athletic-ground API calls for the current center and hands each one to
 * ServerApiManager.sendRequest along with the caller's callback. The first %d of every URL pattern
 * is filled from AppHelper.getCenterId2(). Methods that take boxed ids check them first. A missing
 * id ends the call with failure code 1000 through the callback, and nothing is sent. The
 * lock-removal call also cleans its id list before serializing it to JSON, and the String overload
 * of the site-occupation call parses its ids before delegating.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.ground.RemoveAthleticGroundLockRequest;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class AthleticGroundRequest {
	/**
	 * Lazily created shared instance: getInstance() builds it on first use and returns that same
	 * object afterwards.
	 */
	public static AthleticGroundRequest request;
	
	public static final String GET_ATHLETIC_GROUND_CARDS_URL="/api/athleticGround/%d/getAthleticGroundCards/%d/%d";
	public static final String ATHLETIC_GROUND_LOCK_DETAIL_URL="/api/athleticGround/%d/lockDetail/%d";
	
	public static final String REMOVE_ATHLETIC_GROUND_LOCK_URL="/api/athleticGround/%d/removeLock";

	public String getOpenedAthleticGroundInfosUrl="/api/athleticGround/%d/getOpenedAthleticGroundInfos"; // 获取场馆的即时信息
	public String getOpenedAthleticGroundListUrl="/api/athleticGround/%d/getOpenedAthleticGroundList"; // 获取开放的场馆列表
	public String getAthleticGroundSiteOccupationUrl="/api/athleticGround/getAthleticGroundSiteOccupation/%d/%d/%d/%d";// 场地占用时间段
	public String getAthleticGroundReserveListUrl="/api/athleticGround/%d/getAthleticGroundReserveList/%d/%d";// 获取预约列表
	public static AthleticGroundRequest getInstance() {
		if (request == null) {
			request = new AthleticGroundRequest();
		}
		return request;
	}

	/**
	 * Takes primitive ids, so there is no null check here; both values go straight into the URL
	 * after the center id.
	 */
	public void getAthleticGroundCards(Activity context, long cardId,
			long coursePackageId, HttpCallBack callBack) {
		ServerApiManager.getInstance().sendRequest(context,
				String.format(GET_ATHLETIC_GROUND_CARDS_URL, AppHelper.getCenterId2(),
                        cardId, coursePackageId),
				1, 0, null, false, false, callBack);
	}
	public void getAthleticGroundLockDetail(Activity context, Long detailId,
                                            HttpCallBack callBack) {
		// A null id ends the call with code 1000 before any URL is built or request sent.
		if (detailId == null) {
			callBack.onFailure(1000, "参数错误");
			return;
		}
		ServerApiManager.getInstance().sendRequest(context,
				String.format(ATHLETIC_GROUND_LOCK_DETAIL_URL, AppHelper.getCenterId2(), detailId),
				1, 1, null, false, false, callBack);
	}
	public void getAthleticGroundReserveList(Activity context, Long userCardId,
                                             Integer customersId, HttpCallBack callBack) {
		// Both ids are required; if either is null the request is not sent and the callback gets
		// code 1000.
		if (userCardId == null || customersId == null) {
			callBack.onFailure(1000, "参数错误");
			return;
		}
		ServerApiManager.getInstance().sendRequest(context,
				String.format(getAthleticGroundReserveListUrl, AppHelper.getCenterId2(), userCardId,customersId),
				1, 0, null, false, false, callBack);
	}

	public void getAthleticGroundSiteOccupation(Activity context,Long userId,Long pressId,
			Integer planDate, HttpCallBack callBack) {
		// All three values are required, and the center id becomes the first of the four path
		// numbers.
		if(userId == null || pressId == null || planDate == null){
			callBack.onFailure(1000, "参数错误");
			return;
		}
		ServerApiManager.getInstance().sendRequest(context, String.format(getAthleticGroundSiteOccupationUrl,AppHelper.getCenterId2(),userId,pressId,planDate),1,
				0, null, false, false, callBack);
	}
	/**
	 * Each id is parsed by parseIdToLong, so a missing or non-numeric id arrives as null and is
	 * rejected by the Long overload; e.g. userId "15" becomes 15L, while "15a" becomes null and
	 * yields failure 1000.
	 */
	public void getAthleticGroundSiteOccupation(Activity context,String userId,String pressId,
			Integer planDate, HttpCallBack callBack) {
		getAthleticGroundSiteOccupation(context,parseIdToLong(userId),parseIdToLong(pressId),planDate,callBack);
	}
	public void getOpenedAthleticGroundInfos(Activity context,Integer planDate,String startTime,
			String endTime, HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// The plan date and time range go in a JSON body rather than the URL; only the center id
		// is in the path.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("planDate", planDate);
		map.put("startTime", startTime);
		map.put("endTime", endTime);
        params.putJsonParams(JsonUtils.toJson(map));
		ServerApiManager.getInstance().sendRequest(context, String.format(getOpenedAthleticGroundInfosUrl,AppHelper.getCenterId2()),1,
				1, params, false, false, callBack);
	}
	public void getOpenedAthleticGroundList(Activity context, HttpCallBack callBack) {
		ServerApiManager.getInstance().sendRequest(context, String.format(getOpenedAthleticGroundListUrl,AppHelper.getCenterId2()),1,
				0, null, false, false, callBack);
	}

	public void removeAthleticGroundLock(Activity context,RemoveAthleticGroundLockRequest request, HttpCallBack callback){
		// A missing request, a null id list or an empty list fails with code 1000 before any
		// copying.
		if(request == null || request.getIds() == null
                || request.getIds().isEmpty()){
			callback.onFailure(1000, "参数错误");
			return;
		}
		// Copying into a LinkedHashSet drops duplicates and keeps first-seen order, and
		// remove(null) drops null entries; e.g. [4, null, 4, 9] becomes [4, 9].
		final LinkedHashSet<Long> ids=new LinkedHashSet<>(request.getIds());
		ids.remove(null);
		// A list made only of nulls, such as [null, null], is empty after cleaning and fails the
		// same way.
		if(ids.isEmpty()){
			callback.onFailure(1000, "参数错误");
			return;
		}
		// A new request object carries the cleaned ids, so the caller's request and its list are
		// not modified; only setIds is called on the new object.
		final RemoveAthleticGroundLockRequest cleanedRequest=new RemoveAthleticGroundLockRequest();
		cleanedRequest.setIds(new ArrayList<>(ids));
		HttpParams params=new HttpParams();
		params.putJsonParams(JsonUtils.toJson(cleanedRequest));
		ServerApiManager.getInstance().sendRequest(context,
				String.format(REMOVE_ATHLETIC_GROUND_LOCK_URL, AppHelper.getCenterId2()),
				1, 1, params, false, false, callback);

	}

	/**
	 * Returns the numeric value of id, or null when id is null or Long.parseLong throws, as it
	 * does for "abc" or " 7" with a leading space.
	 */
	private Long parseIdToLong(String id ){
		if(id == null){
			return null;
		}
		try {
			return Long.parseLong(id);
		} catch (Exception e) {
			// not a number
		}
		return null;
	}
}
