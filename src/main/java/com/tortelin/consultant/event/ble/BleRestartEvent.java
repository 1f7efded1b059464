/*
 * Carries a single inbody flag. The no-argument constructor keeps its default of false, and the
 * other constructor sets it explicitly.
 */
package com.tortelin.consultant.event.ble;

public class BleRestartEvent {
    public boolean inbody = false;

    public boolean isInbody() {
        return inbody;
    }

    public void setInbody(boolean inbody) {
        this.inbody = inbody;
    }

    public BleRestartEvent(boolean inbody) {
        this.inbody = inbody;
    }

    public BleRestartEvent() {
    }
}
