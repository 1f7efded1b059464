/*
 * Wraps one ProposedMemberLight, the same type that SelectPreTraineeEvent carries. The reference
 * is stored as given and the setter can replace it.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;

public class UpdatePreTraineeFlagEvent {

    public ProposedMemberLight proposedMemberLight;

    public UpdatePreTraineeFlagEvent(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }
}
