/*
 * Holds no data, and the empty constructor is its only member, so the type alone is the message.
 */
package com.tortelin.consultant.event.admin;

public class ClearTagEvent {
    public ClearTagEvent() {
    }
}
