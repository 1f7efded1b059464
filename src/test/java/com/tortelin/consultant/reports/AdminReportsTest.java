/*
 * Opens admin report screens from the worktop menu against answers registered on server, then
 * checks the requests each screen sends (paths, queries, date ranges, filter values) and the
 * numbers it renders into charts and rows. Tests register their answers first, open a screen with
 * worktop, and wait with until or call before reading chart data and row texts by adapter
 * position. Filters are driven through picker and range dialogs; mark taken before a pick, with
 * callSince, finds the request sent after the pick rather than the one sent on load. worktop, row,
 * rowText, pickInDialog, pickAdminRange, day, monthFirst and TODAY are inherited helpers.
 */
package com.tortelin.consultant.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.tortelin.consultant.ui.admin.v2.chain.ChainCardAndCourseAchievementActivity;
import com.tortelin.consultant.ui.admin.v2.courseConsume.CourseConsumeActivity;
import com.tortelin.consultant.ui.admin.v2.courseConsume.CourseConsumeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.courseRating.CourseRatingActivity;
import com.tortelin.consultant.ui.admin.v2.courseRating.CourseRatingDetailActivity;
import com.tortelin.consultant.ui.admin.v2.deposit.DepositActivity;
import com.tortelin.consultant.ui.admin.v2.deposit.DepositSellerDetailActivity;
import com.tortelin.consultant.ui.admin.v2.deposit.DepositUsedDetailActivity;
import com.tortelin.consultant.ui.admin.v2.groupCourseChart.GroupCourseChartActivity;
import com.tortelin.consultant.ui.admin.v2.groupCourseChart.GroupCourseTrainerChartActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.studio.CourseChartActivity;
import com.tortelin.consultant.ui.admin.v2.studio.CourseChartDetailActivity;
import com.tortelin.consultant.ui.admin.v2.value.AllCourseValueChartActivity;
import com.tortelin.consultant.ui.admin.v2.work.WorkActivity;
import org.robolectric.shadows.ShadowToast;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.tortelin.consultant.R;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.CheckInHistoryActivity;
import com.tortelin.consultant.ui.admin.fragment.CheckInChartFragment;
import com.tortelin.consultant.ui.admin.v2.ChartFragment;
import com.tortelin.consultant.ui.admin.v2.FragmentContainerDataActivity;
import com.tortelin.consultant.ui.admin.v2.income.IncomeSummaryActivity;

import org.junit.Test;

import java.time.LocalDate;

/** The admin worktop's report and chart screens. */
public class AdminReportsTest extends ReportsTestCase {

    /** 会籍相关 › 会员卡营收: pie of card types, rows, line chart; a row expands into its sellers. */
    @Test
    public void revenueChartShowsPieRowsLineAndSellerDetail() {
        // Base path shared by the revenue, detail and deposit-usage requests of this screen.
        String base = "/api/fitnessCenter/revenueReport/101/";
        // The pie covers the current month from its first to its last day; the path must match
        // exactly or the screen gets no data.
        server.answer("GET", base + "revenuePieData/1/" + monthFirst() + "/" + monthLast(),
                "{\"total\":3000,\"usedDepositTotal\":500,\"firstPiePlots\":[],\"secondPiePlots\":["
                        + "{\"id\":11,\"name\":\"年卡\",\"value\":2000},{\"id\":12,\"name\":\"次卡\",\"value\":1000}]}");
        // The line chart runs from seven days before today up to today.
        server.answer("GET", base + "revenueLineData/1/" + day(TODAY.minusDays(7)) + "/" + day(TODAY),
                "{\"xAxis\":[\"12-01\",\"12-02\"],\"linePlots\":[{\"name\":\"会员卡\",\"data\":[100,250]}]}");
        // Seller detail for card type 11, the id of the first second-pie slice.
        server.answer("POST", base + "detail/1/11", "[{\"name\":\"王顾问\",\"value\":1200,\"count\":2}]");
        // Deposits used for card sales, requested over the same month range as the pie.
        server.answer("GET", base + "usedDepositDetail/1/" + monthFirst() + "/" + monthLast(), "{\"total\":500,\"details\":["
                + "{\"traineeName\":\"甲会员\",\"receiveAmount\":500,\"receiveDate\":\"2026-11-20\",\"usedDate\":\"2026-12-03\"}]}");

        FragmentContainerDataActivity screen = worktop("会籍相关", "会员卡营收", FragmentContainerDataActivity.class);
        ChartFragment chart = fragment(screen, ChartFragment.class);
        // Polls until the adapter holds rows, since the pie and line requests complete after the
        // screen opens.
        until("chart rows", () -> chart.mAdapter.getData().size() > 0);

        // Row 0 holds the pie, whose entries follow the server's slice order: 2000, then 1000.
        PieData pie = ((PieChart) row(chart.rv, 0).findViewById(R.id.pieChart)).getData();
        assertEquals(2000f, pie.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(1000f, pie.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        // Totals get "¥" and one decimal from the number: 3000 becomes "¥3000.0", 500 becomes
        // "¥500.0".
        assertEquals("¥3000.0", chart.tv_total_amount.getText().toString());
        assertEquals("¥500.0", chart.tv_total_value_card_amount.getText().toString());
        // Card-type rows start at position 2; their amounts use "¥ " with a space, unlike the
        // totals.
        assertEquals("年卡", rowText(chart.rv, 2, R.id.tv_name));
        assertEquals("¥ 2000.0", rowText(chart.rv, 2, R.id.tv_amount));
        // The line chart is the adapter's last row, wherever the card rows end.
        int last = chart.mAdapter.getData().size() - 1;
        LineChart line = row(chart.rv, last).findViewById(R.id.lineChart);
        // The second point of the first line is 250, the second value of the line's data.
        assertEquals(250f, ((LineDataSet) line.getData().getDataSetByIndex(0)).getEntryForIndex(1).getY(), 0);

        // Tapping the card row posts the detail request for id 11, starting on the pie's first
        // day, and expands the row's seller list in place.
        click(row(chart.rv, 2).findViewById(R.id.rl_item));
        ServerStandIn.Call detail = call("POST", base + "detail/1/11");
        assertEquals(monthFirst(), detail.json().get("startDate").getAsString());
        RecyclerView sellers = row(chart.rv, 2).findViewById(R.id.rv);
        assertEquals(View.VISIBLE, sellers.getVisibility());
        // One seller from the detail answer is listed.
        assertEquals(1, sellers.getAdapter().getItemCount());

        // 定金使用: the deposits used for card sales in the pie's range
        click(chart.v_total_deposit_used_amount);
        // The deposit-usage screen fetches with the pie's month range.
        DepositUsedDetailActivity used = follow(DepositUsedDetailActivity.class);
        call("GET", base + "usedDepositDetail/1/" + monthFirst() + "/" + monthLast());
        // A title row sits at 0; the first deposit's row is at 2, and its date line joins the
        // receive and use dates with full-width spaces around a bar.
        assertEquals("会员卡定金使用", rowText(used.rv, 0, R.id.tv_title));
        assertEquals("收入 2026-11-20　|　使用 2026-12-03", rowText(used.rv, 2, R.id.tv_date));
    }

    /** 场馆相关 › 客流: today's hourly bars and period shares; 近7天 draws daily lines; 明细 opens the history. */
    @Test
    public void checkInTrafficShowsHoursPeriodsAndHistory() {
        // details maps hour to check-in count; the 3 and 5 also appear as the period 2 and period
        // 4 counts, which sum to the day total of 8.
        server.answer("GET", "/api/center/traineeCheckIn/101/report/day/" + day(TODAY) + "/v2",
                "{\"details\":{\"9\":3,\"18\":5},\"dayIncreaseCount\":8,\"dayPeriod1IncreaseCount\":0,"
                        + "\"dayPeriod2IncreaseCount\":3,\"dayPeriod3IncreaseCount\":0,\"dayPeriod4IncreaseCount\":5}");
        // Two days, newest first: 4 check-ins spread one per period, then 6 all in period 2.
        server.answer("POST", "/api/center/traineeCheckIn/101/report",
                "[{\"dayIncreaseCount\":4,\"dayPeriod1IncreaseCount\":1,\"dayPeriod2IncreaseCount\":1,\"dayPeriod3IncreaseCount\":1,"
                        + "\"dayPeriod4IncreaseCount\":1,\"distinctCount\":4},"
                        + "{\"dayIncreaseCount\":6,\"dayPeriod1IncreaseCount\":0,\"dayPeriod2IncreaseCount\":6,\"dayPeriod3IncreaseCount\":0,"
                        + "\"dayPeriod4IncreaseCount\":0,\"distinctCount\":5}]");

        FragmentContainerDataActivity screen = worktop("场馆相关", "客流", FragmentContainerDataActivity.class);
        CheckInChartFragment chart = fragment(screen, CheckInChartFragment.class);
        // Waits for the chart data, set once the day report has arrived.
        until("day report", () -> chart.combinedChart.getData() != null);
        BarData bars = chart.combinedChart.getData().getBarData();
        // One bar per hour, 24 in all, even though only two hours have data; hour 18 holds 5.
        assertEquals(24, bars.getDataSetByIndex(0).getEntryCount());
        assertEquals(5f, bars.getDataSetByIndex(0).getEntryForIndex(18).getY(), 0);
        // The morning label shows the period 2 count, 3.
        assertEquals("3", chart.tv_morning.getText().toString());
        // Night share is period 4 over the day total: 5 / 8 = 62.5%.
        assertTrue(chart.tv_night_percent.getText().toString().endsWith(" 62.5%"));

        click(chart.tv_select_time);
        // Option 1 of the range dialog posts the range report, starting eight days before today.
        pickInDialog(1);
        ServerStandIn.Call range = call("POST", "/api/center/traineeCheckIn/101/report");
        assertEquals(day(TODAY.minusDays(8)), range.json().get("startDate").getAsString());
        CombinedData lines = chart.combinedChart.getData();
        // the server lists newest first: the app draws oldest first
        assertEquals(6f, ((LineDataSet) lines.getDataSetByIndex(4)).getEntryForIndex(0).getY(), 0);
        // Across the range, morning sums period 2 over both days: 1 + 6 = 7.
        assertEquals("7", chart.tv_morning.getText().toString());

        // The title bar's right text opens the check-in history.
        click(screen.titlebar.tvRight);
        follow(CheckInHistoryActivity.class);
    }

    /** A day without check-ins: each period's slice of the pie is 0, not NaN. */
    @Test
    public void checkInTrafficOfADayWithoutCheckInsHasEmptyShares() {
        // Every count is zero, so each share is 0 / 0.
        server.answer("GET", "/api/center/traineeCheckIn/101/report/day/" + day(TODAY) + "/v2",
                "{\"details\":{},\"dayIncreaseCount\":0,\"dayPeriod1IncreaseCount\":0,\"dayPeriod2IncreaseCount\":0,"
                        + "\"dayPeriod3IncreaseCount\":0,\"dayPeriod4IncreaseCount\":0}");
        FragmentContainerDataActivity screen = worktop("场馆相关", "客流", FragmentContainerDataActivity.class);
        CheckInChartFragment chart = fragment(screen, CheckInChartFragment.class);
        until("day report", () -> chart.pieChart.getData() != null);
        // The zero division is guarded: the first slice holds 0 instead of NaN, and the night
        // share reads 0.0%.
        assertEquals(0f, chart.pieChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertTrue(chart.tv_night_percent.getText().toString().endsWith(" 0.0%"));
    }

    /** 财务相关 › 确认收入: total, pie and rows per category; 上月 reloads the counts for last month. */
    @Test
    public void confirmedIncomeShowsTotalsPerCategoryAndRangeHint() {
        // Counted income per category plus a 90-day report range; the contract page gives card
        // income in and expired amounts.
        server.answer("POST", "/api/membershipcard/income/101/count",
                "{\"memberCardIncome\":999,\"privateCourseIncome\":800,\"trainingCourseIncome\":200,\"reportRange\":90}");
        server.answer("POST", "/api/contract/income/101/page", "{\"inAmount\":1000.5,\"expireInAmount\":200.25}");

        IncomeSummaryActivity screen = worktop("财务相关", "确认收入", IncomeSummaryActivity.class);
        until("income rows", () -> screen.mAdapter.getData().size() > 0);
        // card income is what the contracts brought in (used + expired), the others as counted
        assertEquals("¥2200.75", screen.tvTotalAmount.getText().toString());
        PieData pie = ((PieChart) row(screen.rv, 0).findViewById(R.id.pieChart)).getData();
        // Pie values are floats, so 1200.75 is compared with a small delta.
        assertEquals(1200.75f, pie.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);
        assertEquals("会员卡", rowText(screen.rv, 2, R.id.tv_name));
        assertEquals("¥ 1200.75", rowText(screen.rv, 2, R.id.tv_amount));
        // The private course row shows its counted 800 as "¥ 800.0".
        assertEquals("¥ 800.0", rowText(screen.rv, 3, R.id.tv_amount));
        // A report range from the server shows the hint, with that number of days in the text.
        assertEquals(View.VISIBLE, screen.rlPermissionHint.getVisibility());
        assertEquals("您的报表查看范围为90天，仅展示近90天内的数据", screen.tvPermissionHint.getText().toString());

        // Marks the call count so callSince finds the count request sent after the new range, not
        // the one from loading.
        int before = mark();
        click(screen.tvDateRange);
        // Option 3 of the range picker is last month; the end is computed with lengthOfMonth, so
        // months of 28 to 31 days all end on their last day.
        pickAdminRange(3);
        LocalDate lastMonth = TODAY.minusMonths(1);
        ServerStandIn.Call count = callSince(before, "POST", "/api/membershipcard/income/101/count");
        assertEquals(day(lastMonth.withDayOfMonth(1)), count.json().get("startDate").getAsString());
        assertEquals(day(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())), count.json().get("endDate").getAsString());
        assertEquals("上月", screen.tvDateRange.getText().toString());
    }

    /** The filter bar reads 本月 and 收入类型; picking 使用收入 asks for the counts of used income only. */
    @Test
    public void confirmedIncomeFiltersByIncomeTypeFromTheBar() {
        // Only card income and the range are counted here; the other categories are absent.
        server.answer("POST", "/api/membershipcard/income/101/count", "{\"memberCardIncome\":999,\"reportRange\":90}");
        server.answer("POST", "/api/contract/income/101/page", "{\"inAmount\":1000.5,\"expireInAmount\":200.25}");
        IncomeSummaryActivity screen = worktop("财务相关", "确认收入", IncomeSummaryActivity.class);
        until("income rows", () -> screen.mAdapter.getData().size() > 0);
        // The range starts on this month.
        assertEquals("本月", screen.tvDateRange.getText().toString());

        int before = mark();
        // The income-type filter is found by its label text in the filter bar.
        tap(screen, "收入类型");
        // Option 1 posts the count with incomeType 1 and relabels the bar.
        pickInDialog(1);
        ServerStandIn.Call count = callSince(before, "POST", "/api/membershipcard/income/101/count");
        assertEquals(1, count.json().get("incomeType").getAsInt());
        assertEquals("使用收入", screen.tvIncomeType.getText().toString());
    }

    /** With 使用收入 picked, the card row holds the contracts' used income and the private course row its count. */
    @Test
    public void confirmedIncomeOfUsedIncomeShowsItOnTheCardRow() {
        server.answer("POST", "/api/membershipcard/income/101/count",
                "{\"memberCardIncome\":999,\"privateCourseIncome\":800,\"trainingCourseIncome\":200,\"reportRange\":90}");
        server.answer("POST", "/api/contract/income/101/page", "{\"inAmount\":1000.5,\"expireInAmount\":200.25}");
        IncomeSummaryActivity screen = worktop("财务相关", "确认收入", IncomeSummaryActivity.class);
        until("income rows", () -> screen.mAdapter.getData().size() > 0);

        int before = mark();
        tap(screen, "收入类型");
        pickInDialog(1);
        // Waits for the contract request sent after the pick, since the card row is rebuilt from
        // it.
        callSince(before, "POST", "/api/contract/income/101/page");
        assertEquals("会员卡", rowText(screen.rv, 2, R.id.tv_name));
        // With used income picked, the card row shows only inAmount, 1000.5, without the expired
        // 200.25.
        assertEquals("¥ 1000.5", rowText(screen.rv, 2, R.id.tv_amount));
        // The private course row still shows its counted value.
        assertEquals("¥ 800.0", rowText(screen.rv, 3, R.id.tv_amount));
    }

    /** 会籍相关 › 定金数据: deposit totals and pie by status; by seller; a seller's deposits filtered by status. */
    @Test
    public void depositDataByStatusAndSeller() {
        // The first pie splits by status (2000 unused, 1000 used); the second pie splits by
        // seller, here one seller with id 501.
        server.answer("POST", "/api/fitnessCenter/revenueReport/101/depositRptForApp/1", "{\"createTotal\":3000,"
                + "\"usedTotalAmount\":1000,\"totalPrice\":3000,\"firstPiePlots\":[{\"name\":\"未使用\",\"value\":2000},"
                + "{\"name\":\"已使用\",\"value\":1000}],\"secondPiePlots\":[{\"id\":501,\"name\":\"王顾问\",\"value\":3000}]}");
        // The seller's two deposits carry status 4 and status 1.
        server.answer("POST", "/api/fitnessCenter/revenueReport/101/depositDetail/1/501", "{\"details\":["
                + "{\"traineeName\":\"甲会员\",\"receiveAmount\":1000,\"receiveDate\":\"2026-12-01\",\"usedDate\":\"2026-12-08\",\"status\":4},"
                + "{\"traineeName\":\"乙会员\",\"receiveAmount\":2000,\"receiveDate\":\"2026-12-02\",\"status\":1}]}");

        DepositActivity deposits = worktop("会籍相关", "定金数据", DepositActivity.class);
        until("deposit rows", () -> deposits.mAdapter.getData().size() > 0);
        // The header row shows createTotal and usedTotalAmount formatted with "¥" and one decimal.
        assertEquals("¥3000.0", rowText(deposits.rv, 0, R.id.tv_count));
        assertEquals("¥1000.0", rowText(deposits.rv, 0, R.id.tv_amount));
        // The pie is at row 3 and status rows follow it, so the second status is at row 5.
        PieData pie = ((PieChart) row(deposits.rv, 3).findViewById(R.id.pieChart)).getData();
        assertEquals(2000f, pie.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals("已使用", rowText(deposits.rv, 5, R.id.tv_name));

        // Segment 2 swaps the pie and rows to the seller split, putting the seller at row 3.
        click(row(deposits.rv, 2).findViewById(R.id.tv_segment_2));
        assertEquals("王顾问", rowText(deposits.rv, 3, R.id.tv_name));
        // Opening the seller posts the deposit detail for seller 501.
        click(row(deposits.rv, 3).findViewById(R.id.rl_item));
        DepositSellerDetailActivity seller = follow(DepositSellerDetailActivity.class);
        // Three fixed rows plus two deposits make 5 rows.
        until("seller deposits", () -> seller.mAdapter.getData().size() == 5);
        // Status 4 renders as used and status 1 as unused.
        assertEquals("已使用", rowText(seller.rv, 3, R.id.tv_status));
        assertEquals("未使用", rowText(seller.rv, 4, R.id.tv_status));
        // Row 2 holds the status filter list; its item 4 filters to used deposits, leaving 3 fixed
        // rows plus 1 deposit = 4.
        RecyclerView statuses = row(seller.rv, 2).findViewById(R.id.rv);
        click(row(statuses, 4));
        assertEquals(4, seller.mAdapter.getData().size());
        assertEquals("甲会员", rowText(seller.rv, 3, R.id.tv_name));
    }

    /** 会籍相关 › 工作报表: new and followed prospects and members, one numbered row per consultant. */
    @Test
    public void consultantsWorkReport() {
        server.answer("POST", "/api/fitnessCenter/revenueReport/101/scWorkRptForApp", "{\"proposedIncrease\":12,"
                + "\"proposedFollowup\":30,\"memberIncrease\":4,\"memberFollowup\":9,\"reports\":["
                + "{\"consultantId\":501,\"consultantName\":\"王顾问\",\"clientIncreasedCount\":7,\"followCount\":20,"
                + "\"memberIncreaseCount\":3,\"memberFollowCount\":6}]}");

        WorkActivity work = worktop("会籍相关", "工作报表", WorkActivity.class);
        // The report loads from the first day of this month.
        assertEquals(monthFirst(), call("POST", "/api/fitnessCenter/revenueReport/101/scWorkRptForApp").json().get("startDate").getAsString());
        // Each summary joins the new and follow-up counts with a full-width space.
        assertEquals("新增 12　跟进 30", rowText(work.rv, 0, R.id.tv_count));
        assertEquals("新增 4　跟进 9", rowText(work.rv, 0, R.id.tv_amount));
        // Consultant rows start at position 3 and are numbered from 1.
        assertEquals("1", rowText(work.rv, 3, R.id.tv_num));
        assertEquals("王顾问", rowText(work.rv, 3, R.id.tv_name));
        assertEquals("7", rowText(work.rv, 3, R.id.tv_pretrainee_add_num));
        // The member follow-up column shows memberFollowCount, 6.
        assertEquals("6", rowText(work.rv, 3, R.id.tv_trainee_followup_num));
    }

    /** 教练相关 › 上课业绩1: lessons and fees by course (pie) and by trainer; a trainer's consumed lessons. */
    @Test
    public void courseConsumptionByCourseAndTrainer() {
        // The overview uses the -1/0/1/ segments; a trainer's detail replaces them with the
        // trainer id and 0/2000/.
        String rpt = "/api/fitnessCenter/revenueReport/101/courseConsumeRpt/";
        server.answer("POST", rpt + "-1/0/1/", "{\"totalCount\":12,\"totalPrice\":2400,"
                + "\"firstPiePlots\":[{\"id\":31,\"name\":\"私教课\",\"value\":1800,\"count\":9},{\"id\":32,\"name\":\"拉伸课\",\"value\":600,\"count\":3}],"
                + "\"secondPiePlots\":[{\"id\":601,\"name\":\"刘教练\",\"value\":2400,\"count\":12}]}");
        server.answer("POST", rpt + "601/0/2000/", "{\"totalCount\":12,\"totalPrice\":2400,\"details\":{\"data\":["
                + "{\"courseName\":\"私教课\",\"trainerName\":\"刘教练\",\"plannedDate\":20261203,"
                + "\"trainees\":[{\"traineeName\":\"甲\",\"price\":200},{\"traineeName\":\"乙\",\"price\":150}]}]}}");

        CourseConsumeActivity consume = worktop("教练相关", "上课业绩1", CourseConsumeActivity.class);
        // The overview request carries training=false as its query.
        assertEquals("training=false", call("POST", rpt + "-1/0/1/").query);
        // The header count has a space before its unit ("12 节") while course rows have none
        // ("9节").
        assertEquals("12 节", rowText(consume.rv, 0, R.id.tv_count));
        assertEquals("¥2400.0", rowText(consume.rv, 0, R.id.tv_amount));
        PieData pie = ((PieChart) row(consume.rv, 3).findViewById(R.id.pieChart)).getData();
        // The second slice holds the second course's value, 600.
        assertEquals(600f, pie.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        assertEquals("9节", rowText(consume.rv, 4, R.id.tv_count));

        // Segment 2 switches the rows to trainers, putting the trainer at row 3.
        click(row(consume.rv, 2).findViewById(R.id.tv_segment_2));
        assertEquals("刘教练", rowText(consume.rv, 3, R.id.tv_name));
        click(row(consume.rv, 3).findViewById(R.id.rl_item));
        CourseConsumeDetailActivity trainer = follow(CourseConsumeDetailActivity.class);
        call("POST", rpt + "601/0/2000/");
        // Trainee names are joined with "、" after a prefix, and the amount sums their prices: 200
        // + 150 = 350.0元.
        assertEquals("学员：甲、乙", rowText(trainer.rv, 2, R.id.tv_name));
        assertEquals("350.0元", rowText(trainer.rv, 2, R.id.tv_amount));
        // The integer plannedDate of yyyyMMdd digits is rendered with dashes.
        assertEquals("2026-12-03", rowText(trainer.rv, 2, R.id.tv_date));
    }

    /** 教练相关 › 销售业绩1 (studio): count and amount pies by card; the time filter takes a preset range. */
    @Test
    public void studioSaleDataByCardAndTimeFilter() {
        // Metadata with no cards, answered for the screen's load.
        server.answer("GET", "/api/fitnessCenter/101/loadMetadata", "{\"cards\":[]}");
        server.answer("POST", "/api/center/studio/101/saleData/1/-1", "{\"totalCount\":5,\"totalAmount\":6000,\"salePies\":["
                + "{\"name\":\"年卡\",\"cardId\":11,\"count\":3,\"amount\":4500},{\"name\":\"次卡\",\"cardId\":12,\"count\":2,\"amount\":1500}]}");

        // This worktop overload applies a transform to a modules JSON file before the menu is
        // built; the identity transform keeps reports_modules_v2.json unchanged.
        CourseChartActivity chart = worktop(s -> s, "reports_modules_v2.json", "教练相关", "销售业绩1", CourseChartActivity.class);
        call("POST", "/api/center/studio/101/saleData/1/-1");
        assertEquals("本月", chart.tvSelectTime.getText().toString());
        // Each label is a title and the value on a second line.
        assertEquals("数量(张)\n5", chart.tvCourseCount.getText().toString());
        assertEquals("业绩(元)\n6000.0", chart.tvCourseAmount.getText().toString());
        // The count pie's first slice is 3; the amount pie's second slice is 1500.
        assertEquals(3f, chart.pcNumber.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(1500f, chart.pcAmount.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        assertEquals("年卡", rowText(chart.recyclerView, 0, R.id.tv_name));
        // The count uses the 张 unit with no space.
        assertEquals("3张", rowText(chart.recyclerView, 0, R.id.tv_num));

        int before = mark();
        // The first chip of the sale filter opens the range picker; option 3 is last month, so the
        // request starts on last month's first day.
        click(row(chart.rvSaleFilter, 0));
        pickAdminRange(3);
        LocalDate lastMonth = TODAY.minusMonths(1);
        assertEquals(day(lastMonth.withDayOfMonth(1)), callSince(before, "POST", "/api/center/studio/101/saleData/1/-1").json().get("startDate").getAsString());
        assertEquals("上月", chart.tvSelectTime.getText().toString());
        // Tapping a card row starts the detail screen.
        click(row(chart.recyclerView, 0));
        assertStarted(CourseChartDetailActivity.class);
    }

    /** 团课相关 › 团课评价: score, course ranking; picking a course filters the report. */
    @Test
    public void groupCourseRatingsFilterByCourse() {
        // Rating report path, posted on load and again after each course pick.
        String rate = "/api/course/101/reservationRateRpt/1/0/1000";
        server.answer("POST", rate, "{\"totalAvg\":4.5,\"totalCount\":12,\"statistical\":[],\"courseRanks\":["
                + "{\"courseId\":31,\"courseName\":\"瑜伽\",\"score\":4.8,\"scoreForProfessional\":4.9,\"scoreForAttitude\":4.7}],"
                + "\"trainerRanks\":[{\"trainerId\":601,\"trainerName\":\"刘教练\",\"score\":4.6}]}");
        server.answer("GET", "/api/center/course/101/list/1/0/2000", "{\"courses\":[{\"id\":31,\"name\":\"瑜伽\"}]}");

        CourseRatingActivity ratings = worktop("团课相关", "团课评价", CourseRatingActivity.class);
        call("POST", rate);
        // The overall average and the number of ratings fill the header row.
        assertEquals("4.5", rowText(ratings.rv, 0, R.id.tv_course_rating_score));
        assertEquals("12个评分", rowText(ratings.rv, 0, R.id.tv_course_rating_num));
        // Course rankings start at row 4 and are numbered from 1.
        assertEquals("1", rowText(ratings.rv, 4, R.id.tv_num));
        assertEquals("瑜伽", rowText(ratings.rv, 4, R.id.tv_name));
        // The professional score column shows scoreForProfessional, 4.9.
        assertEquals("4.9", rowText(ratings.rv, 4, R.id.tv_score_professional));

        // Tapping the course type fetches the course list before the dialog can be picked from.
        click(row(ratings.rv, 0).findViewById(R.id.tv_course_type));
        call("GET", "/api/center/course/101/list/1/0/2000");
        int before = mark();
        pickInDialog(1);
        // Option 1 resolves to course 31, and the re-posted report carries that courseId.
        assertEquals(31, callSince(before, "POST", rate).json().get("courseId").getAsLong());
        // The header's course type shows the picked course's name.
        assertEquals("瑜伽", rowText(ratings.rv, 0, R.id.tv_course_type));
        click(row(ratings.rv, 4).findViewById(R.id.rl_item));
        assertStarted(CourseRatingDetailActivity.class);
    }

    /** A course list that changed under the dialog: the pick is refused with its message. */
    @Test
    public void courseRatingsRefuseACourseThatIsNoLongerListed() {
        String rate = "/api/course/101/reservationRateRpt/1/0/1000";
        server.answer("POST", rate, "{\"totalAvg\":0,\"totalCount\":0,\"courseRanks\":[],\"trainerRanks\":[]}");
        // The middle entry of the course list is null.
        server.answer("GET", "/api/center/course/101/list/1/0/2000", "{\"courses\":[{\"id\":31,\"name\":\"瑜伽\"},null,{\"id\":33,\"name\":\"普拉提\"}]}");

        CourseRatingActivity ratings = worktop("团课相关", "团课评价", CourseRatingActivity.class);
        call("POST", rate);
        // Counted before the dialog opens, so the only call expected after it is the course list
        // GET.
        int calls = server.calls().size();
        click(row(ratings.rv, 0).findViewById(R.id.tv_course_type));
        call("GET", "/api/center/course/101/list/1/0/2000");
        // Option 2 is refused with a toast.
        pickInDialog(2);
        assertEquals("课程列表已更新，请重新选择", ShadowToast.getTextOfLatestToast());
        // calls + 1 means only the course list GET was added and no rating report was posted.
        assertEquals(calls + 1, server.calls().size());
    }

    /** 团课相关 › 团课业绩: lessons and value per trainer; a trainer's classes with attendance. */
    @Test
    public void groupCoursePerformancePerTrainer() {
        // One trainer with 6 lessons worth 900.
        server.answer("POST", "/api/fitnessCenter/report/101/loadGroupPerformanceForApp", "{\"totalAmount\":900,\"totalCount\":6,"
                + "\"performance\":[{\"sellerId\":602,\"sellerName\":\"吴教练\",\"totalCount\":6,\"totalPerformancePrice\":900}]}");
        server.answer("POST", "/api/fitnessCenter/report/101/loadGroupDetailForApp/602", "{\"totalAmount\":900,\"totalCount\":6,"
                + "\"performances\":[{\"courseName\":\"动感单车\",\"trainerName\":\"吴教练\",\"performancePrice\":150,"
                + "\"actualNum\":8,\"reservedNum\":10,\"day\":\"2026-12-04\",\"startTs\":\"19:00\",\"endTs\":\"20:00\"}]}");

        GroupCourseChartActivity chart = worktop("团课相关", "团课业绩", GroupCourseChartActivity.class);
        call("POST", "/api/fitnessCenter/report/101/loadGroupPerformanceForApp");
        // The header shows "6 节" and "¥900.0"; the trainer's row is at position 2.
        assertEquals("6 节", rowText(chart.rv, 0, R.id.tv_count));
        assertEquals("¥900.0", rowText(chart.rv, 0, R.id.tv_amount));
        assertEquals("吴教练", rowText(chart.rv, 2, R.id.tv_name));

        click(row(chart.rv, 2).findViewById(R.id.rl_item));
        GroupCourseTrainerChartActivity trainer = follow(GroupCourseTrainerChartActivity.class);
        // Opening the trainer posts the detail for seller id 602.
        call("POST", "/api/fitnessCenter/report/101/loadGroupDetailForApp/602");
        assertEquals("吴教练", rowText(trainer.rv, 0, R.id.tv_title));
        // Attendance reads actual over reserved, 8/10.
        assertEquals("签到会员：8/10", rowText(trainer.rv, 2, R.id.tv_name));
        // The date line joins the day with the start and end times, separated by a hyphen.
        assertEquals("2026-12-04 19:00-20:00", rowText(trainer.rv, 2, R.id.tv_date));
    }

    /** 财务相关 › 课程价值 (club): value total, count and value pies by course; a course-type filter. */
    @Test
    public void courseValueByCourseAndCourseType() {
        // Course value path, posted on load and again when the course type changes.
        String value = "/api/center/studio/101/getCourseConsumeValueCountAll";
        server.answer("POST", value, "{\"allCourseCount\":{\"totalCount\":10,\"totalValue\":3000,\"details\":["
                + "{\"courseName\":\"瑜伽\",\"courseCount\":6,\"courseValue\":1200},{\"courseName\":\"私教\",\"courseCount\":4,\"courseValue\":1800}]},"
                + "\"allTrainerCount\":[]}");

        // The modules JSON is rewritten to clubType 4 before the worktop reads it.
        AllCourseValueChartActivity chart = worktop(s -> s.replace("\"clubType\": 1", "\"clubType\": 4"),
                "reports_modules.json", "财务相关", "课程价值", AllCourseValueChartActivity.class);
        call("POST", value);
        // The total value shows with one decimal and 元.
        assertEquals("3000.0元", chart.tvTotalAmount.getText().toString());
        // Row 1 holds both pies: count by course and value by course.
        View pies = row(chart.rv, 1);
        assertEquals(6f, ((PieChart) pies.findViewById(R.id.pc_number)).getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(1800f, ((PieChart) pies.findViewById(R.id.pc_amount)).getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        // The first course row, at position 3, shows 1200 as "¥ 1200.0".
        assertEquals("¥ 1200.0", rowText(chart.rv, 3, R.id.tv_amount));

        int before = mark();
        click(row(chart.rvSort, 0));
        // Option 3 of the sort dialog posts courseType 4, and the sort label becomes that type's
        // name.
        pickInDialog(3);
        assertEquals(4, callSince(before, "POST", value).json().get("courseType").getAsInt());
        assertEquals("私教(1对多)", chart.sortAdapter.getData().get(0));
    }

    /** Chain head office › 会籍相关 › 总店销售业绩: total and one slice and row per center; a center opens its ranking. */
    @Test
    public void chainHeadOfficeSalesPerCenter() {
        // The head office's own sale and deposit figures, plus one entry per center.
        server.answer("POST", "/api/achievementApp/101/cardAchievementForChainMain", "{\"chainMainAchievements\":"
                + "{\"salePerformance\":8000,\"depositPerformance\":2000},\"centerAchievements\":["
                + "{\"centerId\":102,\"centerName\":\"东城店\",\"salePerformance\":5000,\"depositPerformance\":1000},"
                + "{\"centerId\":103,\"centerName\":\"西城店\",\"salePerformance\":3000,\"depositPerformance\":1000}]}");
        server.answer("POST", "/api/achievementApp/102/cardAchievementForAppTeam", "{\"totalAchievement\":6000,\"piePlots\":[]}");

        // The modules JSON gains isChainMainStore, which sends this menu item to the chain screen.
        ChainCardAndCourseAchievementActivity chain = worktop(
                s -> s.replace("\"adminAppPermission\": 15", "\"adminAppPermission\": 15, \"isChainMainStore\": true"),
                "reports_modules.json", "会籍相关", "总店销售业绩", ChainCardAndCourseAchievementActivity.class);
        call("POST", "/api/achievementApp/101/cardAchievementForChainMain");
        assertEquals("会员卡销售业绩", chain.titleBar.getTitle());
        // The total, 10000, is shown in row 0, and its sale and deposit parts, 8000 and 2000,
        // appear on the detail line below.
        assertEquals("¥10000.0", rowText(chain.rv, 0, R.id.tv_amount));
        assertEquals("售卡业绩：¥8000.0\n定金业绩：¥2000.0", rowText(chain.rv, 0, R.id.tv_detail_amount));
        PieData pie = ((PieChart) row(chain.rv, 2).findViewById(R.id.pieChart)).getData();
        // Each center's slice is its sale plus deposit: 5000 + 1000 = 6000 and 3000 + 1000 = 4000.
        assertEquals(6000f, pie.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(4000f, pie.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        assertEquals("东城店", rowText(chain.rv, 3, R.id.tv_name));
        // Center rows show the amount without a decimal, unlike the other report rows.
        assertEquals("¥ 6000", rowText(chain.rv, 3, R.id.tv_amount));

        // Opening a center posts its team achievement request for center 102, and the ranking
        // screen takes the center's name as its title.
        click(row(chain.rv, 3).findViewById(R.id.rl_item));
        CardSaleRankActivity center = follow(CardSaleRankActivity.class);
        call("POST", "/api/achievementApp/102/cardAchievementForAppTeam");
        assertEquals("东城店", center.titleBar.getTitle());
    }
}
