/*
 * Couples a Trainer reference with an isSelected flag, both set by the only constructor and
 * changeable afterwards through the public fields or setters. The trainer is stored without
 * copying or a null check.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;

public class SelectFollowupTrainerEvent {
    public Trainer trainer;
    public boolean isSelected;

    public SelectFollowupTrainerEvent(Trainer trainer, boolean isSelected) {
        this.trainer = trainer;
        this.isSelected = isSelected;
    }

    public Trainer getTrainer() {
        return trainer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTrainer(Trainer trainer) {
        this.trainer = trainer;
    }
}
