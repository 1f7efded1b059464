/*
 * Pairs a count with a list of BirthdayMember entries. The count is set on its own rather than
 * taken from the list size, and getMembers can return null.
 */
package com.tortelin.consultant.domain.filter;

import java.util.List;

public class BirthdayTraineeAndCount {
    public Integer count;
    public List<BirthdayMember> members;

    public Integer getCount() {
        return count;
    }

    public List<BirthdayMember> getMembers() {
        return members;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMembers(List<BirthdayMember> members) {
        this.members = members;
    }
}
