/*
 * Bundles a trainee with weight info, a group and consultant-facing status flags. The getters for
 * consultantFlag, follow and followupStatus never return null, substituting 0,
 * FollowType.Unfollow's value and 1 respectively. The other getters return the stored references
 * as they are.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.enums.FollowType;

public class TraineeDetail {
    public Trainee trainee;
    public WeightInfo weightInfo;
    public Group group;
    public Integer follow;//关注
    public Integer consultantFlag;
    public Integer followupStatus;//跟进状态
    /**
     * Primitive booleans, so both start false and can never be null.
     */
    public boolean active;
    public boolean belong;

    public Integer getConsultantFlag() {
        return consultantFlag == null ? 0 : consultantFlag;
    }

    public Integer getFollow() {
        // A missing follow value is treated as not followed.
        return follow == null ? FollowType.Unfollow.value() : follow;
    }

    public Integer getFollowupStatus() {
        // A null status reads as 1.
        return followupStatus == null ? 1 : followupStatus;
    }

    public Group getGroup() {
        return group;
    }

    public Trainee getTrainee() {
        return trainee;
    }

    public WeightInfo getWeightInfo() {
        return weightInfo;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isBelong() {
        return belong;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBelong(boolean belong) {
        this.belong = belong;
    }

    public void setConsultantFlag(Integer consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setTrainee(Trainee trainee) {
        this.trainee = trainee;
    }

    public void setWeightInfo(WeightInfo weightInfo) {
        this.weightInfo = weightInfo;
    }
}
