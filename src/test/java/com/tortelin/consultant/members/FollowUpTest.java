/*
 * Drives the follow-up screens from start to finish against the test server. It covers adding a
 * follow-up for a member, for a proposed member and from the admin detail; planning the next
 * follow-up as an agenda; and reading, editing and deleting entries in the follow-up history. Each
 * entry point is built by a helper: memberFollowUpForm from the member tab's detail,
 * preMemberFollowUpForm through the 准会员 tab, preMemberFollowUps through the studio pre-member
 * detail, and adminDetail for the admin screen. Tests register answers before the screen acts,
 * then read the posted JSON back with call and compare its fields.
 */
package com.tortelin.consultant.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.TraineeFollowUpAddActivity;
import com.tortelin.consultant.ui.followup.FollowUpEditActivity;
import com.tortelin.consultant.ui.followup.PreTraineeAddFollowUpActivity;
import com.tortelin.consultant.ui.followup.PreTraineeFollowUpListActivity;
import com.tortelin.consultant.ui.followup.TraineeAddFollowUpActivity;
import com.tortelin.consultant.ui.followup.TraineeFollowUpListActivity;
import com.tortelin.consultant.ui.fragment.PreTraineeFragment3;
import com.tortelin.consultant.ui.pretrainee.fragment.PreTraineeDetailFragment;
import com.tortelin.consultant.ui.trainee.fragment.TraineeDetailConsultantFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Adding follow-ups (member, proposed member, admin), planning the next one, the follow-up history. */
public class FollowUpTest extends MembersTestCase {
    /**
     * Paths of the three save requests. Tests answer them before saving and then read back what
     * was posted.
     */
    static final String ADD_MEMBER_FOLLOW_UP = "/api/saleConsultant/member/followup/add";
    static final String ADD_AGENDA = "/api/saleConsultant/proposedMember/agenda/add";
    static final String ADD_PRE_FOLLOW_UP = "/api/saleConsultant/proposedMember/followup";

    /** The staff member allowed calendar reminders once; the next-follow-up switch asks for them. */
    @Before
    public void calendarAllowed() {
        // Granted before each test so that turning on the next-follow-up switch goes ahead without
        // a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Sets the picker in the current dialog and confirms it. The value is an index into the form's
     * options, so 2 means different choices in different pickers, as the trailing notes show.
     */
    private static void pick(int value) {
        ((NumberPicker) dialog().findViewById(R.id.numberPicker)).setValue(value);
        click(dialog().findViewById(R.id.tv_confirm));
    }

    /**
     * Opens the add form through the add button on the member detail reached from the member tab.
     */
    private TraineeAddFollowUpActivity memberFollowUpForm() {
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        click(detail.tv_add_followup);
        return follow(TraineeAddFollowUpActivity.class);
    }

    @Test
    public void addAMemberFollowUpAndPlanTheNext() {
        // Both saves are answered with an empty body, which is enough for the form to finish.
        server.answer("POST", ADD_MEMBER_FOLLOW_UP, null);
        server.answer("POST", ADD_AGENDA, null);
        TraineeAddFollowUpActivity form = memberFollowUpForm();
        form.edt_comment.setText("聊了续卡");
        click(form.rl_follow_up_method);
        pick(2);                                        // 微信
        // Picking a method other than a call hides the call-status row.
        assertEquals(View.GONE, form.rl_call_phone_status.getVisibility());
        form.switch_button.setChecked(true);            // 下次跟进
        // Idling lets the switch's change handler run, which shows the next-follow-up fields.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, form.ll_next_follow_up_detail.getVisibility());
        click(form.rl_event);
        pick(2);                                        // 客户回访
        form.edt_comment_next.setText("周六再约");
        click(form.titlebar.tvRight);                   // 保存

        // The agenda carries eventType 3 for the recall picked above, along with the plan's notes
        // and the member's id 501.
        JsonObject agenda = call("POST", ADD_AGENDA).json();
        assertEquals(3, agenda.get("eventType").getAsInt());       // CustomerRecall
        assertEquals("周六再约", agenda.get("notes").getAsString());
        assertEquals(501, agenda.get("memberId").getAsLong());
        JsonObject followUp = call("POST", ADD_MEMBER_FOLLOW_UP).json();
        assertEquals(501, followUp.get("traineeId").getAsLong());
        assertEquals(7, followUp.get("type").getAsInt());          // WeChatForMember
        assertEquals("聊了续卡", followUp.get("content").getAsString());
        // The agenda and the follow-up carry the same agendaTimeTs, which ties the follow-up to
        // the planned time.
        assertEquals(agenda.get("agendaTimeTs").getAsLong(), followUp.get("agendaTimeTs").getAsLong());
        // dialReserve is false for a recall. The visit case below expects true.
        assertFalse(followUp.get("dialReserve").getAsBoolean());
        assertTrue(form.isFinishing());
        // The first list/page/0 request is the detail's own load, so a second one shows the detail
        // reloaded after saving.
        until("the detail's follow-ups reload", () -> server.calls().stream()
                .filter(c -> c.path.equals("/api/saleConsultant/member/followup/list/501/page/0")).count() == 2);
    }

    @Test
    public void aFollowUpNeedsItsContent() {
        TraineeAddFollowUpActivity form = memberFollowUpForm();
        // Saving with empty content shows the comment hint and posts nothing.
        click(form.titlebar.tvRight);
        assertEquals(app.getString(R.string.comment_hint), ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", ADD_MEMBER_FOLLOW_UP));
    }

    @Test
    public void aMembersUnansweredCallIsSavedWithoutContent() {
        server.answer("POST", ADD_MEMBER_FOLLOW_UP, null);
        TraineeAddFollowUpActivity form = memberFollowUpForm();
        click(form.rl_call_phone_status);
        // Marking the call as unanswered lets the form save with no content.
        pick(2);                                        // 未接通
        click(form.titlebar.tvRight);

        JsonObject sent = call("POST", ADD_MEMBER_FOLLOW_UP).json();
        // With the default call method this is sent as type 4, and the picked status as dialStatus
        // 2.
        assertEquals(4, sent.get("type").getAsInt());              // DialForMember
        assertEquals(2, sent.get("dialStatus").getAsInt());
    }

    @Test
    public void nextFollowUpRules_aPlannedVisitReservesAndItsTimeIsOnTheFiveMinutes() {
        server.answer("POST", ADD_MEMBER_FOLLOW_UP, null);
        server.answer("POST", ADD_AGENDA, null);
        TraineeAddFollowUpActivity form = memberFollowUpForm();
        form.edt_comment.setText("约参观");
        form.switch_button.setChecked(true);
        ShadowLooper.idleMainLooper();
        // Turning the switch on selects 客户参观 as the default event.
        assertEquals("客户参观", form.tv_event.getText().toString());
        String time = form.tv_time.getText().toString();
        // Reads the minutes from characters 14–15 of the shown time, as in a yyyy-MM-dd HH:mm
        // layout, where mm starts at index 14. The proposed time must land on a multiple of five.
        assertEquals(0, Integer.parseInt(time.substring(14, 16)) % 5);
        click(form.titlebar.tvRight);
        // A planned visit sets dialReserve to true, and the agenda's agendaTime is exactly the
        // text that was shown.
        assertTrue(call("POST", ADD_MEMBER_FOLLOW_UP).json().get("dialReserve").getAsBoolean());
        assertEquals(time, call("POST", ADD_AGENDA).json().get("agendaTime").getAsString());
    }

    @Test
    public void nextFollowUpRules_switchedOffPlansNothing() {
        server.answer("POST", ADD_MEMBER_FOLLOW_UP, null);
        TraineeAddFollowUpActivity form = memberFollowUpForm();
        form.edt_comment.setText("已沟通");
        form.switch_button.setChecked(true);
        ShadowLooper.idleMainLooper();
        // Turning the switch back off must undo the plan: the fields hide, and the save sends no
        // agendaTimeTs and no agenda request.
        form.switch_button.setChecked(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, form.ll_next_follow_up_detail.getVisibility());
        click(form.titlebar.tvRight);
        JsonObject followUp = call("POST", ADD_MEMBER_FOLLOW_UP).json();
        assertFalse(followUp.has("agendaTimeTs"));
        assertNull(server.last("POST", ADD_AGENDA));
    }

    /** A proposed member's follow-up form, from the 准会员 tab and the pre-member's detail. */
    private PreTraineeAddFollowUpActivity preMemberFollowUpForm() {
        // Registers the quick-view list, the pre-member's information and an empty follow-up page
        // before any screen asks for them.
        server.answer("GET", ProposedMembersTest.QUICK_VIEW, "{\"data\":{\"hasMore\":false,\"data\":["
                + ProposedMembersTest.ZHANG + "]}}");
        // This answer links trainee 601 to proposed member 611, and the form is expected to post
        // 611.
        server.answer("GET", "/api/saleConsultant/member/101/601/information/v2", "{\"trainee\":{\"id\":601,\"name\":\"张三\","
                + "\"phone\":\"13600000006\",\"sex\":0},\"member\":{\"id\":611,\"name\":\"张三\",\"followupStatus\":1},"
                + "\"isTraineeMember\":false,\"belong\":true,\"follow\":0,\"consultantFlag\":0}");
        server.answer("GET", "/api/saleConsultant/member/followup/list/601/page/0", "{\"totalPages\":0,\"data\":[]}");
        IndexActivity home = home();
        click(home, R.id.rl_pretrainee);
        PreTraineeFragment3 tab = page(home, PreTraineeFragment3.class);
        // The answer holds one row, so a size of 1 means the tab has loaded.
        until("the pre-member tab", () -> tab.adapter.getData().size() == 1);
        clickRow(tab.mRecyclerView, 0, R.id.relativeLayout);
        TraineeAndPreTraineeDetailActivity detail = follow(TraineeAndPreTraineeDetailActivity.class);
        later(200);
        // Waits until the detail's consultant fragment exists and has a view before pressing its
        // add button.
        until("the detail", () -> detail.traineeDetailConsultantFragment != null
                && detail.traineeDetailConsultantFragment.getView() != null);
        click(detail.traineeDetailConsultantFragment.tv_add_followup);
        return follow(PreTraineeAddFollowUpActivity.class);
    }

    @Test
    public void aProspectsUnansweredCallIsSavedWithoutContent() {
        server.answer("POST", ADD_PRE_FOLLOW_UP, null);
        PreTraineeAddFollowUpActivity form = preMemberFollowUpForm();
        // A proposed member's form opens with 电话跟进 already chosen as the method.
        assertEquals("电话跟进", form.tv_follow_up_method.getText().toString());
        click(form.rl_call_phone_status);
        pick(2);                                        // 未接通
        click(form.titlebar.tvRight);

        JsonObject sent = call("POST", ADD_PRE_FOLLOW_UP).json();
        assertEquals(611, sent.get("memberId").getAsLong());       // the proposed member's id
        assertEquals(3, sent.get("type").getAsInt());              // DialForProposeMember
        assertEquals(2, sent.get("dialStatus").getAsInt());
        // A successful save shows the successful_save string and closes the form.
        assertEquals(app.getString(R.string.successful_save), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void anAnsweredCallNeedsContent() {
        PreTraineeAddFollowUpActivity form = preMemberFollowUpForm();
        click(form.titlebar.tvRight);
        assertEquals(app.getString(R.string.comment_hint), ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", ADD_PRE_FOLLOW_UP));
    }

    /**
     * History request for proposed member 611, page 0. preMemberFollowUps answers it, and the
     * failure tests make it fail.
     */
    static final String PRE_FOLLOW_UPS = "/api/saleConsultant/proposedMember/followup/611/list/0";

    /** The studio pre-member detail's 跟进记录 (a proposed member's follow-up history). */
    private TraineeFollowUpListActivity preMemberFollowUps(long createdTs) {
        // Signs in with the studio fixture, so the detail is read from its pre-member fragment.
        signIn(fixture("members_studio.json"));
        server.answer("GET", "/api/saleConsultant/member/101/601/information/v2", "{\"trainee\":{\"id\":601,\"name\":\"张三\","
                + "\"phone\":\"13600000006\",\"sex\":0},\"member\":{\"id\":611,\"name\":\"张三\",\"followupStatus\":1},"
                + "\"isTraineeMember\":false}");
        // One entry, id 81 by operator 9001. The edit, delete and age tests differ only in
        // createdTs.
        server.answer("GET", PRE_FOLLOW_UPS, "{\"followups\":{\"totalPages\":1,\"data\":[{\"id\":81,\"traineeId\":611,"
                + "\"operatorId\":9001,\"operatorName\":\"王教练\",\"followupFromType\":\"Trainer\",\"type\":3,\"dialStatus\":1,"
                + "\"notes\":\"约了体验课\",\"content\":\"约了体验课\",\"createdTs\":" + createdTs + ",\"modifiedTs\":" + createdTs + "}]}}");
        Intent opener = new Intent();
        opener.putExtra("traineeId", 601L);
        TraineeAndPreTraineeDetailActivity detail = open(TraineeAndPreTraineeDetailActivity.class, opener);
        later(200);
        call("GET", "/api/saleConsultant/member/101/601/information/v2");
        PreTraineeDetailFragment preMember = detail.preTraineeFragment;
        // Finds the row whose getPosition() is 1 rather than relying on an index, so the click
        // lands on 跟进记录 wherever that row sits.
        for (int i = 0; i < preMember.adapter.getData().size(); i++) {
            if (preMember.adapter.getItem(i).getPosition() == 1) {           // 跟进记录
                click(row(preMember.mRecyclerView, i));
            }
        }
        TraineeFollowUpListActivity list = follow(TraineeFollowUpListActivity.class);
        call("GET", PRE_FOLLOW_UPS);
        return list;
    }

    @Test
    public void editAFreshFollowUpFromTheHistory() {
        server.answer("POST", "/api/saleConsultant/proposedMember/followup/81", null);
        // Five minutes old, so the entry can be edited. The 16-minute test below is refused.
        TraineeFollowUpListActivity list = preMemberFollowUps(System.currentTimeMillis() - 5 * 60_000);
        assertTrue(shown(list.mRecyclerView), shown(list.mRecyclerView).contains("约了体验课"));
        // The adapter puts a month header before the entry, so the entry is row 1.
        clickRow(list.mRecyclerView, 1, R.id.ll_item);  // row 0 is the month header
        FollowUpEditActivity edit = follow(FollowUpEditActivity.class);
        assertEquals("约了体验课", edit.edt_comment.getText().toString());
        edit.edt_comment.setText("约了周六体验课");
        click(edit.titlebar.tvRight);

        JsonObject sent = call("POST", "/api/saleConsultant/proposedMember/followup/81").json();
        assertEquals("约了周六体验课", sent.get("notes").getAsString());
        assertEquals(app.getString(R.string.successful_save), ShadowToast.getTextOfLatestToast());
        // Saving makes the history load again, which shows up as a second request for
        // PRE_FOLLOW_UPS.
        until("the history reloads", () -> server.calls().stream().filter(c -> c.path.equals(PRE_FOLLOW_UPS)).count() == 2);
    }

    @Test
    public void deleteAFollowUp() {
        // The delete path carries the follow-up id 81 and its operator 9001.
        server.answer("DELETE", "/api/trainerApp/traineeFollowup/delete/81/9001", null);
        TraineeFollowUpListActivity list = preMemberFollowUps(System.currentTimeMillis() - 60_000);
        clickRow(list.mRecyclerView, 1, R.id.ll_item);
        FollowUpEditActivity edit = follow(FollowUpEditActivity.class);
        click(edit.btn_delete);
        // Deleting asks for confirmation first, and the DELETE goes out only after the confirm
        // button is pressed.
        click(dialog().findViewById(R.id.btn_confirm));
        call("DELETE", "/api/trainerApp/traineeFollowup/delete/81/9001");
        assertEquals(app.getString(R.string.successful_delete), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aFreshOwnFollowUpIsEditedFromTheMembersDetail() {
        long fiveMinutesAgo = System.currentTimeMillis() - 5 * 60_000;
        // Passes a single follow-up for the detail's list, by operator 9001 and five minutes old,
        // which is enough for its row to show the edit icon.
        TraineeDetailConsultantFragment detail = detailFromMemberTab("{\"id\":71,\"followupFromType\":\"Consultant\",\"type\":7,"
                + "\"operatorId\":9001,\"operatorName\":\"王顾问\",\"notes\":\"约周六体验\",\"content\":\"约周六体验\","
                + "\"createdTs\":" + fiveMinutesAgo + ",\"modifiedTs\":" + fiveMinutesAgo + "}");
        View edit = row(detail.rv_list, 0).findViewById(R.id.iv_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        click(edit);
        FollowUpEditActivity form = follow(FollowUpEditActivity.class);
        assertEquals("约周六体验", form.edt_comment.getText().toString());
    }

    @Test
    public void followUpHistoryRules_anOlderFollowUpCannotBeEdited() {
        TraineeFollowUpListActivity list = preMemberFollowUps(System.currentTimeMillis() - 16 * 60_000);
        clickRow(list.mRecyclerView, 1, R.id.ll_item);
        // At 16 minutes old, clicking the row starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void coachPadOpensAPreMembersFollowUps() {
        signInConsultant();
        server.answer("GET", "/api/saleConsultant/proposedMember/followup/611/list/0", "{\"followups\":{\"totalPages\":1,"
                + "\"data\":[{\"id\":82,\"operatorId\":9002,\"operatorName\":\"陈顾问\",\"followupFromType\":\"Consultant\","
                + "\"content\":\"电话沟通\",\"createdTs\":1764547200000,\"modifiedTs\":1764547200000}]}}");
        // Opened the way the coach pad opens it, with memberId, trainerPhone and centerId, rather
        // than from a detail screen. The phone matches the signed-in consultant's.
        Intent coachPad = new Intent();
        coachPad.putExtra("memberId", 611L);
        coachPad.putExtra("trainerPhone", "13800000001");
        coachPad.putExtra("centerId", 101L);
        PreTraineeFollowUpListActivity list = open(PreTraineeFollowUpListActivity.class, coachPad);
        call("GET", "/api/saleConsultant/proposedMember/followup/611/list/0");
        assertTrue(shown(list.mRecyclerView), shown(list.mRecyclerView).contains("陈顾问") && shown(list.mRecyclerView).contains("电话沟通"));
    }

    @Test
    public void aFailedFollowUpListOffersARetryThatLoadsIt() {
        signInConsultant();
        // The first load fails, which puts emptyLayout into its load-error state.
        server.fail("GET", PRE_FOLLOW_UPS, 1, "服务器繁忙");
        Intent opener = new Intent();
        opener.putExtra("memberId", 611L);
        PreTraineeFollowUpListActivity list = open(PreTraineeFollowUpListActivity.class, opener);
        call("GET", PRE_FOLLOW_UPS);
        assertTrue(list.emptyLayout.isLoadError());

        // Registering an answer for the same path before the tap lets the retry succeed.
        server.answer("GET", PRE_FOLLOW_UPS, "{\"followups\":{\"totalPages\":1,\"data\":[{\"id\":82,\"operatorId\":9002,"
                + "\"operatorName\":\"陈顾问\",\"followupFromType\":\"Consultant\",\"content\":\"电话沟通\","
                + "\"createdTs\":1764547200000,\"modifiedTs\":1764547200000}]}}");
        // Tapping the error layout retries the load, and on success the layout hides and the row
        // appears.
        click(list.emptyLayout);
        call("GET", PRE_FOLLOW_UPS);
        assertEquals(View.GONE, list.emptyLayout.getVisibility());
        assertTrue(shown(list.mRecyclerView), shown(list.mRecyclerView).contains("电话沟通"));
    }

    @Test
    public void aFailedFollowUpHistoryShowsTheRetryState() {
        signInConsultant();
        server.fail("GET", PRE_FOLLOW_UPS, 1, "服务器繁忙");
        Intent opener = new Intent();
        opener.putExtra("traineeId", 611L);
        TraineeFollowUpListActivity list = open(TraineeFollowUpListActivity.class, opener);
        call("GET", PRE_FOLLOW_UPS);
        assertTrue(list.emptyLayout.isLoadError());
    }

    /** The admin member detail (ui.admin.TraineeDetailActivity) as the admin lists open it. */
    private TraineeDetailActivity adminDetail() {
        // Signs in as admin. The information path includes center 101 and member 501 and is
        // answered with the detail fixture.
        signIn(fixture("members_admin.json"));
        server.answer("GET", "/api/saleConsultant/member/101/501/information/v2", fixture("members_detail.json"));
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        TraineeDetailActivity detail = open(TraineeDetailActivity.class, opener);
        call("GET", "/api/saleConsultant/member/101/501/information/v2");
        return detail;
    }

    @Test
    public void adminAddsAFollowUp() {
        // Admin saves go to a path scoped by center, unlike ADD_MEMBER_FOLLOW_UP. The empty list
        // answer serves the detail's follow-up load.
        server.answer("POST", "/api/saleConsultant/member/101/followup/add", null);
        server.answer("GET", "/api/saleConsultant/member/followup/list/501/page/0", "{\"totalPages\":1,\"data\":[]}");
        TraineeDetailActivity detail = adminDetail();
        click(detail, R.id.tv_add_followup);
        TraineeFollowUpAddActivity add = follow(TraineeFollowUpAddActivity.class);
        add.edt_comment.setText("店长回访，满意");
        click(add.titlebar.tvRight);

        JsonObject sent = call("POST", "/api/saleConsultant/member/101/followup/add").json();
        assertEquals(501, sent.get("traineeId").getAsLong());
        assertEquals("店长回访，满意", sent.get("content").getAsString());
        // Admin success shows the literal 添加成功 rather than the successful_save string.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        call("GET", "/api/saleConsultant/member/followup/list/501/page/0");   // the detail's follow-ups reload
    }

    @Test
    public void adminFollowUpNeedsContent() {
        TraineeDetailActivity detail = adminDetail();
        click(detail, R.id.tv_add_followup);
        TraineeFollowUpAddActivity add = follow(TraineeFollowUpAddActivity.class);
        click(add.titlebar.tvRight);
        // Empty content on the admin form has its own message, different from comment_hint.
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/api/saleConsultant/member/101/followup/add"));
    }

}
