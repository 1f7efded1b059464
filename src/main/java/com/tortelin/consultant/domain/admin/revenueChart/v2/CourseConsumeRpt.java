/*
 * Holds the course card consumption report for the range defined in BaseReportRange: aggregate
 * amounts, two pie chart datasets and a paged list of CourseConsumeDetail rows. Null handling
 * differs per field, so callers must know which getters can return null.
 */
package com.tortelin.consultant.domain.admin.revenueChart.v2;

import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.BaseReportRange;
import com.tortelin.consultant.domain.chart.PiePlot;

import java.util.List;

/**
 * 课程卡消耗报表
 **/
public class CourseConsumeRpt extends BaseReportRange {

    public Double createTotal;

    public DataInPage<CourseConsumeDetail> details;

    public List<PiePlot> firstPiePlots;

    public Double refundTotalAmount;

    public List<PiePlot> secondPiePlots;

    /**
     * Primitive fields start at 0 and cannot hold null, so a missing count or price cannot be told
     * apart from a real zero.
     */
    public int totalCount;

    public double totalPrice;

    public Double usedTotalAmount;

    /**
     * createTotal and usedTotalAmount read as 0.0 when unset. refundTotalAmount, the two pie lists
     * and details are returned as stored and may be null.
     */
    public Double getCreateTotal() {
        if (createTotal == null) {
            return 0d;
        }
        return createTotal;
    }

    public DataInPage<CourseConsumeDetail> getDetails() {
        return details;
    }

    public List<PiePlot> getFirstPiePlots() {
        return firstPiePlots;
    }

    /**
     * There is no fallback here, so a caller formatting this value must check for null itself.
     */
    public Double getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public List<PiePlot> getSecondPiePlots() {
        return secondPiePlots;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public Double getUsedTotalAmount() {
        if (usedTotalAmount == null) {
            return 0d;
        }
        return usedTotalAmount;
    }

    public void setCreateTotal(Double createTotal) {
        this.createTotal = createTotal;
    }

    public void setDetails(DataInPage<CourseConsumeDetail> details) {
        this.details = details;
    }

    public void setFirstPiePlots(List<PiePlot> firstPiePlots) {
        this.firstPiePlots = firstPiePlots;
    }

    public void setRefundTotalAmount(Double refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public void setSecondPiePlots(List<PiePlot> secondPiePlots) {
        this.secondPiePlots = secondPiePlots;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUsedTotalAmount(Double usedTotalAmount) {
        this.usedTotalAmount = usedTotalAmount;
    }
}
