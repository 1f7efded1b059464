/*
 * Identifies each filter option on the list screens, grouped by the comments into deposit,
 * prospective-member, private-course member, workbench, coach homepage, card-member and waitlist
 * lists. Each constant carries an integer code and a label that toString returns. valueOf(int)
 * resolves a code by scanning every constant in declaration order, so codes must stay unique for
 * the lookup to be unambiguous. Labels repeat across groups, such as several 剩余有效期 and 标签 entries,
 * so a label alone does not identify a filter.
 */
package com.tortelin.consultant.enums.admin;

public enum FilterChildType {
    //定金列表
    PRIVATE_DEPOSIT_SORT_COURSE(1,"私教课程"),
    PRIVATE_DEPOSIT_REMIND_COURSE_COUNT(2,"剩余课时"),
    PRIVATE_DEPOSIT_EXPIRE_TIME(3,"剩余有效期"),
    PRIVATE_DEPOSIT_ELECTRONIC_CONTRACT_STATUS(4,"合同签署"),
    PRIVATE_DEPOSIT_COURSE_TRAINER(5,"上课教练"),
    PRIVATE_DEPOSIT_SALE_TYPE(6,"销售类型"),
    PRIVATE_DEPOSIT_SELLER(7,"销售人"),
    //潜在会员列表
    PROPOSED_MEMBER_JOIN_DATE(8,"入会日期"),
    PROPOSED_MEMBER_FOLLOWUP_TRAINER(9,"跟进教练"),
    PROPOSED_MEMBER_ASSIGN_DATE(10,"分配日期"),
    PROPOSED_MEMBER_TRIAL_STATUS(11,"体验情况"),
    PROPOSED_MEMBER_TRAINEE_STATUS(12,"会员状态"),
    PROPOSED_MEMBER_EXPIRE_TIME(13,"剩余有效期"),
    PROPOSED_MEMBER_CARD_TYPE(14,"会员卡类型"),
    /**
     * PROPOSED_MEMBER_CARD_DATE uses 25 rather than continuing the 8 to 14 run, and 22 to 24 are
     * unused. Only the code matters to valueOf, not where a constant is declared.
     */
    PROPOSED_MEMBER_CARD_DATE(25,"办卡时间"),
    //私教会员
    PRIVATE_TRAINEE_STATUS(15,"会员状态"),
    PRIVATE_TRAINEE_COURSE(16,"私教课程"),
    PRIVATE_TRAINEE_TRAINER(17,"跟进教练"),
    PRIVATE_TRAINEE_REMIND_COURSE_COUNT(18,"剩余课时"),
    PRIVATE_TRAINEE_EXPIRE_TIME(19,"剩余有效期"),
    PRIVATE_TRAINEE_LAST_COURSE_DATE(20,"最后上课"),
    PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS(21,"私教状态"),
    //工作台会员
    CONSULTANT_TRAINEE_STATUS(40,"会员状态"),
    CONSULTANT_TRAINEE_EXPIRE_TIME(41,"剩余有效期"),
    CONSULTANT_TRAINEE_APPLY_CARD_DATE(42,"办卡日期"),
    CONSULTANT_TRAINEE_CONSULTANT(43,"会籍顾问"),
    CONSULTANT_TRAINEE_LAST_FOLLOWUP(44,"最后跟进"),
    CONSULTANT_TRAINEE_LAST_FOLLOWUP_DATE(45,"跟进时间"),
    CONSULTANT_TRAINEE_TAG(46,"标签"),

    //工作台潜在会员列表
    CONSULTANT_PROPOSED_CONSULTANT(50,"跟进会籍"),
    CONSULTANT_PROPOSED_TRAINEE_ASSIGN_DATE(51, "分配日期"),
    CONSULTANT_PROPOSED_REMIND_PROTECT_DATE(52, "剩余保护期"),
    CONSULTANT_PROPOSED_FOLLOWUP_STATUS(53, "跟进状态(多选)"),
    CONSULTANT_PROPOSED_LAST_FOLLOWUP(54, "最后跟进"),
    CONSULTANT_PROPOSED_LAST_FOLLOWUP_DATE(55, "跟进时间"),
    CONSULTANT_PROPOSED_TAG(56,"标签"),
    CONSULTANT_PROPOSED_EXPERIENCE_STATUS(57,"体验状态"),
    //教练主页私教潜在列表
    STUDIO_PRIVATE_PROPOSED_TRAINER(60,"跟进教练"),
    STUDIO_PRIVATE_PROPOSED_FOLLOWUP_STATUS(61,"跟进状态"),
    STUDIO_PRIVATE_PROPOSED_SOURCE(62,"客户来源"),
    STUDIO_PRIVATE_PROPOSED_TAG(63,"标签"),
    STUDIO_PRIVATE_PROPOSED_JOIN_DATE(64,"加入时间"),
    //教练主页私教会员列表
    STUDIO_PRIVATE_TRAINEE_STATUS(70,"会员状态"),
    STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME(71,"有效期至"),
    STUDIO_PRIVATE_TRAINEE_BIRTHDAY(72,"会员生日"),
    STUDIO_PRIVATE_TRAINEE_SIGN_IN(73,"签到情况"),
    STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME(74,"时间"),
    STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY(75,"签到统计"),
    /**
     * STUDIO_PRIVATE_COURSE_TRAINEE has code 761, outside the 70s block it sits in. If its code
     * ever matched another constant's, valueOf would return whichever of the two is declared
     * first.
     */
    STUDIO_PRIVATE_COURSE_TRAINEE(761,"会员类型"),
    STUDIO_PRIVATE_TRAINEE_TAG(76,"标签"),
    STUDIO_PRIVATE_TRAINEE_LAST_COURSE(77,"最后上课"),
    STUDIO_PRIVATE_TRAINEE_TRAINER(78,"跟进人"),
    //会员卡会员列表
    STUDIO_CARD_MEMBER_CARD_TYPE(80,"选择卡种"),
    STUDIO_CARD_MEMBER_APPLY_CARD_TYPE(81,"选择卡类型"),
    STUDIO_CARD_MEMBER_CARD_STATUS(82,"会员卡状态"),
    STUDIO_CARD_MEMBER_DEPOSIT_STATUS(83,"合同状况"),
    STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME(84,"有效期至"),
    STUDIO_CARD_MEMBER_DEPOSIT_TYPE(85,"合同签署"),
    STUDIO_CARD_MEMBER_APPLY_CARD(86,"办卡日期"),
    STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE(87,"开卡日期"),
    STUDIO_CARD_MEMBER_SALE_TYPE(88,"销售类型"),
    STUDIO_CARD_MEMBER_SELLER(89,"销售人"),
    STUDIO_CARD_MEMBER_LAST_COURSE(90,"最后上课"),
    //候补列表
    ALTERNATE_TYPE(110,"候补类型"),
    ALTERNATE_DATE(111,"上课时间"),
    ALTERNATE_COURSE_TRAINER(112,"上课教练");
    ;
    public int value;
    public String desc;

    FilterChildType(int key, String value) {
        this.value = key;
        this.desc = value;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * Returns the first constant whose code equals v. An unmatched code, such as 0 or 999, yields
     * PRIVATE_DEPOSIT_SORT_COURSE, so callers cannot tell an unknown code from code 1.
     */
    public static FilterChildType valueOf(int v) {
        for (FilterChildType filterChildType : FilterChildType.values()) {
            if (filterChildType.value() == v) {
                return filterChildType;
            }
        }
        return PRIVATE_DEPOSIT_SORT_COURSE;
    }
}
