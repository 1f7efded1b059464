/*
 * Sends membership-card operations to the server through ServerApiManager.sendRequest: activation,
 * renewal and reduction, pausing and cancelling a pause, stopping, transfer to another card or
 * center, withdrawal, card queries and saving a center member. Each method fills a URL pattern
 * held in an instance field, and AppHelper.getCenterId2() supplies the first number in most of
 * them. Any domain object is serialized to a JSON body with JsonUtils.toJson, and the caller's
 * callback is passed through unchanged. No method checks its arguments, and apart from the lazily
 * created shared instance, nothing is kept between calls.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.card.CardPauseRequest;
import com.tortelin.consultant.domain.card.CardTransfer;
import com.tortelin.consultant.domain.card.CardTransferCenter;
import com.tortelin.consultant.domain.card.CardWithdraw;
import com.tortelin.consultant.domain.card.RenewalCard;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.captcha.CaptchaUrlEncoder;

import app.helper.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class CardOperateRequest {
	/**
	 * Shared instance created on the first getInstance() call and reused afterwards.
	 */
	public static CardOperateRequest request;
	/**
	 * The URL patterns are public, non-final instance fields, so code holding the instance can
	 * replace one and change what every later call sends.
	 */
	public String openCardUrl = "/api/membership/%d/contract/%d/activate?remark=%s";
	public String renewalUrl = "/api/membership/%d/cardMember/%d/renewal";
	public String decreaseUrl = "/api/membership/%d/cardMember/%d/decrease";
	public String loadAllSellersUrl = "/api/fitnessCenter/%d/loadAllSellers";
	public String cardLeaveUrl = "/api/membership/%d/contract/%d/pause";
	public String cancelCardLeaveUrl = "/api/membership/%d/contract/%d/cancelPause";
	public String deleteCardLeaveUrl= "/api/membership/%d/contract/%d/cancelPause/%d";
	public String cardLeaveHistoryUrl = "/api/membership/%d/pauseRequests/%d";
	public String stopCardUrl = "/api/membership/%d/contract/%d/stop";
	public String getCardTransferInfoUrl = "/api/membership/%d/cardMember/transfer/%d";
	public String cardTransferUrl = "/api/membership/%d/cardMember/%d/transfer";
	public String loadCardTransferCenterMetadataUrl = "/api/membership/%d/loadCardTransferCenterMetadata/%d";
	public String transferCard2OtherCenterUrl = "/api/membership/%d/transferCard2OtherCenter/%d";
	public String cardWithdrawUrl = "/api/membership/%d/cardMember/%d/withdraw";
	public String getUsefulValueCardsUrl="/api/membership/%d/getUsefulValueCards/%d?trainClass=";
	public String loadCardUsableCentersUrl = "/api/membership/%d/loadCardUsableCenters/%d";
	public String loadCardsUrl = "/api/membership/%d/loadCards/%d";
	public String saveCenterMemberUrl= "/api/center/trainee/%d/saveCenterMember";

	public static CardOperateRequest getInstance() {
		if (request == null) {
			request = new CardOperateRequest();
		}
		return request;
	}

	// 开卡
	public void openCard(Activity context, Long contractId, String name,
                         HttpCallBack callBack) {
		// String.valueOf turns a null name into the text "null", so encode always receives a
		// string; the encoded value becomes the remark query parameter.
		ServerApiManager.getInstance().sendRequest(context,
				String.format(openCardUrl,AppHelper.getCenterId2(), contractId, CaptchaUrlEncoder.encode(String.valueOf(name))),
				1, 0, null, false, false, callBack);
	}

	// 续卡和减卡
	public void renewal(Activity context, String status, Long cardMemberId,
                        final RenewalCard renewalCard, HttpCallBack callBack) {
		// Only the exact text "延卡" selects the renewal endpoint; any other status, for example
		// "减卡", posts the same RenewalCard body to the decrease endpoint.
		String url = (status.equals("延卡")) ? renewalUrl : decreaseUrl;
		HttpParams params = new HttpParams();
		params.putJsonParams(JsonUtils.toJson(renewalCard));
		ServerApiManager.getInstance().sendRequest(context,
				String.format(url, AppHelper.getCenterId2(), cardMemberId),
				1, 2, params, false, false, callBack);
	}

	// 获取所有销售员数据
	public void loadAllSellers(Activity context, HttpCallBack callBack) {
		ServerApiManager.getInstance().sendRequest(context,
				String.format(loadAllSellersUrl, AppHelper.getCenterId2()),
				1, 0, null, false, false, callBack);

	}

	public void cardLeave(Activity context, Long contractId,
                          final CardPauseRequest cardPauseRequest, HttpCallBack callBack) {
		// The pause details travel as a JSON body; only the center and contract ids are in the
		// URL.
		HttpParams params = new HttpParams();
		params.putJsonParams(JsonUtils.toJson(cardPauseRequest));
		ServerApiManager.getInstance().sendRequest(context,
				String.format(cardLeaveUrl, AppHelper.getCenterId2(),
						contractId),
				1,
				1,
				params, false, false,
				callBack);
	}

	public void cancelCardLeave(Activity context, Long contractId,
			HttpCallBack callBack) {
		// Cancels by contract id alone with no body, whereas deleteCardLeave also names the
		// specific pause request id as the third path number.
		ServerApiManager.getInstance().sendRequest(context,
				String.format(cancelCardLeaveUrl, AppHelper.getCenterId2(),
						contractId),
				1,
				0,
				null, false, false,
				callBack);
	}

	public void deleteCardLeave(Activity context, Long contractId,
			                      Long cancelPauseRequestId,HttpCallBack callBack) {
		ServerApiManager.getInstance().sendRequest(context,
				String.format(deleteCardLeaveUrl, AppHelper.getCenterId2(),
						contractId,
						cancelPauseRequestId),
				1,
				3,
				null, false, false,
				callBack);
	}

	public void getCardLeaveHistory(Activity context, Long contractId,
			HttpCallBack callBack) {
		// Reads the pause requests recorded for the contract; nothing is sent in a body.
		ServerApiManager.getInstance().sendRequest(context,
				String.format(cardLeaveHistoryUrl, AppHelper.getCenterId2(),
						contractId),
				1,
				0,
				null, false, false,
				callBack);
	}

	// 停卡
	public void stopCard(Activity context, Long contractId, String stopDate,
                         HttpCallBack callBack) {
		HttpParams params = new HttpParams();
		// The stop date is sent under the key "remark"; e.g. a stopDate value s becomes the body
		// {"remark": s}.
		Map<String, String> params_ = new HashMap<String, String>();
		params_.put("remark", stopDate);
		params.putJsonParams(JsonUtils.toJson(params_));
		ServerApiManager.getInstance().sendRequest(context,
				String.format(stopCardUrl, AppHelper.getCenterId2(), contractId),
				1, 1, params, false, false, callBack);
	}

	// 获取转课申请信息
	public void getCardTransferInfo(Activity context, Long cardId,
			HttpCallBack callBack) {
		// The card id is the only caller value; the transfer details themselves are read from the
		// response by the caller.
		ServerApiManager.getInstance().sendRequest(context,
				String.format(getCardTransferInfoUrl, AppHelper.getCenterId2(),
						cardId),
				1,
				0,
				null, false, false,
				callBack);
	}

	// 转课
	public void cardTransfer(Activity context, Long cardId,
			CardTransfer cardTransfer, HttpCallBack callBack) {
		// The card id goes in the path and the CardTransfer object is sent whole as the JSON body.
		HttpParams params = new HttpParams();
		params.putJsonParams(JsonUtils.toJson(cardTransfer));
		ServerApiManager.getInstance().sendRequest(context,
				String.format(cardTransferUrl, AppHelper.getCenterId2(), cardId),
				1,
				1,
				params, false, false,
				callBack);
	}

	// 获取转园申请信息
	public void loadCardTransferCenterMetadata(Activity context,
			Long cardMemberId, HttpCallBack callBack) {

		// Keyed by card member id, unlike the card-transfer lookup, which uses a card id.
		ServerApiManager.getInstance()
				.sendRequest(
						context,
						String.format(loadCardTransferCenterMetadataUrl,
								AppHelper.getCenterId2(), cardMemberId),
						1,
						0,
						null, false, false,
						callBack);
	}

	/**
	 * 转园
	 */
	public void transferCard2OtherCenter(Activity context, Long cardMemberId,
			CardTransferCenter cardTransferCenter, HttpCallBack callBack) {
		// Same shape as the card transfer: member id in the path and the CardTransferCenter object
		// as the JSON body.
		HttpParams params = new HttpParams();
		params.putJsonParams(JsonUtils.toJson(cardTransferCenter));
		ServerApiManager.getInstance()
				.sendRequest(
						context,
						String.format(transferCard2OtherCenterUrl,
								AppHelper.getCenterId2(), cardMemberId),
						1,
						1,
						params, false, false,
						callBack);
	}

	public void loadCards(Activity context,Long centerId,int type, HttpCallBack callBack){
		// Uses the given centerId rather than the current center, and type fills the second
		// number; e.g. centerId 12 and type 3 give /api/membership/12/loadCards/3.
		ServerApiManager.getInstance()
				.sendRequest(
						context,
						String.format(loadCardsUrl,centerId,type),
						1,
						0,
						null,false,false,
						callBack);
	}

	/**
	 * 退卡
	 */
	public void cardWithdraw(Activity context, Long cardMemberId,
			CardWithdraw cardWithdraw, HttpCallBack callBack) {
		// The CardWithdraw object is the JSON body; only the center and card member ids are in the
		// URL.
		HttpParams params = new HttpParams();
		params.putJsonParams(JsonUtils.toJson(cardWithdraw));
		ServerApiManager.getInstance().sendRequest(context,
				String.format(cardWithdrawUrl, AppHelper.getCenterId2(),
						cardMemberId),
				1,
				1,
				params, false, false,
				callBack);
	}
	
	/**
	 * 会员卡记名卡勾选客户名
	 */
	public void getUsefulValueCards(Activity context, Long customersId, HttpCallBack callBack) {
		// The pattern ends in ?trainClass=, and AppContext.isTrainingClass is appended after
		// formatting as that query value; e.g. customersId 42 gives
		// .../getUsefulValueCards/<center id>/42?trainClass= followed by the string form of that
		// field.
		ServerApiManager.getInstance().sendRequest(context,
				String.format(getUsefulValueCardsUrl,
						AppHelper.getCenterId2(), customersId)+ AppContext.isTrainingClass,
				1,
				0,
				null, false, false,
				callBack);
	}

	/**
	 * 异园异构
	 */
	public void loadCardUsableCenters(Activity context, Long centerId, Long customersId, HttpCallBack callBack) {
		// Both numbers come from the caller, so centerId is not replaced by the current center
		// here.
		ServerApiManager.getInstance().sendRequest(context,
				String.format(loadCardUsableCentersUrl,
						centerId, customersId),
				1,
				0,
				null, false, false,
				callBack);
	}

	/**
	 * 为他人约课新增体验生
	 */
	public void saveCenterMember(Activity context, ProposedMemberLight proposedMemberLight,
			HttpCallBack callBack) {
		// The member object is serialized whole as the JSON body, and the URL carries only the
		// current center id.
		HttpParams params = new HttpParams();
		params.putJsonParams(JsonUtils.toJson(proposedMemberLight));
		ServerApiManager.getInstance().sendRequest(context,
				String.format(saveCenterMemberUrl,
						AppHelper.getCenterId2()),
				1,
				1,
				params, false, false,
				callBack);
	}

}
