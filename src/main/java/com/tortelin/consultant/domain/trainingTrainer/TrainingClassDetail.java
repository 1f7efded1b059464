/*
 * Bundles one training class with its enrolled trainees and its homework. getHomework creates and
 * stores an empty list when none is set. getTrainees and getTrainingClass have no such default and
 * return null when unset.
 */
package com.tortelin.consultant.domain.trainingTrainer;

import com.tortelin.consultant.domain.homework.Homework;

import java.util.ArrayList;
import java.util.List;

public class TrainingClassDetail {

    public List<Homework> homework;
    public List<CenterTrainingClassTraineeDetail> trainees;
    public CenterTrainingClass trainingClass;

    public List<Homework> getHomework() {
        if (homework == null) {
            homework = new ArrayList<>();
        }
        return homework;
    }

    /**
     * Returns null if never set, unlike getHomework.
     */
    public List<CenterTrainingClassTraineeDetail> getTrainees() {
        return trainees;
    }

    public CenterTrainingClass getTrainingClass() {
        return trainingClass;
    }

    public void setHomework(List<Homework> homework) {
        this.homework = homework;
    }

    public void setTrainees(List<CenterTrainingClassTraineeDetail> trainees) {
        this.trainees = trainees;
    }

    public void setTrainingClass(CenterTrainingClass trainingClass) {
        this.trainingClass = trainingClass;
    }
}
