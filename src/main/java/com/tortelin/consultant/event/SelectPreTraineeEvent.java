/*
 * Carries one ProposedMemberLight as the selection. The only constructor takes it up front without
 * checking for null, and the setter can replace it afterward.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;

public class SelectPreTraineeEvent {

    public ProposedMemberLight proposedMemberLight;

    public SelectPreTraineeEvent(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }
}
