/*
 * Checks the date-range rules shared by the report screens and the label the studio charts show
 * for a time filter. The first two tests open real screens directly from an intent after signing
 * in, change the range in SelectTimeActivity and read the dates sent in the next request. A
 * request that repeats an earlier path is found with mark and callSince. The last test calls
 * CourseChartTimeDisplayHelper.resolveDisplayText directly with a fixed current day.
 */
package com.tortelin.consultant.reports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tortelin.consultant.R;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.admin.v2.monthRange.MonthRangeChartActivity;
import com.tortelin.consultant.ui.admin.v2.rank.PosSaleRankActivity;
import com.tortelin.consultant.utils.CourseChartTimeDisplayHelper;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/** The rules the report screens share: date ranges (SelectTimeActivity, BaseReportRangeActivity) and the chart time label. */
public class ReportRulesTest extends ReportsTestCase {

    /** A month's POS row hands its range over as 自定义: kept, no range hint; a preset then replaces it. */
    @Test
    public void aHandedOverRangeIsCustomUntilAPresetIsPicked() {
        // An empty ranking is enough, since only the dates sent and the range label are checked.
        String pos = "/api/fitnessCenter/report/101/posCourseSale/-1/0/1";
        server.answer("POST", pos, "{\"firstCount\":0,\"totalPrice\":0,\"posRanks\":[],\"reportRange\":0}");
        signIn(fixture("reports_user_admin.json"));
        // as the admin history's POS month row opens it
        Intent intent = new Intent().putExtra("isTraining", false).putExtra("startDate", "2026-03-01")
                .putExtra("endDate", "2026-03-31").putExtra("dateDesc", "自定义");
        PosSaleRankActivity rank = open(PosSaleRankActivity.class, intent);
        // The first request carries the handed-over start date rather than the first of this
        // month.
        ServerStandIn.Call march = call("POST", pos);
        assertEquals("2026-03-01", march.json().get("startDate").getAsString());
        // A handed-over range shows no permission hint.
        assertEquals("", rank.tvPermissionHint.getText().toString());
        assertEquals("自定义", rowText(rank.rv, 0, R.id.tv_date_range));

        click(row(rank.rv, 0).findViewById(R.id.tv_date_range));
        SelectTimeActivity select = follow(SelectTimeActivity.class);
        // The picker opens with no preset selected and keeps the handed-over start.
        assertEquals(-1, select.mAdapter.getSelectPos());
        assertEquals("2026-03-01", select.tv_start_time.getText().toString());
        // Marks the call count so the repeat of the same path made after confirming can be told
        // from the first request.
        int before = mark();
        // Preset 0 sets both ends to yesterday: the end shows here and the start is checked in the
        // new request.
        click(row(select.rv, 0));
        assertEquals(day(TODAY.minusDays(1)), select.tv_end_time.getText().toString());
        click(select.titleBar.tvRight);
        ServerStandIn.Call yesterday = callSince(before, "POST", pos);
        assertEquals(day(TODAY.minusDays(1)), yesterday.json().get("startDate").getAsString());
        assertEquals("昨日", rowText(rank.rv, 0, R.id.tv_date_range));
    }

    /** The picker opened on this month highlights 本月; month mode's 近三月 runs from three months back to last month. */
    @Test
    public void monthPresetsCountWholeMonths() {
        // Month mode builds yyyyMM paths: by default from January of this year to this month, and
        // 近三月 from three months back to last month (today in May gives February to April; in
        // January the range moves into last year).
        DateTimeFormatter yyyyMM = DateTimeFormatter.ofPattern("yyyyMM");
        String team = "/api/achievement/monthrange/team/101/1/";
        server.answer("GET", team + TODAY.getYear() + "01/" + TODAY.format(yyyyMM), "{\"totalAmount\":0,\"data\":[]}");
        String quarter = team + TODAY.minusMonths(3).format(yyyyMM) + "/" + TODAY.minusMonths(1).format(yyyyMM);
        server.answer("GET", quarter, "{\"totalAmount\":0,\"data\":[]}");
        signIn(fixture("reports_user_admin.json"));
        // as 销售业绩 › 历史业绩 opens it
        MonthRangeChartActivity history = open(MonthRangeChartActivity.class,
                new Intent().putExtra("isTraining", false).putExtra("type", 1));
        call("GET", team + TODAY.getYear() + "01/" + TODAY.format(yyyyMM));

        click(row(history.rv, 0).findViewById(R.id.tv_date_range));
        SelectTimeActivity select = follow(SelectTimeActivity.class);
        assertEquals("近三月", select.mAdapter.getItem(1));
        click(row(select.rv, 1));
        assertEquals(1, select.mAdapter.getSelectPos());
        click(select.titleBar.tvRight);
        call("GET", quarter);
        // The label prints both months dotted as yyyy.MM joined by a dash.
        String label = TODAY.minusMonths(3).toString().substring(0, 7).replace("-", ".") + "-"
                + TODAY.minusMonths(1).toString().substring(0, 7).replace("-", ".");
        assertEquals(label, rowText(history.rv, 0, R.id.tv_date_range));
    }

    /** The studio charts' time label: 日期 for the default filter, a preset's name, or the dotted range. */
    @Test
    public void chartTimeLabel() {
        // A fixed day, taken at its start in the system zone, so the presets are reckoned from it
        // rather than the real clock.
        Date now = Date.from(LocalDate.of(2026, 5, 20).atStartOfDay(ZoneId.systemDefault()).toInstant());
        // The default-filter flag wins: 日期 whatever description and range follow.
        assertEquals("日期", CourseChartTimeDisplayHelper.resolveDisplayText(true, "上月", "2026-04-01", "2026-04-30", now));
        // With an empty description, a range covering exactly the month before now resolves to 上月.
        assertEquals("上月", CourseChartTimeDisplayHelper.resolveDisplayText(false, "", "2026-04-01", "2026-04-30", now));
        // A null description behaves the same, and the slash and dot separators are still read as
        // dates, so this whole month gives 本月.
        assertEquals("本月", CourseChartTimeDisplayHelper.resolveDisplayText(false, null, "2026/05/01", "2026.05.31", now));
        // A single day just before now resolves to 昨日.
        assertEquals("昨日", CourseChartTimeDisplayHelper.resolveDisplayText(false, "", "2026-05-19", "2026-05-19", now));
        // 自定义 with a range that matches no preset falls back to both dates dotted.
        assertEquals("2026.04.02-2026.04.30",
                CourseChartTimeDisplayHelper.resolveDisplayText(false, "自定义", "2026-04-02", "2026-04-30", now));
        // A preset name given as the description is shown as given, even though the range does not
        // match it.
        assertEquals("今日", CourseChartTimeDisplayHelper.resolveDisplayText(false, "今日", "2026-01-01", "2026-01-02", now));
    }
}
