/*
 * Holds two tag lists, member tags and proposed-member tags. Each getter creates an empty list on
 * demand, so neither one ever returns null.
 */
package com.tortelin.consultant.domain;

import java.util.ArrayList;
import java.util.List;

public class LoadCenterTag {

    public List<CenterTag> memberTags;
    public List<CenterTag> proposedMemberTags;

    /**
     * Builds the list and stores it in the field, so items the caller adds to the returned list
     * stay on this object.
     */
    public List<CenterTag> getMemberTags() {
        if (memberTags == null) {
            memberTags = new ArrayList<>();
        }
        return memberTags;
    }

    public List<CenterTag> getProposedMemberTags() {
        if (proposedMemberTags == null) {
            proposedMemberTags = new ArrayList<>();
        }
        return proposedMemberTags;
    }

    public void setMemberTags(List<CenterTag> memberTags) {
        this.memberTags = memberTags;
    }

    public void setProposedMemberTags(List<CenterTag> proposedMemberTags) {
        this.proposedMemberTags = proposedMemberTags;
    }
}
