/*
 * Holds one employee's share of a split transaction. AchievementData reads it to credit the
 * current account and to list seller names.
 */
package com.tortelin.consultant.domain.achievement;

/**
 * 团队业绩每个人分配到的业绩
 */
public class AchievementSplitData {
    public Long transactionId;

    public Double amount;

    public Long empId;

    public String empName;

    public Double getAmount() {
        // A null amount reads as 0, so a matched employee with no recorded amount is credited 0
        // rather than failing on unboxing.
        return amount == null ? 0 : amount;
    }

    public Long getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setEmpId(Long empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }
}
