/*
 * A HorizontalScrollView that passes each scroll offset change, after the superclass has handled
 * it, to at most one listener. Setting a new listener replaces the old one, and null stops the
 * forwarding.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

    public ScrollViewListener scrollViewListener = null;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs,
                                          int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
    public interface ScrollViewListener {
        /**
         * Receives the same four values that onScrollChanged was given: the new x and y offsets,
         * then the previous ones.
         */
        void onScrollChanged(ObservableHorizontalScrollView scrollView, int x,
                             int y, int oldx, int oldy);
    }
}
