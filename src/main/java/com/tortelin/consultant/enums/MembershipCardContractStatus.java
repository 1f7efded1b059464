/*
 * Enumerates the states of a membership card contract, each pairing a stored integer with the
 * Chinese label that toString returns, and valueOf(int) turns a stored code back into its
 * constant. Codes are sparse: negative ones come before 0, then 0 to 5 run in order, and 10 and 99
 * stand apart.
 */
package com.tortelin.consultant.enums;

public enum MembershipCardContractStatus {
    RECALL(-5, "审批撤销"),
    REFUSE(-4, "审批驳回"),
    APPROVALPENDING(-3, "审批中"),
    PreCreated(-2, "预办"),
    Deleted (-1, "已删除"),
    NotActivated (0, "未开卡"),
    Activated (1, "已开卡"),
    Stopped (2, "请假中"),
    Expired (3, "已过期"),
    Transfered (4, "已转让"),
    Withdrawn (5, "已退卡"),
    Unknown (10, "未知"),
    EffectiveCard (99, "有效卡");

    public int value;
    public String desc;

    // 成员变量value = value
    // 成员变量desc = desc
    MembershipCardContractStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    // toString()方法用户返回枚举值的说明。默认情况下，返回枚举字面上的文本，此处重写为中文
    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

    // 通过value返回枚举值
    static public MembershipCardContractStatus valueOf(int v) {
        // Each listed code returns its own constant. Anything else, for example 6, yields Unknown,
        // whose value() is 10, so the original code is lost on the way back.
        switch(v) {
            case -5:
                return RECALL;
            case -4:
                return REFUSE;
            case -3:
                return APPROVALPENDING;
            case -2:
                return PreCreated;
            case -1:
                return Deleted;
            case 0:
                return NotActivated;
            case 1:
                return Activated;
            case 2:
                return Stopped;
            case 3:
                return Expired;
            case 4:
                return Transfered;
            case 5:
                return Withdrawn;
            case 99:
                return EffectiveCard;
            default:
                return Unknown;
        }
    }
}
