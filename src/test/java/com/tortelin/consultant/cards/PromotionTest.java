/*
 * Exercises the consultant's promotion screens: selling a discount package through to the paid
 * check, listing, showing and paying rights cards, verifying a hand-typed group-buy voucher,
 * sharing coupons and the distributor poster flow. Refusals are checked too: a missing open date,
 * a blank voucher code, and a coupon share larger than what is left. Each test registers server
 * replies, opens a screen or reaches it from the worktop, and follows each screen the app starts.
 * It then asserts the requests with call, comparing paths, bodies or the toast. Ids from one
 * reply, such as an order id, are checked in the path or body of the next request.
 */
package com.tortelin.consultant.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.coupon.Coupon;
import com.tortelin.consultant.domain.discountPackage.RightsCard;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.coupon.CouponListActivity;
import com.tortelin.consultant.ui.coupon.CouponShareActivity;
import com.tortelin.consultant.ui.coupon.QrCodeShareCouponActivity;
import com.tortelin.consultant.ui.coupon.thirdGroup.InputCodeActivity;
import com.tortelin.consultant.ui.coupon.thirdGroup.ThirdGroupInfoActivity;
import com.tortelin.consultant.ui.discount.DiscountPackageListActivity;
import com.tortelin.consultant.ui.discount.DiscountPackageSubmitActivity;
import com.tortelin.consultant.ui.discount.OrderListActivity;
import com.tortelin.consultant.ui.discount.RightsCardDetailActivity;
import com.tortelin.consultant.ui.distribution.InviteListActivity;
import com.tortelin.consultant.ui.distribution.PosterActivity;
import com.tortelin.consultant.ui.distribution.PosterListActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.widget.EmptyLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** Discount packages and rights cards, group-buy vouchers, coupons, distribution posters. */
public class PromotionTest extends CardsTestCase {
    /** A one-pixel PNG, as the server sends QR images (base64). */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @Test
    public void sellADiscountPackageAndSeeItPaid() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultant/proposedMember/list/v2", "{\"data\":[{\"id\":502,\"name\":\"周准会员\"}]}");
        server.answer("POST", "/api/discountPackage/101/limitTrainee/61/502", null);
        server.answer("POST", "/api/center/electronicContract/101/getElectronicContractSetting", "{\"cardEnabled\":false,\"trainingEnabled\":false}");
        // The two pre-contracts carry instance ids 7101 and 7102. The order request must list them
        // in that order, which instanceIds renders as "[7101,7102]".
        server.answer("POST", "/api/discountPackage/101/createPreContracts/61/502",
                "[{\"id\":611,\"objectType\":3,\"objectInstanceId\":7101},{\"id\":612,\"objectType\":1,\"isTrainingCourse\":true,\"objectInstanceId\":7102}]");
        // The order reply supplies id 901, which the pay-status path uses, and the QR image that
        // the pay screen shows.
        server.answer("POST", "/api/discountPackage/101/createOrder", "{\"packageOrderId\":901,\"qr\":\"" + PNG + "\"}");
        server.answer("POST", "/api/discountPackage/101/queryPayStatus/901", "{\"hasPayed\":true}");
        server.answer("POST", "/api/wxApp/discountPackage/101/list", "[" + fixture("cards_discount_package.json") + "]");
        DiscountPackageListActivity list = discountActivities();
        call("POST", "/api/wxApp/discountPackage/101/list");
        assertTrue(contains(row(list.rv, 0), "新春健身套餐"));
        assertTrue(contains(row(list.rv, 0), "可节省¥800.0"));
        clickRow(list.rv, 0);
        SelectTraineeActivity pick = follow(SelectTraineeActivity.class);
        call("POST", "/api/saleConsultant/proposedMember/list/v2");
        clickRow(pick.findViewById(R.id.rv), 0);
        click(pick, R.id.tv_confirm);
        call("POST", "/api/discountPackage/101/limitTrainee/61/502");
        // Followed with its controller so the test can later pause and resume the order screen, as
        // happens when the customer returns from paying.
        ActivityController<DiscountPackageSubmitActivity> order = followWithController(DiscountPackageSubmitActivity.class);
        DiscountPackageSubmitActivity submit = order.get();
        // The pre-contracts are created while the order screen starts, before anything is tapped.
        call("POST", "/api/discountPackage/101/createPreContracts/61/502");
        assertEquals("周准会员", text(submit, R.id.tv_trainee_name));
        assertEquals("合计：¥3200.0", text(submit, R.id.tv_pay_amount));
        assertEquals("发起支付", text(submit, R.id.tv_submit));
        click(submit, R.id.tv_submit);
        ServerStandIn.Call created = call("POST", "/api/discountPackage/101/createOrder");
        assertEquals("[7101,7102]", instanceIds(created));
        PayQrCodeActivity qr = follow(PayQrCodeActivity.class);
        assertEquals("¥3200.0", text(qr, R.id.tv_price));
        // The QR reply's base64 image must end up as the view's drawable; a null drawable would
        // mean it was not shown.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable());
        // the customer scans and pays; back on the order, the app asks for the payment state
        aMomentLater();
        // Resuming the order screen is what sends the pay-status query. The clock was first moved
        // on by a second.
        order.pause().resume();
        call("POST", "/api/discountPackage/101/queryPayStatus/901");
        // The hasPayed reply should end in a dialog containing 支付成功; until retries because the
        // dialog can appear after the reply is handled.
        until("paid dialog", () -> contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付成功"));
    }

    /** The staff worktop's 优惠活动 entry. */
    private DiscountPackageListActivity discountActivities() {
        // Opens the home screen and taps the 优惠活动 menu entry, found by its text.
        IndexActivity home = open(IndexActivity.class);
        tap(home.findViewById(R.id.rv_menu), "优惠活动");
        return follow(DiscountPackageListActivity.class);
    }

    @Test
    public void discountActivitiesListRightsCardsAndLeadToTheOrderRecord() {
        signInConsultant();
        String card = "{\"id\":71,\"cardName\":\"私教权益卡\",\"price\":599.0,\"validDays\":180,"
                + "\"activityStartTime\":\"2020-01-01 00:00:00\",\"activityEndTime\":\"2099-12-31 23:59:59\"}";
        server.answer("POST", "/api/wxApp/discountPackage/101/list", "[]");
        server.answer("GET", "/api/wxApp/rightsCard/queryRightsCards/101", "[" + card + "]");
        server.answer("GET", "/api/wxApp/rightsCard/getRightsCardInfo/101/71", card);
        server.answer("POST", "/api/discountPackage/101/myOrders/v2", "{\"data\":[],\"totalPages\":0}");
        DiscountPackageListActivity list = discountActivities();
        call("POST", "/api/wxApp/discountPackage/101/list");
        // An empty package list must leave the empty layout in NODATA. The rights-card tab then
        // hides it once its one card arrives.
        assertEquals(EmptyLayout.NODATA, list.el.getErrorState());
        // Clicking the tab's own view is what switches the list to rights cards and sends their
        // request.
        click(list.tl.getTabAt(1).view);
        call("GET", "/api/wxApp/rightsCard/queryRightsCards/101");
        assertEquals(EmptyLayout.HIDE_LAYOUT, list.el.getErrorState());
        assertTrue(contains(row(list.rv, 0), "私教权益卡"));
        assertTrue(contains(row(list.rv, 0), "180天"));
        clickRow(list.rv, 0);
        RightsCardDetailActivity detail = follow(RightsCardDetailActivity.class);
        call("GET", "/api/wxApp/rightsCard/getRightsCardInfo/101/71");
        // The 599.0 price is shown with two decimals, as ¥599.00, followed by the apply label.
        assertEquals("¥599.00 立即办理", text(detail, R.id.tv_apply));
        // The order-record entry is tapped on the list screen, which is still open beneath the
        // detail.
        tap(list, "订单记录");
        follow(OrderListActivity.class);
        call("POST", "/api/discountPackage/101/myOrders/v2");
    }

    /**
     * Joins each objectInstanceId in the body's instances array with commas and no spaces inside
     * brackets. For example, ids 7101 and 7102 give "[7101,7102]", and an empty array gives "[]".
     */
    private static String instanceIds(ServerStandIn.Call call) {
        StringBuilder ids = new StringBuilder("[");
        com.google.gson.JsonArray list = call.json().getAsJsonArray("instances");
        for (int i = 0; i < list.size(); i++) {
            ids.append(i == 0 ? "" : ",").append(list.get(i).getAsJsonObject().get("objectInstanceId").getAsLong());
        }
        return ids.append("]").toString();
    }

    @Test
    public void rightsCardOpenedOnADateNeedsTheDate() {
        signInConsultant();
        // An empty settings reply. The card's 180 valid days appear in tv_save_amount, and
        // choosing date-bound opening without a date is refused at submit.
        server.answer("POST", "/api/center/electronicContract/101/getElectronicContractSetting", "{}");
        RightsCard card = JsonUtils.object("{\"id\":71,\"cardName\":\"私教权益卡\",\"price\":599.0,\"validDays\":180}", RightsCard.class);
        DiscountPackageSubmitActivity submit = open(DiscountPackageSubmitActivity.class,
                extras("rightsCard", card, "proposedMemberLight", member()));
        call("POST", "/api/center/electronicContract/101/getElectronicContractSetting");
        assertEquals("180天", text(submit, R.id.tv_save_amount));
        click(submit, R.id.v_open_card_method);
        pick("指定日期内开卡");
        click(submit, R.id.tv_submit);
        assertEquals("请选择开卡日期", toast());
    }

    @Test
    public void rightsCardPaidFromTheButtonBesideTheSignature() {
        signInConsultant();
        // All three flags are on, and the pay button beside the signature must then be visible,
        // which is asserted before it is tapped.
        server.answer("POST", "/api/center/electronicContract/101/getElectronicContractSetting",
                "{\"rightsCardEnabled\":true,\"appSignEnable\":true,\"allowSkipSign\":true}");
        server.answer("POST", "/api/rightsCard/createOrder/101/501", "{\"orderId\":3301,\"tradeNo\":\"T3301\"}");
        server.answer("POST", "/api/rightsCard/payRightsCardOrder/101", "{\"qrPay\":{\"qrUrl\":\"https://pay.example/3301\"}}");
        RightsCard card = JsonUtils.object("{\"id\":71,\"cardName\":\"私教权益卡\",\"price\":599.0,\"validDays\":180}", RightsCard.class);
        DiscountPackageSubmitActivity submit = open(DiscountPackageSubmitActivity.class,
                extras("rightsCard", card, "proposedMemberLight", member()));
        call("POST", "/api/center/electronicContract/101/getElectronicContractSetting");
        assertEquals(View.VISIBLE, submit.tvPay.getVisibility());
        click(submit.tvPay);
        // The order is created for member 501 with card 71. Its returned order id 3301 must be the
        // one sent in the pay request.
        assertEquals(71, call("POST", "/api/rightsCard/createOrder/101/501").json().get("rightsCardId").getAsLong());
        assertEquals(3301, call("POST", "/api/rightsCard/payRightsCardOrder/101").json().get("orderId").getAsLong());
    }

    @Test
    public void verifyAGroupBuyVoucherTypedByHand() {
        signInConsultant();
        server.answer("POST", "/api/center/thirdgroupon/101/groupon_info",
                "{\"dealTitle\":\"单次体验券\",\"bizType\":1,\"bizTypeStr\":\"普通团购\",\"dealPrice\":19.9,\"count\":1,\"platform\":1,"
                        + "\"couponInfo\":{\"id\":3,\"name\":\"满100减20\",\"type\":1,\"discount\":20.0,\"amountLimit\":100.0}}");
        server.answer("POST", "/api/saleConsultant/proposedMember/list/v2", "{\"data\":[{\"id\":502,\"name\":\"周准会员\"}]}");
        server.answer("GET", "/api/saleConsultant/member/101/getProtocolSetting", "{}");
        server.answer("POST", "/api/center/thirdgroupon/101/verify4App", "{\"verificationHistoryId\":5501}");
        InputCodeActivity input = open(InputCodeActivity.class);
        // The code is typed with spaces. Both the lookup and the verify bodies must carry it with
        // the spaces removed.
        type(input, R.id.et_code, "1234 5678 9012");
        click(input, R.id.tv_confirm);
        ServerStandIn.Call info = call("POST", "/api/center/thirdgroupon/101/groupon_info");
        assertTrue(info.body, info.body.contains("123456789012"));
        // After the lookup, the app asks which customer used the voucher before it shows the
        // voucher's details.
        SelectTraineeActivity pick = follow(SelectTraineeActivity.class);
        call("POST", "/api/saleConsultant/proposedMember/list/v2");
        clickRow(pick.findViewById(R.id.rv), 0);
        click(pick, R.id.tv_confirm);
        ThirdGroupInfoActivity voucher = follow(ThirdGroupInfoActivity.class);
        call("GET", "/api/saleConsultant/member/101/getProtocolSetting");
        assertEquals("单次体验券", text(voucher, R.id.tvDealTitle));
        assertEquals("¥19.9", text(voucher, R.id.tvDealPrice));
        // The pick screen's confirm was tapped just before; without this pause, the app's
        // double-tap guard would drop the verify tap.
        aMomentLater();
        click(voucher, R.id.tv_confirm);
        ServerStandIn.Call verify = call("POST", "/api/center/thirdgroupon/101/verify4App");
        assertTrue(verify.body, verify.body.contains("123456789012"));
        assertEquals("核销成功", toast());
    }

    @Test
    public void aBlankVoucherCodeIsRefused() {
        signInConsultant();
        InputCodeActivity input = open(InputCodeActivity.class);
        // A code of only spaces counts as none, so the prompt toast appears.
        type(input, R.id.et_code, "   ");
        click(input, R.id.tv_confirm);
        assertEquals("请输入券码", toast());
    }

    /**
     * Ten coupons left, which the share screen reports alongside the count typed for this share.
     */
    private static final String COUPONS = "[{\"id\":81,\"name\":\"7天体验券\",\"quantity\":10,\"status\":1,"
            + "\"effectiveStartDate\":\"2026-12-01\",\"effectiveEndDate\":\"2027-01-31\"}]";

    @Test
    public void giveCouponsFaceToFaceByQrCode() {
        signInConsultant();
        server.answer("GET", "/api/saleConsultant/coupon/list", COUPONS);
        server.answer("POST", "/api/saleConsultant/coupon/share/81/2", "{\"shareId\":1,\"wxAppQr\":\"" + PNG + "\"}");
        CouponListActivity list = open(CouponListActivity.class);
        call("GET", "/api/saleConsultant/coupon/list");
        clickInRow(list.findViewById(R.id.recyclerview), 0, R.id.tv_share);
        CouponShareActivity share = follow(CouponShareActivity.class);
        // The effective dates are shown with dots in place of the dashes and are joined by a dash.
        assertEquals("有效期：2026.12.01-2027.01.31", text(share, R.id.tv_time));
        share.qmvCoupon.etQuantity.setText("2");
        // With 10 left and 2 typed, the line reports 10 remaining and 2 shared this time.
        assertEquals("卡内剩余10张，本次分享2张", text(share, R.id.tv_num));
        click(share, R.id.tv_share_face_2_face);
        // two coupons each for one person, face to face
        ServerStandIn.Call sent = call("POST", "/api/saleConsultant/coupon/share/81/2");
        assertEquals(1, sent.json().get("receiverTotal").getAsInt());
        follow(QrCodeShareCouponActivity.class);
        // The QR screen reads its image from the static url, which must now hold the wxAppQr value
        // from the share reply.
        assertEquals(PNG, QrCodeShareCouponActivity.url);
    }

    @Test
    public void theCouponQrCodeStaysWhenTheScreenTurns() {
        signInConsultant();
        // Set before the screen is built because the screen takes its image from this static. The
        // static outlives recreate, and the test checks the image is still shown afterwards.
        QrCodeShareCouponActivity.url = PNG;
        ActivityController<QrCodeShareCouponActivity> qr = Robolectric.buildActivity(QrCodeShareCouponActivity.class).setup();
        qr.recreate();
        // until retries because the image may be set after setup returns.
        until("the QR code", () -> ((ImageView) qr.get().findViewById(R.id.iv_qr_code)).getDrawable() != null);
    }

    @Test
    public void sharingMoreCouponsThanLeftIsRefused() {
        signInConsultant();
        CouponShareActivity share = open(CouponShareActivity.class,
                extras("coupon", JsonUtils.listObject(COUPONS, new com.google.gson.reflect.TypeToken<java.util.List<Coupon>>() {
                }.getType()).get(0)));
        // Six recipients and two coupons each, against the 10 left in COUPONS, must be refused at
        // share.
        share.qmvPerson.etQuantity.setText("6");
        share.qmvCoupon.etQuantity.setText("2");
        click(share, R.id.tv_share);
        assertEquals("分享的数量大于剩余数量", toast());
    }

    @Test
    public void inviteDistributorsWithAPoster() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultant/distribution/invitedRecord/101/0",
                "{\"data\":[{\"id\":1,\"traineeId\":503,\"name\":\"孙分销\",\"customerCount\":2}],\"totalPages\":1}");
        server.answer("GET", "/api/saleConsultant/distribution/101/3/posters", "[{\"id\":91,\"name\":\"冬季邀请\",\"background\":\"\"}]");
        server.answer("GET", "/api/saleConsultant/distribution/101/91/inviteQr", PNG);
        InviteListActivity invite = open(InviteListActivity.class);
        call("POST", "/api/saleConsultant/distribution/invitedRecord/101/0");
        assertTrue(contains(row(invite.findViewById(R.id.recyclerview), 0), "孙分销"));
        // The confirm button leads to the poster list. Picking poster 91 then asks for its invite
        // QR at a path carrying that id.
        click(invite, R.id.tv_confirm);
        PosterListActivity posters = follow(PosterListActivity.class);
        call("GET", "/api/saleConsultant/distribution/101/3/posters");
        clickRow(posters.findViewById(R.id.recyclerview), 0);
        PosterActivity poster = follow(PosterActivity.class);
        call("GET", "/api/saleConsultant/distribution/101/91/inviteQr");
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable());
        // Saving the poster must end with the gallery toast.
        click(poster, R.id.ll_save);
        assertEquals("海报已保存到图库", toast());
    }
}
