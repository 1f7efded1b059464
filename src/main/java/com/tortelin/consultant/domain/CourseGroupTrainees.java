/*
 * Pairs one instance id with its list of LightTrainee entries; the primitive id is 0 until set,
 * while the list stays null until set.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class CourseGroupTrainees {
    public long instanceId;
    public List<LightTrainee> trainees;

    public long getInstanceId() {
        return instanceId;
    }

    public List<LightTrainee> getTrainees() {
        return trainees;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setTrainees(List<LightTrainee> trainees) {
        this.trainees = trainees;
    }
}
