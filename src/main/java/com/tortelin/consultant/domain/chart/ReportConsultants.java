/*
 * Pairs a list of CenterConsultant entries with a separate list of group strings. The lists are
 * stored as given, nothing links one to the other, and both stay null until set.
 */
package com.tortelin.consultant.domain.chart;

import com.tortelin.consultant.domain.preCard.CenterConsultant;

import java.util.List;

public class ReportConsultants {
    public List<CenterConsultant> consultants;
    public List<String> groups;

    public List<CenterConsultant> getConsultants() {
        return consultants;
    }

    public List<String> getGroups() {
        return groups;
    }

    public void setConsultants(List<CenterConsultant> consultants) {
        this.consultants = consultants;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }
}
