/*
 * Pairs the two approval push kinds, started and approving, with int codes and labels returned by
 * toString.
 */
package com.tortelin.consultant.enums.approval;

public enum ApprovalPushType {
    /**
     * 发起的
     */
    ORIGINATE(0, "发起的"),
    /**
     * 审批的
     */
    APPROVAL(1, "审批的");

    /**
     * 种类
     */
    public int value;
    /**
     * 描述
     */
    public String desc;

    ApprovalPushType(int value, String desc) {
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
     * 0 gives ORIGINATE and 1 gives APPROVAL; any other code, e.g. 5, also falls back to
     * ORIGINATE.
     */
    public static ApprovalPushType valueOf(int value) {
        switch (value) {
            case 0:
                return ORIGINATE;
            case 1:
                return APPROVAL;
            default:
                return ORIGINATE;
        }
    }
}
