/*
 * Groups a deposit total, separate totals for creation, use and refund, and the per-trainee
 * `DepositDetail` rows behind them. The four totals are stored independently; nothing here derives
 * one from another or from the rows.
 */
package com.tortelin.consultant.domain.admin.rank;

import java.util.List;

public class DepositLight {
    public Double total;
    public Double createTotal;
    public Double usedTotal;
    public Double refundTotal;
    public List<DepositDetail> details;

    public Double getCreateTotal() {
        return createTotal;
    }

    /**
     * Returns the field as stored, which may be null. This differs from `DepositUsed.getDetails`,
     * which creates an empty list.
     */
    public List<DepositDetail> getDetails() {
        return details;
    }

    public Double getRefundTotal() {
        return refundTotal;
    }

    public Double getTotal() {
        return total;
    }

    public Double getUsedTotal() {
        return usedTotal;
    }

    public void setCreateTotal(Double createTotal) {
        this.createTotal = createTotal;
    }

    public void setDetails(List<DepositDetail> details) {
        this.details = details;
    }

    public void setRefundTotal(Double refundTotal) {
        this.refundTotal = refundTotal;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setUsedTotal(Double usedTotal) {
        this.usedTotal = usedTotal;
    }
}
