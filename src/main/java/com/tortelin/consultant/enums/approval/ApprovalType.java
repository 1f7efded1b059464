/*
 * Pairs each approval kind with an int code and a label that toString returns, and maps codes back
 * through valueOf(int).
 */
package com.tortelin.consultant.enums.approval;

/**
 * 审批类型：私教课、会员卡、培训课合同审批与代课审批；名称显示在审批单商品名前。
 */
public enum ApprovalType {
    COURSE(1, "私教课"),
    CARD(2, "会员卡"),
    TRAIN(3, "培训课"),
    SUBSTITUTE(4, "代课");

    public int value;
    public String desc;

    ApprovalType(int value, String desc) {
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
     * 未知代码按会员卡。
     */
    public static ApprovalType valueOf(int value) {
        // The codes start at 1, so 0 matches nothing and reads as CARD, like every other unknown
        // code.
        for (ApprovalType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return CARD;
    }
}
