/*
 * Carries nothing but its type, and the public no-argument constructor is all it offers.
 */
package com.tortelin.consultant.event.admin;

public class CloseEvent {
    public CloseEvent() {
    }
}
