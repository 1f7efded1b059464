/*
 * Pairs each approval log action with an int code and a label; toString returns the label, and
 * valueOf(int) turns a stored code back into a constant.
 */
package com.tortelin.consultant.enums.approval;

/**
 * 审批日志类型（也决定审批意见页的标题与提交接口）。
 */
public enum ApprovalLogType {
    SUBMIT(0, "发起申请"),
    PASS(1, "同意"),
    REFUSE(2, "拒绝"),
    RECALL(3, "撤销"),
    DELIVER(4, "转交"),
    COMMENT(5, "评论");

    public int value;
    public String desc;

    ApprovalLogType(int value, String desc) {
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
     * 未知代码按评论。
     */
    public static ApprovalLogType valueOf(int value) {
        // A linear scan over the six constants: code 3 returns RECALL, while 9 or -1 matches none
        // and falls through.
        for (ApprovalLogType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return COMMENT;
    }
}
