/*
 * Rights card sales history: the overall count and amount plus a list of per-month records. Counts
 * and amounts are kept as strings and are never parsed here, so callers must convert before doing
 * arithmetic.
 */
package com.tortelin.consultant.domain.achievement;

import java.util.List;

public class RightsCardHistory {

    /**
     * 销售次数
     */
    public String totalCount;

    /**
     * 销售的总额
     */
    public String totalAmount;

    /**
     * 某月的销售居历史
     */
    public List<RightsCardHistoryMonth> months;

    /**
     * Returns the list as stored; it may be null when no months were supplied.
     */
    public List<RightsCardHistoryMonth> getMonths() {
        return months;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setMonths(List<RightsCardHistoryMonth> months) {
        this.months = months;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
