/*
 * Holds one trainee's check-in summary: name, avatar, last check-in as a timestamp and as display
 * text, and a total count. It is the element type of both paged lists in CheckInData, and it has
 * plain accessors with no defaults.
 */
package com.tortelin.consultant.domain.filter;

public class SaleTraineeCheckInLight {
    public Long traineeId;
    public String traineeName;//会员姓名
    public String photo;//头像
    /**
     * The timestamp and lastCheckInStr are set separately, so the display text is not derived from
     * this value here.
     */
    public Long lastCheckIn;//上次签到时间戳
    public String lastCheckInStr;//上次签到显示
    public Integer checkInCount;//签到总数

    public Integer getCheckInCount() {
        return checkInCount;
    }

    public Long getLastCheckIn() {
        return lastCheckIn;
    }

    public String getLastCheckInStr() {
        return lastCheckInStr;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setCheckInCount(Integer checkInCount) {
        this.checkInCount = checkInCount;
    }

    public void setLastCheckIn(Long lastCheckIn) {
        this.lastCheckIn = lastCheckIn;
    }

    public void setLastCheckInStr(String lastCheckInStr) {
        this.lastCheckInStr = lastCheckInStr;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }
}
