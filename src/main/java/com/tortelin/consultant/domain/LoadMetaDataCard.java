/*
 * Describes one card with an id, a name, a type and a course-card flag, plus a selection flag kept
 * in memory. isMatchStudioCardType filters cards for a page by course-card status, and it treats
 * an unset flag as not a course card.
 */
package com.tortelin.consultant.domain;

public class LoadMetaDataCard {
    public Long id;
    public String name;
    public Integer cardType;
    public Boolean isCourseCard;
    public boolean isSelected;

    public Integer getCardType() {
        return cardType;
    }

    public Boolean getCourseCard() {
        return isCourseCard;
    }

    /**
     * Boolean.TRUE.equals makes null count as false, unlike getCourseCard, which can return null.
     */
    public boolean isCourseCardValue() {
        return Boolean.TRUE.equals(isCourseCard);
    }

    //0:全部匹配;1:仅非课程卡;其他:仅课程卡
    public boolean isMatchStudioCardType(int pageType) {
        if (pageType == 0) {
            return true;
        } else if (pageType == 1) {
            return !isCourseCardValue();
        } else {
            return isCourseCardValue();
        }
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCourseCard(Boolean courseCard) {
        isCourseCard = courseCard;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
