/*
 * Has no members, so its type by itself is the whole signal.
 */
package com.tortelin.consultant.event.admin;

public class UpdateNameEvent {
}
