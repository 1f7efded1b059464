/*
 * Data holder for a trainee's card contract: card identity and type, amounts and counts,
 * timestamps, a status code and text, remarks, a unit and a photo list. Every field is a public
 * wrapper or reference type, so any of them can be null, and each getter returns the field
 * unchanged with no defaulting.
 */
package com.tortelin.consultant.domain.admin;

import java.util.List;

public class TraineeCardContract {

    public Long activatedTime;
    /**
     * Fields like this Double and the Integer counts are wrappers, so assigning getAmount() or
     * getRemains() to a primitive throws NullPointerException when the value was never set.
     */
    public Double amount;
    public Integer availableCount;

    public Long cardId;
    public String cardName;
    public String cardNumber;

    public Integer cardType;
    /**
     * The time values are plain Longs that nothing here converts or checks.
     */
    public Long createdTs;
    public Long effectiveEndDate;
    public Long id;

    /**
     * getPhotos and setPhotos pass the list reference through, so changing the returned list
     * changes this contract's list.
     */
    public List<String> photos;
    public Double realBuyCardPrice;
    public Integer remainEffectiveDays;

    public Integer remains;
    public String remarks;
    /**
     * status and statusStr are set independently; nothing here keeps them in step.
     */
    public Integer status;
    public String statusStr;
    public String unit;


    public Long getActivatedTime() {
        return activatedTime;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public Long getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Long getCreatedTs() {
        return createdTs;
    }

    public Long getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public Long getId() {
        return id;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public Double getRealBuyCardPrice() {
        return realBuyCardPrice;
    }

    public Integer getRemainEffectiveDays() {
        return remainEffectiveDays;
    }

    public Integer getRemains() {
        return remains;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getUnit() {
        return unit;
    }

    public void setActivatedTime(Long activatedTime) {
        this.activatedTime = activatedTime;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCreatedTs(Long createdTs) {
        this.createdTs = createdTs;
    }

    public void setEffectiveEndDate(Long effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setRealBuyCardPrice(Double realBuyCardPrice) {
        this.realBuyCardPrice = realBuyCardPrice;
    }

    public void setRemainEffectiveDays(Integer remainEffectiveDays) {
        this.remainEffectiveDays = remainEffectiveDays;
    }

    public void setRemains(Integer remains) {
        this.remains = remains;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
