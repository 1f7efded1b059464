package com.tortelin.consultant.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.FilterTraineeForConsultantActivity;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.SortActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.TraineeCheckInListActivity;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.ui.filter.BirthdayTraineeListActivity;
import com.tortelin.consultant.ui.filter.MemberCheckInListActivity;
import com.tortelin.consultant.ui.filter.SelectBirthdayTimeActivity;
import com.tortelin.consultant.ui.filter.StopMemberTraineeListActivity;
import com.tortelin.consultant.ui.fragment.TraineeConsultantFragment;
import com.tortelin.consultant.ui.fragment.TraineeStudioFragment;
import com.tortelin.consultant.ui.publicResource.PublicResourceActivity;
import com.tortelin.consultant.ui.trainee.SearchTraineeActivity;
import com.tortelin.consultant.ui.trainee.TraineeListActivity2;
import com.tortelin.consultant.ui.trainee.fragment.TraineeDetailConsultantFragment;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.widget.BtnEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The member tab's list and filter, search, the recent lists and the members in the venue. */
public class MembersTest extends MembersTestCase {
    /**
     * One member row used as reply data; its id 501 is the traineeId asserted on the detail
     * intent, and MembersTestCase's detail path uses the same id.
     */
    static final String MEMBER_LI = "{\"id\":501,\"name\":\"李雷\",\"phone\":\"13900000001\",\"consultantFlag\":0}";

    /** Home screen on the 会员 tab, its recently followed members and counters loaded. */
    private TraineeConsultantFragment memberTab() {
        // One GET fills both the counters and the recent rows, so recentBuyCardCount 2 appears in
        // tv_hint_1_val and 李雷 in the list.
        server.answer("GET", "/api/saleConsultant/member/101/quickView/0/20/",
                "{\"recentBuyCardCount\":2,\"willExpireCount\":1,\"noCheckInCount\":5,"
                        + "\"data\":{\"hasMore\":false,\"data\":[" + MEMBER_LI + "]}}");
        IndexActivity home = home();
        click(home, R.id.rl_trainee);
        // The quick view request is read back before the tab is returned, so callers start from a
        // tab with its counters and rows loaded.
        call("GET", "/api/saleConsultant/member/101/quickView/0/20/");
        return page(home, TraineeConsultantFragment.class);
    }

    @Test
    public void memberTabFiltersByFollowUpDays() {
        // One real tag, id 7, so the filter's tag list has data rather than the placeholder of
        // aTagReplyWithoutDataShowsThePlaceholderTag.
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", "{\"memberTags\":[{\"id\":7,\"tagName\":\"高意向\"}]}");
        server.answer("POST", "/api/saleConsultant/member/list/v2",
                "{\"data\":[{\"id\":502,\"name\":\"韩梅梅\",\"namePinyin\":\"hanmeimei\"}]}");
        TraineeConsultantFragment tab = memberTab();
        assertEquals("2", ((TextView) view(tab, R.id.tv_hint_1_val)).getText().toString());
        assertTrue(shown(tab.mRecyclerView), shown(tab.mRecyclerView).contains("李雷"));

        click(view(tab, R.id.iv_filter));
        FilterTraineeForConsultantActivity filter = follow(FilterTraineeForConsultantActivity.class);
        call("GET", "/api/fitnessCenter/101/loadCenterTags");
        BtnEditText followDays = filter.findViewById(R.id.bet_follow_days);
        // The second follow box takes a day count: typing 3 becomes followXDays 3 in the body and
        // the chip "3天内跟进" on the list.
        click(followDays.btnCheckBox2);                 // 跟进: 几天内跟进
        followDays.editText.setText("3");
        click(filter, R.id.btn_complete);

        // The consultant filter opens TraineeListActivity2 for the result instead of reloading the
        // tab as the studio filter does.
        TraineeListActivity2 list = follow(TraineeListActivity2.class);
        ServerStandIn.Call sent = call("POST", "/api/saleConsultant/member/list/v2");
        assertEquals(3, sent.json().get("followXDays").getAsInt());
        TraineeStudioFragment result = list.traineeFragment2;
        // The reply's one row (韩梅梅) must reach the fragment's adapter before the shown text is
        // checked.
        until("the filtered list", () -> result.adapter.getDataSize() == 1);
        assertTrue(shown(list), shown(list).contains("3天内跟进"));
        assertTrue(shown(list), shown(list).contains("韩梅梅"));
    }

    @Test
    public void aMemberWithABlankPinyinIsListedUnderHash() {
        signIn(fixture("members_studio.json"));
        server.answer("POST", "/api/studioApi/101/quickView/member", "{}");
        // A namePinyin of a single space still yields a section header: the row is put under "#".
        server.answer("POST", MemberFiltersTest.STUDIO_LIST, "{\"data\":[{\"id\":502,\"name\":\"韩梅梅\",\"namePinyin\":\" \"}]}");
        IndexActivity home = open(IndexActivity.class);
        click(home, R.id.rl_trainee);
        TraineeStudioFragment tab = page(home, TraineeStudioFragment.class);
        until("the member tab", () -> tab.adapter.getDataSize() == 1);
        assertEquals("#", tab.adapter.getData().get(0).header);
    }

    @Test
    public void filterWithTickedDaysButNoNumberIsRefused() {
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", "{\"memberTags\":[]}");
        signInConsultant();
        FilterTraineeForConsultantActivity filter = open(FilterTraineeForConsultantActivity.class);
        BtnEditText followDays = filter.findViewById(R.id.bet_follow_days);
        // Ticking 未跟进 without typing a number is refused with a toast and no screen starts.
        click(followDays.btnCheckBox1);                 // 未跟进 without a number
        click(filter, R.id.btn_complete);
        assertEquals("请输入几天以上未跟进", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }

    @Test
    public void searchByNameOpensTheMember() {
        server.answer("POST", "/api/saleConsultant/member/list/v2", "{\"data\":[" + MEMBER_LI + "]}");
        TraineeConsultantFragment tab = memberTab();
        click(view(tab, R.id.rl_search));
        SearchTraineeActivity search = follow(SearchTraineeActivity.class);
        // The side bar opens first; the name option sends the typed text as keyword.
        SortActivity sort = follow(SortActivity.class);    // the search type side bar opens first
        type(sort, R.id.edt_search, "李雷");
        click(sort, R.id.tv_sort_trainee);

        assertEquals("李雷", call("POST", "/api/saleConsultant/member/list/v2").json().get("keyword").getAsString());
        until("the result", () -> search.adapter.getData().size() == 1);
        // pause lets more than the double-tap interval pass, so the row tap is not dropped by the
        // screen's guard.
        pause();
        clickRow(search.mRecyclerView, 0, R.id.relativeLayout);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(TraineeAndPreTraineeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the member id as a long extra; -1 would mean the extra was missing.
        assertEquals(501L, detail.getLongExtra("traineeId", -1));
    }

    @Test
    public void aMemberWithABlankPinyinIsFound() {
        // The blank pinyin must not stop the name search from listing the row.
        server.answer("POST", "/api/saleConsultant/member/list/v2", "{\"data\":[{\"id\":501,\"name\":\"李雷\",\"namePinyin\":\" \"}]}");
        TraineeConsultantFragment tab = memberTab();
        click(view(tab, R.id.rl_search));
        SearchTraineeActivity search = follow(SearchTraineeActivity.class);
        SortActivity sort = follow(SortActivity.class);
        type(sort, R.id.edt_search, "李雷");
        click(sort, R.id.tv_sort_trainee);
        call("POST", "/api/saleConsultant/member/list/v2");
        until("the result", () -> search.adapter.getData().size() == 1);
        assertTrue(shown(search.mRecyclerView), shown(search.mRecyclerView).contains("李雷"));
    }

    @Test
    public void recentCheckInsOverAPickedRange() {
        // Page 0 of 40 rows; the reply holds separate checked-in and not-checked-in lists, each
        // with its own counts.
        server.answer("POST", "/api/saleConsultant/weex/101/checkInList/0/40",
                "{\"checkInList\":{\"totalCount\":1,\"totalPages\":1,\"data\":[{\"traineeId\":501,"
                        + "\"traineeName\":\"李雷\",\"checkInCount\":4}]},"
                        + "\"noCheckInList\":{\"totalCount\":0,\"totalPages\":0,\"data\":[]}}");
        IndexActivity home = home();
        worktopMenu(home, "最近签到");
        MemberCheckInListActivity recent = follow(MemberCheckInListActivity.class);
        call("POST", "/api/saleConsultant/weex/101/checkInList/0/40");
        click(recent, R.id.ll_date);
        SelectTimeActivity range = follow(SelectTimeActivity.class);
        // Row 0 of the range picker is 30天内; the title bar's right text confirms it.
        click(row(range.rv, 0));                         // 30天内
        click(range.titleBar.tvRight);                  // 确认

        String today = DateUtils.getNowTime("yyyy-MM-dd");
        // Stepping back 29 days from today gives a 30-day range that includes today, and the loop
        // waits for the request whose startDate matches.
        String from = DateUtils.addDay2(today, -29, "yyyy-MM-dd");
        until("the 30-day request", () -> {
            ServerStandIn.Call c = server.last("POST", "/api/saleConsultant/weex/101/checkInList/0/40");
            return c.json().get("startDate").getAsString().equals(from);
        });
        call("POST", "/api/saleConsultant/weex/101/checkInList/0/40");
        // The range is shown with dots instead of dashes, joined by " - ".
        assertEquals(from.replace("-", ".") + " - " + today.replace("-", "."), recent.tvDate.getText().toString());
        // The count shown is the reply's totalCount of 1, and shown joins the name and the count
        // of 4 with '|' since they sit in separate TextViews.
        assertEquals("1", recent.tvTraineeNum.getText().toString());
        assertTrue(shown(recent), shown(recent).contains("李雷|4次"));
        click(row(recent.rv, 0));
        // Tapping a check-in row passes its traineeId, 501, to the detail.
        assertEquals(501L, shadowOf(app).getNextStartedActivity().getLongExtra("traineeId", -1));
    }

    @Test
    public void recentCheckInsLoadTheSecondPageAtTheEndOfTheList() {
        // A totalCount of 41 with 40 rows a page gives 2 pages, so the list has a second page to
        // fetch at path segment 1/40.
        server.answer("POST", "/api/saleConsultant/weex/101/checkInList/0/40",
                "{\"checkInList\":{\"totalCount\":41,\"totalPages\":2,\"data\":[{\"traineeId\":501,"
                        + "\"traineeName\":\"李雷\",\"checkInCount\":4}]},"
                        + "\"noCheckInList\":{\"totalCount\":0,\"totalPages\":0,\"data\":[]}}");
        server.answer("POST", "/api/saleConsultant/weex/101/checkInList/1/40",
                "{\"checkInList\":{\"totalCount\":41,\"totalPages\":2,\"data\":[{\"traineeId\":502,"
                        + "\"traineeName\":\"韩梅梅\",\"checkInCount\":2}]},"
                        + "\"noCheckInList\":{\"totalCount\":0,\"totalPages\":0,\"data\":[]}}");
        IndexActivity home = home();
        worktopMenu(home, "最近签到");
        MemberCheckInListActivity recent = follow(MemberCheckInListActivity.class);
        call("POST", "/api/saleConsultant/weex/101/checkInList/0/40");
        // With one row, laying out row 0 brings the end of the list into view, which makes the
        // screen ask for page 1.
        row(recent.rv, 0);                               // the end of the list comes into view
        call("POST", "/api/saleConsultant/weex/101/checkInList/1/40");
        assertTrue(shown(recent), shown(recent).contains("李雷|4次") && shown(recent).contains("韩梅梅|2次"));
    }

    @Test
    public void birthdaysOfTheNextSevenDays() {
        server.answer("POST", "/api/saleConsultant/weex/101/birthMemberList", "{\"count\":1,\"members\":[{\"traineeId\":501,"
                + "\"traineeName\":\"李雷\",\"birthdayStr\":\"12-20\",\"intervalDays\":3}]}");
        IndexActivity home = home();
        worktopMenu(home, "最近生日");
        BirthdayTraineeListActivity birthdays = follow(BirthdayTraineeListActivity.class);
        // The first load asks from the first day of the month, formatted "MM-dd" like the reply's
        // birthdayStr.
        assertEquals(DateUtils.getMonthFirstDay("MM-dd"),
                call("POST", "/api/saleConsultant/weex/101/birthMemberList").json().get("startDate").getAsString());
        click(birthdays.llDate);
        SelectBirthdayTimeActivity range = follow(SelectBirthdayTimeActivity.class);
        // Row 1 of the picker is 7天内; today plus 6 days gives an endDate that covers seven days
        // including today.
        click(row(range.rv, 1));                         // 7天内
        click(range.titleBar.tvRight);
        String inAWeek = DateUtils.addDay2(DateUtils.getNowTime("MM-dd"), 6, "MM-dd");
        until("the week's birthdays", () -> server.last("POST", "/api/saleConsultant/weex/101/birthMemberList")
                .json().get("endDate").getAsString().equals(inAWeek));
        call("POST", "/api/saleConsultant/weex/101/birthMemberList");
        assertEquals("7天内生日", birthdays.tvHint.getText().toString());
        // intervalDays 3 is shown as "3天后生日" beside the birthdayStr.
        assertTrue(shown(birthdays.rv), shown(birthdays.rv).contains("12-20") && shown(birthdays.rv).contains("3天后生日"));
    }

    @Test
    public void membersOnLeaveFromTheSearchShortcut() {
        server.answer("POST", "/api/saleConsultant/weex/101/stopCardMemberList", "{\"count\":1,\"memberList\":[{\"traineeId\":501,"
                + "\"traineeName\":\"李雷\",\"startDateStr\":\"2026-12-01\",\"endDateStr\":\"2026-12-31\",\"remark\":\"出差\"}]}");
        TraineeConsultantFragment tab = memberTab();
        click(view(tab, R.id.rl_search));
        SearchTraineeActivity search = follow(SearchTraineeActivity.class);
        // The side bar is closed first so the tap reaches the search screen's shortcuts, of which
        // row 4 is 近期请假.
        follow(SortActivity.class).finish();            // the user closes the side bar
        click(row(search.rv_short_cut, 4));              // 近期请假
        StopMemberTraineeListActivity leave = follow(StopMemberTraineeListActivity.class);
        call("POST", "/api/saleConsultant/weex/101/stopCardMemberList");
        // The count shown is the reply's count of 1.
        assertEquals("1", leave.tvTraineeNum.getText().toString());
        assertTrue(shown(leave.rv), shown(leave.rv).contains("李雷"));
        click(row(leave.rv, 0));
        assertEquals(501L, shadowOf(app).getNextStartedActivity().getLongExtra("traineeId", -1));
    }

    @Test
    public void membersInTheVenue() {
        // The row's consultantId is 9001, and the tap below opens the detail.
        server.answer("POST", "/api/center/traineeCheckIn/101/checkedIn",
                "[{\"traineeId\":501,\"displayName\":\"李雷\",\"consultantId\":9001,\"privateCourseRemains\":3,\"privateCourseTotal\":10}]");
        IndexActivity home = home();
        worktopMenu(home, "在场会员");
        TraineeCheckInListActivity venue = follow(TraineeCheckInListActivity.class);
        // Apart from includePrivateCourseInfo=true, the default tab's query must be exactly
        // filter=true.
        assertEquals("filter=true", call("POST", "/api/center/traineeCheckIn/101/checkedIn").query.replace("includePrivateCourseInfo=true&", ""));
        assertTrue(shown(venue), shown(venue).contains("李雷"));
        click(row(venue.recyclerview, 0));
        assertEquals(TraineeAndPreTraineeDetailActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherConsultantsMemberStaysClosed() {
        // A row with consultantId 9002, unlike 9001 in membersInTheVenue, is listed but refused on
        // tap.
        server.answer("POST", "/api/center/traineeCheckIn/101/checkedIn",
                "[{\"traineeId\":601,\"displayName\":\"张三\",\"consultantId\":9002}]");
        signInConsultant();
        TraineeCheckInListActivity venue = open(TraineeCheckInListActivity.class);
        call("POST", "/api/center/traineeCheckIn/101/checkedIn");
        // Selecting tab 1 sends the list request a second time, which is read back before the tap.
        venue.tl.getTabAt(1).select();                    // 全部会员
        call("POST", "/api/center/traineeCheckIn/101/checkedIn");
        // Earlier starts are cleared so the null check at the end concerns only the row tap.
        shadowOf(app).clearNextStartedActivities();
        click(row(venue.recyclerview, 0));
        assertEquals("该会员不是您的会员，无法查看详情", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }

    /**
     * Page 0 of 20 rows of the public pool; both tabs post to this same path.
     */
    static final String POOL = "/api/saleConsultant/proposedMember/101/publicResourceMembers/0/20";
    static final String POOL_ROW = "{\"hasMore\":false,\"data\":[{\"id\":601,\"name\":\"张三\",\"phone\":\"13600000006\"}]}";

    /** The public pool from the worktop menu of a center that has it. */
    private PublicResourceActivity publicPool() {
        // The replace adds enablePublicResources true and only takes effect if the fixture holds
        // exactly "adminRoleStr": "" as shown; without the entry worktopMenu fails.
        signIn(fixture("user_consultant.json").replace("\"adminRoleStr\": \"\"",
                "\"adminRoleStr\": \"\", \"enablePublicResources\": true"));
        IndexActivity home = open(IndexActivity.class);
        worktopMenu(home, "公海资源");
        PublicResourceActivity pool = follow(PublicResourceActivity.class);
        // Each tab posts its own request, so the pool is ready only once two calls to POOL are
        // recorded.
        until("both tabs' lists", () -> server.calls().stream().filter(c -> c.path.equals(POOL)).count() == 2);
        call("POST", POOL);
        return pool;
    }

    @Test
    public void claimAPreMemberFromThePublicPool() {
        server.answer("POST", POOL, POOL_ROW);
        server.answer("GET", "/api/saleConsultant/member/101/601/information/v2", "{\"trainee\":{\"id\":601,\"name\":\"张三\","
                + "\"phone\":\"13600000006\",\"sex\":0},\"member\":{\"id\":601,\"name\":\"张三\",\"followupStatus\":1},"
                + "\"isTraineeMember\":false,\"belong\":false,\"follow\":0,\"consultantFlag\":0}");
        // The claim request is answered with a null body; the screen still reports success.
        server.answer("POST", "/api/saleConsultant/proposedMember/add/publicResource/101/601", null);
        PublicResourceActivity pool = publicPool();
        assertTrue(shown(pool.pretraineeFragment.rv), shown(pool.pretraineeFragment.rv).contains("张三"));
        clickRow(pool.pretraineeFragment.rv, 0, R.id.relativeLayout);
        TraineeAndPreTraineeDetailActivity detail = follow(TraineeAndPreTraineeDetailActivity.class);
        // later(200) lets the detail's delayed load run before its request is read back.
        later(200);
        call("GET", "/api/saleConsultant/member/101/601/information/v2");
        TraineeDetailConsultantFragment person = detail.traineeDetailConsultantFragment;
        assertEquals("加入我的准会员", person.tv_add_trainee.getText().toString());
        assertEquals(View.GONE, person.rv_menu.getVisibility());

        click(person.tv_add_trainee);
        call("POST", "/api/saleConsultant/proposedMember/add/publicResource/101/601");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After a claim the menu shows, the claim button hides and the row leaves the pool
        // fragment's data.
        assertEquals(View.VISIBLE, person.rv_menu.getVisibility());
        assertEquals(View.GONE, person.tv_add_trainee.getVisibility());
        assertEquals(0, pool.pretraineeFragment.allDataList.size());   // gone from the pool
    }

    @Test
    public void filteringThePoolKeepsTheMemberTabFilter() {
        server.answer("POST", POOL, POOL_ROW);
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", "{\"memberTags\":[]}");
        PublicResourceActivity pool = publicPool();
        // The member tab's saved filter is read before the pool filter runs so it can be compared
        // at the end.
        String kept = PreferUtils.getFilterTrainee(app);
        pool.tl.getTabAt(1).select();                  // 会员
        click(pool, R.id.iv_filter);
        FilterTraineeForConsultantActivity filter = follow(FilterTraineeForConsultantActivity.class);
        // From the pool the filter opens in a reduced form: the name search row shows and the buy
        // card option is hidden.
        assertEquals(View.VISIBLE, filter.ll_search_name.getVisibility());    // the pool's reduced filter
        assertEquals(View.GONE, filter.bet_buy_card.getVisibility());
        BtnEditText followDays = filter.findViewById(R.id.bet_follow_days);
        click(followDays.btnCheckBox1);                 // 未跟进
        followDays.editText.setText("15");
        click(filter, R.id.btn_complete);

        // The pool posts several requests to one path, so the test waits for any body holding
        // "followupDays":15 rather than reading the last one.
        until("the member tab's filtered request", () -> server.calls().stream()
                .anyMatch(c -> c.path.equals(POOL) && c.body.contains("\"followupDays\":15")));
        JsonObject sent = server.calls().stream().filter(c -> c.path.equals(POOL) && c.body.contains("followupDays"))
                .findFirst().get().json();
        assertTrue(sent.get("member").getAsBoolean());
        // 未跟进 with 15 becomes followupType 2 with followupDays 15, and the request is marked as a
        // member request.
        assertEquals(2, sent.get("followupType").getAsInt());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);   // no member list opens over the pool
        assertEquals(kept, PreferUtils.getFilterTrainee(app));       // the member tab's saved filter is untouched
    }
}
