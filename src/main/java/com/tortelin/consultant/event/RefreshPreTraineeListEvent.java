/*
 * Carries no fields; its type alone is the message it signals.
 */
package com.tortelin.consultant.event;

public class RefreshPreTraineeListEvent {
    public RefreshPreTraineeListEvent() {
    }
}
