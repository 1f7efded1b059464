/*
 * Carries the LightTrainee whose deletion succeeded; the constructor stores the given reference
 * with no null check, and the setter can replace it later.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.LightTrainee;

public class DeleteTraineeSuccessEvent {
    public LightTrainee lightTrainee;

    public DeleteTraineeSuccessEvent(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }

    public LightTrainee getLightTrainee() {
        return lightTrainee;
    }

    public void setLightTrainee(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }
}
