/*
 * Bundles a Trainee, a selected flag and an integer member type into one event object. The
 * constructor sets all three, and the public fields stay writable afterwards.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.Trainee;

public class SelectTraineeEvent {
    public Trainee trainee;
    public boolean isSelected;
    /**
     * Plain int with no range check here, so its meaning is set only by whoever builds the event.
     */
    public int memberType;

    public int getMemberType() {
        return memberType;
    }

    public Trainee getTrainee() {
        return trainee;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTrainee(Trainee trainee) {
        this.trainee = trainee;
    }

    public SelectTraineeEvent(Trainee trainee, boolean isSelected, int memberType) {
        this.trainee = trainee;
        this.isSelected = isSelected;
        this.memberType = memberType;
    }
}
