/*
 * Wraps one CourseArrangementRequest by reference, with a public field, getter and setter. It has
 * the same shape as SchedulingTimerEvent, so the two are told apart only by type.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.scheudling.CourseArrangementRequest;

public class SchedulingCourseStartEvent {

    public CourseArrangementRequest courseArrangementRequest;

    public SchedulingCourseStartEvent(CourseArrangementRequest courseArrangementRequest) {
        this.courseArrangementRequest = courseArrangementRequest;
    }

    public CourseArrangementRequest getCourseArrangementRequest() {
        return courseArrangementRequest;
    }

    public void setCourseArrangementRequest(CourseArrangementRequest courseArrangementRequest) {
        this.courseArrangementRequest = courseArrangementRequest;
    }
}
