/*
 * Declares no fields or methods, so only its type carries meaning to a receiver.
 */
package com.tortelin.consultant.event.admin;

public class AddSchedulingEvent {
}
