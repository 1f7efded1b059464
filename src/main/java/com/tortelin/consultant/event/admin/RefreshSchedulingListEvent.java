/*
 * Signals a scheduling refresh, optionally with a new booking interval; the no-argument
 * constructor leaves interval null, meaning unchanged, while the other constructor sets it.
 */
package com.tortelin.consultant.event.admin;

/**
 * 教练排班变化后要求刷新；interval 为新的预约间隔（分钟），为空表示未改。
 */
public class RefreshSchedulingListEvent {

    public Integer interval;

    public RefreshSchedulingListEvent() {
    }

    public RefreshSchedulingListEvent(Integer interval) {
        this.interval = interval;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }
}
