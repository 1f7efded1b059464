/*
 * Holds a public status code that defaults to 0, and no constructor sets it.
 */
package com.tortelin.consultant.event;

public class FollowupStatusRefreshEvent {


    public int status;


}
