// Stand-in for the Nordic Android BLE library's BleManagerCallbacks (no served version has the API this app
// uses): what a BleManager reports about its connection. Each method has an empty default, so an implementer
// overrides only those it needs.
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

public interface BleManagerCallbacks {

    default void onDeviceConnected(BluetoothDevice device) {
    }

    /** The required services were found and the initial requests (e.g. enabling notifications) are done. */
    default void onDeviceReady(BluetoothDevice device) {
    }

    /** The device lacks the services the manager requires; the manager disconnects. */
    default void onDeviceNotSupported(BluetoothDevice device) {
    }

    default void onDeviceDisconnected(BluetoothDevice device) {
    }

    default void onError(BluetoothDevice device, String message, int errorCode) {
    }
}
