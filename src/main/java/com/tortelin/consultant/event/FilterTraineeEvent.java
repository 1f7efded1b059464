/*
 * Holds one TraineeFilter reference, which the constructor sets and the setter can replace; no
 * null check is made and no copy is taken.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.TraineeFilter;

public class FilterTraineeEvent {
    public TraineeFilter traineeFilter;

    public FilterTraineeEvent(TraineeFilter traineeFilter) {
        this.traineeFilter = traineeFilter;
    }

    public TraineeFilter getTraineeFilter() {
        return traineeFilter;
    }

    public void setTraineeFilter(TraineeFilter traineeFilter) {
        this.traineeFilter = traineeFilter;
    }
}
