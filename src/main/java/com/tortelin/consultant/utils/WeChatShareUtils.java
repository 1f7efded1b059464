/*
 * Sends share requests to WeChat through its open SDK: an image, a mini program card, or a web
 * page link. Each share method creates a fresh IWXAPI bound to the activity on top of
 * KJActivityStack and registers the app id on every call. It then fills a WXMediaMessage with its
 * payload and a 150×150 thumbnail, wraps it in a SendMessageToWX.Req tagged by buildTransaction,
 * and sends it. No state is kept between calls. Any exception raised while building or sending is
 * caught, and its message is shown as a toast instead of reaching the caller.
 */
package com.tortelin.consultant.utils;

import android.graphics.Bitmap;

import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.helper.AppHelper;

/**
 * 微信分享工具类
 */
public class WeChatShareUtils {

	/**
	 * Builds the request's transaction tag from the type prefix followed by the current time in
	 * milliseconds. "webpage" therefore yields "webpage" followed by the millisecond digits, and a
	 * null type yields the digits alone.
	 */
	public static String buildTransaction(String type) {
		return ((type == null) ? String.valueOf(System.currentTimeMillis())
				: AppHelper.startBuilder(type).append(System.currentTimeMillis()).toString());
	}

	/**
	 * 分享图片
	 * 
	 * @param type 0:朋友 1:朋友圈
	 */
	public static void wxShare(int type, Bitmap bmp) {
		// Any failure inside this block ends in the catch and a toast rather than an exception to
		// the caller.
		try {
			IWXAPI api = WXAPIFactory.createWXAPI(
					KJActivityStack.create().topActivity(),
					"YOUR_WECHAT_APP_ID", true);

			api.registerApp("YOUR_WECHAT_APP_ID");
			// 用图片初始化一个WXImageObject
			WXImageObject imgObj = new WXImageObject(bmp);

			// 构造 WXMediaMessage 并设置图片对象
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imgObj;

			// 设置缩略图
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
			// The thumbnail is forced to 150×150 whatever the source aspect ratio, so non-square
			// images are stretched.
			msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);
			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = WeChatShareUtils.buildTransaction("imgshareappdata");
			req.message = msg;
			// The int type goes straight into scene, so callers must pass a scene value the SDK
			// accepts.
			req.scene = type;

			// 调用api接口，发送数据到微信
			api.sendReq(req);
		} catch (Exception e) {
			ViewInject.toast(e.getMessage());
		}
	}

	/**
	 * 微信小程序分享
	 *
	 * @param thumb 图片
	 * @param path 微信小程序路径
	 */
	public static void wxShareMiniProgram(String userName, String path, String title, Bitmap thumb) {

		try {
			IWXAPI api = WXAPIFactory.createWXAPI(
					KJActivityStack.create().topActivity(),
					"YOUR_WECHAT_APP_ID", true);

			api.registerApp("YOUR_WECHAT_APP_ID");

			WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
			miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
			miniProgramObj.userName = userName;     // 小程序原始id
			miniProgramObj.path = path;            //小程序页面路径
			// This fixed address is set whatever userName and path are.
			miniProgramObj.webpageUrl = "https://www.sharehost.example";

			WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
			msg.title = title;                    					// 小程序消息title
			msg.description = "";               				// 小程序消息desc

			// Unlike wxShareUrl, the thumbnail is not optional here: a null thumb makes
			// createScaledBitmap throw, which lands in the catch.
			Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);

			msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);			 //小程序缩略图


			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = WeChatShareUtils.buildTransaction("miniProgram");
			req.message = msg;
			// The scene is fixed to a chat session, which is why this method takes no type
			// parameter.
			req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话

			api.sendReq(req);
		} catch (Exception e) {
			ViewInject.toast(e.getMessage());
		}
	}

	/**
	 * 分享网址
	 * 
	 * @param type 0:朋友 1:朋友圈
	 */
	public static void wxShareUrl(int type, String url, Bitmap bmp,
			String title, String description) {
		try {
			IWXAPI api = WXAPIFactory.createWXAPI(
					KJActivityStack.create().topActivity(),
					"YOUR_WECHAT_APP_ID", true);

			api.registerApp("YOUR_WECHAT_APP_ID");
			// 初始化一个WXWebpageObject，填写url
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;
			// 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = title;
			msg.description = description;

			// For links the thumbnail is optional; without one the message is sent with no
			// thumbData.
			if (bmp != null) {
				// 设置缩略图
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
				msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);
			}

			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = WeChatShareUtils.buildTransaction("webpage");
			req.message = msg;
			req.scene = type;

			// 调用api接口，发送数据到微信
			api.sendReq(req);
		} catch (Exception e) {
			ViewInject.toast(e.getMessage());
		}
	}

}
