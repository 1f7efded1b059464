/*
 * Wraps one int member filter type; like the prospective-member filter event, it defines no codes
 * and stores any int unchanged.
 */
package com.tortelin.consultant.event;

/**
 * 首页选择会员快捷筛选时发出。
 */
public class TraineeFilterEvent {

    /**
     * 筛选类型
     */
    public int filterType;

    public TraineeFilterEvent(int filterType) {
        this.filterType = filterType;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }
}
