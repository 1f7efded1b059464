/*
 * Extends NestedScrollView with a public flag that, when false, makes both touch interception and
 * touch handling return false. The view then neither scrolls nor steals touches from its children.
 * SignatureView uses it to turn scrolling off while a stroke is being drawn.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 可关闭滚动的NestedScrollView
 */
public class ScrollableNestedScrollView extends NestedScrollView {

    public boolean enableScrolling = true;

    public ScrollableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ScrollableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is checked first, so when scrolling is off the parent is not called at all and
        // keeps no drag state.
        return isEnableScrolling() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnableScrolling() && super.onTouchEvent(ev);
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }
}
