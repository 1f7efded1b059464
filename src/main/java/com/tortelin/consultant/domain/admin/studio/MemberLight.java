/*
 * Holds one member's summary: identity, card state, check-in history, assigned trainers and a tag,
 * plus the showDetail and isSelected flags. A few getters turn missing values into display text.
 * getRemainDays and getTrainerStr give an empty string for null, getBirthday gives "--" for null,
 * getTagName gives "--" for null or empty, and getCourseCardTrainee gives false for null. The
 * other getters return the field as stored, null included.
 */
package com.tortelin.consultant.domain.admin.studio;

import android.text.TextUtils;

import com.tortelin.consultant.domain.admin.trainerConsole.MemberCardLight;

import java.util.List;

public class MemberLight {

    public Long id;
    //ID

    public String phone;
    //手机号
    public String traineeName;
    //姓名
    public Long traineeId;
    public String sex;
    //性别
    public String photo;
    //头像
    public Boolean courseCardTrainee;
    //是否学员卡
    public Long effectiveEndDate;
    //结束日期
    public String remainDays;
    //剩余日期
    public Boolean deleted;
    //是否删除
    public Boolean expired;
    //是否过期
    public Integer membershipCardStatus;
    //会籍卡状态
    public List<MemberCardLight> cards;
    //会籍卡
    public String lastCourseDate;
    //上次上课时间
    public Integer checkInCount;
    //-- 入场次数
    public Long lastCheckInTs;
    //-- 最后入场时间
    public String consultantName;
    //跟进老师
    public List<String> trainers;
    //-- 教练
    public boolean showDetail;
    //是否显示详情
    public Long tagId;
    //-- 标签Id
    public String tagName;
    //-- 标签名字
    public boolean isSelected;
    //是否已被选中
    public String notes;
    public String birthday;
    //生日
    public String trainerStr;
    /**
     * getInCenter returns this as stored, so an unset value comes back null rather than false.
     */
    public Boolean inCenter;
    //是否本中心

    public Long getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(Long effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public String getRemainDays() {
        // Null becomes an empty string so it can be shown directly; any other value, including an
        // empty one, is returned unchanged.
        return remainDays == null ? "" : remainDays;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

    public String getTrainerStr() {
        // trainerStr and the trainers list are separate fields, and nothing here builds one from
        // the other, so they can disagree.
        return trainerStr == null ? "" : trainerStr;
    }

    public void setTrainerStr(String trainerStr) {
        this.trainerStr = trainerStr;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * The field and this method share the name isSelected, while the setter drops the prefix and
     * is named setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        // TextUtils.isEmpty is true both for null and for a zero-length string, so either one
        // shows "--"; the field keeps whatever was set.
        return TextUtils.isEmpty(tagName) ? "--" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Boolean getCourseCardTrainee() {
        // Collapses null to false, so the Boolean result is never null: null gives false, TRUE
        // gives true and FALSE gives false.
        return courseCardTrainee != null && courseCardTrainee;
    }

    public void setCourseCardTrainee(Boolean courseCardTrainee) {
        this.courseCardTrainee = courseCardTrainee;
    }

    public Boolean getDeleted() {
        // Unlike getCourseCardTrainee, this returns null when unset, so check for null before
        // unboxing; the same holds for getExpired.
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public Integer getMembershipCardStatus() {
        return membershipCardStatus;
    }

    public void setMembershipCardStatus(Integer membershipCardStatus) {
        this.membershipCardStatus = membershipCardStatus;
    }


    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public Boolean getInCenter() {
        return inCenter;
    }

    public void setInCenter(Boolean inCenter) {
        this.inCenter = inCenter;
    }

    public String getBirthday() {
        // Only null becomes "--". An empty birthday string passes through unchanged, unlike in
        // getTagName, which also replaces empty text.
        return birthday == null ? "--" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<MemberCardLight> getCards() {
        // Returns the stored list itself, which may be null, with no empty-list default; changes
        // made to the returned list change this object.
        return cards;
    }

    public void setCards(List<MemberCardLight> cards) {
        this.cards = cards;
    }

    public String getLastCourseDate() {
        return lastCourseDate;
    }

    public void setLastCourseDate(String lastCourseDate) {
        this.lastCourseDate = lastCourseDate;
    }

    public Integer getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(Integer checkInCount) {
        this.checkInCount = checkInCount;
    }

    public Long getLastCheckInTs() {
        return lastCheckInTs;
    }

    public void setLastCheckInTs(Long lastCheckInTs) {
        this.lastCheckInTs = lastCheckInTs;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public List<String> getTrainers() {
        return trainers;
    }

    public void setTrainers(List<String> trainers) {
        this.trainers = trainers;
    }
}
