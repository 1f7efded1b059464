/*
 * A ScrollView that never scrolls on its own to bring a child into view.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 具有不滚动到指定View的自定义ScrollView
 */

public class CustomScrollView extends ScrollView {
    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning 0 makes ScrollView scroll by nothing when a child gains focus or asks to be shown,
     * such as an EditText taking focus, so the content stays where the user left it.
     */
    @Override
    public int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
