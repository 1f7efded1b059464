/*
 * Plain holder for one group of agenda entries: a count and an event type alongside a list of
 * ProposedMemberAgendaLight items. Nothing ties count to the list size, and the getter returns the
 * stored list itself, so changes made through it affect this object.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class AgendaSection {

    /**
     * 预约数
     */
    public Integer count;
    /**
     * 预约分类
     */
    public Integer eventType;

    public List<ProposedMemberAgendaLight> proposedMemberAgendaLights;

    public Integer getCount() {
        return count;
    }

    public Integer getEventType() {
        return eventType;
    }

    public List<ProposedMemberAgendaLight> getProposedMemberAgendaLights() {
        return proposedMemberAgendaLights;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setProposedMemberAgendaLights(List<ProposedMemberAgendaLight> proposedMemberAgendaLights) {
        this.proposedMemberAgendaLights = proposedMemberAgendaLights;
    }
}
