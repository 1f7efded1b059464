/*
 * Holds a door password with the date range and daily time window it applies to. All of these are
 * kept as strings exactly as stored, so any parsing or comparison of dates and times happens in
 * the code that reads them. Null or empty values are what the class comment calls unlimited.
 */
package com.tortelin.consultant.domain;

/**
 * 门禁密码及其可用日期、时间段；日期或时间为空表示不限。
 */
public class DoorPassword {

    /**
     * Boxed Long, so a record with no id keeps null rather than 0.
     */
    public Long id;
    /**
     * 门禁密码
     */
    public String password;
    /**
     * 可用开始日期
     */
    public String startDate;
    /**
     * 可用结束日期
     */
    public String endDate;
    /**
     * 每日可用开始时间
     */
    public String startTime;
    /**
     * 每日可用结束时间
     */
    public String endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
