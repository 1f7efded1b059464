/*
 * Holds the data behind the revenue pie charts for a report range: two pie datasets, one line
 * dataset and several totals. Getters differ in null handling, so callers can rely on a default
 * only where a getter supplies one.
 */
package com.tortelin.consultant.domain.admin.revenueChart.v2;

import com.tortelin.consultant.domain.admin.BaseReportRange;
import com.tortelin.consultant.domain.chart.PiePlot;

import java.util.ArrayList;
import java.util.List;

public class RevenuePieData extends BaseReportRange {

    public List<LinePlot> firstLinePlots;
    public List<PiePlot> firstPiePlots;

    public Double otherTotal;
    public List<PiePlot> secondPiePlots;

    public Double secondTotal;

    public Double total;
    public Double usedDepositTotal;

    /**
     * Returned as stored, so it may be null, unlike the two pie lists.
     */
    public List<LinePlot> getFirstLinePlots() {
        return firstLinePlots;
    }

    /**
     * Creates and stores an empty list when unset, so the chart can be filled or iterated without
     * a null check. getSecondPiePlots does the same.
     */
    public List<PiePlot> getFirstPiePlots() {
        if (firstPiePlots == null) {
            firstPiePlots = new ArrayList<>();
        }

        return firstPiePlots;
    }

    public Double getOtherTotal() {
        if (otherTotal == null) {
            return 0d;
        }
        return otherTotal;
    }

    public List<PiePlot> getSecondPiePlots() {
        if (secondPiePlots == null) {
            secondPiePlots = new ArrayList<>();
        }
        return secondPiePlots;
    }

    /**
     * Unlike total, otherTotal and usedDepositTotal, this total has no 0.0 fallback and can return
     * null.
     */
    public Double getSecondTotal() {
        return secondTotal;
    }

    public Double getTotal() {
        if (total == null) {
            return 0d;
        }
        return total;
    }

    public Double getUsedDepositTotal() {
        if (usedDepositTotal == null) {
            return 0d;
        }
        return usedDepositTotal;
    }

    public void setFirstLinePlots(List<LinePlot> firstLinePlots) {
        this.firstLinePlots = firstLinePlots;
    }

    public void setFirstPiePlots(List<PiePlot> firstPiePlots) {
        this.firstPiePlots = firstPiePlots;
    }

    public void setOtherTotal(Double otherTotal) {
        this.otherTotal = otherTotal;
    }

    public void setSecondPiePlots(List<PiePlot> secondPiePlots) {
        this.secondPiePlots = secondPiePlots;
    }

    public void setSecondTotal(Double secondTotal) {
        this.secondTotal = secondTotal;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setUsedDepositTotal(Double usedDepositTotal) {
        this.usedDepositTotal = usedDepositTotal;
    }
}
