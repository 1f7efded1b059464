/*
 * Drives the admin side of the app through Robolectric: a login that lands on the three-page admin
 * home, the revenue pie and its date-range picker, the chain head-office pie, and the worktop menu
 * filtered by feature permissions. Each test first registers server answers for the exact paths it
 * expects, then acts on the UI, then uses call to take the matching recorded request before it
 * asserts on the screen. The page helper finds a page fragment by type among the home's fragments.
 * answerRevenue fixes one pie answer whose numbers the dashboard assertions depend on.
 */
package com.tortelin.consultant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.service.AliPushReceiver;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.admin.v2.IndexFragment;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.admin.v2.groupCourseChart.GroupCourseChartActivity;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The admin home dashboard and the admin worktop menu. */
public class AdminHomeTest extends StartTestCase {
    /**
     * Base path shared by the pie and line requests; each request appends its endpoint name and a
     * start/end date pair.
     */
    private static final String REVENUE = "/api/fitnessCenter/revenueReport/201/";

    /**
     * Scans the fragments the home's fragment manager holds and returns the first instance of
     * type. Throwing an AssertionError instead of returning null makes a missing page fail here
     * rather than at a later field access.
     */
    private static <T extends Fragment> T page(IndexActivityV2 home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Registers the pie answer for exactly this date pair, so a request for other dates finds no
     * match. The total of 12345.5 is what tv_total_amount must show, and the first plot's value
     * 10000 appears as ¥ 10000.0.
     */
    private void answerRevenue(String start, String end) {
        server.answer("GET", REVENUE + "revenuePieStatistics/" + start + "/" + end,
                "{\"total\":12345.5,\"secondTotal\":300,\"firstPiePlots\":[{\"name\":\"会员卡\",\"value\":10000,\"type\":1},"
                        + "{\"name\":\"私教课\",\"value\":2345.5,\"type\":2}],\"secondPiePlots\":[]}");
    }

    @Test
    public void adminLogsInToTheRevenueDashboardAndPicksThisMonth() {
        // The default range is today to today for the pie and the last seven days to today for the
        // line chart. Both answers must be registered with these dates before login triggers the
        // requests.
        String today = DateUtils.getNowTime("yyyy-MM-dd");
        String weekAgo = DateUtils.addDay2(today, -7, "yyyy-MM-dd");
        server.answer("POST", "/api/studioApi/login/v3", loginAnswer("user_admin.json"));
        answerRevenue(today, today);
        server.answer("GET", REVENUE + "revenueLineStatistics/" + weekAgo + "/" + today, "{\"xAxis\":[],\"linePlots\":[]}");
        // Accepting the agreement in preferences skips the agreement prompt, but the checkbox is
        // still clicked below, because login is refused while it is unchecked.
        PreferUtils.setAcceptAgreement(app, true);
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phone, "13800000002");
        type(login, R.id.password, "secret1");
        click(login, R.id.cb_agreement);
        click(login, R.id.tv_login);
        call("POST", "/api/studioApi/login/v3");

        // The answer built from user_admin.json routes to the admin home; the club name and the
        // "name · phone" header come from that file.
        IndexActivityV2 home = follow(IndexActivityV2.class);
        assertEquals("云端健身", text(home, R.id.tv_club_name));
        assertEquals("李店长 · 13800000002", text(home, R.id.tv_name));
        // The admin pager holds three pages. The dashboard then requests the pie and the line
        // chart for the default range, in that order.
        assertEquals(3, home.mPageAdapter.getCount());
        call("GET", REVENUE + "revenuePieStatistics/" + today + "/" + today);
        call("GET", REVENUE + "revenueLineStatistics/" + weekAgo + "/" + today);
        IndexFragment dashboard = page(home, IndexFragment.class);
        // The 12345.5 total appears with ¥ and no rounding. The row shows 10000 as a float with a
        // space after ¥, and it labels today's range 今日.
        assertEquals("¥12345.5", dashboard.tv_total_amount.getText().toString());
        assertTrue(shows(dashboard.rv, "会员卡"));
        assertTrue(shows(dashboard.rv, "¥ 10000.0"));
        assertTrue(shows(dashboard.rv, "今日"));

        // the pie's date range opens the range picker; 本月 reloads the pie for this month
        String first = DateUtils.getMonthFirstDay("yyyy-MM-dd");
        String last = DateUtils.getMonthLastDay("yyyy-MM-dd");
        answerRevenue(first, last);
        // Position 0 of the dashboard list is the pie card; its date-range view opens
        // SelectTimeActivity.
        RecyclerView.ViewHolder pie = dashboard.rv.findViewHolderForAdapterPosition(0);
        click(pie.itemView.findViewById(R.id.tv_date_range));
        SelectTimeActivity picker = follow(SelectTimeActivity.class);
        clickItem(picker.rv, "本月");
        // Picking 本月 only selects the range; the title bar's right button confirms it. Only then
        // is the pie fetched again for the month's first to last day, which is why that answer was
        // registered before the click.
        click(picker.titleBar.tvRight);
        call("GET", REVENUE + "revenuePieStatistics/" + first + "/" + last);
        assertTrue(shows(dashboard.rv, "本月"));

        // an approval pushed to the admin shows the approvals badge
        assertEquals(View.GONE, home.tvApproveNum.getVisibility());
        // The push is delivered by calling the receiver directly with a notification intent. The
        // badge changes only after the main looper runs the pending main-thread work, hence
        // idleMainLooper before the check.
        new AliPushReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_NOTIFICATION)
                .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, "{\"type\":\"8\",\"objectId\":\"77\",\"sptype\":\"1\",\"logType\":\"0\"}"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.tvApproveNum.getVisibility());
    }

    @Test
    public void chainHeadOfficePieCountsOtherRevenueOnce() {
        // Flipping isChainMainStore in the file's text switches the dashboard to the chain
        // head-office report, which is fetched by POST instead of the pie GET. The replace only
        // takes effect if the file spells the field with exactly that spacing.
        signIn(fixture("user_admin.json").replace("\"isChainMainStore\": false", "\"isChainMainStore\": true"));
        server.answer("POST", "/api/fitnessCenter/report/201/dateRangedRevenue4ChainMain",
                "{\"first\":{\"total\":1000,\"cardSaleAmount\":600,\"otherAmount\":400},\"second\":[]}");
        IndexActivityV2 home = open(IndexActivityV2.class);
        call("POST", "/api/fitnessCenter/report/201/dateRangedRevenue4ChainMain");
        IndexFragment dashboard = page(home, IndexFragment.class);
        // Sums the Y value of every slice in the first data set. With total 1000, card sales 600
        // and other 400, the slices must add up to 1000, so other revenue cannot also appear as a
        // separate remainder (600 + 400 + 400 would give 1400).
        PieDataSet slices = ((PieChart) dashboard.rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.pieChart)).getData().getDataSetByIndex(0);
        float sum = 0;
        for (int i = 0; i < slices.getEntryCount(); i++) {
            sum += slices.getEntryForIndex(i).getY();
        }
        assertEquals(1000f, sum, 0);
    }

    @Test
    public void adminWorktopShowsOnlyThePermittedEntries() {
        signIn(fixture("user_admin.json"));
        // Builds the modules answer: group courses on, member follow-up off, and a Report feature
        // whose value is the bitwise OR of two item flags. That map is sent as a JSON string
        // inside permission, not as a nested object.
        JsonObject modules = new JsonObject();
        JsonObject config = new JsonObject();
        config.addProperty("enableGroupCourse", true);
        config.addProperty("enableMemberFollowup", false);
        JsonObject items = new JsonObject();
        items.addProperty(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_GroupCourse | FeaturePermissionConst.FeatureItem.Report_Salary);
        JsonObject permission = new JsonObject();
        permission.addProperty("featureItemsPermission", items.toString());
        modules.add("config", config);
        modules.add("permission", permission);
        server.answer("GET", "/api/fitnessCenter/center/201/modules/v2", modules.toString());
        IndexActivityV2 home = open(IndexActivityV2.class);
        // The worktop tab is pager page 1. The modules request is made once the tab is shown, so
        // it is taken after the click.
        click(home.bnv.findViewById(R.id.navigation_worktop));
        assertEquals(1, home.mViewPager.getCurrentItem());
        call("GET", "/api/fitnessCenter/center/201/modules/v2");

        WorkTopFragment worktop = page(home, WorkTopFragment.class);
        assertTrue(shows(worktop.mRecyclerView, "场馆相关"));
        assertTrue(shows(worktop.mRecyclerView, "团课相关"));
        // With enableMemberFollowup false and only two Report items granted, 会籍相关 and 团课评价 must
        // not appear.
        assertFalse(shows(worktop.mRecyclerView, "会籍相关"));
        assertFalse(shows(worktop.mRecyclerView, "团课评价"));
        // Finds the adapter row titled 团课相关 and the nested list inside it. If several rows
        // matched, the last one wins; if none matched, groupCourse stays null.
        RecyclerView groupCourse = null;
        for (int i = 0; i < worktop.mAdapter.getItemCount(); i++) {
            if (worktop.mAdapter.getItem(i).getTitle().equals("团课相关")) {
                groupCourse = worktop.mRecyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rv);
            }
        }
        // The granted group-course report entry opens its chart screen.
        clickItem(groupCourse, "团课业绩");
        follow(GroupCourseChartActivity.class);
    }

    @Test
    public void aWorktopWithoutItemPermissionsOpensWithoutTheGuardedEntries() {
        signIn(fixture("user_admin.json"));
        // the admin's member type has no item permissions at all
        server.answer("GET", "/api/fitnessCenter/center/201/modules/v2",
                "{\"config\":{\"enableGroupCourse\":true},\"permission\":{\"memberTypeId\":3}}");
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home.bnv.findViewById(R.id.navigation_worktop));
        call("GET", "/api/fitnessCenter/center/201/modules/v2");

        WorkTopFragment worktop = page(home, WorkTopFragment.class);
        // Without featureItemsPermission the worktop still builds: the venue section stays, and
        // 团课相关 is dropped even though enableGroupCourse is true.
        assertTrue(shows(worktop.mRecyclerView, "场馆相关"));
        assertFalse(shows(worktop.mRecyclerView, "团课相关"));
    }
}
