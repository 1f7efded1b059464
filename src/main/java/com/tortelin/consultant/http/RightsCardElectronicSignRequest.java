/*
 * Requests a QR code for a rights card order, building the path from the center id held by
 * UserInfoManager and passing the order id as a query parameter.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;

/**
 * 会籍卡的电子签约服务业务Http请求接口定义
 */
public class RightsCardElectronicSignRequest {
	public static final String GEN_WEI_XIN_QR_URL="/api/electronicSign/v2/%d/genWeiXinQr/rightsCardOrder";//生成微信二维码

	public static RightsCardElectronicSignRequest request;

	public static RightsCardElectronicSignRequest getInstance() {
		if(request==null) {
			request = new RightsCardElectronicSignRequest();
		}
		return request;
	}

	/**
	 * Center 2 and order 15 give
	 * /api/electronicSign/v2/2/genWeiXinQr/rightsCardOrder?rightsCardOrderId=15.
	 */
	public static String buildWeiXinQrUrl(long centerId,long rightsCardOrderId){
		return String.format(GEN_WEI_XIN_QR_URL, centerId) + "?rightsCardOrderId=" + rightsCardOrderId;
	}

	//生成微信二维码
	public void genWeiXinQr(Activity ctx, Long rightsCardOrderId, HttpCallBack httpCallBack){
		// A null, zero or negative order id returns without sending anything, so the callback is
		// never invoked for it.
		if((rightsCardOrderId!=null)&&(rightsCardOrderId>0)) {
			String url = buildWeiXinQrUrl(UserInfoManager.getInstance().getCenterId(), rightsCardOrderId);
			ServerApiManager.getInstance().sendRequest(ctx, url, 1, 0, null, false, false,httpCallBack);
		}
	}

}
