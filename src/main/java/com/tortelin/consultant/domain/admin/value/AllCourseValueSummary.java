/*
 * Holds a course-value summary: one overall count with its per-course detail rows, plus a
 * per-trainer breakdown list.
 */
package com.tortelin.consultant.domain.admin.value;

import java.util.ArrayList;
import java.util.List;

public class AllCourseValueSummary {

    public CourseValueCountRes allCourseCount;

    public List<TrainerCourseValueRes> allTrainerCount;

    public CourseValueCountRes getAllCourseCount() {
        return allCourseCount;
    }

    /**
     * Replaces a null trainer list with an empty one and stores it, so callers can iterate or add
     * to it without null checks.
     */
    public List<TrainerCourseValueRes> getAllTrainerCount() {
        if (allTrainerCount == null) {
            allTrainerCount = new ArrayList<>();
        }
        return allTrainerCount;
    }

    public void setAllCourseCount(CourseValueCountRes allCourseCount) {
        this.allCourseCount = allCourseCount;
    }

    public void setAllTrainerCount(List<TrainerCourseValueRes> allTrainerCount) {
        this.allTrainerCount = allTrainerCount;
    }
}
