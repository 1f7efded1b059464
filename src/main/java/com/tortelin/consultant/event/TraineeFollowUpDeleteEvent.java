/*
 * Identifies a follow-up record to delete, the operator who deletes it, and its position.
 */
package com.tortelin.consultant.event;

public class TraineeFollowUpDeleteEvent {

    /**
     * Both ids are boxed Longs and may be null, and auto-unboxing either one into a long would
     * throw.
     */
    public Long followupId;
    public Long operatorId;
    /**
     * Plain int position that is not checked against any list size here.
     */
    public int position;

    public TraineeFollowUpDeleteEvent(Long followupId, Long operatorId, int position) {
        this.followupId = followupId;
        this.operatorId = operatorId;
        this.position = position;
    }

    public Long getFollowupId() {
        return followupId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public int getPosition() {
        return position;
    }

    public void setFollowupId(Long followupId) {
        this.followupId = followupId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
