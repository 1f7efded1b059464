/*
 * Reports a connection state together with an optional BluetoothDevice and a trainee id. Both
 * constructors replace a null trainee id with 0L, so traineeId set by either constructor is never
 * null. The two-argument constructor never touches bluetoothDevice, so that field stays null
 * there.
 */
package com.tortelin.consultant.event.ble;

import android.bluetooth.BluetoothDevice;

public class BleConnectStatusEvent {
    public boolean isConnected;
    public BluetoothDevice bluetoothDevice;
    public Long traineeId;

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public BleConnectStatusEvent(boolean isConnected, BluetoothDevice bluetoothDevice, Long traineeId) {
        this.isConnected = isConnected;
        this.bluetoothDevice = bluetoothDevice;
        if (traineeId == null) {
            this.traineeId = 0L;
        } else {
            this.traineeId = traineeId;
        }

    }

    public BleConnectStatusEvent(boolean isConnected, Long traineeId) {
        this.isConnected = isConnected;
        // For example, new BleConnectStatusEvent(true, null) stores traineeId 0L, and receivers
        // can compare against 0 without a null check.
        if (traineeId == null) {
            this.traineeId = 0L;
        } else {
            this.traineeId = traineeId;
        }
    }
}
