/*
 * Lists the tag categories of a center, each with a numeric code and a label returned by toString.
 * valueOf(int) turns a stored code back into a constant.
 */
package com.tortelin.consultant.enums;

public enum CenterTagType {
    MEMBER(1,"会员"),
    PROPOSED_MEMBER(2,"准会员"),
    OTHER(3,"其他"),
    COURSE_PLAN_MATERIAL(4,"课程素材"),
    PRIVATE_MEMBER(5,"私教会员"),
    PROPOSED_PRIVATE_MEMBER(6,"准私教会员"),
    MEMBERSHIP_CARD(7, "会员卡"),
    TRAINING_CARD(8, "培训卡"),
    TRAINER_TAG(9,"教练标签"),
    PRIVATE_COURSE_TAG(10,"私教课程标签"),
    TRAINING_COURSE_TAG(11,"培训课程标签"),
    /**
     * Code 12 is not used; the numbering skips from 11 to 13.
     */
    TRAINING_MEMBER(13,"培训班会员"),
    TRAINING_PROPOSED_MEMBER(14,"培训班准会员"),
    ;

    public String desc;
    public int value;

    CenterTagType(int value, String desc) {
        this.desc = desc;
        this.value = value;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * Each code is listed by hand, so a new constant also needs a case here. 12 and any other
     * unlisted code fall back to OTHER, the same result as code 3, so a stored 12 cannot be told
     * from a real OTHER tag.
     */
    public static CenterTagType valueOf(int value) {
        switch (value) {
            case 1:
                return MEMBER;
            case 2:
                return PROPOSED_MEMBER;
            case 3:
                return OTHER;
            case 4:
                return COURSE_PLAN_MATERIAL;
            case 5:
                return PRIVATE_MEMBER;
            case 6:
                return PROPOSED_PRIVATE_MEMBER;
            case 7:
                return MEMBERSHIP_CARD;
            case 8:
                return TRAINING_CARD;
            case 9:
                return TRAINER_TAG;
            case 10:
                return PRIVATE_COURSE_TAG;
            case 11:
                return TRAINING_COURSE_TAG;
            case 13:
                return TRAINING_MEMBER;
            case 14:
                return TRAINING_PROPOSED_MEMBER;
            default:
                return OTHER;
        }
    }
}
