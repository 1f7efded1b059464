/*
 * Holds one center's figures: an id, a name, three numeric values and a count, each a public field
 * with a matching getter and setter.
 */
package com.tortelin.consultant.domain.admin.chain;

/**
 * 门店业绩
 */
public class CenterAchievement {
    public Long centerId;
    public String centerName;
    /**
     * The numeric fields start at zero rather than null, so a new instance reads 0.0 or 0. Only
     * centerId and centerName start as null, and the setters can still store null in any field.
     */
    public Double salePerformance = 0.0;
    public Double depositPerformance = 0.0;
    public Integer count = 0;
    public Double total = 0.0;

    public Long getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public Integer getCount() {
        return count;
    }

    public Double getDepositPerformance() {
        return depositPerformance;
    }

    public Double getSalePerformance() {
        return salePerformance;
    }

    public Double getTotal() {
        return total;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDepositPerformance(Double depositPerformance) {
        this.depositPerformance = depositPerformance;
    }

    public void setSalePerformance(Double salePerformance) {
        this.salePerformance = salePerformance;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}
