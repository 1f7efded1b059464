/*
 * Holds the data for reserving places in a group course: how many places, which seat numbers, the
 * payment amount and the card or coupon used, plus display values such as the course name, times,
 * price and remark. Every field is public and has a plain getter and setter, so callers may use
 * either. Only getRemark changes what it returns.
 */
package com.tortelin.consultant.domain.admin;

import java.util.List;

public class GroupCourseReservedInfo {
    public Integer reservedNum;
    public Boolean isPay;
    /**
     * Seat numbers are kept as a list of integers. The getter adds no default, so a null or empty
     * list reaches callers as it was set.
     */
    public List<Integer> seatNums;
    public Double payAmount;
    public String version;
    public String captchaTicket;
    public Long cardContractId;
    public Integer cardType;
    public Long couponInstanceId;

    public Long getCardContractId() {
        return cardContractId;
    }

    public void setCardContractId(Long cardContractId) {
        this.cardContractId = cardContractId;
    }


    /**
     * The cardName field it reads is declared further down. Java lets methods use a field declared
     * later in the class.
     */
    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    //团课名称
    public String courseName;
    //是否无可用年费卡
    public Boolean isNoCard;
    //是否无有效卡
    public Boolean isNoEffectiveCard;
    //卡名
    public String cardName;

    public String startTime;
    public String endTime;

    //团课费用
    public Double payPrice;
    //备注
    public String remark;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }


    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public Double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(Double price) {
        this.payPrice = price;
    }


    /**
     * Returns an empty string instead of null, so callers can show or join the remark without a
     * null check. setRemark still stores null as given.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    /**
     * Reads the isPay field and returns it unchanged, so the result is null when nothing was set
     * and must be unboxed with care.
     */
    public Boolean getPay() {
        return isPay;
    }

    public void setPay(Boolean pay) {
        isPay = pay;
    }

    public List<Integer> getSeatNums() {
        return seatNums;
    }

    public void setSeatNums(List<Integer> seatNums) {
        this.seatNums = seatNums;
    }

    /**
     * Like getPay, returns isNoCard as stored, possibly null, with no default.
     */
    public Boolean getNoCard() {
        return isNoCard;
    }

    public void setNoCard(Boolean noCard) {
        isNoCard = noCard;
    }

    public Boolean getNoEffectiveCard() {
        return isNoEffectiveCard;
    }

    public void setNoEffectiveCard(Boolean noEffectiveCard) {
        isNoEffectiveCard = noEffectiveCard;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCaptchaTicket() {
        return captchaTicket;
    }

    public void setCaptchaTicket(String captchaTicket) {
        this.captchaTicket = captchaTicket;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Long getCouponInstanceId() {
        return couponInstanceId;
    }

    public void setCouponInstanceId(Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }
}
