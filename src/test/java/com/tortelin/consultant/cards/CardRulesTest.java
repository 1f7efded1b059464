/*
 * Checks the card rules in two ways: static helpers are called with literal inputs (upgrade
 * pricing, remaining card value, sign-flow checks, card-type options and edit locks, upgrade
 * filters), and screens are opened with fixtures and driven by clicks while their toasts, texts
 * and server calls are asserted. Screen tests begin with signInConsultant and build their data
 * from JSON fixtures such as cards_trainee_card.json. countCard and transferMetadata derive
 * variants from those fixtures, so several tests share one base card. Expected values are worked
 * from the inputs, for example 3000 less 1200.555 rounded half-up to 1799.45.
 */
package com.tortelin.consultant.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;
import com.tortelin.consultant.domain.preCard.MembershipCardDeposit;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepTwoActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.QrCodeSignActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectCardActivity;
import com.tortelin.consultant.ui.trainee.card.CardTransferTraineeActivity;
import com.tortelin.consultant.ui.trainee.card.CardWithdrawActivity;
import com.tortelin.consultant.ui.trainee.card.OperateCardActivity;
import com.tortelin.consultant.ui.trainee.card.UpgradeCardActivity;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.tortelin.consultant.utils.MembershipCardListUiHelper;
import com.tortelin.consultant.utils.RightsCardSignFlowUtils;
import com.tortelin.consultant.utils.StudioUpgradeCardHelper;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/** The rules the card and sale jobs rest on: sale arithmetic, card operation checks, signing, card types, upgrades. */
public class CardRulesTest extends CardsTestCase {

    // ---- price, discount and deposit arithmetic of a sale

    @Test
    public void upgradePriceDifferenceIsRoundedHalfUpAndNeverNegative() {
        // 3000 less 1200.555 is 1799.445, and half-up rounding at two places gives 1799.45, so the
        // result carries a scale of two.
        assertEquals(new BigDecimal("1799.45"), UpgradeCardActivity.calculateDefaultUpgradeAmount(true, 3000, 1200.555));
        // A paid price above the new price (3500 against 3000) would give -500, but the expected
        // result is 0.00. BigDecimal equals also compares scale, so the scale must be two here as
        // well.
        assertEquals(new BigDecimal("0.00"), UpgradeCardActivity.calculateDefaultUpgradeAmount(true, 3000, 3500));
        // a card sold at a price of choice gets no default difference
        assertNull(UpgradeCardActivity.calculateDefaultUpgradeAmount(false, 3000, 1200));
        // The delta is 0, so the sum must be exactly 0.3. A plain double addition of 0.1 and 0.2
        // gives 0.30000000000000004, which would fail this check.
        assertEquals(0.3, UpgradeCardActivity.calculateUpgradeTotalAmount(0.1, 0.2), 0);
        // the old card counts at what was paid for it, unless times are deducted instead
        assertEquals(2800.0, UpgradeCardActivity.getUpgradeCardValue(2800.0, 1500.0, false), 0);
        // With the third argument true, the second value (1500) is returned instead of the 2800
        // paid.
        assertEquals(1500.0, UpgradeCardActivity.getUpgradeCardValue(2800.0, 1500.0, true), 0);
        // A null paid price falls back to the second value, 1500, even when the flag is false.
        assertEquals(1500.0, UpgradeCardActivity.getUpgradeCardValue(null, 1500.0, false), 0);
    }

    /**
     * The remaining value is expected as the bought share of the real price: the times left less
     * the given times, over the times bought.
     */
    @Test
    public void remainingValueOfACardIsThePaidPriceForTheBoughtPartLeft() {
        // Count card (cardType 4) with 12 available, 2 of them free, 20 bought, a real price of
        // 1000 and a standard price of 1200.
        MembershipCardMember contract = JsonUtils.object("{\"cardType\":4,\"availableCount\":12,\"freeCount\":2,"
                + "\"buyCount\":20,\"realBuyCardPrice\":1000.0,\"standardPrice\":1200.0}", MembershipCardMember.class);
        // Only depositType 6 is set; nothing else on this deposit feeds the result.
        MembershipCardDeposit transfer = JsonUtils.object("{\"depositType\":6}", MembershipCardDeposit.class);
        // 12 left of which 2 given: 10 of 20 bought remain, half of 1000
        assertEquals(500.0, PreCardMetadata.calculateRemainValue(contract, transfer), 0);
        // a new card without a real price is valued at the deposit
        MembershipCardMember noPrice = JsonUtils.object("{\"cardType\":4,\"availableCount\":20,\"buyCount\":20,"
                + "\"standardPrice\":1200.0}", MembershipCardMember.class);
        // depositType 3 with an amount of 900. The card has no realBuyCardPrice, so the expected
        // value is the deposit amount rather than a share of 1200.
        MembershipCardDeposit newCard = JsonUtils.object("{\"depositType\":3,\"amount\":900.0}", MembershipCardDeposit.class);
        // Expected 900.0: the standard price of 1200 on this card is not used.
        assertEquals(900.0, PreCardMetadata.calculateRemainValue(noPrice, newCard), 0);
        // more given than left: nothing of value remains
        MembershipCardMember given = JsonUtils.object("{\"cardType\":4,\"availableCount\":1,\"freeCount\":3,"
                + "\"buyCount\":20,\"realBuyCardPrice\":1000.0}", MembershipCardMember.class);
        // 1 left less 3 given is -2, and the expected value is 0.0, not a negative share of 1000.
        assertEquals(0.0, PreCardMetadata.calculateRemainValue(given, transfer), 0);
    }

    @Test
    public void depositsBeyondTheCardPriceAreRefused() {
        // The form below needs a signed-in consultant.
        signInConsultant();
        // The fixture's own deposits are replaced by the two listed below.
        PreCardMetadata metadata = metadata("cards_precard_metadata.json");
        // Two deposits from one seller: id 31 for 3500 and id 32 for 200.
        metadata.deposits = JsonUtils.listObject("[{\"id\":31,\"amount\":3500.0,\"sellerId\":9001,\"sellerName\":\"王顾问\"},"
                + "{\"id\":32,\"amount\":200.0,\"sellerId\":9001,\"sellerName\":\"王顾问\"}]",
                new com.google.gson.reflect.TypeToken<List<com.tortelin.consultant.domain.chart.Deposit>>() {
                }.getType());
        // Opened with the same extras saleForm in CardSaleTest uses: cardSaleType 12, isMember
        // true.
        ApplyMemberShipCardStepTwoActivity form = open(ApplyMemberShipCardStepTwoActivity.class, extras("proposedMemberLight", member(),
                "preCardMetadata", metadata, "cardSaleType", 12, "isMember", true));
        // Rows of the deposit list; the indices below follow the order of the JSON above.
        RecyclerView deposits = form.findViewById(R.id.rv_deposit);
        // Ticking a deposit before any card is chosen gives a toast asking for a card type first
        // (请先选择卡种).
        clickInRow(deposits, 0, R.id.rl_deposit);
        assertEquals("请先选择卡种", toast());
        // Opens the card picker; its first row is the card priced at 3000.
        click(form, R.id.rl_trainee_card);
        // Picks the first card from the picker list.
        clickRow(follow(SelectCardActivity.class).findViewById(R.id.rv), 0);
        // With a card chosen, the same deposit can now be ticked.
        clickInRow(deposits, 0, R.id.rl_deposit);
        // 3000 less a deposit of 3500: nothing is left to pay
        assertEquals("0", text(form, R.id.tv_real_pay_amount));
        // The label shows 0, while the model keeps the signed difference of 3000 - 3500 = -500.
        assertEquals(-500.0, form.membershipCardMember.getRealPayAmount(), 0);
        // Tries to tick the 200 deposit while nothing is left to pay.
        clickInRow(deposits, 1, R.id.rl_deposit);
        // The toast says the deposit exceeds the card price (定金已超出购卡金额).
        assertEquals("定金已超出购卡金额", toast());
        // Only id 31 stays in the selection; the refused id 32 is not added.
        assertEquals("[31]", form.membershipCardMember.getDepositIds().toString());
    }

    // ---- card operations' checks

    private static TraineeCard countCard() {
        // Text replacement turns the fixture's period card (cardType 3, 0 available) into a count
        // card with 8 times. It matches the fixture's exact spacing, so a reformatted fixture
        // leaves the card unchanged without an error.
        return JsonUtils.object(fixture("cards_trainee_card.json").replace("\"cardType\": 3", "\"cardType\": 4")
                .replace("\"availableCount\": 0", "\"availableCount\": 8"), TraineeCard.class);
    }

    /**
     * The deduct screen checks the entered days against remaining days, or against given days when
     * the given option is on.
     */
    @Test
    public void deductingDaysBeyondWhatRemainsIsRefused() {
        signInConsultant();
        // The title extra 扣卡 (deduct card) selects the deduct mode of the shared operate screen.
        OperateCardActivity deduct = open(OperateCardActivity.class, extras("title", "扣卡",
                "traineeCard", JsonUtils.object(fixture("cards_trainee_card.json"), TraineeCard.class)));
        // In deduct mode the days label reads 扣除天数 (days to deduct).
        assertEquals("扣除天数", text(deduct, R.id.tv_add_days_hint));
        // 201 is expected to exceed the fixture card's remaining days.
        type(deduct, R.id.et_add_days, "201");
        click(deduct, R.id.tv_confirm);
        // The toast says the deduction can't exceed the remaining days.
        assertEquals("扣除天数不能大于剩余天数", toast());
        // the given part is checked against the given days (10)
        click(deduct, R.id.rb_give);
        // 11 is one above the 10 given days.
        type(deduct, R.id.et_add_days, "11");
        click(deduct, R.id.tv_confirm);
        assertEquals("扣除天数不能大于赠送天数", toast());
    }

    /**
     * Extending with a fee entered must also name a payment method.
     */
    @Test
    public void aFeeNeedsAPaymentMethod() {
        signInConsultant();
        // The title 延卡 (extend card) selects the extend mode.
        OperateCardActivity extend = open(OperateCardActivity.class, extras("title", "延卡",
                "traineeCard", JsonUtils.object(fixture("cards_trainee_card.json"), TraineeCard.class)));
        // 30 days and a fee of 100 are entered, but no payment method is picked.
        type(extend, R.id.et_add_days, "30");
        type(extend, R.id.et_pay_amount, "100");
        click(extend, R.id.tv_confirm);
        // The toast asks for a payment method (请选择收款方式).
        assertEquals("请选择收款方式", toast());
    }

    /**
     * Shared by the transfer and refund tests: the operation fixture with the given card and
     * member() set as trainee.
     */
    private PreCardMetadata transferMetadata(TraineeCard card) {
        PreCardMetadata m = metadata("cards_operation_metadata.json");
        m.setTraineeCard(card);
        m.setTraineeInfo(member());
        return m;
    }

    /**
     * The transfer count can't exceed the card's remaining times and must be above zero.
     */
    @Test
    public void transferredTimesAreCappedAtWhatRemains() {
        signInConsultant();
        // Uses countCard, which has 8 times left.
        CardTransferTraineeActivity transfer = open(CardTransferTraineeActivity.class, extras("metadata", transferMetadata(countCard())));
        // The transfer count starts at all 8 remaining times.
        assertEquals("8", text(transfer, R.id.tv_transfer_count));
        click(transfer, R.id.rl_transfer_count);
        // Entering 12 is capped back to the 8 that remain.
        enter("12");
        assertEquals("8", text(transfer, R.id.tv_transfer_count));
        click(transfer, R.id.rl_transfer_count);
        // 0 is refused with a toast asking for a correct count.
        enter("0");
        assertEquals("请输入正确的实转次数", toast());
        // After the refusal the field is left empty, not at the old 8.
        assertEquals("", text(transfer, R.id.tv_transfer_count));
    }

    /**
     * Entering a refund amount also requires a refund method.
     */
    @Test
    public void aRefundAmountNeedsARefundMethod() {
        signInConsultant();
        CardWithdrawActivity refund = open(CardWithdrawActivity.class,
                extras("metadata", transferMetadata(JsonUtils.object(fixture("cards_trainee_card.json"), TraineeCard.class))));
        // An amount of 800 is entered, but no refund method is picked.
        click(refund, R.id.rl_amount);
        enter("800");
        click(refund, R.id.tv_submit);
        // The toast asks for a refund method (请选择退款方式).
        assertEquals("请选择退款方式", toast());
    }

    // ---- electronic signing of rights cards

    @Test
    public void rightsCardSigningNeedsAnAgreementLinkAndAnOrder() {
        // A new request has no link set.
        SignSaveCardProtocolReq req = new SignSaveCardProtocolReq();
        // With no link set there is no agreement link.
        assertFalse(RightsCardSignFlowUtils.hasAgreementLink(req));
        // A link of only spaces also counts as missing.
        req.setLink("   ");
        assertFalse(RightsCardSignFlowUtils.hasAgreementLink(req));
        // Any non-blank link counts; the address is not fetched here.
        req.setLink("https://sign.example/a.pdf");
        assertTrue(RightsCardSignFlowUtils.hasAgreementLink(req));
        // A null request gives false rather than throwing.
        assertFalse(RightsCardSignFlowUtils.hasAgreementLink(null));
        // Not a rights-card protocol until its type is set to RIGHTS_CARD_PROTOCOL_TYPE.
        assertFalse(RightsCardSignFlowUtils.isRightsCardProtocol(req));
        req.setProtocolType(RightsCardSignFlowUtils.RIGHTS_CARD_PROTOCOL_TYPE);
        assertTrue(RightsCardSignFlowUtils.isRightsCardProtocol(req));
        // Order id 0 means there is no order; any positive id, such as 5, counts.
        assertFalse(RightsCardSignFlowUtils.hasRightsCardOrder(0));
        assertTrue(RightsCardSignFlowUtils.hasRightsCardOrder(5));
    }

    /**
     * A zero order id ends the screen before any request.
     */
    @Test
    public void qrSigningWithoutARightsCardOrderCloses() {
        signInConsultant();
        // A rights-card flow with order id 0 gives the 订单信息异常 (order info abnormal) toast.
        QrCodeSignActivity qr = open(QrCodeSignActivity.class, extras("isRightsCardSignFlow", true, "rightsCardOrderId", 0L));
        assertEquals("订单信息异常", toast());
        // The screen closes itself.
        assertTrue(qr.isFinishing());
        // No request of any kind reaches the server.
        assertTrue(server.calls().isEmpty());
    }

    /**
     * The QR image comes from the rights-card order endpoint.
     */
    @Test
    public void qrSigningShowsTheRightsCardOrdersCode() {
        signInConsultant();
        // The QR endpoint answers with the PNG body below.
        server.answer("GET", "/api/electronicSign/v2/101/genWeiXinQr/rightsCardOrder", PNG);
        QrCodeSignActivity qr = open(QrCodeSignActivity.class, extras("isRightsCardSignFlow", true, "rightsCardOrderId", 66L));
        com.tortelin.consultant.server.ServerStandIn.Call sent = call("GET", "/api/electronicSign/v2/101/genWeiXinQr/rightsCardOrder");
        // The order id travels as the only query parameter.
        assertEquals("rightsCardOrderId=66", sent.query);
        // The decoded answer must end up as the image's drawable.
        assertTrue(((android.widget.ImageView) qr.findViewById(R.id.iv_qr)).getDrawable() != null);
    }

    /**
     * Body served for QR requests; the tests only check that some drawable results.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    // ---- card type form

    @Test
    public void cardTypeOptionsAndEditLocks() {
        // Without flags, five create options in this order; with true, only the period and count
        // cards remain.
        assertEquals(Arrays.asList("期限卡", "次卡", "储值卡", "体验期限卡", "体验次卡"), labels(MembershipCardEditRuleUtils.getCreateCardTypeOptions(false)));
        assertEquals(Arrays.asList("期限卡", "次卡"), labels(MembershipCardEditRuleUtils.getCreateCardTypeOptions(true)));
        // The two-flag overload lists the three training variants instead.
        assertEquals(Arrays.asList("培训期限卡", "培训次卡", "培训储值卡"), labels(MembershipCardEditRuleUtils.getCreateCardTypeOptions(true, true)));
        // a sold period card opened on a set day keeps its open method
        assertFalse(MembershipCardEditRuleUtils.canEditOpenCardMethod(true, 3, true, 2, 0, false));
        // Same inputs as the line above, except the third argument is false, which allows editing.
        assertTrue(MembershipCardEditRuleUtils.canEditOpenCardMethod(true, 3, false, 2, 0, false));
        // For a count card (4), the last argument true is what allows editing here.
        assertFalse(MembershipCardEditRuleUtils.canEditOpenCardMethod(true, 4, true, 1, 1, false));
        assertTrue(MembershipCardEditRuleUtils.canEditOpenCardMethod(true, 4, true, 1, 1, true));
        // Fixed mode is locked when the first argument is true and open when it is false.
        assertFalse(MembershipCardEditRuleUtils.canEditFixedMode(true, 4));
        assertTrue(MembershipCardEditRuleUtils.canEditFixedMode(false, 4));
        // Period type is locked for card type 6 when the first argument is true.
        assertFalse(MembershipCardEditRuleUtils.canEditPeriodType(true, 6));
        // period cards always show the effective type; count cards only when not fixed
        assertTrue(MembershipCardEditRuleUtils.shouldShowEffectiveType(3, true));
        assertFalse(MembershipCardEditRuleUtils.shouldShowEffectiveType(4, true));
        // A period card with false does not submit the effective days unit type.
        assertFalse(MembershipCardEditRuleUtils.shouldSubmitEffectiveDaysUnitType(3, false));
        // For type 9, the two-argument overload with true shows the option and the one-argument
        // overload doesn't.
        assertTrue(MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(9, true));
        assertFalse(MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(9));
        // A trailing dot is allowed while typing; a third decimal place is refused.
        assertTrue(MembershipCardEditRuleUtils.isPriceInputAllowed("12."));
        assertFalse(MembershipCardEditRuleUtils.isPriceInputAllowed("1.234"));
        // A minus sign is refused in integer fields.
        assertFalse(MembershipCardEditRuleUtils.isIntegerInputAllowed("-1"));
        // Shown for the 会员卡续费 (membership renewal) scene; for 购买培训卡 (buy training card) only when
        // both flags are true.
        assertTrue(MembershipCardEditRuleUtils.shouldShowValueUsageScope("会员卡续费", null, false, false));
        assertFalse(MembershipCardEditRuleUtils.shouldShowValueUsageScope("购买培训卡", null, false, false));
        assertTrue(MembershipCardEditRuleUtils.shouldShowValueUsageScope("购买培训卡", null, true, true));
    }

    /**
     * Maps options to their labels in order, so the assertions above compare both order and text.
     */
    private static List<String> labels(List<MembershipCardListUiHelper.FilterOption> options) {
        List<String> labels = new java.util.ArrayList<>();
        for (MembershipCardListUiHelper.FilterOption option : options) {
            labels.add(option.getLabel());
        }
        return labels;
    }

    // ---- upgrades (studio stores)

    @Test
    public void onlyActiveOrUnopenedPlainCardsCanBeUpgraded() {
        // Four cards cover the cases: an active plain card, an unopened plain card, a card on
        // leave (status 2) and a training card (type 8).
        TraineeCard active = JsonUtils.object("{\"cardType\":3,\"status\":1}", TraineeCard.class);
        TraineeCard unopened = JsonUtils.object("{\"cardType\":5,\"status\":0}", TraineeCard.class);
        TraineeCard onLeave = JsonUtils.object("{\"cardType\":3,\"status\":2}", TraineeCard.class);
        TraineeCard training = JsonUtils.object("{\"cardType\":8,\"status\":1}", TraineeCard.class);
        // The filter keeps input order and drops the null, the status 2 card and the type 8 card.
        assertEquals(Arrays.asList(active, unopened),
                StudioUpgradeCardHelper.filterUpgradeableTraineeCards(Arrays.asList(active, null, onLeave, unopened, training)));
        // A null list gives an empty list, not null.
        assertTrue(StudioUpgradeCardHelper.filterUpgradeableTraineeCards(null).isEmpty());
        // Store type 4 counts as a studio and shows the upgrade entry, while type 1 doesn't, with
        // the second flag true in both.
        assertTrue(StudioUpgradeCardHelper.shouldShowUpgradeEntry(StudioUpgradeCardHelper.isStudioStore(4), true));
        assertFalse(StudioUpgradeCardHelper.shouldShowUpgradeEntry(StudioUpgradeCardHelper.isStudioStore(1), true));
        // Only the Activated contract status is checked as allowed; null is refused.
        assertTrue(StudioUpgradeCardHelper.isUpgradeableContractStatus(com.tortelin.consultant.enums.MembershipCardContractStatus.Activated.value()));
        assertFalse(StudioUpgradeCardHelper.isUpgradeableContractStatus(null));
    }
}
