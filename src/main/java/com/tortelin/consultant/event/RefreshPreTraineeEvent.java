/*
 * Wraps one ProposedMemberLight reference, which the constructor sets and the setter can replace;
 * no null check or copy is made, so receivers get exactly what the sender passed.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;

public class RefreshPreTraineeEvent {

    public ProposedMemberLight proposedMemberLight;

    public RefreshPreTraineeEvent(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }
}
