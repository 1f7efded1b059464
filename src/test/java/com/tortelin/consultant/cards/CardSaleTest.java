package com.tortelin.consultant.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepEditActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepTwoActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.CardTraineeSignActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PreCardListActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectCardActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SignActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.UploadPayImageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** Selling a membership card, its to-do list, payment and signing. */
public class CardSaleTest extends CardsTestCase {

    /**
     * Full path from the member picker to the saved contract's detail.
     */
    @Test
    public void sellMembershipCardToAMember() {
        signInConsultant();
        // The proposed-member list answers empty, so only the member tab has a row to pick.
        server.answer("POST", "/api/saleConsultant/proposedMember/list/v2", "{\"data\":[]}");
        server.answer("POST", "/api/saleConsultant/member/list/v2",
                "{\"data\":[{\"id\":501,\"name\":\"李会员\",\"phone\":\"13900000002\"}]}");
        server.answer("POST", "/api/saleConsultantV2/member/101/preCardInfo/501", fixture("cards_precard_metadata.json"));
        SelectTraineeActivity pick = open(SelectTraineeActivity.class, extras("type", 1, "date", ""));
        TabLayout tabs = pick.findViewById(R.id.tl);
        // The second tab (index 1) loads the member list, whose request is taken on the next line.
        tabs.getTabAt(1).select();
        call("POST", "/api/saleConsultant/member/list/v2");
        // Picks member 501; confirming then loads pre-card info for 501.
        clickRow(pick.findViewById(R.id.rv), 0);
        click(pick, R.id.tv_confirm);
        call("POST", "/api/saleConsultantV2/member/101/preCardInfo/501");
        // The sale form the picker opens after the pre-card info arrives.
        ApplyMemberShipCardStepTwoActivity form = follow(ApplyMemberShipCardStepTwoActivity.class);
        click(form, R.id.rl_trainee_card);
        SelectCardActivity cards = follow(SelectCardActivity.class);
        clickRow(cards.findViewById(R.id.rv), 0);
        // The fixture's first card is 年卡 (annual card) at 3000.0, and the received amount defaults
        // to that price.
        assertEquals("年卡", text(form, R.id.tv_card_name));
        assertEquals("3000.0", text(form, R.id.tv_received_amount));
        // Saving answers contract id 7001, which the detail load below uses in its path.
        server.answer("POST", "/api/saleConsultant/member/101/preCardContract", 7001);
        server.answer("GET", "/api/saleConsultant/member/101/loadPreCardContract/7001", fixture("cards_pending_order.json"));
        click(form, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/saleConsultant/member/101/preCardContract");
        // The saved body carries card 11, trainee 501 and the full 3000 price.
        assertEquals(11, sent.json().get("cardId").getAsInt());
        assertEquals(501, sent.json().get("traineeId").getAsInt());
        assertEquals(3000.0, sent.json().get("amount").getAsDouble(), 0.001);
        call("GET", "/api/saleConsultant/member/101/loadPreCardContract/7001");
        ApplyMemberShipCardDetailActivity detail = follow(ApplyMemberShipCardDetailActivity.class);
        // The detail shows the amount with the 元 (yuan) suffix.
        assertEquals("3000.0元", text(detail, R.id.tv_amount));
    }

    /**
     * Confirming with no one picked must be refused.
     */
    @Test
    public void sellingWithoutPickingAnyoneAsksForAMember() {
        signInConsultant();
        // The list has a row, but it is never clicked.
        server.answer("POST", "/api/saleConsultant/proposedMember/list/v2",
                "{\"data\":[{\"id\":502,\"name\":\"周准会员\"}]}");
        SelectTraineeActivity pick = open(SelectTraineeActivity.class, extras("type", 1, "date", ""));
        call("POST", "/api/saleConsultant/proposedMember/list/v2");
        click(pick, R.id.tv_confirm);
        // The toast asks for a member or proposed member.
        assertEquals("请选择会员/准会员", toast());
    }

    /** The sale form as SelectTraineeActivity opens it for a member (getMetaData). */
    private ApplyMemberShipCardStepTwoActivity saleForm() {
        // cardSaleType 12 with isMember true is the member path of the form.
        return open(ApplyMemberShipCardStepTwoActivity.class, extras("proposedMemberLight", member(),
                "preCardMetadata", metadata("cards_precard_metadata.json"), "cardSaleType", 12, "isMember", true));
    }

    /**
     * Two pending contracts: 7001, an annual card at 3000, and 7002, a ten-time card at 1000,
     * giving 4000 when both are ticked.
     */
    private static final String PENDING = "[{\"contractId\":7001,\"name\":\"年卡\",\"cardType\":3,\"amount\":3000.0,"
            + "\"buyAmount\":365,\"depositAmount\":0,\"needPayAmout\":3000.0,\"statusDesc\":\"预办\",\"activatedMode\":1},"
            + "{\"contractId\":7002,\"name\":\"十次卡\",\"cardType\":4,\"amount\":1000.0,"
            + "\"buyAmount\":10,\"depositAmount\":0,\"needPayAmout\":1000.0,\"statusDesc\":\"预办\",\"activatedMode\":1}]";

    /**
     * Ticked to-do rows go to the server in one submit.
     */
    @Test
    public void toDoListSubmitsTheTickedContractsTogether() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultantV2/member/101/preCards/501", PENDING);
        // The submit answers with no body; only the request is checked.
        server.answer("POST", "/api/saleConsultantV2/member/101/submitPreCards", null);
        server.answer("POST", "/api/saleConsultantV2/member/101/preCardInfo/501", fixture("cards_pending_order.json"));
        ApplyMemberShipCardStepTwoActivity form = saleForm();
        call("POST", "/api/saleConsultantV2/member/101/preCards/501");
        // The cart badge counts both pending contracts.
        assertEquals("2", text(form, R.id.tv_precard_num));
        click(form, R.id.iv_card_shopping_cart);
        PreCardListActivity todo = follow(PreCardListActivity.class);
        // The list screen loads the pending contracts again when it opens.
        call("POST", "/api/saleConsultantV2/member/101/preCards/501");
        RecyclerView rows = todo.findViewById(R.id.rv);
        // Ticking both rows sums 3000 + 1000 into the 4000.0 total.
        clickInRow(rows, 0, R.id.iv_check);
        clickInRow(rows, 1, R.id.iv_check);
        assertEquals("合计：4000.0元", text(todo, R.id.tv_total));
        click(todo, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/saleConsultantV2/member/101/submitPreCards");
        // The ids are sent in row order.
        assertEquals("[7001,7002]", sent.json().get("ids").toString());
        // After submitting, the pre-card info is reloaded and the order detail opens.
        call("POST", "/api/saleConsultantV2/member/101/preCardInfo/501");
        follow(ApplyMemberShipCardDetailActivity.class);
    }

    /**
     * A pending contract can be changed and saved from the to-do list.
     */
    @Test
    public void editAPendingContractFromTheToDoList() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultantV2/member/101/preCards/501", PENDING);
        server.answer("GET", "/api/saleConsultant/member/101/loadPreCardContract/7001", fixture("cards_pending_order.json"));
        server.answer("PUT", "/api/saleConsultant/member/101/preCardContract/7001", null);
        // Opens the to-do list directly with the member, metadata and isMember extras.
        PreCardListActivity todo = open(PreCardListActivity.class, extras("proposedMemberLight", member(),
                "preCardMetadata", metadata("cards_precard_metadata.json"), "isMember", true));
        call("POST", "/api/saleConsultantV2/member/101/preCards/501");
        // Edit on row 0 loads contract 7001 before the edit screen opens.
        clickInRow(todo.findViewById(R.id.rv), 0, R.id.tv_edit);
        call("GET", "/api/saleConsultant/member/101/loadPreCardContract/7001");
        ApplyMemberShipCardStepEditActivity edit = follow(ApplyMemberShipCardStepEditActivity.class);
        assertEquals("年卡", text(edit, R.id.tv_card_name));
        click(edit, R.id.rl_received_amount);
        // The amount is changed to 2800.
        enter("2800");
        click(edit, R.id.btn_submit);
        // Saving a loaded contract uses PUT on its id rather than POST.
        ServerStandIn.Call sent = call("PUT", "/api/saleConsultant/member/101/preCardContract/7001");
        // The new amount is sent, and cardId 11 is kept from the loaded contract.
        assertEquals(2800.0, sent.json().get("amount").getAsDouble(), 0.001);
        assertEquals(11, sent.json().get("cardId").getAsInt());
        // saved from the to-do list: back to the list
        assertTrue(edit.isFinishing());
    }

    /**
     * Deleting a row must not take the other ticked rows with it.
     */
    @Test
    public void toDoListRowDeleteRemovesOnlyThatRow() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultantV2/member/101/preCards/501", PENDING);
        server.answer("POST", "/api/saleConsultantV2/member/101/deletePreCardContracts", null);
        PreCardListActivity todo = open(PreCardListActivity.class, extras("proposedMemberLight", member(),
                "preCardMetadata", metadata("cards_precard_metadata.json"), "isMember", true));
        call("POST", "/api/saleConsultantV2/member/101/preCards/501");
        RecyclerView rows = todo.findViewById(R.id.rv);
        // Both rows are ticked, but delete is pressed on row 1 only.
        clickInRow(rows, 0, R.id.iv_check);
        clickInRow(rows, 1, R.id.iv_check);
        clickInRow(rows, 1, R.id.tv_delete);
        // Deletion happens only after the confirm dialog.
        click(dialog().findViewById(R.id.btn_confirm));
        ServerStandIn.Call sent = call("POST", "/api/saleConsultantV2/member/101/deletePreCardContracts");
        // Only 7002 is sent; ticks don't widen a row delete.
        assertEquals("[7002]", sent.json().get("ids").toString());
    }

    /**
     * Submitting with no row ticked is refused before any request.
     */
    @Test
    public void toDoListSubmitWithNothingTickedAsksForAnOrder() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultantV2/member/101/preCards/501", PENDING);
        PreCardListActivity todo = open(PreCardListActivity.class, extras("proposedMemberLight", member(),
                "preCardMetadata", metadata("cards_precard_metadata.json"), "isMember", true));
        call("POST", "/api/saleConsultantV2/member/101/preCards/501");
        click(todo, R.id.tv_submit);
        // The toast asks for an order (请选择订单).
        assertEquals("请选择订单", toast());
    }

    /** The order detail as the sale form opens it after saving (getPreCard). */
    private ApplyMemberShipCardDetailActivity orderDetail() {
        // Reads the order from the pending-order fixture, as a saved contract would give it.
        return open(ApplyMemberShipCardDetailActivity.class, extras("isMember", true,
                "proposedMemberLight", member(), "preCardMetadata", metadata("cards_pending_order.json")));
    }

    /**
     * Pays by QR code, then checks that the polled status switches the detail to its paid state.
     */
    @Test
    public void payByQrCodeThenThePolledStatusShowsPaid() {
        signInConsultant();
        ApplyMemberShipCardDetailActivity detail = orderDetail();
        // The amount to pay is the full 3000.0.
        assertEquals("3000.0元", text(detail, R.id.tv_real_pay_amount));
        // no signature needed for this order: the customer pays first
        detail.preCardMetadata.setRequireTraineeSign(false);
        detail.initUI();
        // The aggregate order answers order 88, whose id the status request below uses.
        server.answer("PUT", "/api/saleConsultant/lcPay/101/getAggregateOrder/7001/020/v2",
                "{\"orderId\":88,\"qrCodeLink\":\"https://pay.example/o/88\",\"amount\":300000}");
        // The status endpoint answers 1, after which the detail shows 查看合同 (view contract).
        server.answer("GET", "/api/trainerApp/saleCourse/getOrderStatus/101/order/88", 1);
        click(detail, R.id.tv_pay);
        // A controller is kept so the sheet's lifecycle can be ended by hand below.
        org.robolectric.android.controller.ActivityController<PayQrCodeActivity> sheet = followWithController(PayQrCodeActivity.class);
        PayQrCodeActivity qr = sheet.get();
        ServerStandIn.Call order = call("PUT", "/api/saleConsultant/lcPay/101/getAggregateOrder/7001/020/v2");
        // The order request carries these three query flags, with saleType 11.
        assertEquals("restrictTime=false&pay=true&saleType=11", order.query);
        // The sheet shows the price with the ¥ sign.
        assertEquals("¥3000.0", text(qr, R.id.tv_price));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable());
        // the customer has paid; the QR sheet is closed and the order status is asked for
        click(qr, R.id.tv_confirm);
        // Confirming closes the QR sheet.
        assertTrue(qr.isFinishing());
        // The status request is taken only after the sheet has been paused, stopped and destroyed.
        sheet.pause().stop().destroy();
        call("GET", "/api/trainerApp/saleCourse/getOrderStatus/101/order/88");
        // Waits until the pay button reads 查看合同 (view contract).
        until("paid state", () -> "查看合同".equals(text(detail, R.id.tv_pay)));
    }

    /**
     * Offline payment is refused until a photo is chosen.
     */
    @Test
    public void offlinePaymentWithoutAPhotoAsksForOne() {
        signInConsultant();
        // payType -1 gives the title 刷卡支付 (card payment), even with an empty title extra.
        UploadPayImageActivity upload = open(UploadPayImageActivity.class, extras("id", 7001L, "payType", "-1",
                "title", "", "codeType", 0, "saleType", 11, "amount", 3000.0));
        assertEquals("刷卡支付", text(upload, R.id.tv_title));
        click(upload, R.id.btn_confirm);
        // Confirming without a photo gives the 请选择照片上传 (pick a photo to upload) toast.
        assertEquals("请选择照片上传", toast());
    }

    /**
     * The customer signs on the device; the signature is uploaded and the contract marked as
     * signed.
     */
    @Test
    public void customerSignsTheContractOnTheDevice() throws Exception {
        signInConsultant();
        // Records of uploads to object storage, each starting with "POST ".
        java.util.List<String> uploads = objectStorage();
        server.answer("POST", "/api/saleConsultantV2/member/101/getShowCardProtocols",
                "[{\"contractId\":7001,\"protocolTemplate\":1,\"defaultIs\":1}]");
        server.answer("POST", "/api/saleConsultantV2/member/101/preCardContracts/electronicSign", null);
        ApplyMemberShipCardDetailActivity detail = orderDetail();
        // This fixture needs a signature first, so the button reads 会员签字 (member signs).
        assertEquals("会员签字", text(detail, R.id.tv_pay));
        click(detail, R.id.tv_pay);
        CardTraineeSignActivity contract = follow(CardTraineeSignActivity.class);
        ServerStandIn.Call asked = call("POST", "/api/saleConsultantV2/member/101/getShowCardProtocols");
        // The protocol request lists only contract 7001.
        assertEquals("{\"cards\":[7001]}", asked.body);
        click(contract, R.id.tv_trainee_sign);
        SignActivity pad = follow(SignActivity.class);
        // Draws a stroke so the pad is not empty when confirmed.
        draw(pad.findViewById(R.id.gov));
        click(pad, R.id.tv_confirm);
        ServerStandIn.Call signed = call("POST", "/api/saleConsultantV2/member/101/preCardContracts/electronicSign");
        // The signed ids name contract 7001.
        assertEquals("[7001]", signed.json().get("ids").toString());
        String url = signed.json().get("signUrl").getAsString();
        // signUrl must end with the path of the first upload, taken after its "POST " prefix.
        assertTrue(url, url.endsWith(uploads.get(0).substring("POST ".length())));
        assertEquals("签字成功", toast());
        // After signing, the detail offers payment and the contract view.
        assertEquals("发起付款", text(detail, R.id.tv_pay));
        assertEquals("查看合同", text(detail, R.id.tv_edit));
    }

    /**
     * The contract shows the purchased days of a period card, not the days including the given
     * ones.
     */
    @Test
    public void theContractShowsThePurchasedDaysOfAPeriodCardInWholeDays() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultantV2/member/101/getShowCardProtocols",
                "[{\"contractId\":7001,\"protocolTemplate\":1,\"defaultIs\":1}]");
        // Adds cardEffectiveDays 395 and freeGiven 30 by matching the fixture's exact
        // "effectiveNum": 365.0 text.
        PreCardMetadata order = JsonUtils.object(fixture("cards_pending_order.json").replace("\"effectiveNum\": 365.0,",
                "\"effectiveNum\": 365.0, \"cardEffectiveDays\": 395, \"freeGiven\": 30.0,"), PreCardMetadata.class);
        ApplyMemberShipCardDetailActivity detail = open(ApplyMemberShipCardDetailActivity.class, extras("isMember", true,
                "proposedMemberLight", member(), "preCardMetadata", order));
        click(detail, R.id.tv_pay);
        CardTraineeSignActivity contract = follow(CardTraineeSignActivity.class);
        call("POST", "/api/saleConsultantV2/member/101/getShowCardProtocols");
        // 365 is 395 less the 30 given days, shown as 365天 (365 days) among the contract rows.
        assertNotNull(find(contract.rvCourse, "365天"));
    }

    /**
     * An empty signature pad must be refused.
     */
    @Test
    public void confirmingAnEmptySignaturePadAsksForASignature() {
        signInConsultant();
        // The pad is opened directly and nothing is drawn.
        SignActivity pad = open(SignActivity.class, extras("contractId", 7001L));
        click(pad, R.id.tv_confirm);
        // The toast asks for a signature (请签字).
        assertEquals("请签字", toast());
    }

    /** A finger stroke across the signature pad. */
    private static void draw(View pad) {
        // Gives the pad a fixed 1000 by 600 size so the stroke coordinates fall inside it.
        pad.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 1000, 600);
        long t = android.os.SystemClock.uptimeMillis();
        // The stroke starts at (100, 300).
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        // Twenty moves, 20 ms apart, step 30 px right while y alternates between 340 and 300. The
        // last move lands at (700, 300), where the up event ends.
        for (int i = 1; i <= 20; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100 + i * 30, 300 + (i % 2) * 40, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 700, 300, 0));
        // Runs the main looper's pending work so the drawn stroke is handled before the pad is
        // confirmed.
        ShadowLooper.idleMainLooper();
    }
}
