/*
 * Describes one member row for assignment as public fields with getters and setters: ids, names,
 * contact and card data, follow-up details, a tag, a photo, protection figures and a selection
 * flag. Most accessors pass values straight through. getTag, getRemainDays and getProtectRange
 * substitute a fallback for a missing value, and only getProtectRange writes its fallback back
 * into the field.
 */
package com.tortelin.consultant.domain.admin.consultantConsole;

import android.text.TextUtils;

public class MemberForAssign {
    /**
     * 会员ID
     */
    public Long id;
    /**
     * 顾问姓名
     */
    public String consultantName;
    /**
     * 学员ID
     */
    public Long traineeId;
    /**
     * 学员姓名
     */
    public String traineeName;
    /**
     * 会员名称
     */
    public String name;
    /**
     * 会员电话
     */
    public String phone;
    /**
     * 会员类型
     */
    public String memberType;
    /**
     * 购卡时间
     */
    public String cardBuyDate;
    /**
     * Numeric companion to the text field cardBuyDate. The two are separate fields, and nothing
     * here keeps them in step.
     */
    public Long buyCardDate;
    /**
     * 距到期天数
     */
    public Integer dayToExpire;
    /**
     * 会员跟进状态
     */
    public String followupStatus;
    /**
     * 会员跟进内容
     */
    public String followContent;
    /**
     * 会员下次回访时间
     */
    public Long nextFollowTs;
    /**
     * 会员上次回访时间
     */
    public String lastFollowup;
    /**
     * Numeric companion to the text field lastFollowup. Like buyCardDate, it is set independently
     * of its text form.
     */
    public Long lastFollowDate;
    /**
     * 会员加入时间
     */
    public String joinTs;

    /**
     * 标签Id
     * */
    public Long tagId;
    /**
     * 标签
     * */
    public String tag;
    public String photo;
    /**
     * The field isSelected is exposed through isSelected() and setSelected, so bean-style tools
     * see a property named selected. It is false until set.
     */
    public boolean isSelected;

    /**
     * 剩余天数
     */
    public Integer remainDays;
    /**
     * 保护天数
     */
    public Integer protectDays;
    /**
     * 是否含保护天数
     */
    public Integer protectRange;

    /**
     * Like buyCardDate and lastFollowDate, this holds a Long rather than text and is null until
     * set.
     */
    public Long assignDate;

    public Long getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Long assignDate) {
        this.assignDate = assignDate;
    }

    public Long getBuyCardDate() {
        return buyCardDate;
    }

    public void setBuyCardDate(Long buyCardDate) {
        this.buyCardDate = buyCardDate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCardBuyDate() {
        return cardBuyDate;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either shows as "--". The field keeps
     * its stored value.
     */
    public String getTag() {
        if (TextUtils.isEmpty(tag))
            return "--";
        return tag;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCardBuyDate(String cardBuyDate) {
        this.cardBuyDate = cardBuyDate;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public Long getLastFollowDate() {
        return lastFollowDate;
    }

    public void setLastFollowDate(Long lastFollowDate) {
        this.lastFollowDate = lastFollowDate;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }



    public Integer getDayToExpire() {
        return dayToExpire;
    }

    public void setDayToExpire(Integer dayToExpire) {
        this.dayToExpire = dayToExpire;
    }

    public String getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(String followupStatus) {
        this.followupStatus = followupStatus;
    }


    public Long getNextFollowTs() {
        return nextFollowTs;
    }

    public void setNextFollowTs(Long nextFollowTs) {
        this.nextFollowTs = nextFollowTs;
    }

    public String getLastFollowup() {
        return lastFollowup;
    }

    public void setLastFollowup(String lastFollowup) {
        this.lastFollowup = lastFollowup;
    }



    public String getJoinTs() {
        return joinTs;
    }

    public void setJoinTs(String joinTs) {
        this.joinTs = joinTs;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public Integer getRemainDays() {
        // Reads null as 0 without storing it, so the field stays null. For example, an unset
        // remainDays gives 0 and a remainDays of 5 gives 5.
        return remainDays==null?0:remainDays;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    public Integer getProtectDays() {
        // This getter has no fallback: a missing protectDays comes back as null, so unboxing the
        // result into an int throws NullPointerException.
        return protectDays;
    }

    public void setProtectDays(Integer protectDays) {
        this.protectDays = protectDays;
    }

    public Integer getProtectRange() {
        // Unlike getRemainDays, this writes 0 into the field on a null read, so after one call the
        // field itself holds 0 rather than null.
        if (protectRange == null) {
            protectRange = 0;
        }
        return protectRange;
    }

    public void setProtectRange(Integer protectRange) {
        this.protectRange = protectRange;
    }
}
