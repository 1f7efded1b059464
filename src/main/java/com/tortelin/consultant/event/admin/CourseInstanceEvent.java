/*
 * Wraps a single CourseInstanceLight reference, exposed both as a public field and through a
 * getter and setter. The reference is stored as passed, not copied.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.CourseInstanceLight;

public class CourseInstanceEvent {
    public CourseInstanceLight courseInstanceLight;

    public CourseInstanceEvent(CourseInstanceLight courseInstanceLight) {
        this.courseInstanceLight = courseInstanceLight;
    }

    public CourseInstanceLight getCourseInstanceLight() {
        return courseInstanceLight;
    }

    public void setCourseInstanceLight(CourseInstanceLight courseInstanceLight) {
        this.courseInstanceLight = courseInstanceLight;
    }
}
