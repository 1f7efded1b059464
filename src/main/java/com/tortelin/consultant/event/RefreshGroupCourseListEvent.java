/*
 * Has no fields; a receiver acts on the event type alone.
 */
package com.tortelin.consultant.event;

public class RefreshGroupCourseListEvent {

    public RefreshGroupCourseListEvent() {
    }
}
