/*
 * Carries the id of one follow-up record to delete, as a mutable long.
 */
package com.tortelin.consultant.event;

public class FollowUpDeleteEvent {

    public long followupId;

    public FollowUpDeleteEvent(long followupId) {
        this.followupId = followupId;
    }

    public long getFollowupId() {
        return followupId;
    }

    public void setFollowupId(long followupId) {
        this.followupId = followupId;
    }
}
