/*
 * Carries no data; the class itself is the whole signal.
 */
package com.tortelin.consultant.event;

public class RefreshBackLogCardListEvent {

    public RefreshBackLogCardListEvent() {
    }
}
