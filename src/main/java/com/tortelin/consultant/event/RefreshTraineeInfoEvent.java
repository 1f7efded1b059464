/*
 * Carries either a ProposedMemberLight or a TraineeInfo, depending on which constructor is used.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeInfo;

public class RefreshTraineeInfoEvent {

    public ProposedMemberLight proposedMemberLight;
    public TraineeInfo traineeInfo;

    /**
     * Leaves traineeInfo null; each constructor sets only one of the two fields, so receivers must
     * null-check both getters unless a setter fills the other field later.
     */
    public RefreshTraineeInfoEvent(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    /**
     * Leaves proposedMemberLight null.
     */
    public RefreshTraineeInfoEvent(TraineeInfo traineeInfo) {
        this.traineeInfo = traineeInfo;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public TraineeInfo getTraineeInfo() {
        return traineeInfo;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public void setTraineeInfo(TraineeInfo traineeInfo) {
        this.traineeInfo = traineeInfo;
    }
}
