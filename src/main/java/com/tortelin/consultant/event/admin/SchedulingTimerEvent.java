/*
 * Carries one CourseArrangementRequest reference, set by the constructor and replaceable through
 * the setter. Because the request is not copied, changes to that object show through the event.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.scheudling.CourseArrangementRequest;

public class SchedulingTimerEvent {
    public CourseArrangementRequest courseArrangementRequest;

    public SchedulingTimerEvent(CourseArrangementRequest courseArrangementRequest) {
        this.courseArrangementRequest = courseArrangementRequest;
    }

    public CourseArrangementRequest getCourseArrangementRequest() {
        return courseArrangementRequest;
    }

    public void setCourseArrangementRequest(CourseArrangementRequest courseArrangementRequest) {
        this.courseArrangementRequest = courseArrangementRequest;
    }
}
