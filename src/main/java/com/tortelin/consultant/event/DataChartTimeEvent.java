/*
 * Describes a chart time window with a numeric time type, start and end date strings, an optional
 * description and two display flags. Six constructors each set a different subset of these. Fields
 * that a constructor skips keep their defaults: timeType is 0, the dates and desc are null unless
 * passed, isIndex is true and isLineChart is false.
 */
package com.tortelin.consultant.event;

public class DataChartTimeEvent {

    public int timeType;
    public String startDate;
    public String endDate;
    public String desc;
    /**
     * Stays true unless the five-argument constructor, the four-argument constructor that takes
     * the flag, or setIndex changes it.
     */
    public boolean isIndex = true;

    /**     * 是否是折现图     */
    public boolean isLineChart = false;

    public DataChartTimeEvent(int timeType) {
        this.timeType = timeType;
    }

    /**
     * Leaves timeType at 0, so a reader cannot tell this case from an explicit time type of 0.
     */
    public DataChartTimeEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public DataChartTimeEvent(String startDate, String endDate, String desc) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.desc = desc;
    }

    /**
     * Only this constructor sets isLineChart; every other constructor leaves it false.
     */
    public DataChartTimeEvent(String startDate, String endDate, boolean isIndex, boolean isLineChart, String desc) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.isIndex = isIndex;
        this.isLineChart = isLineChart;
        this.desc = desc;
    }

    public DataChartTimeEvent(int timeType, String startDate, String endDate, boolean isIndex) {
        this.timeType = timeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isIndex = isIndex;
    }

    public String getDesc() {
        return desc;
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

    public void setDesc(String desc) {
        this.desc = desc;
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

    /**
     * Same as the four-argument constructor, except that isIndex keeps its default of true.
     */
    public DataChartTimeEvent(int timeType, String startDate, String endDate) {
        this.timeType = timeType;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
