/*
 * Wraps the TraineeCard that was clicked. The only constructor requires it, and the public field
 * or the setter can replace it later.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.TraineeCard;

public class TraineeCardClickEvent {

    public TraineeCard traineeCard;

    public TraineeCardClickEvent(TraineeCard traineeCard) {
        this.traineeCard = traineeCard;
    }

    public TraineeCard getTraineeCard() {
        return traineeCard;
    }

    public void setTraineeCard(TraineeCard traineeCard) {
        this.traineeCard = traineeCard;
    }
}
