/*
 * Holds one trainer's record within a center: ids, name, phone, photo, description, join and add
 * times kept as plain strings, a part-time flag, three flags for the kinds of course the trainer
 * may teach, an invite status as a number and as text, and a personalCourseSubGroup string. All
 * fields are public with plain getters and setters, so nothing is derived, checked or defaulted.
 */
package com.tortelin.consultant.domain.admin;

/**
 * Desc 中心教练信息
 */
public class CenterTrainerInfo {
    public Long id, centerId;
    public String name;
    public String phone;
    public String photo;
    public String description;
    public String joinTime, addTime;
    public boolean isPartTime;
    /**
     * These three are boxed Booleans that stay null until set, so code reading them must handle
     * null separately from false.
     */
    public Boolean groupCourse; //是否可以上团课
    public Boolean trainCourse; //是否可以上训练营
    public Boolean personalCourse; //是否可以上1v1
    public Integer inviteStatus;
    public String inviteStatusStr;
    public String personalCourseSubGroup;

    public String getAddTime() {
        return addTime;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getGroupCourse() {
        return groupCourse;
    }

    public Long getId() {
        return id;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    /**
     * inviteStatusStr is stored independently of inviteStatus; setting one does not update the
     * other, so both must be set together to stay consistent.
     */
    public String getInviteStatusStr() {
        return inviteStatusStr;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getName() {
        return name;
    }

    public Boolean getPersonalCourse() {
        return personalCourse;
    }

    public String getPersonalCourseSubGroup() {
        return personalCourseSubGroup;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public Boolean getTrainCourse() {
        return trainCourse;
    }

    /**
     * The primitive isPartTime field is exposed as isPartTime() and setPartTime(), the JavaBeans
     * form for a boolean property named partTime.
     */
    public boolean isPartTime() {
        return isPartTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupCourse(Boolean groupCourse) {
        this.groupCourse = groupCourse;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setInviteStatusStr(String inviteStatusStr) {
        this.inviteStatusStr = inviteStatusStr;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartTime(boolean partTime) {
        isPartTime = partTime;
    }

    public void setPersonalCourse(Boolean personalCourse) {
        this.personalCourse = personalCourse;
    }

    public void setPersonalCourseSubGroup(String personalCourseSubGroup) {
        this.personalCourseSubGroup = personalCourseSubGroup;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTrainCourse(Boolean trainCourse) {
        this.trainCourse = trainCourse;
    }
}
