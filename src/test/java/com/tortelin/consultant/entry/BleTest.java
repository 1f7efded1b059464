/*
 * Drives the InBody scale flow under Robolectric. Each test signs in, opens the body-check screen
 * and then its device list, and injects a scan result into every registered LE scan callback. It
 * then taps the listed row and the confirm button, and has the shadow GATT of the picked device
 * offer a service and report a connection. The outcome is checked by what a BodyCheckData
 * subscriber collects from EventBus, by whether the GATT was closed, or by the toast shown. The
 * helpers depend on order: advertise needs a scan already running, and connects needs a GATT that
 * the confirm click already opened on the device.
 */
package com.tortelin.consultant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseInbodyBleActivity;
import com.tortelin.consultant.ble.InbodyManager;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.event.ble.InBodyDataEvent;
import com.tortelin.consultant.ui.ble.BleDeviceListForInBodyActivity;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckIndexActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * An InBody scale over Bluetooth (the platform's Bluetooth as Robolectric plays it): the device list
 * shows what the scan finds, the chosen scale is connected through InbodyManager, and its data
 * reaches the body-check screen as InBodyDataEvent values.
 */
public class BleTest extends EntryTestCase {
    /**
     * getRemoteDevice accepts only a colon-separated, upper-case MAC address, so the scale and the
     * other device in the refusal test both use this format.
     */
    private static final String SCALE = "AA:BB:CC:DD:EE:01";

    /** What the body-check screen receives from the scale. */
    public static class BodyCheckData {
        /**
         * EventBus fills this in delivery order, so the list stays empty when nothing is posted
         * after the subscriber registers.
         */
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void onEvent(InBodyDataEvent event) {
            // Only the payload string is kept, so a whole reading is compared as a single string.
            received.add(event.getData());
        }
    }

    private BluetoothAdapter adapter;

    @Before
    public void bluetoothOnAndAllowed() {
        // The static manager and activity holders are cleared before each test, so the scale
        // connection starts from nothing in every test.
        InbodyManager.managerInstance = null;
        BaseInbodyBleActivity.mIBManager = null;
        // The scan and connect permissions, enabled Bluetooth and an enabled GPS provider are all
        // set before any screen opens, because the device list starts scanning when it is created.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A scale advertises its name to the running scan. */
    private BluetoothDevice advertise(String name, String address) {
        // Each call with the same address gives a device for that address, and the shadow lets the
        // test set the name that the list row shows.
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        // The record is a single advertising data structure: a length byte, a type byte, then the
        // name. For "InBody-270" (10 bytes) the array is 12 bytes long and the length byte is 11,
        // which counts the type byte plus the name.
        byte[] record = new byte[nameBytes.length + 2];
        record[0] = (byte) (nameBytes.length + 1);
        record[1] = 0x09;   // complete local name
        System.arraycopy(nameBytes, 0, record, 2, nameBytes.length);
        // The RSSI of -50 and the current timestamp only make the result well formed; no test
        // asserts on them.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), -50, SystemClock.elapsedRealtimeNanos());
        // The callbacks are copied into a list first, so that delivering results cannot disturb
        // the loop even if a callback changes the set of running scans.
        List<ScanCallback> scans = new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks());
        assertFalse("no scan is running", scans.isEmpty());
        for (ScanCallback scan : scans) {
            // Callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES, which reports every
            // matching advertisement.
            scan.onScanResult(1, result);
        }
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);   // the scan reports once a second
        return device;
    }

    /** The device's GATT server offers this service (with the characteristic) and connects. */
    private BluetoothGatt connects(BluetoothDevice device, UUID service, BluetoothGattCharacteristic characteristic) {
        // The first GATT recorded on the device is the one that the confirm click opened; if
        // nothing connected, this throws instead of returning.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService offered = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        offered.addCharacteristic(characteristic);
        // The service is added before the connection is reported, so a service discovery started
        // on connecting can find it.
        shadowOf(gatt).addDiscoverableService(offered);
        shadowOf(gatt).notifyConnection(device.getAddress());
        // This runs the main-looper work queued by the connection callback, such as discovery and
        // finishing the list, before the caller asserts.
        ShadowLooper.idleMainLooper();
        return gatt;
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        // The characteristic can only notify, which matches how the scale pushes its readings in
        // this test.
        return new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
    }

    private static void notify(BluetoothGatt gatt, BluetoothGattCharacteristic data, byte[] value) {
        // With this two-argument callback the value travels on the characteristic object, so it is
        // set on the characteristic before the callback is invoked.
        data.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data);
        // The looper is idled so that work the callback posts to the main thread runs before the
        // test checks what was received.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The body-check screen is kept as a controller, so the release test can drive it through
     * pause, stop and destroy.
     */
    private ActivityController<BodyCheckIndexActivity> bodyCheckScreen;

    /** The body-check screen, then its Bluetooth device list, as the body composition page opens it. */
    private BleDeviceListForInBodyActivity deviceList() {
        signInConsultant();
        // An empty history list is answered up front for member 501, the member id passed to the
        // screen below.
        server.answer("POST", "/api/trainee/bodyCheck/101/501/list/0/1000", "{\"data\":[],\"totalPages\":0}");
        ProposedMemberLight member = new ProposedMemberLight();
        member.setId(501L);
        member.setName("李会员");
        // setup() runs the screen through create, start and resume, as if it were opened normally.
        bodyCheckScreen = Robolectric.buildActivity(BodyCheckIndexActivity.class,
                new Intent(app, BodyCheckIndexActivity.class).putExtra("trainee", member).putExtra("bodyCheckId", 0L)).setup();
        call("POST", "/api/trainee/bodyCheck/101/501/list/0/1000");
        // The cast picks the Parcelable overload of putExtra, so the list is started with no
        // earlier scan result.
        return open(BleDeviceListForInBodyActivity.class, new Intent().putExtra("scanResult", (Parcelable) null));
    }

    @Test
    public void aScannedScaleIsListedConnectedAndItsDataReachesTheBodyCheck() {
        BodyCheckData bodyCheck = new BodyCheckData();
        BleDeviceListForInBodyActivity list = deviceList();
        // The subscriber is registered only after the screens are open, so it records only what
        // arrives from the scale.
        EventBus.getDefault().register(bodyCheck);
        assertEquals("正在搜索...", text(list, R.id.tv_title));
        // 确定 connects the picked device: with none picked it is not offered
        assertFalse(list.findViewById(R.id.tv_confirm).isShown());

        BluetoothDevice scale = advertise("InBody-270", SCALE);
        // Position 0 is the only device advertised so far.
        View row = list.rvList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("InBody-270", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        click(row);
        // Confirm acts on the row picked by the previous click and starts the GATT connection that
        // connects() then completes.
        click(list, R.id.tv_confirm);

        BluetoothGattCharacteristic data = notifying(InbodyManager.CHARACTERISTIC_UUID);
        BluetoothGatt gatt = connects(scale, InbodyManager.SERVICE_UUID, data);
        // The list closes itself once the scale turns out to offer the InBody service.
        assertTrue(list.isFinishing());

        notify(gatt, data, new byte[] {(byte) 0xFC});   // the scale's own handshake byte is not data
        notify(gatt, data, "270,M,35,175.0,72.5".getBytes(StandardCharsets.US_ASCII));
        // Only the text reading arrives, so the handshake notification produced no event.
        assertEquals(List.of("270,M,35,175.0,72.5"), bodyCheck.received);
    }

    @Test
    public void closingTheBodyCheckReleasesTheScale() {
        BodyCheckData bodyCheck = new BodyCheckData();
        BleDeviceListForInBodyActivity list = deviceList();
        BluetoothDevice scale = advertise("InBody-270", SCALE);
        click(list.rvList.findViewHolderForAdapterPosition(0).itemView);
        click(list, R.id.tv_confirm);
        BluetoothGattCharacteristic data = notifying(InbodyManager.CHARACTERISTIC_UUID);
        BluetoothGatt gatt = connects(scale, InbodyManager.SERVICE_UUID, data);
        // Destroying the body-check screen is what must release the scale; the device list is left
        // as it is.
        bodyCheckScreen.pause().stop().destroy();
        assertTrue(shadowOf(gatt).isClosed());
        // a reading already on its way reaches no closed screen
        EventBus.getDefault().register(bodyCheck);
        notify(gatt, data, "270,M,35,175.0,72.5".getBytes(StandardCharsets.US_ASCII));
        // The list stays empty: the reading sent after the close produced no event.
        assertEquals(List.of(), bodyCheck.received);
    }

    @Test
    public void aDeviceWithoutTheInBodyServiceIsRefused() {
        BleDeviceListForInBodyActivity list = deviceList();
        // A different address is used so the device is distinct from SCALE.
        BluetoothDevice other = advertise("Band-5", "AA:BB:CC:DD:EE:02");
        click(list.rvList.findViewHolderForAdapterPosition(0).itemView);
        click(list, R.id.tv_confirm);
        // a heart-rate band: neither InBody service (ffe0/fff0) is there
        connects(other, UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"),
                notifying(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")));
        // The device is refused with an error toast and the list stays open, so another device can
        // be picked.
        assertEquals("设备连接出错，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }
}
