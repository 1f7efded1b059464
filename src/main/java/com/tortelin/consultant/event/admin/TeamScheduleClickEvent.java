/*
 * Wraps one ScheduleLight2 value in an event object. The constructor sets it, and the public field
 * can be replaced through the setter or directly.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.schedule.ScheduleLight2;

public class TeamScheduleClickEvent {
    public ScheduleLight2 schedule;

    public ScheduleLight2 getSchedule() {
        return schedule;
    }

    public void setSchedule(ScheduleLight2 schedule) {
        this.schedule = schedule;
    }

    public TeamScheduleClickEvent(ScheduleLight2 schedule) {
        this.schedule = schedule;
    }
}
