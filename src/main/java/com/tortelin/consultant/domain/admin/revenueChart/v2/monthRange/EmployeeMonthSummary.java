/*
 * Groups monthly figures for a month range: two lists of EmployeeMonthPerformance, one
 * EmployeeMonthPerformance total and three Double totals. Every accessor reads or writes its field
 * directly, with no defaults or derivation. The lists and totals are therefore null until set, and
 * nothing here keeps the totals in line with the list contents.
 */
package com.tortelin.consultant.domain.admin.revenueChart.v2.monthRange;

import java.util.List;

public class EmployeeMonthSummary {

    public List<EmployeeMonthPerformance> data;
    public List<EmployeeMonthPerformance> months;
    /**
     * Unlike the Double totals below, this is a whole EmployeeMonthPerformance, whose getTotalPos
     * gives the null-safe sum of its two pos values.
     */
    public EmployeeMonthPerformance       total;
    public Double                         totalAmount;
    public Double                         totalDepositAmount;
    public Double                         totalSaleAmount;



    public List<EmployeeMonthPerformance> getData() {
        return data;
    }

    public List<EmployeeMonthPerformance> getMonths() {
        return months;
    }

    public EmployeeMonthPerformance getTotal() {
        return total;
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

    public void setMonths(List<EmployeeMonthPerformance> months) {
        this.months = months;
    }

    public void setTotal(EmployeeMonthPerformance total) {
        this.total = total;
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
