/*
 * Pairs each approval operation on membership cards or courses with an int code and a label used
 * by toString, and valueOf(int) maps a code back to a constant.
 */
package com.tortelin.consultant.enums.approval;

public enum ApprovalOperationType {
    /**
     * 新办卡
     */
    NEW_CARD(1, "新办卡"),
    /**
     * 升级卡
     */
    UPGRADE_CARD(2, "升级卡"),
    /**
     * 新卡续卡
     */
    EXTEND_NEW_CARD(3, "新卡续卡"),
    /**
     * 原卡续卡
     */
    EXTEND_OLD_CARD(4, "原卡续卡"),
    /**
     * 新购课
     */
    NEW_COURSE(5, "新购课"),
    /**
     * 升级课
     */
    UPGRADE_COURSE(6, "升级课"),
    /**
     * 续课
     */
    EXTEND_COURSE(7, "续课");

    public int value;
    public String desc;

    ApprovalOperationType(int value, String desc) {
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
     * Codes 2 to 7 return their own constant; 1 and every unknown code, such as 0 or 8, return
     * NEW_CARD, so a bad code reads as a new-card operation.
     */
    public static ApprovalOperationType valueOf(int value) {
        switch (value) {
            case 2:
                return UPGRADE_CARD;
            case 3:
                return EXTEND_NEW_CARD;
            case 4:
                return EXTEND_OLD_CARD;
            case 5:
                return NEW_COURSE;
            case 6:
                return UPGRADE_COURSE;
            case 7:
                return EXTEND_COURSE;
            default:
                return NEW_CARD;
        }
    }
}
