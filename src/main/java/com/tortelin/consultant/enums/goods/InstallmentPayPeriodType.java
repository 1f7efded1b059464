/*
 * Pairs code 1 with month and 2 with week; the code is a boxed Integer, and no lookup from code to
 * constant exists here.
 */
package com.tortelin.consultant.enums.goods;

/**
 * 分期商品的付款周期单位。
 */
public enum InstallmentPayPeriodType {
    MOON(1, "月"),
    WEEK(2, "周");

    public Integer value;
    public String desc;

    InstallmentPayPeriodType(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public Integer value() {
        return value;
    }
}
