/*
 * Carries the chosen date as a string; no format is enforced here, so sender and receiver have to
 * agree on one.
 */
package com.tortelin.consultant.event.body;

/**
 * 体测日期选定后发出。
 */
public class SetCreateTimeEvent {

    public String createTime;

    public SetCreateTimeEvent(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
