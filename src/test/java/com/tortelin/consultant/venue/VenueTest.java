/*
 * Runs the venue features of an admin account end to end. The path goes from the admin home
 * through the venue list into a court's schedule grid. From there it books and pays a slot (by
 * polled QR payment or an offline proof photo), locks and unlocks slots, and opens, pays or
 * cancels pending and shared-rent orders. It also checks the venue overview's counts. Every test
 * signs in as the venue admin and points each venue gateway environment at the test server,
 * restoring the hosts afterwards. Screens opened through the overriding open() are destroyed
 * newest first after each test. A few tests call the booking validator, time helpers and phone
 * rule directly.
 */
package com.tortelin.consultant.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.http.VenueGatewayConfig;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.intelligence.GroundDetailActivity;
import com.tortelin.consultant.ui.admin.intelligence.GroundTypeListActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.ui.venuebooking.VenueBookingActionActivity;
import com.tortelin.consultant.ui.venuebooking.VenueBookingActionController;
import com.tortelin.consultant.ui.venuebooking.VenueBookingListActivity;
import com.tortelin.consultant.ui.venuebooking.VenueFreeRentOrderDetailActivity;
import com.tortelin.consultant.ui.venuebooking.VenueInstantBookingValidator;
import com.tortelin.consultant.ui.venuebooking.VenueLockActionActivity;
import com.tortelin.consultant.ui.venuebooking.VenueOrderDetailActivity;
import com.tortelin.consultant.ui.venuebooking.VenuePaymentPhotoActivity;
import com.tortelin.consultant.ui.venuebooking.VenueScheduleActivity;
import com.tortelin.consultant.ui.venuebooking.VenueScheduleGridView;
import com.tortelin.consultant.ui.venuebooking.VenueScheduleTimeUtils;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Venue booking, locks, venue orders and the venue overview. */
@Config(qualifiers = "w360dp-h800dp")
public class VenueTest extends AppTestCase {

    /**
     * The modules answer turns athletic grounds on. The feature permission is a JSON string nested
     * inside JSON, so its quotes are escaped twice.
     */
    static final String MODULES = "{\"config\":{\"enableAthleticGround\":true},"
            + "\"permission\":{\"featureItemsPermission\":\"{\\\"8192\\\":-1}\"}}";
    /**
     * One venue, id 3, with a single court, id 31, open to both whole and shared rent. Both ids
     * recur in the request paths and in the assertions below.
     */
    static final String GROUNDS = "[{\"id\":3,\"name\":\"羽毛球馆\",\"typeStr\":\"羽毛球\",\"athleticGroundSitesList\":"
            + "[{\"id\":31,\"serialNumber\":\"1号场\",\"siteType\":1,\"status\":1,\"fullRent\":true,\"freeRent\":true}]}]";
    /**
     * Today as yyyyMMdd, read once when the test instance is built. The reserve-list path and
     * lock-detail answers use this field, while schedule() reads the date again.
     */
    final String today = DateUtils.getNowTime("yyyyMMdd");
    /**
     * The schedule request path for venue 3 on today's date. It must match what the schedule
     * screen asks for, or no answer is found.
     */
    final String reserveList = "/api/athleticGround/101/getAthleticGroundReserveList/3/" + today;

    /** The venue schedule of one court (1号场, whole rent) from 08:00 to 11:00; ins: its three hours. */
    static String schedule(String ins) {
        // Four time marks give three one-hour rows (08:00–09:00, 09:00–10:00, 10:00–11:00). The
        // ins list gives the cells of court 31 in row order, so its first object is row 0.
        return "{\"planDate\":" + DateUtils.getNowTime("yyyyMMdd") + ",\"times\":[\"08:00\",\"09:00\",\"10:00\",\"11:00\"],"
                + "\"rentInfo\":{\"pcFullRent\":true,\"fullRentInfo\":\"{}\"},\"reserve\":[{\"id\":31,\"serialNumber\":\"1号场\",\"siteType\":1,\"status\":1,\"fullRent\":true,\"ins\":[" + ins + "]}]}";
    }

    /**
     * A free cell priced at 60, so one selected slot totals ¥60.
     */
    static final String FREE = "{\"unitPrice\":60.0}";
    /** Locked by staff (lock type 其他). */
    static final String LOCKED = "{\"id\":901,\"isLock\":true,\"lockType\":-1}";
    /** Held by an app order that waits for payment. */
    static final String PENDING = "{\"isLock\":true,\"lockType\":100,\"rentType\":1,\"occupiedWindow\":{\"rentType\":1,"
            + "\"subOrderInfo\":{\"mainOrderId\":700,\"mainOrderStatus\":5}}}";

    /** A venue gateway answer: {"code":"OK","data":data}. */
    void gateway(String method, String path, String data) {
        // Wraps the data in the gateway's envelope with code OK and serves it as the raw HTTP 200
        // body. The envelope code decides success, as aFailedCancelIsReported shows with code
        // Fail.
        server.raw(method, path, 200, "{\"code\":\"OK\",\"message\":\"\",\"data\":" + data + "}");
    }

    /**
     * The original base URL of each gateway environment, indexed by ordinal, so closeScreens can
     * put each one back.
     */
    private final String[] gatewayHosts = new String[VenueGatewayConfig.Env.values().length];

    @Before
    public void signInAdmin() throws Exception {
        // Each test starts signed in as the venue admin from the fixture. Tests that need offline
        // payment types sign in again with an altered fixture.
        signIn(fixture("venue_admin.json"));
        // The worktop's static permission module is cleared so a value cached by an earlier test
        // cannot decide which home entries show.
        WorkTopFragment.permissionModule = null;
        server.answer("GET", "/api/fitnessCenter/center/101/modules/v2", MODULES);
        // The venue gateway's host is that of the environment the app's setting names (PROD when
        // none is set); each environment is pointed at the stand-in.
        for (VenueGatewayConfig.Env env : VenueGatewayConfig.Env.values()) {
            // The host is saved before it is overwritten. Reversing these two lines would lose the
            // original URL.
            gatewayHosts[env.ordinal()] = env.baseUrl;
            gatewayHost(env, server.baseUrl());
        }
    }

    @After
    public void closeScreens() throws Exception {
        // Screens are destroyed newest first, the reverse of the order they were opened. Each goes
        // through pause, stop and destroy so its onDestroy work runs.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        // The saved hosts are written back, so any later test sees the environments' original
        // URLs.
        for (VenueGatewayConfig.Env env : VenueGatewayConfig.Env.values()) {
            gatewayHost(env, gatewayHosts[env.ordinal()]);
        }
    }

    private static void gatewayHost(VenueGatewayConfig.Env env, String host) throws ReflectiveOperationException {
        // Env.baseUrl is found with getField, which needs a public field. It is then written on
        // the given enum constant; setAccessible lets the write through even if the field is
        // final.
        Field baseUrl = VenueGatewayConfig.Env.class.getField("baseUrl");
        baseUrl.setAccessible(true);
        baseUrl.set(env, host);
    }

    /** The screens a test opened are closed through onDestroy: they leave the event bus and stop their work. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Override
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent is allowed. The target class is set on whatever intent is passed, so
        // callers may give just the extras.
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(app, screen);
        // setup() takes the screen through create, start, resume and visible. The controller is
        // kept so closeScreens and the recreate test can reach it later.
        ActivityController<T> controller = Robolectric.buildActivity(screen, i).setup();
        screens.add(controller);
        // Drains posted main-thread work, such as the first load, before the screen is handed
        // back.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Admin home › 场地管理 › 场地预定 › 羽毛球馆 整租: the court's schedule of today. */
    private VenueScheduleActivity scheduleOfTheCourt(String ins) {
        // Both answers are registered before home opens. The venue list and the schedule request
        // them as soon as they open, and they must already be in place.
        server.answer("GET", "/api/athleticGround/101/getOpenedAthleticGroundList", GROUNDS);
        server.answer("GET", reserveList, schedule(ins));
        IndexActivityV2 home = open(IndexActivityV2.class);
        call("GET", "/api/fitnessCenter/center/101/modules/v2");
        tap(home, "场地预定");
        VenueBookingListActivity venues = follow(VenueBookingListActivity.class);
        call("GET", "/api/athleticGround/101/getOpenedAthleticGroundList");
        // The venue list shows the only venue by name once its request has answered.
        assertNotNull(find(venues.binding.rvVenue, "羽毛球馆"));
        // list() lays out the venue list first, because its generated layout can leave it with no
        // height. Child 0 is the only venue, and its whole-rent button opens the schedule.
        click(list(venues.binding.rvVenue).getChildAt(0).findViewById(R.id.tv_whole));
        VenueScheduleActivity schedule = follow(VenueScheduleActivity.class);
        call("GET", reserveList);
        return schedule;
    }

    @Test
    public void bookAVenueSlotAndPayByQrCode() {
        // Rows 0 and 1 are free. Row 2 is already taken by a whole rent (status 1, rentType 1),
        // labelled as such.
        VenueScheduleActivity schedule = scheduleOfTheCourt(FREE + "," + FREE + ",{\"status\":1,\"rentType\":1}");
        // slot(court, row) reads the grid panel's model, so labels are checked without drawing the
        // grid.
        assertEquals("整租", slot(schedule, 0, 2).label);
        // Tapping row 1 selects one free slot, giving a count of one and an amount of ¥60.
        tapSlot(schedule, 0, 1);
        assertEquals("已选1 个场次", schedule.binding.tvSelectedCount.getText().toString());
        assertEquals("¥ 60", schedule.binding.tvAmount.getText().toString());

        server.answer("GET", "/api/athleticGround/101/getAthleticGroundCards/3/-1", "{\"deductionSettings\":[],\"discountSettings\":[]}");
        // The preview answer fixes the amount shown on the booking sheet: total 60, no discount,
        // 60 payable.
        gateway("POST", "/ground/app-api/order/preview", "{\"totalAmount\":60,\"discountAmount\":0,\"payableAmount\":60}");
        click(schedule.binding.tvSubmit);
        VenueBookingActionActivity booking = follow(VenueBookingActionActivity.class);
        call("GET", "/api/athleticGround/101/getAthleticGroundCards/3/-1");
        JsonObject preview = call("POST", "/ground/app-api/order/preview").json();
        // The preview body carries one booking item, for court 31.
        JsonObject item = preview.getAsJsonArray("bookingItems").get(0).getAsJsonObject();
        assertEquals(31, item.get("siteId").getAsInt());
        assertEquals("¥60", booking.binding.tvOrderAmount.getText().toString());

        // The contact phone is plain digits, which the phone rule accepts.
        type(booking, R.id.et_phone, "13900000009");
        type(booking, R.id.et_member_name, "赵六");
        gateway("POST", "/ground/app-api/order/submit", "{\"mainOrderId\":700,\"payStatus\":0}");
        // Status 0 from the wake means payment is still open. Together with the QR link, this
        // sends the booking to the QR screen.
        gateway("POST", "/ground/app-api/order/pay/wake", "{\"mainOrderId\":700,\"payStatus\":0,\"payFlowId\":880,"
                + "\"amount\":60,\"qrPayUrl\":\"https://pay.example/qr/880\"}");
        // A status answer of 1 ends the payment as paid on the first poll.
        gateway("GET", "/trade/api/payminiapp/order/payStatus", "1");
        click(booking.binding.tvConfirm);
        // The submit body carries the phone and name typed on the sheet.
        JsonObject order = call("POST", "/ground/app-api/order/submit").json();
        assertEquals("13900000009", order.get("contactPhone").getAsString());
        assertEquals("赵六", order.get("contactName").getAsString());
        JsonObject wake = call("POST", "/ground/app-api/order/pay/wake").json();
        assertEquals(700, wake.get("mainOrderId").getAsInt());
        assertEquals(10, wake.get("payChannel").getAsInt());
        follow(PayQrCodeActivity.class);

        // the customer pays; the next status query finds the payment done
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The first status query is made only once five seconds have passed. It carries the
        // payFlowId from the wake answer, 880, as its query.
        assertEquals("payFlowId=880", call("GET", "/trade/api/payminiapp/order/payStatus").query);
        // until() polls, because the booking finishes only after the status answer arrives on its
        // own thread.
        until("the booking to end", booking::isFinishing);
        assertEquals("预定成功", ShadowToast.getTextOfLatestToast());

        // the schedule takes the result and shows the slot booked
        server.answer("GET", reserveList, schedule(FREE + ",{\"status\":1,\"rentType\":1},{\"status\":1,\"rentType\":1}"));
        // The booking's result code and intent are handed to the schedule under
        // REQUEST_BOOKING_ACTION, which reloads it. The new answer was registered first, so the
        // reload finds row 1 taken.
        shadowOf(schedule).callOnActivityResult(VenueScheduleActivity.REQUEST_BOOKING_ACTION,
                shadowOf(booking).getResultCode(), shadowOf(booking).getResultIntent());
        // shows() guards the wait: the grid is empty while it reloads, and slot() would throw on a
        // missing cell.
        until("the reloaded schedule", () -> shows(schedule, 0, 1) && "整租".equals(slot(schedule, 0, 1).label));
    }

    @Test
    public void addingABookingNeedsASlot() {
        VenueScheduleActivity schedule = scheduleOfTheCourt(FREE + "," + FREE + "," + FREE);
        // With no slot selected, submit only shows a toast, and no screen is started.
        click(schedule.binding.tvSubmit);
        assertEquals("请先选择一个场次", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockASlotThenUnlockIt() {
        VenueScheduleActivity schedule = scheduleOfTheCourt(FREE + "," + FREE + "," + FREE);
        // Row 0 is the 08:00 hour, which becomes the slot's startTime in the lock request.
        tapSlot(schedule, 0, 0);
        click(schedule.binding.tvLock);
        VenueLockActionActivity lock = follow(VenueLockActionActivity.class);
        type(lock, R.id.et_remark, "校队训练");
        gateway("POST", "/ground/app-api/lock", "{}");
        click(lock.binding.tvConfirm);
        JsonObject sent = call("POST", "/ground/app-api/lock").json();
        // The lock body names venue 3 as groundId, court 31 as the slot's siteId, and today in
        // yyyy-MM-dd as the date rule's start.
        assertEquals(3, sent.get("groundId").getAsInt());
        assertEquals("校队训练", sent.get("note").getAsString());
        assertEquals(31, sent.getAsJsonArray("slots").get(0).getAsJsonObject().get("siteId").getAsInt());
        assertEquals("08:00", sent.getAsJsonArray("slots").get(0).getAsJsonObject().get("startTime").getAsString());
        assertEquals(DateUtils.getNowTime("yyyy-MM-dd"), sent.getAsJsonObject("dateRule").get("startDate").getAsString());
        // The lock screen finishes as soon as the lock answer arrives.
        assertTrue(lock.isFinishing());

        // the schedule reloads with the slot locked
        server.answer("GET", reserveList, schedule(LOCKED + "," + FREE + "," + FREE));
        // The lock screen's result is handed to the schedule under REQUEST_LOCK_ACTION. The reload
        // then reads the answer in which row 0 holds LOCKED.
        shadowOf(schedule).callOnActivityResult(VenueScheduleActivity.REQUEST_LOCK_ACTION,
                shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        // The reloaded cell is labelled as locked, because LOCKED has isLock true.
        until("the locked slot", () -> shows(schedule, 0, 0) && "锁定".equals(slot(schedule, 0, 0).label));

        // a tap on it shows the lock, which can be removed
        server.answer("POST", "/api/athleticGround/101/lockDetail/901", "{\"lockId\":901,\"status\":1,\"lockType\":-1,"
                + "\"operName\":\"钱店长\",\"note\":\"校队训练\",\"planDate\":" + today + ",\"sites\":[{\"siteName\":\"1号场\","
                + "\"siteType\":1,\"startTime\":\"08:00\",\"endTime\":\"09:00\"}]}");
        // Answers for the lock detail and the removal. The cell's id, 901 from LOCKED, picks the
        // detail path.
        server.answer("POST", "/api/athleticGround/101/removeLock", "{}");
        // A tap on a locked cell loads its detail and shows it in a dialog with the lock's state
        // and note.
        tapSlot(schedule, 0, 0);
        call("POST", "/api/athleticGround/101/lockDetail/901");
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(detail, "已锁定"));
        assertNotNull(find(detail, "校队训练"));
        // The free schedule is registered before the removal, so the reload that follows shows the
        // cell free again.
        server.answer("GET", reserveList, schedule(FREE + "," + FREE + "," + FREE));
        click(detail.findViewById(R.id.tv_remove_lock));
        // removeLock sends the lock ids as a list holding only 901.
        assertEquals("[901]", call("POST", "/api/athleticGround/101/removeLock").json().get("ids").toString());
        until("the free slot", () -> shows(schedule, 0, 0) && slot(schedule, 0, 0).status == VenueBookingModels.ScheduleSlot.STATUS_AVAILABLE);
    }

    @Test
    public void aLockOfUnknownKindAsksForARefresh() {
        // The screen does not handle this lock type. The cell is still labelled as locked, but a
        // tap only asks for a refresh and no detail request for 902 is sent.
        VenueScheduleActivity schedule = scheduleOfTheCourt("{\"id\":902,\"isLock\":true,\"lockType\":7}," + FREE + "," + FREE);
        assertEquals("锁定", slot(schedule, 0, 0).label);
        tapSlot(schedule, 0, 0);
        assertEquals("锁场信息缺失，请刷新后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("POST", "/api/athleticGround/101/lockDetail/902"));
    }

    @Test
    public void payAPendingVenueOrderOrCancelIt() {
        // Row 0 is held by the app's pending order 700 (mainOrderStatus 5) and labelled as
        // awaiting payment.
        VenueScheduleActivity schedule = scheduleOfTheCourt(PENDING + "," + FREE + "," + FREE);
        assertEquals("待付", slot(schedule, 0, 0).label);
        gateway("GET", "/ground/app-api/order/mainOrderDetail", "{\"mainOrderId\":700,\"status\":5,\"statusStr\":\"待支付\","
                + "\"sourceStr\":\"现场预订\",\"subscriber\":{\"name\":\"赵六\",\"phone\":\"13900000009\"},"
                + "\"amountInfo\":{\"totalAmount\":60,\"payableAmount\":60,\"discountAmount\":0}}");
        tapSlot(schedule, 0, 0);
        VenueOrderDetailActivity order = follow(VenueOrderDetailActivity.class);
        // The order detail comes from the gateway, with the order id 700 as its query.
        assertEquals("mainOrderId=700", call("GET", "/ground/app-api/order/mainOrderDetail").query);
        assertEquals("待支付", order.binding.tvOrderStatus.getText().toString());
        assertEquals("赵六", order.binding.tvBookerName.getText().toString());
        // A pending order offers immediate payment on its action button.
        assertEquals("立即支付", order.binding.tvAction.getText().toString());

        // pay: the wake answers that the payment went through at once
        gateway("POST", "/ground/app-api/order/pay/wake", "{\"mainOrderId\":700,\"payStatus\":1,\"payFlowId\":881}");
        // With payStatus 1 in the wake answer, payment ends at once: no QR screen opens, and the
        // detail closes with EXTRA_ORDER_CHANGED set to true.
        click(order.binding.tvAction);
        assertEquals(700, call("POST", "/ground/app-api/order/pay/wake").json().get("mainOrderId").getAsInt());
        until("the paid order to close", order::isFinishing);
        assertTrue(shadowOf(order).getResultIntent().getBooleanExtra(VenueOrderDetailActivity.EXTRA_ORDER_CHANGED, false));

        // cancel: the same order opened again
        shadowOf(schedule).callOnActivityResult(VenueScheduleActivity.REQUEST_ORDER_DETAIL,
                shadowOf(order).getResultCode(), shadowOf(order).getResultIntent());
        // Passing the result back makes the schedule reload. The PENDING answer is still
        // registered, so the same cell opens order 700 again.
        call("GET", reserveList);
        tapSlot(schedule, 0, 0);
        VenueOrderDetailActivity again = follow(VenueOrderDetailActivity.class);
        call("GET", "/ground/app-api/order/mainOrderDetail");
        gateway("POST", "/ground/app-api/order/cancelOrder", "{}");
        click(again.binding.tvCancelOrder);
        // Cancelling asks for confirmation in a dialog. Only tapping its confirm text sends the
        // request.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        JsonObject cancel = call("POST", "/ground/app-api/order/cancelOrder").json();
        assertEquals(700, cancel.get("mainOrderId").getAsInt());
        // The cancel body carries the order id and the admin's center, 101.
        assertEquals(101, cancel.get("centerId").getAsInt());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aFailedCancelIsReported() {
        gateway("GET", "/ground/app-api/order/mainOrderDetail", "{\"mainOrderId\":700,\"status\":5,"
                + "\"amountInfo\":{\"totalAmount\":60,\"payableAmount\":60,\"discountAmount\":0}}");
        // The envelope code is Fail while the HTTP status is 200, so the cancel counts as failed.
        // It is reported in a toast and the detail stays open.
        server.raw("POST", "/ground/app-api/order/cancelOrder", 200, "{\"code\":\"Fail\",\"message\":\"\"}");
        // The detail is opened directly by order id, with no schedule behind it.
        VenueOrderDetailActivity order = open(VenueOrderDetailActivity.class,
                new Intent().putExtra(VenueOrderDetailActivity.EXTRA_MAIN_ORDER_ID, 700L));
        call("GET", "/ground/app-api/order/mainOrderDetail");
        click(order.binding.tvCancelOrder);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        call("POST", "/ground/app-api/order/cancelOrder");
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!order.isFinishing());
    }

    @Test
    public void aDropInOrderOpensFromItsSharedSlot() {
        server.answer("GET", "/api/athleticGround/101/getOpenedAthleticGroundList", GROUNDS);
        // A shared-rent schedule with one row on court 31: 1 of 4 places is taken by pending order
        // 700, whose booker is listed inside the occupied window.
        server.answer("GET", reserveList, "{\"planDate\":" + today + ",\"times\":[\"08:00\",\"09:00\"],"
                + "\"rentInfo\":{\"pcFreeRent\":true,\"freeRentInfo\":\"{}\"},\"reserve\":[{\"id\":31,\"serialNumber\":\"1号场\","
                + "\"siteType\":1,\"status\":1,\"freeRent\":true,\"ins\":[{\"status\":1,\"rentType\":2,\"rentCount\":1,\"rentTotal\":4,"
                + "\"freeRentUnitPrice\":20.0,\"occupiedWindow\":{\"rentType\":2,\"freeRentWindowInfoVO\":{\"startTime\":\"08:00\","
                + "\"endTime\":\"09:00\",\"existPerson\":1,\"limitPerson\":4,\"subOrderInfo\":[{\"mainOrderId\":700,\"mainOrderStatus\":5,"
                + "\"mainOrderStatusStr\":\"待支付\",\"subscriber\":{\"name\":\"赵六\",\"phone\":\"13900000009\"}}]}}}]}]}");
        gateway("GET", "/ground/app-api/order/mainOrderDetail", "{\"mainOrderId\":700,\"status\":5,"
                + "\"amountInfo\":{\"totalAmount\":20,\"payableAmount\":20,\"discountAmount\":0}}");
        IndexActivityV2 home = open(IndexActivityV2.class);
        call("GET", "/api/fitnessCenter/center/101/modules/v2");
        tap(home, "场地预定");
        VenueBookingListActivity venues = follow(VenueBookingListActivity.class);
        call("GET", "/api/athleticGround/101/getOpenedAthleticGroundList");
        // The shared-rent button opens the same schedule screen, this time for shared renting.
        click(list(venues.binding.rvVenue).getChildAt(0).findViewById(R.id.tv_retail));
        VenueScheduleActivity schedule = follow(VenueScheduleActivity.class);
        call("GET", reserveList);
        // A shared cell shows the rent kind and taken/total places on two lines.
        assertEquals("散租\n1/4", slot(schedule, 0, 0).label);
        tapSlot(schedule, 0, 0);
        // A tap on a shared cell opens the list of that hour's orders instead of one order.
        // Tapping the booker's name then opens that order's detail.
        VenueFreeRentOrderDetailActivity dropIns = follow(VenueFreeRentOrderDetailActivity.class);
        assertEquals("1号场", dropIns.binding.tvCourt.getText().toString());
        assertEquals("1/4", dropIns.binding.tvPeople.getText().toString());
        tap(dropIns.binding.rvOrders, "赵六");
        VenueOrderDetailActivity order = follow(VenueOrderDetailActivity.class);
        assertEquals("mainOrderId=700", call("GET", "/ground/app-api/order/mainOrderDetail").query);
        assertEquals("立即支付", order.binding.tvAction.getText().toString());
    }

    @Test
    public void seeTheVenueOverview() {
        // Project 5 is a basketball venue. Its detail lists A1 (status 2), A2 (status 0) and A3
        // (status 0), split into child sites with statuses 1 and 2.
        server.answer("GET", "/api/tvmApp/101/getProject", "[{\"id\":5,\"name\":\"篮球场\",\"typeStr\":\"篮球\"}]");
        server.answer("GET", "/api/tvmApp/101/getProjectDetail/5", "{\"data\":{\"typeStr\":\"篮球\",\"athleticGroundSitesList\":["
                + "{\"id\":51,\"serialNumber\":\"A1\",\"status\":2},{\"id\":52,\"serialNumber\":\"A2\",\"status\":0},"
                + "{\"id\":53,\"serialNumber\":\"A3\",\"status\":0,\"childSites\":[{\"id\":531,\"status\":1},{\"id\":532,\"status\":2}]}]}}");
        IndexActivityV2 home = open(IndexActivityV2.class);
        call("GET", "/api/fitnessCenter/center/101/modules/v2");
        tap(home, "场地概况");
        GroundTypeListActivity types = follow(GroundTypeListActivity.class);
        call("GET", "/api/tvmApp/101/getProject");
        tap(types.recyclerview, "篮球场");
        GroundDetailActivity overview = follow(GroundDetailActivity.class);
        call("GET", "/api/tvmApp/101/getProjectDetail/5");
        // 6 half courts: 3 in use, 2 free, 1 booked
        assertEquals("50%\n使用中", text(overview, R.id.tv_use_percent));
        assertEquals(3, overview.usedCount);
        assertEquals(2, overview.freeCount);
        assertEquals(1, overview.orderCount);
        assertNotNull(find(overview.rv, "A1"));
    }

    // ---- rules the venue jobs rest on

    /** The booking sheet (添加预定) of the first free hour of the court, priced at ¥60. */
    private VenueBookingActionActivity bookingSheet() {
        // All three rows are free, and row 0 is selected for the sheet.
        VenueScheduleActivity schedule = scheduleOfTheCourt(FREE + "," + FREE + "," + FREE);
        tapSlot(schedule, 0, 0);
        server.answer("GET", "/api/athleticGround/101/getAthleticGroundCards/3/-1", "{\"deductionSettings\":[],\"discountSettings\":[]}");
        gateway("POST", "/ground/app-api/order/preview", "{\"totalAmount\":60,\"discountAmount\":0,\"payableAmount\":60}");
        click(schedule.binding.tvSubmit);
        VenueBookingActionActivity booking = follow(VenueBookingActionActivity.class);
        // Only the preview request is awaited here. The cards request is answered but not checked.
        call("POST", "/ground/app-api/order/preview");
        return booking;
    }

    /** The order detail of a booking that waits for ¥60. */
    private VenueOrderDetailActivity pendingOrder() {
        // Pending order 700 awaiting ¥60, opened directly by id so the payment tests skip the
        // schedule.
        gateway("GET", "/ground/app-api/order/mainOrderDetail", "{\"mainOrderId\":700,\"status\":5,"
                + "\"amountInfo\":{\"totalAmount\":60,\"payableAmount\":60,\"discountAmount\":0}}");
        VenueOrderDetailActivity order = open(VenueOrderDetailActivity.class,
                new Intent().putExtra(VenueOrderDetailActivity.EXTRA_MAIN_ORDER_ID, 700L));
        call("GET", "/ground/app-api/order/mainOrderDetail");
        return order;
    }

    @Test
    public void instantBookingTakesConsecutiveHoursOfOneCourtOnly() {
        // Slots given in reverse order but back to back on one court pass, so selection order does
        // not matter. The lines below reject a gap between hours, two courts, the same hour twice,
        // an hour ending at 24:00, and an empty selection.
        assertTrue(VenueInstantBookingValidator.canInstantBook(slots(31, "10:00", "11:00", 31, "09:00", "10:00")));
        assertTrue(!VenueInstantBookingValidator.canInstantBook(slots(31, "09:00", "10:00", 31, "11:00", "12:00")));
        assertTrue(!VenueInstantBookingValidator.canInstantBook(slots(31, "09:00", "10:00", 32, "10:00", "11:00")));
        assertTrue(!VenueInstantBookingValidator.canInstantBook(slots(31, "09:00", "10:00", 31, "09:00", "10:00")));
        // 24:00 is not a valid time (parseMinutes gives -1), so a slot ending there cannot be
        // booked at once.
        assertTrue(!VenueInstantBookingValidator.canInstantBook(slots(31, "23:00", "24:00")));
        assertTrue(!VenueInstantBookingValidator.canInstantBook(new ArrayList<>()));
    }

    @Test
    public void scheduleTimesAndTheScrollToNow() {
        // Minutes since midnight: 9*60+30 = 570. A one-digit hour and 24:00 both give -1.
        assertEquals(570, VenueScheduleTimeUtils.parseMinutes("09:30"));
        assertEquals(-1, VenueScheduleTimeUtils.parseMinutes("9:30"));
        assertEquals(-1, VenueScheduleTimeUtils.parseMinutes("24:00"));
        // an hour already begun is past only on the day itself
        assertTrue(VenueScheduleTimeUtils.isBeforeCurrentTime(20261216, 20261216, "09:00", 600));
        assertTrue(!VenueScheduleTimeUtils.isBeforeCurrentTime(20261217, 20261216, "09:00", 600));
        List<String> times = Arrays.asList("09:00", "10:00", "11:00");
        // Row height 120 and gap 10, with the times marking row borders, so two rows lie at 0–120
        // and 130–250. Now at 480 is before the first time, giving 0. 570 is halfway through row
        // 0, giving 60. 630 is halfway through row 1, giving 130+60. 800 lies past the end and
        // stops at the end of row 1, 130+120.
        assertEquals(0, VenueScheduleTimeUtils.calculateScrollOffset(times, 480, 120, 10));
        assertEquals(60, VenueScheduleTimeUtils.calculateScrollOffset(times, 570, 120, 10));
        assertEquals(130 + 60, VenueScheduleTimeUtils.calculateScrollOffset(times, 630, 120, 10));
        assertEquals(130 + 120, VenueScheduleTimeUtils.calculateScrollOffset(times, 800, 120, 10));
        // Times out of ascending order give no scroll.
        assertEquals(0, VenueScheduleTimeUtils.calculateScrollOffset(Arrays.asList("10:00", "09:00"), 570, 120, 10));
    }

    @Test
    public void aRepeatBookingAsksBeforeSkippingTakenDates() {
        VenueBookingActionActivity booking = bookingSheet();
        String day = DateUtils.getNowTime("yyyy-MM-dd");
        // The repeat preview lists two dates: today's hour with status 1, and a later date's hour
        // with status 0, the one the dialog lists as taken.
        gateway("POST", "/ground/app-api/order/preview", "{\"totalAmount\":120,\"discountAmount\":0,\"payableAmount\":120,\"items\":["
                + "{\"startTime\":\"" + day + " 08:00:00\",\"endTime\":\"" + day + " 09:00:00\",\"siteName\":\"1号场\",\"status\":1},"
                + "{\"startTime\":\"2099-01-05 08:00:00\",\"endTime\":\"2099-01-05 09:00:00\",\"siteName\":\"1号场\",\"status\":0}]}");
        // Turning repeat on sends a new preview that carries repeatBookingConfig.
        click(booking.binding.flRepeatSwitch);
        JsonObject repeat = call("POST", "/ground/app-api/order/preview").json().getAsJsonObject("repeatBookingConfig");
        // The expected weekday is resolveRepeatWeekIndex(today) + 1, the single value sent in
        // weekdays.
        int weekday = VenueBookingActionController.resolveRepeatWeekIndex(Integer.parseInt(today)) + 1;
        assertEquals("[" + weekday + "]", repeat.get("weekdays").toString());
        assertTrue(repeat.get("startTime").getAsString().startsWith(day));

        gateway("POST", "/ground/app-api/order/submit", "{\"mainOrderId\":701,\"payStatus\":0}");
        // This button brings up the dialog of taken dates, and no submit is sent while it is open.
        click(booking.binding.tvCancel);
        // the taken date is listed; nothing is sent before it is accepted
        View taken = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(taken, "2099-01-05"));
        assertEquals(null, server.last("POST", "/ground/app-api/order/submit"));
        // Accepting with tv_save sends the submit, with the same weekday rule as the preview.
        click(taken.findViewById(R.id.tv_save));
        JsonObject order = call("POST", "/ground/app-api/order/submit").json();
        assertEquals("[" + weekday + "]", order.getAsJsonObject("repeatBookingConfig").get("weekdays").toString());
        assertEquals("预定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookingPhoneIsDigitsOrATemporaryTNumber() {
        VenueBookingActionActivity booking = bookingSheet();
        // A hyphen makes the phone invalid, so confirm stops with the toast and nothing is
        // submitted.
        type(booking, R.id.et_phone, "139-0000");
        click(booking.binding.tvConfirm);
        assertEquals("请输入纯数字手机号或T开头的临时手机号", ShadowToast.getTextOfLatestToast());
        // T followed by digits passes, and so does an empty phone. A bare T fails.
        assertTrue(VenueBookingActionController.isValidBookingContactPhone("T1001"));
        assertTrue(VenueBookingActionController.isValidBookingContactPhone(""));
        assertTrue(!VenueBookingActionController.isValidBookingContactPhone("T"));
        assertEquals(null, server.last("POST", "/ground/app-api/order/submit"));
    }

    @Test
    public void aFailedOrMalformedPaymentWakeLeavesTheOrderToPayAgain() {
        VenueOrderDetailActivity order = pendingOrder();
        // With payStatus -1 the wake has failed. The toast asks for another payment method and the
        // action stays enabled for another try.
        gateway("POST", "/ground/app-api/order/pay/wake", "{\"mainOrderId\":700,\"payStatus\":-1}");
        click(order.binding.tvAction);
        call("POST", "/ground/app-api/order/pay/wake");
        assertEquals("支付失败，请重新选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(order.binding.tvAction.isEnabled());

        // paying, but without a QR code to show
        gateway("POST", "/ground/app-api/order/pay/wake", "{\"mainOrderId\":700,\"payStatus\":0,\"payFlowId\":882,\"amount\":60}");
        // Status 0 without a QR link is a malformed answer: a toast is shown, and the order stays
        // open.
        click(order.binding.tvAction);
        // Both waits use until(), because the second wake and its toast arrive asynchronously.
        until("the second wake", () -> count("POST", "/ground/app-api/order/pay/wake") == 2);
        until("the malformed answer", () -> "支付响应异常，请重新选择支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!order.isFinishing());
    }

    @Test
    public void aQrPaymentIsPolledEveryFiveSecondsUntilItEnds() {
        VenueOrderDetailActivity order = pendingOrder();
        gateway("POST", "/ground/app-api/order/pay/wake", "{\"mainOrderId\":700,\"payStatus\":0,\"payFlowId\":883,"
                + "\"amount\":60,\"qrPayUrl\":\"https://pay.example/qr/883\"}");
        // Status 0 means the payment is still open, so polling continues.
        gateway("GET", "/trade/api/payminiapp/order/payStatus", "0");
        click(order.binding.tvAction);
        call("POST", "/ground/app-api/order/pay/wake");
        follow(PayQrCodeActivity.class);
        // No status query is made before the first five-second tick.
        assertEquals(0, count("GET", "/trade/api/payminiapp/order/payStatus"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        call("GET", "/trade/api/payminiapp/order/payStatus");
        // still paying: asked again five seconds later, when it has failed
        gateway("GET", "/trade/api/payminiapp/order/payStatus", "-1");
        // Five more seconds bring the second query, which now answers -1.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        until("the second query", () -> count("GET", "/trade/api/payminiapp/order/payStatus") == 2);
        until("the failed payment", () -> "支付失败，请重新选择支付方式".equals(ShadowToast.getTextOfLatestToast()));
        // Five seconds after the failure, the count is still two: polling stops once the payment
        // has failed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(2, count("GET", "/trade/api/payminiapp/order/payStatus"));
        assertTrue(!order.isFinishing());
    }

    @Test
    public void anOfflineVenuePaymentNeedsItsProofPhoto() {
        // openPayType is added to the admin fixture to enable offline payment types. The replace
        // relies on the fixture's exact text, spacing included.
        signIn(fixture("venue_admin.json").replace("\"adminAppPermission\": 1", "\"adminAppPermission\": 1, \"openPayType\": true"));
        VenueOrderDetailActivity order = pendingOrder();
        click(order.binding.tvAction);
        // Cash is picked from the payment-type dialog, which opens the proof-photo screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.v_cash));
        VenuePaymentPhotoActivity proof = follow(VenuePaymentPhotoActivity.class);
        assertEquals("现金收款", proof.binding.tvTitle.getText().toString());
        // The proof screen shows the payable amount from the order, ¥60.
        assertEquals("确认是否已收款 ¥60", proof.binding.tvAmount.getText().toString());
        click(proof.binding.btnConfirm);
        // Confirming without a photo is refused with a toast.
        assertEquals("请选择照片上传", ShadowToast.getTextOfLatestToast());
        // given up: no payment is woken
        click(proof.binding.btnCancel);
        assertTrue(proof.isFinishing());
        assertEquals(0, count("POST", "/ground/app-api/order/pay/wake"));
    }

    @Test
    public void aProofPhotoTakenAfterTheScreenTurnsWakesThePayment() throws Exception {
        signIn(fixture("venue_admin.json").replace("\"adminAppPermission\": 1", "\"adminAppPermission\": 1, \"openPayType\": true"));
        // uploads collects the object paths stored during the test. The first entry is the proof
        // photo's.
        List<String> uploads = objectStorage();
        VenueOrderDetailActivity order = pendingOrder();
        click(order.binding.tvAction);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.v_cash));
        follow(VenuePaymentPhotoActivity.class);
        // The photo screen is the last controller opened. recreate() destroys and rebuilds it as
        // on a configuration change, so the new instance must be fetched again.
        ActivityController<?> screen = screens.get(screens.size() - 1);
        screen.recreate();
        VenuePaymentPhotoActivity proof = (VenuePaymentPhotoActivity) screen.get();
        File photo = new File(app.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG written to the cache dir is enough to act as the picked image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked-image result is delivered straight to the rebuilt screen, which must still
        // accept it.
        proof.onActivityResult(proof.REQUEST_CODE_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wake's answer does not matter here; only the request body is checked.
        gateway("POST", "/ground/app-api/order/pay/wake", "{\"mainOrderId\":700,\"payStatus\":-1}");
        click(proof.binding.btnConfirm);
        String sent = call("POST", "/ground/app-api/order/pay/wake").json().get("dictionaryPhoto").getAsString();
        // dictionaryPhoto must end with the uploaded object's name, taken from its last slash
        // onward.
        assertTrue(sent, sent.endsWith(uploads.get(0).substring(uploads.get(0).lastIndexOf('/'))));
    }

    @Test
    public void theGatewayGoesWhereTheSettingSaysWithItsDevelopTagOnTestEnvironmentsOnly() {
        // staff sign-in: ticket and center go along
        ServerStandIn.Call prod = pendingOrderCall();
        // On the default production environment the token goes in the FAT header, and no develop
        // header is sent.
        assertEquals("test-token", prod.headers.get("FAT"));
        assertEquals(null, prod.headers.get("develop"));
        // the 场地网关 setting (Mine tab, debug builds): SIT with a develop tag
        PreferUtils.setVenueGatewayEnv(app, "sit");
        PreferUtils.setVenueGatewayDevelop(app, "feature-x");
        // In the SIT environment the stored develop tag is sent as the develop header.
        assertEquals("feature-x", pendingOrderCall().headers.get("develop"));
        PreferUtils.setVenueGatewayEnv(app, "prod");
        // Back on production the header is dropped, though the tag is still stored.
        assertEquals(null, pendingOrderCall().headers.get("develop"));
    }

    private ServerStandIn.Call pendingOrderCall() {
        // The count is taken before and after each open, so the returned call is the one this open
        // made.
        int before = count("GET", "/ground/app-api/order/mainOrderDetail");
        pendingOrder();
        assertEquals(before + 1, count("GET", "/ground/app-api/order/mainOrderDetail"));
        return server.last("GET", "/ground/app-api/order/mainOrderDetail");
    }

    /**
     * Takes triples of court id, start and end. Each becomes a selected ¥60 slot on grid court 0
     * at row i/3, with its siteId set afterwards from the Integer given.
     */
    static List<VenueBookingModels.ScheduleSlot> slots(Object... siteStartEnd) {
        List<VenueBookingModels.ScheduleSlot> slots = new ArrayList<>();
        for (int i = 0; i < siteStartEnd.length; i += 3) {
            VenueBookingModels.ScheduleSlot slot = new VenueBookingModels.ScheduleSlot(0, i / 3, "1号场",
                    (String) siteStartEnd[i + 1], (String) siteStartEnd[i + 2], 60d,
                    VenueBookingModels.ScheduleSlot.STATUS_SELECTED, "已选");
            slot.siteId = ((Integer) siteStartEnd[i]).longValue();
            slots.add(slot);
        }
        return slots;
    }

    /**
     * Counts recorded calls that match both method and path.
     */
    private int count(String method, String path) {
        int n = 0;
        for (ServerStandIn.Call c : server.calls()) {
            if (c.method.equals(method) && c.path.equals(path)) n++;
        }
        return n;
    }

    // ---- the schedule grid

    static VenueBookingModels.ScheduleSlot slot(VenueScheduleActivity schedule, int court, int row) {
        // Linear search of the grid panel's slots by court and row index. The first match is
        // returned.
        for (VenueBookingModels.ScheduleSlot s : schedule.binding.gridView.panel.slots) {
            if (s.courtIndex == court && s.timeIndex == row) return s;
        }
        throw new AssertionError("no slot " + court + "/" + row);
    }

    /** Whether the grid holds the cell (it is empty while the schedule reloads). */
    static boolean shows(VenueScheduleActivity schedule, int court, int row) {
        // The same search, but a miss gives false instead of throwing, for use while the grid is
        // reloading.
        for (VenueBookingModels.ScheduleSlot s : schedule.binding.gridView.panel.slots) {
            if (s.courtIndex == court && s.timeIndex == row) return true;
        }
        return false;
    }

    /** A finger's tap on the grid cell of court and row. */
    static void tapSlot(VenueScheduleActivity schedule, int court, int row) {
        VenueScheduleGridView grid = schedule.binding.gridView;
        // The tap hits the cell's centre: left column width plus court*(cell width+gap) plus half
        // a cell, minus the horizontal scroll. Rows work the same way from the header height. For
        // example, court 0, row 1 lands at headerHeight + cellHeight + cellGap + cellHeight/2 −
        // scrollYOffset.
        float x = grid.leftWidth + court * (grid.cellWidth + grid.cellGap) + grid.cellWidth / 2f - grid.scrollXOffset;
        float y = grid.headerHeight + row * (grid.cellHeight + grid.cellGap) + grid.cellHeight / 2f - grid.scrollYOffset;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag or a long
        // press.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    // ---- a user taps what the screen shows

    /**
     * The list as the screen shows it. Several generated layouts give a weighted list no height
     * (a wrap_content column around 0dp/weight children), so such a list is laid out on its own.
     */
    static RecyclerView list(RecyclerView list) {
        // Only a list without height is measured. It gets an exact 360 by 1000 so several rows are
        // bound as children.
        if (list.getHeight() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 360, 1000);
        }
        return list;
    }

    protected static View find(View root, String text) {
        // A shown RecyclerView is laid out first so its rows exist as children to search.
        if (root instanceof RecyclerView && root.isShown()) {
            list((RecyclerView) root);
        }
        // A text match counts only while the view is shown.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        // Walks up from the matched text to the nearest view with a click listener, since labels
        // often sit inside a clickable row. The top view is clicked if none has a listener.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    protected static void tap(Activity a, String text) {
        // Searches the whole window of the activity, dialogs excepted.
        tap(a.getWindow().getDecorView(), text);
    }
}
