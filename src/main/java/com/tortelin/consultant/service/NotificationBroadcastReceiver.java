/*
 * Handles a tapped-notification broadcast by opening the start screen when the broadcast carries
 * no tag extra, and the index screen otherwise.
 */
package com.tortelin.consultant.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.StartActivity;

/**
 * 消息通知点击广播接受者
 *
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The tag only selects the branch; its value is not passed on.
        String tag = intent.getStringExtra("com.tortelin.consultant.notification_tag");
        if (StringUtils.isEmpty(tag)) {
            gotoStartActivity(context);
        } else {
            gotoIndexActivity(context, intent);
        }
    }

    private void gotoChatActivity(Context context, Intent intent) {
    }

    /**
     * 进入业务界面自动登录应用
     */
    private void gotoIndexActivity(Context context, Intent intent) {
        // The incoming intent's extras are not copied, and a receiver context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        Intent intent1 = new Intent(context, IndexActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }

    /**
     * 进入启动界面自动登录应用
     */
    private void gotoStartActivity(Context context) {
        Intent intent = new Intent(context, StartActivity.class);
        // 启动者角色是application，需要开启一个新的task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
