/*
 * Holds one int course type, readable and writable directly or through the getter and setter, with
 * no range enforced.
 */
package com.tortelin.consultant.event.admin;

public class CourseTypeEvent {

    public int courseType;

    public CourseTypeEvent(int courseType) {
        this.courseType = courseType;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }
}
