/*
 * Carries a pre-trainee together with pre-card metadata in one mutable object, and each of the two
 * references can be replaced on its own through a setter.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;

public class MemberShipCardRefreshEvent {
    public ProposedMemberLight proposedMemberLight;
    public PreCardMetadata preCardMetadata;

    /**
     * Both arguments are stored as given with no null checks, so either getter returns null if the
     * caller passed null.
     */
    public MemberShipCardRefreshEvent(ProposedMemberLight proposedMemberLight,PreCardMetadata preCardMetadata) {
        this.proposedMemberLight = proposedMemberLight;
        this.preCardMetadata = preCardMetadata;
    }

    public PreCardMetadata getPreCardMetadata() {
        return preCardMetadata;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setPreCardMetadata(PreCardMetadata preCardMetadata) {
        this.preCardMetadata = preCardMetadata;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }
}
