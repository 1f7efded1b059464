/*
 * Wraps one ProposedPersonalMembersSearchCondition by reference. The constructor stores it as
 * given, null included, and the public field, getter and setter all read or replace that same
 * reference.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.ProposedPersonalMembersSearchCondition;

public class FilterProposedMemberEvent {
    public ProposedPersonalMembersSearchCondition searchCondition;

    public FilterProposedMemberEvent(ProposedPersonalMembersSearchCondition searchCondition) {
        this.searchCondition = searchCondition;
    }

    public ProposedPersonalMembersSearchCondition getSearchCondition() {
        return searchCondition;
    }

    public void setSearchCondition(ProposedPersonalMembersSearchCondition searchCondition) {
        this.searchCondition = searchCondition;
    }
}
