/*
 * Pairs a history record id with an int pos. Both are primitives, so neither can be null.
 */
package com.tortelin.consultant.event;

public class TraineeHistoryCompareEvent {

    public long historyId;
    /**
     * Not range-checked here.
     */
    public int pos;

    public TraineeHistoryCompareEvent(long historyId, int pos) {
        this.historyId = historyId;
        this.pos = pos;
    }

    public long getHistoryId() {
        return historyId;
    }

    public int getPos() {
        return pos;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
