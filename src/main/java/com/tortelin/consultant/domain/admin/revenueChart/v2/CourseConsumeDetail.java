/*
 * Describes one course instance in the course consumption report, with its trainer, planned date
 * and the trainees who consumed it. It is a plain holder with no parceling.
 */
package com.tortelin.consultant.domain.admin.revenueChart.v2;

import java.util.ArrayList;
import java.util.List;

public class CourseConsumeDetail {

    public String courseName;

    public Long instanceId;

    public Integer plannedDate;

    public List<CourseConsumeTrainee> trainees;

    public Long trainerId;

    public String trainerName;

    public String getCourseName() {
        return courseName;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public Integer getPlannedDate() {
        return plannedDate;
    }

    /**
     * Replaces a null trainee list with a new empty list and stores it. Callers can then iterate
     * or add to the returned list, and later calls see the same list.
     */
    public List<CourseConsumeTrainee> getTrainees() {
        if (trainees == null) {
            trainees = new ArrayList<>();
        }
        return trainees;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setPlannedDate(Integer plannedDate) {
        this.plannedDate = plannedDate;
    }

    public void setTrainees(List<CourseConsumeTrainee> trainees) {
        this.trainees = trainees;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
