/*
 * Posts and cancels one app notification under the fixed id REPLY_NOTIFY_ID, so each new
 * notification replaces the one shown and cancelNotification removes it. A static tag list records
 * tags whose notifications are suppressed; the posting methods do not consult it, so callers check
 * isShowNotification first. Both posting methods wrap the given intent in a broadcast
 * PendingIntent with request code 1.
 */
package com.tortelin.consultant.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.LinkedList;
import java.util.List;

/**
 * 通知管理类，用来发送通知管理
 */
public class NotificationUtils {
    public final static int REPLY_NOTIFY_ID = 1;

    /**
     * Shared process-wide; addTag keeps each tag at most once, so one removeTag call clears it.
     */
    public static List<String> notificationTagList = new LinkedList<>();

    /**
     * 添加tag
     * @param tag
     */
    public static void addTag(String tag){
        if(!notificationTagList.contains(tag)){
            notificationTagList.add(tag);
        }
    }
    /**
     * 移除tag
     * @param tag
     */
    public static void removeTag(String tag){
        notificationTagList.remove(tag);
    }

    /**
     * 是否显示通知
     * @param tag
     * @return
     */
    public static boolean isShowNotification(String tag){
        // A tag is shown unless it was added and not yet removed.
        return !notificationTagList.contains(tag);
    }
	
	/**
	 * 显示通知，使用系统默认提示音
	 * @param title 标题
	 * @param content 内容
	 * @param intent 通知意图
	 */
	 public static void showNotification(Context ctx, String title,String content,Intent intent) {
		// A null sound name makes the five-argument overload use the default sound and vibration.
		showNotification(ctx,title,content,null,intent);
		} 

     public static void showNotification2(Context ctx,String title, String content,String soundName, Intent intent) {
		 // Clearing the flags drops any flags the caller set on the intent before it is wrapped.
		 intent.setFlags(0);

		 PendingIntent pi = PendingIntent.getBroadcast(ctx, 1, intent, 0);

		 NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
				.setSmallIcon(ctx.getApplicationInfo().icon)
				.setContentTitle(title)
				.setAutoCancel(true)
				.setContentIntent(pi)
				.setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE)
				.setContentText(content);

		 NotificationManager nm  = (NotificationManager) ctx
				.getSystemService(ctx.NOTIFICATION_SERVICE);

		 Notification notif = builder.build();
		 if (soundName != null && soundName.trim().length() > 0) {
			 // A non-blank soundName is appended to an android.resource URI and set on the built
			 // notification, replacing the default sound.
			 notif.sound = Uri.parse("android.resource://" + soundName);
		 }

		 notif.flags = Notification.FLAG_ONGOING_EVENT;

		 nm.notify(REPLY_NOTIFY_ID, notif);
	 }

    public static void showNotification(Context ctx, String title, String content,String soundName, Intent intent) {
        intent.setFlags(0);

    	//创建PendingIntent
		PendingIntent pi = PendingIntent.getBroadcast(ctx, 1, intent, 0);

        //创建一个通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
                 .setSmallIcon(ctx.getApplicationInfo().icon)
                 .setContentTitle(title)
                 .setAutoCancel(true)
                 .setContentIntent(pi)
				  .setDefaults(Notification.DEFAULT_VIBRATE)
				 .setContentText(content);

        NotificationManager nm  = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        // Any non-empty soundName picks the fixed resource URI below, whatever its text; otherwise
        // the default sound joins the vibration default.
        if(!TextUtils.isEmpty(soundName)){
			Uri uri=Uri.parse("android.resource://com.tortelin.consultant/2131755008");
			builder.setSound(uri);
		}
        else{
			  builder.setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE);
		}

        //在通知栏显示通知
        nm.notify(REPLY_NOTIFY_ID, builder.build());
    }

   	/**
   	 * Removes the notification posted under REPLY_NOTIFY_ID by either posting method.
   	 */
   	public static void cancelNotification(Context ctx) {
   		NotificationManager nm = (NotificationManager)ctx.getSystemService(
	                                                  Context.NOTIFICATION_SERVICE); 
        nm.cancel(REPLY_NOTIFY_ID);
    }
}
