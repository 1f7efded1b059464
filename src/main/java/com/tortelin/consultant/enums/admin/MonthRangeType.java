/*
 * Six range categories with codes 1–6. valueOf(int) scans values() for a matching value() and
 * returns Card for anything unmatched. For example, valueOf(7) gives Card, just as valueOf(1)
 * does.
 */
package com.tortelin.consultant.enums.admin;

public enum MonthRangeType {
    Card(1, "会员卡"),
    TrainingCard(2, "培训卡"),
    PrivateCourse(3, "私教课"),
    TrainingCourse(4, "培训课"),
    Pos(5, "POS"),
    BenefitsCard(6, "权益卡")
    ;
    public int value;
    public String desc;

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }
    public static MonthRangeType valueOf(int value) {
        for (MonthRangeType item : MonthRangeType.values()) {
            if (item.value() == value) return item;
        }
        return MonthRangeType.Card;
    }
    MonthRangeType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
