/*
 * Carries a chart time choice as an int time type and/or start and end date strings, with an index
 * flag, a line-chart flag and an optional description. It has the same fields, defaults and
 * constructors as DataChartMonthRangeTimeEvent, so the two differ only by their type.
 */
package com.tortelin.consultant.event.admin;

public class DataChartTimeEvent {
    public int timeType;
    public String startDate;
    public String endDate;
    /**
     * Starts true, and only the four- and five-argument constructors or setIndex can turn it off.
     */
    public boolean isIndex = true;
    public boolean isLineChart = false;
    public String dateDesc;

    /**
     * Only timeType is set here, so startDate, endDate and dateDesc stay null.
     */
    public DataChartTimeEvent(int timeType) {
        this.timeType = timeType;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTimeType() {
        return timeType;
    }

    public boolean isIndex() {
        return isIndex;
    }

    public boolean isLineChart() {
        return isLineChart;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIndex(boolean index) {
        isIndex = index;
    }

    public void setLineChart(boolean lineChart) {
        isLineChart = lineChart;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public DataChartTimeEvent(int timeType, String startDate, String endDate, boolean isIndex) {
        this.timeType = timeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isIndex = isIndex;
    }

    /**
     * Same as the four-argument form, but keeps isIndex at its default of true.
     */
    public DataChartTimeEvent(int timeType, String startDate, String endDate) {
        this.timeType = timeType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public DataChartTimeEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * This form sets no timeType, so it stays 0.
     */
    public DataChartTimeEvent(String startDate, String endDate, boolean isIndex, boolean isLineChart, String dateDesc) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.isIndex = isIndex;
        this.isLineChart = isLineChart;
        this.dateDesc = dateDesc;
    }
}
