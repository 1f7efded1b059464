/*
 * Extends HVScrollView so that each onScrollChanged call reaches the single listener set through
 * setScrollViewListener, after the superclass has handled it. With no listener set, no callback is
 * made.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ObservableScrollView extends HVScrollView {

    public ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context) {
        super(context);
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
         * Gets the four values passed to onScrollChanged unchanged.
         */
        void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);

    }

}
