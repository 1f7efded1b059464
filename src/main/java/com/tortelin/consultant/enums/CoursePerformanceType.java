/*
 * Lists the ways a course fee is computed, with codes 1 to 7 and toString giving the label.
 */
package com.tortelin.consultant.enums;

public enum CoursePerformanceType {
    FIXED_AMOUNT(1, "固定课时费"),
    CARD_VALUE(2, "扣卡价值"),
    TRAINER_SETTING(3, "教练课时费设置"),
    TRAINER_TEMPLATE(4, "课时费模板"),
    GRADIENT(5, "梯度课时"),
    ATTENDENCE_FIXED_AMOUNT(6, "按出勤人数固定课时费"),
    ATTENDENCE_GRADIENT(7, "按出勤人数梯度课时费");

    public int value;
    public String desc;

    CoursePerformanceType(int value, String desc) {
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
     * Unlike most lookups in these enums, this returns null for an unmatched code such as 0 or 8,
     * so callers must check the result before calling value() or toString().
     */
    public static CoursePerformanceType valueOf(int value) {
        for (CoursePerformanceType temp : values()) {
            if (temp.value == value) {
                return temp;
            }
        }

        return null;
    }

}
