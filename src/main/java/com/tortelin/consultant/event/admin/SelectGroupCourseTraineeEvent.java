/*
 * Carries one LightTraineeWithCard by reference and, unlike SelectMemberEvent and SelectCardEvent,
 * has no selection flag. The field is public and also has a getter and setter.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.LightTraineeWithCard;

public class SelectGroupCourseTraineeEvent {

    public LightTraineeWithCard lightTraineeWithCard;

    public SelectGroupCourseTraineeEvent(LightTraineeWithCard lightTraineeWithCard) {
        this.lightTraineeWithCard = lightTraineeWithCard;
    }

    public LightTraineeWithCard getLightTraineeWithCard() {
        return lightTraineeWithCard;
    }

    public void setLightTraineeWithCard(LightTraineeWithCard lightTraineeWithCard) {
        this.lightTraineeWithCard = lightTraineeWithCard;
    }
}
