/*
 * A ViewPager whose swipe paging can be turned off; it starts turned off.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @description: 自定义ViewPager，实现左右滑动锁定
 */
public class CustomViewPager extends ViewPager {

    /**
     * Defaults to false, so swipes do nothing until setScrollable(true) is called.
     */
    public boolean isScrollable = false;//是否可以滑动

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false from both touch methods means the pager neither intercepts nor consumes
     * swipes, so they pass to child and parent views. Page changes made in code through
     * ViewPager's own methods are unaffected.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isScrollable) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScrollable) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setScrollable(boolean flag) {
        this.isScrollable = flag;
    }
}
