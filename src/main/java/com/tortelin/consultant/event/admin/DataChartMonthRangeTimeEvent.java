/*
 * Describes a chart time selection as an int time type, as an explicit start and end date pair, or
 * as both, plus two flags and an optional date description. Fields are public and mutable. Each
 * constructor fills only its own arguments and leaves the rest at their declared defaults.
 */
package com.tortelin.consultant.event.admin;

public class DataChartMonthRangeTimeEvent {
    public int timeType;
    public String startDate;
    public String endDate;
    /**
     * Defaults to true and stays true unless a constructor taking isIndex, or setIndex, changes
     * it.
     */
    public boolean isIndex = true;
    /**
     * Defaults to false, and only the five-argument constructor or setLineChart sets it.
     */
    public boolean isLineChart = false;
    public String dateDesc;

    /**
     * Sets only timeType, leaving both dates and dateDesc null.
     */
    public DataChartMonthRangeTimeEvent(int timeType) {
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

    public DataChartMonthRangeTimeEvent(int timeType, String startDate, String endDate, boolean isIndex) {
        this.timeType = timeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isIndex = isIndex;
    }

    public DataChartMonthRangeTimeEvent(int timeType, String startDate, String endDate) {
        this.timeType = timeType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * In this date-only form, timeType stays 0, isIndex true, isLineChart false and dateDesc null.
     */
    public DataChartMonthRangeTimeEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public DataChartMonthRangeTimeEvent(String startDate, String endDate, boolean isIndex, boolean isLineChart, String dateDesc) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.isIndex = isIndex;
        this.isLineChart = isLineChart;
        this.dateDesc = dateDesc;
    }
}
