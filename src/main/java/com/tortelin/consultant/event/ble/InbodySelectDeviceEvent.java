/*
 * Carries a chosen device as either a ScanResult or a BluetoothDevice with an integer type. The
 * ScanResult constructor leaves bluetoothDevice null and type 0. The other constructor leaves
 * scanResult null, so a receiver has to check which field is populated before using it.
 */
package com.tortelin.consultant.event.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class InbodySelectDeviceEvent {
    public ScanResult scanResult;
    public BluetoothDevice bluetoothDevice;
    public int type = 0;


    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public int getType() {
        return type;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }


    public void setType(int type) {
        this.type = type;
    }

    public InbodySelectDeviceEvent(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public InbodySelectDeviceEvent(BluetoothDevice bluetoothDevice, int type) {
        this.bluetoothDevice = bluetoothDevice;
        this.type = type;
    }

}
