/*
 * Pairs a TraineeBodyCheck with a boxed trainee id. Unlike the BLE events, which map null to 0L,
 * the constructor stores the id as given, so getTraineeId can return null.
 */
package com.tortelin.consultant.event.body;

import com.tortelin.consultant.domain.body.TraineeBodyCheck;

public class UpdateBodyCheckInfoEvent {

    public TraineeBodyCheck traineeBodyCheck;
    public Long traineeId;

    public TraineeBodyCheck getTraineeBodyCheck() {
        return traineeBodyCheck;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeBodyCheck(TraineeBodyCheck traineeBodyCheck) {
        this.traineeBodyCheck = traineeBodyCheck;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public UpdateBodyCheckInfoEvent(TraineeBodyCheck traineeBodyCheck, Long traineeId) {
        this.traineeBodyCheck = traineeBodyCheck;
        this.traineeId = traineeId;
    }
}
