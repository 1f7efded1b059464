/*
 * Pairs a list of per-employee monthly records with three totals. The totals are stored as given
 * and are not computed from the list, so they stay the same when the list is replaced or edited.
 */
package com.tortelin.consultant.domain.chart.monthRange;

import java.util.List;

public class EmployeeMonthSummary {

    public List<EmployeeMonthPerformance> data;

    public Double totalSaleAmount;
    public Double totalDepositAmount;
    /**
     * Nothing here ties totalAmount to the sum of the sale and deposit totals.
     */
    public Double totalAmount;

    public List<EmployeeMonthPerformance> getData() {
        return data;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public Double getTotalSaleAmount() {
        return totalSaleAmount;
    }

    public void setData(List<EmployeeMonthPerformance> data) {
        this.data = data;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDepositAmount(Double totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    public void setTotalSaleAmount(Double totalSaleAmount) {
        this.totalSaleAmount = totalSaleAmount;
    }
}
