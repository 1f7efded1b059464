/*
 * Drives the staff worktop screens end to end under Robolectric: each test scripts JSON answers on
 * the test server, signs in from a fixture edited by plain string replacement, opens the home
 * screen and waits on adapters before tapping rows. Each tap is followed by follow, which yields
 * the screen it started; call and callSince then take the request that screen sent. The assertions
 * can therefore check both the query or JSON body a screen posted and the rows it rendered from
 * the scripted answer. Row indexes are positions in each screen's RecyclerView, so a row added
 * ahead of them shifts every index used here.
 */
package com.tortelin.consultant.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.chart.DataChartForBenefitsCardActivity;
import com.tortelin.consultant.ui.chart.DataChartForCardSurchargeActivity;
import com.tortelin.consultant.ui.chart.DataChartForSaleActivity2;
import com.tortelin.consultant.ui.chart.DataChartForTrainingClassSaleActivity2;
import com.tortelin.consultant.ui.chart.MonthRangeChartActivity;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.chart.DataChartForSaleTeamActivity;
import com.tortelin.consultant.ui.chart.DataChartForSaleTeamDetailActivity;
import com.tortelin.consultant.ui.chart.DataChartForWorkActivity;
import com.tortelin.consultant.ui.chart.SaleLeaderConsoleActivity;
import com.tortelin.consultant.ui.chart.WorkEstimateActivity;
import com.tortelin.consultant.ui.chart.WorkEstimateResultActivity;
import com.tortelin.consultant.ui.chart.studio.TraineeCourseChartActivity;
import com.tortelin.consultant.ui.chart.studio.TraineeCourseDetailChartActivity;
import com.tortelin.consultant.ui.fragment.WebViewFragment;
import com.tortelin.consultant.ui.fragment.WorktopConsultantFragment;
import com.tortelin.consultant.ui.fragment.WorktopFragment2;
import com.tortelin.consultant.ui.guanyuan.MyReportListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import java.util.function.UnaryOperator;

/** The staff worktop's performance charts and reports. */
public class StaffChartsTest extends ReportsTestCase {

    static final String ACHIEVEMENT = "/api/achievementApp/101/";
    /**
     * PERFORMANCE ends in 9001, the signed-in consultant's id, which the work report also posts as
     * consultantId.
     */
    static final String PERFORMANCE = "/api/saleConsultant/report/101/dateRangedConsultantWorktopSalePerformance/9001";

    /** Signs in the consultant (fixture edited), opens the home on its worktop. */
    private WorktopConsultantFragment consultantWorktop(UnaryOperator<String> userEdit) {
        // The edit runs on the raw fixture JSON before sign-in, so a replace whose search text is
        // not in the fixture leaves the user unchanged without any error.
        signIn(userEdit.apply(fixture("user_consultant.json")));
        IndexActivity home = open(IndexActivity.class);
        WorktopConsultantFragment worktop = fragment(home, WorktopConsultantFragment.class);
        // tapMenu scans the adapter's current items and fails if the entry is not there yet, so it
        // needs this wait for a non-empty menu; the null check covers the fragment before it has
        // built its adapter.
        until("worktop", () -> worktop.mMenuAdapter != null && worktop.mMenuAdapter.getData().size() > 0);
        return worktop;
    }

    /** The same, once the month's performance charts arrived. */
    private WorktopConsultantFragment consultantCharts(UnaryOperator<String> userEdit) {
        WorktopConsultantFragment worktop = consultantWorktop(userEdit);
        // The chart rows arrive after the menu, so callers that assert on rvChart need this second
        // wait.
        until("worktop charts", () -> worktop.mChartAdapter.getData().size() > 0);
        return worktop;
    }

    /** The card chart's 会员卡 row: my card sales, a pie by card type, and the sales per member. */
    @Test
    public void myCardSalesByTypeAndMember() {
        server.answer("POST", PERFORMANCE, "{\"totalSaleAmount\":6000,\"totalDepositAmount\":1000,\"saleTargetAmount\":8000,\"surchargeAmount\":200}");
        server.answer("POST", ACHIEVEMENT + "cardAchievementForPersonal", "{\"totalAchievement\":6000,"
                + "\"card\":{\"totalAchievementAmount\":6000,\"receiveAmount\":6500,\"realAmount\":5000,\"usedValueCardAmount\":1000,\"usedDepositAmount\":500}}");
        server.answer("POST", ACHIEVEMENT + "cardAchievementForType", "{\"piePlots\":["
                + "{\"name\":\"年卡\",\"value\":4000,\"count\":2},{\"name\":\"次卡\",\"value\":2000,\"count\":4}]}");
        server.answer("POST", ACHIEVEMENT + "cardAchievementDetailForPersonal/0/1000", "{\"data\":[{\"objectName\":\"年卡\","
                + "\"price\":2000,\"payAmount\":2000,\"traineeId\":2001,\"traineeName\":\"甲会员\",\"date\":\"2026-12-02\","
                + "\"splitData\":[{\"empId\":9002,\"empName\":\"张顾问\",\"amount\":800},{\"empId\":9001,\"empName\":\"王顾问\",\"amount\":1200}]}]}");

        WorktopConsultantFragment worktop = consultantCharts(s -> s);
        assertEquals("本月会员卡业绩", rowText(worktop.rvChart, 0, R.id.tv_title));
        // 75.0% follows from totalSaleAmount 6000 over saleTargetAmount 8000; counting the 1000
        // deposit as well would give 87.5%.
        assertEquals("75.0%", rowText(worktop.rvChart, 0, R.id.tv_target_complete_progress));
        // rv_type holds the chart row's kind buttons: the first opens card sales, and the third
        // opens surcharges in the next test.
        RecyclerView kinds = row(worktop.rvChart, 0).findViewById(R.id.rv_type);
        click(row(kinds, 0));
        DataChartForSaleActivity2 sales = follow(DataChartForSaleActivity2.class);
        call("POST", ACHIEVEMENT + "cardAchievementForType");
        call("POST", ACHIEVEMENT + "cardAchievementDetailForPersonal/0/1000");
        // Only the query string is checked here: the personal card summary is asked with
        // isTrainClass=false.
        assertEquals("isTrainClass=false", call("POST", ACHIEVEMENT + "cardAchievementForPersonal").query);
        // The summary row shows realAmount 5000, not receiveAmount 6500 or the 6000 total.
        assertEquals("实收:¥5000.0", rowText(sales.rv, 0, R.id.tv_total_amount));
        // Row 2 holds the pie, and entry 0 is the first piePlot, giving 4000; row 3 lists that
        // first type with its count of 2.
        PieData pie = ((PieChart) row(sales.rv, 2).findViewById(R.id.pieChart)).getData();
        assertEquals(4000f, pie.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals("年卡", rowText(sales.rv, 3, R.id.tv_name));
        assertEquals("2", rowText(sales.rv, 3, R.id.tv_count));

        // The second segment switches the rows from row 3 onward from per-type rows to per-sale
        // rows built from the detail page.
        click(row(sales.rv, 2).findViewById(R.id.tv_segment_2));
        // a shared sale: both sellers, and my share of it
        assertEquals("会员:甲会员 | 销售:张顾问、王顾问", rowText(sales.rv, 3, R.id.tv_name));
        // 1200.0 is the split amount of empId 9001, the signed-in consultant, rather than the
        // sale's 2000 price.
        assertEquals("1200.0元", rowText(sales.rv, 3, R.id.tv_amount));
    }

    /** The card chart's surcharge row, in a month without surcharges: the total is zero and no type is listed. */
    @Test
    public void cardSurchargesOfAMonthWithoutAny() {
        server.answer("POST", PERFORMANCE, "{\"totalSaleAmount\":6000,\"totalDepositAmount\":1000,\"saleTargetAmount\":8000,\"surchargeAmount\":0}");
        server.answer("POST", ACHIEVEMENT + "cardSurchargeForType", "{\"totalAchievement\":0}");
        server.answer("POST", ACHIEVEMENT + "cardSurchargeDetail/0/2000", "{\"data\":[]}");

        WorktopConsultantFragment worktop = consultantCharts(s -> s);
        RecyclerView kinds = row(worktop.rvChart, 0).findViewById(R.id.rv_type);
        // The third kind button opens the surcharge screen.
        click(row(kinds, 2));
        DataChartForCardSurchargeActivity surcharges = follow(DataChartForCardSurchargeActivity.class);
        call("POST", ACHIEVEMENT + "cardSurchargeForType");
        // The summary is filled only after the type answer arrives, so the test waits on the
        // adapter instead of reading row 0 at once.
        until("the summary", () -> surcharges.mAdapter.getData().size() > 0);
        assertEquals("¥0.0", rowText(surcharges.rv, 0, R.id.tv_amount));
        // A zero total and an empty detail page still give three rows; a listed type would raise
        // the count.
        assertEquals(3, surcharges.mAdapter.getData().size());
    }

    /** The training-course chart's 培训课 row: my course sales by course; 上月 reloads them. */
    @Test
    public void myTrainingCourseSalesAndRange() {
        // saleTargetAmount is 0 here, while the training row reads saleTotalPrice 3000 and
        // trainingTargetAmount 5000.
        server.answer("POST", PERFORMANCE, "{\"totalSaleAmount\":6000,\"totalDepositAmount\":1000,\"saleTargetAmount\":0,\"surchargeAmount\":0,"
                + "\"saleTotalPrice\":3000,\"trainingDepositTotalAmount\":400,\"trainingTargetAmount\":5000}");
        server.answer("POST", ACHIEVEMENT + "courseAchievementForPersonal", "{\"totalAchievement\":3000,"
                + "\"course\":{\"totalAchievementAmount\":3000,\"receiveAmount\":3000,\"realAmount\":2600}}");
        server.answer("POST", ACHIEVEMENT + "courseAchievementForType", "{\"piePlots\":[{\"name\":\"游泳培训\",\"value\":3000,\"count\":3}]}");
        server.answer("POST", ACHIEVEMENT + "courseAchievementDetailForPersonal/0/1000", "{\"data\":[]}");

        // Switching enableSellTrainingCourse on in the fixture adds the training chart as the
        // second chart row.
        WorktopConsultantFragment worktop = consultantCharts(s -> s.replace("\"enableSellTrainingCourse\": false", "\"enableSellTrainingCourse\": true"));
        // The training row can arrive after the first chart row, so the wait is for at least two
        // rows.
        until("training chart", () -> worktop.mChartAdapter.getData().size() >= 2);
        assertEquals("本月培训课业绩", rowText(worktop.rvChart, 1, R.id.tv_title));
        // the training figures of the month's performance: 3000 sold against a 5000 target
        assertEquals("60.0%", rowText(worktop.rvChart, 1, R.id.tv_target_complete_progress));
        RecyclerView kinds = row(worktop.rvChart, 1).findViewById(R.id.rv_type);
        click(row(kinds, 0));
        DataChartForTrainingClassSaleActivity2 sales = follow(DataChartForTrainingClassSaleActivity2.class);
        call("POST", ACHIEVEMENT + "courseAchievementForType");
        call("POST", ACHIEVEMENT + "courseAchievementDetailForPersonal/0/1000");
        // With no range picked, the screen asks from the first day of the current month.
        assertEquals(monthFirst(), call("POST", ACHIEVEMENT + "courseAchievementForPersonal").json().get("startDate").getAsString());
        // The summary shows realAmount 2600, not the 3000 received.
        assertEquals("实收:¥2600.0", rowText(sales.rv, 0, R.id.tv_total_amount));
        assertEquals("游泳培训", rowText(sales.rv, 3, R.id.tv_name));

        // mark() notes how many requests have been made so far, so callSince finds the reload and
        // not the first load of the same path with this month's start.
        int before = mark();
        click(row(sales.rv, 0).findViewById(R.id.tv_date_range));
        SelectTimeActivity select = follow(SelectTimeActivity.class);
        // Row 2 of the range list is the option shown as 上月 below; the right title button confirms
        // the choice.
        click(row(select.rv, 2));
        click(select.titleBar.tvRight);
        LocalDate lastMonth = TODAY.minusMonths(1);
        // The reload starts on the first day of the month before TODAY.
        assertEquals(day(lastMonth.withDayOfMonth(1)), callSince(before, "POST", ACHIEVEMENT + "courseAchievementForPersonal").json().get("startDate").getAsString());
        assertEquals("上月", rowText(sales.rv, 0, R.id.tv_date_range));
    }

    /** 历史业绩 of the card chart: one row per month; a month's sales open for that month. */
    @Test
    public void myMonthByMonthHistory() {
        // TODAY as yyyy-MM-dd, cut to seven characters and stripped of the dash, gives yyyyMM, the
        // end of a history range that starts at January of the same year.
        String month = TODAY.toString().substring(0, 7).replace("-", "");
        server.answer("POST", PERFORMANCE, "{\"totalSaleAmount\":6000,\"totalDepositAmount\":1000,\"saleTargetAmount\":0,\"surchargeAmount\":0}");
        // The month in the data list is a JSON number: the year followed by 03.
        server.answer("GET", "/api/achievement/monthrange/101/1/" + TODAY.getYear() + "01/" + month, "{\"totalAmount\":9000,"
                + "\"totalSaleAmount\":8000,\"totalDepositAmount\":1000,\"data\":[{\"month\":" + TODAY.getYear() + "03,\"saleAmount\":1500,\"depositAmount\":500}]}");
        server.answer("POST", ACHIEVEMENT + "cardAchievementForPersonal", "{\"totalAchievement\":1500}");

        WorktopConsultantFragment worktop = consultantCharts(s -> s);
        click(row(worktop.rvChart, 0).findViewById(R.id.ll_history));
        MonthRangeChartActivity history = follow(MonthRangeChartActivity.class);
        // The one scripted month is shown at index 2, once all three rows are in.
        until("months", () -> history.mAdapter.getData().size() == 3);
        assertEquals("03月", rowText(history.rv, 2, R.id.tv_month));
        // ¥2000.0 is the month's saleAmount 1500 plus depositAmount 500; the 9000 range total is
        // not what the row shows.
        assertEquals("¥2000.0", rowText(history.rv, 2, R.id.tv_total_amount));

        // Tapping the month's card sale amount opens the sales screen bounded to that month, from
        // its first to its last day.
        click(row(history.rv, 2).findViewById(R.id.tv_card_sale_amount));
        follow(DataChartForSaleActivity2.class);
        ServerStandIn.Call march = call("POST", ACHIEVEMENT + "cardAchievementForPersonal");
        assertEquals(TODAY.getYear() + "-03-01", march.json().get("startDate").getAsString());
        assertEquals(TODAY.getYear() + "-03-31", march.json().get("endDate").getAsString());
    }

    /** Rights cards: a month's sales per card and per member; a member row without a member is refused. */
    @Test
    public void rightsCardSalesPerCardAndMember() {
        String month = TODAY.toString().substring(0, 7).replace("-", "");
        // The rights card answers give counts and amounts as quoted strings.
        server.answer("GET", "/api/achievementApp/101/rightsCardPerformance", "[{\"name\":\"洗浴卡\",\"value\":300}]");
        server.answer("GET", "/api/achievement/monthrange/101/rightsCardPerformance/" + TODAY.getYear() + "01/" + month,
                "{\"totalCount\":\"3\",\"totalAmount\":\"900\",\"months\":[{\"month\":\"" + TODAY.getYear() + "02\",\"salesCount\":\"3\",\"salesAmount\":\"900\"}]}");
        server.answer("POST", "/api/achievement/monthrange/101/rightsCardPerformanceForCard", "{\"totalAmount\":\"900\",\"totalCount\":\"3\","
                + "\"rightsCardPie\":[{\"name\":\"洗浴卡\",\"value\":\"600\",\"count\":\"2\"},{\"name\":\"停车卡\",\"value\":\"300\",\"count\":\"1\"}]}");
        server.answer("POST", "/api/achievement/monthrange/101/rightsCardPerformanceForTrainee", "{\"totalAmount\":\"900\",\"totalCount\":\"2\","
                + "\"orderList\":[{\"cardName\":\"洗浴卡\",\"traineeName\":\"散客\",\"salesAmount\":\"300\",\"createTime\":\"2026-02-03\"}]}");

        WorktopConsultantFragment worktop = consultantCharts(s -> s);
        // The rights card chart is taken as the last chart row, whatever rows come before it.
        int rights = worktop.mChartAdapter.getData().size() - 1;
        assertEquals("本月权益卡业绩", rowText(worktop.rvChart, rights, R.id.tv_title));
        click(row(worktop.rvChart, rights).findViewById(R.id.ll_card_history));
        MonthRangeChartActivity history = follow(MonthRangeChartActivity.class);
        until("months", () -> history.mAdapter.getData().size() == 3);
        // The count and amount come from the February entry's salesCount 3 and salesAmount 900.
        assertEquals("销量：3 | 销售额：¥900", rowText(history.rv, 2, R.id.tv_sale_detail));

        // Tapping the month row opens the rights card screen for February, starting on its first
        // day.
        click(row(history.rv, 2).findViewById(R.id.cl_root));
        DataChartForBenefitsCardActivity cards = follow(DataChartForBenefitsCardActivity.class);
        ServerStandIn.Call perCard = call("POST", "/api/achievement/monthrange/101/rightsCardPerformanceForCard");
        assertEquals(TODAY.getYear() + "-02-01", perCard.json().get("startDate").getAsString());
        call("POST", "/api/achievement/monthrange/101/rightsCardPerformanceForTrainee");
        PieData pie = ((PieChart) row(cards.rv, 2).findViewById(R.id.pieChart)).getData();
        // Entry 0 is the first rightsCardPie item, 600 for two cards; row 3 holds that first card,
        // so the second card lands on row 4.
        assertEquals(600f, pie.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals("停车卡", rowText(cards.rv, 4, R.id.tv_name));

        // The second segment lists orders per member; the scripted order has a trainee name but no
        // traineeId, so tapping it only brings the toast.
        click(row(cards.rv, 2).findViewById(R.id.tv_segment_2));
        assertEquals("会员：散客", rowText(cards.rv, 3, R.id.tv_name));
        click(row(cards.rv, 3));
        assertEquals("未获取到会员信息", ShadowToast.getTextOfLatestToast());
    }

    /** The worktop menu entry of this title. */
    private static void tapMenu(RecyclerView menu, com.tortelin.consultant.adapter.WorktopMenuAdapter items, String title) {
        // Items and rows share indexes, so the clicked row is at the matching item's position; the
        // first title match wins.
        for (int i = 0; i < items.getData().size(); i++) {
            if (title.equals(items.getItem(i).getTitle())) {
                click(row(menu, i));
                return;
            }
        }
        // Reaching the end means no item carries this title.
        throw new AssertionError("no menu " + title);
    }

    /** 销售业绩 (team report on): sellers ranked; a seller's cards; a row without a seller is refused. */
    @Test
    public void salesTeamRankingAndASeller() {
        // Each pie entry carries the seller's id; id 0 marks the unassigned share.
        server.answer("POST", ACHIEVEMENT + "cardAchievementForAppTeam", "{\"totalAchievement\":8000,"
                + "\"card\":{\"totalAchievementAmount\":8000},\"piePlots\":[{\"id\":9001,\"name\":\"王顾问\",\"value\":5000},"
                + "{\"id\":0,\"name\":\"未分配\",\"value\":3000}]}");
        server.answer("POST", ACHIEVEMENT + "cardAndDepositAchievementForPersonal", "{\"totalAchievement\":5000,\"card\":{\"totalAchievementAmount\":5000}}");
        server.answer("POST", ACHIEVEMENT + "cardAchievementDetailForPersonal/0/1000", "{\"data\":[{\"objectName\":\"年卡\","
                + "\"price\":5000,\"payAmount\":5000,\"traineeId\":2001,\"traineeName\":\"甲会员\",\"date\":\"2026-12-02\"}]}");

        // The team report flag is inserted next to enableSellCard, so the fixture must hold that
        // exact text for 销售业绩 to appear in the menu.
        WorktopConsultantFragment worktop = consultantWorktop(s -> s.replace("\"enableSellCard\": true", "\"enableSellCard\": true, \"enableSaleTeamReport\": true"));
        tapMenu(worktop.rvMenu, worktop.mMenuAdapter, "销售业绩");
        DataChartForSaleTeamActivity team = follow(DataChartForSaleTeamActivity.class);
        // The team request sends isTraining=false and isConsultantApp=true as its query.
        assertEquals("isTraining=false&isConsultantApp=true", call("POST", ACHIEVEMENT + "cardAchievementForAppTeam").query);
        // Row 2 is the first seller, ranked 1 with the larger 5000; row 3 is the id-0 share.
        assertEquals("1", rowText(team.rv, 2, R.id.tv_num));
        assertEquals("王顾问", rowText(team.rv, 2, R.id.tv_name));

        click(row(team.rv, 3).findViewById(R.id.rl_item));
        // The id-0 row has no seller, so tapping it only shows the toast.
        assertEquals("无销售人信息", ShadowToast.getTextOfLatestToast());
        click(row(team.rv, 2).findViewById(R.id.rl_item));
        DataChartForSaleTeamDetailActivity seller = follow(DataChartForSaleTeamDetailActivity.class);
        // The seller's id from the pie entry, 9001, is posted as empId for that seller's detail
        // page.
        assertEquals(9001, call("POST", ACHIEVEMENT + "cardAchievementDetailForPersonal/0/1000").json().get("empId").getAsLong());
        // Rows appear after the detail answer; the first sale is row 3, below the summary rows.
        until("seller rows", () -> seller.mAdapter.getData().size() >= 4);
        assertEquals("年卡", rowText(seller.rv, 3, R.id.tv_course_name));
    }

    /**
     * signCount 5 over planArriveCount 20 gives the 25.0% shown, and memberFollowCount,
     * memberDialCount and memberDialConnectedCount read 7/12/9 on the report screen.
     */
    static final String WORK_REPORT = "{\"clientIncreasedCount\":30,\"dialCount\":100,\"dialConnectedCount\":40,\"dialReserveCount\":20,"
            + "\"reserveSuccessRate\":50.0,\"planArriveCount\":20,\"actualArriveCount\":10,\"arriveRate\":50.0,\"wiCount\":3,\"diCount\":2,"
            + "\"brCount\":1,\"arriveTotalCount\":16,\"signCount\":5,\"signRate\":25.0,\"signWithoutReserveCount\":1,\"memberTotalCount\":80,"
            + "\"memberIncreaseCount\":5,\"memberDialCount\":12,\"memberDialConnectedCount\":9,\"followCount\":40,\"memberFollowCount\":7}";

    /** 工作报表: the funnel of the month; 工作预估 scales last month's funnel to the new orders wanted. */
    @Test
    public void workReportAndEstimate() {
        server.answer("POST", "/api/saleConsultant/report/101/workReport", WORK_REPORT);
        WorktopConsultantFragment worktop = consultantWorktop(s -> s);
        tapMenu(worktop.rvMenu, worktop.mMenuAdapter, "工作报表");
        DataChartForWorkActivity report = follow(DataChartForWorkActivity.class);
        // The report is asked for the signed-in consultant, 9001.
        assertEquals(9001, call("POST", "/api/saleConsultant/report/101/workReport").json().get("consultantId").getAsLong());
        assertEquals("30", report.tv_potential_customer.getText().toString());
        assertEquals("25.0%", report.tv_visit_rate.getText().toString());
        assertEquals("7/12/9", report.tv_trainee_follow_call.getText().toString());

        click(report.titleBar.tvRight);
        WorkEstimateActivity estimate = follow(WorkEstimateActivity.class);
        estimate.edt_new_order_num.setText("10");
        estimate.edt_work_days.setText("20");
        int before = mark();
        // Next first reloads last month's report and then opens the result; mark() keeps this
        // reload apart from the first load.
        click(estimate.btn_next);
        LocalDate lastMonth = TODAY.minusMonths(1);
        assertEquals(day(lastMonth.withDayOfMonth(1)), callSince(before, "POST", "/api/saleConsultant/report/101/workReport").json().get("dateFrom").getAsString());
        WorkEstimateResultActivity result = follow(WorkEstimateResultActivity.class);
        // 10 new orders in 20 days at a 25% sign rate, a tenth of last month's 5 signs a day-month
        assertEquals("2", result.tv_visit_num.getText().toString());
        assertEquals("12", result.tv_wi_di.getText().toString());
        assertEquals("2", result.tv_order_quorum_num.getText().toString());
        assertEquals("1", result.tv_attended_num.getText().toString());
        assertEquals("10", result.tv_call_phone_num.getText().toString());
        assertEquals("4", result.tv_call_phone_success_num.getText().toString());
        assertEquals("3", result.tv_potential_customer.getText().toString());
    }

    /** The estimate needs the new orders first: nothing is asked of the server. */
    @Test
    public void workEstimateNeedsNewOrders() {
        server.answer("POST", "/api/saleConsultant/report/101/workReport", WORK_REPORT);
        WorktopConsultantFragment worktop = consultantWorktop(s -> s);
        tapMenu(worktop.rvMenu, worktop.mMenuAdapter, "工作报表");
        DataChartForWorkActivity report = follow(DataChartForWorkActivity.class);
        call("POST", "/api/saleConsultant/report/101/workReport");
        click(report.titleBar.tvRight);
        WorkEstimateActivity estimate = follow(WorkEstimateActivity.class);
        // Counting every call before the tap shows that nothing at all was sent, not just that no
        // report was reloaded.
        int calls = server.calls().size();
        estimate.edt_work_days.setText("20");
        click(estimate.btn_next);
        assertEquals("请输入新单数", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.calls().size());
    }

    /** The trainer's worktop (not a consultant): waits for the month's class charts. */
    private WorktopFragment2 trainerWorktop() {
        // Setting isConsultant to false makes the home show the trainer's worktop instead of the
        // consultant's.
        signIn(fixture("user_consultant.json").replace("\"isConsultant\": true", "\"isConsultant\": false"));
        IndexActivity home = open(IndexActivity.class);
        WorktopFragment2 worktop = fragment(home, WorktopFragment2.class);
        // The trainer's chart rows depend on the group course consumption answer, so each trainer
        // test scripts it before calling this.
        until("worktop charts", () -> worktop.mChartAdapter.getData().size() > 0);
        return worktop;
    }

    static final String GROUP_CONSUMES = "/api/studioApi/101/groupCourseConsumes";

    /** The trainer's 本月团课业绩 card: lessons and value per course, pies of both. */
    @Test
    public void groupCourseConsumptionPerCourse() {
        server.answer("POST", GROUP_CONSUMES, "{\"totalCount\":9,\"totalAmount\":900,\"consumes\":["
                + "{\"courseId\":31,\"courseName\":\"瑜伽\",\"count\":6,\"amount\":600},{\"courseId\":32,\"courseName\":\"单车\",\"count\":3,\"amount\":300}],"
                + "\"traineeConsumes\":[]}");
        WorktopFragment2 worktop = trainerWorktop();
        assertEquals("本月团课业绩", rowText(worktop.rvChart, 0, R.id.tv_title));
        // 9 lessons and 900 come straight from totalCount and totalAmount.
        assertEquals("9节/900.0元", rowText(worktop.rvChart, 0, R.id.tv_course_and_amount));
        click(row(worktop.rvChart, 0).findViewById(R.id.ll_course_and_amount));
        com.tortelin.consultant.ui.chart.studio.CourseChartActivity chart = follow(com.tortelin.consultant.ui.chart.studio.CourseChartActivity.class);
        until("courses", () -> chart.mCourseChartCourseAdapter.getData().size() == 2);
        assertEquals("数量(节)\n9", chart.tvCourseCount.getText().toString());
        // pcNumber holds counts and pcAmount holds amounts, both in course order: entry 0 is 瑜伽
        // with 6 lessons, and entry 1 is 单车 with 300.
        assertEquals(6f, chart.pcNumber.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(300f, chart.pcAmount.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        assertEquals("瑜伽", rowText(chart.recyclerView, 0, R.id.tv_name));
        assertEquals("6节", rowText(chart.recyclerView, 0, R.id.tv_num));
        click(chart.titleBar.tvRight);
        assertStarted(com.tortelin.consultant.ui.chart.studio.CourseChartDetailActivity.class);
    }

    /** 明细 before the data came: asks to wait, opens nothing. */
    @Test
    public void courseConsumptionDetailWaitsForTheData() {
        server.answer("POST", GROUP_CONSUMES, "{\"totalCount\":0,\"totalAmount\":0,\"consumes\":[]}");
        WorktopFragment2 worktop = trainerWorktop();
        // Once the worktop has loaded, the same path fails with 500, so the chart screen's own
        // request brings no data.
        server.raw("POST", GROUP_CONSUMES, 500, "");
        click(row(worktop.rvChart, 0).findViewById(R.id.ll_course_and_amount));
        com.tortelin.consultant.ui.chart.studio.CourseChartActivity chart = follow(com.tortelin.consultant.ui.chart.studio.CourseChartActivity.class);
        call("POST", GROUP_CONSUMES);
        // The detail button checks that data has arrived; here it only shows the toast and starts
        // no screen.
        click(chart.titleBar.tvRight);
        assertEquals("数据还未加载，请稍候再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** 会员上课 of the trainer's worktop: lessons per member; 上月 reloads; a member opens the records. */
    @Test
    public void membersClassConsumption() {
        server.answer("POST", GROUP_CONSUMES, "{\"totalCount\":0,\"totalAmount\":0,\"consumes\":[]}");
        String report = "/api/fitnessCenter/report/101/traineeCourseReport";
        server.answer("POST", report, "{\"totalPages\":1,\"data\":[{\"traineeId\":2001,\"name\":\"甲会员\",\"totalCount\":5,"
                + "\"privateCourseCount\":3,\"fixCourseCount\":2}]}");
        WorktopFragment2 worktop = trainerWorktop();
        tapMenu(worktop.rvMenu, worktop.mMenuAdapter, "会员上课");
        TraineeCourseChartActivity records = follow(TraineeCourseChartActivity.class);
        // This screen sends startDate as yyyyMMdd: the month's first day without dashes.
        assertEquals(monthFirst().replace("-", ""), call("POST", report).json().get("startDate").getAsString());
        assertEquals("甲会员", rowText(records.recyclerView, 0, R.id.tv_name));
        // 3/2 is privateCourseCount over fixCourseCount; totalCount 5 does not appear in this
        // field.
        assertEquals("3/2", rowText(records.recyclerView, 0, R.id.tv_detail_count));

        int before = mark();
        click(records.tvSelectTime);
        // Option 2 of the dialog is last month, as in the sales screen's range list.
        pickInDialog(2);
        LocalDate lastMonth = TODAY.minusMonths(1);
        assertEquals(day(lastMonth.withDayOfMonth(1)).replace("-", ""), callSince(before, "POST", report).json().get("startDate").getAsString());
        click(row(records.recyclerView, 0).findViewById(R.id.rl_item));
        assertStarted(TraineeCourseDetailChartActivity.class);
    }

    /** The sales-leader console: no row opens it (MineFragment hides 销售主管看板); opened as that row would, its tabs load the day and month reports. */
    @Test
    public void saleLeaderConsoleLoadsTeamReports() {
        // The console is opened directly after a plain consultant sign-in, with no menu tap.
        signInConsultant();
        SaleLeaderConsoleActivity console = open(SaleLeaderConsoleActivity.class);
        assertEquals(2, console.mTabLayout.getTabCount());
        assertEquals("团队日报表", console.mTabLayout.getTabAt(0).getText().toString());
        WebViewFragment day = (WebViewFragment) console.mFragments.get(0);
        // The web view loads after the fragment is created, so the wait covers both the view and
        // its first URL.
        until("the day report", () -> day.webView != null && shadowOf(day.webView).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "/web/center/101/saleLeaderConsoleDayReport", shadowOf(day.webView).getLastLoadedUrl());
        // TabLayout's first child holds the tab views; tapping the second one moves the pager to
        // page 1.
        click(((android.view.ViewGroup) console.mTabLayout.getChildAt(0)).getChildAt(1));
        assertEquals(1, console.mViewPager.getCurrentItem());
    }

    /** 我的报表: my report templates; a template opens its report in the web view. */
    @Test
    public void myReportsOpenInTheWebView() {
        server.answer("GET", "/api/center/guanyuan/101/personal/2/rpts", "[{\"id\":41,\"name\":\"月度销售\"},{\"id\":42,\"name\":\"客流分析\"}]");
        server.answer("GET", "/api/center/guanyuan/101/41/rptUrl", "{\"rptName\":\"月度销售\",\"rptUrl\":\"" + server.baseUrl() + "/rpt/41\"}");
        WorktopConsultantFragment worktop = consultantWorktop(s -> s);
        tapMenu(worktop.rvMenu, worktop.mMenuAdapter, "我的报表");
        MyReportListActivity reports = follow(MyReportListActivity.class);
        call("GET", "/api/center/guanyuan/101/personal/2/rpts");
        assertEquals("客流分析", rowText(reports.rv, 1, R.id.tv_name));
        click(row(reports.rv, 0));
        // Opening a template first asks for its link, and only then starts the web view with it.
        call("GET", "/api/center/guanyuan/101/41/rptUrl");
        WebViewActivity web = follow(WebViewActivity.class);
        // The link reaches the web view as the URL extra, unchanged from rptUrl.
        assertEquals(server.baseUrl() + "/rpt/41", web.getIntent().getExtras().getString(WebViewActivity.URL));
    }

    /** A report without a link: said so, nothing opens. */
    @Test
    public void myReportWithoutLinkIsRefused() {
        server.answer("GET", "/api/center/guanyuan/101/personal/2/rpts", "[{\"id\":42,\"name\":\"客流分析\"}]");
        // An empty rptUrl is answered, so the screen shows the toast and starts no web view.
        server.answer("GET", "/api/center/guanyuan/101/42/rptUrl", "{\"rptName\":\"客流分析\",\"rptUrl\":\"\"}");
        WorktopConsultantFragment worktop = consultantWorktop(s -> s);
        tapMenu(worktop.rvMenu, worktop.mMenuAdapter, "我的报表");
        MyReportListActivity reports = follow(MyReportListActivity.class);
        call("GET", "/api/center/guanyuan/101/personal/2/rpts");
        click(row(reports.rv, 0));
        call("GET", "/api/center/guanyuan/101/42/rptUrl");
        assertEquals("报表链接为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
