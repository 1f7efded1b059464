/*
 * Holds one row of a member's course contract: the contract, the member's contact details, the
 * consultant, the course, the card, the lesson counts, and whether the member is active in the
 * center. Every field is public and mutable, so the getters and setters offer a second way to
 * reach the same state rather than guarding it. Only the two count getters change what they
 * return: they report a null used or available as 0, while direct field access still sees null.
 */
package com.tortelin.consultant.domain;

public class CourseTraineeMember {
    public Long contractId;
    public Long memberId;
    public String memberName;
    public String memberPhone;
    public String wechatName;
    public String consultantName;
    public Long courseId;
    public String courseName;
    public String displayName;
    public Long cardId;
    public String cardName;
    /**
     * May be null. getUsed reports it as 0, but reading the field directly does not.
     */
    public Integer used;
    /**
     * May be null. getAvailable reports it as 0, but reading the field directly does not.
     */
    public Integer available;
    /**
     * This is a primitive, so it is false until something sets it.
     */
    public boolean activeInCenter;

    /**
     * Returns 0 in place of null so callers can do arithmetic without a check. For example, an
     * unset value gives 0 and a stored 5 gives 5.
     */
    public Integer getAvailable() {
        return available == null ? 0 : available;
    }

    public Long getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    /**
     * Uses the same null-to-0 rule as getAvailable, so used plus available can be added safely.
     */
    public Integer getUsed() {
        return used == null ? 0 : used;
    }

    public String getWechatName() {
        return wechatName;
    }

    public boolean isActiveInCenter() {
        return activeInCenter;
    }

    public void setActiveInCenter(boolean activeInCenter) {
        this.activeInCenter = activeInCenter;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
