/*
 * Holds one employee's sale and deposit amounts for a single month as public fields. Its plain
 * accessors return values as stored, nulls included.
 */
package com.tortelin.consultant.domain.chart.monthRange;

public class EmployeeMonthPerformance {

    public Long empId;

    public Double saleAmount;

    public Double depositAmount;

    /**
     * Stored without any range check, so it holds whatever value the producer set.
     */
    public Integer month;

    public Double getDepositAmount() {
        return depositAmount;
    }

    public Long getEmpId() {
        return empId;
    }

    public Integer getMonth() {
        return month;
    }

    public Double getSaleAmount() {
        return saleAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setEmpId(Long empId) {
        this.empId = empId;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }
}
