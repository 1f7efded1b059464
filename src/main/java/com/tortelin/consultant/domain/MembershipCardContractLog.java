package com.tortelin.consultant.domain;

import android.text.TextUtils;

/**
 * Holds one log entry for a membership-card contract: when it happened, the amounts involved, the
 * operation and who did it. The operation text getters return "" for null or empty values. The
 * remarks and amount getters return the stored values unchanged, so they may be null.
 */
public class MembershipCardContractLog {
    public Long id;
    public Long logTime;
    public Double amount;
    public String opName;//操作名称
    public String opDetails;//操作详情
    public String opUserName;//操作人员
    public String remarks;//备注
    public Double cardChangeAmount;
    public Double remainAmount;

    public Double getAmount() {
        return amount;
    }

    public Double getCardChangeAmount() {
        return cardChangeAmount;
    }

    public Long getId() {
        return id;
    }

    public Long getLogTime() {
        return logTime;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so this getter never returns null.
     */
    public String getOpDetails() {
        return TextUtils.isEmpty(opDetails) ? "" : opDetails;
    }

    public String getOpName() {
        return TextUtils.isEmpty(opName) ? "" : opName;
    }

    public String getOpUserName() {
        return TextUtils.isEmpty(opUserName) ? "" : opUserName;
    }

    public Double getRemainAmount() {
        return remainAmount;
    }

    /**
     * Unlike the other text getters, this one returns the raw value, so it may be null.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCardChangeAmount(Double cardChangeAmount) {
        this.cardChangeAmount = cardChangeAmount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogTime(Long logTime) {
        this.logTime = logTime;
    }

    public void setOpDetails(String opDetails) {
        this.opDetails = opDetails;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public void setOpUserName(String opUserName) {
        this.opUserName = opUserName;
    }

    public void setRemainAmount(Double remainAmount) {
        this.remainAmount = remainAmount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
