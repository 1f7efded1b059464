/*
 * Gathers the inputs for moving private-course deposits from one trainer to another in a single
 * batch: the original trainer, the new trainer, the affected deposit IDs, and the trainees and
 * deposit rows shown for selection. reset() returns the holder to an empty state so it can be
 * filled again, and the getters and setters give bean-style access to the same public fields.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 批量处理私教课定金
 *
 */

public class CourseDepositBulkAssignment {


    /**
     * Trainee rows that take part in the batch reassignment; left null until reset() or the setter
     * assigns a list.
     */
    public List<LightTraineeWithCourse> traineeWithCourses;
    /**
     * Deposit rows that take part in the batch; like the other lists, null until reset() or the
     * setter fills it.
     */
    public List<PrivateCourseDepositLight> privateCourseDepositLights;

    // 新指定教练id，被修改的教练名
    public Long newTrainerId;
    public String newTrainerName;

    // 原教练id
    public Long trainerId;

    // 原教练全部的子合约id
    public List<Long> depositIds;


    // 定金课程的教练名称
    public List<String> depositCourseTrainerNames;

    /**
     * The chained assignment sets both trainerId and newTrainerId to -1L, which marks "no trainer
     * chosen". The four lists are replaced with new empty lists, so callers can add to them at
     * once without a null check. newTrainerName is not touched and keeps its previous value.
     */
    public void reset() {
        trainerId = newTrainerId = -1L;
        depositIds = new ArrayList<>();
        depositCourseTrainerNames = new ArrayList<>();
        traineeWithCourses = new ArrayList<>();
        privateCourseDepositLights = new ArrayList<>();
    }

    public List<String> getDepositCourseTrainerNames() {
        return depositCourseTrainerNames;
    }

    public void setDepositCourseTrainerNames(List<String> depositCourseTrainerNames) {
        this.depositCourseTrainerNames = depositCourseTrainerNames;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's state.
     */
    public List<Long> getDepositIds() {
        return depositIds;
    }

    public void setDepositIds(List<Long> depositIds) {
        this.depositIds = depositIds;
    }

    public Long getNewTrainerId() {
        return newTrainerId;
    }

    public void setNewTrainerId(Long newTrainerId) {
        this.newTrainerId = newTrainerId;
    }

    public String getNewTrainerName() {
        return newTrainerName;
    }

    public void setNewTrainerName(String newTrainerName) {
        this.newTrainerName = newTrainerName;
    }

    public List<PrivateCourseDepositLight> getPrivateCourseDepositLights() {
        return privateCourseDepositLights;
    }

    public void setPrivateCourseDepositLights(List<PrivateCourseDepositLight> privateCourseDepositLights) {
        this.privateCourseDepositLights = privateCourseDepositLights;
    }

    public List<LightTraineeWithCourse> getTraineeWithCourses() {
        return traineeWithCourses;
    }

    public void setTraineeWithCourses(List<LightTraineeWithCourse> traineeWithCourses) {
        this.traineeWithCourses = traineeWithCourses;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }
}
