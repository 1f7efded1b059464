package com.tortelin.weekviewbar;

/**
 * What WeekCalendarView reports; month counts from 0, as in Calendar.
 */
public interface OnCalendarClickListener {
    /**
     * A day of the shown week was tapped.
     */
    void onClickDate(int year, int month, int day);

    /**
     * The strip was swiped to another week; the date is the newly selected day, the same weekday
     * as before.
     */
    void onPageChange(int year, int month, int day);
}
