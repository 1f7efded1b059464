/*
 * Holds one ProposedMemberLight in a static field, so every caller sees the last value set until
 * it is replaced. The instance itself comes from a holder class created on first getInstance.
 */
package com.tortelin.consultant.manager;

import com.tortelin.consultant.domain.ProposedMemberLight;

public class ProposedMemberManger {


    private ProposedMemberManger() {

    }

    public static ProposedMemberManger getInstance() {
        return ClassHolder.instance;
    }


    public static class ClassHolder {
        public static final ProposedMemberManger instance = new ProposedMemberManger();
    }

    public static ProposedMemberLight proposedMemberLight;

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        ProposedMemberManger.proposedMemberLight = proposedMemberLight;
    }

}
