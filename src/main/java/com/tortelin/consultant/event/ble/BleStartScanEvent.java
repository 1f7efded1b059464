/*
 * Holds one inbody flag. The empty constructor leaves it false, and the one-argument constructor
 * sets it.
 */
package com.tortelin.consultant.event.ble;

public class BleStartScanEvent {
    public boolean inbody = false;

    public boolean isInbody() {
        return inbody;
    }

    public void setInbody(boolean inbody) {
        this.inbody = inbody;
    }

    public BleStartScanEvent(boolean inbody) {
        this.inbody = inbody;
    }

    public BleStartScanEvent() {
    }
}
