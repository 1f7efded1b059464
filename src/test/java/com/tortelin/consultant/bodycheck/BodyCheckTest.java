package com.tortelin.consultant.bodycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.ble.InbodyManager;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.ble.BleDeviceListForInBodyActivity;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckDetailInfoFragment2;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckIndexActivity;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckListFragment;
import com.tortelin.consultant.ui.bodyCheck.BodyCompositionFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckResultFragmentV2;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A member's body checks, browsed, compared, entered and imported from a scale. */
@Config(qualifiers = "w360dp-h780dp") // a phone screen: the check list sits below a 200dp weight chart
public class BodyCheckTest extends AppTestCase {

    /**
     * The last segment, 555, is the id in MEMBER. Every list, detail, add and delete path for this
     * member's checks is built on this prefix.
     */
    static final String CHECKS = "/api/trainee/bodyCheck/101/555";
    /**
     * Sent as the "trainee" extra. Its height of 175 is what the new-check form pre-fills
     * ("175.0"). aScaleThatComputesByAgeNeedsTheBirthday strips the birthday field from this
     * string to reach the missing-birthday case.
     */
    static final String MEMBER = "{\"id\":555,\"name\":\"王会员\",\"phone\":\"13900000000\",\"sex\":0,"
            + "\"birthday\":\"1990-05-01\",\"height\":175,\"weight\":70}";
    /**
     * Three checks, newest first: ids 303, 302 and 301, dated 2024-06-01, 2024-05-01 and
     * 2024-04-01. A single page (totalPages 1) holds them all. The list fragment's header spans
     * oldest to newest, so it reads 2024/04/01-2024/06/01.
     */
    static final String LIST = "{\"totalPages\":1,\"data\":["
            + "{\"id\":303,\"weight\":68.5,\"bodyFatRate\":18.2,\"whr\":0.86,\"recordDate\":\"2024-06-01\",\"creator\":\"王顾问\",\"createTs\":1717200000000},"
            + "{\"id\":302,\"weight\":70.1,\"bodyFatRate\":19.6,\"whr\":0.88,\"recordDate\":\"2024-05-01\",\"creator\":\"王顾问\",\"createTs\":1714521600000},"
            + "{\"id\":301,\"weight\":72.0,\"bodyFatRate\":21.0,\"whr\":0.9,\"recordDate\":\"2024-04-01\",\"creator\":\"王顾问\",\"createTs\":1711929600000}]}";

    @Before
    public void signInConsultantWithAMember() {
        // Runs before every test, so each test starts with a signed-in consultant and an empty set
        // of server answers of its own.
        signInConsultant();
    }

    /** 体测 in the member detail: BodyCheckIndexActivity with the member, no check and no list. */
    private BodyCheckIndexActivity bodyCheck() {
        // The list answer is registered before the activity opens, because opening it sends the
        // request. The later call for the same path confirms that request went out before any test
        // reads the list fragment.
        server.answer("POST", CHECKS + "/list/0/1000", LIST);
        // A bodyCheckId of 0 names no existing check, so the index shows the list fragment rather
        // than a report.
        BodyCheckIndexActivity index = open(BodyCheckIndexActivity.class, new Intent()
                .putExtra("trainee", JsonUtils.object(MEMBER, ProposedMemberLight.class)).putExtra("bodyCheckId", 0L));
        call("POST", CHECKS + "/list/0/1000");
        return index;
    }

    /**
     * Walks the activity's support fragments and returns the first one of the type that is also
     * visible. It returns null when none is, which the tests use with assertNull to prove the form
     * was replaced by the report.
     */
    private static <T extends Fragment> T shown(Activity a, Class<T> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void openACheckCompareTwoAndDeleteOne() {
        // The detail of check 303 as the report fragment reads it. Each value is wrapped with its
        // description, and the report later shows 68.5 and 18.2 from here.
        server.answer("GET", CHECKS + "/detail/303", "{\"id\":303,\"traineeId\":555,\"sex\":0,\"age\":34,\"height\":175,"
                + "\"weight\":{\"value\":68.5,\"desc\":\"标准\"},\"pbf\":{\"value\":18.2,\"desc\":\"标准\",\"grade\":2},"
                + "\"bmi\":{\"value\":22.4,\"desc\":\"标准\"},\"whr\":{\"value\":0.86,\"desc\":\"低风险\"}}");
        // A null body is enough here: the client only needs the DELETE to succeed before it shows
        // 删除成功.
        server.answer("DELETE", CHECKS + "/delete/301", null);
        BodyCheckIndexActivity index = bodyCheck();
        BodyCheckListFragment list = shown(index, BodyCheckListFragment.class);
        // The date range comes from LIST's recordDates, with the oldest date first even though the
        // server sends the newest first.
        assertEquals("2024/04/01-2024/06/01", list.tvDate.getText().toString());
        // find only searches rows that are already laid out; 68.5kg is the weight of the first row
        // (303), so no scrolling is needed.
        assertNotNull(find(list.rvList, "68.5kg"));

        // compare two checks
        click(list.stvCompare);
        // 2024-06-01 (id 303) is selected before 2024-04-01 (id 301), yet the compare URL reads
        // 301/303. The ids reach the web page in ascending order, not in the order they were
        // tapped.
        clickInRow(list.rvList, "2024-06-01", R.id.iv_check);
        clickInRow(list.rvList, "2024-04-01", R.id.iv_check);
        click(list.tvCompare);
        // getNextStartedActivity removes the intent it returns, so the next check of started
        // activities sees only later ones.
        Intent compare = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), compare.getComponent().getClassName());
        assertEquals("体测对比", compare.getStringExtra(WebViewActivity.TITLE));
        assertTrue(compare.getStringExtra(WebViewActivity.URL),
                compare.getStringExtra(WebViewActivity.URL).contains("/web/bodyCheck/diff/101/301/303?token="));

        // delete the oldest
        click(list.stvCompare);
        // The row is reached by its date text; clickInRow then climbs to the row view that owns
        // the tv_delete control.
        clickInRow(list.rvList, "2024-04-01", R.id.tv_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该体测报告？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // Confirming sends the DELETE; the request is checked next, before the toast and the list
        // refresh are asserted.
        click(confirm.findViewById(R.id.btn_confirm));
        call("DELETE", CHECKS + "/delete/301");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // reveal scrolls through every position, so a null result means the 2024-04-01 row is gone
        // from the adapter, not merely off screen.
        assertNull(reveal(list.rvList, "2024-04-01"));

        // open the latest one
        clickInRow(list.rvList, "2024-06-01", R.id.rl_item);
        // The detail request is only expected after 200 ms of main-looper time have run; calling
        // first would look for a request that has not been sent yet.
        shadowOf(index.getMainLooper()).idleFor(Duration.ofMillis(200));
        call("GET", CHECKS + "/detail/303");
        BodyCheckResultFragmentV2 result = shown(index, BodyCheckResultFragmentV2.class);
        assertNotNull(result);
        // Both the weight and the body-fat value from the 303 detail answer must appear somewhere
        // in the report view.
        assertNotNull(find(result.getView(), "68.5"));
        assertNotNull(find(result.getView(), "18.2"));
    }

    @Test
    public void comparingNeedsExactlyTwoChecks() {
        BodyCheckListFragment list = shown(bodyCheck(), BodyCheckListFragment.class);
        // Compare mode starts with nothing selected, so confirming at once is refused with the
        // two-checks toast.
        click(list.stvCompare);
        click(list.tvCompare);
        assertEquals("请选择两组数据进行对比", ShadowToast.getTextOfLatestToast());
        clickInRow(list.rvList, "2024-06-01", R.id.iv_check);
        clickInRow(list.rvList, "2024-05-01", R.id.iv_check);
        // The third selection is refused with its own toast, leaving two selected. Nothing is
        // started, since tvCompare is never clicked.
        clickInRow(list.rvList, "2024-04-01", R.id.iv_check);
        assertEquals("只能选择两个数据进行比较", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The list's add button: the new check's form, on its composition tab. */
    private BodyCheckDetailInfoFragment2 newCheck(BodyCheckIndexActivity index) {
        // rlAdd on the visible list fragment swaps in the entry form; assertNotNull fails the
        // calling test right here if the form is not the visible fragment.
        click(shown(index, BodyCheckListFragment.class).rlAdd);
        BodyCheckDetailInfoFragment2 form = shown(index, BodyCheckDetailInfoFragment2.class);
        assertNotNull(form);
        return form;
    }

    @Test
    public void enterCompositionAndMeasurementsThenSeeTheReport() {
        // The add answer, 304, is the new check's id. The client then asks for /detail/304 to show
        // the report.
        server.answer("POST", CHECKS + "/add", "304");
        server.answer("GET", CHECKS + "/detail/304", "{\"id\":304,\"traineeId\":555,\"height\":175,"
                + "\"weight\":{\"value\":70,\"desc\":\"标准\"},\"whr\":{\"value\":0.86,\"desc\":\"低风险\"}}");
        BodyCheckIndexActivity index = bodyCheck();
        BodyCheckDetailInfoFragment2 form = newCheck(index);
        // Height is pre-filled from the member's 175 and sent unchanged; only weight is typed on
        // the form itself.
        assertEquals("175.0", form.ivHeight.edt.getText().toString());
        form.ivWeight.edt.setText("68.5");
        form.bodyCompositionFragment.ivFatVolume.edt.setText("12.6");
        form.bodyCompositionFragment.ivWhr.edt.setText("0.86");
        // The first confirm only moves from the composition tab to the measurement tab and
        // relabels the button 生成报告. The second confirm submits the check.
        click(form.tvConfirm);
        assertEquals("生成报告", form.tvConfirm.getText().toString());
        form.bodyMeasurementFragment.ivWaistline.edt.setText("78");
        click(form.tvConfirm);
        // The composition fields travel at the top level of the body (fat comes from ivFatVolume).
        // The measurement tab's waistline is nested under "girth".
        ServerStandIn.Call added = call("POST", CHECKS + "/add");
        assertEquals(68.5, added.json().get("weight").getAsDouble(), 0);
        assertEquals(175.0, added.json().get("height").getAsDouble(), 0);
        assertEquals(12.6, added.json().get("fat").getAsDouble(), 0);
        assertEquals(0.86, added.json().get("whr").getAsDouble(), 0);
        assertEquals(78.0, added.json().getAsJsonObject("girth").get("waistline").getAsDouble(), 0);
        // the report replaces the form
        shadowOf(index.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Like the existing-check path, the detail of the new id is requested only after the
        // delayed work runs, and the report then takes the form's place.
        call("GET", CHECKS + "/detail/304");
        assertNotNull(shown(index, BodyCheckResultFragmentV2.class));
        assertNull(shown(index, BodyCheckDetailInfoFragment2.class));
    }

    @Test
    public void aWaistHipRatioAboveTwoIsRefused() {
        BodyCheckDetailInfoFragment2 form = newCheck(bodyCheck());
        // 2.5 lies outside 0-2. The first confirm only switches tabs, so the range check fires on
        // the second one.
        form.bodyCompositionFragment.ivWhr.edt.setText("2.5");
        click(form.tvConfirm);
        click(form.tvConfirm);
        assertEquals("腰臀比数值需在0-2之间", ShadowToast.getTextOfLatestToast());
        // server.last is null, so the refusal happens before any /add request is sent.
        assertNull(server.last("POST", CHECKS + "/add"));
    }

    /**
     * Scale service and characteristic UUIDs are short 16-bit ids on the standard Bluetooth base
     * UUID.
     */
    static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    static final UUID DATA = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor. The characteristic
     * needs it so that turning on notifications can be written.
     */
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** An InBody scale nearby, as the scanner reports it: its address and advertised name. */
    private static ScanResult scale(BluetoothDevice device) {
        // The advertisement is a single AD structure: a length byte counting the type byte plus
        // the name, the type, then the name. For "InBody270" (9 bytes) the array is 11 bytes long
        // and starts with 10.
        byte[] name = "InBody270".getBytes(StandardCharsets.US_ASCII);
        byte[] advert = new byte[name.length + 2];
        advert[0] = (byte) (name.length + 1);
        advert[1] = 0x09; // complete local name
        System.arraycopy(name, 0, advert, 2, name.length);
        // parseFromBytes is reached through ReflectionHelpers to turn the raw bytes into a
        // ScanRecord.
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, advert));
        // The RSSI is -60 and the timestamp is 0 nanoseconds. The device carries the address that
        // connectGatt is later called on.
        return new ScanResult(device, record, -60, 0L);
    }

    @Test
    public void importAnInBodyResultOverBluetooth() throws InterruptedException {
        // managerInstance is a static field, so it is cleared to keep a manager from an earlier
        // test from carrying its scan or connection state into this one.
        InbodyManager.managerInstance = null;
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers off, the device list treats location as disabled and
        // asks for it before scanning.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The add answer is this report URL; the composition tab later loads it with the member id
        // appended.
        String report = server.baseUrl() + "/web/inbody/rpt/123?token=abc";
        server.answer("POST", "/api/trainee/bodyCheck/inbody/add", report);
        BodyCheckIndexActivity index = bodyCheck();
        BodyCheckDetailInfoFragment2 form = newCheck(index);
        // Tapping the tile opens the device list, which follow() picks up as the next started
        // activity.
        tapDevice(form, "InBody 体测");
        BleDeviceListForInBodyActivity devices = follow(BleDeviceListForInBodyActivity.class);

        // with location off the list first asks to switch it on; 确定 opens the location settings
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("蓝牙搜索需要地理信息权限,是否打开？", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("取消", ((TextView) prompt.findViewById(R.id.btn_cancel)).getText().toString());
        assertEquals("确定", ((TextView) prompt.findViewById(R.id.btn_confirm)).getText().toString());
        click(prompt.findViewById(R.id.btn_confirm));
        // The settings screen is started for a result. After GPS is turned on, feeding RESULT_OK
        // back lets the list go on to scan.
        Intent settings = shadowOf(devices).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(devices).receiveResult(settings, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        // the scanner finds the scale; pick it and connect
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(device).setName("InBody270");
        // Scan results go to the index activity's own scanCallback, not to the device list. One
        // batch holding the single scale is enough to list it by name.
        index.scanCallback.onBatchScanResults(Collections.singletonList(scale(device)));
        ShadowLooper.idleMainLooper();
        tap(devices, "InBody270");
        // Confirming connects to the chosen device, which is why exactly one GATT client exists to
        // fetch next.
        click(devices, R.id.tv_confirm);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The simulated server offers one primary service with a notify-only characteristic and
        // its CCCD, so discovery finds the data characteristic and notification can be enabled.
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(DATA,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        data.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(data);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(data);
        // A successful connection starts discovery and setup on the callback. Once the main looper
        // drains, the device list has finished itself.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        ShadowLooper.idleMainLooper();
        assertTrue("the device list closes once the scale is ready", devices.isFinishing());

        // the scale sends the measurement
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data,
                "AT,M,34,175,70.5".getBytes(StandardCharsets.US_ASCII));
        // The notification handler may post to the main looper, so it is drained before time is
        // advanced.
        ShadowLooper.idleMainLooper();
        // Thread.sleep passes real time, which idleFor does not. The upload is checked only after
        // a 600 ms real pause and 1100 ms of simulated main-looper time.
        Thread.sleep(600);
        shadowOf(index.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The fields follow the raw text "AT,M,34,175,70.5": the third value is the age (34), the
        // fourth the height (175) and the fifth the weight (70.5). The whole line is also sent as
        // rawData.
        ServerStandIn.Call sent = call("POST", "/api/trainee/bodyCheck/inbody/add");
        assertEquals(70.5, sent.json().get("weight").getAsDouble(), 0);
        assertEquals(175.0, sent.json().get("height").getAsDouble(), 0);
        assertEquals(34, sent.json().get("age").getAsInt());
        assertEquals("AT,M,34,175,70.5", sent.json().get("rawData").getAsString());
        // the InBody report replaces the manual input, and the weight is the measured one
        assertEquals(View.GONE, form.bodyCompositionFragment.llInputView.getVisibility());
        // The URL returned by inbody/add already has a query, so the member id is appended with &
        // as traineeId=555.
        assertEquals(report + "&traineeId=555", shadowOf(form.bodyCompositionFragment.webView).getLastLoadedUrl());
        // The weight field takes the measured 70.5, not the member's stored 70.
        assertEquals("70.5", form.ivWeight.edt.getText().toString());
    }

    @Test
    public void aScaleThatComputesByAgeNeedsTheBirthday() {
        // Same setup as bodyCheck(), but the birthday field is removed from MEMBER and bodyCheckId
        // is left out.
        server.answer("POST", CHECKS + "/list/0/1000", LIST);
        BodyCheckIndexActivity index = open(BodyCheckIndexActivity.class, new Intent().putExtra("trainee",
                JsonUtils.object(MEMBER.replace("\"birthday\":\"1990-05-01\",", ""), ProposedMemberLight.class)));
        call("POST", CHECKS + "/list/0/1000");
        BodyCheckDetailInfoFragment2 form = newCheck(index);
        tapDevice(form, "维塑体测");
        // The 维塑体测 tile checks the birthday first, so the toast appears and no device screen is
        // started.
        assertEquals("请先填写用户生日", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- helpers

    /**
     * Taps a tile of the composition tab's device grid. (The placeholder form leaves its tab pages no
     * height, so the tile is tapped through the grid's own item listener, as the tap on it would be.)
     */
    static void tapDevice(BodyCheckDetailInfoFragment2 form, String name) {
        // The grid's item listener is read from BaseQuickAdapter's field mOnItemClickListener and
        // invoked with the tile's position and a null view. The main looper is then drained so
        // whatever the tap starts or posts has run. An unknown name fails with an AssertionError.
        BaseQuickAdapter<BodyCompositionFragment.BodyCheckDeviceEntry, ?> grid = form.bodyCompositionFragment.deviceEntryAdapter;
        for (int i = 0; i < grid.getData().size(); i++) {
            if (grid.getData().get(i).name.equals(name)) {
                BaseQuickAdapter.OnItemClickListener tap = ReflectionHelpers.getField(grid, "mOnItemClickListener");
                tap.onItemClick(grid, null, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no device " + name);
    }

    /** Scrolls the list (as a finger would) until a row shows the text; that text's view. */
    static View reveal(RecyclerView list, String text) {
        // Checks the laid-out rows first, then scrolls to each position in turn, draining the
        // looper so the RecyclerView lays out. It stops at the first view showing the text and
        // returns null if no position ever shows it.
        View v = find(list, text);
        for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            v = find(list, text);
        }
        return v;
    }

    static void clickInRow(RecyclerView list, String rowText, int id) {
        // findViewById also matches the view itself, so climbing stops at the matched text or the
        // first ancestor that holds the id, which is how a row-level id such as rl_item is
        // reached.
        View v = reveal(list, rowText);
        assertNotNull("no \"" + rowText + "\" shown", v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        click(v.findViewById(id));
    }

}
