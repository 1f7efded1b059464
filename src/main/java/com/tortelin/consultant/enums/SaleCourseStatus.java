/*
 * Maps pre-sold course states to codes, negative for approval stages and 0 for not yet started.
 * valueOf(int) decodes a numeric code.
 */
package com.tortelin.consultant.enums;

/**
 * 预售课程状态（代码与 MembershipCardContractStatus 的审批状态一致）；PRE_CART 为审批通过、待提交订单。
 */
public enum SaleCourseStatus {
    RECALL(-5, "审批撤销"),
    REFUSE(-4, "审批驳回"),
    APPROVALPENDING(-3, "审批中"),
    PRE_CART(-2, "审批通过"),
    NotActivated(0, "未开课");

    public int value;
    public String desc;

    SaleCourseStatus(int value, String desc) {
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

    /**
     * 未知代码按未开课。
     */
    public static SaleCourseStatus valueOf(int value) {
        for (SaleCourseStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Example: code 1 or -1 matches no constant and returns NotActivated rather than null.
        return NotActivated;
    }
}
