/*
 * Click listener base that forwards a click to onNoDoubleClick only when more than
 * MIN_TIME_INTERVAL milliseconds have passed since the last forwarded click; lastTime starts at 0,
 * so the first click passes.
 */
package com.tortelin.consultant.utils;

import android.view.View;

import java.util.Calendar;

/**
 * 防止重复点击的监听
 */

public abstract class NoDoubleClickListener implements View.OnClickListener{
    // 两次点击按钮之间的点击间隔不能少于600毫秒
    public int MIN_TIME_INTERVAL = 600;
    public long lastTime = 0;

    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();
        if (Math.abs(now - lastTime) > MIN_TIME_INTERVAL) {
            lastTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
