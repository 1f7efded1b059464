/*
 * Wraps the chosen add method as an int; the codes for the menu choices are not defined in this
 * class.
 */
package com.tortelin.consultant.event;

/**
 * 日程页“添加”菜单的选择：其他预约、准会员跟进或会员跟进。
 */
public class ScheduleAddEvent {

    /**
     * 添加方式
     */
    public int method;

    public ScheduleAddEvent(int method) {
        this.method = method;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }
}
