/*
 * Bundles deposit totals with two lists, deposit records and detail rows, into one response
 * object. Two getters, for refundAmount and usedAmount, turn null into 0.0, while all other totals
 * and both lists come back as stored and may be null.
 */
package com.tortelin.consultant.domain.chart;

import java.util.List;

/**
 * 用户定金
 */
public class DepositLight {
    public Double createTotal;
    /**
     * Lists are stored by reference, so changes made through a returned list show up in this
     * object.
     */
    public List<Deposit> deposits;
    public List<DepositDetail> details;
    public Double incomeAmount;
    public Double refundAmount;
    public Double refundTotal;
    public Double total;
    public Double totalAmount;
    public Double usedAmount;
    public Double usedTotal;

    public Double getCreateTotal() {
        return createTotal;
    }

    public List<Deposit> getDeposits() {
        return deposits;
    }

    public List<DepositDetail> getDetails() {
        return details;
    }

    public Double getIncomeAmount() {
        return incomeAmount;
    }

    public Double getRefundAmount() {
        // Mixing int 0 with Double in the ternary gives 0.0 for null, so this getter never returns
        // null, while getRefundTotal can.
        return refundAmount == null ? 0 : refundAmount;
    }

    public Double getRefundTotal() {
        return refundTotal;
    }

    public Double getTotal() {
        return total;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getUsedAmount() {
        // Applies the same default as getRefundAmount; getUsedTotal has none.
        return usedAmount == null ? 0 : usedAmount;
    }

    public Double getUsedTotal() {
        return usedTotal;
    }

    public void setCreateTotal(Double createTotal) {
        this.createTotal = createTotal;
    }

    public void setDeposits(List<Deposit> deposits) {
        this.deposits = deposits;
    }

    public void setDetails(List<DepositDetail> details) {
        this.details = details;
    }

    public void setIncomeAmount(Double incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundTotal(Double refundTotal) {
        this.refundTotal = refundTotal;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUsedAmount(Double usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUsedTotal(Double usedTotal) {
        this.usedTotal = usedTotal;
    }
}
