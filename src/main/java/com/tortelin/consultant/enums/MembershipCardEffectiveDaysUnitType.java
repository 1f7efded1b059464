/*
 * Lists card validity calculation modes by codes 1 to 3. value() returns the code and toString
 * returns the label, with no reverse lookup.
 */
package com.tortelin.consultant.enums;

/**
 * 次卡/储值卡有效期的计算方式（卡种编辑页：按固定有效期 1、按次数有效期 2、自定义有效期 3）。
 */
public enum MembershipCardEffectiveDaysUnitType {
    DESIGNATED_DAYS(1, "按固定有效期"),
    TIMES_DAYS(2, "按次数有效期"),
    CUSTOM(3, "自定义有效期");

    public int value;
    public String desc;

    MembershipCardEffectiveDaysUnitType(int value, String desc) {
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
}
