/*
 * Wraps one LightTrainee. The constructor parameter is named lightTrainee, but the field and the
 * accessors use trainee.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.LightTrainee;

public class TraineeSelectEvent {
    public LightTrainee trainee;

    public TraineeSelectEvent(LightTrainee lightTrainee) {
        this.trainee = lightTrainee;
    }

    public LightTrainee getTrainee() {
        return trainee;
    }

    public void setTrainee(LightTrainee trainee) {
        this.trainee = trainee;
    }
}
