/*
 * Holds one purchase record of a trainee's private course: purchase time, unit price, course and
 * trainer names, deposit id, start and end values, remaining and total counts, sale type and
 * remarks. Every field is public with a plain getter and setter and no defaults, so each may be
 * null. Several times appear both as Long values and as strings, and the class never converts
 * between them.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

public class TraineePrivateCourseDeposit {
    /**
     * buyTicks and buyTs are set independently; setting one leaves the other unchanged. A caller
     * must fill both to keep them matching.
     */
    public Long buyTicks;

    public String buyTs;

    public Double buyUnitPrice;

    public Long courseId;

    public String courseTrainerName;

    public Long depositId;

    /**
     * effectiveStartTs and effectiveEndTs are Long values, while startDate and endDate below are
     * strings. Nothing here links or converts them.
     */
    public Long effectiveEndTs;

    public Long effectiveStartTs;

    public String endDate;

    public Integer remains;

    public String remarks;

    /**
     * This is stored as a plain Integer code, and nothing in this class maps it to a name.
     */
    public Integer saleType;

    public String startDate;

    public Integer total;

    public String trainerName;

    public Long getBuyTicks() {
        return buyTicks;
    }

    public void setBuyTicks(Long buyTicks) {
        this.buyTicks = buyTicks;
    }

    public String getBuyTs() {
        return buyTs;
    }

    public void setBuyTs(String buyTs) {
        this.buyTs = buyTs;
    }

    public Double getBuyUnitPrice() {
        return buyUnitPrice;
    }

    public void setBuyUnitPrice(Double buyUnitPrice) {
        this.buyUnitPrice = buyUnitPrice;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getCourseTrainerName() {
        return courseTrainerName;
    }

    public void setCourseTrainerName(String courseTrainerName) {
        this.courseTrainerName = courseTrainerName;
    }

    public Long getDepositId() {
        return depositId;
    }

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public Long getEffectiveEndTs() {
        return effectiveEndTs;
    }

    public void setEffectiveEndTs(Long effectiveEndTs) {
        this.effectiveEndTs = effectiveEndTs;
    }

    public Long getEffectiveStartTs() {
        return effectiveStartTs;
    }

    public void setEffectiveStartTs(Long effectiveStartTs) {
        this.effectiveStartTs = effectiveStartTs;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getRemains() {
        return remains;
    }

    public void setRemains(Integer remains) {
        this.remains = remains;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
