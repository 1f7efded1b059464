/*
 * Kinds of item a deposit is used for, found either from a numeric code via valueOf or from free
 * text via getValueByDes; both always return a constant.
 */
package com.tortelin.consultant.enums;

public enum DepositUsedType {
    MemberCard(1, "会员卡"),                  // 会员卡
    PrivateCourse(2, "私教课"),       // 私教课
    TrainingCourse(3, "培训课"),     // 培训课
    TrainingCard(4, "培训卡");          // 培训卡

    public int value;
    public String desc;

    DepositUsedType(int value, String desc) {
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
     * Tests whether desc contains each label in a fixed order: private course, member card,
     * training card, then training course. Text naming several takes the first hit, e.g. a string
     * with both 私教课 and 会员卡 gives PrivateCourse; no match gives MemberCard, and a null desc throws
     * NullPointerException.
     */
    public static DepositUsedType getValueByDes(String desc) {
        if(desc.contains(DepositUsedType.PrivateCourse.toString())){
            return PrivateCourse;
        }
        else if(desc.contains(DepositUsedType.MemberCard.toString())){
            return MemberCard;
        }
        else if(desc.contains(DepositUsedType.TrainingCard.toString())){
            return TrainingCard;
        }
        else if(desc.contains(DepositUsedType.TrainingCourse.toString())){
            return TrainingCourse;
        }else {
            return MemberCard;
        }

    }

    /**
     * Code 3 and any unlisted code, such as 0 or 5, return TrainingCourse.
     */
    public static DepositUsedType valueOf(int i) {
        switch (i){
            case 1:
                return MemberCard;
            case 2:
                return PrivateCourse;
            case  4:
                return TrainingCard;
            default:
                return TrainingCourse;
        }
    }

}
