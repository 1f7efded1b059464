/*
 * Holds a single TraineeAssignFilter reference, public and also reachable through a getter and
 * setter. It has the same shape as FilterTraineeEvent, so the two are told apart only by type.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.TraineeAssignFilter;

public class FilterPreTraineeEvent {

    public TraineeAssignFilter traineeAssignFilter;

    public FilterPreTraineeEvent(TraineeAssignFilter traineeAssignFilter) {
        this.traineeAssignFilter = traineeAssignFilter;
    }

    public TraineeAssignFilter getTraineeAssignFilter() {
        return traineeAssignFilter;
    }

    public void setTraineeAssignFilter(TraineeAssignFilter traineeAssignFilter) {
        this.traineeAssignFilter = traineeAssignFilter;
    }
}
