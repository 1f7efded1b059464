/*
 * Drives four admin worktop ranking screens against canned server answers and checks what their
 * lists show, then checks sale-stair pricing as a plain unit. Each screen test first registers
 * answers with server.answer, then opens the screen through worktop, which signs in, opens the
 * admin home and taps section › entry. It waits for each expected request with call, which also
 * lets that request's answer arrive, and reads row texts by adapter position with rowText. Tapping
 * a ranked row opens a detail screen that is picked up with follow, and its requests are awaited
 * the same way before its rows are read.
 */
package com.tortelin.consultant.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.CoursePerformanceGradient;
import com.tortelin.consultant.domain.saleCourse.SaleCourse;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.v2.monthRange.MonthRangeChartActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankDetailActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CourseSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CourseSaleRankDetailActivity;
import com.tortelin.consultant.ui.admin.v2.rank.GroupSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.PosSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.PosSaleRankDetailActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Sales rankings of the admin worktop, and the ordering rule of sale stairs. */
public class RankTest extends ReportsTestCase {

    /**
     * Path prefix shared by the card and course achievement endpoints answered below.
     */
    static final String ACHIEVEMENT = "/api/achievementApp/101/";
    /**
     * One sale with price 3000 and count 1; the course test reuses it with only the object name
     * replaced.
     */
    static final String ONE_SALE = "{\"data\":[{\"objectName\":\"年卡\",\"price\":3000,\"buyCount\":1,\"payAmount\":3000,"
            + "\"traineeName\":\"李会员\",\"saleTypeName\":\"新办\",\"date\":\"2026-12-02\"}]}";
    /**
     * One deposit whose price is negative while its split amount is positive; the deposit tab
     * below is expected to show a positive 200.0 on both its status and amount lines.
     */
    static final String ONE_DEPOSIT = "{\"data\":[{\"traineeName\":\"赵会员\",\"price\":-200,\"subTypeName\":\"收取\","
            + "\"date\":\"2026-12-03\",\"splitData\":[{\"amount\":200}]}]}";

    /** 会籍相关 › 销售业绩: ranking with totals; a seller's cards and deposits; 历史业绩 by month. */
    @Test
    public void cardSalesRankSellersAndOpenTheirSales() {
        // Team answer: card 6000 plus deposit 2000 make the 8000 total, and piePlots lists the
        // sellers in rank order. Their ids are what the detail screen later sends as empId.
        server.answer("POST", ACHIEVEMENT + "cardAchievementForAppTeam", "{\"totalAchievement\":8000,"
                + "\"card\":{\"totalAchievementAmount\":6000},\"deposit\":{\"totalAchievementAmount\":2000},"
                + "\"piePlots\":[{\"id\":501,\"name\":\"王顾问\",\"value\":5000},{\"id\":502,\"name\":\"张顾问\",\"value\":3000}]}");
        // The personal totals for the seller's detail screen, answered apart from that seller's
        // sale and deposit lists.
        server.answer("POST", ACHIEVEMENT + "cardAndDepositAchievementForPersonal", "{\"totalAchievement\":5000,"
                + "\"card\":{\"totalAchievementAmount\":4800},\"deposit\":{\"totalAchievementAmount\":200}}");
        server.answer("POST", ACHIEVEMENT + "cardAchievementDetailForPersonal/0/1000", ONE_SALE);
        server.answer("POST", ACHIEVEMENT + "cardDepositAchievementDetailForPersonal/0/1000", ONE_DEPOSIT);
        // History range runs from January of this year to this month as yyyyMM; if today falls in
        // May of year Y, the path ends in Y01/Y05. The only month row carries 1500 sale plus 500
        // deposit.
        server.answer("GET", "/api/achievement/monthrange/team/101/1/" + TODAY.getYear() + "01/"
                + TODAY.toString().substring(0, 7).replace("-", ""), "{\"totalAmount\":9000,\"totalSaleAmount\":8000,"
                + "\"totalDepositAmount\":1000,\"data\":[{\"month\":" + TODAY.getYear() + "11,\"saleAmount\":1500,\"depositAmount\":500}]}");

        CardSaleRankActivity rank = worktop("会籍相关", "销售业绩", CardSaleRankActivity.class);
        // With no range chosen, the ranking asks from the first day of the current month.
        assertEquals(monthFirst(), call("POST", ACHIEVEMENT + "cardAchievementForAppTeam").json().get("startDate").getAsString());
        // Row 0 is the summary, with amounts printed to one decimal; seller rows start at position
        // 2, so position 2 holds rank 1 and position 3 rank 2.
        assertEquals("售卡业绩：¥6000.0\n定金业绩：¥2000.0", rowText(rank.rv, 0, R.id.tv_detail_amount));
        assertEquals("1", rowText(rank.rv, 2, R.id.tv_num));
        assertEquals("王顾问", rowText(rank.rv, 2, R.id.tv_name));
        assertEquals("¥ 5000.0", rowText(rank.rv, 2, R.id.tv_amount));
        assertEquals("2", rowText(rank.rv, 3, R.id.tv_num));

        // Opening the first seller must send that seller's id, 501, in the detail request body.
        click(row(rank.rv, 2).findViewById(R.id.rl_item));
        CardSaleRankDetailActivity seller = follow(CardSaleRankDetailActivity.class);
        assertEquals(501, call("POST", ACHIEVEMENT + "cardAchievementDetailForPersonal/0/1000").json().get("empId").getAsLong());
        // Waits for the deposit request too, so the deposit tab has data before it is checked.
        call("POST", ACHIEVEMENT + "cardDepositAchievementDetailForPersonal/0/1000");
        assertEquals("王顾问", rowText(seller.rv, 0, R.id.tv_title));
        // Position 3 is the first sale row; the member and the sale type are joined by full-width
        // spaces.
        assertEquals("会员：李会员　|　销售方式：新办", rowText(seller.rv, 3, R.id.tv_name));
        assertEquals("3000.0元", rowText(seller.rv, 3, R.id.tv_amount));
        // The second segment in row 2 switches the list to deposits, so position 3 then shows the
        // deposit instead.
        click(row(seller.rv, 2).findViewById(R.id.tv_segment_2));
        assertEquals("定金：200.0", rowText(seller.rv, 3, R.id.tv_status));
        assertEquals("200.0元", rowText(seller.rv, 3, R.id.tv_deposit_amount));

        // The title bar's right button opens the month history.
        click(rank.titleBar.tvRight);
        MonthRangeChartActivity history = follow(MonthRangeChartActivity.class);
        // Three items means two heading rows plus the single month, which lands at position 2.
        until("months", () -> history.mAdapter.getData().size() == 3);
        // The summary uses totalSaleAmount 8000 and totalDepositAmount 1000 rather than
        // totalAmount 9000.
        assertEquals("售卡业绩：¥8000.0\n定金业绩：¥1000.0", rowText(history.rv, 0, R.id.tv_detail_amount));
        assertEquals("11月", rowText(history.rv, 2, R.id.tv_month));
        // The month total adds sale and deposit: 1500 + 500 = 2000.
        assertEquals("¥2000.0", rowText(history.rv, 2, R.id.tv_total_amount));
    }

    /** 培训相关 › 销售业绩: trainers ranked by training-course sales; a trainer's courses. */
    @Test
    public void trainingCourseSalesRankTrainersAndOpenTheirCourses() {
        // One trainer, id 601; course 3500 plus deposit 500 make the 4000 total.
        server.answer("POST", ACHIEVEMENT + "courseAchievementForAppTeam", "{\"totalAchievement\":4000,"
                + "\"course\":{\"totalAchievementAmount\":3500},\"deposit\":{\"totalAchievementAmount\":500},"
                + "\"piePlots\":[{\"id\":601,\"name\":\"刘教练\",\"value\":4000}]}");
        server.answer("POST", ACHIEVEMENT + "courseAndDepositAchievementForPersonal", "{\"totalAchievement\":4000,"
                + "\"course\":{\"totalAchievementAmount\":3500},\"deposit\":{\"totalAchievementAmount\":500}}");
        server.answer("POST", ACHIEVEMENT + "courseAchievementDetailForPersonal/0/1000", ONE_SALE.replace("年卡", "游泳培训"));
        server.answer("POST", ACHIEVEMENT + "courseDepositAchievementDetailForPersonal/0/1000", ONE_DEPOSIT);

        CourseSaleRankActivity rank = worktop("培训相关", "销售业绩", CourseSaleRankActivity.class);
        // The course ranking sends isTraining=true, while the POS and group screens below send
        // false.
        assertEquals("isTraining=true", call("POST", ACHIEVEMENT + "courseAchievementForAppTeam").query);
        assertEquals("培训课销售业绩", rowText(rank.rv, 0, R.id.tv_title));
        assertEquals("售课业绩：¥3500.0\n定金业绩：¥500.0", rowText(rank.rv, 0, R.id.tv_detail_amount));
        assertEquals("刘教练", rowText(rank.rv, 2, R.id.tv_name));

        click(row(rank.rv, 2).findViewById(R.id.rl_item));
        CourseSaleRankDetailActivity trainer = follow(CourseSaleRankDetailActivity.class);
        assertEquals(601, call("POST", ACHIEVEMENT + "courseAchievementDetailForPersonal/0/1000").json().get("empId").getAsLong());
        call("POST", ACHIEVEMENT + "courseDepositAchievementDetailForPersonal/0/1000");
        // Row 3 is the first course sale; its name comes from the replaced object name.
        assertEquals("游泳培训", rowText(trainer.rv, 3, R.id.tv_course_name));
        assertEquals("售价：3000.0元　|　数量：1", rowText(trainer.rv, 3, R.id.tv_sale_amount_count));
    }

    /** 会籍相关 › 私教POS: POS ranking; a seller's POS records lead to the member. */
    @Test
    public void posSalesRankSellersAndListTheirRecords() {
        // Team ranking uses seller -1 with /0/1; a seller's detail puts the accountId in place of
        // -1 and uses /0/1000.
        String pos = "/api/fitnessCenter/report/101/posCourseSale/";
        // firstCount feeds the header count and totalPrice the header amount; the header prints "3
        // 单" with a space, the seller row "3单" without.
        server.answer("POST", pos + "-1/0/1", "{\"firstCount\":3,\"totalPrice\":4500,"
                + "\"posRanks\":[{\"accountId\":701,\"name\":\"周教练\",\"count\":3,\"amount\":4500}]}");
        // The record carries traineeId 88, which lets the member name open that member.
        server.answer("POST", pos + "701/0/1000", "{\"firstCount\":3,\"totalPrice\":4500,\"posDetail\":{\"data\":["
                + "{\"courseName\":\"私教课\",\"coursePrice\":1500,\"ownAmount\":1500,\"traineeId\":88,\"traineeName\":\"钱会员\",\"date\":\"2026-12-05\"}]}}");

        PosSaleRankActivity rank = worktop("会籍相关", "私教POS", PosSaleRankActivity.class);
        assertEquals("isTraining=false", call("POST", pos + "-1/0/1").query);
        assertEquals("3 单", rowText(rank.rv, 0, R.id.tv_count));
        assertEquals("¥4500.0", rowText(rank.rv, 0, R.id.tv_amount));
        assertEquals("周教练", rowText(rank.rv, 2, R.id.tv_name));
        assertEquals("3单", rowText(rank.rv, 2, R.id.tv_count));

        click(row(rank.rv, 2).findViewById(R.id.rl_item));
        PosSaleRankDetailActivity seller = follow(PosSaleRankDetailActivity.class);
        call("POST", pos + "701/0/1000");
        assertEquals("会员：钱会员", rowText(seller.rv, 2, R.id.tv_name));
        assertEquals("1500.0元", rowText(seller.rv, 2, R.id.tv_amount));
        // Tapping the member name only asks to start the member screen; assertStarted checks the
        // intent without opening it.
        click(row(seller.rv, 2).findViewById(R.id.tv_name));
        assertStarted(TraineeAndPreTraineeDetailActivity.class);
    }

    /** 教练相关 › 分组业绩: groups with target, completed and rate; the first opens, a tap expands another. */
    @Test
    public void groupSalesShowGroupsAndExpandTheirTrainers() {
        // Two groups: 一组 sends completedRate "60", 二组 sends none and shows "--". Each group lists
        // its trainers with target and completed amounts.
        server.answer("POST", "/api/center/monthSaleTarget/101/trainerSubGroupAchievements/v2", "{\"groups\":["
                + "{\"groupName\":\"一组\",\"targetAmount\":10000,\"completedAmount\":6000,\"completedRate\":\"60\",\"datas\":["
                + "{\"trainerName\":\"刘教练\",\"targetAmount\":5000,\"completedAmount\":4000},"
                + "{\"trainerName\":\"周教练\",\"targetAmount\":5000,\"completedAmount\":2000}]},"
                + "{\"groupName\":\"二组\",\"targetAmount\":8000,\"completedAmount\":8000,\"datas\":["
                + "{\"trainerName\":\"吴教练\",\"targetAmount\":8000,\"completedAmount\":8000}]}]}");

        GroupSaleRankActivity groups = worktop("教练相关", "分组业绩", GroupSaleRankActivity.class);
        assertEquals("isTraining=false", call("POST", "/api/center/monthSaleTarget/101/trainerSubGroupAchievements/v2").query);
        // Group rows begin at position 3; position 0 holds the bar chart.
        assertEquals("一组", rowText(groups.rv, 3, R.id.tv_group_name));
        assertEquals("60%", rowText(groups.rv, 3, R.id.tv_percent));
        assertEquals("--", rowText(groups.rv, 4, R.id.tv_percent));
        // the screen opens the first group a moment after the list shows
        ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS);
        assertTrue(groups.mAdapter.getItem(3).getTrainerMonthSaleTargetGroup().isExpand());
        BarChart bars = row(groups.rv, 0).findViewById(R.id.barChart);
        // The chart plots the open group's trainers: data set 0 holds completed amounts (first
        // trainer 4000), data set 1 holds targets (second trainer 5000).
        assertEquals(4000f, bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(5000f, bars.getData().getDataSetByIndex(1).getEntryForIndex(1).getY(), 0);

        // Tapping 二组 expands its trainer list and redraws the chart from that group, so the first
        // completed bar becomes 8000.
        click(row(groups.rv, 4).findViewById(R.id.rl));
        assertEquals(View.VISIBLE, row(groups.rv, 4).findViewById(R.id.rv).getVisibility());
        bars = row(groups.rv, 0).findViewById(R.id.barChart);
        assertEquals(8000f, bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
    }

    /** Stair prices go by the highest stair the count reaches, whatever order the stairs came in. */
    @Test
    public void saleStairsAreSortedBeforeThePriceIsPicked() {
        // Stairs are given out of order; stair() sets the second price 10 below the first.
        SaleCourse course = new SaleCourse();
        course.setCourseSaleType(2);
        course.setSaleStairs(new ArrayList<>(Arrays.asList(stair(10, 99, 80), stair(1, 4, 100), stair(5, 9, 90))));
        // Count 7 falls in the 5–9 stair, so the price is 90, and afterwards the stairs are held
        // sorted by end: 4, 9, 99.
        course.setCourseMinPrice(7, true);
        assertEquals(90.0, course.getPrice(), 0);
        assertEquals(Arrays.asList(4, 9, 99), Arrays.asList(course.getSaleStairs().get(0).getEnd(),
                course.getSaleStairs().get(1).getEnd(), course.getSaleStairs().get(2).getEnd()));
        // Count 12 reaches the 10–99 stair: price 80 and min price 70, which is that stair's
        // second price.
        course.setCourseMinPrice(12, true);
        assertEquals(80.0, course.getPrice(), 0);
        assertEquals(70.0, course.getMinPrice(), 0);
    }

    /**
     * Builds one stair covering counts start..end; the second price is always price minus 10.
     */
    private static CoursePerformanceGradient stair(int start, int end, double price) {
        CoursePerformanceGradient stair = new CoursePerformanceGradient();
        stair.setStart(start);
        stair.setEnd(end);
        stair.setPrice(price);
        stair.setPrice2(price - 10);
        return stair;
    }
}
