/*
 * Holds one trainee row for the trainer console as a mutable record. Every field is public and
 * also has a plain getter and setter, so callers can read or write it either way. Only
 * getSaleTrainer and getCourseTrainer change a value on the way out: they replace a null or empty
 * name with "--", while code that reads those fields directly sees the raw value. No method checks
 * one field against another, so related pairs such as tagIds and traineeTags, or courseTrainer and
 * courseTrainerId, stay consistent only if callers set both.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.text.TextUtils;

import com.tortelin.consultant.domain.CenterTag;

import java.util.List;

public class LightTraineeWithCourse {

    /**
     * This is a boxed Long, so it is null until set. getId returns that null unchanged, and
     * unboxing it to a long would throw NullPointerException.
     */
    public Long id;
    public String name;
    public String namePinyin;
    public String photo;
    /**
     * Stored as a bare Integer code; nothing in this class limits its values or gives them names.
     */
    public Integer cardType;
    public Long endTs;
    public Long groupId;
    public String wechatName;
    public Long lastCheckInTime;
    public Long lastFollowupTs; // 上次跟进时间
    public Long buyCourseTs; // 购买课程时间
    public Integer followupCount;
    public Integer buyCount;
    public String desc;
    public String source;
    public String saleTrainer;
    public String courseTrainer;
    /**
     * Primitive, unlike most flags here, so it defaults to false instead of null and can never
     * hold an unknown state.
     */
    public boolean hasCheckIn;
    public Long reserveId; // 记录预定课表上的该会员的 reserveId
    /**
     * A boxed Boolean that may be null, and getMember returns it without a default. Its accessors
     * are getMember and setMember, so any tool that maps accessors to properties sees the property
     * as member.
     */
    public Boolean isMember; // 预约学员是否为付过钱的学员
    public Long tagId;
    public String tagName;
    public Long depositId; //预存定金ID
    public Double price; //预存定金金额

    /**
     * A string form of tag ids, kept apart from traineeTags; setting one does not update the
     * other.
     */
    public String tagIds;
    /**
     * The list is stored and returned by reference, so changes a caller makes to the returned list
     * show up in this object.
     */
    public List<CenterTag> traineeTags;

    /**
     * Independent of courseTrainer: setting the id leaves the name untouched, and getCourseTrainer
     * still falls back to "--" when the name is empty.
     */
    public Long courseTrainerId;

    public Boolean activeInCenter;

    /**
     * Written only through setDisplayName or a direct field write; the class never builds it from
     * name, namePinyin or wechatName.
     */
    public String displayName;

    public String consultantName;

    /** 课程名称 */
    public String courseName;

    public Long birthday;

    public Integer sex;

    public String phone;

    /**
     * remainCourse and usedCount are separate counters; nothing here keeps them in step or stops
     * either from going negative.
     */
    public Integer remainCourse;

    public Integer usedCount;

    public Integer consultantFlag;

    public Integer flag;

    public String trainerName;

    /**
     * Starts false on each new instance. Nothing in the class clears it, so a reused object keeps
     * its last selection until setSelected is called.
     */
    public boolean isSelected;

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getCourseTrainerId() {
        return courseTrainerId;
    }

    public void setCourseTrainerId(Long courseTrainerId) {
        this.courseTrainerId = courseTrainerId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Long getEndTs() {
        return endTs;
    }

    public void setEndTs(Long endTs) {
        this.endTs = endTs;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public Long getLastCheckInTime() {
        return lastCheckInTime;
    }

    public void setLastCheckInTime(Long lastCheckInTime) {
        this.lastCheckInTime = lastCheckInTime;
    }

    public Long getLastFollowupTs() {
        return lastFollowupTs;
    }

    public void setLastFollowupTs(Long lastFollowupTs) {
        this.lastFollowupTs = lastFollowupTs;
    }

    public Integer getFollowupCount() {
        return followupCount;
    }

    public void setFollowupCount(Integer followupCount) {
        this.followupCount = followupCount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public Long getBuyCourseTs() {
        return buyCourseTs;
    }

    public void setBuyCourseTs(Long buyCourseTs) {
        this.buyCourseTs = buyCourseTs;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so both give "--", while a name
     * of only spaces is returned unchanged. Example: saleTrainer = null returns "--", and "A"
     * returns "A".
     */
    public String getSaleTrainer() {
        return TextUtils.isEmpty(saleTrainer) ? "--" : saleTrainer;
    }

    public void setSaleTrainer(String saleTrainer) {
        this.saleTrainer = saleTrainer;
    }

    /**
     * Uses the same fallback as getSaleTrainer: a courseTrainer of null or "" yields "--", and any
     * other string, even one of only spaces, is returned as set.
     */
    public String getCourseTrainer() {
        return TextUtils.isEmpty(courseTrainer) ? "--" : courseTrainer;
    }

    public void setCourseTrainer(String courseTrainer) {
        this.courseTrainer = courseTrainer;
    }

    public boolean isHasCheckIn() {
        return hasCheckIn;
    }

    public void setHasCheckIn(boolean hasCheckIn) {
        this.hasCheckIn = hasCheckIn;
    }

    public Long getReserveId() {
        return reserveId;
    }

    public void setReserveId(Long reserveId) {
        this.reserveId = reserveId;
    }

    public Boolean getMember() {
        return isMember;
    }

    public void setMember(Boolean member) {
        isMember = member;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public List<CenterTag> getTraineeTags() {
        return traineeTags;
    }

    public void setTraineeTags(List<CenterTag> traineeTags) {
        this.traineeTags = traineeTags;
    }

    public Long getDepositId() {
        return depositId;
    }

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Boolean getActiveInCenter() {
        return activeInCenter;
    }

    public void setActiveInCenter(Boolean activeInCenter) {
        this.activeInCenter = activeInCenter;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRemainCourse() {
        return remainCourse;
    }

    public void setRemainCourse(Integer remainCourse) {
        this.remainCourse = remainCourse;
    }

    public Integer getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(Integer usedCount) {
        this.usedCount = usedCount;
    }

    public Integer getConsultantFlag() {
        return consultantFlag;
    }

    public void setConsultantFlag(Integer consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
