/*
 * Mutable pause-request body in which every field is public and each getter returns the raw boxed
 * value, so null passes straight through. Nothing here ties days to startDate and endDate, or
 * amount to needPay, so callers must fill them consistently.
 */
package com.tortelin.consultant.domain.card;

public class CardPauseRequest {
    public Double amount;
    /**
     * Set independently of the two date strings. Unlike CardPauseRequestLight.getDays, no getter
     * here recomputes it from them.
     */
    public Integer days;
    public String endDate;
    public Boolean needPay;
    public String pauseRequestPhoto;
    public Integer payMethod;
    public String remark;
    public Long requestId;
    public Long sellerId;
    /**
     * Stored as given; neither date string is checked for format here.
     */
    public String startDate;

    public Double getAmount() {
        return amount;
    }

    public Integer getDays() {
        return days;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getNeedPay() {
        return needPay;
    }

    public String getPauseRequestPhoto() {
        return pauseRequestPhoto;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public String getRemark() {
        return remark;
    }

    public Long getRequestId() {
        return requestId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNeedPay(Boolean needPay) {
        this.needPay = needPay;
    }

    public void setPauseRequestPhoto(String pauseRequestPhoto) {
        this.pauseRequestPhoto = pauseRequestPhoto;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
