/*
 * Groups a list of CourseConsumeForPerformance entries with an overall amount and count for one
 * chart.
 */
package com.tortelin.consultant.domain.admin.groupChart;

import java.util.ArrayList;
import java.util.List;

public class GroupCourseChart {

    /**
     * The primitive totals default to 0 rather than null and are set independently. Nothing here
     * sums the list to produce them.
     */
    public double totalAmount;
    public int totalCount;
    public List<CourseConsumeForPerformance> performances;

    /**
     * Creates and stores an empty list on first read if none is set, so this getter never returns
     * null.
     */
    public List<CourseConsumeForPerformance> getPerformances() {
        if (performances == null) performances = new ArrayList<>();
        return performances;
    }

    public void setPerformances(List<CourseConsumeForPerformance> performances) {
        this.performances = performances;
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
