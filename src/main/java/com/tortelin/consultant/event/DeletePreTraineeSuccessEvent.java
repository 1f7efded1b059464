/*
 * Wraps the ProposedMemberLight of a pre-trainee whose deletion succeeded, as a single mutable
 * reference that the public field and its accessors share.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;

public class DeletePreTraineeSuccessEvent {
    public ProposedMemberLight proposedMemberLight;

    /**
     * Stores the reference as given, with no null check.
     */
    public DeletePreTraineeSuccessEvent(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }
}
