/*
 * Carries one ProposedMemberLight as a message object; the public field, getter and setter all
 * share one reference, so a setter call changes what every holder of the event sees.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;

public class AddPreTraineeEvent {
    public ProposedMemberLight proposedMemberLight;

    public AddPreTraineeEvent(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }
}
