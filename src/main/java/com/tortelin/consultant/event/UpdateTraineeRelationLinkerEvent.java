/*
 * Carries a whole list of TraineeRelationLinker entries.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.emergencyContact.TraineeRelationLinker;

import java.util.List;

public class UpdateTraineeRelationLinkerEvent {

    public List<TraineeRelationLinker> traineeRelationLinkerList;

    /**
     * Stores the caller's list reference, not a copy, so entries later added to or removed from
     * that list also change what receivers see. A null list is accepted as well.
     */
    public UpdateTraineeRelationLinkerEvent(List<TraineeRelationLinker> traineeRelationLinkerList) {
        this.traineeRelationLinkerList = traineeRelationLinkerList;
    }

    public List<TraineeRelationLinker> getTraineeRelationLinkerList() {
        return traineeRelationLinkerList;
    }

    public void setTraineeRelationLinkerList(List<TraineeRelationLinker> traineeRelationLinkerList) {
        this.traineeRelationLinkerList = traineeRelationLinkerList;
    }
}
