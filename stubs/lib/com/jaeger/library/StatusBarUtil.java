// Stand-in for com.jaeger.library.StatusBarUtil: colours the status bar, or makes it see-through so that an image can
// run under it, through the window's own status bar settings.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Alpha of the dark layer that setColor and setTranslucentForImageView put over the bar. */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    /** The status bar in exactly this colour. */
    public static void setColorNoTranslucent(Activity activity, int color) {
        setBarColor(activity, color, false);
    }

    /** The status bar in this colour darkened by the default alpha. */
    public static void setColor(Activity activity, int color) {
        setBarColor(activity, darken(color, DEFAULT_STATUS_BAR_ALPHA), false);
    }

    /**
     * Content is laid out under a status bar that is black at the given alpha (0 = fully transparent);
     * needOffsetView, if given, is pushed down by the bar's height so it stays below it.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        setBarColor(activity, Color.argb(statusBarAlpha, 0, 0, 0), true);
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
    }

    /** As setTranslucentForImageView, for a fragment's activity. */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    private static void setBarColor(Activity activity, int color, boolean layoutUnder) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(layoutUnder ? visibility | flags : visibility & ~flags);
    }

    private static int darken(int color, int alpha) {
        float keep = 1 - alpha / 255f;
        return Color.rgb((int) (Color.red(color) * keep + 0.5), (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5));
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
