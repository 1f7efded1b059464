/*
 * Sales report for a reporting range inherited from `BaseReportRange`. It holds two counts, a
 * price total, a list of `PieInfo` rank entries, and a paged list of
 * `TrainerSaleCoursePerformanceDetail` rows.
 */
package com.tortelin.consultant.domain.admin.rank;

import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.BaseReportRange;
import com.tortelin.consultant.domain.admin.studio.PieInfo;

import java.util.ArrayList;
import java.util.List;

public class PosSummary extends BaseReportRange {
    /**
     * The counts and `totalPrice` are primitives, so missing values read as 0 rather than null.
     */
    public int firstCount;
    public int secondCount;
    public double totalPrice;

    public List<PieInfo> posRanks;

    /**
     * Not created on demand, unlike `posRanks`, so callers must handle null.
     */
    public DataInPage<TrainerSaleCoursePerformanceDetail> posDetail;

    public int getFirstCount() {
        return firstCount;
    }

    public DataInPage<TrainerSaleCoursePerformanceDetail> getPosDetail() {
        return posDetail;
    }

    /**
     * Creates an empty list on first access so chart code can iterate without a null check.
     */
    public List<PieInfo> getPosRanks() {
        if (posRanks == null) {
            posRanks = new ArrayList<>();
        }
        return posRanks;
    }

    public int getSecondCount() {
        return secondCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setFirstCount(int firstCount) {
        this.firstCount = firstCount;
    }

    public void setPosDetail(DataInPage<TrainerSaleCoursePerformanceDetail> posDetail) {
        this.posDetail = posDetail;
    }

    public void setPosRanks(List<PieInfo> posRanks) {
        this.posRanks = posRanks;
    }

    public void setSecondCount(int secondCount) {
        this.secondCount = secondCount;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
