/*
 * Holds the chosen weekdays as a list of Integer by reference; no check for the 1 to 7 range or
 * for duplicates happens here.
 */
package com.tortelin.consultant.event;

import java.util.List;

/**
 * 日程重复选择完成后发出，带选中的星期（1-7）。
 */
public class SelectRepeatEvent {

    public List<Integer> repeat;

    public SelectRepeatEvent(List<Integer> repeat) {
        this.repeat = repeat;
    }

    public List<Integer> getRepeat() {
        return repeat;
    }

    public void setRepeat(List<Integer> repeat) {
        this.repeat = repeat;
    }
}
