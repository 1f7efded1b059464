/*
 * Helpers that write reminder events into the Android calendar provider and read back which
 * calendar can take them. Inserting an event first checks the write permission, then picks a
 * writable calendar, then inserts the event row and uses the new event ID to insert a reminder
 * row. Update and delete find the event by appending its ID to the provider's events URI. Every
 * failure path shows a toast and returns 0 rather than throwing.
 */
package com.tortelin.consultant.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import com.tortelin.consultant.frame.ui.ViewInject;

import app.helper.AppHelper;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {
    /**
     * 添加日历事件,插入一个日历提醒
     *
     * @return 新建事件的ID，失败时为0
     */
    public static int addReminderInCalendar(Context mContext, String reminderTitle,
                                            String note, Calendar begin,
                                            Calendar end, int advanceTime) {
        // The permission check already shows its own toast, so only the result 0 is needed here.
        if (!checkWriteCalendarPermission(mContext)) {
            return 0;
        }
        // -1 means the query found no visible calendar with at least contributor access, or the
        // query threw.
        long calId = getWritableCalendarId(mContext);
        if (calId == -1) {
            ViewInject.toast("未找到可写入的日历，请确保设备上有可用的日历账户");
            return 0;
        }
        // getCalendarUriBase(true) ends in a slash, so appending "events" gives the provider's
        // events table URI.
        Uri evUri = Uri.parse(getCalendarUriBase(true) + "events");

        ContentResolver cr = mContext.getContentResolver();
        TimeZone tz = TimeZone.getDefault();

        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Events.CALENDAR_ID, calId);
        cv.put(CalendarContract.Events.TITLE, reminderTitle);

        cv.put(CalendarContract.Events.DESCRIPTION, note);
        cv.put(CalendarContract.Events.ALL_DAY, 0);

        // Times are stored as epoch milliseconds. With no end, "P30M" is an RFC 5545 duration, so
        // the event lasts 30 minutes from begin.
        cv.put(CalendarContract.Events.DTSTART, begin.getTimeInMillis());
        // 当没设置结束时间时，设置持续时间
        if (end != null) {
            cv.put(CalendarContract.Events.DTEND, end.getTimeInMillis());
        } else {
            cv.put(CalendarContract.Events.DURATION, "P30M");
        }
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());

        // The reminder row can only be inserted after the event insert succeeds, because it needs
        // the new event's ID.
        cv.put(CalendarContract.Events.HAS_ALARM, 1);
        try {
            Uri tempUri = cr.insert(evUri, cv);
            if (tempUri != null) {
                try {
                    Uri remindersUri = Uri.parse(getCalendarUriBase(true) + "reminders");
                    ContentValues values = new ContentValues();
                    // The provider returns the new row's URI, and its last path segment is the
                    // event ID.
                    values.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(tempUri.getLastPathSegment()));
                    values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    // advanceTime is the number of minutes before DTSTART at which the alert
                    // fires.
                    values.put(CalendarContract.Reminders.MINUTES, advanceTime);
                    cr.insert(remindersUri, values);
                } catch (Exception e) {
                    // A failed reminder insert does not remove the event, and the method still
                    // returns the event ID below.
                    ViewInject.toast("日程提醒插入数据错误: " + e.getMessage());
                }
                // An ID beyond int range makes parseInt throw, and the outer catch turns that into
                // a toast and a return of 0.
                return Integer.parseInt(tempUri.getLastPathSegment());
            } else {
                ViewInject.toast("日程插入失败，请检查日历权限设置或重启应用后重试");
            }
        } catch (Exception e) {
            ViewInject.toast(AppHelper.startBuilder("日程插入异常: ").append(e.getMessage()).toString());
        }
        return 0;
    }

    /**
     * Only checks the WRITE_CALENDAR grant and shows a toast when it is missing. It never asks the
     * user for the permission.
     */
    public static boolean checkWriteCalendarPermission(Context context) {
        // 检查是否有写日程权限
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)) {
            ViewInject.toast("无权限写入日程,请在设置里开放权限");
            return false;
        }
        return true;
    }

    public static boolean checkReadCalendarPermission(Context context) {
        // 检查是否有读日程权限
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)) {
            ViewInject.toast("无权限读取日程,请在设置里开放权限");
            return false;
        }
        return true;
    }

    /**
     * true gives the provider root, which callers append table names to. false gives the calendars
     * table URI.
     */
    public static String getCalendarUriBase(boolean eventUri) {
        Uri calendarURL = null;
        try {

            if (eventUri) {
                calendarURL = Uri.parse("content://com.android.calendar/");
            } else {
                calendarURL = Uri.parse("content://com.android.calendar/calendars");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendarURL.toString();
    }

    /**
     * Returns the number of event rows deleted, which is 0 when the ID matches nothing or when the
     * delete throws.
     */
    public static int deleteCalendarEntry(Context mActivity, int entryID) {
        int rowCount = 0;
        try {
            Uri destUri = ContentUris.withAppendedId(Uri.parse(getCalendarUriBase(true) + "events"), entryID);
            rowCount = mActivity.getContentResolver().delete(destUri, null, null);
        } catch (Exception e) {
            ViewInject.toast("日程删除异常: " + e.getMessage());
        }
        return rowCount;
    }

    /**
     * 更新日历事件
     *
     * @param entryID       日历事件ID
     * @param reminderTitle 事件标题
     * @param note          事件描述
     * @param begin         开始时间
     * @param end           结束时间
     * @param advanceTime   提前提醒时间(分钟)
     * @return 更新的事件行数
     */
    public static int UpdateCalendarEntry(Context mActivity, int entryID, String reminderTitle,
                                          String note, Calendar begin,
                                          Calendar end, int advanceTime) {
        // Only the event row count is returned. A failed reminder update only shows a toast.
        int rowCount = 0;
        try {
            TimeZone tz = TimeZone.getDefault();
            ContentValues event = new ContentValues();

            // CALENDAR_ID is not set, so the event stays in its current calendar. end must be
            // non-null because DTEND is always written.
            event.put(CalendarContract.Events.TITLE, reminderTitle);
            event.put(CalendarContract.Events.DESCRIPTION, note);
            event.put(CalendarContract.Events.ALL_DAY, 0);
            event.put(CalendarContract.Events.DTSTART, begin.getTimeInMillis());
            event.put(CalendarContract.Events.DTEND, end.getTimeInMillis());
            event.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());
            // 更新有闹钟
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri mCalendarsUri = Uri.parse(getCalendarUriBase(true) + "events");
            Uri destUri = ContentUris.withAppendedId(mCalendarsUri, entryID);
            rowCount = mActivity.getContentResolver().update(destUri, event, null, null);

            // Only MINUTES is changed, on every reminder row whose event_id matches. An event with
            // no reminder row gets none from this update.
            Uri remindersUri = Uri.parse(getCalendarUriBase(true) + "reminders");
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.MINUTES, advanceTime);
            mActivity.getContentResolver().update(remindersUri, values, "event_id = ?", new String[]{entryID + ""});
        } catch (Exception e) {
            ViewInject.toast("日程更新异常: " + e.getMessage());
        }
        return rowCount;
    }

    // 获取第一个可写入的日历ID
    public static long getWritableCalendarId(Context context) {
        long calId = -1;
        String[] projection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
        };
        try {
            // Contributor is the lowest access level the selection accepts. With no sort order,
            // "first" means the first row the provider returns.
            Cursor cursor = context.getContentResolver().query(
                    CalendarContract.Calendars.CONTENT_URI,
                    projection,
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ? AND " +
                    CalendarContract.Calendars.VISIBLE + " = ?",
                    new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR), "1"},
                    null
            );
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 is _ID, because of the projection order above.
                calId = cursor.getLong(0);
                cursor.close();
                return calId;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calId;
    }
}
