/*
 * Has no fields or methods, so any meaning comes from the type itself.
 */
package com.tortelin.consultant.event.admin;

public class RefreshAlternateEvent {
}
