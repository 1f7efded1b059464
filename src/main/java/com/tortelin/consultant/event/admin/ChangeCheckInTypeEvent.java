/*
 * Wraps the selected check-in statistics mode as an int code that this class does not define.
 */
package com.tortelin.consultant.event.admin;

/**
 * 入场报表切换统计方式时发出。
 */
public class ChangeCheckInTypeEvent {

    public int type;

    public ChangeCheckInTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
