package com.tortelin.consultant.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerCallbacks;

/**
 * 心率管理
 */
public interface HRSManagerCallbacks extends BleManagerCallbacks {


	/**
	 * 读取到心率值
	 */
	void onHRValueReceived(final BluetoothDevice device, final int value);

	/**
	 * 读取到心率传感器位置
	 */
	void onHRSensorPositionFound(final BluetoothDevice device, final String position);

	/**
	 * 返回inbody数据
	 */
    void onIBValueReceived(BluetoothDevice device, String value);
}
