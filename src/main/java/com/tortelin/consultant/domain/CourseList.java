/*
 * Wraps a list of Course objects; the setter stores and the getter returns the same list without
 * copying, and it is null until set.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.domain.studio.Course;

import java.util.List;

/**
 * 课程列表（价值报表选择课程用）。
 */
public class CourseList {

    public List<Course> courses;

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }
}
