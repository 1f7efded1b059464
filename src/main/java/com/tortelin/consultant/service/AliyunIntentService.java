/*
 * Receives the same kinds of push callbacks as AliPushReceiver, through the SDK's intent-service
 * base class, and only logs them under TAG: it posts no events and opens no screens.
 */
package com.tortelin.consultant.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class AliyunIntentService extends AliyunMessageIntentService {
    public static final String TAG = "AliyunIntentService";

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i(TAG, "收到一条推送消息 ： "
                + cPushMessage.getTitle() + ", content:"
                + cPushMessage.getContent());
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> map) {
        // Extras in the map are neither logged nor read here, unlike in AliPushReceiver, so
        // notification types have no effect through this path.
        Log.i(TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.i(TAG, "onNotificationClickedWithNoAction ：  : "
                + s + " : " + s1 + " : " + s2);
    }

    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        // A tap only logs the JSON extras in s2; no screen is opened from here.
        Log.i(TAG, "onNotificationOpened ：  : " + s + " : " + s1 + " : "
                + s2);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        Log.i(TAG, "onNotificationReceivedInApp ：  : " + s
                + " : " + s1 + "  " + map + " : " + i + " : "
                + s2 + " : " + s3);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG, "onNotificationRemoved ： " + messageId);
    }
}
