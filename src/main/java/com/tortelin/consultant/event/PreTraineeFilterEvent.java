/*
 * Wraps one int filter type from the home page; no codes are defined in this class, and any int is
 * stored unchanged.
 */
package com.tortelin.consultant.event;

/**
 * 首页选择准会员快捷筛选（几天内录入、即将过保护期、几天未跟进等）时发出。
 */
public class PreTraineeFilterEvent {

    /**
     * 筛选类型
     */
    public int filterType;

    public PreTraineeFilterEvent(int filterType) {
        this.filterType = filterType;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }
}
