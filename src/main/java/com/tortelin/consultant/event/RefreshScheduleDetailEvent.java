/*
 * Empty marker object; receivers react only to its class.
 */
package com.tortelin.consultant.event;

public class RefreshScheduleDetailEvent {

    public RefreshScheduleDetailEvent() {
    }
}
