package com.tortelin.consultant.utils;

import android.app.Activity;

import java.util.Calendar;

/**
 * The date and time picker for a single moment: confirming reports "yyyy-MM-dd HH:mm".
 */
public class DateTimePickDialogUtil2 extends DateTimePickDialogUtil {

    public DateTimePickDialogUtil2(Activity activity, Calendar dateTime) {
        super(activity, dateTime, null);
    }
}
