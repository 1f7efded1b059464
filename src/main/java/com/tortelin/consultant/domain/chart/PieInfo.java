/*
 * Holds a named entry with boxed amount, ownAmount and count values, each null until set;
 * MultipleChartItem carries one or a list of these, and callers must check for null before
 * unboxing.
 */
package com.tortelin.consultant.domain.chart;

public class PieInfo {
    public String name;
    public Double amount;
    public Double ownAmount;
    public Integer count;

    public Double getAmount() {
        return amount;
    }

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public Double getOwnAmount() {
        return ownAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnAmount(Double ownAmount) {
        this.ownAmount = ownAmount;
    }
}
