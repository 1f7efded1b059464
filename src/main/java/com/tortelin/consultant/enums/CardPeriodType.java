/*
 * Lists card validity types with boxed Integer codes. toString yields the label, and no lookup by
 * code exists here.
 */
package com.tortelin.consultant.enums;

/**
 * 会员卡有效期类型（办卡页“有效期类型”对话框：有效天数、固定有效日期、有效时间）。
 */
public enum CardPeriodType {
    NotFixedDay(1, "有效天数"),
    FixedDay(2, "固定有效日期"),
    TimeValue(3, "有效时间");

    public Integer value;
    public String desc;

    CardPeriodType(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public Integer getValue() {
        return value;
    }
}
