/*
 * Pairs each approval state with an int code and a label; toString returns the label, and
 * valueOf(int) maps a stored code back to a constant.
 */
package com.tortelin.consultant.enums.approval;

/**
 * 审批状态；代码从 0 起，与审批列表筛选项（待审批、已同意、已拒绝、已撤销）的顺序一致。
 */
public enum ApprovalStatus {
    APPROVALPENDING(0, "待审批"),
    PASS(1, "已同意"),
    REFUSE(2, "已拒绝"),
    RECALL(3, "已撤销"),
    DELIVED(4, "已转交");

    public int value;
    public String desc;

    ApprovalStatus(int value, String desc) {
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
     * 未知代码按待审批。
     */
    public static ApprovalStatus valueOf(int value) {
        // Code 4 finds DELIVED; 5 or any negative code matches no constant and reaches the pending
        // default.
        for (ApprovalStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return APPROVALPENDING;
    }
}
