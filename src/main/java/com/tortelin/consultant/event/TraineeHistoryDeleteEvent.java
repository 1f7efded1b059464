/*
 * Carries the id of the deleted health history record as a primitive long, set by the constructor
 * and changeable by setter.
 */
package com.tortelin.consultant.event;

/**
 * 删除一条会员健康信息历史后发出。
 */
public class TraineeHistoryDeleteEvent {

    public long historyId;

    public TraineeHistoryDeleteEvent(long historyId) {
        this.historyId = historyId;
    }

    public long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }
}
