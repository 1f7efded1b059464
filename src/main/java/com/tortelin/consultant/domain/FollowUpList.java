/*
 * Wraps a paged list of follow-up records in a single followups field with plain accessors.
 */
package com.tortelin.consultant.domain;

public class FollowUpList {
    /**
     * 跟进列表
     */
    public DataInPage<FollowUp> followups;

    public DataInPage<FollowUp> getFollowups() {
        return followups;
    }

    public void setFollowups(DataInPage<FollowUp> followups) {
        this.followups = followups;
    }
}
