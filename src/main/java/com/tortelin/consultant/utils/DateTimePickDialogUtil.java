/*
 * Builds a Holo-themed dialog with a date picker, a 24-hour start time picker and, when an end
 * Calendar is given, a labelled end time picker, then shows it at once. The pickers start from the
 * given calendars, and a null start means now. On confirm, result reads the pickers again and the
 * formatted text goes to the callback; cancel reports nothing. The picker fields are set only by
 * dateTimePicKDialog, so result must not be called before it.
 */
package com.tortelin.consultant.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.tortelin.consultant.callback.CallBack;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker dialog. Confirming reports "yyyy-MM-dd HH:mm"; with an end time it also
 * picks the end and reports "yyyy-MM-dd HH:mm-HH:mm", or "" when the end is before the start.
 */
public class DateTimePickDialogUtil {
    public final Activity activity;
    public final Calendar start;
    /**
     * Null means single-moment mode: no end picker, no labels, and result reports only the start.
     */
    public final Calendar end;

    public DatePicker datePicker;
    public TimePicker startPicker;
    public TimePicker endPicker;
    public AlertDialog dialog;

    public DateTimePickDialogUtil(Activity activity, Calendar start, Calendar end) {
        this.activity = activity;
        this.start = start == null ? Calendar.getInstance() : start;
        this.end = end;
    }

    public AlertDialog dateTimePicKDialog(final CallBack callBack) {
        // The themed context styles the pickers and labels, while the dialog itself is built from
        // the plain activity.
        Context themed = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        LinearLayout content = new LinearLayout(themed);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        datePicker = new DatePicker(themed);
        datePicker.setCalendarViewShown(false);
        // Calendar months are 0-based, as DatePicker expects, so the month passes straight
        // through; result adds 1 back when formatting.
        datePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
        content.addView(datePicker);

        startPicker = newTimePicker(themed, start);
        if (end != null) {
            content.addView(label(themed, "开始时间"));
        }
        content.addView(startPicker);
        if (end != null) {
            content.addView(label(themed, "结束时间"));
            endPicker = newTimePicker(themed, end);
            content.addView(endPicker);
        }

        dialog = new AlertDialog.Builder(activity)
                .setTitle("选择时间")
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callBack != null) {
                            // The text is worked out at click time from the pickers; an empty
                            // string tells the callback the end came before the start.
                            callBack.finish(result());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * The text the confirm button reports for the current picker values.
     */
    public String result() {
        // getMonth is 0-based, so month index 2 is written as 03 after the +1.
        String date = String.format(Locale.US, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1,
                datePicker.getDayOfMonth());
        int startHour = startPicker.getCurrentHour();
        int startMinute = startPicker.getCurrentMinute();
        String text = String.format(Locale.US, "%s %02d:%02d", date, startHour, startMinute);
        if (endPicker == null) {
            return text;
        }
        int endHour = endPicker.getCurrentHour();
        int endMinute = endPicker.getCurrentMinute();
        // Compares minutes after midnight on the one picked date: start 09:30 is 570 and end 09:15
        // is 555, so the result is empty; an end equal to the start passes.
        if (endHour * 60 + endMinute < startHour * 60 + startMinute) {
            return "";
        }
        // Appends "-HH:mm" of the end to the start text, so both times share the one date.
        return String.format(Locale.US, "%s-%02d:%02d", text, endHour, endMinute);
    }

    private static TimePicker newTimePicker(Context context, Calendar time) {
        TimePicker picker = new TimePicker(context);
        picker.setIs24HourView(true);
        picker.setCurrentHour(time.get(Calendar.HOUR_OF_DAY));
        picker.setCurrentMinute(time.get(Calendar.MINUTE));
        return picker;
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }
}
