/*
 * Maps agenda states to codes, with -1 for deleted. valueOf(int) turns a numeric code back into a
 * constant.
 */
package com.tortelin.consultant.enums;

/**
 * 日程（跟进、预约）状态。
 */
public enum ProposedMemberAgendaStatus {
    Deleted(-1, "已删除"),
    InProgress(1, "待处理"),
    Completed(2, "已完成"),
    Cancel(3, "已取消");

    public int value;
    public String desc;

    ProposedMemberAgendaStatus(int value, String desc) {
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
     * 未知代码按待处理。
     */
    public static ProposedMemberAgendaStatus valueOf(int value) {
        for (ProposedMemberAgendaStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Example: code 0 matches nothing and returns InProgress, so deleted entries must carry -1
        // to be recognized.
        return InProgress;
    }
}
