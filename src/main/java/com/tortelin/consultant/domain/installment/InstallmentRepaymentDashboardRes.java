/*
 * Carries the repayment dashboard totals. Only getOverdueOrderCount puts 0 in place of null; the
 * other getters can return null, so display code must handle a missing amount.
 */
package com.tortelin.consultant.domain.installment;

public class InstallmentRepaymentDashboardRes {

    public Double count; //全部应偿还总金额

    public Double overdue; //逾期应偿还金额

    public Double overdueOrderCount;

    public Double paid; //已偿还金额

    public Double wait; //待偿还金额

    public Double getCount() {
        return count;
    }

    public Double getOverdue() {
        return overdue;
    }

    public Double getOverdueOrderCount() {
        return overdueOrderCount == null ? 0d : overdueOrderCount;
    }

    public Double getPaid() {
        return paid;
    }

    public Double getWait() {
        return wait;
    }
}
