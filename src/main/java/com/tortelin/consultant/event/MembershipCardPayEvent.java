/*
 * Carries no data; only its type tells receivers what happened.
 */
package com.tortelin.consultant.event;

public class MembershipCardPayEvent {

    public MembershipCardPayEvent() {
    }
}
