package com.tortelin.consultant.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.trainee.card.CardLeaveAddActivity;
import com.tortelin.consultant.ui.trainee.card.CardLeaveHistoryListActivity;
import com.tortelin.consultant.ui.trainee.card.CardTransferCenterActivity;
import com.tortelin.consultant.ui.trainee.card.CardTransferTraineeActivity;
import com.tortelin.consultant.ui.trainee.card.CardWithdrawActivity;
import com.tortelin.consultant.ui.trainee.card.OperateCardActivity;
import com.tortelin.consultant.ui.trainee.card.RenewCardActivity;
import com.tortelin.consultant.ui.trainee.card.UpgradeCardActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectCardActivity;
import com.tortelin.consultant.ui.visit.SearchVisitTraineeActivity;

import org.junit.Before;
import org.junit.Test;

/** A member's cards and what the store's admin does with one (leave, transfer, refund, ...). */
public class CardOperationTest extends CardsTestCase {
    /**
     * Contract 8001's own path. /stop and /pause are sent under it, the GET returns the card the
     * detail shows, and renewal and renewCard build their paths on the same contract id.
     */
    private static final String CARD = "/api/membership/101/contract/8001";

    /** A store admin, with the permissions the admin worktop loaded (WorkTopFragment). */
    @Before
    public void signInAdmin() {
        // The permission module is a static field shared by all tests. Setting it here on every
        // run undoes upgradePicker's null from an earlier test.
        signIn(fixture("cards_user_admin.json"));
        WorkTopFragment.permissionModule = JsonUtils.object(fixture("cards_modules.json"), PermissionModule.class);
        server.answer("GET", "/api/saleConsultant/member/101/501/information/v2", fixture("cards_trainee_info.json"));
        server.answer("GET", "/api/saleConsultant/member/101/501/preCardContract", fixture("cards_precard_metadata.json"));
    }

    /** The card detail as the member's card list opens it (TraineeCardActivity). */
    private TraineeCardDetailActivity cardDetail(String card) {
        // The contract answer is the card JSON passed in, so a test can vary one field of the
        // fixture. Both the contract and the member-info requests are confirmed before the detail
        // is used.
        server.answer("GET", CARD, card);
        TraineeCardDetailActivity detail = open(TraineeCardDetailActivity.class, extras("contractId", 8001L));
        call("GET", CARD);
        call("GET", "/api/saleConsultant/member/101/501/information/v2");
        return detail;
    }

    /**
     * Goes through the operation grid's positions in order and clicks the first row whose text
     * contains the action name. A missing action fails with an AssertionError.
     */
    private static void operate(TraineeCardDetailActivity detail, String action) {
        RecyclerView grid = detail.findViewById(R.id.rv_operate);
        for (int p = 0; p < grid.getAdapter().getItemCount(); p++) {
            if (contains(row(grid, p), action)) {
                clickRow(grid, p);
                return;
            }
        }
        throw new AssertionError("no action " + action);
    }

    @Test
    public void memberCardListOpensTheCardAndStopsIt() {
        // The card list answer wraps the single card fixture in a JSON array.
        server.answer("GET", "/api/saleConsultant/member/card/501/list", "[" + fixture("cards_trainee_card.json") + "]");
        server.answer("GET", CARD, fixture("cards_trainee_card.json"));
        server.answer("POST", CARD + "/stop", null);
        TraineeCardActivity list = open(TraineeCardActivity.class, extras("traineeId", 501L));
        call("GET", "/api/saleConsultant/member/card/501/list");
        clickInRow(list.findViewById(R.id.recyclerView), 0, R.id.ll);
        TraineeCardDetailActivity detail = follow(TraineeCardDetailActivity.class);
        call("GET", CARD);
        // The name row shows the card name followed by its statusStr in parentheses, taken from
        // the contract answer.
        assertEquals("年卡(已开卡)", text(detail, R.id.tv_card_name));
        assertEquals("剩余天数: 200天", text(detail, R.id.tv_day_or_num));
        assertEquals("购买时间: 355天", text(detail, R.id.tv_buy));
        assertEquals("有效期至: 2027.07.03", text(detail, R.id.tv_expiry_date));
        operate(detail, "停卡");
        // The contract answer is replaced before the stop is confirmed, so the reload after 停卡成功
        // returns the stopped card. The replace needs the fixture's exact spacing of "status" and
        // "statusStr"; otherwise it changes nothing.
        server.answer("GET", CARD, fixture("cards_trainee_card.json").replace("\"status\": 1, \"statusStr\": \"已开卡\"",
                "\"status\": 8, \"statusStr\": \"停卡中\""));
        click(dialog().findViewById(R.id.btn_confirm));
        call("POST", CARD + "/stop");
        assertEquals("停卡成功！", toast());
        call("GET", CARD);
        assertEquals("年卡(停卡中)", text(detail, R.id.tv_card_name));
    }

    @Test
    public void aFixedDayCardCannotBeRenewed() {
        // Changing periodType from 1 to 2 makes the fixture a fixed-period card, for which 续卡 only
        // shows a toast.
        TraineeCardDetailActivity detail = cardDetail(fixture("cards_trainee_card.json").replace("\"periodType\": 1", "\"periodType\": 2"));
        operate(detail, "续卡");
        assertEquals("固定有效期卡不可续卡", toast());
    }

    @Test
    public void putACardOnLeave() {
        // An empty leave history, so the allowances shown next are the card's full ones.
        server.answer("GET", "/api/membership/101/pauseRequests/8001", "[]");
        server.answer("POST", CARD + "/pause", null);
        TraineeCardDetailActivity detail = cardDetail(fixture("cards_trainee_card.json"));
        operate(detail, "请假");
        CardLeaveHistoryListActivity history = follow(CardLeaveHistoryListActivity.class);
        call("GET", "/api/membership/101/pauseRequests/8001");
        click(history, R.id.tv_confirm);
        CardLeaveAddActivity leave = follow(CardLeaveAddActivity.class);
        // The fixture allows 30 leave days in 3 leaves; none are used yet.
        assertEquals("剩余请假天数：30/30天，剩余请假次数：3/3次", text(leave, R.id.tv_allow_leave));
        click(leave, R.id.rl_day);
        enter("7");
        // For 7 days the start date is the end date minus 6, because both the start and end days
        // count toward the leave.
        assertEquals(text(leave, R.id.tv_start_date), com.tortelin.consultant.frame.utils.DateUtils.addDay(text(leave, R.id.tv_end_date), -6));
        click(leave, R.id.tv_confirm);
        ServerStandIn.Call sent = call("POST", CARD + "/pause");
        assertEquals(7, sent.json().get("days").getAsInt());
        // These days fall within the free allowance, so needPay is false.
        assertEquals(false, sent.json().get("needPay").getAsBoolean());
        assertEquals("请假成功", toast());
    }

    @Test
    public void leaveOfZeroDaysIsRefused() {
        // Opened directly with the card extra, so the refusal is checked without the detail and
        // history screens.
        CardLeaveAddActivity leave = open(CardLeaveAddActivity.class,
                extras("card", JsonUtils.object(fixture("cards_trainee_card.json"), com.tortelin.consultant.domain.TraineeCard.class)));
        click(leave, R.id.rl_day);
        enter("0");
        assertEquals("请输入正确天数", toast());
        // 0 days is refused and the field keeps its previous value of 1.
        assertEquals("1", text(leave, R.id.tv_day));
    }

    @Test
    public void transferACardToAnotherMember() {
        server.answer("GET", "/api/membership/101/cardMember/transfer/8001", fixture("cards_operation_metadata.json"));
        // The search answer holds one member, 502, which becomes the receiver.
        server.answer("POST", "/api/center/trainee/101/searchSponsors", "[{\"id\":502,\"name\":\"周会员\",\"phone\":\"13900000003\"}]");
        // The answer 8002 is the new contract's id. After success the detail is reopened on it,
        // which the last line checks through the contractId extra.
        server.answer("POST", "/api/membership/101/cardMember/8001/transfer", 8002);
        TraineeCardDetailActivity detail = cardDetail(fixture("cards_trainee_card.json"));
        operate(detail, "转卡");
        call("GET", "/api/membership/101/cardMember/transfer/8001");
        CardTransferTraineeActivity transfer = follow(CardTransferTraineeActivity.class);
        click(transfer, R.id.rl_trainee);
        SearchVisitTraineeActivity search = follow(SearchVisitTraineeActivity.class);
        EditText box = search.findViewById(R.id.edt_search);
        box.setText("周");
        // The keyboard's search action sends the sponsor search; typing alone does not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        call("POST", "/api/center/trainee/101/searchSponsors");
        clickRow(search.findViewById(R.id.rv), 0);
        assertEquals("周会员", text(transfer, R.id.tv_trainee_name));
        click(transfer, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/membership/101/cardMember/8001/transfer");
        assertEquals(502, sent.json().get("traineeId").getAsInt());
        // cardId 11 comes from the fixtures, not from anything typed.
        assertEquals(11, sent.json().get("cardId").getAsInt());
        assertEquals("转卡成功", toast());
        assertEquals(8002L, follow(TraineeCardDetailActivity.class).getIntent().getLongExtra("contractId", 0));
    }

    @Test
    public void transferWithoutAReceivingMemberIsRefused() {
        // operationMetadata() supplies the card and member the screen expects when it is not
        // reached through the detail.
        CardTransferTraineeActivity transfer = open(CardTransferTraineeActivity.class, extras("metadata", operationMetadata()));
        click(transfer, R.id.tv_submit);
        assertEquals("请选择转让会员", toast());
    }

    private com.tortelin.consultant.domain.preCard.PreCardMetadata operationMetadata() {
        // The metadata fixture plus the card and the member, the extras an operation screen is
        // opened with when a test skips the detail.
        com.tortelin.consultant.domain.preCard.PreCardMetadata m = metadata("cards_operation_metadata.json");
        m.setTraineeCard(JsonUtils.object(fixture("cards_trainee_card.json"), com.tortelin.consultant.domain.TraineeCard.class));
        m.setTraineeInfo(member());
        return m;
    }

    @Test
    public void moveACardToAnotherStore() {
        // The target store is 102 and the card chosen there is 21; the three answers are requested
        // in that order as the form is filled.
        server.answer("GET", "/api/membership/101/loadCardTransferCenterMetadata/8001", fixture("cards_operation_metadata.json"));
        server.answer("GET", "/api/membership/102/loadCards/3", "[{\"id\":21,\"name\":\"城东年卡\",\"cardType\":3}]");
        server.answer("GET", "/api/membership/102/loadCardUsableCenters/21", "[{\"id\":102,\"name\":\"城东店\"}]");
        server.answer("POST", "/api/membership/101/transferCard2OtherCenter/8001", null);
        TraineeCardDetailActivity detail = cardDetail(fixture("cards_trainee_card.json"));
        // In this flow the detail also requests the pre-card contract, which is confirmed before
        // the action is picked.
        call("GET", "/api/saleConsultant/member/101/501/preCardContract");
        operate(detail, "转店");
        call("GET", "/api/membership/101/loadCardTransferCenterMetadata/8001");
        CardTransferCenterActivity move = follow(CardTransferCenterActivity.class);
        click(move, R.id.rl_center);
        // Picking 城东店 makes the card picker load store 102's cards of type 3. Choosing card 21
        // then loads its usable stores.
        pick("城东店");
        assertEquals("城东店", text(move, R.id.tv_new_center));
        click(move, R.id.rl_card);
        call("GET", "/api/membership/102/loadCards/3");
        SelectCardActivity cards = follow(SelectCardActivity.class);
        clickRow(cards.findViewById(R.id.rv), 0);
        call("GET", "/api/membership/102/loadCardUsableCenters/21");
        click(move, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/membership/101/transferCard2OtherCenter/8001");
        assertEquals(102, sent.json().get("centerId").getAsInt());
        assertEquals(21, sent.json().get("cardId").getAsInt());
        // usableCenterIds is sent as the id array from loadCardUsableCenters, here [102].
        assertEquals("[102]", sent.json().get("usableCenterIds").toString());
        assertEquals("转店成功", toast());
    }

    @Test
    public void movingToTheSameStoreIsRefused() {
        CardTransferCenterActivity move = open(CardTransferCenterActivity.class, extras("metadata", operationMetadata()));
        click(move, R.id.rl_center);
        // Choosing 星光健身 as the new store is refused with a toast.
        pick("星光健身");
        assertEquals("新门店不可与原来门店相同", toast());
    }

    @Test
    public void refundACard() {
        server.answer("GET", "/api/membership/101/cardMember/8001", fixture("cards_operation_metadata.json"));
        // No extra offline pay methods, so only the built-in choices are offered; 现金 is sent as
        // payMethod 2.
        server.answer("GET", "/api/fitnessCenter/common/101/app/otherOfflinePayMethods", "[]");
        server.answer("POST", "/api/membership/101/cardMember/8001/withdraw", null);
        TraineeCardDetailActivity detail = cardDetail(fixture("cards_trainee_card.json"));
        operate(detail, "退卡");
        call("GET", "/api/membership/101/cardMember/8001");
        CardWithdrawActivity refund = follow(CardWithdrawActivity.class);
        click(refund, R.id.rl_amount);
        enter("1200");
        click(refund, R.id.rl_pay_method);
        call("GET", "/api/fitnessCenter/common/101/app/otherOfflinePayMethods");
        pickPayMethod("现金");
        click(refund, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/membership/101/cardMember/8001/withdraw");
        // The 1200 typed into the amount dialog is sent as the refund amount.
        assertEquals(1200.0, sent.json().get("amount").getAsDouble(), 0.001);
        assertEquals(2, sent.json().get("payMethod").getAsInt());
        assertEquals("退卡成功", toast());
    }

    @Test
    public void refundOntoAValueCardAsksForTheMembersValueCardsWithTheClassFlag() {
        com.tortelin.consultant.domain.preCard.PreCardMetadata metadata = operationMetadata();
        // With a valueCardContractId on the new-card deposit, the refund screen asks for the
        // member's value cards as it opens, with trainClass=false in the query.
        metadata.getNewCardDeposit().setValueCardContractId(8101L);
        server.answer("GET", "/api/membership/101/getUsefulValueCards/501", "[]");
        open(CardWithdrawActivity.class, extras("metadata", metadata));
        assertEquals("trainClass=false", call("GET", "/api/membership/101/getUsefulValueCards/501").query);
    }

    @Test
    public void refundWithoutAnAmountIsRefused() {
        CardWithdrawActivity refund = open(CardWithdrawActivity.class, extras("metadata", operationMetadata()));
        click(refund, R.id.tv_submit);
        // Submitting with no refund amount entered is refused before any request is sent.
        assertEquals("请输入实退金额", toast());
    }

    @Test
    public void extendACardByDays() {
        server.answer("PUT", "/api/membership/101/cardMember/8001/renewal", null);
        TraineeCardDetailActivity detail = cardDetail(fixture("cards_trainee_card.json"));
        operate(detail, "延卡");
        OperateCardActivity extend = follow(OperateCardActivity.class);
        assertEquals("确认延卡", text(extend, R.id.tv_confirm));
        // Adding 30 days to the fixture's expiry of 2027.07.03 gives 2027-08-02, shown before
        // confirming.
        type(extend, R.id.et_add_days, "30");
        assertEquals("2027-08-02", text(extend, R.id.tv_add_date));
        click(extend, R.id.tv_confirm);
        ServerStandIn.Call sent = call("PUT", "/api/membership/101/cardMember/8001/renewal");
        // The days typed are sent as effectiveDays.
        assertEquals(30, sent.json().get("effectiveDays").getAsInt());
        assertEquals("延卡成功", toast());
    }

    @Test
    public void aRetryAfterAFailedExtensionSendsNoClearedPaymentOrDays() {
        String renewal = "/api/membership/101/cardMember/8001/renewal";
        // Only the first PUT fails, with 网络繁忙 as its message; the answer registered after it
        // serves the retry.
        server.fail("PUT", renewal, 1, "网络繁忙");
        // cardType is changed from 3 to 4 in the fixture; the test fills et_add_amount,
        // et_pay_amount and tv_pay_method for this form.
        OperateCardActivity extend = open(OperateCardActivity.class, extras("title", "延卡", "traineeCard",
                JsonUtils.object(fixture("cards_trainee_card.json").replace("\"cardType\": 3", "\"cardType\": 4"),
                        com.tortelin.consultant.domain.TraineeCard.class)));
        type(extend, R.id.et_add_amount, "5");
        type(extend, R.id.et_add_days, "30");
        type(extend, R.id.et_pay_amount, "100");
        type(extend, R.id.tv_pay_method, "现金");
        click(extend, R.id.tv_confirm);
        // The failed first attempt still sent the pay amount of 100.
        assertEquals(100.0, call("PUT", renewal).json().get("amount").getAsDouble(), 0.001);
        assertEquals("网络繁忙", toast());
        server.answer("PUT", renewal, null);
        // After the failure, the days and pay amount are cleared. The retry must leave both keys
        // out of the body rather than resend 30 and 100.
        type(extend, R.id.et_add_days, "");
        type(extend, R.id.et_pay_amount, "");
        click(extend, R.id.tv_confirm);
        ServerStandIn.Call retry = call("PUT", renewal);
        assertFalse(retry.body, retry.json().has("amount"));
        assertFalse(retry.body, retry.json().has("effectiveDays"));
        assertEquals("延卡成功", toast());
    }

    @Test
    public void deductingMoreTimesThanRemainIsRefused() {
        // The fixture's availableCount is raised from 0 to 5, so deducting 6 goes over what
        // remains.
        OperateCardActivity deduct = open(OperateCardActivity.class, extras("title", "扣卡", "traineeCard",
                JsonUtils.object(fixture("cards_trainee_card.json").replace("\"cardType\": 3", "\"cardType\": 4")
                        .replace("\"availableCount\": 0", "\"availableCount\": 5"), com.tortelin.consultant.domain.TraineeCard.class)));
        type(deduct, R.id.et_add_amount, "6");
        click(deduct, R.id.tv_confirm);
        assertEquals("扣除次数不能大于剩余次数", toast());
    }

    @Test
    public void renewACardWithANewCardType() {
        // extendCard answers with an id (7005). The pending order is then fetched from
        // preCardContract, and its detail screen is opened.
        server.answer("POST", "/api/membership/101/contract/8001/extendCard", 7005);
        server.answer("GET", "/api/saleConsultant/member/101/501/preCardContract", fixture("cards_pending_order.json"));
        RenewCardActivity renew = open(RenewCardActivity.class, extras("traineeCard", card(fixture("cards_trainee_card.json")),
                "proposedMemberLight", member(), "preCardMetadata", metadata("cards_precard_metadata.json")));
        // The old card's name is read from the traineeCard extra before any new card is picked.
        assertEquals("年卡", text(renew, R.id.tv_old_card_name));
        click(renew, R.id.rl_trainee_card);
        SelectCardActivity cards = follow(SelectCardActivity.class);
        clickRow(cards.findViewById(R.id.rv), 0);
        assertEquals("年卡", text(renew, R.id.tv_card_name));
        click(renew, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/membership/101/contract/8001/extendCard");
        // The query carries isApproval=false. The body sends card 11 with saleType 12 and amount
        // 3000.
        assertEquals("isApproval=false", sent.query);
        assertEquals(11, sent.json().get("cardId").getAsInt());
        assertEquals(12, sent.json().get("saleType").getAsInt());
        assertEquals(3000.0, sent.json().get("amount").getAsDouble(), 0.001);
        call("GET", "/api/saleConsultant/member/101/501/preCardContract");
        follow(com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity.class);
    }

    @Test
    public void renewalFieldsNeedACardFirst() {
        RenewCardActivity renew = open(RenewCardActivity.class, extras("traineeCard", card(fixture("cards_trainee_card.json")),
                "proposedMemberLight", member(), "preCardMetadata", metadata("cards_precard_metadata.json")));
        // The received-amount row depends on a chosen card, so tapping it first shows a toast.
        click(renew, R.id.rl_received_amount);
        assertEquals("请先选择会员卡", toast());
    }

    /**
     * Turns a fixture string into the TraineeCard object the screens take as an extra.
     */
    private static com.tortelin.consultant.domain.TraineeCard card(String json) {
        return JsonUtils.object(json, com.tortelin.consultant.domain.TraineeCard.class);
    }

    /** A studio trainer: the add menu of the home screen offers 升级会员卡 (PopMenuAdd, SelectTraineeActivity UPGRADE_CARD). */
    private SelectTraineeActivity upgradePicker() {
        // The admin's permission module is cleared before the studio trainer signs in, so the
        // trainer's screens do not see the admin's permissions.
        WorkTopFragment.permissionModule = null;
        signIn(fixture("cards_user_studio.json"));
        server.answer("POST", "/api/studioApi/membersList", "{\"data\":[{\"id\":501,\"name\":\"李会员\"}]}");
        // Type 9 opens the picker for a card upgrade; the date extra is empty.
        SelectTraineeActivity pick = open(SelectTraineeActivity.class, extras("type", 9, "date", ""));
        call("POST", "/api/studioApi/membersList");
        return pick;
    }

    @Test
    public void upgradeAMemberCard() {
        server.answer("GET", "/api/saleConsultant/member/card/501/list", "[" + fixture("cards_trainee_card.json") + "]");
        server.answer("POST", "/api/saleConsultantV2/member/101/preCards/501", "[]");
        server.answer("GET", "/api/membership/101/cardMember/8001", fixture("cards_upgrade_info.json"));
        server.answer("POST", "/api/membership/101/contract/8001/upgrade", 7006);
        server.answer("GET", "/api/saleConsultant/member/101/501/preCardContract", fixture("cards_pending_order.json"));
        SelectTraineeActivity pick = upgradePicker();
        clickRow(pick.findViewById(R.id.rv), 0);
        TraineeCardActivity cards = follow(TraineeCardActivity.class);
        call("GET", "/api/saleConsultant/member/card/501/list");
        assertEquals("选择会员卡", ((com.tortelin.consultant.widget.TitleBar) cards.findViewById(R.id.titleBar)).getTitle());
        clickInRow(cards.findViewById(R.id.recyclerView), 0, R.id.ll);
        ServerStandIn.Call info = call("GET", "/api/membership/101/cardMember/8001");
        // The card's info is requested with blnForUpgrade=true before the upgrade screen opens.
        assertEquals("blnForUpgrade=true", info.query);
        UpgradeCardActivity upgrade = follow(UpgradeCardActivity.class);
        click(upgrade, R.id.rl_trainee_card);
        SelectCardActivity targets = follow(SelectCardActivity.class);
        // a period card is not upgraded to a value card: the list offers the two period cards
        assertEquals(2, ((RecyclerView) targets.findViewById(R.id.rv)).getAdapter().getItemCount());
        clickRow(targets.findViewById(R.id.rv), 1);
        assertEquals("两年卡", text(upgrade, R.id.tv_card_name));
        // the price difference: 5000 standard price less the 3000 paid for the old card
        assertEquals("2000.00", text(upgrade, R.id.tv_received_amount));
        click(upgrade, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/membership/101/contract/8001/upgrade");
        // Both flags are sent as false in the query, and the body carries the new card 13 with
        // saleType 14.
        assertEquals("isCrossCenterUpgrade=false&isApproval=false", sent.query);
        assertEquals(13, sent.json().get("cardId").getAsInt());
        assertEquals(14, sent.json().get("saleType").getAsInt());
        assertEquals(2000.0, sent.json().get("amount").getAsDouble(), 0.001);
        call("GET", "/api/saleConsultant/member/101/501/preCardContract");
        follow(com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity.class);
    }

    @Test
    public void upgradeConfirmWithoutAMemberAsksForOne() {
        SelectTraineeActivity pick = upgradePicker();
        // Submitting with no member picked is refused with a toast.
        pick.submit();
        assertEquals("请选择会员", toast());
    }
}
