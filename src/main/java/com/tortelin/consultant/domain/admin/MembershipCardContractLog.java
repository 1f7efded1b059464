/*
 * Holds one operation record of a membership card as plain fields with accessors. The operator and
 * operation string getters turn null or empty into an empty string. The amount, id, time and
 * remark getters return the fields unchanged, so those may be null.
 */
package com.tortelin.consultant.domain.admin;

import android.text.TextUtils;

/**
 * Description: 预制会籍卡操作记录
 */

public class MembershipCardContractLog {
    public Long id;//记录id
    public Double amount;//操作金额
    public Double remainAmount;//卡剩余金额
    public Double cardChangeAmount;//剩余金额 =  卡余额+操作金额
    public String remarks;//备注
    public String opUserName;//操作人
    public Long logTime;//记录创建时间戳
    public String opName;//操作类型
    public String opDetails;//操作类型描述

    /**
     * Returns the boxed value as stored; assigning it to a primitive double when the field was
     * never set throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public Double getCardChangeAmount() {
        return cardChangeAmount;
    }

    public Long getId() {
        return id;
    }

    /**
     * Raw timestamp with no default, so it is null when unset.
     */
    public Long getLogTime() {
        return logTime;
    }

    /**
     * Null or empty yields an empty string, so callers can display the result without a null
     * check.
     */
    public String getOpDetails() {
//        操作类型描述
        return TextUtils.isEmpty(opDetails)?"":opDetails;
    }

    public String getOpName() {
        //操作类型
        return TextUtils.isEmpty(opName)?"":opName;
    }

    public String getOpUserName() {
        //操作人
        return TextUtils.isEmpty(opUserName)?"":opUserName;
    }

    public Double getRemainAmount() {
        return remainAmount;
    }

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
