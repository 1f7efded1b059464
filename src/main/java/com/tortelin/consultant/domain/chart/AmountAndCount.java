/*
 * Holds an amount, a sub-amount and three integer counts as boxed values with plain getters and
 * setters. No getter supplies a default, so a field that was never set reads back as null, and a
 * caller that unboxes it must check for null first.
 */
package com.tortelin.consultant.domain.chart;

public class AmountAndCount {
    public Double amount;
    public Integer count;
    public Integer days;
    public Double subAmount;
    public Integer timeCount;

    public Double getAmount() {
        return amount;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getDays() {
        return days;
    }

    public Double getSubAmount() {
        return subAmount;
    }

    public Integer getTimeCount() {
        return timeCount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setSubAmount(Double subAmount) {
        this.subAmount = subAmount;
    }

    public void setTimeCount(Integer timeCount) {
        this.timeCount = timeCount;
    }

}
