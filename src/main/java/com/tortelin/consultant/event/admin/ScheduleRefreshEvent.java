package com.tortelin.consultant.event.admin;

/**
 * Has no fields, so only its class distinguishes it, and it is created through an empty
 * constructor.
 */
public class ScheduleRefreshEvent {
    public ScheduleRefreshEvent() {
    }
}
