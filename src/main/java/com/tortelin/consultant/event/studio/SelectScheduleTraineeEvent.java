/*
 * Carries either a single trainee or a list of trainees, depending on which constructor built it.
 * The other field stays null, so a reader has to check which one is filled.
 */
package com.tortelin.consultant.event.studio;

import com.tortelin.consultant.domain.studio.CenterTraineeLight;

import java.util.List;

public class SelectScheduleTraineeEvent {
    public CenterTraineeLight centerTraineeLight;
    public List<CenterTraineeLight> trainees;

    public SelectScheduleTraineeEvent(CenterTraineeLight centerTraineeLight) {
        this.centerTraineeLight = centerTraineeLight;
    }

    /**
     * Sets only the list, so the single-trainee field stays null.
     */
    public SelectScheduleTraineeEvent(List<CenterTraineeLight> trainees) {
        this.trainees = trainees;
    }

    public CenterTraineeLight getCenterTraineeLight() {
        return centerTraineeLight;
    }

    public List<CenterTraineeLight> getTrainees() {
        return trainees;
    }

    public void setCenterTraineeLight(CenterTraineeLight centerTraineeLight) {
        this.centerTraineeLight = centerTraineeLight;
    }

    public void setTrainees(List<CenterTraineeLight> trainees) {
        this.trainees = trainees;
    }
}
