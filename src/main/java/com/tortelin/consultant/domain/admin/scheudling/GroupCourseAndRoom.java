/*
 * Wraps the list of courses available for scheduling; getter and setter pass the same list through
 * without copying.
 */
package com.tortelin.consultant.domain.admin.scheudling;

import com.tortelin.consultant.domain.studio.Course;

import java.util.List;

/**
 * 团课排课元数据：可排的团课。
 */
public class GroupCourseAndRoom {

    public List<Course> courses;

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }
}
