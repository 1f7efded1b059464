/*
 * Holds one Course object by reference, not a copy, set in the constructor; a null course is not
 * rejected here.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.studio.Course;

/**
 * 选择课程后发出（筛选教练、会员时用）。
 */
public class SelectCourseForTrainerEvent {

    public Course course;

    public SelectCourseForTrainerEvent(Course course) {
        this.course = course;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }
}
