/*
 * Checks the trainer's 最近上课 list. Signing in with isConsultant flipped to false gives the home
 * screen WorktopFragment2, whose third menu item opens the list. The list first requests from the
 * current month's first day, shows the count and rows, and opens a row's detail by traineeId.
 * Picking 上月 in SelectTimeActivity resends with last month's first day and shows the empty layout
 * for an empty answer.
 */
package com.tortelin.consultant.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.ui.filter.LatestCourseTraineeListActivity;
import com.tortelin.consultant.ui.fragment.WorktopFragment2;

import org.junit.Test;

/** 最近上课 on the trainer's worktop: the members with a class in a range, a member's detail. */
public class RecentClassesTest extends MembersTestCase {
    static final String LATEST = "/api/center/studio/101/latestCourseTrainees";

    @Test
    public void membersWithAClassThisMonthThenInAPickedRange() {
        server.answer("POST", LATEST, "[{\"traineeId\":501,\"name\":\"李雷\",\"lastCourseDate\":\"2026-12-10\"}]");
        // Flipping isConsultant in the fixture text is what selects the trainer worktop.
        signIn(fixture("user_consultant.json").replace("\"isConsultant\": true", "\"isConsultant\": false"));
        IndexActivity home = open(IndexActivity.class);
        WorktopFragment2 worktop = page(home, WorktopFragment2.class);
        assertEquals("最近上课", worktop.mMenuAdapter.getItem(2).getTitle());
        click(row(worktop.rvMenu, 2));
        LatestCourseTraineeListActivity recent = follow(LatestCourseTraineeListActivity.class);
        assertEquals(DateUtils.getMonthFirstDay("yyyy-MM-dd"), call("POST", LATEST).json().get("startDate").getAsString());
        assertEquals("1", recent.tvTraineeNum.getText().toString());
        assertTrue(shown(recent.rv), shown(recent.rv).contains("李雷|最近上课：2026-12-10"));
        click(row(recent.rv, 0));
        assertEquals(501L, shadowOf(app).getNextStartedActivity().getLongExtra("traineeId", -1));

        server.answer("POST", LATEST, "[]");
        click(recent.llDate);
        SelectTimeActivity range = follow(SelectTimeActivity.class);
        // Row 2 of the range picker is 上月. The expected start is computed with the same DateUtils
        // helper.
        click(row(range.rv, 2));                         // 上月
        click(range.titleBar.tvRight);                  // 确认
        String from = DateUtils.getLastMonthFirstDay("yyyy-MM-dd");
        until("last month's request", () -> server.last("POST", LATEST).json().get("startDate").getAsString().equals(from));
        call("POST", LATEST);
        // The header shows the range with dots instead of dashes, the start before " - ".
        assertEquals(from.replace("-", "."), recent.tvDate.getText().toString().split(" - ")[0]);
        assertEquals(View.VISIBLE, recent.el.getVisibility());
        assertEquals("暂无数据", recent.el.tv.getText().toString());
    }
}
