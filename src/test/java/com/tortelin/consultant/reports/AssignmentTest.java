/*
 * Robolectric tests for admin screens that assign members, prospects and contracts to consultants
 * or trainers, and for the member detail screen. Each test first gives the shared server canned
 * answers keyed by method and path. It then opens a screen through worktop and confirms the
 * initial load requests with call(...). Next it taps rows, bottom bars, pickers and dialogs. The
 * checks read the JSON body or query of the request each action sent, the latest toast, and the
 * rows the screen redraws. Answers must be registered before the screen that loads them is opened,
 * because the load runs as the screen starts.
 */
package com.tortelin.consultant.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.SelectSaleConsultantActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.pretrainee.ProposedTraineeListActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.trainee.TraineeListActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTrainerActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.member.PrivateTraineeDepositListActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.member.PrivateTraineeListActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.member.PrivateTraineeListFragment;
import com.tortelin.consultant.ui.admin.v2.studio.cardMember.FilterStudioCardMemberActivity;
import com.tortelin.consultant.ui.admin.v2.studio.cardMember.StudioCardMemberListActivity;
import com.tortelin.consultant.ui.admin.v2.studio.pretrainee.StudioProposedTraineeListActivity;
import com.tortelin.consultant.ui.admin.v2.studio.trainee.StudioMemberListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Assigning members, prospects and contracts to staff, member lists and the member detail. */
public class AssignmentTest extends ReportsTestCase {

    /**
     * First page (page 0, size 20) of the member-assignment list for center 101, posted when that
     * screen loads.
     */
    static final String MEMBERS = "/api/center/trainee/101/members/0/20";
    /**
     * Consultant list for center 101. The studio tests also answer this path with TRAINERS, since
     * their trainer pickers load from it.
     */
    static final String CONSULTANTS = "/api/center/employee/sale/101/list/all";
    /**
     * Two members. Row 0 has a consultant and row 1 has none. Row 1's id (1002) and traineeId
     * (2002) differ, which lets the assignment test show which of the two is sent.
     */
    static final String TWO_MEMBERS = "{\"totalCount\":2,\"totalPages\":1,\"data\":["
            + "{\"id\":1001,\"traineeId\":2001,\"traineeName\":\"甲会员\",\"consultantName\":\"王顾问\",\"protectDays\":5,\"remainDays\":30},"
            + "{\"id\":1002,\"traineeId\":2002,\"traineeName\":\"乙会员\",\"remainDays\":-3}]}";
    /**
     * Two full-time trainers. In every picker built from this list, row 0 is 601 and row 1 is 602.
     */
    static final String TRAINERS = "{\"data\":[{\"id\":601,\"name\":\"刘教练\",\"personalCourse\":true},"
            + "{\"id\":602,\"name\":\"吴教练\",\"personalCourse\":true}]}";

    /**
     * Opens 会员分配 with both lists answered and consumes the two load requests, so later call(...)
     * checks only see what the test's own taps send.
     */
    private TraineeListActivity memberAssignment() {
        // Both answers are registered before worktop, because the screen posts MEMBERS and gets
        // CONSULTANTS while it opens.
        server.answer("POST", MEMBERS, TWO_MEMBERS);
        server.answer("GET", CONSULTANTS, "{\"data\":[{\"id\":501,\"name\":\"王顾问\"},{\"id\":502,\"name\":\"张顾问\"}]}");
        TraineeListActivity list = worktop("会籍相关", "会员分配", TraineeListActivity.class);
        call("POST", MEMBERS);
        call("GET", CONSULTANTS);
        return list;
    }

    /** 会籍相关 › 会员分配: pick a member, assign a consultant, then extend the protection. */
    @Test
    public void assignMembersToAConsultantAndExtendProtection() {
        // The assign answer "30" is the protection the assignment grants, and the extension at the
        // end of this test builds on it.
        server.answer("POST", "/api/center/saleConsultant/member/101/assignTo/502", "30");
        server.answer("POST", "/api/center/saleConsultant/member/101/extendProtectDay", "");
        TraineeListActivity list = memberAssignment();
        // totalCount 2 from TWO_MEMBERS gives the header count.
        assertEquals("共2人", list.tvTotal.getText().toString());
        // Row 1 has no consultantName, so its row shows the unassigned label in place of a name.
        assertEquals("未分配会籍顾问", rowText(list.mRecyclerView, 1, R.id.tv_empty_followup_trainer));

        click(row(list.mRecyclerView, 1).findViewById(R.id.iv_check));
        assertEquals(View.VISIBLE, list.llBottom.getVisibility());
        // The select-all label counts the picked rows: one tapped row gives 已选1人.
        assertEquals("全选(已选1人)", list.tvSelectAll.getText().toString());
        click(list.llSetConsultant);
        SelectSaleConsultantActivity pick = follow(SelectSaleConsultantActivity.class);
        // Row 1 of the consultant picker is 502, which is the id at the end of the assignTo path
        // checked below.
        click(row(pick.mRecyclerView, 1).findViewById(R.id.rl_item));
        click(pick.findViewById(R.id.tv_confirm));
        ServerStandIn.Call assign = call("POST", "/api/center/saleConsultant/member/101/assignTo/502");
        // The body carries the row's id 1002, not its traineeId 2002.
        assertEquals(1002, assign.json().getAsJsonArray("traineeIds").get(0).getAsLong());
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // The row is redrawn locally with the chosen consultant's name, with no reload of the
        // list.
        assertEquals("张顾问", rowText(list.mRecyclerView, 1, R.id.tv_trainer_name));

        // Picks the same row again before the protection extension.
        click(row(list.mRecyclerView, 1).findViewById(R.id.iv_check));
        click(list.llAddProtectDay);
        Dialog days = ShadowDialog.getLatestDialog();
        ((TextView) days.findViewById(R.id.edt_content)).setText("7");
        click(days.findViewById(R.id.tv_confirm));
        ServerStandIn.Call extend = call("POST", "/api/center/saleConsultant/member/101/extendProtectDay");
        // The assignment answered 30 and 7 days are added here, so the row's protect range reads
        // 30 + 7 = 37 and does not start from its remainDays of -3.
        assertEquals(7, extend.json().get("extendDay").getAsInt());
        assertEquals("延长成功", ShadowToast.getTextOfLatestToast());
        // the protection counts on from the days the assignment gave
        assertEquals(37, (int) list.memberAdapter.getItem(1).getProtectRange());
    }

    /** Input checks: nothing picked, then a protection beyond ten years: refused, nothing sent. */
    @Test
    public void protectionNeedsAMemberAndAtMostTenYears() {
        TraineeListActivity list = memberAssignment();
        // Request count before the two refused attempts. Comparing it at the end proves neither
        // attempt reached the server.
        int calls = server.calls().size();
        // With no row picked, the bottom action only toasts and no day dialog is used.
        click(list.llAddProtectDay);
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());

        // Picks row 0 so the member check passes and the day limit is the one tested.
        click(row(list.mRecyclerView, 0).findViewById(R.id.iv_check));
        click(list.llAddProtectDay);
        Dialog days = ShadowDialog.getLatestDialog();
        ((TextView) days.findViewById(R.id.edt_content)).setText("3651");
        click(days.findViewById(R.id.tv_confirm));
        assertEquals("延长天数超出最大值", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.calls().size());
    }

    /** 会籍相关 › 准会员分配: one prospect gets more protection; tagging two at once is refused. */
    @Test
    public void proposedMembersExtendProtectionButTagOneAtATime() {
        String proposed = "/api/center/trainee/101/proposedMembers/0/20";
        // Prospect 3001 has protectDays 2 and 3002 has none. Only 3001 stays picked for the
        // extension.
        server.answer("POST", proposed, "{\"totalCount\":2,\"totalPages\":1,\"data\":["
                + "{\"id\":3001,\"traineeName\":\"丙准会员\",\"protectDays\":2},{\"id\":3002,\"traineeName\":\"丁准会员\"}]}");
        server.answer("POST", "/api/center/saleConsultant/member/101/extendProtectDay", "");
        ProposedTraineeListActivity list = worktop("会籍相关", "准会员分配", ProposedTraineeListActivity.class);
        call("POST", proposed);
        assertEquals("丙准会员", rowText(list.mRecyclerView, 0, R.id.tv_name));

        click(row(list.mRecyclerView, 0).findViewById(R.id.iv_check));
        click(row(list.mRecyclerView, 1).findViewById(R.id.iv_check));
        // Two rows are picked, so setting a tag is refused with a toast.
        click(list.findViewById(R.id.ll_set_tag));
        assertEquals("不支持批量设置标签", ShadowToast.getTextOfLatestToast());

        // Tapping row 1 again unpicks it, leaving only 3001 for the extension below.
        click(row(list.mRecyclerView, 1).findViewById(R.id.iv_check));
        click(list.findViewById(R.id.ll_add_protect_day));
        Dialog days = ShadowDialog.getLatestDialog();
        ((TextView) days.findViewById(R.id.edt_content)).setText("10");
        click(days.findViewById(R.id.tv_confirm));
        // Exactly one id in traineeIds shows the unpicked row was dropped from the selection.
        JsonArray ids = call("POST", "/api/center/saleConsultant/member/101/extendProtectDay").json().getAsJsonArray("traineeIds");
        assertEquals(1, ids.size());
        assertEquals(3001, ids.get(0).getAsLong());
        assertEquals("延长成功", ShadowToast.getTextOfLatestToast());
    }

    /** With no status chosen, the prospects of every status are asked for. */
    @Test
    public void proposedMembersAskForEveryStatusByDefault() {
        String proposed = "/api/center/trainee/101/proposedMembers/0/20";
        // An empty page is enough, because only the load request is checked.
        server.answer("POST", proposed, "{\"totalCount\":0,\"totalPages\":0,\"data\":[]}");
        worktop("会籍相关", "准会员分配", ProposedTraineeListActivity.class);
        // The first load, with no status filter touched, sends all four statuses 1 to 4 as a JSON
        // array.
        assertEquals("[1,2,3,4]", call("POST", proposed).json().get("status").toString());
    }

    /** 教练相关 › 私教会员: a course trainer needs a course; as follow-up trainer the member is assigned. */
    @Test
    public void privateMembersGetAFollowUpTrainer() {
        String members = "/api/membership/101/loadPrivateMembersV2";
        // remainDays is already a display string here, and the row shows it as is.
        server.answer("POST", members, "{\"totalCount\":1,\"totalPages\":1,\"data\":["
                + "{\"traineeId\":2001,\"traineeName\":\"甲会员\",\"consultantName\":\"王顾问\",\"remainDays\":\"剩余30天\","
                + "\"periodRemain\":4,\"periodTotal\":12}]}");
        server.answer("GET", "/api/fitnessCenter/101/allFullTimeTrainers", TRAINERS);
        // 601 in the path is the trainer picked at row 0 of the picker below.
        server.answer("POST", "/api/center/trainee/bulkassign/101/601", "");

        PrivateTraineeListActivity screen = worktop("教练相关", "私教会员", PrivateTraineeListActivity.class);
        call("POST", members);
        call("GET", "/api/fitnessCenter/101/allFullTimeTrainers");
        PrivateTraineeListFragment list = (PrivateTraineeListFragment) screen.mFragments.get(0);
        // The info line joins remainDays and the consultant with full-width spaces around a bar.
        assertEquals("剩余30天　|　会籍：王顾问", rowText(list.mRecyclerView, 0, R.id.tv_info));

        click(row(list.mRecyclerView, 0).findViewById(R.id.iv_check));
        click(list.getView().findViewById(R.id.ll_add_trainer));
        SelectTrainerActivity pick = follow(SelectTrainerActivity.class);
        click(row(pick.mRecyclerView, 0).findViewById(R.id.rl_item));
        click(pick.tv_trainer_type);
        // Trainer type option 2 needs a course. Confirming without one is refused with a toast and
        // no request.
        pickInDialog(2);
        click(pick.tv_confirm_2);
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());

        click(pick.tv_trainer_type);
        // Option 0 needs no course, so confirming sends the assignment with trainerType 0 and the
        // query isTraining=false.
        pickInDialog(0);
        click(pick.tv_confirm_2);
        ServerStandIn.Call assign = call("POST", "/api/center/trainee/bulkassign/101/601");
        assertEquals("isTraining=false", assign.query);
        assertEquals(2001, assign.json().getAsJsonArray("traineeIds").get(0).getAsLong());
        assertEquals(0, assign.json().get("trainerType").getAsInt());
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // After a successful assignment the bottom action bar is hidden again.
        assertEquals(View.GONE, list.llBottom.getVisibility());
    }

    /** The same trainer added twice: the member lists that trainer once. */
    @Test
    public void privateMembersListAnAddedTrainerOnce() {
        String members = "/api/membership/101/loadPrivateMembersV2";
        // 602 is row 1 of the trainer picker, which both rounds of the loop choose.
        String add = "/api/center/trainee/bulkAddFollowupTrainer/101/602";
        server.answer("POST", members, "{\"totalCount\":1,\"totalPages\":1,\"data\":["
                + "{\"traineeId\":2001,\"traineeName\":\"甲会员\",\"periodRemain\":4,\"periodTotal\":12}]}");
        server.answer("GET", "/api/fitnessCenter/101/allFullTimeTrainers", TRAINERS);
        server.answer("POST", add, "");

        PrivateTraineeListActivity screen = worktop("教练相关", "私教会员", PrivateTraineeListActivity.class);
        call("POST", members);
        call("GET", "/api/fitnessCenter/101/allFullTimeTrainers");
        PrivateTraineeListFragment list = (PrivateTraineeListFragment) screen.mFragments.get(0);
        // Two identical rounds: pick the member, open the picker, choose 602 with type 0, confirm,
        // and consume the add request.
        for (int i = 0; i < 2; i++) {
            click(row(list.mRecyclerView, 0).findViewById(R.id.iv_check));
            click(list.getView().findViewById(R.id.ll_delete_or_add_trainer));
            SelectTrainerActivity pick = follow(SelectTrainerActivity.class);
            click(row(pick.mRecyclerView, 1).findViewById(R.id.rl_item));
            click(pick.tv_trainer_type);
            pickInDialog(0);
            click(pick.tv_confirm_2);
            call("POST", add);
        }
        // After two adds of the same trainer, the member's trainer list holds that trainer once.
        assertEquals(1, list.personalMemberAdapter.getItem(0).getTrainerList().stream()
                .filter(t -> "吴教练".equals(t.getTrainerName())).count());
    }

    /** Nothing picked: it asks for a contract and opens no trainer picker. */
    @Test
    public void contractsNeedAPickBeforeATrainerIsChosen() {
        // Contract 7001 belongs to member 2001, and depositIds in the assignment carry that
        // depositId.
        String contracts = "/api/membership/101/loadPrivateCourseDepositList/0/20";
        server.answer("POST", contracts, "{\"totalCount\":1,\"totalPages\":1,\"data\":["
                + "{\"depositId\":7001,\"traineeId\":2001,\"traineeName\":\"甲会员\",\"courseName\":\"私教课\"}]}");
        server.answer("GET", "/api/fitnessCenter/101/allFullTimeTrainers", TRAINERS);
        PrivateTraineeDepositListActivity list = worktop("教练相关", "合同分配", PrivateTraineeDepositListActivity.class);
        call("POST", contracts);
        call("GET", "/api/fitnessCenter/101/allFullTimeTrainers");
        // No contract is picked, so the bar only toasts.
        click(list.findViewById(R.id.ll_add_trainer));
        assertEquals("请选择合同", ShadowToast.getTextOfLatestToast());
        // No pending started activity means the trainer picker was never launched.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** 教练相关 › 合同分配: picked contracts move to the chosen trainer; with none picked it asks for one. */
    @Test
    public void contractsAreAssignedToATrainer() {
        String contracts = "/api/membership/101/loadPrivateCourseDepositList/0/20";
        server.answer("POST", contracts, "{\"totalCount\":1,\"totalPages\":1,\"data\":["
                + "{\"depositId\":7001,\"traineeId\":2001,\"traineeName\":\"甲会员\",\"courseName\":\"私教课\"}]}");
        server.answer("GET", "/api/fitnessCenter/101/allFullTimeTrainers", TRAINERS);
        server.answer("POST", "/api/membership/center/101/bulkChangeDepositCourseTrainer", "");

        PrivateTraineeDepositListActivity list = worktop("教练相关", "合同分配", PrivateTraineeDepositListActivity.class);
        call("POST", contracts);
        call("GET", "/api/fitnessCenter/101/allFullTimeTrainers");
        // Repeats the empty-pick check, then continues with a real pick on the same screen.
        click(list.findViewById(R.id.ll_add_trainer));
        assertEquals("请选择合同", ShadowToast.getTextOfLatestToast());

        click(row(list.mRecyclerView, 0).findViewById(R.id.iv_check));
        click(list.findViewById(R.id.ll_add_trainer));
        SelectTrainerActivity pick = follow(SelectTrainerActivity.class);
        // Row 1 is trainer 602, which the request sends as newTrainerId.
        click(row(pick.mRecyclerView, 1).findViewById(R.id.rl_item));
        click(pick.tv_confirm);
        ServerStandIn.Call assign = call("POST", "/api/membership/center/101/bulkChangeDepositCourseTrainer");
        assertEquals(7001, assign.json().getAsJsonArray("depositIds").get(0).getAsLong());
        assertEquals(602, assign.json().get("newTrainerId").getAsLong());
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // The contract row now lists the chosen trainer first, from the local update after the
        // assignment succeeds.
        assertEquals("吴教练", list.personalMemberAdapter.getItem(0).getTrainers().get(0));
    }

    /** 教练相关 › 会员 (studio): added trainers join the member's list without repeats. */
    @Test
    public void studioMembersGainTrainersWithoutRepeats() {
        String members = "/api/membership/studioMembers/101/list/0/20";
        // The member already has 刘教练 as its follow-up trainer, which is what the no-repeat check
        // relies on.
        server.answer("POST", members, "{\"totalCount\":1,\"totalPages\":1,\"data\":["
                + "{\"traineeId\":2001,\"traineeName\":\"甲会员\",\"sex\":\"女\",\"trainerStr\":\"刘教练\"}]}");
        server.answer("GET", CONSULTANTS, TRAINERS);
        server.answer("PUT", "/api/center/studio/101/addTrainers", "");

        // Opens the studio 会员 screen from reports_modules_v2.json, passed through unchanged by s
        // -> s.
        StudioMemberListActivity list = worktop(s -> s, "reports_modules_v2.json", "教练相关", "会员", StudioMemberListActivity.class);
        call("POST", members);
        call("GET", CONSULTANTS);
        // trainerStr is shown after the 跟进人 prefix.
        assertEquals("跟进人：刘教练", rowText(list.mRecyclerView, 0, R.id.tv_trainer_name));

        click(row(list.mRecyclerView, 0).findViewById(R.id.iv_check));
        click(list.findViewById(R.id.ll_add_trainer));
        SelectTrainerActivity pick = follow(SelectTrainerActivity.class);
        // Picks both trainers, including 刘教练, whom the member already has.
        click(row(pick.mRecyclerView, 0).findViewById(R.id.rl_item));
        click(row(pick.mRecyclerView, 1).findViewById(R.id.rl_item));
        click(pick.tv_confirm_2);
        ServerStandIn.Call add = call("PUT", "/api/center/studio/101/addTrainers");
        assertEquals(2001, add.json().getAsJsonArray("ids").get(0).getAsLong());
        // Both picked trainer ids are sent, the one already present included.
        assertEquals(2, add.json().getAsJsonArray("trainerIds").size());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The row merges the names: 刘教练 appears once and 吴教练 is appended after a 、 separator.
        assertEquals("跟进人：刘教练、吴教练", rowText(list.mRecyclerView, 0, R.id.tv_trainer_name));
    }

    /** 教练相关 › 会员 (studio): a birthday range across the year end is asked for in its own order. */
    @Test
    public void studioMembersByABirthdayRangeAcrossTheYearEnd() {
        String members = "/api/membership/studioMembers/101/list/0/20";
        // Only the request body matters here, so the list is answered empty.
        server.answer("POST", members, "{\"totalCount\":0,\"totalPages\":0,\"data\":[]}");
        server.answer("GET", CONSULTANTS, TRAINERS);
        worktop(s -> s, "reports_modules_v2.json", "教练相关", "会员", StudioMemberListActivity.class);
        call("POST", members);
        // The search is built here and posted straight to the list, in place of driving the filter
        // screen.
        MemberSearchRequest search = new MemberSearchRequest();
        // The start date falls in December and the end date in the next January, so the start
        // month-day is later than the end.
        search.setBirthdayStart("2025-12-29");          // 本周 in the last week of the year
        search.setBirthDayEnd("2026-01-04");
        EventBus.getDefault().post(new RefreshListEvent(search));   // as the filter screen confirms
        ServerStandIn.Call asked = call("POST", members);
        // Only the month-day is sent, and start and end keep their order (12-29 then 01-04), not
        // swapped into ascending order.
        assertEquals("12-29", asked.json().get("birthdayStart").getAsString());
        assertEquals("01-04", asked.json().get("birthDayEnd").getAsString());
    }

    /** 教练相关 › 准会员 (studio): assigning replaces the prospects' trainers; no pick, no assignment. */
    @Test
    public void studioProspectsAreAssignedToTrainers() {
        String proposed = "/api/center/trainee/101/studioProposeMember/0/20";
        // The prospect starts with 刘教练, which assigning should replace rather than extend.
        server.answer("POST", proposed, "{\"totalCount\":1,\"totalPages\":1,\"data\":["
                + "{\"id\":3001,\"name\":\"丙准会员\",\"trainersStr\":\"刘教练\"}]}");
        server.answer("GET", CONSULTANTS, TRAINERS);
        server.answer("PUT", "/api/center/studio/101/assignToTrainers", "");

        StudioProposedTraineeListActivity list = worktop(s -> s, "reports_modules_v2.json", "教练相关", "准会员",
                StudioProposedTraineeListActivity.class);
        call("POST", proposed);
        call("GET", CONSULTANTS);
        // No prospect is picked, so the set-trainer action only toasts.
        click(list.findViewById(R.id.ll_set_trainer));
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());

        click(row(list.mRecyclerView, 0).findViewById(R.id.iv_check));
        click(list.findViewById(R.id.ll_set_trainer));
        SelectTrainerActivity pick = follow(SelectTrainerActivity.class);
        click(row(pick.mRecyclerView, 1).findViewById(R.id.rl_item));
        // The single-choice confirm assigns the one picked trainer, 602.
        click(pick.tv_confirm);
        ServerStandIn.Call assign = call("PUT", "/api/center/studio/101/assignToTrainers");
        // The body carries the prospect's id 3001 from the row.
        assertEquals(3001, assign.json().getAsJsonArray("ids").get(0).getAsLong());
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // The row now shows only 吴教练, so the earlier 刘教练 was replaced and not kept alongside.
        assertEquals("跟进人：吴教练", rowText(list.mRecyclerView, 0, R.id.tv_trainer_name));
    }

    /** A pull-to-refresh drops the picked prospects; tagging then asks for one. */
    @Test
    public void studioProspectsTaggedAfterARefreshAskForAProspect() {
        String proposed = "/api/center/trainee/101/studioProposeMember/0/20";
        server.answer("POST", proposed, "{\"totalCount\":1,\"totalPages\":1,\"data\":[{\"id\":3001,\"name\":\"丙准会员\"}]}");
        server.answer("GET", CONSULTANTS, TRAINERS);
        StudioProposedTraineeListActivity list = worktop(s -> s, "reports_modules_v2.json", "教练相关", "准会员",
                StudioProposedTraineeListActivity.class);
        call("POST", proposed);
        // Picks the only prospect before refreshing.
        click(row(list.mRecyclerView, 0).findViewById(R.id.iv_check));
        // Triggers the refresh directly and then consumes the reload it posts.
        list.onRefresh();
        call("POST", proposed);

        // The pick made before the refresh no longer counts, so tagging asks for a prospect.
        click(list.findViewById(R.id.ll_set_tag));
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        // No pending started activity: the tag screen was not opened.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** 会员卡: card members with what is left on the card; 次卡 in the filter reloads the list with that type. */
    @Test
    public void cardMembersShowRemainsAndFilterByCardType() {
        String cards = "/api/membership/cardMember/101/list/v3/0/20";
        // Card type 4 with remains 8 is what the row below renders as a count of uses left.
        server.answer("POST", cards, "{\"totalCount\":1,\"totalPages\":1,\"data\":["
                + "{\"memberId\":2001,\"memberName\":\"甲会员\",\"sex\":\"男\",\"cardName\":\"十次卡\",\"cardType\":4,\"remains\":8,"
                + "\"status\":1,\"statusStr\":\"已开卡\",\"courseSaleType\":\"新办\"}]}");

        StudioCardMemberListActivity list = worktop("会籍相关", "会员卡", StudioCardMemberListActivity.class);
        call("POST", cards);
        assertEquals("甲会员", rowText(list.mRecyclerView, 0, R.id.tv_name));
        assertEquals("十次卡", rowText(list.mRecyclerView, 0, R.id.tv_card_name));
        // remains 8 is shown as 剩余8次 after the 卡内剩余 label.
        assertEquals("卡内剩余：剩余8次", rowText(list.mRecyclerView, 0, R.id.tv_remain));
        assertEquals("共1人", list.tvTotal.getText().toString());

        // Row 0 of the filter strip opens the card-member filter screen.
        click(row(list.mRvFilter, 0));
        FilterStudioCardMemberActivity filter = follow(FilterStudioCardMemberActivity.class);
        // The card-type options live in a nested list inside the filter's first row.
        RecyclerView types = row(filter.mRecyclerView, 0).findViewById(R.id.rv);
        // The fourth option (index 3) is 次卡, which the reload sends as cardType 4.
        click(row(types, 3));
        // Marks the request count so callSince below matches the reload after confirm, not the
        // initial load with the same path.
        int before = mark();
        click(filter.tvConfirm);
        assertEquals(4, callSince(before, "POST", cards).json().get("cardType").getAsInt());
    }

    /** A member opened from an admin list: profile and phone, which copies to the clipboard. */
    @Test
    public void memberDetailShowsProfileAndCopiesThePhone() {
        server.answer("GET", "/api/saleConsultant/member/101/2001/information/v2", "{\"member\":{\"id\":2001,"
                + "\"name\":\"甲会员\",\"phone\":\"13900000001\",\"sex\":1,\"followupStatus\":1,\"notes\":\"想减脂\"}}");
        TraineeListActivity list = memberAssignment();
        // Opens the detail for row 0. Its traineeId 2001, not its id 1001, is used in the
        // information path.
        click(row(list.mRecyclerView, 0).findViewById(R.id.v_trainee_detail));
        TraineeDetailActivity detail = follow(TraineeDetailActivity.class);
        call("GET", "/api/saleConsultant/member/101/2001/information/v2");
        assertEquals("甲会员", detail.tv_name.getText().toString());
        assertEquals("13900000001", detail.tv_telephone.getText().toString());
        assertEquals("想减脂", detail.tv_notes.getText().toString());

        click(detail.tv_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the raw phone number from the profile.
        assertEquals("13900000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The profile did not load: its menu asks to reload instead of opening. */
    @Test
    public void memberDetailMenuWaitsForTheProfile() {
        // No answer is registered for the information path here, unlike the previous test, so the
        // profile stays unloaded.
        TraineeListActivity list = memberAssignment();
        click(row(list.mRecyclerView, 0).findViewById(R.id.v_trainee_detail));
        TraineeDetailActivity detail = follow(TraineeDetailActivity.class);
        call("GET", "/api/saleConsultant/member/101/2001/information/v2");
        // The first menu entry only toasts a reload request while no profile is loaded.
        click(row(detail.rv_menu, 0));
        assertEquals("请重新加载页面", ShadowToast.getTextOfLatestToast());
        // No pending started activity: the menu entry opened nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
