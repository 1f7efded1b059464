package com.tortelin.consultant.frame.utils;

import android.util.Log;

/**
 * The app's log: debug text, activity lifecycle states and caught exceptions.
 */
public class KJLoger {
    private static final String TAG = "KJLoger";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void state(String packName, String state) {
        Log.d(TAG, packName + state);
    }

    public static void exception(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
