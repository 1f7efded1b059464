/*
 * Codes 80 to 92 stand for the individual items of the studio member-card filter, each with a
 * label that toString shows. valueOf turns a stored code back into its item and falls back to the
 * card-type item for codes it does not know. The inline notes name the section and group each item
 * sits under.
 */
package com.tortelin.consultant.enums;

/**
 * 筛选子项
 */
public enum  FilterChildType {
    STUDIO_CARD_MEMBER_CARD_TYPE(80, "会员卡卡种"),//会员卡—卡种—会员卡卡种
    STUDIO_CARD_MEMBER_APPLY_CARD_TYPE(81, "会员卡类型"),//会员卡—卡种—会员卡类型
    STUDIO_CARD_MEMBER_CARD_STATUS(82, "会员卡状态"), //会员卡—卡种—会员卡状态
    STUDIO_CARD_MEMBER_DEPOSIT_STATUS(83, "合同状况"), //会员卡—合同状况—合同状况
    STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME(84, "有效期至"), //会员卡—合同状况—有效期至
    /**
     * Declared between 84 and 85 though its code is 91, so values() and ordinal() order differ
     * from code order; lookups by code are unaffected.
     */
    STUDIO_CARD_MEMBER_REMINDER(91, "剩余"),
    STUDIO_CARD_MEMBER_DEPOSIT_TYPE(85, "合同签署"), //会员卡—合同状况—合同签署
    STUDIO_CARD_MEMBER_APPLY_CARD(86, "办卡日期"), //会员卡—销售信息—办卡日期
    STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE(87, "开卡日期"), //会员卡—销售信息—开卡日期
    STUDIO_CARD_MEMBER_SALE_TYPE(88, "销售类型"), //会员卡—销售信息—销售类型
    STUDIO_CARD_MEMBER_SELLER(89, "销售人"), //会员卡—销售信息—销售人
    STUDIO_CARD_MEMBER_LAST_CHECK_IN(90, "最后签到"), //会员卡—最后签到—最后签到
    STUDIO_CARD_MEMBER_LAST_COURSE(92, "最后上课"); // 会员卡—最后签到—最后上课

    public int value;
    public String desc;

    private FilterChildType(int value, String desc) {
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
     * The default label shares the branch of case 80, so any unknown code, e.g. 0 or 93, returns
     * STUDIO_CARD_MEMBER_CARD_TYPE; a Java switch jumps to the matching case wherever default is
     * placed.
     */
    public static FilterChildType valueOf(int i){
        switch (i) {
            default:
            case 80:
                return STUDIO_CARD_MEMBER_CARD_TYPE;
            case 81:
                return STUDIO_CARD_MEMBER_APPLY_CARD_TYPE;
            case 82:
                return STUDIO_CARD_MEMBER_CARD_STATUS;
            case 83:
                return STUDIO_CARD_MEMBER_DEPOSIT_STATUS;
            case 84:
                return STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME;
            case 85:
                return STUDIO_CARD_MEMBER_DEPOSIT_TYPE;
            case 86:
                return STUDIO_CARD_MEMBER_APPLY_CARD;
            case 87:
                return STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE;
            case 88:
                return STUDIO_CARD_MEMBER_SALE_TYPE;
            case 89:
                return STUDIO_CARD_MEMBER_SELLER;
            case 90:
                return STUDIO_CARD_MEMBER_LAST_CHECK_IN;
            case 91:
                return STUDIO_CARD_MEMBER_REMINDER;
            case 92:
                return STUDIO_CARD_MEMBER_LAST_COURSE;
        }
    }
}
