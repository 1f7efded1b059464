/*
 * Couples a LightProposedPersonalTrainee with an isSelected flag in a mutable holder. The trainee
 * is stored by reference, so edits to it are seen by anyone holding the event.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.LightProposedPersonalTrainee;

public class SelectProposedMemberEvent {
    public LightProposedPersonalTrainee proposedPersonalTrainee;
    /**
     * The constructor always sets it explicitly, so the field's implicit false default never
     * applies.
     */
    public boolean isSelected;

    public SelectProposedMemberEvent(LightProposedPersonalTrainee proposedPersonalTrainee, boolean isSelected) {
        this.proposedPersonalTrainee = proposedPersonalTrainee;
        this.isSelected = isSelected;
    }

    public LightProposedPersonalTrainee getProposedPersonalTrainee() {
        return proposedPersonalTrainee;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setProposedPersonalTrainee(LightProposedPersonalTrainee proposedPersonalTrainee) {
        this.proposedPersonalTrainee = proposedPersonalTrainee;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
