/*
 * Describes one card entry attached to an instalment item, with nullable boxed fields. Several
 * getters turn null into a default so callers get a usable value. getCardType returns 0,
 * getCourseCard and getTrainingCourse return false, and getPeriodType returns
 * CardPeriodType.NotFixedDay's value. getCardBg goes further and writes a fixed image URL back
 * into cardBg when it is empty. getCard, getType and the id and text getters return the raw field,
 * which may be null.
 */
package com.tortelin.consultant.domain;

import android.text.TextUtils;

import com.tortelin.consultant.enums.CardPeriodType;

public class GoodsWithCardInfo {
    /**
     * 分期卡包信息相关字段
     */
    //分期项Id
    public Long installmentMerchandiseId;
    //分期卡的卡权益Id
    public Long imrId;
    //分期卡包描述的背景图
    public String cardBg;
    //分期卡包描述的简介
    public String cardIntroRichText;
    //分期卡包名称
    public String cardName;
    //卡类型
    public Integer cardType;
    //是否是课程卡
    public Boolean isCourseCard;
    //是否是训练营课程
    public Boolean isTrainingCourse;
    //截止日期
    public String expireDate;
    public Integer type;

    public Integer periodType;

    /**
     * 是否是卡
     */
    public Boolean isCard;


    /**
     * Returns isCard unchanged, so it may be null, unlike getCourseCard. Unboxing the result in a
     * condition throws NullPointerException when it is unset.
     */
    public Boolean getCard() {
        return isCard;
    }


    /**
     * An empty or null cardBg is replaced in the field itself on first read. After that, both the
     * field and later reads hold the fallback image.
     */
    public String getCardBg() {
        if (TextUtils.isEmpty(cardBg)) {
            cardBg = "https://assets.example/wxminiapp/timeLimitCard.jpg";
        }
        return cardBg;
    }

    public String getCardIntroRichText() {
        return cardIntroRichText;
    }

    public String getCardName() {
        return cardName;
    }

    public Integer getCardType() {
        // A null cardType reads as 0 without changing the field.
        return cardType == null ? 0 : cardType;
    }

    public Boolean getCourseCard() {
        return isCourseCard == null ? false : isCourseCard;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Long getImrId() {
        return imrId;
    }

    public Long getInstallmentMerchandiseId() {
        return installmentMerchandiseId;
    }

    public Integer getPeriodType() {
        // A null periodType reads as the NotFixedDay value, and the field stays null.
        return periodType == null ? CardPeriodType.NotFixedDay.getValue() : periodType;
    }

    public Boolean getTrainingCourse() {
        return isTrainingCourse == null ? false : isTrainingCourse;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The accessor names drop the "is" prefix, so the property name is "card" while the field is
     * isCard. The same holds for courseCard and trainingCourse.
     */
    public void setCard(Boolean card) {
        isCard = card;
    }

    public void setCardBg(String cardBg) {
        this.cardBg = cardBg;
    }

    public void setCardIntroRichText(String cardIntroRichText) {
        this.cardIntroRichText = cardIntroRichText;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCourseCard(Boolean courseCard) {
        isCourseCard = courseCard;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setImrId(Long imrId) {
        this.imrId = imrId;
    }

    public void setInstallmentMerchandiseId(Long installmentMerchandiseId) {
        this.installmentMerchandiseId = installmentMerchandiseId;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public void setTrainingCourse(Boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
