/*
 * Carries the pre-trainee chosen for a discount package, optionally together with a
 * RightsOrderDTO.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.discountPackage.RightsOrderDTO;

public class DiscountPackageChooseTraineeEvent {

    public ProposedMemberLight proposedMemberLight;

    /**
     * Stays null when the one-argument constructor is used, so reading it without a check after
     * that constructor yields null.
     */
    public RightsOrderDTO rightsOrderDTO;

    public DiscountPackageChooseTraineeEvent(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    /**
     * Sets both fields; passing null for rightsOrderDTO gives the same state as the one-argument
     * constructor.
     */
    public DiscountPackageChooseTraineeEvent(ProposedMemberLight proposedMemberLight, RightsOrderDTO rightsOrderDTO) {
        this.proposedMemberLight = proposedMemberLight;
        this.rightsOrderDTO = rightsOrderDTO;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public RightsOrderDTO getRightsOrderDTO() {
        return rightsOrderDTO;
    }

    public void setRightsOrderDTO(RightsOrderDTO rightsOrderDTO) {
        this.rightsOrderDTO = rightsOrderDTO;
    }
}
