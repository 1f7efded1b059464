/*
 * Carries a trainee's id, a flag saying whether that trainee is a member, and the trainee's tag
 * list. The single constructor sets all three together.
 */
package com.tortelin.consultant.event.tag;

import com.tortelin.consultant.domain.CenterTag;

import java.util.List;

public class RefreshTraineeTagEvent {
    /**
     * Because of the is prefix, the accessors are isMember and setMember rather than names built
     * from the full field name.
     */
    public boolean isMember;
    public long traineeId;
    public List<CenterTag> tags;

    public RefreshTraineeTagEvent(boolean isMember, long traineeId, List<CenterTag> tags) {
        this.isMember = isMember;
        this.traineeId = traineeId;
        this.tags = tags;
    }

    public List<CenterTag> getTags() {
        return tags;
    }

    public long getTraineeId() {
        return traineeId;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setTags(List<CenterTag> tags) {
        this.tags = tags;
    }

    public void setTraineeId(long traineeId) {
        this.traineeId = traineeId;
    }
}
