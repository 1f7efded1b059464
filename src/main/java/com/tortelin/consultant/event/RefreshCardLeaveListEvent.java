/*
 * Holds no payload; only its type tells receivers what happened.
 */
package com.tortelin.consultant.event;

public class RefreshCardLeaveListEvent {

    public RefreshCardLeaveListEvent() {
    }
}
