// Stand-in for the Nordic Android BLE library's BleManager (no served version has the API this app uses: a
// generic BleManager<E> with nested Request and BleManagerGattCallback and a field mCallbacks). Written on the
// platform's BluetoothGatt: connect() opens a GATT connection; once connected it discovers services, asks the
// subclass's BleManagerGattCallback whether the device is supported, runs the requests of initGatt in order and
// then reports the device ready. A characteristic notification arriving on the BluetoothGattCallback that
// connect() registered (BluetoothGattCallback.onCharacteristicChanged) goes to onCharacteristicNotified.
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Deque;
import java.util.UUID;

public abstract class BleManager<E extends BleManagerCallbacks> {
    /** The Client Characteristic Configuration descriptor, written to switch notifications on. */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected final Context mContext;
    protected E mCallbacks;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BluetoothDevice mDevice;
    private BluetoothGatt mBluetoothGatt;
    private Deque<Request> mInitQueue;
    private boolean mConnected;

    public BleManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setGattCallbacks(E callbacks) {
        mCallbacks = callbacks;
    }

    /** The subclass's handler of the GATT events. */
    protected abstract BleManagerGattCallback getGattCallback();

    protected boolean shouldAutoConnect() {
        return false;
    }

    public void connect(BluetoothDevice device) {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        mDevice = device;
        mConnected = false;
        mBluetoothGatt = device.connectGatt(mContext, shouldAutoConnect(), platformCallback);
    }

    public void disconnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            if (mConnected) {
                onDisconnected();
            }
        }
    }

    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    private void onDisconnected() {
        mConnected = false;
        mInitQueue = null;
        getGattCallback().onDeviceDisconnected();
        if (mCallbacks != null) {
            mCallbacks.onDeviceDisconnected(mDevice);
        }
    }

    /** Runs the next initial request, or reports the device ready when none is left. */
    private void nextRequest(BluetoothGatt gatt) {
        Request request = mInitQueue == null ? null : mInitQueue.poll();
        if (request == null) {
            mInitQueue = null;
            if (mCallbacks != null) {
                mCallbacks.onDeviceReady(gatt.getDevice());
            }
            return;
        }
        BluetoothGattCharacteristic characteristic = request.characteristic;
        if (characteristic != null && gatt.setCharacteristicNotification(characteristic, true)) {
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (gatt.writeDescriptor(descriptor)) {
                    return; // continues in onDescriptorWrite
                }
            }
        }
        nextRequest(gatt);
    }

    // The platform calls back on a binder thread; everything is handed to the main thread.
    private final BluetoothGattCallback platformCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mHandler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    mConnected = true;
                    if (mCallbacks != null) {
                        mCallbacks.onDeviceConnected(gatt.getDevice());
                    }
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (mConnected) {
                        onDisconnected();
                    } else if (status != BluetoothGatt.GATT_SUCCESS && mCallbacks != null) {
                        mCallbacks.onError(gatt.getDevice(), "Connection failed", status);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mHandler.post(() -> {
                BleManagerGattCallback callback = getGattCallback();
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    if (mCallbacks != null) {
                        mCallbacks.onError(gatt.getDevice(), "Service discovery failed", status);
                    }
                } else if (callback.isRequiredServiceSupported(gatt)) {
                    callback.isOptionalServiceSupported(gatt);
                    mInitQueue = callback.initGatt(gatt);
                    nextRequest(gatt);
                } else {
                    if (mCallbacks != null) {
                        mCallbacks.onDeviceNotSupported(gatt.getDevice());
                    }
                    disconnect();
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            mHandler.post(() -> nextRequest(gatt));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            mHandler.post(() -> getGattCallback().onCharacteristicNotified(gatt, characteristic));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                            byte[] value) {
            characteristic.setValue(value);
            onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mHandler.post(() -> getGattCallback().onCharacteristicRead(gatt, characteristic));
            }
        }
    };

    /** One step of the initial set-up that initGatt returns. */
    public static final class Request {
        final BluetoothGattCharacteristic characteristic;

        private Request(BluetoothGattCharacteristic characteristic) {
            this.characteristic = characteristic;
        }

        /** Switches notifications of the characteristic on (nothing is done for a null characteristic). */
        public static Request newEnableNotificationsRequest(BluetoothGattCharacteristic characteristic) {
            return new Request(characteristic);
        }
    }

    /** The subclass's part of the GATT handling. */
    protected abstract class BleManagerGattCallback {

        /** The requests to run once the required services are found. */
        protected abstract Deque<Request> initGatt(BluetoothGatt gatt);

        protected abstract boolean isRequiredServiceSupported(BluetoothGatt gatt);

        protected boolean isOptionalServiceSupported(BluetoothGatt gatt) {
            return false;
        }

        protected void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        }

        protected void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        }

        protected abstract void onDeviceDisconnected();
    }
}
