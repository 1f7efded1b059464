/*
 * Maps integer codes for filter parent categories to constants whose toString returns the display
 * label. Codes do not follow declaration order: 31 sits among the 5–8 group, and 30 sits among the
 * 9–12 group. Lookups therefore go through valueOf(int), which scans values() linearly. Several
 * labels repeat across groups, so a label alone does not identify a constant.
 */
package com.tortelin.consultant.enums.admin;

public enum FilterParentType {

    // 是父类型的时候用
    PRIVATE_DEPOSIT_SORT_COURSE(1, "私教课程"),
    PRIVATE_DEPOSIT_AGREEMENT(2, "合同状况"),
    PRIVATE_DEPOSIT_COURSE_TRAINER(3, "上课教练"),
    PRIVATE_DEPOSIT_SALE_INFO(4, "销售信息"),

    PROPOSED_PERSONAL_TRAINEE_JOIN_TIME(5, "入会时间"),
    PROPOSED_PERSONAL_TRAINEE_FOLLOWUP(6, "跟进情况"),
    PROPOSED_PERSONAL_TRAINEE_EXPERIENCE(7, "体验情况"),
    PROPOSED_PERSONAL_TRAINEE_STATUS(8, "会员状态"),
    PROPOSED_PERSONAL_TRAINEE_CARD_TIME(31, "办卡时间"),

    PRIVATE_TRAINEE_TRAINEE_STATUS(9, "会员状态"),
    PRIVATE_TRAINEE_SORT_COURSE(10, "私教课程"),
    PRIVATE_TRAINEE_TRAINER(11, "跟进教练"),
    PRIVATE_TRAINEE_AGREEMENT(12, "合同情况"),
    PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS(30, "私教状态"),

    CONSULTANT_TRAINEE_TRAINEE_STATUS(13, "会员状态"),
    CONSULTANT_TRAINEE_APPLY_CARD(14, "办卡日期"),
    CONSULTANT_TRAINEE_FOLLOWUP(15, "跟进情况"),
    CONSULTANT_TRAINEE_TAG(16, "标签"),

    CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT(17, "跟进会籍"),
    CONSULTANT_PROPOSED_TRAINEE_FOLLOWUP(18, "跟进情况"),
    CONSULTANT_PROPOSED_TRAINEE_TAG(19, "标签"),

    // 潜会员
    STUDIO_PRIVATE_PROPOSED_FOLLOWUP(40, "跟进情况"),
    STUDIO_PRIVATE_PROPOSED_SOURCE(41, "来源"),
    STUDIO_PRIVATE_PROPOSED_TAG(42, "标签"),
    STUDIO_PRIVATE_PROPOSED_JOIN_DATE(43, "加入时间"),

    // 私教会员
    STUDIO_PRIVATE_TRAINEE_STATUS(50, "会员状态"),
    STUDIO_PRIVATE_TRAINEE_BIRTHDAY(51, "会员生日"),
    STUDIO_PRIVATE_TRAINEE_TAG(52, "标签"),
    STUDIO_PRIVATE_TRAINEE_LAST_COURSE(53, "最后上课"),
    STUDIO_PRIVATE_TRAINEE_SIGN_IN(54, "签到情况"),
    STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY(55, "签到统计"),
    STUDIO_PRIVATE_TRAINEE_TRAINER(56, "跟进人"),

    // 会员卡会员
    STUDIO_CARD_MEMBER_CARD(60, "会员卡相关"),
    STUDIO_CARD_MEMBER_DEPOSIT(61, "合同状况"),
    STUDIO_CARD_MEMBER_SALE(62, "销售信息"),
    STUDIO_CARD_MEMBER_LAST_COUSER(63, "最后上课"),

    // 候补会员
    ALTERNATE_TYPE(71, "候补类型"),
    ALTERNATE_DATE(72, "上课时间"),
    ALTERNATE_COURSE_TRAINER(73, "上课教练");


    /**
     * These fields are public and non-final, and valueOf(int) and toString read them directly. An
     * assignment anywhere changes lookups and labels for every user of that constant.
     */
    public int value;
    public String desc;

    FilterParentType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * 转对象的封装
     */
    public static FilterParentType valueOf(int value) {
        for (FilterParentType pType : FilterParentType.values()) {
            if (pType.value == value) return pType;
        }
        return PRIVATE_DEPOSIT_SORT_COURSE;
    }
}
