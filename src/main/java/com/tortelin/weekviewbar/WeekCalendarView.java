/*
 * Keeps one Calendar, selected, and derives the whole strip from it: render steps back to its
 * Monday and labels seven TextViews with weekday and day of month, highlighting the selected one.
 * A tap moves selected within the week to the tapped column, while showWeek moves it by whole
 * weeks so the weekday stays. A GestureDetector fed from both onInterceptTouchEvent and
 * onTouchEvent turns mostly horizontal flings into showWeek(±1). Taps report onClickDate and week
 * changes onPageChange, both with the month counting from 0.
 */
package com.tortelin.weekviewbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A strip of the seven days (Monday first) of one week, today's week at the start with today
 * selected. Tapping a day selects it and reports it; swiping left or right shows the next or the
 * previous week and selects the same weekday there.
 */
public class WeekCalendarView extends LinearLayout {
    private static final String[] WEEKDAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int SELECTED_COLOR = Color.parseColor("#3B7CFF");

    private final TextView[] dayViews = new TextView[7];
    /**
     * Starts at the current date and time and is the only source of the shown week.
     */
    private final Calendar selected = Calendar.getInstance();
    private final GestureDetector gestureDetector;
    private OnCalendarClickListener listener;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            final int index = i;
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            day.setPadding(0, padding, 0, padding);
            day.setOnClickListener(v -> {
                // Moves by the column difference: from Wednesday (index 2), tapping column 5 adds
                // 3 days to reach Saturday; Calendar carries over months and years.
                selected.add(Calendar.DAY_OF_MONTH, index - weekdayIndex(selected));
                render();
                if (listener != null) {
                    listener.onClickDate(year(), month(), dayOfMonth());
                }
            });
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            dayViews[i] = day;
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings more vertical than horizontal are left alone; e1 can be null when the
                // down event was not seen.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                // Finger moving left shows the next week, moving right the previous one.
                showWeek(e2.getX() < e1.getX() ? 1 : -1);
                return true;
            }
        });
        // First draw shows the current week with today selected.
        render();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the selection by whole weeks and reports the new page.
     */
    public void showWeek(int weeks) {
        // weeks = -1 subtracts 7 days, crossing month and year boundaries as Calendar handles
        // them.
        selected.add(Calendar.DAY_OF_MONTH, 7 * weeks);
        render();
        if (listener != null) {
            listener.onPageChange(year(), month(), dayOfMonth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // the days keep their taps; a fling is still seen here
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the strip itself rather than a day view are checked for a fling
        // first.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void render() {
        // A clone, so stepping through the week leaves the selection in place.
        Calendar day = (Calendar) selected.clone();
        day.add(Calendar.DAY_OF_MONTH, -weekdayIndex(selected));
        for (int i = 0; i < 7; i++) {
            TextView view = dayViews[i];
            boolean isSelected = i == weekdayIndex(selected);
            // Two lines, the weekday sign over the day of month.
            view.setText(WEEKDAYS[i] + "\n" + day.get(Calendar.DAY_OF_MONTH));
            view.setSelected(isSelected);
            view.setTextColor(isSelected ? Color.WHITE : Color.DKGRAY);
            if (isSelected) {
                // A new rounded background is built for the selected day on every render.
                GradientDrawable background = new GradientDrawable();
                background.setColor(SELECTED_COLOR);
                background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
                view.setBackground(background);
            } else {
                view.setBackground(null);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * 0 for Monday … 6 for Sunday.
     */
    private static int weekdayIndex(Calendar calendar) {
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7; adding 5 modulo 7 maps Monday 2 to 0,
        // Saturday 7 to 5 and Sunday 1 to 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private int year() {
        return selected.get(Calendar.YEAR);
    }

    private int month() {
        return selected.get(Calendar.MONTH);
    }

    private int dayOfMonth() {
        return selected.get(Calendar.DAY_OF_MONTH);
    }
}
