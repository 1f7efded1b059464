/*
 * Drives the deposit, deposit template, deposit member, contract signing and installment screens
 * under Robolectric against the scripted test server. It also checks the installment payload
 * builder and the repayment dashboard helpers directly. The before hook signs in a consultant and
 * binds the home screen's ticker service. open is overridden so each screen it opens keeps its
 * ActivityController, and the after hook destroys those screens newest first. The find and tap
 * helpers here match whole text and search horizontally scrolling lists one tab at a time, so they
 * behave differently from the training tests' helpers of the same names.
 */
package com.tortelin.consultant.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.Account;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.domain.installment.InstallmentRepaymentSearchCondition;
import com.tortelin.consultant.domain.installment.InstallmentSignedOrderSearchCondition;
import com.tortelin.consultant.event.DealWithDepositEditEvent;
import com.tortelin.consultant.event.PayOrderEvent;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.service.TimerService;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.admin.v2.installment.InstallmentOrderDetailActivity;
import com.tortelin.consultant.ui.admin.v2.installment.InstallmentRepaymentActivity;
import com.tortelin.consultant.ui.admin.v2.installment.InstallmentSignedOrderActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PaySuccessActivity;
import com.tortelin.consultant.ui.trainee.deposit.CardMemberListActivity;
import com.tortelin.consultant.ui.trainee.deposit.DealWithDepositDetailActivity;
import com.tortelin.consultant.ui.trainee.deposit.DealWithDepositEditActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositAgreementActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositListActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositSignActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositTemplateEditActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositTemplateListActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositTemplateQrCodeActivity;
import com.tortelin.consultant.utils.InstallmentRequestPayloadBuilder;
import com.tortelin.consultant.utils.InstallmentUiUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Deposits, deposit templates, deposit members and their signatures, installment orders and repayments. */
@Config(qualifiers = "w360dp-h800dp")
public class DepositTest extends AppTestCase {

    /**
     * One customer in the shape the customer list reads (total plus data). Tests pick the row by
     * its name, and its id 501 is the one in the deposit paths.
     */
    static final String PRE_TRAINEES = "{\"total\":1,\"data\":[{\"id\":501,\"name\":\"张三\",\"phone\":\"13900000001\",\"sex\":1}]}";

    @Before
    public void home() {
        // The home screen binds TimerService. The service created here is registered with its
        // binder for that component, so the bind the home screen makes receives this instance.
        signInConsultant();
        // the home screen binds its ticker service
        TimerService timer = Robolectric.setupService(TimerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class), timer.onBind(null));
    }

    /** The screens a test opened are closed through onDestroy: they leave the event bus and stop their work. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Override
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent becomes an empty one, and setClass points it at the screen. setup() runs
        // the screen up to resumed and visible. The controller is kept for teardown. Idling the
        // main looper then runs whatever the screen posted while starting, such as its first load.
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(app, screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, i).setup();
        screens.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Goes newest first, so a screen opened over another is torn down before it. Each screen
        // passes through pause, stop and destroy in lifecycle order.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    /** Home › add menu › 定金 › the customer: the deposit form, or the deposit the customer has. */
    private <T extends Activity> T depositFormOf(Class<T> screen) {
        // Only the customer list is answered here. The caller must first answer
        // traineePreDeposit/501, because that answer decides which screen follows, and the caller
        // names that screen.
        server.answer("POST", "/api/saleConsultant/proposedMember/list/v2", PRE_TRAINEES);
        IndexActivity home = open(IndexActivity.class);
        click(home, R.id.iv_add);
        // The add menu is a popup whose content lives in its own view, so the deposit item is
        // looked up in mMenuView rather than in the activity.
        click(home.popMenuAdd.mMenuView.findViewById(R.id.ll_add_deposit));
        SelectTraineeActivity customers = follow(SelectTraineeActivity.class);
        call("POST", "/api/saleConsultant/proposedMember/list/v2");
        tap(customers, "张三");
        call("GET", "/api/saleConsultant/member/101/traineePreDeposit/501");
        return follow(screen);
    }

    @Test
    public void takeADepositFromACustomer() {
        // A deposit answer with data null means the customer has none, so the edit form follows
        // instead of the detail.
        server.raw("GET", "/api/saleConsultant/member/101/traineePreDeposit/501", 200, "{\"status\":0,\"message\":\"\",\"data\":null}");
        server.answer("POST", "/api/saleConsultant/member/101/addPreDeposit/501",
                "{\"id\":77,\"traineeName\":\"张三\",\"usedType\":1,\"amount\":200.0,\"duration\":30,\"comment\":\"周末来\"}");
        server.answer("GET", "/api/saleConsultant/member/101/getProtocolSetting", "{\"deposit\":false}");
        DealWithDepositEditActivity form = depositFormOf(DealWithDepositEditActivity.class);
        // A new deposit defaults to the member card usage, and goes out as usedType 1.
        assertEquals("会员卡", text(form, R.id.tv_deposit_type));
        type(form, R.id.edt_deposit_amount, "200");
        type(form, R.id.edt_days, "30");
        type(form, R.id.edt_comment, "周末来");
        click(form, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/saleConsultant/member/101/addPreDeposit/501");
        // The typed "200" goes out as the number 200.0, and "30" as the integer 30.
        assertEquals(200.0, sent.json().get("amount").getAsDouble(), 0);
        assertEquals(30, sent.json().get("duration").getAsInt());
        assertEquals(1, sent.json().get("usedType").getAsInt());

        // The saved deposit's detail loads the center's protocol setting. With deposit false no
        // contract is needed, so the button offers payment directly.
        DealWithDepositDetailActivity deposit = follow(DealWithDepositDetailActivity.class);
        call("GET", "/api/saleConsultant/member/101/getProtocolSetting");
        assertEquals("200.0元", text(deposit, R.id.edt_deposit_amount));
        assertEquals("30天", text(deposit, R.id.edt_days));
        assertEquals("发起付款", text(deposit, R.id.tv_submit));

        // collect: the customer scans the order's QR code, then the deposit shows as paid
        server.answer("GET", "/api/saleConsultant/lcPay/101/getPreDepositOrder/77/010",
                "{\"orderId\":900,\"qrCodeLink\":\"weixin://pay/900\",\"amount\":20000}");
        // The order status is answered as "1". After a refresh the deposit shows 已付款 and the
        // success screen opens.
        server.answer("GET", "/api/saleConsultant/lcPay/getOrderStatus/101/order/900", "1");
        click(deposit, R.id.tv_submit);
        PayQrCodeActivity qr = follow(PayQrCodeActivity.class);
        call("GET", "/api/saleConsultant/lcPay/101/getPreDepositOrder/77/010");
        assertEquals("¥200.0", text(qr, R.id.tv_price));
        // Called directly, so the detail screen checks order 900, the order from the QR step,
        // without waiting for another trigger.
        deposit.onRefresh();
        call("GET", "/api/saleConsultant/lcPay/getOrderStatus/101/order/900");
        assertEquals("已付款", text(deposit, R.id.tv_submit));
        PaySuccessActivity done = follow(PaySuccessActivity.class);
        click(done, R.id.tv_cancel);
        assertTrue(done.isFinishing());
    }
    @Test
    public void anAmountBelowTenCentsIsRefused() {
        server.raw("GET", "/api/saleConsultant/member/101/traineePreDeposit/501", 200, "{\"status\":0,\"message\":\"\",\"data\":null}");
        DealWithDepositEditActivity form = depositFormOf(DealWithDepositEditActivity.class);
        // 0.05 is below the 0.1 floor. It is refused by a toast, and no add request is recorded.
        type(form, R.id.edt_deposit_amount, "0.05");
        type(form, R.id.edt_days, "30");
        click(form, R.id.tv_submit);
        assertEquals("请输入大于0.1的金额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("POST", "/api/saleConsultant/member/101/addPreDeposit/501"));
    }

    @Test
    public void addADepositTemplateAndShowItsQrCode() {
        server.answer("POST", "/api/saleConsultant/proposedMember/list/v2", PRE_TRAINEES);
        server.answer("POST", "/api/center/deposit/template/101/list", "[]");
        server.answer("POST", "/api/center/deposit/template/101/save", "{}");
        server.answer("POST", "/api/center/deposit/template/101/31/qr", "iVBORw0KGgo=");
        IndexActivity home = open(IndexActivity.class);
        click(home, R.id.iv_add);
        click(home.popMenuAdd.mMenuView.findViewById(R.id.ll_add_deposit));
        SelectTraineeActivity customers = follow(SelectTraineeActivity.class);
        // The customer list's template entry leads to the template list.
        click(customers, R.id.ll_template);
        DepositTemplateListActivity templates = follow(DepositTemplateListActivity.class);
        // the usages this center sells: member cards and private courses
        assertEquals("[1,2]", call("POST", "/api/center/deposit/template/101/list").json().get("types").toString());

        click(templates.titleBar.ivRight);
        DepositTemplateEditActivity form = follow(DepositTemplateEditActivity.class);
        type(form, R.id.edt_name, "体验定金");
        type(form, R.id.edt_deposit_amount, "99.5");
        type(form, R.id.edt_days, "15");
        // The list answer is replaced before submitting, so the reload after the save returns the
        // new template with id 31. The QR path below uses that id.
        server.answer("POST", "/api/center/deposit/template/101/list",
                "[{\"id\":31,\"name\":\"体验定金\",\"type\":1,\"price\":99.5,\"effectiveDays\":15}]");
        click(form, R.id.tv_submit);
        ServerStandIn.Call saved = call("POST", "/api/center/deposit/template/101/save");
        assertEquals("体验定金", saved.json().get("name").getAsString());
        assertEquals(99.5, saved.json().get("price").getAsDouble(), 0);
        assertEquals(15, saved.json().get("effectiveDays").getAsInt());
        // The type was never chosen on the form, so it defaults to 1.
        assertEquals(1, saved.json().get("type").getAsInt());
        assertEquals("模板提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // the list reloads with the new template; its QR code is for customers to pay
        until("the new template", () -> find(templates.recyclerview, "体验定金") != null);
        click(templates.recyclerview.getChildAt(0).findViewById(R.id.tv_create_qr_code));
        DepositTemplateQrCodeActivity qr = follow(DepositTemplateQrCodeActivity.class);
        call("POST", "/api/center/deposit/template/101/31/qr");
        assertEquals("体验定金", text(qr, R.id.tv_title));
        assertEquals("请用户扫码支付定金", text(qr, R.id.tv_hint));
        assertEquals(View.GONE, qr.mEmptyLayout.getVisibility());
    }

    @Test
    public void aTemplateNeedsMoreThanZeroDays() {
        DepositTemplateEditActivity form = open(DepositTemplateEditActivity.class);
        type(form, R.id.edt_name, "体验定金");
        type(form, R.id.edt_deposit_amount, "100");
        // Zero days is refused before any save request.
        type(form, R.id.edt_days, "0");
        click(form, R.id.tv_submit);
        assertEquals("请输入0以上的有效天数", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("POST", "/api/center/deposit/template/101/save"));
    }

    @Test
    public void depositMembersFilteredByStatus() {
        // One deposit row on the first page (path /0/20). Its usage and status arrive as display
        // text.
        server.answer("POST", "/api/weex/deposit/101/list/0/20", "{\"totalPages\":1,\"data\":[{\"id\":8,\"traineeId\":501,"
                + "\"traineeName\":\"张三\",\"usedType\":\"会员卡\",\"status\":\"有效\",\"amount\":200.0,\"createTs\":1765000000000}]}");
        IndexActivity home = open(IndexActivity.class);
        worktopMenu(home, "定金会员");
        DepositListActivity deposits = follow(DepositListActivity.class);
        ServerStandIn.Call first = call("POST", "/api/weex/deposit/101/list/0/20");
        // The start date shown on the screen is exactly the payDateStart sent, so the default
        // filter and its label agree.
        assertEquals(text(deposits, R.id.tv_start_time), first.json().get("payDateStart").getAsString());
        assertNotNull(find(deposits.rvList, "张三"));
        assertNotNull(find(deposits.rvList, "有效"));

        click(deposits.stvStatus);
        // Choosing 已退款 requests the list again. The check waits until the latest request carries
        // status 2.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已退款");
        until("the refunded deposits", () -> server.last("POST", "/api/weex/deposit/101/list/0/20").json().get("status").getAsInt() == 2);
    }

    @Test
    public void cardMemberSignsTheDepositContractByQrCode() {
        // A card member with depositId 8 and contractSigned false, so its row offers signing. The
        // sign screen's QR path uses deposit id 8, not contractId 61.
        server.answer("POST", "/api/membership/cardMember/101/list/v3/0/20", "{\"totalPages\":1,\"data\":[{\"contractId\":61,"
                + "\"traineeId\":502,\"memberName\":\"李四\",\"memberPhone\":\"13900000002\",\"cardName\":\"年卡\","
                + "\"createTime\":1765000000000,\"courseSaleType\":\"新购\",\"statusStr\":\"已开卡\",\"cardType\":1,"
                + "\"remains\":300,\"unit\":\"天\",\"checkInUsedCount\":3,\"depositId\":8,\"contractSigned\":false}]}");
        server.answer("GET", "/api/center/electronicContract/101/deposit/8/signQr", "iVBORw0KGgo=");
        IndexActivity home = open(IndexActivity.class);
        worktopMenu(home, "会员合同");
        CardMemberListActivity members = follow(CardMemberListActivity.class);
        call("POST", "/api/membership/cardMember/101/list/v3/0/20");
        assertNotNull(find(members.mRecyclerView, "李四"));
        click(members.mRecyclerView.getChildAt(0).findViewById(R.id.tv_sign));
        DepositSignActivity sign = follow(DepositSignActivity.class);
        call("GET", "/api/center/electronicContract/101/deposit/8/signQr");
        // Name and phone are joined by a space after the 会员： prefix.
        assertEquals("会员：李四 13900000002", text(sign, R.id.tv_trainee_name));
        assertEquals(View.GONE, sign.mEmptyLayout.getVisibility());
    }

    /** The admin home of a center with installments, its worktop loaded (月付相关 needs the InstallmentMerchandise rights). */
    private IndexActivityV2 adminWorktop() {
        signIn(fixture("deposit_admin.json"));
        // permissionModule is static, so it is cleared here to keep the worktop from reusing
        // another test's permissions. The modules answer carries featureItemsPermission as a JSON
        // string inside JSON, hence the double escaping.
        WorkTopFragment.permissionModule = null;
        server.answer("GET", "/api/fitnessCenter/center/101/modules/v2",
                "{\"config\":{},\"permission\":{\"featureItemsPermission\":\"{\\\"262144\\\":-1}\"}}");
        IndexActivityV2 home = open(IndexActivityV2.class);
        call("GET", "/api/fitnessCenter/center/101/modules/v2");
        return home;
    }

    @Test
    public void reviewInstallmentSignedOrders() {
        // The signing plots count 2 and 1. The dashboard count asserted below is 3, matching their
        // sum.
        server.answer("POST", "/api/installment/merchandise/queryImOrderPiePlots", "{\"signingOrderPiePlots\":[{\"name\":\"已签约\",\"count\":\"2\"},"
                + "{\"name\":\"进行中\",\"count\":\"1\"}],\"signingPaymentPiePlots\":[{\"name\":\"应收金额\",\"count\":\"3600\"},"
                + "{\"name\":\"已收金额\",\"count\":\"1200\"}]}");
        server.answer("POST", "/api/installment/merchandise/queryImOrderList", "{\"totalPages\":1,\"data\":[{\"id\":71,"
                + "\"merchandiseName\":\"私教月付\",\"orderStatus\":2,\"traineeId\":503,\"traineeName\":\"王五\",\"sellerName\":\"王顾问\","
                + "\"payPeriodAmount\":3600.0,\"payPeriodObtainAmount\":1200.0,\"orderPeriodNum\":6,\"orderPeriodObtainNum\":2,\"monthPayType\":1}]}");
        server.answer("GET", "/api/installment/merchandise/queryInstallmentOrderDetail/101/71", "{\"id\":71,\"traineeId\":503,"
                + "\"traineeName\":\"王五\",\"sellerName\":\"王顾问\",\"merchandiseName\":\"私教月付\",\"orderStatus\":2,\"periodAmount\":3600.0,"
                + "\"orderPeriodNum\":6,\"orderPeriodObtainNum\":2,\"payPlan\":[{\"id\":2,\"cutPaymentNumber\":2,\"cutPaymentAmount\":600.0,"
                + "\"cutPaymentStatus\":1},{\"id\":1,\"cutPaymentNumber\":1,\"cutPaymentAmount\":600.0,\"cutPaymentStatus\":10}]}");
        IndexActivityV2 home = adminWorktop();
        tap(home, "签约订单");
        InstallmentSignedOrderActivity orders = follow(InstallmentSignedOrderActivity.class);
        call("POST", "/api/installment/merchandise/queryImOrderPiePlots");
        // The first list request sends center 101 and today as endDate. It sends no orderStatus
        // key at all while the filter reads 所有状态.
        JsonObject sent = call("POST", "/api/installment/merchandise/queryImOrderList").json();
        assertEquals(101, sent.get("centerId").getAsInt());
        assertEquals(DateUtils.getNowTime("yyyy-MM-dd"), sent.get("endDate").getAsString());
        assertEquals(null, sent.get("orderStatus"));
        assertEquals("3", text(orders, R.id.tv_dashboard_count));
        assertNotNull(find(orders.mRecyclerView, "王五"));
        assertNotNull(find(orders.mRecyclerView, "进行中"));

        // Picking 进行中 adds orderStatus 2 to the next list request. Before that, the key is absent
        // rather than null.
        tap(orders.mRvFilter, "所有状态");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "进行中");
        until("the orders in progress", () -> server.last("POST", "/api/installment/merchandise/queryImOrderList").json().has("orderStatus"));
        assertEquals(2, call("POST", "/api/installment/merchandise/queryImOrderList").json().get("orderStatus").getAsInt());

        tap(orders.mRecyclerView, "私教月付");
        // The detail shows "2/6期" from orderPeriodObtainNum and orderPeriodNum. The pay plan is
        // answered in period order 2 then 1, yet planItems starts at period 1.
        InstallmentOrderDetailActivity detail = follow(InstallmentOrderDetailActivity.class);
        call("GET", "/api/installment/merchandise/queryInstallmentOrderDetail/101/71");
        assertEquals("王五", text(detail, R.id.tv_value_left_1));
        assertEquals("2/6期", text(detail, R.id.tv_value_left_5));
        // the pay plan runs by period
        assertEquals(1, detail.planItems.get(0).getCutPaymentNumber().intValue());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_timeline).getVisibility());
    }

    @Test
    public void anUnreadableOrderDetailIsReported() {
        // An array is answered where an object is read, so the screen cannot parse it and toasts
        // instead.
        server.answer("GET", "/api/installment/merchandise/queryInstallmentOrderDetail/101/71", "[1]");
        open(InstallmentOrderDetailActivity.class, new Intent().putExtra(InstallmentOrderDetailActivity.EXTRA_ORDER_ID, 71L));
        call("GET", "/api/installment/merchandise/queryInstallmentOrderDetail/101/71");
        assertEquals("订单详情解析失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackInstallmentRepayments() {
        // paid 300 and wait 100 give 75% and 25% of their sum, 400. count 4800 is shown as
        // "¥4800", and overdueOrderCount 2.0 as 2.
        server.answer("POST", "/api/installmentOrder/ailPlay/cutPlanPiePlots",
                "{\"count\":4800.0,\"paid\":300.0,\"wait\":100.0,\"overdueOrderCount\":2.0}");
        // A plan row with cutPaymentStatus 4 shows as 已逾期, and cutPaymentNumber 3 as 第3期.
        server.answer("POST", "/api/installmentOrder/ailPlay/queryOrderPlan", "{\"totalPages\":1,\"data\":[{\"id\":81,"
                + "\"installmentOrderId\":71,\"cutPaymentAmount\":600.0,\"cutPaymentNumber\":3,\"cutPaymentStatus\":4,"
                + "\"expectCutPaymentDate\":\"2026-12-05\",\"imRecordOrder\":{\"merchandiseName\":\"私教月付\",\"orderId\":71,"
                + "\"traineeSellInfo\":{\"traineeId\":503,\"traineeName\":\"王五\"}}}]}");
        IndexActivityV2 home = adminWorktop();
        tap(home, "订单还款");
        InstallmentRepaymentActivity repayments = follow(InstallmentRepaymentActivity.class);
        call("POST", "/api/installmentOrder/ailPlay/cutPlanPiePlots");
        JsonObject sent = call("POST", "/api/installmentOrder/ailPlay/queryOrderPlan").json();
        // startDate defaults to the first day of the current month.
        assertEquals(DateUtils.getMonthFirstDay("yyyy-MM-dd"), sent.get("startDate").getAsString());
        assertEquals("¥4800", text(repayments, R.id.tv_dashboard_wait_amount));
        assertEquals("已还 300（75%）", text(repayments, R.id.tv_dashboard_paid_ratio));
        assertEquals("待还 100（25%）", text(repayments, R.id.tv_dashboard_wait_ratio));
        assertEquals("△  已逾期订单 2 单待处理", text(repayments, R.id.tv_dashboard_overdue));
        assertNotNull(find(repayments.mRecyclerView, "王五"));
        assertNotNull(find(repayments.mRecyclerView, "已逾期"));
        assertNotNull(find(repayments.mRecyclerView, "第3期"));

        tap(repayments.mRvFilter, "全部");
        // Choosing 已还款 sends repaymentStatus 10, the same code repaymentStatusText maps to 已还款.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已还款");
        until("the repaid plans", () -> server.last("POST", "/api/installmentOrder/ailPlay/queryOrderPlan").json().has("repaymentStatus"));
        assertEquals(10, server.last("POST", "/api/installmentOrder/ailPlay/queryOrderPlan").json().get("repaymentStatus").getAsInt());
    }

    // ---- rules the deposit jobs rest on

    /** A deposit as the customer list hands it on: the customer and, for an existing one, the deposit. */
    private Intent depositOf(PreDepositCreate deposit) {
        TraineeInfo customer = new TraineeInfo();
        customer.setTrainee(new Account());
        customer.getTrainee().setId(501L);
        customer.getTrainee().setName("张三");
        customer.getTrainee().setPhone("13900000001");
        Intent intent = new Intent().putExtra("traineeInfo", customer);
        // Without a deposit, the preDepositCreate extra is left out entirely rather than put as
        // null.
        return deposit == null ? intent : intent.putExtra("preDepositCreate", deposit);
    }

    /**
     * Deposit 77 with usage 2, which the detail screen shows as 私教课. Its id matches the remove
     * path and the preDepositId checked below.
     */
    private static PreDepositCreate deposit77() {
        PreDepositCreate deposit = new PreDepositCreate();
        deposit.setId(77L);
        deposit.setUsedType(2);
        deposit.setAmount(200.0);
        deposit.setDuration(30);
        return deposit;
    }

    @Test
    public void depositAmountMustBeAPlainNumberOfAtLeastTenCentsWithAValidity() {
        DealWithDepositEditActivity form = open(DealWithDepositEditActivity.class, depositOf(null));
        // Cases in order: an empty amount fails first; a leading dot, a trailing dot or two dots
        // are not plain numbers; 0.1 passes every amount check and fails next on the empty
        // validity. The assertion message is the input, so a failing case names itself.
        String[][] cases = {{"", "请输入金额"}, {".5", "请输入正确的金额"}, {"5.", "请输入正确的金额"},
                {"1.2.3", "请输入正确的金额"}, {"0.1", "请输入有效期"}};
        for (String[] c : cases) {
            type(form, R.id.edt_deposit_amount, c[0]);
            click(form, R.id.tv_submit);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // No case gets as far as a request.
        assertEquals(0, server.calls().size());
    }

    @Test
    public void onlyTheTitleBarsDeleteIconDeletesTheDeposit() throws InterruptedException {
        String remove = "/api/saleConsultant/member/101/removePreDeposit/77";
        server.answer("DELETE", remove, null);
        DealWithDepositEditActivity form = open(DealWithDepositEditActivity.class, depositOf(deposit77()));
        // Tapping the page's title text must not delete: await gets no DELETE within the given
        // 1000. Only the title bar's right icon sends it, after which the form closes.
        tap(form, app.getString(R.string.deal_with_deposit));
        assertEquals(null, server.await("DELETE", remove, 1000));
        click(form.titleBar.ivRight);
        call("DELETE", remove);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aDepositStillBeingPaidIsAskedAgainThreeTimesThenReported() {
        server.answer("GET", "/api/saleConsultant/member/101/getProtocolSetting", "{\"deposit\":false}");
        // The status is answered as "-2" every time. The event gives the screen order 900, and the
        // refresh starts the check.
        server.answer("GET", "/api/saleConsultant/lcPay/getOrderStatus/101/order/900", "-2");
        DealWithDepositDetailActivity deposit = open(DealWithDepositDetailActivity.class, depositOf(deposit77()));
        assertEquals("私教课", text(deposit, R.id.tv_deposit_type));
        EventBus.getDefault().post(new PayOrderEvent(900L));
        deposit.onRefresh();
        until("the paying status", () -> "确认支付中".equals(ShadowToast.getTextOfLatestToast()));
        // Four status requests: the first ask plus three repeats, then the 确认支付中 toast.
        assertEquals(4, count("GET", "/api/saleConsultant/lcPay/getOrderStatus/101/order/900"));
    }

    @Test
    public void aCenterThatSignsDepositContractsAsksForTheSignatureBeforePayment() {
        // With deposit true the button reads 签署合同. Tapping it requests the protocol for
        // preDepositId 77 and opens the agreement screen titled 定金合同.
        server.answer("GET", "/api/saleConsultant/member/101/getProtocolSetting", "{\"deposit\":true}");
        server.answer("POST", "/api/saleConsultant/member/getShowDepositProtocol/101", "{}");
        DealWithDepositDetailActivity deposit = open(DealWithDepositDetailActivity.class, depositOf(deposit77()));
        call("GET", "/api/saleConsultant/member/101/getProtocolSetting");
        assertEquals("签署合同", text(deposit, R.id.tv_submit));
        click(deposit, R.id.tv_submit);
        assertEquals(77, call("POST", "/api/saleConsultant/member/getShowDepositProtocol/101").json().get("preDepositId").getAsInt());
        assertEquals("定金合同", follow(DepositAgreementActivity.class).titleBar.getTitle());
    }

    @Test
    public void anEditedDepositFetchesItsContractAgain() {
        server.answer("GET", "/api/saleConsultant/member/101/getProtocolSetting", "{\"deposit\":true}");
        server.answer("POST", "/api/saleConsultant/member/getShowDepositProtocol/101", "{}");
        DealWithDepositDetailActivity deposit = open(DealWithDepositDetailActivity.class, depositOf(deposit77()));
        call("GET", "/api/saleConsultant/member/101/getProtocolSetting");
        click(deposit, R.id.tv_submit);
        call("POST", "/api/saleConsultant/member/getShowDepositProtocol/101");
        PreDepositCreate edited = deposit77();
        edited.setAmount(800.0);
        // An edit event with a new amount makes the screen load the setting again. The next tap
        // then fetches the protocol a second time instead of reusing the first.
        EventBus.getDefault().post(new DealWithDepositEditEvent(edited));
        call("GET", "/api/saleConsultant/member/101/getProtocolSetting");
        click(deposit, R.id.tv_submit);
        call("POST", "/api/saleConsultant/member/getShowDepositProtocol/101");
        assertEquals(2, count("POST", "/api/saleConsultant/member/getShowDepositProtocol/101"));
    }

    @Test
    public void aStudioOffersTheDepositUsagesItSells() {
        // The consultant fixture is rewritten as text. Each replace string must match the fixture
        // exactly, spacing included, or that setting stays as it was.
        signIn(fixture("user_consultant.json").replace("\"clubType\": 1", "\"clubType\": 4")
                .replace("\"enableSellTrainingCard\": false", "\"enableSellTrainingCard\": true")
                .replace("\"enableTrainingModule\": false", "\"enableTrainingModule\": true"));
        server.answer("POST", "/api/center/deposit/template/101/list", "[]");
        open(DepositTemplateListActivity.class);
        // Types [1,4] here, against [1,2] for the default consultant. The usage dialog offers the
        // same choices: 会员卡 and 培训卡, not 私教课.
        assertEquals("[1,4]", call("POST", "/api/center/deposit/template/101/list").json().get("types").toString());
        DepositTemplateEditActivity form = open(DepositTemplateEditActivity.class);
        click(form, R.id.rl_deposit_type);
        View usages = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(usages, "会员卡"));
        assertEquals(null, find(usages, "私教课"));
        tap(usages, "培训卡");
        assertEquals("培训卡", text(form, R.id.tv_deposit_type));
        // Picking 培训卡 stores usedType 4 on the form's deposit.
        assertEquals(4, form.preDepositCreate.getUsedType().intValue());
    }

    @Test
    public void installmentPayloadsCarryOnlyTheFiltersThatAreSet() {
        // The keyword is trimmed, the blank startDate and the -1 seller are left out, status and
        // page are kept, and pageSize 20 is added. The toString comparison pins key order as well
        // as values.
        InstallmentSignedOrderSearchCondition orders = new InstallmentSignedOrderSearchCondition();
        orders.setKeyword("  王五 ");
        orders.setStartDate(" ");
        orders.setSellerId(-1L);
        orders.setOrderStatus(2);
        orders.setPageNum(1);
        Map<String, Object> body = InstallmentRequestPayloadBuilder.buildSignedOrderListPayload(101, orders);
        assertEquals("{centerId=101, keyword=王五, orderStatus=2, pageNum=1, pageSize=20}",
                body.toString());
        // A real seller id and a pay type are carried as given.
        orders.setSellerId(9001L);
        orders.setPayType(26);
        body = InstallmentRequestPayloadBuilder.buildSignedOrderListPayload(101, orders);
        assertEquals(9001L, body.get("sellerId"));
        assertEquals(26, body.get("payType"));

        InstallmentRepaymentSearchCondition plans = new InstallmentRepaymentSearchCondition();
        // An empty condition yields only centerId, page 0 and size 20.
        body = InstallmentRequestPayloadBuilder.buildRepaymentListPayload(101, plans);
        assertEquals("{centerId=101, pageNum=0, pageSize=20}", body.toString());
        plans.setRepaymentStatus(4);
        assertEquals(4, InstallmentRequestPayloadBuilder.buildRepaymentListPayload(101, plans).get("repaymentStatus"));
    }

    @Test
    public void repaymentStatesAndShares() {
        // Codes 1, 10 and 4 map to their texts, and an unknown code such as 7 maps to "--".
        assertEquals("待还款", InstallmentUiUtils.repaymentStatusText(1));
        assertEquals("已还款", InstallmentUiUtils.repaymentStatusText(10));
        assertEquals("已逾期", InstallmentUiUtils.repaymentStatusText(4));
        assertEquals("--", InstallmentUiUtils.repaymentStatusText(7));
        // shares of paid and owed; nothing known counts as nothing
        assertEquals(75d, InstallmentRepaymentActivity.calculateDashboardRatioPercent(300d, 100d), 0);
        assertEquals(0d, InstallmentRepaymentActivity.calculateDashboardRatioPercent(null, -5d), 0);
        // the overdue tip counts whole orders only
        assertEquals(2L, InstallmentRepaymentActivity.toDashboardCount(2.9));
        assertTrue(!InstallmentRepaymentActivity.shouldShowOverdueTip(InstallmentRepaymentActivity.toDashboardCount(0.5)));
        assertTrue(!InstallmentRepaymentActivity.shouldShowDashboardModule(null, null, null, null));
    }

    private int count(String method, String path) {
        int n = 0;
        for (ServerStandIn.Call c : server.calls()) {
            // Compares the path only; the training test reads any query separately from the
            // recorded call.
            if (c.method.equals(method) && c.path.equals(path)) n++;
        }
        return n;
    }

    /** A tap on a menu of the staff worktop (the first tab of the home screen). */
    static void worktopMenu(IndexActivity home, String title) {
        // Searches only the worktop's menu list, so a title shown elsewhere on the home screen is
        // not tapped.
        tap(home.findViewById(R.id.rv_menu), title);
    }

    /**
     * The list as the screen shows it. Several generated layouts give a weighted list no height
     * (a wrap_content column around 0dp/weight children), so such a list is laid out on its own.
     */
    static RecyclerView list(RecyclerView list) {
        // A zero height marks such a list. It is given its own fixed 360 by 1000 layout pass.
        if (list.getHeight() == 0) {
            layout(list);
        }
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact specs make the list lay out whatever its parent does. A height of 1000 lets a
        // vertical list attach more rows than an unlaid one.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 1000);
    }

    /** A tab bar whose generated tabs are as wide as the bar shows one tab at a time: it is scrolled to each. */
    private static View findInTabs(RecyclerView tabs, String text) {
        // Each position is scrolled to and laid out again, and only the children attached at that
        // moment are searched. Returns null after the last position.
        for (int i = 0; i < tabs.getAdapter().getItemCount(); i++) {
            tabs.scrollToPosition(i);
            layout(tabs);
            for (int c = 0; c < tabs.getChildCount(); c++) {
                View v = find(tabs.getChildAt(c), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    // ---- a user taps what the screen shows

    protected static View find(View root, String text) {
        // A shown list with no height is laid out first. A horizontal list showing fewer children
        // than items is searched only through findInTabs, and that result is returned even when
        // null.
        if (root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = list((RecyclerView) root);
            if (list.getLayoutManager() != null && list.getLayoutManager().canScrollHorizontally()
                    && list.getChildCount() < list.getAdapter().getItemCount()) {
                return findInTabs(list, text);
            }
        }
        // Unlike the training helper, the whole text must equal the given text, so a longer label
        // that contains it does not match.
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
        // Climbs to the first ancestor with a click listener, or to the top view. The assertion
        // above fails with the text when nothing is shown.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }
}
