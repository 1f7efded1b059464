/*
 * Drives the admin smart-device screens end to end under Robolectric, with the server field
 * answering each device request. Every test first registers canned answers with server.answer,
 * then opens or follows an activity, performs taps, and uses call to pick up the request the
 * screen sent, asserting on its path, query or JSON body before checking what the UI shows. Static
 * permission state in WorkTopFragment is reset before each test, because it outlives a single
 * activity. The helpers at the end locate views, read dialog text and turn time-picker wheels.
 */
package com.tortelin.consultant.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.tortelin.consultant.domain.admin.ac.AirConditionCtrDeviceLight;
import com.tortelin.consultant.domain.admin.locker.LockerList;
import com.tortelin.consultant.ui.admin.MonitorWebViewActivity;
import com.tortelin.consultant.ui.admin.intelligence.AiWarningDetailActivity;
import com.tortelin.consultant.ui.admin.intelligence.AiWarningListActivity;
import com.tortelin.consultant.ui.admin.intelligence.AirConditionerDetailActivity;
import com.tortelin.consultant.ui.admin.intelligence.AirConditionerListActivity;
import com.tortelin.consultant.ui.admin.intelligence.LockerDetailListActivity;
import com.tortelin.consultant.ui.admin.intelligence.LockerDeviceListActivity;
import com.tortelin.consultant.ui.admin.intelligence.password.AddDoorPasswordActivity;
import com.tortelin.consultant.ui.admin.intelligence.password.PasswordManageActivity;
import com.tortelin.consultant.ui.admin.light.LightDetailActivity;
import com.tortelin.consultant.ui.admin.light.LightListActivity;
import com.tortelin.consultant.ui.admin.v2.MonitorActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.admin.intelligence.ChooseDeviceListActivity;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.intelligence.GateDeviceChartActivity;
import com.tortelin.consultant.ui.admin.intelligence.GateDeviceChartDetailActivity;
import com.tortelin.consultant.ui.admin.intelligence.GateDeviceListActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Smart devices, driven through the server's device calls. */
public class DevicesTest extends AppTestCase {

    /** Module config of an admin with every permission bit of the features used here. */
    static final String MODULES = "{\"config\":{\"enableMonitor\":true},\"permission\":{\"featureItemsPermission\":"
            + "\"{\\\"32\\\":-1,\\\"512\\\":-1,\\\"16384\\\":-1,\\\"1\\\":-1}\"}}";

    /**
     * Runs before every test, so each one starts signed in as the fixture admin with the modules
     * answer ready.
     */
    @Before
    public void signInAdmin() {
        signIn(fixture("devices_admin.json"));
        // The permission module is a static field, so a value left by an earlier test would
        // otherwise carry over into this one.
        WorkTopFragment.permissionModule = null;
        server.answer("GET", "/api/fitnessCenter/center/101/modules/v2", MODULES);
    }

    /** The worktop tab of the admin home, loaded. */
    private IndexActivityV2 worktop() {
        // Opening the home screen alone is not enough; the worktop entries are checked only after
        // the modules request has been answered and consumed.
        IndexActivityV2 home = open(IndexActivityV2.class);
        call("GET", "/api/fitnessCenter/center/101/modules/v2");
        return home;
    }

    @Test
    public void worktopSmartDevicesOpensTheTypeGrid() {
        IndexActivityV2 home = worktop();
        // The grid of device types is expected to list the locker entry, and tapping the gate
        // entry must lead on to the gate list.
        tap(home, "智能设备");
        ChooseDeviceListActivity types = follow(ChooseDeviceListActivity.class);
        assertNotNull(find(types.recyclerview, "智能更衣柜"));
        tap(types, "智能门禁");
        follow(GateDeviceListActivity.class);
    }

    @Test
    public void openAnOnlineGateThenReadItsAccessLog() {
        // The gate list is opened directly rather than through the worktop, so the permission
        // module is set by hand from the same config.
        WorkTopFragment.permissionModule = JsonUtils.object(MODULES, PermissionModule.class);
        server.answer("GET", "/api/center/accessAppConfig/101/list", "{\"accessControlApps\":["
                + "{\"id\":6,\"deviceName\":\"后门\",\"status\":0},{\"id\":7,\"deviceName\":\"前门\",\"status\":1}]}");
        server.answer("POST", "/api/center/accessAppConfig/101/7/openCenterGate", null);
        GateDeviceListActivity gates = open(GateDeviceListActivity.class);
        call("GET", "/api/center/accessAppConfig/101/list");
        // online gates come first
        assertEquals("前门", gates.mAdapter.getItem(0).getDeviceName());
        // The row with status 0 is tapped first, and no open request may follow for id 6.
        tap(gates, "后门");
        assertNull(server.last("POST", "/api/center/accessAppConfig/101/6/openCenterGate"));
        // Gate 7 has status 1, so tapping it posts the open command, and the dialog then shows the
        // expected sent text.
        tap(gates, "前门");
        call("POST", "/api/center/accessAppConfig/101/7/openCenterGate");
        assertEquals("已发送开门命令", text(ShadowDialog.getLatestDialog(), R.id.tv_content));

        server.answer("POST", "/api/center/accessAppConfig/101/accesslog/statistics",
                "[{\"deviceId\":7,\"deviceName\":\"前门\",\"count\":3},{\"deviceId\":6,\"deviceName\":\"后门\",\"count\":1}]");
        tap(gates, "使用记录");
        // The chart screen posts the statistics request with the center id in its body.
        GateDeviceChartActivity chart = follow(GateDeviceChartActivity.class);
        ServerStandIn.Call stats = call("POST", "/api/center/accessAppConfig/101/accesslog/statistics");
        assertEquals(101, stats.json().get("centerId").getAsInt());
        // The total shown sums the counts of both devices: 3 + 1 gives the expected label.
        assertNotNull(find(chart.rv, "4次"));

        server.answer("POST", "/api/center/accessAppConfig/101/accesslog/page", "{\"totalPages\":1,\"data\":["
                + "{\"traineeId\":55,\"traineeName\":\"张会员\",\"deviceName\":\"前门\",\"userType\":1,\"createDate\":1700000000000}]}");
        tap(chart, "前门");
        // Tapping the row for device 7 narrows the log page request to that id, so deviceIds is
        // [7].
        GateDeviceChartDetailActivity detail = follow(GateDeviceChartDetailActivity.class);
        ServerStandIn.Call page = call("POST", "/api/center/accessAppConfig/101/accesslog/page");
        assertEquals("[7]", page.json().get("deviceIds").toString());
        assertNotNull(find(detail.rv, "张会员"));

        // Choosing the staff entry in the user-type dialog triggers a second page request, which
        // is awaited because it is not sent at once.
        click(detail, R.id.rl_user_type);
        tap(ShadowDialog.getLatestDialog(), "员工");
        until("staff filter", () -> server.calls().stream().filter(c -> c.path.endsWith("/accesslog/page")).count() == 2);
        // The staff filter is sent as userType 3, while the log row in the answer had userType 1.
        assertEquals(3, server.last("POST", "/api/center/accessAppConfig/101/accesslog/page").json().get("userType").getAsInt());
    }

    @Test
    public void openOneLockerDoorThenBatchOpenTemporaryLockers() {
        // The cabinet list holds one type (id 5) with two doors; only A01 carries an IC card
        // number.
        server.answer("GET", "/api/center/locker/101/list", "{\"typeLockers\":[{\"typeId\":5,\"title\":\"A区更衣柜\",\"lockers\":["
                + "{\"id\":31,\"number\":\"A01\",\"icCardNumber\":\"IC-1\",\"status\":0,\"usageStatus\":0},"
                + "{\"id\":32,\"number\":\"A02\",\"status\":0,\"usageStatus\":1}]}]}");
        server.answer("GET", "/api/center/locker/distribute/101/31/open", null);
        // The batch-open path carries the type id 5 taken from the cabinet that was opened.
        server.answer("POST", "/api/center/locker/distribute/101/5/-99/open", null);
        LockerDeviceListActivity cabinets = open(LockerDeviceListActivity.class);
        call("GET", "/api/center/locker/101/list");
        tap(cabinets, "A区更衣柜");
        LockerDetailListActivity doors = follow(LockerDetailListActivity.class);
        // The door screen takes the cabinet title from the list row it was opened from.
        assertEquals("A区更衣柜", doors.tvLockerName.getText().toString());

        tap(doors, "A01");
        // The confirm dialog names the tapped door, and the open request is sent only after
        // confirm is clicked.
        assertEquals("确认打开A01柜门？", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        call("GET", "/api/center/locker/distribute/101/31/open");
        assertEquals("已发送开柜命令", text(ShadowDialog.getLatestDialog(), R.id.tv_content));

        tap(doors, "一键开柜");
        // Picking the temporary-only choice from the batch dialog puts that choice's label into
        // the confirm question.
        tap(ShadowDialog.getLatestDialog(), "仅临时柜（不含租柜）");
        assertEquals("确认打开仅临时柜（不含租柜）？", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        call("POST", "/api/center/locker/distribute/101/5/-99/open");
        assertEquals("已发送开柜命令", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
    }

    @Test
    public void aDoorWithoutCardIsNotOpened() {
        // A02 has no IC card number, unlike A01 in the previous test, and the cabinet is handed
        // over as a parcelable extra without any list request.
        LockerList cabinet = JsonUtils.object("{\"typeId\":5,\"title\":\"A区更衣柜\",\"lockers\":"
                + "[{\"id\":32,\"number\":\"A02\",\"status\":0,\"usageStatus\":1}]}", LockerList.class);
        LockerDetailListActivity doors = open(LockerDetailListActivity.class, extra("lockerList", cabinet));
        tap(doors, "A02");
        assertEquals("该柜门未配置", ShadowToast.getTextOfLatestToast());
        // Besides the toast, no request at all may reach the server.
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void switchARelayOn() {
        // Device 3 has a single relay, 8, reported as off.
        server.answer("GET", "/api/lampCtr/device/101/list", "[{\"id\":3,\"deviceName\":\"一楼灯控\"}]");
        server.answer("GET", "/api/lampCtr/relay/101/list/3",
                "[{\"lampRelayId\":8,\"groundName\":\"大厅\",\"serialNumber\":\"R1\",\"onOffStatus\":false}]");
        server.answer("PUT", "/api/lampCtr/relay/101/onAndOff/8", null);
        LightListActivity lamps = open(LightListActivity.class);
        call("GET", "/api/lampCtr/device/101/list");
        tap(lamps, "一楼灯控");
        LightDetailActivity relays = follow(LightDetailActivity.class);
        call("GET", "/api/lampCtr/relay/101/list/3");
        // The row icon starts as the off switch because onOffStatus is false.
        assertEquals(R.mipmap.ic_switch_false, shownImage(relays.rv, R.id.iv_switch));
        tap(relays, "大厅/R1");
        // The tap sends the opposite of the current state as a query parameter, and the icon then
        // changes to the on switch.
        assertEquals("onOffStatus=true", call("PUT", "/api/lampCtr/relay/101/onAndOff/8").query);
        assertEquals(R.mipmap.ic_switch_true, shownImage(relays.rv, R.id.iv_switch));
    }

    /**
     * Shared by the list and detail answers: an online unit, id 4, that is powered off.
     */
    static final String AC_OFF = "{\"id\":4,\"airConditionName\":\"大厅空调\",\"ctrType\":1,\"onLine\":true,"
            + "\"airRealTimeInfo\":{\"powerState\":false}}";

    @Test
    public void powerOnAnAirConditionerAndRaiseItsTemperature() {
        server.answer("POST", "/api/airConditionCtrApi/getAirConditionList", "[" + AC_OFF + "]");
        server.answer("POST", "/api/airConditionCtrApi/getAirConditionInfo", AC_OFF);
        server.answer("POST", "/api/airConditionCtrApi/controlAirCondition/101", "{\"id\":4,\"airConditionName\":\"大厅空调\","
                + "\"ctrType\":1,\"onLine\":true,\"airRealTimeInfo\":{\"powerState\":true,\"temperature\":26.0,"
                + "\"roomTemperature\":29.0,\"workMode\":\"cool\",\"workModeStr\":\"制冷\",\"windSpeedLevel\":\"medium\","
                + "\"windSpeedLevelStr\":\"中风\"}}");
        AirConditionerListActivity list = open(AirConditionerListActivity.class);
        call("POST", "/api/airConditionCtrApi/getAirConditionList");
        // The list row combines the online flag and the power state into a single label.
        assertNotNull(find(list.recyclerview, "在线｜关"));
        tap(list, "大厅空调");
        AirConditionerDetailActivity ac = follow(AirConditionerDetailActivity.class);
        // The detail screen requests fresh info, sending the device id 4 as airConditionCtrId.
        assertEquals(4, call("POST", "/api/airConditionCtrApi/getAirConditionInfo").json().get("airConditionCtrId").getAsInt());
        assertEquals("开启", ac.tvAcOpenOrClose.getText().toString());

        click(ac.ivAcOpenOrClose);
        // The power toggle posts powerState true; the answer then drives the label, the mode and
        // wind line, and the set temperature.
        assertTrue(call("POST", "/api/airConditionCtrApi/controlAirCondition/101").json().get("powerState").getAsBoolean());
        assertEquals("关闭", ac.tvAcOpenOrClose.getText().toString());
        assertEquals("制冷｜中风", ac.tvStatus.getText().toString());
        assertEquals("26.0°C", ac.tvSetTemp.getText().toString());

        // The add button raises the 26.0 set point by one step, so the second control request
        // carries 27.0; that request is awaited because it does not arrive at once.
        click(ac.ivTempAdd);
        until("temperature call", () -> server.calls().stream().filter(c -> c.path.endsWith("/controlAirCondition/101")).count() == 2);
        assertEquals(27.0, server.last("POST", "/api/airConditionCtrApi/controlAirCondition/101").json().get("temperature").getAsDouble(), 0);
    }

    @Test
    public void anOfflineAirConditionerIsNotControlled() {
        AirConditionCtrDeviceLight offline = JsonUtils.object("{\"id\":5,\"airConditionName\":\"瑜伽室空调\",\"ctrType\":1,"
                + "\"onLine\":false,\"airRealTimeInfo\":{\"powerState\":false}}", AirConditionCtrDeviceLight.class);
        // The offline unit is passed straight in as an extra, so the detail screen works from that
        // object.
        AirConditionerDetailActivity ac = open(AirConditionerDetailActivity.class, extra("airConditionCtrDeviceLight", offline));
        click(ac.ivAcOpenOrClose);
        assertEquals("设备离线", ShadowToast.getTextOfLatestToast());
        // An offline device must produce a toast and no control request.
        assertNull(server.last("POST", "/api/airConditionCtrApi/controlAirCondition/101"));
    }

    /**
     * Password access is switched on, and the single password has id 12, which the delete path
     * below uses.
     */
    static final String PASSWORDS = "{\"allowAccessControlByPwd\":true,\"passwords\":[{\"id\":12,\"password\":\"135790\","
            + "\"startDate\":\"2024-05-01\",\"endDate\":\"2024-06-01\"}]}";

    @Test
    public void addCopyAndRemoveDoorPasswordsAndSwitchTheFeatureOff() {
        server.answer("GET", "/api/center/accessAppConfig/101/accessControlPwd", PASSWORDS);
        server.answer("POST", "/api/center/accessAppConfig/101/accessControlPwd", null);
        server.answer("DELETE", "/api/center/accessAppConfig/101/accessControlPwd/12", null);
        server.answer("PUT", "/api/center/accessAppConfig/101/accessControlPwd/status/0", null);
        PasswordManageActivity manage = open(PasswordManageActivity.class);
        call("GET", "/api/center/accessAppConfig/101/accessControlPwd");
        // The validity range is shown as the start and end dates joined into one line.
        assertNotNull(find(manage.getWindow().getDecorView(), "可用日期：2024-05-01～2024-06-01"));

        click(manage, R.id.tv_add);
        AddDoorPasswordActivity add = follow(AddDoorPasswordActivity.class);
        // An 8-digit password sits at the top of the accepted 6 to 8 range.
        type(add, R.id.edt_password, "24680135");
        click(add, R.id.tv_start_time);
        // Wheel 3 set to row 8 for the start and row 22 for the end gives times beginning with 08
        // and 22, as the request body assertions show.
        pick(3, 8);
        click(add, R.id.tv_end_time);
        pick(3, 22);
        click(add, R.id.tv_confirm);
        ServerStandIn.Call added = call("POST", "/api/center/accessAppConfig/101/accessControlPwd");
        assertEquals("24680135", added.json().get("password").getAsString());
        assertEquals("08:", added.json().get("startTime").getAsString().substring(0, 3));
        assertEquals("22:", added.json().get("endTime").getAsString().substring(0, 3));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After a successful add, the add screen finishes on its own.
        assertTrue(add.isFinishing());

        // The copy and remove buttons are found in the management screen's rows once the add
        // screen has closed.
        click(find(manage.getWindow().getDecorView(), R.id.iv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(find(manage.getWindow().getDecorView(), R.id.tv_remove));
        assertEquals("确认移除该密码？", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        call("DELETE", "/api/center/accessAppConfig/101/accessControlPwd/12");
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());

        // Clicking the switch turns the feature off, which is sent as status 0 and hides the add
        // button.
        click(manage, R.id.switch_button);
        call("PUT", "/api/center/accessAppConfig/101/accessControlPwd/status/0");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, manage.findViewById(R.id.tv_add).getVisibility());
    }

    @Test
    public void passwordChecksBeforeSending() {
        AddDoorPasswordActivity add = open(AddDoorPasswordActivity.class);
        // The checks run in order: empty password, then length, then time order; each step fixes
        // only the previous failure.
        click(add, R.id.tv_confirm);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_password, "1234");
        click(add, R.id.tv_confirm);
        assertEquals("请输入6到8位密码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_password, "123456");
        click(add, R.id.tv_start_time);
        pick(3, 20);
        click(add, R.id.tv_end_time);
        // A start at row 20 and an end at row 9 put the start after the end, so confirmation is
        // refused.
        pick(3, 9);
        click(add, R.id.tv_confirm);
        assertEquals("起始时间需在结束时间之前", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts may have sent a request.
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void tapACameraToWatchItsLiveStream() {
        server.answer("GET", "/api/center/monitor/101/activeMonitors",
                "[{\"monitorName\":\"前台\",\"monitorAddress\":\"ezopen://cam/1.live\"}]");
        // The token is answered as a bare string rather than JSON.
        server.answer("GET", "/api/center/monitor/101/monitorToken", "tok-1");
        tap(worktop(), "视频监控");
        MonitorActivity monitors = follow(MonitorActivity.class);
        call("GET", "/api/center/monitor/101/activeMonitors");
        tap(monitors, "前台");
        call("GET", "/api/center/monitor/101/monitorToken");
        MonitorWebViewActivity live = follow(MonitorWebViewActivity.class);
        // The live URL embeds the monitor address unchanged, adds autoplay=1, and appends the
        // token taken from the second request.
        assertEquals("https://open.ys7.com/ezopen/h5/iframe?url=ezopen://cam/1.live&autoplay=1&accessToken=tok-1",
                shadowOf(live.webView).getLastLoadedUrl());
    }

    @Test
    public void confirmAWarningFromTheRecordList() {
        // The record is left without its closing brace so the page answer can close it and the
        // detail answer can extend it with detailList.
        String record = "{\"id\":88,\"warningStrategyName\":\"陌生人尾随\",\"triggerAccessAppName\":\"前门\","
                + "\"snapTime\":\"2024-05-01 10:00\",\"status\":1";
        server.answer("POST", "/api/warning/101/record/page", "{\"totalPages\":1,\"data\":[" + record + "}]}");
        server.answer("GET", "/api/warning/101/record/detail/88", record
                + ",\"detailList\":[{\"traineeId\":55,\"traineeName\":\"张会员\",\"traineePhone\":\"13900000000\"}]}");
        server.answer("POST", "/api/warning/101/record/changeStatus/88/2", null);
        tap(worktop(), "Ai预警");
        AiWarningListActivity list = follow(AiWarningListActivity.class);
        call("POST", "/api/warning/101/record/page");
        // Status 1 shows the pending label on the list row.
        assertTrue(find(list.binding.recyclerView, R.id.tv_status).isShown());
        tap(list, "陌生人尾随");
        AiWarningDetailActivity detail = follow(AiWarningDetailActivity.class);
        call("GET", "/api/warning/101/record/detail/88");
        assertEquals("前门", detail.binding.tvGround.getText().toString());
        assertNotNull(find(detail.binding.rvTrainee, "张会员"));

        click(detail.binding.tvConfirm);
        assertEquals("确定确认该预警记录？", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Confirming sends status 2 for record 88; the detail screen then relabels its button and
        // hides the error view.
        call("POST", "/api/warning/101/record/changeStatus/88/2");
        assertEquals("已确认", detail.binding.tvConfirm.getText().toString());
        assertEquals(View.GONE, detail.binding.tvError.getVisibility());
        // the list learns the new status: the pending label goes
        ShadowLooper.idleMainLooper();
        assertFalse(find(list.binding.recyclerView, R.id.tv_status).isShown());
    }

    // ---- helpers: a user taps what the screen shows

    static View find(View root, int id) {
        // A missing view fails the test with the resource entry name of the id that was looked
        // for.
        View v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        return v;
    }

    /**
     * Wraps one parcelable extra in an Intent for opening a screen with a ready-made object.
     */
    static Intent extra(String key, Parcelable value) {
        return new Intent().putExtra(key, value);
    }

    /** The picture a list row's image view shows. */
    static int shownImage(View list, int id) {
        ((RecyclerView) list).getAdapter();
        // Idling the main looper first lets pending main-thread work run before the row's image
        // view is looked up; the id of the first match in the view tree is returned.
        ShadowLooper.idleMainLooper();
        // The Robolectric shadow reports the resource id the drawable was created from, so it can
        // be compared with mipmap ids.
        return shadowOf(((ImageView) find(list, id)).getDrawable()).getCreatedFromResId();
    }

    /** Turns wheel `column` of the open time picker to row `row` (as a finger would) and confirms. */
    static void pick(int column, int row) {
        // Works on the most recently shown dialog, so it must run right after the click that
        // opened the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are gathered in depth-first view order, and column indexes into that order.
        collect(picker.getWindow().getDecorView(), wheels);
        // setValueInternal is called by reflection with the row and with true as its boolean
        // argument, before the confirm button is tapped.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheels.get(column), "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, row), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        tap(picker, "确定");
    }

    /**
     * Recurses depth-first through view groups; children of a WheelView are not searched.
     */
    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Expects the id to exist in the dialog and to be a TextView; otherwise the cast or getText
     * call throws.
     */
    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
