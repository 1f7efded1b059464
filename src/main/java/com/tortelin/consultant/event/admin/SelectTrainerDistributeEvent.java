/*
 * Bundles a Trainer with a selected flag into one event object. The constructor sets both, and the
 * public fields stay writable through the setters or directly after construction.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;

public class SelectTrainerDistributeEvent {
    public Trainer trainer;
    public boolean isSelected;

    public Trainer getTrainer() {
        return trainer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setTrainer(Trainer trainer) {
        this.trainer = trainer;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public SelectTrainerDistributeEvent(Trainer trainer, boolean isSelected) {
        this.trainer = trainer;
        this.isSelected = isSelected;
    }
}
