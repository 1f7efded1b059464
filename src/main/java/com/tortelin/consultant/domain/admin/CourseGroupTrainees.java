/*
 * Pairs an instance id with the list of trainees in that group course, both public with plain
 * accessors.
 */
package com.tortelin.consultant.domain.admin;

import java.util.List;

public class CourseGroupTrainees {
    /**
     * Primitive long, so it is 0 until set and never null.
     */
    public long instanceId;
    public List<GroupCourseTrainee> trainees;

    public long getInstanceId() {
        return instanceId;
    }

    public List<GroupCourseTrainee> getTrainees() {
        return trainees;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setTrainees(List<GroupCourseTrainee> trainees) {
        this.trainees = trainees;
    }
}
