/*
 * Holds a reference to the FollowUp being edited, not a copy, so changes made through it reach the
 * sender's object.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.FollowUp;

/**
 * 点击编辑某条跟进记录时发出。
 */
public class FollowUpEditEvent {

    public FollowUp followUp;

    public FollowUpEditEvent(FollowUp followUp) {
        this.followUp = followUp;
    }

    public FollowUp getFollowUp() {
        return followUp;
    }

    public void setFollowUp(FollowUp followUp) {
        this.followUp = followUp;
    }
}
