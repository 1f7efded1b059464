/*
 * Has no fields, so an instance signals only by its type, built with the empty constructor.
 */
package com.tortelin.consultant.event.admin;

public class CenterChangeEvent {
    public CenterChangeEvent() {
    }
}
