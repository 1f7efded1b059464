/*
 * Wraps one TraineeHistory object, so the receiver gets the data itself and not only a signal. The
 * setter can swap that object.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.TraineeHistory;

public class TraineeHealthInfoRefreshEvent {

    public TraineeHistory traineeHistory;

    public TraineeHealthInfoRefreshEvent(TraineeHistory traineeHistory) {
        this.traineeHistory = traineeHistory;
    }

    public TraineeHistory getTraineeHistory() {
        return traineeHistory;
    }

    public void setTraineeHistory(TraineeHistory traineeHistory) {
        this.traineeHistory = traineeHistory;
    }
}
