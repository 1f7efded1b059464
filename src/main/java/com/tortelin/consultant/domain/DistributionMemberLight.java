/*
 * Holds summary data for one distribution member: identity, contact details, status, level, the
 * consultant and inviter names, the reward total, the customer count, a linked trainee id and a
 * join time already formatted as text. Every field is public, and the accessors pass values
 * through unchanged.
 */
package com.tortelin.consultant.domain;

public class DistributionMemberLight {
    public Long id;
    public String photo;
    public String name;
    public String phone;
    public Integer status;
    public Integer sex;
    public String levelName;
    public String consultantName;
    public String inviterName;
    /**
     * Starts at 0.0 rather than null, so a new object reads a zero reward until something
     * overwrites it. Calling setRewardAmount(null) still stores null.
     */
    public Double rewardAmount = 0d;
    /**
     * Starts at 0 for the same reason. Only the starting value is guarded, not later assignments.
     */
    public Integer customerCount = 0;
    public Long traineeId;
    /**
     * Stored only as a string. This class keeps no timestamp it could reformat from.
     */
    public String joinTsStr;

    public String getConsultantName() {
        return consultantName;
    }

    public Integer getCustomerCount() {
        return customerCount;
    }

    public Long getId() {
        return id;
    }

    public String getInviterName() {
        return inviterName;
    }

    public String getJoinTsStr() {
        return joinTsStr;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Can return null if null was set, despite the 0.0 starting value.
     */
    public Double getRewardAmount() {
        return rewardAmount;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setCustomerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public void setJoinTsStr(String joinTsStr) {
        this.joinTsStr = joinTsStr;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRewardAmount(Double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }
}
