/*
 * Pairs the clicked day and time as two plain strings; neither is parsed or checked here, so their
 * formats rest on the sender.
 */
package com.tortelin.consultant.event;

/**
 * 场地日视图点击空白时段时发出：日期 yyyy-MM-dd 与时间。
 */
public class RoomScheduleClickEvent {

    public String date;
    public String time;

    public RoomScheduleClickEvent(String date, String time) {
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
