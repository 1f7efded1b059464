/*
 * Holds a trainer's settings at one center: invitation and status codes, the course kinds they
 * handle, sales permissions, a device binding, a ratio and a part-time flag. It is a plain field
 * holder with getters and setters. Unlike the other classes in this package it does not implement
 * Parcelable, so it cannot be placed in an Intent or Bundle as one. Every accessor reads or writes
 * its field directly with no checks or defaults, and the public fields can also be assigned
 * without the setters.
 */
package com.tortelin.consultant.domain.saleCourse;

public class CenterTrainerInfo  {

    public Long centerId;
    /**
     * inviteStatus, status, type and level are raw Integer codes with no mapping in this class,
     * and any of them may be null.
     */
    public Integer inviteStatus;
    public Integer status;
    public String deviceId;
    /**
     * This is a String, not a Boolean like the other enable flags, so callers compare its text
     * rather than unbox it.
     */
    public String enableReservation;
    public Integer sortIndex;
    /**
     * The Boolean flags here can be null. Unboxing a null one into a boolean, as in an if test,
     * throws NullPointerException, so check for null first.
     */
    public Boolean personalCourse;
    public Boolean groupCourse;
    public Long trainerId;
    public Integer type;
    public String deviceName;
    public Integer level;
    public String name;
    public String photo;
    public Boolean trainCourse;
    /**
     * Primitive double, so it defaults to 0.0 and can never be null, unlike the boxed fields
     * around it.
     */
    public double ratio;
    public Boolean enableSellCard ;
    public Boolean enableSellPrivateCourse;
    public Boolean enableSellTrainingCourse;
    // 是否是兼职
    public boolean isPartTime ;

    public CenterTrainerInfo() {
    }

    public Long getCenterId() {
        return this.centerId;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public Integer getInviteStatus() {
        return this.inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEnableReservation() {
        return this.enableReservation;
    }

    public void setEnableReservation(String enableReservation) {
        this.enableReservation = enableReservation;
    }

    public Integer getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public Boolean getPersonalCourse() {
        return this.personalCourse;
    }

    public void setPersonalCourse(Boolean personalCourse) {
        this.personalCourse = personalCourse;
    }

    public Boolean getGroupCourse() {
        return this.groupCourse;
    }

    public void setGroupCourse(Boolean groupCourse) {
        this.groupCourse = groupCourse;
    }

    public Long getTrainerId() {
        return this.trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Boolean getTrainCourse() {
        return this.trainCourse;
    }

    public void setTrainCourse(Boolean trainCourse) {
        this.trainCourse = trainCourse;
    }

    /**
     * Returns the stored ratio with no scaling or rounding. An unset ratio reads as 0.0.
     */
    public double getRatio() {
        return this.ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setPartTime(boolean partTime) {
        isPartTime = partTime;
    }

    public boolean isPartTime() {
        return isPartTime;
    }

    public Boolean getEnableSellCard() {
        return enableSellCard;
    }

    public void setEnableSellCard(Boolean enableSellCard) {
        this.enableSellCard = enableSellCard;
    }

    public Boolean getEnableSellPrivateCourse() {
        return enableSellPrivateCourse;
    }

    public void setEnableSellPrivateCourse(Boolean enableSellPrivateCourse) {
        this.enableSellPrivateCourse = enableSellPrivateCourse;
    }

    public Boolean getEnableSellTrainingCourse() {
        return enableSellTrainingCourse;
    }

    public void setEnableSellTrainingCourse(Boolean enableSellTrainingCourse) {
        this.enableSellTrainingCourse = enableSellTrainingCourse;
    }
}
