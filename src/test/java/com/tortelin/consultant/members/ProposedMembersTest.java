/*
 * Drives the pre-member (准会员) screens through Robolectric against a scripted server. Each test
 * registers canned answers with server.answer, reaches a screen by clicking through the home
 * activity or by opening an activity directly, then checks two things: the UI text, and the
 * requests read back with call. preMemberTab and addFromWorktop are shared entry paths, so a test
 * must register any answer it needs before calling them, because loading starts as soon as the
 * screen opens. Filters, search, deletion, the add flows and status changes are each checked for
 * the JSON fields sent and for the toast or next started activity that follows.
 */
package com.tortelin.consultant.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.FilterPreTraineeActivity;
import com.tortelin.consultant.ui.FilterPreTraineeForConsultantActivity;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.SortActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.followup.FollowupStatusActivity;
import com.tortelin.consultant.ui.fragment.PreTraineeFragment3;
import com.tortelin.consultant.ui.fragment.WorktopConsultantFragment;
import com.tortelin.consultant.ui.pretrainee.AddChildTraineeActivity;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeActivity;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeInfoActivity;
import com.tortelin.consultant.ui.pretrainee.PreTraineeListActivity;
import com.tortelin.consultant.ui.pretrainee.SearchPreTraineeActivity;
import com.tortelin.consultant.ui.pretrainee.fragment.PreTraineeDetailFragment;
import com.tortelin.consultant.ui.trainee.fragment.TraineeDetailConsultantFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Proposed members (准会员): the tab's list and filter, search, adding one, the follow-up status. */
public class ProposedMembersTest extends MembersTestCase {
    /**
     * Used as the GET path by preMemberTab and by the empty-tab reload test, which answer it with
     * different bodies.
     */
    static final String QUICK_VIEW = "/api/saleConsultant/proposedMember/101/quickView/0/20/";
    static final String LIST = "/api/saleConsultant/proposedMember/list/v2";
    /**
     * One list row reused across answers. Its id 601 is what the delete path and the search's
     * traineeId extra are checked against.
     */
    static final String ZHANG = "{\"id\":601,\"name\":\"张三\",\"phone\":\"13600000006\",\"followupStatusStr\":\"跟进中\"}";

    /** Home screen on the 准会员 tab, its counters and recently followed pre-members loaded. */
    private PreTraineeFragment3 preMemberTab() {
        // Registered before home() so the tab's first load finds an answer. The counters set here
        // are what tests read; for example, increaseCount 4 shows as "4" in tv_hint_1_val.
        server.answer("GET", QUICK_VIEW, "{\"increaseCount\":4,\"notFollowedCount\":2,\"protectExpireCount\":1,"
                + "\"data\":{\"hasMore\":false,\"data\":[" + ZHANG + "]}}");
        IndexActivity home = home();
        click(home, R.id.rl_pretrainee);
        PreTraineeFragment3 tab = page(home, PreTraineeFragment3.class);
        // Waits for the single row from ZHANG, so callers can use row 0 without racing the load.
        until("the pre-member tab", () -> tab.adapter.getData().size() == 1);
        return tab;
    }

    @Test
    public void preMemberTabFiltersByFollowUpAndStatus() {
        // The filter screen's tag request is answered with an empty tag list before the filter is
        // opened.
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", "{\"proposedMemberTags\":[]}");
        // Answered before the filter is applied, because the filtered list activity posts to LIST
        // once the filter completes.
        server.answer("POST", LIST, "{\"data\":[{\"id\":602,\"name\":\"李四\",\"namePinyin\":\"lisi\"}]}");
        PreTraineeFragment3 tab = preMemberTab();
        assertEquals("4", tab.tv_hint_1_val.getText().toString());
        assertTrue(shown(tab.mRecyclerView), shown(tab.mRecyclerView).contains("张三"));

        click(tab.iv_filter);
        FilterPreTraineeForConsultantActivity filter = follow(FilterPreTraineeForConsultantActivity.class);
        // 已跟进 with 5 days plus the 跟进中 status. The request must then carry followXDays 5 and
        // filteredFollowupStatus [3], so 跟进中 is sent as status 3.
        click(filter.bcb_follow_up);                    // 已跟进
        filter.edt_follow.setText("5");
        click(filter.bcb_following);                    // 跟进中
        click(filter.btn_complete);

        PreTraineeListActivity list = follow(PreTraineeListActivity.class);
        JsonObject sent = call("POST", LIST).json();
        assertEquals(5, sent.get("followXDays").getAsInt());
        // Compares the JSON array text, so order and count both matter: one ticked status gives
        // exactly [3].
        assertEquals("[3]", sent.get("filteredFollowupStatus").toString());
        until("the filtered list", () -> list.preTraineeFragment2.adapter.getDataSize() == 1);
        String shows = shown(list);
        // The list repeats the chosen filters as text, so "5天内跟进" shows the day count reached the
        // screen as well as the request.
        assertTrue(shows, shows.contains("5天内跟进") && shows.contains("跟进中") && shows.contains("李四"));
    }

    @Test
    public void deleteAPreMemberFromTheTab() {
        // The delete is a PUT on the pre-member's own path, answered with no body.
        server.answer("PUT", "/api/saleConsultant/proposedMember/601", null);
        PreTraineeFragment3 tab = preMemberTab();
        clickRow(tab.mRecyclerView, 0, R.id.tv_delete);
        click(dialog().findViewById(R.id.btn_confirm));  // 确认删除？
        // The PUT for 601 must have been sent after the confirm dialog, before the toast and the
        // emptied adapter are checked.
        call("PUT", "/api/saleConsultant/proposedMember/601");
        assertEquals(app.getString(R.string.successful_delete), ShadowToast.getTextOfLatestToast());
        assertEquals(0, tab.adapter.getData().size());
    }

    @Test
    public void aTapOnTheEmptyTabReloadsItsFirstPage() {
        // An empty first page, so the tab shows emptyLayout, which the later click targets.
        server.answer("GET", QUICK_VIEW, "{\"increaseCount\":0,\"notFollowedCount\":0,\"protectExpireCount\":0,"
                + "\"data\":{\"hasMore\":false,\"data\":[]}}");
        IndexActivity home = home();
        click(home, R.id.rl_pretrainee);
        PreTraineeFragment3 tab = page(home, PreTraineeFragment3.class);
        // Confirms the first load happened before its answer is swapped for a one-row page.
        call("GET", QUICK_VIEW);
        server.answer("GET", QUICK_VIEW, "{\"increaseCount\":1,\"notFollowedCount\":0,\"protectExpireCount\":0,"
                + "\"data\":{\"hasMore\":false,\"data\":[" + ZHANG + "]}}");
        // Tapping the empty layout fetches again. The swapped answer takes the row count from 0 to
        // 1.
        click(tab.emptyLayout);
        call("GET", QUICK_VIEW);
        until("the reloaded tab", () -> tab.adapter.getData().size() == 1);
    }

    @Test
    public void tickedFollowUpWithoutDaysIsRefused() {
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", "{\"proposedMemberTags\":[]}");
        signInConsultant();
        FilterPreTraineeForConsultantActivity filter = open(FilterPreTraineeForConsultantActivity.class);
        // 未跟进 comes prefilled with 7 days, so the field is cleared to reach the empty-input check.
        click(filter.bcb_no_follow_up);                 // 未跟进, prefilled with 7
        filter.edt_follow.setText("");
        click(filter.btn_complete);
        assertEquals("请输入几天内未跟进", ShadowToast.getTextOfLatestToast());
        // No started activity shows the filter stopped at validation instead of opening the list.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDayCountTooLongForANumberIsRefused() {
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", "{\"proposedMemberTags\":[]}");
        signInConsultant();
        FilterPreTraineeActivity filter = open(FilterPreTraineeActivity.class);
        click(filter.bcb_no_follow_up);                 // 未跟进
        // 30000000000 is above Integer.MAX_VALUE (2147483647). The screen must answer with the
        // 有效天数 toast and start nothing.
        filter.edt_follow.setText("30000000000");
        click(filter.btn_complete);
        assertEquals("请输入有效天数", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void searchPreMembersByName() {
        // Search results come from the same LIST endpoint, told apart by the keyword field checked
        // below.
        server.answer("POST", LIST, "{\"data\":[" + ZHANG + "]}");
        PreTraineeFragment3 tab = preMemberTab();
        click(tab.rl_search);
        SearchPreTraineeActivity search = follow(SearchPreTraineeActivity.class);
        // Opening search starts SortActivity on top, so both are followed in that order, and
        // typing happens in SortActivity.
        SortActivity sort = follow(SortActivity.class);
        assertEquals("准会员", sort.tv_search_type.getText().toString());
        type(sort, R.id.edt_search, "张三");
        click(sort, R.id.tv_sort_trainee);

        // The typed text must arrive as the keyword field of the LIST request.
        assertEquals("张三", call("POST", LIST).json().get("keyword").getAsString());
        until("the result", () -> search.adapter.getData().size() == 1);
        pause();
        clickRow(search.mRecyclerView, 0, R.id.relativeLayout);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(TraineeAndPreTraineeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is keyed by the traineeId extra, which must be the row's id 601. -1 is only
        // the fallback for a missing extra.
        assertEquals(601L, detail.getLongExtra("traineeId", -1));
    }

    /** AddPreTraineeActivity as the worktop's "+" menu opens it. */
    private AddPreTraineeActivity addFromWorktop() {
        // Registered first, because this helper opens the home screen right after.
        server.answer("GET", "/api/saleConsultant/auth/qr", "http://127.0.0.1/qr.png");
        IndexActivity home = home();
        click(view(page(home, WorktopConsultantFragment.class), R.id.iv_add));
        // The + opens a popup menu; the add-pre-member entry is found inside popMenuAdd's menu
        // view.
        click(home.popMenuAdd.mMenuView.findViewById(R.id.ll_add_pretrainee));
        return follow(AddPreTraineeActivity.class);
    }

    @Test
    public void addANewPreMemberByPhone() {
        // exist false marks the phone as new, which leads on to AddPreTraineeInfoActivity.
        server.answer("POST", "/api/saleConsultant/proposedMember/byPhone/13600000007", "{\"exist\":false}");
        server.answer("GET", "/api/trainee/101/prop/list", "[]");
        // Picking row 0 later must send source 1, the id of that row.
        server.answer("GET", "/api/fitnessCenter/101/getActiveSources", "[{\"id\":1,\"name\":\"到店\"},{\"id\":2,\"name\":\"会员转介绍\"}]");
        server.answer("POST", "/api/saleConsultant/proposedMember/add", "{\"id\":603}");
        AddPreTraineeActivity add = addFromWorktop();
        assertEquals("添加准会员", add.binding.titleBar.getTitle());
        add.binding.edtPhone.setText("13600000007");
        pause();
        click(add.binding.btnNext);
        // The phone lookup must be sent before the info screen opens; the phone is part of its
        // path.
        call("POST", "/api/saleConsultant/proposedMember/byPhone/13600000007");
        AddPreTraineeInfoActivity info = follow(AddPreTraineeInfoActivity.class);
        assertEquals("13600000007", info.tvPhone.getText().toString());
        assertEquals("添加准会员", info.titleBar.getTitle());
        click(info, R.id.rl_name);
        // rl_name opens an input dialog, answered here with the name.
        answerInput("王五");
        click(info, R.id.rl_source_from);
        call("GET", "/api/fitnessCenter/101/getActiveSources");
        pickInDialog(0);                                // 到店
        pause();
        click(info.tvSave);

        JsonObject sent = call("POST", "/api/saleConsultant/proposedMember/add").json();
        assertEquals("王五", sent.get("name").getAsString());
        assertEquals("13600000007", sent.get("phone").getAsString());
        assertEquals(1, sent.get("source").getAsInt());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The add screen finishes, and a detail opens with the id from the add response, 603.
        assertTrue(add.isFinishing());
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(TraineeAndPreTraineeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(603L, detail.getLongExtra("traineeId", -1));
    }

    @Test
    public void shortPhoneIsRefusedBeforeTheLookup() {
        AddPreTraineeActivity add = addFromWorktop();
        // Seven digits fail the 11-digit check locally.
        add.binding.edtPhone.setText("1360000");
        pause();
        click(add.binding.btnNext);
        assertEquals("中国手机号必须为11位", ShadowToast.getTextOfLatestToast());
        // A null from server.last means no request reached that path, so the lookup never ran.
        assertNull(server.last("POST", "/api/saleConsultant/proposedMember/byPhone/1360000"));
    }

    @Test
    public void addAChildWithAParentWhoIsNotYetKnown() {
        // No sponsor matches the parent phone, so the child screen has to collect the parent's
        // name itself.
        server.answer("POST", "/api/center/trainee/101/searchSponsors", "[]");
        server.answer("POST", "/api/saleConsultant/proposedMember/add", "{\"id\":604}");
        AddPreTraineeActivity add = addFromWorktop();
        add.binding.edtChildPhone.setText("13600000008");
        click(add.binding.btnChildNext);
        call("POST", "/api/center/trainee/101/searchSponsors");
        AddChildTraineeActivity child = follow(AddChildTraineeActivity.class);
        // Confirm is pressed three times: first with no parent name, then with no child, then
        // valid. The parent name is checked before the child.
        click(child.binding.btnConfirm);
        assertEquals("请输入家长姓名", ShadowToast.getTextOfLatestToast());
        child.binding.edtName.setText("赵妈妈");
        click(child.binding.btnConfirm);
        assertEquals("请输入孩子信息", ShadowToast.getTextOfLatestToast());
        child.binding.edtChildName.setText("赵小宝");
        click(child.binding.btnConfirm);

        JsonObject sent = call("POST", "/api/saleConsultant/proposedMember/add").json();
        // The child's name becomes the record's name, while the parent's name and phone go into
        // linkerName and linkerPhone.
        assertEquals("赵小宝", sent.get("name").getAsString());
        assertEquals("赵妈妈", sent.get("linkerName").getAsString());
        assertEquals("13600000008", sent.get("linkerPhone").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(604L, shadowOf(app).getNextStartedActivity().getLongExtra("traineeId", -1));
    }

    @Test
    public void setAMembersFollowUpStatus() {
        // This is the member status endpoint. Pre-members use the proposedMember path, as the last
        // test checks.
        server.answer("POST", "/api/saleConsultant/member/501/followupStatus/3", null);
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        assertEquals("未体验|", shown(row(detail.rv_tag, 0)));
        click(row(detail.rv_tag, 0));                   // the status chip
        FollowupStatusActivity status = follow(FollowupStatusActivity.class);
        assertEquals("未体验|已体验|跟进中|跟进完成|跟进中止|", shown(status.mListView));
        // Row 2 (跟进中) is sent as status 3. Rows map to status row+1, and the last test's row 3
        // gives 4.
        clickListRow(status.mListView, 2);            // 跟进中
        call("POST", "/api/saleConsultant/member/501/followupStatus/3");
        assertTrue(status.isFinishing());
        // The detail updates its cached member and the chip in place, with no reload answered.
        assertEquals(3, detail.traineeInfo.getMember().getFollowupStatus().intValue());
        assertEquals("跟进中|", shown(row(detail.rv_tag, 0)));
    }

    @Test
    public void aPreMembersStatusIsSavedAsAPreMembers() {
        signIn(fixture("members_studio.json"));
        server.answer("GET", "/api/saleConsultant/member/101/601/information/v2", "{\"trainee\":{\"id\":601,\"name\":\"张三\","
                + "\"phone\":\"13600000006\",\"sex\":0},\"member\":{\"id\":601,\"name\":\"张三\",\"followupStatus\":1,"
                + "\"followupStatusStr\":\"未体验\"},\"isTraineeMember\":false}");
        server.answer("POST", "/api/saleConsultant/proposedMember/601/followupStatus/4", null);
        Intent opener = new Intent();
        opener.putExtra("traineeId", 601L);
        TraineeAndPreTraineeDetailActivity detail = open(TraineeAndPreTraineeDetailActivity.class, opener);
        later(200);
        call("GET", "/api/saleConsultant/member/101/601/information/v2");
        PreTraineeDetailFragment preMember = detail.preTraineeFragment;
        assertEquals("未体验", preMember.tv_group.getText().toString());
        click(preMember.rl_group);
        FollowupStatusActivity status = follow(FollowupStatusActivity.class);
        // Row 3 is 跟进完成, status 4 by the same row+1 mapping.
        clickListRow(status.mListView, 3);            // 跟进完成
        call("POST", "/api/saleConsultant/proposedMember/601/followupStatus/4");
        assertEquals("跟进完成", preMember.tv_group.getText().toString());
        // The status must go only to the proposedMember path, never to the member one.
        assertNull(server.last("POST", "/api/saleConsultant/member/601/followupStatus/4"));
    }
}
