/*
 * Pairs a LightTraineeWithCourse with an isSelected flag, so the same event type carries either a
 * select or a deselect. Both fields are public and can be changed after construction.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.LightTraineeWithCourse;

public class SelectMemberEvent {
    public LightTraineeWithCourse lightTraineeWithCourse;
    /**
     * Read through isSelected and changed through setSelected, matching the other select events.
     */
    public boolean isSelected;

    public SelectMemberEvent(LightTraineeWithCourse lightTraineeWithCourse, boolean isSelected) {
        this.lightTraineeWithCourse = lightTraineeWithCourse;
        this.isSelected = isSelected;
    }

    public LightTraineeWithCourse getLightTraineeWithCourse() {
        return lightTraineeWithCourse;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLightTraineeWithCourse(LightTraineeWithCourse lightTraineeWithCourse) {
        this.lightTraineeWithCourse = lightTraineeWithCourse;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
