/*
 * Signs in, opens the home screen, and has it show its background notification, which is then read
 * from the shadow NotificationManager by its id. The test checks the notification's text and
 * ongoing flag, and that its content intent is a broadcast aimed at NotificationBroadcastReceiver.
 * It delivers that broadcast by calling onReceive directly, then asserts the home screen is
 * started with FLAG_ACTIVITY_NEW_TASK.
 */
package com.tortelin.consultant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tortelin.consultant.service.NotificationBroadcastReceiver;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.utils.NotificationUtils;

import org.junit.Test;

/** The app's own "running in the background" notification; tapping it broadcasts to its receiver. */
public class NotificationTest extends EntryTestCase {

    @Test
    public void tappingTheBackgroundNotificationOpensHomeInANewTask() {
        signInConsultant();
        IndexActivity home = open(IndexActivity.class);
        home.showBackgroundNotification();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(NotificationUtils.REPLY_NOTIFY_ID);
        assertNotNull(shown);
        assertEquals("正在后台运行", shadowOf(shown).getContentText().toString());
        // An ongoing notification cannot be swiped away by the user.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // the tap sends the notification's broadcast to the app's receiver
        PendingIntent tap = shown.contentIntent;
        assertTrue(shadowOf(tap).isBroadcastIntent());
        Intent broadcast = shadowOf(tap).getSavedIntent();
        assertEquals(NotificationBroadcastReceiver.class.getName(), broadcast.getComponent().getClassName());
        // The receiver is called directly with the saved intent, because a tap on the
        // PendingIntent is not delivered on its own here.
        new NotificationBroadcastReceiver().onReceive(app, broadcast);

        Intent next = started(IndexActivity.class);
        // The new-task flag is needed because the start comes from a receiver's context, which is
        // not an activity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
