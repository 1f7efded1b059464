/*
 * Contains no fields, so an instance conveys meaning only through its class.
 */
package com.tortelin.consultant.event.admin;

public class GoToCheckInHistoriesEvent {
    public GoToCheckInHistoriesEvent() {
    }
}
