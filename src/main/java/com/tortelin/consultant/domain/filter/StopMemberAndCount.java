/*
 * Pairs a count with a list of StopMember entries. The count is set separately rather than
 * computed from the list, so the two can differ.
 */
package com.tortelin.consultant.domain.filter;

import java.util.ArrayList;
import java.util.List;

public class StopMemberAndCount {
    public Integer count;
    public List<StopMember> memberList;

    public Integer getCount() {
        return count;
    }

    public List<StopMember> getMemberList() {
        // Creates and stores an empty list on the first read when the field is null, so later
        // additions persist here.
        if (memberList == null) {
            memberList = new ArrayList<>();
        }
        return memberList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMemberList(List<StopMember> memberList) {
        this.memberList = memberList;
    }
}
