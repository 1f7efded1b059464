/*
 * Carries the new count as an int; the empty constructor leaves it at 0, which looks the same as a
 * real count of zero.
 */
package com.tortelin.consultant.event.saleCourse;

/**
 * 预售课程/待办卡数量变化后发出；num 为新的数量。
 */
public class RefreshPreCourseNumEvent {

    public int num;

    public RefreshPreCourseNumEvent() {
    }

    public RefreshPreCourseNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
