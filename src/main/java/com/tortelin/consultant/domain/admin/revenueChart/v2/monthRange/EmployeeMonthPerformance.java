/*
 * Holds one employee's figures for one month: sale amount, deposit amount and the two values
 * privatePos and trainingPos. The pos getters turn a null field into 0, so getTotalPos can add
 * them without a null check. The sale and deposit getters return the raw field, which may be null.
 */
package com.tortelin.consultant.domain.admin.revenueChart.v2.monthRange;

public class EmployeeMonthPerformance {

    public Long    empId;
    public Integer month;
    public Double  saleAmount;
    public Double  privatePos      = 0D;
    public Double  trainingPos     = 0D;
    public Double  depositAmount;



    public Double getDepositAmount() {
        return depositAmount;
    }

    public Long getEmpId() {
        return empId;
    }


    public Integer getMonth() {
        return month;
    }

    public Double getPrivatePos() {
        return privatePos == null ? 0D : privatePos;
    }

    public Double getSaleAmount() {
        return saleAmount;
    }

    /**
     * Adds through the getters, not the fields, so a null passed to setPrivatePos or
     * setTrainingPos counts as 0; e.g. trainingPos 3.0 with privatePos null gives 3.0.
     */
    public double getTotalPos() {
        double sumPos = getTrainingPos();
        sumPos += getPrivatePos();
        return sumPos;
    }

    public Double getTrainingPos() {
        return trainingPos == null ? 0D : trainingPos;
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

    public void setPrivatePos(Double privatePos) {
        this.privatePos = privatePos;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setTrainingPos(Double trainingPos) {
        this.trainingPos = trainingPos;
    }
}
