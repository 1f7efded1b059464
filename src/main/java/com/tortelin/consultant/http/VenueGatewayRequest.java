/*
 * Sends ground-venue lock and order requests to the gateway chosen by VenueGatewayConfig and
 * unwraps the gateway's business envelope before notifying the caller. Each public method picks a
 * path and 0 or 1 as the request method. sendGatewayRequest resolves the base URL for the stored
 * environment, adds any DTO as a JSON body and calls sendFullUrlRequest with a wrapping callback.
 * On success the wrapper parses the response with VenueGatewayResponse and passes on only the data
 * for code "OK"; other codes become onFailure(1000, message). Invalid input is rejected locally by
 * notifyLocalFailure, without any network call.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.domain.ground.order.GroundLockCreateDTO;
import com.tortelin.consultant.domain.ground.order.GroundMainOrderCancelDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderPayWakeDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderPricingDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderSubmitDTO;
import com.tortelin.consultant.domain.ground.order.GroundPendingOrderUpdateDTO;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;

public class VenueGatewayRequest {
	public static final String CHECK_PERMISSION_PATH = "/tortelin/api/auth/center/permission";
	public static final String GROUND_LOCK_PATH = "/ground/app-api/lock";
	public static final String ORDER_PREVIEW_PATH = "/ground/app-api/order/preview";
	public static final String ORDER_SUBMIT_PATH = "/ground/app-api/order/submit";
	public static final String ORDER_PAY_WAKE_PATH = "/ground/app-api/order/pay/wake";
	public static final String ORDER_CANCEL_PATH = "/ground/app-api/order/cancelOrder";
	public static final String ORDER_PENDING_UPDATE_PATH = "/ground/app-api/order/pending/update";
	public static final String ORDER_MAIN_DETAIL_PATH = "/ground/app-api/order/mainOrderDetail?mainOrderId=%d";
	public static final String ORDER_PAYMENT_STATUS_PATH = "/trade/api/payminiapp/order/payStatus";

	/**
	 * The static request field is declared at the bottom of the class. Referring to it from this
	 * method is legal regardless of its position.
	 */
	public static VenueGatewayRequest getInstance() {
		if (request == null) {
			request = new VenueGatewayRequest();
		}
		return request;
	}

	public void checkPermission(Activity activity, final HttpCallBack httpCallBack) {
		// The permission check uses method 0 with no body, so the null-body guard does not apply
		// to it.
		sendGatewayRequest(activity, CHECK_PERMISSION_PATH, 0, null, httpCallBack);
	}

	public void createGroundLock(Activity activity, GroundLockCreateDTO raw, final HttpCallBack httpCallBack) {
		sendGatewayRequest(activity, GROUND_LOCK_PATH, 1, raw, httpCallBack);
	}

	public void previewGroundOrder(Activity activity, GroundOrderPricingDTO raw, final HttpCallBack httpCallBack) {
		sendGatewayRequest(activity, ORDER_PREVIEW_PATH, 1, raw, httpCallBack);
	}

	public void submitGroundOrder(Activity activity, GroundOrderSubmitDTO raw, final HttpCallBack httpCallBack) {
		sendGatewayRequest(activity, ORDER_SUBMIT_PATH, 1, raw, httpCallBack);
	}

	public void wakeGroundOrderPayment(Activity activity, GroundOrderPayWakeDTO raw, final HttpCallBack httpCallBack) {
		sendGatewayRequest(activity, ORDER_PAY_WAKE_PATH, 1, raw, httpCallBack);
	}

	public void cancelGroundMainOrder(Activity activity, GroundMainOrderCancelDTO raw, final HttpCallBack httpCallBack) {
		sendGatewayRequest(activity, ORDER_CANCEL_PATH, 1, raw, httpCallBack);
	}

	public void updatePendingGroundOrder(Activity activity, GroundPendingOrderUpdateDTO raw, final HttpCallBack httpCallBack) {
		sendGatewayRequest(activity, ORDER_PENDING_UPDATE_PATH, 1, raw, httpCallBack);
	}

	public void queryGroundMainOrderDetail(Activity activity, long mainOrderId, final HttpCallBack httpCallBack) {
		// A zero or negative id fails locally with the parameter-error message followed by
		// onFinish, before any URL is built.
		if (mainOrderId <= 0) {
			notifyLocalFailure(httpCallBack, "参数错误");
			return;
		}
		HttpParams httpParams = new HttpParams();
		// The id goes into the query string; for example, 88 gives
		// ".../order/mainOrderDetail?mainOrderId=88".
		String path = String.format(ORDER_MAIN_DETAIL_PATH, mainOrderId);
		sendGatewayRequest(activity, path, 0, null, httpParams, httpCallBack);
	}

	public void queryGroundOrderPaymentStatus(Activity activity, long payFlowId, final HttpCallBack httpCallBack) {
		if (payFlowId <= 0) {
			notifyLocalFailure(httpCallBack, "参数错误");
			return;
		}
		HttpParams httpParams = new HttpParams();
		// payFlowId is sent as a plain parameter rather than a JSON body, because raw is null for
		// this call.
		httpParams.put("payFlowId", String.valueOf(payFlowId));
		sendGatewayRequest(activity, ORDER_PAYMENT_STATUS_PATH, 0, null, httpParams, httpCallBack);
	}

	private void sendGatewayRequest(Activity activity, String path, int requestMethod, Object raw,
			HttpCallBack httpCallBack) {
		// Method 1 requires a DTO body, so a null raw fails locally. The six-argument overload
		// repeats this check because the query methods call it directly.
		if (requestMethod == 1 && raw == null) {
			notifyLocalFailure(httpCallBack, "参数错误");
			return;
		}
		sendGatewayRequest(activity, path, requestMethod, raw, new HttpParams(), httpCallBack);
	}

	private void sendGatewayRequest(Activity activity, String path, int requestMethod, Object raw,
			HttpParams httpParams, final HttpCallBack httpCallBack) {
		if (requestMethod == 1 && raw == null) {
			notifyLocalFailure(httpCallBack, "参数错误");
			return;
		}
		// The base URL is looked up on every request, so a changed environment preference applies
		// to the next call.
		String baseUrl = VenueGatewayConfig.getCurrentBaseUrl(activity);
		String url = VenueGatewayConfig.buildUrl(baseUrl, path);
		// A JSON body is added only when a DTO is present. Query calls keep whatever params they
		// put in httpParams.
		if (raw != null) {
			httpParams.putJsonParams(JsonUtils.toJson(raw));
		}

		ServerApiManager.getInstance().sendFullUrlRequest(
				activity,
				url,
				1,
				requestMethod,
				httpParams,
				false,
				false,
				new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String errorMsg) {
						super.onFailure(errorNo, errorMsg);
						// Failures from the transport layer are passed on unchanged after the
						// superclass handler runs.
						httpCallBack.onFailure(errorNo, errorMsg);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						httpCallBack.onFinish();
					}

					@Override
					public void onSuccess(String responseStr) {
						super.onSuccess(responseStr);
						// parseBusinessResponse always returns a Result created by success or
						// failure, both of which set a non-null code, so the equals call cannot
						// hit null.
						VenueGatewayResponse.Result result = VenueGatewayResponse.parseBusinessResponse(responseStr);
						if (result.getCode().equals(VenueGatewayResponse.SUCCESS_CODE)) {
							httpCallBack.onSuccess(result.getData());
						} else {
							// Business errors use the same errorNo 1000 as local validation
							// failures, with the gateway's message or the default error text.
							httpCallBack.onFailure(1000, result.getMessage());
						}
					}
				}
		);
	}

	private void notifyLocalFailure(HttpCallBack httpCallBack, String message) {
		// onFinish is called right after onFailure because no request is in flight that could
		// deliver it later.
		httpCallBack.onFailure(1000, message);
		httpCallBack.onFinish();
	}

	public static VenueGatewayRequest request;
}
