/*
 * Search filter for card types. Field initializers give defaults, so a request built with no
 * setters has cardStatus 1, cardType -1, tagStatus -2, subCenterId -1, isCourseCard false, an
 * empty keyword and a null courseId. Setters overwrite these with no checks, and only the keyword
 * getter substitutes a value for null.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

public class MembershipCardSearchRequest {
    /** 卡状态 */
    public Integer cardStatus = 1;
    /** 卡类型 */
    public Integer cardType = -1;
    /** 课程ID */
    public Long courseId;
    /** 是否为课程卡类型：true=课程卡 */
    public Boolean isCourseCard = Boolean.FALSE;
    /** 关键字 */
    public String keyword = "";
    /** 标签状态 */
    public Integer tagStatus = -2;
    /** 所属分中心ID */
    public Long subCenterId = -1L;

    public Integer getCardStatus() { return cardStatus; }
    public Integer getCardType() { return cardType; }
    public Long getCourseId() { return courseId; }
    public Boolean getIsCourseCard() { return isCourseCard; }
    /**
     * Never returns null: a null keyword comes back as "", so callers can call string methods on
     * it without a null check.
     */
    public String getKeyword() { return keyword != null ? keyword : ""; }
    /**
     * Unlike getKeyword, this and the other getters return the raw field, so a null passed to a
     * setter is returned as null.
     */
    public Long getSubCenterId() { return subCenterId; }
    public Integer getTagStatus() { return tagStatus; }

    public void setCardStatus(Integer cardStatus) { this.cardStatus = cardStatus; }
    public void setCardType(Integer cardType) { this.cardType = cardType; }
    public void setCourseId(Long courseId) { this.courseId = courseId; }
    public void setIsCourseCard(Boolean isCourseCard) { this.isCourseCard = isCourseCard; }
    /**
     * Stores null as given; only getKeyword replaces it, so direct reads of the public field can
     * still see null.
     */
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public void setSubCenterId(Long subCenterId) { this.subCenterId = subCenterId; }
    public void setTagStatus(Integer tagStatus) { this.tagStatus = tagStatus; }
}
