/*
 * Plain holder for one row of the trainee list: contact details, membership data, protection
 * period, follow-up state, buying date, follow-up consultant and a selection flag. Every field is
 * public and the accessors return it unchanged, with two exceptions. The last-follow-up and
 * follow-up-status getters substitute "--" when the value is null or empty, so a display always
 * has text.
 */
package com.tortelin.consultant.domain.admin;

import android.text.TextUtils;

/**
 * description:    新人列表
 */
public class Trainee {

    public Long id;
    public String name;
    public String phone;//手机
    public String photo;//头像
    public String joinTs;//历史入职时间
    public String memberType;//成员类型
    /**
     * This is a wrapper Integer and may be null; unboxing the getter's result into an int would
     * then throw NullPointerException.
     */
    public Integer dayToExpire;

    public Integer protectRange;//保护期
    public String lastFollowup;//上一次跟进
    public String followupStatus;//跟进状态
    public String cardBuyDate;//什么时候买卡
    public boolean isSelected;//选择对象
    public String consultantName;//跟进的咨询顾问
    public Long getId() {
        return id;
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

    public String getJoinTs() {
        return joinTs;
    }

    public String getMemberType() {
        return memberType;
    }

    public Integer getDayToExpire() {
        return dayToExpire;
    }

    public Integer getProtectRange() {
        return protectRange;
    }

    public String getLastFollowup() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both give "--"; a
        // single space is not empty and is returned as it is.
        return TextUtils.isEmpty(lastFollowup)?"--":lastFollowup;
    }

    public String getFollowupStatus() {
        // Same placeholder rule as getLastFollowup; the field itself keeps null or "", and only
        // the getter hides it.
        return TextUtils.isEmpty(followupStatus)?"--":followupStatus;

    }

    public String getCardBuyDate() {
        return cardBuyDate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setJoinTs(String joinTs) {
        this.joinTs = joinTs;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setDayToExpire(Integer dayToExpire) {
        this.dayToExpire = dayToExpire;
    }

    public void setProtectRange(Integer protectRange) {
        this.protectRange = protectRange;
    }

    public void setLastFollowup(String lastFollowup) {
        this.lastFollowup = lastFollowup;
    }

    public void setFollowupStatus(String followupStatus) {
        this.followupStatus = followupStatus;
    }

    public void setCardBuyDate(String cardBuyDate) {
        this.cardBuyDate = cardBuyDate;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }
}
