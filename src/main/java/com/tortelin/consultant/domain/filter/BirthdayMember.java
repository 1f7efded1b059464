/*
 * Holds one trainee's birthday entry: id, name, avatar, the birthday as a Long and as a
 * preformatted string, and an interval-days count. It has plain accessors with no defaults, so any
 * field may be null.
 */
package com.tortelin.consultant.domain.filter;

public class BirthdayMember {
    public Long traineeId;
    public String traineeName;//会员姓名
    /**
     * The numeric birthday and birthdayStr are set separately, and no setter keeps the two in
     * step.
     */
    public Long birthday;
    public String birthdayStr;
    public String photo;//头像
    public Integer intervalDays;

    public Long getBirthday() {
        return birthday;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public Integer getIntervalDays() {
        return intervalDays;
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

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public void setIntervalDays(Integer intervalDays) {
        this.intervalDays = intervalDays;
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
