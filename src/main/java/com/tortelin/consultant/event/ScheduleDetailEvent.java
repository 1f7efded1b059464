/*
 * Wraps one WeekViewEvent calendar entry and keeps the reference it is given, so later changes to
 * that entry also show through here.
 */
package com.tortelin.consultant.event;

import com.alamkanak.weekview.WeekViewEvent;

public class ScheduleDetailEvent {
    public WeekViewEvent weekViewEvent;

    public ScheduleDetailEvent(WeekViewEvent weekViewEvent) {
        this.weekViewEvent = weekViewEvent;
    }

    public WeekViewEvent getWeekViewEvent() {
        return weekViewEvent;
    }

    public void setWeekViewEvent(WeekViewEvent weekViewEvent) {
        this.weekViewEvent = weekViewEvent;
    }
}
