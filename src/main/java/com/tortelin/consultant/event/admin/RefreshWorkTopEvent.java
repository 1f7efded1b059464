package com.tortelin.consultant.event.admin;

/**
 * Stateless marker type whose sole member is an empty public constructor.
 */
public class RefreshWorkTopEvent {
    public RefreshWorkTopEvent() {
    }
}
