/*
 * Holds one member row for an assignment list: identity and contact data, trainers, follow-up
 * details, tag, status text and a selection flag. Nearly every member is a plain field with a
 * getter and setter. Three getters substitute defaults: a null protect-days value becomes 0, empty
 * status text becomes "", and an empty tag becomes "--". Because the fields are public, code that
 * reads them directly skips those defaults and can still see null.
 */
package com.tortelin.consultant.domain.admin.consultantConsole;

import android.text.TextUtils;

import java.util.List;

public class ProposedMemberForAssign {

    public Long id;

    public Long traineeId;

    public String traineeName;

    public String name;

    public String memberType;

    public String phone;

    public String photo;

    public Long joinDate;

    /**
     * Kept apart from the trainers list below. Nothing in this class builds either one from the
     * other, so the two must be set separately to stay in step.
     */
    public String trainersStr;

    public List<String> trainers;

    /**
     * May be null on arrival. getProtectDays turns null into 0.
     */
    public Integer protectDays;

    public Integer experienceStatus;

    public Long assignDate;

    public String consultantName;

    public Integer followStatus;

    public String lastFollowup;

    public Long lastFollowDate;

    public String notes;

    public String followupStatus;

    public String followContent;

    public Long nextFollowTs;

    public String tag;

    public Long tagId;

    public String statusStr;


    public Long getAssignDate() {
        return assignDate;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Integer getExperienceStatus() {
        return experienceStatus;
    }

    public String getFollowContent() {
        return followContent;
    }

    public Integer getFollowStatus() {
        return followStatus;
    }

    public String getFollowupStatus() {
        return followupStatus;
    }

    public Long getId() {
        return id;
    }

    public Long getJoinDate() {
        return joinDate;
    }

    public Long getLastFollowDate() {
        return lastFollowDate;
    }

    public String getLastFollowup() {
        return lastFollowup;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    public Long getNextFollowTs() {
        return nextFollowTs;
    }

    public String getNotes() {
        return notes;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * On null this writes 0 back into the field, not just into the result. Any later direct read
     * of protectDays then sees 0 as well. Calling setProtectDays(null) brings null back until the
     * next call to this getter.
     */
    public Integer getProtectDays() {
        if (protectDays == null) protectDays = 0;
        return protectDays;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so this never returns null. For example,
     * statusStr = null gives "".
     */
    public String getStatusStr() {
        return TextUtils.isEmpty(statusStr) ? "" : statusStr;
    }

    /**
     * "--" is a display placeholder for a missing tag. Both setTag(null) and setTag("") make this
     * return "--", while tagId stays whatever was set.
     */
    public String getTag() {
        return TextUtils.isEmpty(tag) ? "--" : tag;
    }

    public Long getTagId() {
        return tagId;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public List<String> getTrainers() {
        return trainers;
    }

    public String getTrainersStr() {
        return trainersStr;
    }

    /**
     * Reads the primitive field declared at the end of the class, so the result is false until
     * setSelected(true) is called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAssignDate(Long assignDate) {
        this.assignDate = assignDate;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setExperienceStatus(Integer experienceStatus) {
        this.experienceStatus = experienceStatus;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public void setFollowStatus(Integer followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowupStatus(String followupStatus) {
        this.followupStatus = followupStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJoinDate(Long joinDate) {
        this.joinDate = joinDate;
    }

    public void setLastFollowDate(Long lastFollowDate) {
        this.lastFollowDate = lastFollowDate;
    }

    public void setLastFollowup(String lastFollowup) {
        this.lastFollowup = lastFollowup;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextFollowTs(Long nextFollowTs) {
        this.nextFollowTs = nextFollowTs;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setProtectDays(Integer protectDays) {
        this.protectDays = protectDays;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTrainers(List<String> trainers) {
        this.trainers = trainers;
    }

    public void setTrainersStr(String trainersStr) {
        this.trainersStr = trainersStr;
    }

    /**
     * This is a primitive boolean, so it starts as false and can never be null, unlike the boxed
     * fields above. Only isSelected and setSelected use it.
     */
    public boolean isSelected;//选中
}
