package com.tortelin.consultant.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.FilterTraineeActivity;
import com.tortelin.consultant.ui.FilterTraineeForConsultantActivity;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.SortActivity;
import com.tortelin.consultant.ui.fragment.PreTraineeFragment3;
import com.tortelin.consultant.ui.fragment.TraineeConsultantFragment;
import com.tortelin.consultant.ui.fragment.TraineeStudioFragment;
import com.tortelin.consultant.ui.pretrainee.PreTraineeListActivity;
import com.tortelin.consultant.ui.pretrainee.SearchPreTraineeActivity;
import com.tortelin.consultant.ui.trainee.SearchTraineeActivity;
import com.tortelin.consultant.ui.trainee.TraineeListActivity2;

import org.junit.Test;

/** The rules of the member and proposed-member filters, their events and the search type side bar (SortActivity). */
public class MemberFiltersTest extends MembersTestCase {
    /**
     * Members list path of a studio account; MembersTest reuses it for its own studio test.
     */
    static final String STUDIO_LIST = "/api/studioApi/membersList";

    @Test
    public void studioMemberTab_filterReloadsTheTabAndAChipRemovesItsCondition() {
        // The studio sign-in makes the member page a TraineeStudioFragment; of the four quick view
        // counts only noCourseInCount is 4, so tv_hint_4_val showing "4" ties the fourth counter
        // to that field.
        signIn(fixture("members_studio.json"));
        server.answer("POST", "/api/studioApi/101/quickView/member", "{\"recentBuyCardCount\":2,\"willExpireCount\":1,"
                + "\"noCheckInCount\":3,\"noCourseInCount\":4}");
        server.answer("POST", STUDIO_LIST, "{\"data\":[{\"id\":502,\"name\":\"韩梅梅\",\"namePinyin\":\"hanmeimei\"}]}");
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", "{\"memberTags\":[]}");
        IndexActivity home = open(IndexActivity.class);
        click(home, R.id.rl_trainee);
        TraineeStudioFragment tab = page(home, TraineeStudioFragment.class);
        until("the member tab", () -> tab.adapter.getDataSize() == 1);
        assertEquals("4", tab.tv_hint_4_val.getText().toString());

        click(tab.iv_filter);
        FilterTraineeActivity filter = follow(FilterTraineeActivity.class);
        // The second trainee type box maps to memberType 1 and the first follow relation box to
        // trainerType 1, as the asserts below show.
        click(filter.bet_trainee_type.btnCheckBox2);    // 课程会员
        click(filter.bet_follow_relation.btnCheckBox1); // 主教练
        click(filter.btn_complete);
        // The body with memberType is awaited because the tab posts to the same path again after
        // the filter closes; a plain read could see the unfiltered first request.
        until("the filtered request", () -> server.last("POST", STUDIO_LIST).body.contains("memberType"));
        JsonObject sent = server.last("POST", STUDIO_LIST).json();
        assertEquals(1, sent.get("memberType").getAsInt());
        assertEquals(1, sent.get("trainerType").getAsInt());        // PrimaryTrainer
        // On the studio tab the filter result goes back to the open tab, unlike the consultant
        // filter in theFilterScreenShowsTheSavedFilterAndResetClearsIt, which starts
        // TraineeListActivity2.
        assertTrue(shadowOf(app).getNextStartedActivity() == null);  // the tab reloads, no list opens
        until("the chips", () -> tab.mFlowLayout.getChildCount() == 2);
        // The follow relation chip comes first even though it was ticked second, so index 1 below
        // is the member type chip.
        assertEquals("主教练跟进|会员类型|", shown(tab.mFlowLayout));

        // Tapping a chip drops only its own condition: the next body has no memberType but keeps
        // "trainerType":1.
        click(tab.mFlowLayout.getChildAt(1));           // remove 会员类型
        until("the request without the member type", () -> !server.last("POST", STUDIO_LIST).body.contains("memberType"));
        assertTrue(server.last("POST", STUDIO_LIST).body.contains("\"trainerType\":1"));
    }

    @Test
    public void memberCountersOpenTheirPresetLists() {
        // The quick view is a GET whose reply holds the counters and an empty first page of recent
        // rows.
        server.answer("GET", "/api/saleConsultant/member/101/quickView/0/20/",
                "{\"recentBuyCardCount\":2,\"willExpireCount\":1,\"noCheckInCount\":5,\"data\":{\"hasMore\":false,\"data\":[]}}");
        server.answer("POST", "/api/saleConsultant/member/list/v2", "{\"data\":[]}");
        IndexActivity home = home();
        click(home, R.id.rl_trainee);
        TraineeConsultantFragment tab = page(home, TraineeConsultantFragment.class);
        // The quick view is read back first so the counters are bound before tv_hint_1_val is
        // tapped.
        call("GET", "/api/saleConsultant/member/101/quickView/0/20/");
        click(tab.tv_hint_1_val);                       // 近期购卡 3天内
        TraineeListActivity2 list = follow(TraineeListActivity2.class);
        JsonObject sent = call("POST", "/api/saleConsultant/member/list/v2").json();
        // The first counter opens the list preset to buyCardInDays 3 with buyCardType 0, and the
        // list shows one matching chip.
        assertEquals(3, sent.get("buyCardInDays").getAsInt());
        assertEquals(0, sent.get("buyCardType").getAsInt());
        // The preset list is opened as its own screen, so its fragment shows a back button.
        assertEquals(View.VISIBLE, list.traineeFragment2.iv_back.getVisibility());
        assertEquals("3天内购卡|", shown(list.traineeFragment2.mFlowLayout));
    }

    @Test
    public void preMemberCountersOpenTheirPresetLists() {
        server.answer("GET", ProposedMembersTest.QUICK_VIEW, "{\"increaseCount\":4,\"notFollowedCount\":2,"
                + "\"protectExpireCount\":1,\"data\":{\"hasMore\":false,\"data\":[]}}");
        server.answer("POST", ProposedMembersTest.LIST, "{\"data\":[]}");
        IndexActivity home = home();
        click(home, R.id.rl_pretrainee);
        PreTraineeFragment3 tab = page(home, PreTraineeFragment3.class);
        call("GET", ProposedMembersTest.QUICK_VIEW);
        // The second proposed-member counter presets noFollowXDays to 7 on the list request.
        click(tab.tv_hint_2_val);                       // 近期未跟进 7天
        follow(PreTraineeListActivity.class);
        assertEquals(7, call("POST", ProposedMembersTest.LIST).json().get("noFollowXDays").getAsInt());
    }

    @Test
    public void theFilterScreenShowsTheSavedFilterAndResetClearsIt() {
        server.answer("GET", "/api/saleConsultant/member/101/quickView/0/20/", "{\"data\":{\"hasMore\":false,\"data\":[]}}");
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", "{\"memberTags\":[]}");
        server.answer("POST", "/api/saleConsultant/member/list/v2", "{\"data\":[]}");
        IndexActivity home = home();
        click(home, R.id.rl_trainee);
        TraineeConsultantFragment tab = page(home, TraineeConsultantFragment.class);
        click(tab.iv_filter);
        FilterTraineeForConsultantActivity filter = follow(FilterTraineeForConsultantActivity.class);
        // Ticking the birthday box and typing 10 makes the request carry birthdayInRecent 10.
        click(filter.bet_birthday.btnCheckBox1);        // 生日
        filter.bet_birthday.editText.setText("10");
        click(filter.btn_complete);
        TraineeListActivity2 list = follow(TraineeListActivity2.class);
        assertEquals(10, call("POST", "/api/saleConsultant/member/list/v2").json().get("birthdayInRecent").getAsInt());

        // Reopening the filter from the list's fragment must show the saved state: box highlighted
        // and "10" still typed.
        click(list.traineeFragment2.iv_filter);         // the list's own filter button
        FilterTraineeForConsultantActivity again = follow(FilterTraineeForConsultantActivity.class);
        assertTrue(again.bet_birthday.isHighlight());
        assertEquals("10", again.bet_birthday.editText.getText().toString());
        // Reset only clears the form; the condition leaves the request once 完成 is pressed.
        click(again.btn_reset);
        assertFalse(again.bet_birthday.isHighlight());
        click(again.btn_complete);
        until("the list reloads unfiltered", () -> !server.last("POST", "/api/saleConsultant/member/list/v2").body.contains("birthdayInRecent"));
        // A null next activity shows the open list reloads in place rather than a second list
        // starting.
        assertTrue(shadowOf(app).getNextStartedActivity() == null);  // the open list is reused
    }

    @Test
    public void aTagReplyWithoutDataShowsThePlaceholderTag() {
        // server.raw sends a reply whose data is null; the filter then puts one placeholder tag,
        // "暂无", at index 0 of its tag adapter.
        server.raw("GET", "/api/fitnessCenter/101/loadCenterTags", 200, "{\"status\":0,\"message\":\"\",\"data\":null}");
        signInConsultant();
        FilterTraineeForConsultantActivity filter = open(FilterTraineeForConsultantActivity.class);
        call("GET", "/api/fitnessCenter/101/loadCenterTags");
        assertEquals("暂无", filter.mCenterTagAdapter.getData().get(0).getTagName());
    }

    @Test
    public void sortRules_memberSearchByCardName() {
        server.answer("GET", "/api/saleConsultant/member/101/quickView/0/20/", "{\"data\":{\"hasMore\":false,\"data\":[]}}");
        server.answer("POST", "/api/saleConsultant/member/list/v2", "{\"data\":[]}");
        IndexActivity home = home();
        click(home, R.id.rl_trainee);
        click(page(home, TraineeConsultantFragment.class).rl_search);
        SearchTraineeActivity search = follow(SearchTraineeActivity.class);
        // The side bar opens on its own over the search screen, so it is followed straight after
        // it.
        SortActivity sort = follow(SortActivity.class);
        type(sort, R.id.edt_search, "年卡");
        click(sort, R.id.tv_sort_card);                 // 卡种
        JsonObject sent = call("POST", "/api/saleConsultant/member/list/v2").json();
        // The card type option sends the text as cardKeyword and leaves keyword out, and the
        // search screen's label and hint switch to match.
        assertEquals("年卡", sent.get("cardKeyword").getAsString());
        assertFalse(sent.has("keyword"));
        assertEquals("卡种", search.tv_search_type.getText().toString());
        assertEquals("搜索会员卡名称", search.edt_search.getHint().toString());
    }

    @Test
    public void sortRules_preMemberSearchHasNoCardTypesAndMapsFollowUps() {
        server.answer("GET", ProposedMembersTest.QUICK_VIEW, "{\"data\":{\"hasMore\":false,\"data\":[]}}");
        server.answer("POST", ProposedMembersTest.LIST, "{\"data\":[]}");
        IndexActivity home = home();
        click(home, R.id.rl_pretrainee);
        click(page(home, PreTraineeFragment3.class).rl_search);
        SearchPreTraineeActivity search = follow(SearchPreTraineeActivity.class);
        SortActivity sort = follow(SortActivity.class);
        // Both card type rows of the side bar are hidden for proposed members.
        assertEquals(View.GONE, sort.tv_sort_card.getVisibility());
        assertEquals(View.GONE, sort.tv_sort_card_comment.getVisibility());
        type(sort, R.id.edt_search, "体验课");
        click(sort, R.id.tv_sort_followup);             // 跟进
        JsonObject sent = call("POST", ProposedMembersTest.LIST).json();
        assertEquals("体验课", sent.get("followupKeyword").getAsString());
        // The search screen keeps 1 in pos for 跟进 while the side bar receives searchType 2 for the
        // same choice, so the two numberings differ by one here.
        assertEquals(1, search.pos);

        click(search.tv_search_type);                   // the side bar reopens on 跟进
        SortActivity reopened = follow(SortActivity.class);
        assertEquals(2, reopened.searchType);
        assertEquals("跟进", ((TextView) reopened.findViewById(R.id.tv_search_type)).getText().toString());
    }
}
