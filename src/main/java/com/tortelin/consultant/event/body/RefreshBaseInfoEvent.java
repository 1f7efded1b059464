/*
 * Wraps a single TraineeBodyCheck in an event object. The constructor sets it, and the public
 * field can still be replaced directly or through the setter.
 */
package com.tortelin.consultant.event.body;

import com.tortelin.consultant.domain.body.TraineeBodyCheck;

public class RefreshBaseInfoEvent {
    public TraineeBodyCheck traineeBodyCheck;

    public TraineeBodyCheck getTraineeBodyCheck() {
        return traineeBodyCheck;
    }

    public void setTraineeBodyCheck(TraineeBodyCheck traineeBodyCheck) {
        this.traineeBodyCheck = traineeBodyCheck;
    }

    public RefreshBaseInfoEvent(TraineeBodyCheck traineeBodyCheck) {
        this.traineeBodyCheck = traineeBodyCheck;
    }
}
