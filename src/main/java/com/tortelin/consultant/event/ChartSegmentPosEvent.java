/*
 * Carries one selected tab position as a plain int, with no range check.
 */
package com.tortelin.consultant.event;

/**
 * 报表页切换图表分段（tab）时发出，带选中的位置。
 */
public class ChartSegmentPosEvent {

    public int pos;

    public ChartSegmentPosEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
