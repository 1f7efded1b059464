/*
 * Manages a Bluetooth LE link to one device through the Nordic BleManager. The service checks look
 * for a characteristic under one of two known services and keep it in shared state. Initialization
 * then enables notifications on that characteristic. Each notified packet, apart from four fixed
 * packets, is decoded as text and passed to the callbacks. The stored characteristic is cleared on
 * disconnect.
 */
package com.tortelin.consultant.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.utils.HexUtil;

import java.util.Deque;
import java.util.LinkedList;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;

/**
 * Inbody机器连接
 */
public class InbodyManager extends BleManager<HRSManagerCallbacks> {
	/**
	 * Two service and characteristic pairs: the ffe0/ffe1 pair is tried first, and fff0/fff1 is
	 * used only when the ffe0 service is absent.
	 */
	public static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
	public static final UUID SERVICE_UUID_2 = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
	public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
	public static final UUID CHARACTERISTIC_UUID_2 = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

	/**
	 * Written by the service checks, read by initGatt and reset to null on disconnect; null means
	 * no usable characteristic was found.
	 */
	public BluetoothGattCharacteristic mCharacteristic;
	public static InbodyManager managerInstance =null;


	/**
	 * InbodyManager 单例模式
	 */
	public  static  synchronized  InbodyManager getInstance(Context context){
		// Only the context from the first call is kept, and later calls get the same instance
		// whatever context they pass.
		if(managerInstance ==null){
			managerInstance =new InbodyManager(context);
		}
		return  managerInstance;
	}


	public InbodyManager(final Context context) {
		super(context);
	}


	@Override
	public BleManagerGattCallback getGattCallback() {
		return mGattCallback;
	}

	/**
	 * BluetoothGatt callbacks for connection/disconnection, service discovery, receiving indication, etc.
	 */
	public final BleManagerGattCallback mGattCallback = new BleManagerGattCallback() {

		@Override
		public Deque<Request> initGatt(BluetoothGatt gatt) {
			// Queues a single request that depends on mCharacteristic having been set by the
			// service checks before this runs.
			final LinkedList<Request> requests = new LinkedList<>();
			requests.add(Request.newEnableNotificationsRequest(mCharacteristic));
			return requests;
		}

		@Override
		public boolean isOptionalServiceSupported(BluetoothGatt gatt) {
			// Fall back to the 0000fff0 service when 0000ffe0 is absent
			BluetoothGattService hrservice= gatt.getService(SERVICE_UUID );
			// If the ffe0 service exists but lacks ffe1, fff0 is not tried, and the check returns
			// false.
			if(hrservice !=  null){
				mCharacteristic = hrservice.getCharacteristic(CHARACTERISTIC_UUID);
			}else{
				hrservice = gatt.getService(SERVICE_UUID_2);
				if(hrservice !=  null) {
					mCharacteristic = hrservice.getCharacteristic(CHARACTERISTIC_UUID_2);
				}
			}
			return mCharacteristic != null;
		}

		@Override
		public boolean isRequiredServiceSupported(BluetoothGatt gatt) {
			// Same lookup as the optional check, so both checks store the same characteristic.
			BluetoothGattService hrservice= gatt.getService(SERVICE_UUID );
			if(hrservice !=  null){
				mCharacteristic = hrservice.getCharacteristic(CHARACTERISTIC_UUID);
			}else{
				hrservice = gatt.getService(SERVICE_UUID_2);
				if(hrservice !=  null) {
					mCharacteristic = hrservice.getCharacteristic(CHARACTERISTIC_UUID_2);
				}
			}
			return mCharacteristic != null;
		}

		@Override
		public void onCharacteristicNotified(final BluetoothGatt gatt,
											 final BluetoothGattCharacteristic characteristic) {
			// byte转换16进制表示方法
			String pkString = HexUtil.encodeHexStr(characteristic.getValue()).toUpperCase();
			KJLoger.debug("onCharacteristicNotified:"+pkString);
			// Packets equal to any of these four hex strings are dropped, and all others are
			// forwarded. The hex is upper-cased first, so the comparison does not depend on letter
			// case.
			if(!pkString.equals("02430C0A35522A03")&&!pkString.equals("FC")&&!pkString.equals("9EE0E0")&&!pkString.equals("02430C0A5A444103")){
				// Forwards the bytes decoded as text from offset 0, not the hex string that was
				// logged above.
				String str = characteristic.getStringValue(0);
				if (mCallbacks != null) {
					mCallbacks.onIBValueReceived(gatt.getDevice(),str);     // 读到值并且回调
				}
			}
		}

		// Empty, so reads have no effect here and values reach the callbacks only through
		// notifications.
		@Override
		public void onCharacteristicRead(final BluetoothGatt gatt,
				final BluetoothGattCharacteristic characteristic) {

		}

		@Override
		public void onDeviceDisconnected() {
			// Cleared so that the next connection has to find the characteristic again.
			mCharacteristic = null;
		}
	};

	@Override
	public boolean shouldAutoConnect() {
		// 自动连接设置为 false
		return false;
	}
}
