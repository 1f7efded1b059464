/*
 * Holds the selected member ids as a list of Long kept by reference; an empty list or null passes
 * through unchecked.
 */
package com.tortelin.consultant.event.homework;

import java.util.List;

/**
 * 作业选择会员完成后发出，带选中会员的 ID。
 */
public class UpdateTraineeEvent {

    public List<Long> traineeIds;

    public UpdateTraineeEvent(List<Long> traineeIds) {
        this.traineeIds = traineeIds;
    }

    public List<Long> getTraineeIds() {
        return traineeIds;
    }

    public void setTraineeIds(List<Long> traineeIds) {
        this.traineeIds = traineeIds;
    }
}
