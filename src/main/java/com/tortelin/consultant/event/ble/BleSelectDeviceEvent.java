/*
 * Carries a chosen device either as a ScanResult or as a BluetoothDevice, together with a trainee
 * id, a plan course id and an integer type. Each constructor fills only its own subset, leaving
 * the rest at their defaults: null for the device fields and 0 for the numbers. A receiver must
 * therefore check which device field is set.
 */
package com.tortelin.consultant.event.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class BleSelectDeviceEvent {
    public ScanResult scanResult;
    public BluetoothDevice bluetoothDevice;
    /**
     * Boxed Long starting at 0L. getTraineeId unboxes it to long, so a null here would throw on
     * read. That is why the first and third constructors turn a null argument into 0L.
     */
    public Long traineeId = 0L;
    public long planCourseId = 0L;
    public int type = 0;

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public long getPlanCourseId() {
        return planCourseId;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public long getTraineeId() {
        return traineeId;
    }

    public int getType() {
        return type;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setPlanCourseId(long planCourseId) {
        this.planCourseId = planCourseId;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public void setTraineeId(long traineeId) {
        this.traineeId = traineeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BleSelectDeviceEvent(ScanResult scanResult, Long traineeId, long planCourseId) {
        this.scanResult = scanResult;
        if (traineeId == null) {
            this.traineeId = 0L;
        } else {
            this.traineeId = traineeId;
        }

        this.planCourseId = planCourseId;
    }

    /**
     * Leaves traineeId at 0L, planCourseId at 0 and bluetoothDevice null.
     */
    public BleSelectDeviceEvent(ScanResult scanResult, int type) {
        this.scanResult = scanResult;
        this.type = type;
    }

    public BleSelectDeviceEvent(BluetoothDevice bluetoothDevice, int type, Long traineeId) {
        this.bluetoothDevice = bluetoothDevice;
        this.type = type;
        if (traineeId == null) {
            this.traineeId = 0L;
        } else {
            this.traineeId = traineeId;
        }
    }

}
