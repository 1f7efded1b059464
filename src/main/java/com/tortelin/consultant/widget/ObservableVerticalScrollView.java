/*
 * A ScrollView that reports each scroll offset change to one optional listener. It calls the
 * superclass first, then forwards the same new and old offsets with itself as the source.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableVerticalScrollView extends ScrollView {

    /**
     * Null until setScrollViewListener is called; only one listener is held at a time, and a later
     * call replaces it.
     */
    public ScrollViewListener scrollViewListener = null;
    public ObservableVerticalScrollView(Context context) {
        super(context);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The null check lets the view scroll normally when nobody is listening.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
    public interface ScrollViewListener {
        void onScrollChanged(ObservableVerticalScrollView scrollView, int x,
                             int y, int oldx, int oldy);
    }
}
