/*
 * Pairs one summary (first) with a list of summaries (second) and sums the list's totals.
 * getTotalAmount adds each element's getTotal(), so a null total counts as 0.0, and the first
 * summary is not part of the sum.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import java.util.ArrayList;
import java.util.List;

public class ChainCenterData {
    public CenterRevenueSummary first;
    public List<CenterRevenueSummary> second;

    public CenterRevenueSummary getFirst() {
        return this.first;
    }

    public List<CenterRevenueSummary> getSecond() {
        // The list is created lazily and stored in the field, so the loop in getTotalAmount never
        // sees null and later additions to the returned list are kept.
        if (this.second == null) {
            this.second = new ArrayList<>();
        }
        return this.second;
    }

    public double getTotalAmount() {
        double total = 0.0;
        for (CenterRevenueSummary center : getSecond()) {
            total += center.getTotal();
        }
        return total;
    }

    public void setFirst(CenterRevenueSummary first) {
        this.first = first;
    }

    public void setSecond(List<CenterRevenueSummary> second) {
        this.second = second;
    }
}
