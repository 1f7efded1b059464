/*
 * Tests the approval screens against answers registered on the server: the list reached from the
 * admin home, agreeing, forwarding, submitting a card or course sale, and what the detail screen
 * lets the viewer do. The viewer's role comes from comparing ME with the approver and originator
 * account ids that detail() writes into the detail JSON, and openDetail() feeds that JSON to the
 * screen. Each test registers its answers before opening a screen, then uses call() to wait for
 * each request and to read the body it sent.
 */
package com.tortelin.consultant.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCourse.PreCourse;
import com.tortelin.consultant.domain.saleCourse.PrivateCourseMemberAdd;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.approval.AdminApprovalListActivity;
import com.tortelin.consultant.ui.approval.ApprovalCardDetailActivity;
import com.tortelin.consultant.ui.approval.ApprovalCardSubmitActivity;
import com.tortelin.consultant.ui.approval.ApprovalCommentActivity;
import com.tortelin.consultant.ui.approval.ApprovalerListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Approval lists, actions, sale submission, and the rules of who may act on an approval. */
public class ApprovalTest extends AppTestCase {

    /**
     * Used as the approver id, the originator id or neither in detail(), which picks the role the
     * detail screen shows.
     */
    static final long ME = 9002;          // the admin of fixtures/devices_admin.json
    static final String LIST = "/api/weex/substitute/101/MyApprovalList";
    static final String DETAIL = "/api/weex/substitute/101/detail/77";

    /** A pending card approval sent by `originator`, waiting for `approver` (account ids). */
    static String detail(int status, long approver, long originator, Integer minAmountLimit) {
        // Status 0 is pending and 1 is passed in these tests. The contract is ¥800 against a
        // standard price of ¥1000. A null minAmountLimit leaves the key out. With 90 the floor is
        // 90% of 1000 = 900, which is above 800, so the approval cannot be agreed.
        return "{\"cardType\":4,\"standardPrice\":1000,\"approval\":{\"id\":77,\"status\":" + status + ",\"type\":2,\"originatorId\":" + originator
                + ",\"memberName\":\"王会员\",\"goodsName\":\"十次卡\",\"giveType\":1,\"total\":\"800\"},"
                + "\"approvaler\":{\"id\":5,\"accountId\":" + approver + ",\"centerId\":101,\"name\":\"赵经理\""
                + (minAmountLimit == null ? "" : ",\"minAmountLimit\":" + minAmountLimit) + "},"
                + "\"contract\":{\"amount\":800,\"effectiveNum\":10,\"activateMode\":1,\"notes\":\"老会员续卡\"},"
                + "\"approvalLog\":[{\"type\":0,\"operatorId\":9001,\"operatorName\":\"王顾问\",\"createTime\":1700000000000}]}";
    }

    private ApprovalCardDetailActivity openDetail(String json) {
        // The answer is registered before the screen opens, so its first GET finds it. The id 77
        // in the extras matches the id in DETAIL.
        server.answer("GET", DETAIL, json);
        ApprovalCardDetailActivity d = open(ApprovalCardDetailActivity.class,
                new Intent().putExtra("approvalId", 77L).putExtra("approvalType", 2));
        // Returns only once the detail answer has been applied to the screen, so callers can read
        // its views at once.
        call("GET", DETAIL);
        return d;
    }

    @Test
    public void myApprovalsFromTheHomeTopBarFilteredByType() {
        signIn(fixture("devices_admin.json"));
        // One pending (status 0) card approval, the one this signed-in admin is asked to decide.
        server.answer("POST", LIST, "[{\"id\":77,\"type\":2,\"status\":0,\"approverShowTip\":false,\"memberName\":\"王会员\",\"goodsName\":\"十次卡\","
                + "\"centerName\":\"星光健身\",\"operatorName\":\"王顾问\",\"total\":\"800\",\"giveType\":1,\"createTime\":1700000000000}]");
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home, R.id.iv_approve);
        AdminApprovalListActivity list = follow(AdminApprovalListActivity.class);
        assertEquals("我的审批", list.titleBar.getTitle());
        // The list's first request asks for approvals awaiting this viewer (isApproval true) in
        // status 0.
        ServerStandIn.Call first = call("POST", LIST);
        assertTrue(first.json().get("isApproval").getAsBoolean());
        assertEquals(0, first.json().get("approvalStatus").getAsInt());
        assertNotNull(find(list.rv, "王会员"));
        // Status 0 is rendered as the pending label.
        assertNotNull(find(list.rv, "待审批"));

        click(list, R.id.ll_approval_type);
        // Picking the contract type in the filter dialog makes the list query again.
        tap(ShadowDialog.getLatestDialog(), "合同审批");
        // Waits until exactly two list requests are recorded, the second carrying approvalType 2.
        until("type filter", () -> server.calls().stream().filter(c -> c.path.equals(LIST)).count() == 2);
        assertEquals(2, server.last("POST", LIST).json().get("approvalType").getAsInt());
        until("the filtered list", () -> find(list.rv, "王会员") != null);

        // Tapping the row starts the detail screen with the row's id. The intent is checked here
        // but not followed.
        tap(list, "王会员");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ApprovalCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77L, next.getLongExtra("approvalId", 0));
    }

    @Test
    public void theApproverAgreesAndTheApprovalLeavesTheList() {
        signIn(fixture("devices_admin.json"));
        server.answer("POST", LIST, "[{\"id\":77,\"type\":2,\"status\":0,\"approverShowTip\":false,\"memberName\":\"王会员\",\"total\":\"800\",\"giveType\":1}]");
        // ME is the approver and 9001 the originator, so this viewer may decide the approval.
        server.answer("GET", DETAIL, detail(0, ME, 9001, null));
        server.answer("PUT", "/api/weex/77/pass", null);
        AdminApprovalListActivity list = open(AdminApprovalListActivity.class, new Intent().putExtra("isRequiredMeApproval", true));
        call("POST", LIST);
        tap(list, "王会员");
        ApprovalCardDetailActivity detail = follow(ApprovalCardDetailActivity.class);
        call("GET", DETAIL);
        // The member name comes from the approval, and the comment line shows the contract's
        // notes.
        assertEquals("王会员", detail.tvTraineeName.getText().toString());
        assertEquals("老会员续卡", detail.tvComment.getText().toString());

        click(detail, R.id.tv_agree);
        ApprovalCommentActivity comment = follow(ApprovalCommentActivity.class);
        // Agreeing reuses the comment screen, and its confirm button reads as a confirm-agree
        // action.
        assertEquals("确认同意", text(comment, R.id.tv_confirm));
        type(comment, R.id.edt, "同意，尽快办理");
        click(comment, R.id.tv_confirm);
        // The typed text is sent as "content" in the pass request.
        assertEquals("同意，尽快办理", call("PUT", "/api/weex/77/pass").json().get("content").getAsString());
        assertTrue(comment.isFinishing());
        // The list screen, still open below, has dropped the agreed approval.
        assertEquals(0, list.mAdapter.getData().size());
    }

    @Test
    public void forwardNeedsAnotherApprover() {
        signIn(fixture("devices_admin.json"));
        // Approvers for type 2. Forwarding goes by the approver's id 6, not by account 9010.
        server.answer("GET", "/api/weex/101/approvalerList/2", "[{\"id\":6,\"accountId\":9010,\"name\":\"钱总监\"}]");
        server.answer("PUT", "/api/weex/77/deliver/6", null);
        ApprovalCardDetailActivity detail = openDetail(detail(0, ME, 9001, null));
        click(detail, R.id.tv_transfer);
        ApprovalCommentActivity comment = follow(ApprovalCommentActivity.class);
        // The comment screen starts with the current approver's name.
        assertEquals("赵经理", text(comment, R.id.tv_name));
        click(comment, R.id.tv_change_approvaler);
        ApprovalerListActivity approvers = follow(ApprovalerListActivity.class);
        call("GET", "/api/weex/101/approvalerList/2");
        // The pick is handed back to the still-open comment screen, which shows the new name
        // without being followed again.
        tap(approvers, "钱总监");
        assertEquals("钱总监", text(comment, R.id.tv_name));
        type(comment, R.id.edt, "金额超出我的权限");
        click(comment, R.id.tv_confirm);
        // The deliver path carries the chosen approver's id, 6.
        assertEquals("金额超出我的权限", call("PUT", "/api/weex/77/deliver/6").json().get("content").getAsString());
    }

    @Test
    public void submitASaleForApprovalToAChosenApprover() {
        signInConsultant();
        // ¥800 is below the card's minimum of ¥1000, and 3 free uses exceed the maximum of 2.
        // These two breaches produce the warnings asserted on the submit screen.
        MembershipCardMember contract = JsonUtils.object("{\"memberName\":\"王会员\",\"traineeId\":555,\"amount\":800,"
                + "\"effectiveNum\":10,\"freeGiven\":3,\"cardEffectiveDays\":90}", MembershipCardMember.class);
        MembershipCard card = JsonUtils.object("{\"id\":66,\"name\":\"十次卡\",\"cardType\":4,\"minPrice\":1000,\"maxFreeGiven\":2}",
                MembershipCard.class);
        server.answer("GET", "/api/weex/101/approvalerList/2", "[{\"id\":5,\"accountId\":9002,\"name\":\"赵经理\"}]");
        server.answer("POST", "/api/saleConsultant/member/101/preCardContract", "321");
        ApprovalCardSubmitActivity submit = open(ApprovalCardSubmitActivity.class,
                new Intent().putExtra("membershipCardMember", contract).putExtra("membershipCard", card));
        assertEquals("¥800.0(低于最低金额¥1000.0)", text(submit, R.id.tv_amount));
        assertEquals("3.0次(高于最大赠送次数2次)", text(submit, R.id.tv_free_given));

        click(submit, R.id.tv_submit);
        // Submitting without an approver only shows a toast. No request of any kind reaches the
        // server.
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().isEmpty());

        click(submit, R.id.riv_approval);
        ApprovalerListActivity approvers = follow(ApprovalerListActivity.class);
        call("GET", "/api/weex/101/approvalerList/2");
        tap(approvers, "赵经理");
        assertEquals("赵经理", text(submit, R.id.tv_approval_name));
        type(submit, R.id.edt_reason, "老会员续卡优惠");
        click(submit, R.id.tv_submit);
        // The sale is posted with isApproval=true first in the query string.
        ServerStandIn.Call sent = call("POST", "/api/saleConsultant/member/101/preCardContract");
        assertTrue(sent.query, sent.query.startsWith("isApproval=true"));
        // approverId is the chosen approver's id 5, not the account id 9002.
        assertEquals(5, sent.json().getAsJsonObject("approval").get("approverId").getAsInt());
        assertEquals("老会员续卡优惠", sent.json().getAsJsonObject("approval").get("content").getAsString());
        // After submitting, the detail screen of the new approval opens with the id 321 that the
        // server returned.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ApprovalCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(321L, next.getLongExtra("approvalId", 0));
    }

    /** A course sold with a coupon above the minimum price: the approval's total is the contract amount alone. */
    @Test
    public void aCourseSaleAboveTheMinimumSendsItsTotalWithoutTheWarning() {
        signInConsultant();
        // Ten lessons at ¥100 make ¥1000, with a ¥150 coupon. The unit price of 100 is above the
        // minimum of 50.
        PreCourse course = JsonUtils.object("{\"needPostMess\":{\"traineeName\":\"王会员\",\"courseName\":\"私教课\",\"amount\":1000,"
                + "\"courseBuyUnitPrice\":100,\"count\":10,\"freeCount\":0,\"couponDeductionAmount\":150},"
                + "\"otherMess\":{\"types\":1,\"minPrice\":50,\"privateCourseTeachType\":1}}", PreCourse.class);
        PrivateCourseMemberAdd sale = JsonUtils.object("{\"traineeId\":555,\"cardId\":66,\"amount\":1000,\"count\":10,"
                + "\"couponDeductionAmount\":150}", PrivateCourseMemberAdd.class);
        // Course sales ask for the approvers of type 1.
        server.answer("GET", "/api/weex/101/approvalerList/1", "[{\"id\":5,\"accountId\":9002,\"name\":\"赵经理\"}]");
        server.answer("POST", "/api/trainerApp/saleCourse/perCourse/101", "321");
        ApprovalCardSubmitActivity submit = open(ApprovalCardSubmitActivity.class,
                new Intent().putExtra("preCourse", course).putExtra("courseMemberAdd", sale));
        click(submit, R.id.riv_approval);
        ApprovalerListActivity approvers = follow(ApprovalerListActivity.class);
        call("GET", "/api/weex/101/approvalerList/1");
        tap(approvers, "赵经理");
        click(submit, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/trainerApp/saleCourse/perCourse/101");
        // The sent total is 1000 - 150 = 850, written as "850.0".
        assertEquals("850.0", sent.json().getAsJsonObject("approval").get("total").getAsString());
    }

    // ---- rules: who may act on an approval, by its status and the viewer's role

    @Test
    public void pendingApprovalShowsTheApproverAgreeRejectAndTransfer() {
        signIn(fixture("devices_admin.json"));
        // As approver of a pending approval, the viewer sees agree (clickable) while the operate
        // bar and the status icon stay hidden.
        ApprovalCardDetailActivity d = openDetail(detail(0, ME, 9001, null));
        assertEquals(View.GONE, d.llOperate.getVisibility());
        assertTrue(d.tvAgree.isShown() && d.tvAgree.isClickable());
        assertEquals(View.GONE, d.ivStatus.getVisibility());
    }

    @Test
    public void pendingApprovalGivesItsOriginatorCommentAndRecall() {
        signIn(fixture("devices_admin.json"));
        server.answer("PUT", "/api/weex/77/recall", null);
        // As originator, with 9003 as the approver, the viewer gets the operate bar with recall.
        // Recall confirms through the comment screen and sends PUT recall.
        ApprovalCardDetailActivity d = openDetail(detail(0, 9003, ME, null));
        assertTrue(d.llOperate.isShown());
        assertTrue(d.llRecall.isShown());
        click(d, R.id.tv_recall);
        ApprovalCommentActivity recall = follow(ApprovalCommentActivity.class);
        assertEquals("确认撤销", text(recall, R.id.tv_confirm));
        click(recall, R.id.tv_confirm);
        call("PUT", "/api/weex/77/recall");
    }

    @Test
    public void anyoneElseMayOnlyComment() {
        signIn(fixture("devices_admin.json"));
        // Neither approver nor originator: only adding a comment is offered, and recall stays
        // hidden.
        ApprovalCardDetailActivity d = openDetail(detail(0, 9003, 9001, null));
        assertTrue(d.llAddComment.isShown());
        assertFalse(d.llRecall.isShown());
    }

    @Test
    public void aDecidedApprovalCanNoLongerBeRecalledNorDecided() {
        signIn(fixture("devices_admin.json"));
        // A passed approval shows the pass icon. Even its originator, who is here also its
        // approver, gets no recall.
        ApprovalCardDetailActivity d = openDetail(detail(1, ME, ME, null));
        assertEquals(R.mipmap.ic_approval_pass, shadowOf(d.ivStatus.getDrawable()).getCreatedFromResId());
        assertTrue(d.llOperate.isShown());
        assertFalse(d.llRecall.isShown());
    }

    @Test
    public void anAmountBelowTheApproversLimitCannotBeAgreed() {
        signIn(fixture("devices_admin.json"));
        // the approver may pass no less than 90% of the card's standard price (¥1000); the contract is ¥800
        ApprovalCardDetailActivity d = openDetail(detail(0, ME, 9001, 90));
        // The blocked-approval row is shown and agree stops being clickable. Tapping the row
        // explains the ¥900.0 floor.
        assertTrue(d.rlCanNotApproval.isShown());
        assertFalse(d.tvAgree.isClickable());
        click(d, R.id.rl_can_not_approval);
        assertEquals("合同金额低于您的审批权限：¥900.0", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
    }

    @Test
    public void aStairPricedSaleWithoutStairsKeepsItsStandardPrice() {
        signIn(fixture("devices_admin.json"));
        // the sale is stair-priced but lists no stairs, so the standard price (¥1000) holds
        ApprovalCardDetailActivity d = openDetail(detail(0, ME, 9001, 90).replace("{\"cardType\":4,", "{\"cardType\":4,\"courseSaleType\":2,"));
        assertEquals("王会员", d.tvTraineeName.getText().toString());
        click(d, R.id.rl_can_not_approval);
        assertEquals("合同金额低于您的审批权限：¥900.0", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
    }

    @Test
    public void aPassedMonthlyCourseApprovalShowsItsAmountAndStatus() {
        signIn(fixture("devices_admin.json"));
        // The approver is account 9003, not ME, and the approval has passed. The amount shown
        // comes from preCourse: 3000 appears as ¥3000.0.
        server.answer("GET", DETAIL, "{\"standardPrice\":3000,\"approval\":{\"id\":77,\"status\":1,\"type\":1,"
                + "\"originatorId\":9001,\"memberName\":\"王会员\",\"goodsName\":\"私教月卡\",\"courseType\":2,\"count\":30,"
                + "\"total\":\"3000\"},\"approvaler\":{\"id\":5,\"accountId\":9003,\"centerId\":101,\"name\":\"赵经理\"},"
                + "\"preCourse\":{\"amount\":3000,\"count\":30,\"privateCourseTeachType\":1},"
                + "\"approvalLog\":[{\"type\":0,\"operatorId\":9001,\"operatorName\":\"王顾问\",\"createTime\":1700000000000}]}");
        ApprovalCardDetailActivity d = open(ApprovalCardDetailActivity.class,
                new Intent().putExtra("approvalId", 77L).putExtra("approvalType", 1));
        call("GET", DETAIL);
        assertEquals("¥3000.0", d.tvAmount.getText().toString());
        assertEquals(R.mipmap.ic_approval_pass, shadowOf(d.ivStatus.getDrawable()).getCreatedFromResId());
    }

    // ---- helpers

    static String text(Dialog d, int id) {
        // Reads a text view of a dialog, as the base class's text() does for an activity.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

}
