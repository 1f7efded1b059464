/*
 * Holds one ProposedMemberAgendaLight in memory for any caller of getInstance. The value sits in a
 * static field, so it is shared regardless of the instance and stays until it is replaced or the
 * process ends. The instance comes from a holder class initialized on first use.
 */
package com.tortelin.consultant.manager;

import com.tortelin.consultant.domain.ProposedMemberAgendaLight;

public class ProposedMemberAgendaLightManager {


    private ProposedMemberAgendaLightManager() {

    }

    public static ProposedMemberAgendaLightManager getInstance() {
        return ClassHolder.instance;
    }


    public static class ClassHolder {
        public static final ProposedMemberAgendaLightManager instance = new ProposedMemberAgendaLightManager();
    }


    public static ProposedMemberAgendaLight proposedMemberAgendaLight;


    public ProposedMemberAgendaLight getProposedMemberAgendaLight() {
        return proposedMemberAgendaLight;
    }

    public void setProposedMemberAgendaLight(ProposedMemberAgendaLight proposedMemberAgendaLight) {
        ProposedMemberAgendaLightManager.proposedMemberAgendaLight = proposedMemberAgendaLight;
    }
}
