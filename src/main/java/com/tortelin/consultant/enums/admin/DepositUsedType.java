/*
 * Names what a deposit was used for. A type can be looked up either by integer code or by finding
 * a label inside free text.
 */
package com.tortelin.consultant.enums.admin;

public enum DepositUsedType {

    MemberCard(1,"会员卡"),
    PrivateCourse(2,"私教课"),
    TrainingCourse(3,"培训课"),
    TrainingCard(4,"培训卡");

    public int value;
    public String desc;

    DepositUsedType(int key, String value){
        this.value  = key;
        this.desc = value;
    }

    /**
     * Tests labels as substrings in a fixed order, PrivateCourse first. For example, text
     * containing 私教课 returns PrivateCourse. With no match it returns MemberCard through
     * valueOf(1). A null argument throws NullPointerException at contains.
     */
    public static DepositUsedType getValueByDes(String value){
        if (value.contains(PrivateCourse.toString()))
            return DepositUsedType.PrivateCourse;
        else if (value.contains(MemberCard.toString()))
            return DepositUsedType.MemberCard;
        else if (value.contains(TrainingCard.toString()))
            return DepositUsedType.TrainingCard;
        else if (value.contains(TrainingCourse.toString()))
            return DepositUsedType.TrainingCourse;
        else return DepositUsedType.valueOf(DepositUsedType.MemberCard.value());
    }
    @Override
    public String toString() {return desc;}

    public int value() {return value;}

    public static DepositUsedType valueOf(int v) {
        switch (v) {
            case 1: return MemberCard;
            case 2:return PrivateCourse;
            case 3:return TrainingCourse;
            case 4:return TrainingCard;
            // Unknown codes fall back to TrainingCourse, whereas getValueByDes falls back to
            // MemberCard.
            default:return TrainingCourse;
        }
    }
}
