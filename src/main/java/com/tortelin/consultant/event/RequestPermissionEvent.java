/*
 * Carries no data; its type alone is the whole message.
 */
package com.tortelin.consultant.event;

public class RequestPermissionEvent {
}
