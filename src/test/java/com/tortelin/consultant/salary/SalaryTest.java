/*
 * Drives the salary screen against scripted replies to one POST endpoint. The first test checks
 * the first request's start date, the total and the listed commission rows, then picks February in
 * the month picker and checks the re-query. The second test expands the sales commission row. pick
 * and collect work the picker dialog by gathering its WheelView children in view-tree order and
 * turning one of them by index.
 */
package com.tortelin.consultant.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.contrarywind.view.WheelView;
import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.salary.SalaryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** A personal trainer's month salary, opened as the trainer worktop's 我的薪资 opens it (no extras). */
public class SalaryTest extends AppTestCase {

    /**
     * Exact path that every request check and count below matches on. The counting filter compares
     * c.path, so a request counts only if its path equals this string.
     */
    static final String SALARY = "/api/fitnessCenter/report/101/getSalary/9003";

    @Test
    public void myMonthlySalaryWithItsCommissions() {
        signIn(fixture("classes_trainer.json"));
        server.answer("POST", SALARY, "{\"totalSalary\":8650.5,\"basicSalary\":4000,\"courseSaleAmount\":30000,"
                + "\"courseSaleCommision\":1500,\"memberCardRets\":[{\"courseType\":\"1\",\"coursePerformanceAmount\":30000,"
                + "\"courseSalary\":1500,\"percentage\":5}],\"personCourseFinishedCommision\":3150.5,\"personCourseFinishedCount\":42,"
                + "\"personCourseRets\":[{\"tempId\":1,\"tempName\":\"私教课\",\"courseCount\":42,\"courseSalary\":3150.5}]}");
        SalaryActivity salary = open(SalaryActivity.class);
        ServerStandIn.Call asked = call("POST", SALARY);
        // The request's startDate must equal the date the screen itself holds, whatever today is.
        assertEquals(salary.startDate, asked.json().get("startDate").getAsString());
        assertEquals("¥8650.5", salary.tvSalary.getText().toString());
        assertNotNull(find(salary.rvSalary, "底薪"));
        assertNotNull(find(salary.rvSalary, "销售提成"));
        // Rows further down are searched only after the list is scrolled to its third row and the
        // main looper has run.
        salary.rvSalary.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        assertNotNull(find(salary.rvSalary, "课时课提成"));
        assertNotNull(find(salary.rvSalary, "42节"));

        // another month: February of this year
        String year = salary.tvDateRange.getText().toString().substring(0, 4);
        click(salary, R.id.tv_date_range);
        // Column 1 is the month wheel and rows count from zero, so row 1 gives the -02 checked
        // below. The year wheel is left untouched, which is why the year is read from the first
        // four characters of the range text.
        pick(1, 1);
        // Exactly two matching requests: one from opening the screen and one from confirming the
        // new month.
        until("February's salary", () -> server.calls().stream().filter(c -> c.path.equals(SALARY)).count() == 2);
        assertEquals(year + "-02", salary.tvDateRange.getText().toString());
        // The new request starts on the first day of the picked month.
        assertEquals(year + "-02-01", server.last("POST", SALARY).json().get("startDate").getAsString());
    }

    @Test
    public void theCommissionDetailStatesTheSalesTotalOnce() {
        signIn(fixture("classes_trainer.json"));
        server.answer("POST", SALARY, "{\"basicSalary\":4000,\"courseSaleAmount\":30000,\"courseSaleCommision\":1500,"
                + "\"memberCardRets\":[{\"courseType\":\"1\",\"coursePerformanceAmount\":30000,\"courseSalary\":1500,\"percentage\":5}]}");
        SalaryActivity salary = open(SalaryActivity.class);
        call("POST", SALARY);
        tap(salary, "销售提成");
        ShadowLooper.idleMainLooper();
        assertNotNull(find(salary.rvSalary, "销售总金额\u3000\u3000¥30000.0\n\u3000\u3000课程卡\u3000\u3000¥30000.0"));
    }

    /** Turns wheel `column` of the open time picker to row `row` (as a finger would) and confirms. */
    static void pick(int column, int row) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are collected depth-first, so column indexes follow their order in the dialog's
        // view tree. An index beyond the wheels found throws.
        collect(picker.getWindow().getDecorView(), wheels);
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheels.get(column), "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, row), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        tap(picker.getWindow().getDecorView(), "确定");
    }

    /**
     * Recurses only into ViewGroups and stops at a WheelView, so a wheel nested inside another
     * wheel is not collected.
     */
    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

}
