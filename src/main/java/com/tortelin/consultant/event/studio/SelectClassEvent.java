/*
 * Carries the one training class that was picked, passed in at construction and reachable as a
 * public field or through the getter and setter.
 */
package com.tortelin.consultant.event.studio;

import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;

/**
 * @Description 选课程
 */

public class SelectClassEvent {
    public CenterTrainingClass centerTrainingClass;

    /**
     * Keeps the given reference without a null check.
     */
    public SelectClassEvent(CenterTrainingClass centerTrainingClass) {
        this.centerTrainingClass = centerTrainingClass;
    }

    public CenterTrainingClass getCenterTrainingClass() {
        return centerTrainingClass;
    }

    public void setCenterTrainingClass(CenterTrainingClass centerTrainingClass) {
        this.centerTrainingClass = centerTrainingClass;
    }
}
