/*
 * Holds the values of a card renewal or change as ten public fields with plain getters and setters
 * and no logic. Every getter returns the boxed field as is, so an unset value, needPay included,
 * reaches callers as null.
 */
package com.tortelin.consultant.domain.card;

public class RenewalCard {
    /**
     * Set separately from cardAmount; nothing here derives the payable amount from the card fee.
     */
    public Double amount; //　需要支付金额
    /**
     * availableCount and effectiveDays are independent integers with no range enforced.
     */
    public Integer availableCount;
    public Double cardAmount;//	卡费用
    /**
     * The integer code is stored as given, and its values are not checked here.
     */
    public Integer changeType;//	变更类型
    public Integer effectiveDays;
    /**
     * A Boolean, so callers that test it directly must handle null before unboxing.
     */
    public Boolean needPay;//		是否需要支付
    public Integer payMethod;//		支付方式
    public String photo;//	照片，文件名
    public String remarks;//	备注
    public Long saleId;//	销售ID

    public Double getAmount() {
        return amount;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public Double getCardAmount() {
        return cardAmount;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    public Boolean getNeedPay() {
        return needPay;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getSaleId() {
        return saleId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setCardAmount(Double cardAmount) {
        this.cardAmount = cardAmount;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setNeedPay(Boolean needPay) {
        this.needPay = needPay;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSaleId(Long saleId) {
        this.saleId = saleId;
    }
}
