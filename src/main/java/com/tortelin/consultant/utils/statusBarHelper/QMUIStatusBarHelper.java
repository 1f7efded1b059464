package com.tortelin.consultant.utils.statusBarHelper;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class QMUIStatusBarHelper {

    /**
     * Dark status bar icons on a light bar; false where the platform cannot do it (before API 23).
     */
    public static boolean setStatusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
