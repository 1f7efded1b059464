/*
 * Pairs a result string with an int device type. Both fields are final, so the event cannot change
 * after it is constructed.
 */
package com.tortelin.consultant.event.body;

public class BodyCheckScanResultEvent {
    public final String result;
    public final int deviceType;

    public int getDeviceType() {
        return deviceType;
    }

    public String getResult() {
        return result;
    }

    public BodyCheckScanResultEvent(String result, int deviceType) {
        this.result = result;
        this.deviceType = deviceType;
    }
}
