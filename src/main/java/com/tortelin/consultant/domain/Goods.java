/*
 * Holds a purchasable item's price, instalment and card fields as nullable boxed values with
 * public fields and plain accessors. Three getters do more than return the field. getCardWithList
 * creates and stores an empty list when the field is null. getMonthPayType maps null to
 * InstalmentSubscriptionType.MONTH's value. getPhoto substitutes a fixed image URL for a null or
 * empty photo. Every other getter returns null when its field was never set, so callers that unbox
 * the Integer or Double results need their own null checks.
 */
package com.tortelin.consultant.domain;

import android.text.TextUtils;

import com.tortelin.consultant.enums.goods.InstalmentSubscriptionType;

import java.util.ArrayList;
import java.util.List;

public class Goods {

    public Long id;

    public Integer cutPaymentType;

    public String stepCutPayment;

    //剩余首付
    public Double earlyPayPeriodAmount;

    public Double lastPayPeriodAmount;

    //剩余支付期数
    public Integer earlyPayPeriodNumber;

    public Integer lastPayPeriodNumber;

    public Double payAmount;

    public Double payOriginalAmount;

    public Integer installmentType;

    public String photo;

    /**
     * May be null until getCardWithList is first called, or after setCardWithList(null).
     */
    public List<GoodsWithCardInfo> cardWithList;

    public Integer monthPayType;

    // 分期仅限卡的使用时长天数
    public Integer lifespanDateNumber;

    //分期仅限卡的周期时间类型
    public Integer payPeriodType;

    //分期支付期数
    public Integer payPeriodCountNumber;

    /**
     * Creates the list lazily and stores it in the field. Items added to the returned list
     * therefore stay on this object and are seen by later calls.
     */
    public List<GoodsWithCardInfo> getCardWithList() {
        if (cardWithList == null) {
            cardWithList = new ArrayList<>();
        }
        return cardWithList;
    }

    public Integer getCutPaymentType() {
        return cutPaymentType;
    }

    public Double getEarlyPayPeriodAmount() {
        return earlyPayPeriodAmount;
    }

    public Integer getEarlyPayPeriodNumber() {
        return earlyPayPeriodNumber;
    }

    public Long getId() {
        return id;
    }

    public Integer getInstallmentType() {
        return installmentType;
    }

    public Double getLastPayPeriodAmount() {
        return lastPayPeriodAmount;
    }

    public Integer getLastPayPeriodNumber() {
        return lastPayPeriodNumber;
    }

    public Integer getLifespanDateNumber() {
        return lifespanDateNumber;
    }

    public Integer getMonthPayType() {
        // A null monthPayType is reported as the MONTH subscription value, but the field stays
        // null.
        return monthPayType == null ? InstalmentSubscriptionType.MONTH.value() : monthPayType;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public Double getPayOriginalAmount() {
        return payOriginalAmount;
    }

    public Integer getPayPeriodCountNumber() {
        return payPeriodCountNumber;
    }

    public Integer getPayPeriodType() {
        return payPeriodType;
    }

    public String getPhoto() {
        // Null and "" both fall back to the fixed image. The fallback is only returned and not
        // stored, so the photo field stays empty.
        return TextUtils.isEmpty(photo) ? "https://assets.example/wxminiapp/timeLimitCard.jpg" : photo;
    }

    public String getStepCutPayment() {
        return stepCutPayment;
    }

    /**
     * Accepts null. The next getCardWithList call then replaces it with a new empty list.
     */
    public void setCardWithList(List<GoodsWithCardInfo> cardWithList) {
        this.cardWithList = cardWithList;
    }

    public void setCutPaymentType(Integer cutPaymentType) {
        this.cutPaymentType = cutPaymentType;
    }

    public void setEarlyPayPeriodAmount(Double earlyPayPeriodAmount) {
        this.earlyPayPeriodAmount = earlyPayPeriodAmount;
    }

    public void setEarlyPayPeriodNumber(Integer earlyPayPeriodNumber) {
        this.earlyPayPeriodNumber = earlyPayPeriodNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstallmentType(Integer installmentType) {
        this.installmentType = installmentType;
    }

    public void setLastPayPeriodAmount(Double lastPayPeriodAmount) {
        this.lastPayPeriodAmount = lastPayPeriodAmount;
    }

    public void setLastPayPeriodNumber(Integer lastPayPeriodNumber) {
        this.lastPayPeriodNumber = lastPayPeriodNumber;
    }

    public void setLifespanDateNumber(Integer lifespanDateNumber) {
        this.lifespanDateNumber = lifespanDateNumber;
    }

    public void setMonthPayType(Integer monthPayType) {
        this.monthPayType = monthPayType;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayOriginalAmount(Double payOriginalAmount) {
        this.payOriginalAmount = payOriginalAmount;
    }

    public void setPayPeriodCountNumber(Integer payPeriodCountNumber) {
        this.payPeriodCountNumber = payPeriodCountNumber;
    }

    public void setPayPeriodType(Integer payPeriodType) {
        this.payPeriodType = payPeriodType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setStepCutPayment(String stepCutPayment) {
        this.stepCutPayment = stepCutPayment;
    }

}
