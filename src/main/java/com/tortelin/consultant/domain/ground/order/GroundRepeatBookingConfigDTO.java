/*
 * Holds the settings for a repeating booking: the weekdays that repeat, the dates to skip, and the
 * start and end of the repeat range. The values are public fields and also have plain getters and
 * setters, with no checks.
 */
package com.tortelin.consultant.domain.ground.order;

import java.util.List;

/**
 * 重复预定的参数
 */
public class GroundRepeatBookingConfigDTO {
    /**
     * 每周的星期
     */
    public List<Integer> weekdays;
    /**
     * 排除日期
     */
    public List<String> excludeDays;
    /**
     * 重复开始时间
     */
    public String startTime;
    /**
     * 重复结束时间
     */
    public String endTime;

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, so it is null until set, and changes a caller makes to it
     * show up here; no date format is checked.
     */
    public List<String> getExcludeDays() {
        return excludeDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<Integer> getWeekdays() {
        return weekdays;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExcludeDays(List<String> excludeDays) {
        this.excludeDays = excludeDays;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWeekdays(List<Integer> weekdays) {
        this.weekdays = weekdays;
    }
}
