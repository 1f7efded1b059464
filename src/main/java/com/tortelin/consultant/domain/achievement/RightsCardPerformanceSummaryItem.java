/*
 * One named pie slice; value is a boxed Double that may be null, so unboxing it without a check
 * throws.
 */
package com.tortelin.consultant.domain.achievement;

/**
 * 工作台权益卡业绩饼图的一项。
 */
public class RightsCardPerformanceSummaryItem {

    /**
     * 名称
     */
    public String name;
    /**
     * 金额
     */
    public Double value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
