/*
 * Carries a TraineeAssignFilter by reference, with the same layout as FilterPreTraineeEvent.
 * Nothing is validated, so the field is null if the caller passes null.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.TraineeAssignFilter;

public class FilterTraineeEvent {

    public TraineeAssignFilter traineeAssignFilter;

    public FilterTraineeEvent(TraineeAssignFilter traineeAssignFilter) {
        this.traineeAssignFilter = traineeAssignFilter;
    }

    public TraineeAssignFilter getTraineeAssignFilter() {
        return traineeAssignFilter;
    }

    public void setTraineeAssignFilter(TraineeAssignFilter traineeAssignFilter) {
        this.traineeAssignFilter = traineeAssignFilter;
    }
}
