/*
 * Wraps one ProposedMemberAgendaLight so an updated agenda entry can be passed around as a single
 * object. The public field and its getter and setter all share the same reference, which may be
 * null.
 */
package com.tortelin.consultant.enums;

import com.tortelin.consultant.domain.ProposedMemberAgendaLight;

public class ScheduleUpdateEvent {
     public ProposedMemberAgendaLight proposedMemberAgendaLight;

    public ScheduleUpdateEvent(ProposedMemberAgendaLight proposedMemberAgendaLight) {
        this.proposedMemberAgendaLight = proposedMemberAgendaLight;
    }

    public ProposedMemberAgendaLight getProposedMemberAgendaLight() {
        return proposedMemberAgendaLight;
    }

    public void setProposedMemberAgendaLight(ProposedMemberAgendaLight proposedMemberAgendaLight) {
        this.proposedMemberAgendaLight = proposedMemberAgendaLight;
    }
}
