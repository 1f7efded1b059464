package com.tortelin.consultant.utils.statusBarHelper;

import android.content.Context;
import android.content.res.Configuration;

public class QMUIDeviceHelper {

    /**
     * A large or xlarge screen counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
