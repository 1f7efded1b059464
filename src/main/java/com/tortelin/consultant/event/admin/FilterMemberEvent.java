/*
 * Carries one PersonalMembersSearchCondition as its sole payload, held by reference in a public
 * field with a getter and setter. Later changes to that object are therefore visible through the
 * event.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.PersonalMembersSearchCondition;

public class FilterMemberEvent {
    public PersonalMembersSearchCondition searchCondition;

    public FilterMemberEvent(PersonalMembersSearchCondition searchCondition) {
        this.searchCondition = searchCondition;
    }

    public PersonalMembersSearchCondition getSearchCondition() {
        return searchCondition;
    }

    public void setSearchCondition(PersonalMembersSearchCondition searchCondition) {
        this.searchCondition = searchCondition;
    }
}
