/*
 * Codes 60 to 63 for the top-level sections of the member-card filter, with labels shown through
 * toString.
 */
package com.tortelin.consultant.enums;

/**
 * 筛选父项
 */
public enum FilterParentType {
    STUDIO_CARD_MEMBER_CARD(60, "卡相关"),
    STUDIO_CARD_MEMBER_DEPOSIT(61, "合同状况"),
    STUDIO_CARD_MEMBER_SALE(62, "销售信息"),
    STUDIO_CARD_MEMBER_LAST_SIGN(63, "最后使用");

    public int value;
    public String desc;

    private FilterParentType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return this.value;
    }

    /**
     * default shares the branch of 60, so any unrecognised code, for example 0 or 64, resolves to
     * STUDIO_CARD_MEMBER_CARD.
     */
    public static FilterParentType valueOf(int i){
        switch (i){
            default:
            case 60:
                return STUDIO_CARD_MEMBER_CARD;
            case 61:
                return STUDIO_CARD_MEMBER_DEPOSIT;
            case 62:
                return STUDIO_CARD_MEMBER_SALE;
            case 63:
                return STUDIO_CARD_MEMBER_LAST_SIGN;
        }
    }
}
