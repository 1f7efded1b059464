/*
 * Pairs a reserve id with an instance id in one mutable object; the constructor takes reserveId
 * first, so swapping the two long arguments at a call site still compiles but mixes up the ids.
 */
package com.tortelin.consultant.event;

public class CancelReservedEvent {

    public long reserveId;
    public long instanceId;

    public CancelReservedEvent(long reserveId, long instanceId) {
        this.reserveId = reserveId;
        this.instanceId = instanceId;
    }

    public long getInstanceId() {
        return instanceId;
    }

    public long getReserveId() {
        return reserveId;
    }

    public void setInstanceId(long instanceId) {
        this.instanceId = instanceId;
    }

    public void setReserveId(long reserveId) {
        this.reserveId = reserveId;
    }
}
