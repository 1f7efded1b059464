/*
 * Declares nothing, so receivers can act only on the type of the instance.
 */
package com.tortelin.consultant.event.admin;

public class RefreshTeamScheduleEvent {
}
