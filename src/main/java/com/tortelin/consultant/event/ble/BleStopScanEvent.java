/*
 * Wraps an inbody flag that defaults to false. Only the boolean constructor or the setter changes
 * it.
 */
package com.tortelin.consultant.event.ble;

public class BleStopScanEvent {
    public boolean inbody = false;

    public boolean isInbody() {
        return inbody;
    }

    public void setInbody(boolean inbody) {
        this.inbody = inbody;
    }

    public BleStopScanEvent(boolean inbody) {
        this.inbody = inbody;
    }

    public BleStopScanEvent() {
    }
}
