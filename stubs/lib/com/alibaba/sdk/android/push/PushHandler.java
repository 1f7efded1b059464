// Part of the stand-in for the Aliyun mobile push SDK (not served by any registry): the callbacks that
// MessageReceiver and AliyunMessageIntentService share, and the hand-over of a push intent to them.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a push intent into one callback: dispatch reads the action and the shared title, summary
 * and extras, then calls the matching method, turning the JSON extras into a map where the
 * callback takes one.
 */
interface PushHandler {
    void onMessage(Context context, CPushMessage message);

    void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    void onNotificationOpened(Context context, String title, String summary, String extraMap);

    void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                     int openType, String openActivity, String openUrl);

    void onNotificationRemoved(Context context, String messageId);

    /** Calls the handler method that the intent's action names; an unknown action is ignored. */
    static void dispatch(PushHandler handler, Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        String title = intent.getStringExtra(MessageReceiver.EXTRA_TITLE);
        String summary = intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY);
        String extras = intent.getStringExtra(MessageReceiver.EXTRA_EXTRA_MAP);
        switch (action) {
            case MessageReceiver.ACTION_MESSAGE:
                handler.onMessage(context, new CPushMessage(title,
                        intent.getStringExtra(MessageReceiver.EXTRA_CONTENT)));
                break;
            case MessageReceiver.ACTION_NOTIFICATION:
                handler.onNotification(context, title, summary, toMap(extras));
                break;
            case MessageReceiver.ACTION_NOTIFICATION_OPENED:
                handler.onNotificationOpened(context, title, summary, extras);
                break;
            case MessageReceiver.ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
                handler.onNotificationClickedWithNoAction(context, title, summary, extras);
                break;
            case MessageReceiver.ACTION_NOTIFICATION_RECEIVED_IN_APP:
                // A missing open type extra arrives as 0, and missing string extras arrive as
                // null.
                handler.onNotificationReceivedInApp(context, title, summary, toMap(extras),
                        intent.getIntExtra(MessageReceiver.EXTRA_OPEN_TYPE, 0),
                        intent.getStringExtra(MessageReceiver.EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(MessageReceiver.EXTRA_OPEN_URL));
                break;
            case MessageReceiver.ACTION_NOTIFICATION_REMOVED:
                handler.onNotificationRemoved(context, intent.getStringExtra(MessageReceiver.EXTRA_MESSAGE_ID));
                break;
            default:
                break;
        }
    }

    /** The extras JSON object as a map of strings; null when there are none or they are not a JSON object. */
    static Map<String, String> toMap(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new LinkedHashMap<>();
            // The LinkedHashMap keeps the keys in the order object.keys() gives them, and
            // optString stores values that are not strings, such as numbers, as their text.
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
