/*
 * Pairs a list of per-seller Performance entries with an overall amount and count for a team
 * chart.
 */
package com.tortelin.consultant.domain.admin.groupChart;

import java.util.ArrayList;
import java.util.List;

public class TeamGroupCourseChart {

    /**
     * The primitive totals start at 0 and are not derived from the list.
     */
    public double totalAmount;
    public int totalCount;
    public List<Performance> performance;

    /**
     * Stores an empty list when none is set, so this getter never returns null. Direct reads of
     * the public field can still see null.
     */
    public List<Performance> getPerformance() {
        if(performance==null){
            performance= new ArrayList<>();
        }

        return performance;
    }

    public void setPerformance(List<Performance> performance) {
        this.performance = performance;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


}
