/*
 * Report range data for used deposits: a total plus the matching `DepositDetail` rows, with ranges
 * inherited from `BaseReportRange`.
 */
package com.tortelin.consultant.domain.admin.rank;

import com.tortelin.consultant.domain.admin.BaseReportRange;

import java.util.ArrayList;
import java.util.List;

public class DepositUsed extends BaseReportRange {
    public Double total;
    public List<DepositDetail> details;

    public List<DepositDetail> getDetails() {
        if (details == null) {
            details = new ArrayList<>();
        }
        return details;
    }

    public Double getTotal() {
        // A null total reads as 0.0, so a missing value shows as zero; the field itself stays
        // null.
        return total == null ? 0 : total;
    }

    public void setDetails(List<DepositDetail> details) {
        this.details = details;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}
