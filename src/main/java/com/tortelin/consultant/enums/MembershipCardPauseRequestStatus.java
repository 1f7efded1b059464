/*
 * Maps pause request states to codes starting at 0. value() returns the code, toString returns the
 * label, and no reverse lookup from a code exists here.
 */
package com.tortelin.consultant.enums;

/**
 * 会员卡请假申请状态。
 */
public enum MembershipCardPauseRequestStatus {
    InRequesting(0, "申请中"),
    Done(1, "请假中"),
    Cancelled(2, "已取消"),
    Terminated(3, "已结束");

    public int value;
    public String desc;

    MembershipCardPauseRequestStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }
}
