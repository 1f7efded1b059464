/*
 * Describes one unpaid pre-sold course entry. It is either a single course held in one of three
 * alternative fields, or a combination with a list of courses. getCourse picks the single course
 * by fixed priority, and getCourses creates and stores an empty list when none was set.
 */
package com.tortelin.consultant.domain.saleCourse;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员未付款的预售课程：单门课（course / privateCourse / prePrivateCourse 任一）或组合课（combineId 与 courses）。
 */
public class UnPayCourse {

    /**
     * 组合课ID，大于 0 时为组合课
     */
    public Long combineId;
    public PrePrivateCourse course;
    public PrePrivateCourse privateCourse;
    public PrePrivateCourse prePrivateCourse;
    /**
     * 组合课中的课程
     */
    public List<PrePrivateCourse> courses;

    /**
     * Priority is privateCourse, then prePrivateCourse, then course. It returns null only when all
     * three are null.
     */
    public PrePrivateCourse getCourse() {
        if (privateCourse != null) {
            return privateCourse;
        }
        if (prePrivateCourse != null) {
            return prePrivateCourse;
        }
        return course;
    }

    public List<PrePrivateCourse> getCourses() {
        if (courses == null) {
            courses = new ArrayList<>();
        }
        return courses;
    }

    public Long getCombineId() {
        return combineId;
    }

    public void setCombineId(Long combineId) {
        this.combineId = combineId;
    }

    public void setCourse(PrePrivateCourse course) {
        this.course = course;
    }

    public void setCourses(List<PrePrivateCourse> courses) {
        this.courses = courses;
    }
}
