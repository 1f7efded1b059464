/*
 * Maps membership card status codes to constants whose toString is the label. Codes run from -1 to
 * 8, plus 10 for Unknown.
 */
package com.tortelin.consultant.enums;

/**
 * 会员卡状态
 */
public enum CardStatus {
    Deleted(-1, "已删除"),
    NotActivated(0, "未开卡"),
    Activated(1, "已开卡"),
    Stopped(2, "请假中"),
    Expired(3, "已过期"),
    Transfered(4, "已转让"),
    Withdrawn(5, "已退卡"),
    Upgraded(6, "已升级"),
    Transfered2OtherCenter(7, "已转店"),
    Stop(8, "停卡中"),
    Unknown(10, "未知");
    public int value;
    public String desc;

    CardStatus(int value, String desc) {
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
     * Scans every constant. An unmatched code such as 9 returns Unknown, and so does 10 itself, so
     * callers cannot tell the two apart.
     */
    public static CardStatus valueOf(int value) {
        for (CardStatus status : CardStatus.values()) {
            if (status.value() == value)
                return status;
        }
        return CardStatus.Unknown;
    }
}
