/*
 * Holds one sharer of a sub-order: the sharer's id, name and phone, a verification code, the
 * numeric status of that code, and a separate display text for that status.
 */
package com.tortelin.consultant.domain.ground.order;

/**
 * 共享人
 */
public class GroundSubOrderSharerVO {

    /**
     * 共享人id
     */
    public Long sharerId;
    /**
     * 核销码
     */
    public String verifyCode;
    /**
     * 核销状态
     */
    public Integer verifyStatus;
    /**
     * 核销状态文案
     */
    public String verifyStatusStr;
    /**
     * 共享人姓名
     */
    public String name;

    /**
     * 共享人手机号
     */
    public String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Long getSharerId() {
        return sharerId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * verifyStatusStr is stored on its own and is never worked out from verifyStatus here. Setting
     * one of them does not update the other, so callers must keep the two in step.
     */
    public String getVerifyStatusStr() {
        return verifyStatusStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSharerId(Long sharerId) {
        this.sharerId = sharerId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setVerifyStatusStr(String verifyStatusStr) {
        this.verifyStatusStr = verifyStatusStr;
    }
}
