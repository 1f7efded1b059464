package com.tortelin.consultant.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tortelin.consultant.ble.HRSManagerCallbacks;
import com.tortelin.consultant.ble.InbodyManager;
import com.tortelin.consultant.event.ble.BleConnectErrorEvent;
import com.tortelin.consultant.event.ble.BleConnectStatusEvent;
import com.tortelin.consultant.event.ble.BleRestartEvent;
import com.tortelin.consultant.event.ble.BleScanResultEvent;
import com.tortelin.consultant.event.ble.BleSelectDeviceEvent;
import com.tortelin.consultant.event.ble.BleStartScanEvent;
import com.tortelin.consultant.event.ble.BleStopScanEvent;
import com.tortelin.consultant.event.ble.InBodyDataEvent;
import com.tortelin.consultant.frame.utils.KJLoger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * Host of the body check screens that talk to an InBody scale over Bluetooth. It owns the shared
 * InbodyManager and serves the BLE events of its fragments and of BleDeviceListForInBodyActivity:
 * BleStartScanEvent/BleStopScanEvent scan (results as BleScanResultEvent), BleSelectDeviceEvent
 * connects, BleRestartEvent switches Bluetooth off and on; the connection is reported as
 * BleConnectStatusEvent or BleConnectErrorEvent and the scale's data as InBodyDataEvent.
 */
public class BaseInbodyBleActivity extends BasePermissionActivity implements HRSManagerCallbacks {
    public static InbodyManager mIBManager;
    public final BleEvents bleEvents = new BleEvents(this);
    public boolean scanning;

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            EventBus.getDefault().post(new BleScanResultEvent(Collections.singletonList(result)));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            EventBus.getDefault().post(new BleScanResultEvent(new ArrayList<>(results)));
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanning = false;
            KJLoger.debug("ble scan failed: " + errorCode);
        }
    };

    @Override
    public void onCreate(Bundle arg0) {
        // Created before the screens are built, since they read it while starting.
        mIBManager = InbodyManager.getInstance(this);
        mIBManager.setGattCallbacks(this);
        EventBus.getDefault().register(bleEvents);
        super.onCreate(arg0);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(bleEvents);
        stopScan();
        // The shared manager outlives the screen: its connection is closed and it lets go of
        // this activity, unless the screen is only recreated for a configuration change.
        if (!isChangingConfigurations()) {
            mIBManager.setGattCallbacks(null);
            mIBManager.close();
        }
        super.onDestroy();
    }

    public void startScan() {
        stopScan();
        try {
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(1000)
                    .build();
            BluetoothLeScannerCompat.getScanner().startScan(null, settings, scanCallback);
            scanning = true;
        } catch (RuntimeException e) {
            // Bluetooth off or missing
            KJLoger.debug("ble scan not started: " + e.getMessage());
        }
    }

    public void stopScan() {
        if (!scanning) {
            return;
        }
        scanning = false;
        try {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
        } catch (RuntimeException e) {
            KJLoger.debug("ble scan not stopped: " + e.getMessage());
        }
    }

    @Override
    public void onDeviceReady(BluetoothDevice device) {
        EventBus.getDefault().post(new BleConnectStatusEvent(true, device, 0L));
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        EventBus.getDefault().post(new BleConnectStatusEvent(false, device, 0L));
    }

    @Override
    public void onDeviceNotSupported(BluetoothDevice device) {
        EventBus.getDefault().post(new BleConnectErrorEvent());
    }

    @Override
    public void onError(BluetoothDevice device, String message, int errorCode) {
        EventBus.getDefault().post(new BleConnectErrorEvent());
    }

    @Override
    public void onIBValueReceived(BluetoothDevice device, String value) {
        EventBus.getDefault().post(new InBodyDataEvent(value));
    }

    @Override
    public void onHRValueReceived(BluetoothDevice device, int value) {
    }

    @Override
    public void onHRSensorPositionFound(BluetoothDevice device, String position) {
    }

    /**
     * The EventBus subscriber of the BLE requests (a separate object, since subclasses register
     * the activity itself).
     */
    public static class BleEvents {
        public final BaseInbodyBleActivity activity;

        public BleEvents(BaseInbodyBleActivity activity) {
            this.activity = activity;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(BleStartScanEvent event) {
            activity.startScan();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(BleStopScanEvent event) {
            activity.stopScan();
        }

        /**
         * Connects the chosen device; a null choice only clears the selection elsewhere.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(BleSelectDeviceEvent event) {
            if (event.getScanResult() != null) {
                activity.stopScan();
                mIBManager.connect(event.getScanResult().getDevice());
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(BleRestartEvent event) {
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return;
            }
            try {
                adapter.disable();
                new Handler(Looper.getMainLooper()).postDelayed(adapter::enable, 2000);
            } catch (SecurityException e) {
                KJLoger.debug("bluetooth restart refused: " + e.getMessage());
            }
        }
    }
}
