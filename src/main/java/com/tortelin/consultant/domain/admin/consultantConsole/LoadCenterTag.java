/*
 * Groups four lists of CenterTag values. Each getter replaces a null list with a new empty one and
 * stores it, so the getters never return null and callers can add to the returned list directly.
 */
package com.tortelin.consultant.domain.admin.consultantConsole;

import com.tortelin.consultant.domain.CenterTag;

import java.util.ArrayList;
import java.util.List;

public class LoadCenterTag {

    public List<CenterTag> memberTags;
    public List<CenterTag> privateMemberTags;
    public List<CenterTag> privateProposedMemberTags;
    public List<CenterTag> proposedMemberTags;

    /**
     * Returns the stored list, not a copy, so changes to it change this object. After a setter
     * stores null, the next get creates a fresh empty list.
     */
    public List<CenterTag> getMemberTags() {
        if (memberTags == null) {
            memberTags = new ArrayList<>();
        }
        return memberTags;
    }

    public List<CenterTag> getPrivateMemberTags() {
        if (privateMemberTags == null) {
            privateMemberTags = new ArrayList<>();
        }
        return privateMemberTags;
    }

    public List<CenterTag> getPrivateProposedMemberTags() {
        if (privateProposedMemberTags == null) {
            privateProposedMemberTags = new ArrayList<>();
        }
        return privateProposedMemberTags;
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

    public void setPrivateMemberTags(List<CenterTag> privateMemberTags) {
        this.privateMemberTags = privateMemberTags;
    }

    public void setPrivateProposedMemberTags(List<CenterTag> privateProposedMemberTags) {
        this.privateProposedMemberTags = privateProposedMemberTags;
    }

    public void setProposedMemberTags(List<CenterTag> proposedMemberTags) {
        this.proposedMemberTags = proposedMemberTags;
    }
}
