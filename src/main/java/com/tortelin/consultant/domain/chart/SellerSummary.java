/*
 * Holds a seller's totals: deposit amounts created, refunded, used and in total, overall
 * performance, course and card totals, and the list of DepositDetail entries. MultipleChartItem
 * carries one of these. Only the created, refunded and used deposit getters turn a null field into
 * 0.0, so those can be summed directly. The other getters return the field as stored, possibly
 * null.
 */
package com.tortelin.consultant.domain.chart;

import java.util.List;

public class SellerSummary {

    public Double depositCreateAmount;
    public Double depositRefundAmount;
    public Double depositUsedAmount;
    public Double depositTotalAmount;
    public Double totalPerformance;
    public List<DepositDetail> deposits;
    public Double totalCourseAmount;
    public Double totalCardAmount;


    /**
     * The int literal 0 in the conditional is widened to double and boxed, so a null field yields
     * 0.0 here while the field itself stays null.
     */
    public Double getDepositCreateAmount() {
        return depositCreateAmount == null ? 0 : depositCreateAmount;
    }

    public Double getDepositRefundAmount() {
        return depositRefundAmount == null ? 0 : depositRefundAmount;
    }

    public Double getDepositTotalAmount() {
        return depositTotalAmount;
    }

    public Double getDepositUsedAmount() {
        return depositUsedAmount == null ? 0 : depositUsedAmount;
    }

    /**
     * Returns the stored list reference, so changes made to it show in this summary.
     */
    public List<DepositDetail> getDeposits() {
        return deposits;
    }

    public Double getTotalCardAmount() {
        return totalCardAmount;
    }

    public Double getTotalCourseAmount() {
        return totalCourseAmount;
    }

    public Double getTotalPerformance() {
        return totalPerformance;
    }

    public void setDepositCreateAmount(Double depositCreateAmount) {
        this.depositCreateAmount = depositCreateAmount;
    }

    public void setDepositRefundAmount(Double depositRefundAmount) {
        this.depositRefundAmount = depositRefundAmount;
    }

    public void setDepositTotalAmount(Double depositTotalAmount) {
        this.depositTotalAmount = depositTotalAmount;
    }

    public void setDepositUsedAmount(Double depositUsedAmount) {
        this.depositUsedAmount = depositUsedAmount;
    }

    public void setDeposits(List<DepositDetail> deposits) {
        this.deposits = deposits;
    }

    public void setTotalCardAmount(Double totalCardAmount) {
        this.totalCardAmount = totalCardAmount;
    }

    public void setTotalCourseAmount(Double totalCourseAmount) {
        this.totalCourseAmount = totalCourseAmount;
    }

    public void setTotalPerformance(Double totalPerformance) {
        this.totalPerformance = totalPerformance;
    }
}
