/*
 * Drives the schedule tab and the screens it opens under Robolectric, end to end, from the day and
 * week lists to agenda forms, follow-up results and the team's day. Each test signs in from a
 * fixture and queues the server's reply for an endpoint with server.answer before the tap that
 * requests it. It then uses call to get the recorded request, reads its JSON body where needed,
 * and asserts on what the UI shows. course and followUp build the two kinds of schedule item as
 * JSON dated today, and pickDay, monthView and collect reach into platform date and time widgets.
 */
package com.tortelin.consultant.schedule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.followup.ScheduleFollowUpActivity;
import com.tortelin.consultant.ui.fragment.ScheduleFragment;
import com.tortelin.consultant.ui.schedule.ScheduleDetailActivity;
import com.tortelin.consultant.ui.schedule.ScheduleEditActivity;
import com.tortelin.consultant.ui.schedule.ScheduleRepeatDialogActivity;
import com.tortelin.consultant.ui.schedule.ScheduleWeekActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.ui.schedule.TeamScheduleActivity2;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.TraineeListActivity2;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** My day/week schedule, agenda items and their results, the team's day. */
public class MyScheduleJobsTest extends ScheduleTestCase {

    /**
     * A course instance at center 201, dated today in yyyyMMdd, from 10:00 to 11:00 with one
     * reservation. Its instanceId 501 is what the older week calendar test expects as the
     * reservationId extra.
     */
    private String course() {
        return "{\"instanceId\":501,\"centerId\":201,\"courseInstanceType\":2,\"courseName\":\"私教减脂\",\"date\":\""
                + DateUtils.getNowTime("yyyyMMdd") + "\",\"startTime\":\"10:00\",\"endTime\":\"11:00\",\"fixedNum\":1,"
                + "\"reservedNum\":1,\"status\":1,\"statusStr\":\"正常\",\"reservations\":[{\"traineeId\":7,\"traineeName\":\"张三\"}]}";
    }

    /**
     * An agenda item with id 601 for memberId 77, from 14:00 to 14:30 today, with status 1. The
     * follow-up test posts to agenda/601 and expects memberId 77 in the record. Its statusStr is
     * the text the detail screen shows in tv_status.
     */
    private String followUp() {
        return "{\"id\":601,\"type\":1,\"memberType\":1,\"memberId\":77,\"memberName\":\"赵六\",\"agendaTime\":\"" + today
                + " 14:00\",\"agendaEndTime\":\"" + today + " 14:30\",\"status\":1,\"statusStr\":\"待处理\",\"eventType\":1,"
                + "\"eventTypeStr\":\"客户参观\",\"remindType\":0}";
    }

    @Test
    public void dayListThenWeekViewOpensTheCourse() {
        signIn(fixture("schedule_trainer.json"));
        // Both items come back as the initial day list, so both names must render in the tab.
        ScheduleFragment tab = scheduleTab("[" + course() + "," + followUp() + "]");
        assertNotNull(find(tab.getView(), "私教减脂"));
        assertNotNull(find(tab.getView(), "赵六"));

        // The week range is the Monday of today's week through Monday plus 6 days. The reply must
        // be queued before rb_week is clicked, because the click sends the request.
        String monday = DateUtils.getWeekFirstDayByDate(today, "yyyy-MM-dd");
        String sunday = DateUtils.addDay2(monday, 6, "yyyy-MM-dd");
        server.answer("GET", "/api/studioApi/201/schedule/" + monday + "/" + sunday, "[" + course() + "]");
        click(tab.getView().findViewById(R.id.rb_week));
        call("GET", "/api/studioApi/201/schedule/" + monday + "/" + sunday);
        assertEquals(View.VISIBLE, tab.mWeekView.getVisibility());
        // One course in the reply gives exactly one child in rlScheduleView, and tapping that
        // child opens the group detail.
        assertEquals(1, tab.mWeekView.rlScheduleView.getChildCount());
        click(tab.mWeekView.rlScheduleView.getChildAt(0));
        follow(StudioScheduleGroupDetailActivity.class);
    }

    @Test
    public void pickingADayShowsThatDaysList() throws Exception {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[" + course() + "]");
        assertTrue(((RadioButton) tab.getView().findViewById(R.id.rb_day)).isChecked());
        Calendar day = Calendar.getInstance();
        // Picks a day of this month other than today: the 1st, or the 2nd when today is the 1st.
        // For example, on the 15th it picks the 1st. The pick therefore always changes the
        // selection and asks for a path that differs from the first load.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        String path = "/api/studioApi/201/schedule/" + DateUtils.calendar2Str(day, "yyyy-MM-dd") + "/v2";
        server.answer("GET", path, "[" + followUp() + "]");
        pickDay(tab.getView(), day);
        call("GET", path);
        assertEquals(View.GONE, tab.mWeekView.getVisibility());
        assertNotNull(find(tab.getView(), "赵六"));
        // The new day's list replaces the old one, so the course from the first load must be gone.
        assertNull(find(tab.getView(), "私教减脂"));
    }

    /** Turns the month calendar (the platform's, under the app's calendar) to this day's month and taps the day. */
    private static void pickDay(View root, Calendar day) throws ReflectiveOperationException {
        ((android.widget.CalendarView) ((ViewGroup) root.findViewById(R.id.calendarView)).getChildAt(0))
                .setDate(day.getTimeInMillis());
        // setDate moves the platform CalendarView (child 0 of calendarView) to the month. Idling
        // lets that month's page be laid out before monthView searches for it.
        ShadowLooper.idleMainLooper();
        View month = monthView(root, day.get(Calendar.YEAR), day.get(Calendar.MONTH));
        assertNotNull("no month view", month);
        // onDayClicked is called by reflection with the day of the month, as a tap would. The
        // second idle runs the callbacks it posts, including the request checked by the caller.
        Method click = month.getClass().getDeclaredMethod("onDayClicked", int.class);
        click.setAccessible(true);
        click.invoke(month, day.get(Calendar.DAY_OF_MONTH));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches the tree depth-first for a SimpleMonthView whose private mYear and mMonth match.
     * month is zero-based, as Calendar.MONTH is, and the result is null when no page in the tree
     * shows that month.
     */
    private static View monthView(View v, int year, int month) throws ReflectiveOperationException {
        if (v.getClass().getName().equals("android.widget.SimpleMonthView")) {
            java.lang.reflect.Field y = v.getClass().getDeclaredField("mYear");
            java.lang.reflect.Field m = v.getClass().getDeclaredField("mMonth");
            y.setAccessible(true);
            m.setAccessible(true);
            // A page for another month returns null here, so the caller's loop goes on to the next
            // sibling instead of stopping.
            return y.getInt(v) == year && m.getInt(v) == month ? v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = monthView(((ViewGroup) v).getChildAt(i), year, month);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addOtherPlanFromTheMenu() {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[]");
        // add_other_event opens the edit form for a plan without a member, which this test then
        // posts with type 2.
        tab.toolBar.getMenu().performIdentifierAction(R.id.add_other_event, 0);
        ScheduleEditActivity edit = follow(ScheduleEditActivity.class);
        click(edit, R.id.rl_event);
        // The entry chosen in the event type dialog is what arrives as eventType 7 in the posted
        // body.
        tap(dialog(), "开会");
        click(edit, R.id.rl_comment);
        ((TextView) dialog().findViewById(R.id.edt_content)).setText("周会");
        click(dialog().findViewById(R.id.tv_confirm));
        // The reply is queued before save, because the save click sends the post.
        server.answer("POST", "/api/saleConsultant/proposedMember/agenda/add", "{}");
        // the form keeps a device-calendar reminder: the user allows the calendar
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        pause();
        click(edit, R.id.btn_save);
        JsonObject sent = call("POST", "/api/saleConsultant/proposedMember/agenda/add").json();
        assertEquals(7, sent.get("eventType").getAsInt());
        assertEquals("周会", sent.get("notes").getAsString());
        assertEquals(2, sent.get("type").getAsInt());
        // The form finishes itself only after the post is made.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void endBeforeStartIsRefused() {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[]");
        tab.toolBar.getMenu().performIdentifierAction(R.id.add_other_event, 0);
        ScheduleEditActivity edit = follow(ScheduleEditActivity.class);
        // The time shown before the change is kept, to prove that a refused change leaves it as it
        // was.
        String shown = text(edit, R.id.tv_time);
        click(edit, R.id.rl_time);
        Dialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View content = picker.getWindow().getDecorView();
        List<TimePicker> pickers = new ArrayList<>();
        // collect walks the dialog in child order, so index 0 is the first time picker and index 1
        // the second. Setting 20 then 8 puts the end before the start.
        collect(content, pickers);
        pickers.get(0).setHour(20);
        pickers.get(1).setHour(8);
        confirm(picker);
        assertEquals("结束时间不得早于开始时间", toast());
        assertEquals(shown, text(edit, R.id.tv_time));
    }

    /** The member picker of a member agenda: a tap on the member's name picks the member. */
    @Test
    public void aTapOnTheMembersNameInThePickerPicksThem() {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[]");
        tab.toolBar.getMenu().performIdentifierAction(R.id.add_trainee_schedule, 0);
        ScheduleEditActivity edit = follow(ScheduleEditActivity.class);
        server.answer("POST", "/api/studioApi/membersList", "{\"data\":[{\"id\":502,\"name\":\"韩梅梅\",\"namePinyin\":\"hanmeimei\"}]}");
        click(edit, R.id.rl_pretrainee);
        TraineeListActivity2 list = follow(TraineeListActivity2.class);
        call("POST", "/api/studioApi/membersList");
        // until waits for the adapter to hold the single member from the reply before the name is
        // tapped.
        until("the member list", () -> list.traineeFragment2.adapter.getDataSize() == 1);
        pause();
        tap(list, "韩梅梅");
        assertTrue(list.isFinishing());
        assertEquals("韩梅梅", text(edit, R.id.tv_pretrainee));
    }

    /**
     * Depth-first and in child order. It stops at a TimePicker, so views inside one picker are
     * never added as a second picker.
     */
    private static void collect(View v, List<TimePicker> out) {
        if (v instanceof TimePicker) { out.add((TimePicker) v); return; }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    @Test
    public void followUpDoneWithItsRecord() {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[" + followUp() + "]");
        tap(tab.getView(), "赵六");
        ScheduleDetailActivity detail = follow(ScheduleDetailActivity.class);
        assertEquals("待处理", text(detail, R.id.tv_status));
        click(detail, R.id.btn_follow_up_finish);
        ScheduleFollowUpActivity followUp = follow(ScheduleFollowUpActivity.class);
        // The prefilled comment ends with the item's eventTypeStr and a suffix. type replaces it,
        // and the new text is what the record must carry.
        assertTrue(text(followUp, R.id.edt_comment).endsWith("客户参观完成"));
        type(followUp, R.id.edt_comment, "已到店参观，意向年卡");
        server.answer("POST", "/api/saleConsultant/proposedMember/followup", "{}");
        server.answer("POST", "/api/saleConsultant/proposedMember/agenda/601", "{}");
        // One tap on the title bar's right text sends two posts: the follow-up record and the
        // status of agenda 601.
        click(followUp.titlebar.tvRight);
        ServerStandIn.Call record = call("POST", "/api/saleConsultant/proposedMember/followup");
        ServerStandIn.Call agenda = call("POST", "/api/saleConsultant/proposedMember/agenda/601");
        assertEquals(77, record.json().get("memberId").getAsLong());
        assertEquals("已到店参观，意向年卡", record.json().get("notes").getAsString());
        // The agenda status goes from 1 in the item to 2 in the update.
        assertEquals(2, agenda.json().get("status").getAsInt());
        assertTrue(followUp.isFinishing());
        // Finishing the result also closes the detail screen that opened it.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void teamReservationsOfTheDay() {
        // The consultant account's center is 101. today is in yyyy-MM-dd form for the day list,
        // while the report path uses yyyyMMdd.
        signInConsultant();
        String day = DateUtils.getNowTime("yyyyMMdd");
        server.answer("GET", "/api/studioApi/101/schedule/" + today + "/v2", "[]");
        server.answer("GET", "/api/fitnessCenter/report/101/consultantReserves/app/" + day,
                "[{\"consultantId\":9001,\"consultantName\":\"王顾问\",\"completedCount\":1,\"reservedCount\":2,"
                        + "\"appInstances\":[{\"instanceId\":1,\"courseName\":\"体验课\",\"startTime\":\"10:00\",\"endTime\":\"11:00\",\"status\":1}]},"
                        + "{\"consultantId\":9003,\"consultantName\":\"陈顾问\",\"completedCount\":0,\"reservedCount\":1}]");
        IndexActivity index = openHome();
        click(index, R.id.rl_schedule);
        ScheduleFragment tab = null;
        // The tab is found by type among the home screen's fragments. If more than one matches,
        // the last one wins.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScheduleFragment) tab = (ScheduleFragment) f;
        }
        // the team icon of the toolbar
        click(first(tab.toolBar, ImageButton.class));
        TeamScheduleActivity2 team = follow(TeamScheduleActivity2.class);
        call("GET", "/api/fitnessCenter/report/101/consultantReserves/app/" + day);
        // Completed over reserved, summed over consultants: 1+0 = 1 and 2+1 = 3, giving 1/3. The
        // second consultant has no appInstances but is still listed.
        assertEquals("1/3", team.tsv.binding.tvTotalCount.getText().toString());
        assertNotNull(find(team.tsv, "王顾问"));
        assertNotNull(find(team.tsv, "陈顾问"));

        String tomorrow = DateUtils.addDay2(today, 1, "yyyy-MM-dd");
        // Tomorrow's report path drops the hyphens, and an empty reply gives 0/0.
        server.answer("GET", "/api/fitnessCenter/report/101/consultantReserves/app/" + tomorrow.replace("-", ""), "[]");
        tap(team.rvDate, "明天");
        call("GET", "/api/fitnessCenter/report/101/consultantReserves/app/" + tomorrow.replace("-", ""));
        assertEquals(tomorrow, text(team, R.id.tv_date));
        assertEquals("0/0", team.tsv.binding.tvTotalCount.getText().toString());
    }

    @Test
    public void aRepeatingAgendaNeedsAnEndNotBeforeItsStart() {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[]");
        tab.toolBar.getMenu().performIdentifierAction(R.id.add_other_event, 0);
        ScheduleEditActivity edit = follow(ScheduleEditActivity.class);
        // The calendar permissions are granted before save, because the form keeps a
        // device-calendar reminder.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        click(edit, R.id.rl_repeat);
        ScheduleRepeatDialogActivity week = follow(ScheduleRepeatDialogActivity.class);
        click(week, R.id.rl_repeat);
        tap(week.mRecyclerView, "周一");
        click(week, R.id.tv_confirm);
        // A weekly repeat on a single day shows that day's label in tv_repeat.
        assertEquals("周一", text(edit, R.id.tv_repeat));

        pause();
        // A repeat without an end date is refused with a toast before anything is posted.
        click(edit, R.id.btn_save);
        assertEquals("请选择重复结束时间", toast());
        click(edit, R.id.rl_repeat_end_date);
        // An end date of yesterday, which is before the start, is refused.
        pickDate(DateUtils.addDay2(today, -1, "yyyy-MM-dd"));
        assertEquals("重复结束时间不得小于开始时间", toast());
        String end = DateUtils.addDay2(today, 7, "yyyy-MM-dd");
        click(edit, R.id.rl_repeat_end_date);
        pickDate(end);
        assertEquals(end, text(edit, R.id.tv_repeat_end_date));
        // the start can't move past the repeat end
        click(edit, R.id.rl_time);
        // The first DatePicker in the time dialog sets the start date. Moving the start to
        // today+10 puts it past the repeat end of today+7, so it is refused.
        DatePicker day = first(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), DatePicker.class);
        String[] later = DateUtils.addDay2(today, 10, "yyyy-MM-dd").split("-");
        // DatePicker months are zero-based, so the month part is reduced by one: "03" becomes 2.
        day.updateDate(Integer.parseInt(later[0]), Integer.parseInt(later[1]) - 1, Integer.parseInt(later[2]));
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("开始时间不得大于重复结束时间", toast());
        // None of the refused saves or changes above sent an add request.
        assertNull(server.last("POST", "/api/saleConsultant/proposedMember/agenda/add"));
    }

    /** The older week calendar (no screen opens it any more): it loads the week it shows once that has settled. */
    @Test
    public void theOlderWeekCalendarLoadsTheShownWeekAndOpensATappedCourse() {
        signIn(fixture("schedule_trainer.json"));
        String monday = DateUtils.getWeekFirstDayByDate(today, "yyyy-MM-dd");
        String sunday = DateUtils.addDay2(monday, 6, "yyyy-MM-dd");
        server.answer("GET", "/api/studioApi/201/schedule/" + monday + "/" + sunday, "[" + course() + "]");
        ScheduleWeekActivity week = open(ScheduleWeekActivity.class);
        // Idling 1500 ms lets the week settle so that its load fires before the request is
        // checked.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        call("GET", "/api/studioApi/201/schedule/" + monday + "/" + sunday);

        Calendar ten = Calendar.getInstance();
        ten.set(Calendar.HOUR_OF_DAY, 10);
        ten.set(Calendar.MINUTE, 30);
        // showTime gives the point for 10:30 today, which lies inside the 10:00–11:00 course.
        PointF at = week.mWeekView.showTime(ten);
        long now = SystemClock.uptimeMillis();
        // A down at the point and an up 50 ms later at the same point make a tap, not a long
        // press.
        week.mWeekView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        week.mWeekView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        ShadowLooper.idleMainLooper();
        StudioScheduleGroupDetailActivity detail = follow(StudioScheduleGroupDetailActivity.class);
        // The detail screen receives the course's instanceId 501 as reservationId.
        assertEquals(501, detail.getIntent().getLongExtra("reservationId", 0));
    }

    @Test
    public void aLongPressOnTheWeekOffersTheAddMenuForThatDay() {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[]");
        String monday = DateUtils.getWeekFirstDayByDate(today, "yyyy-MM-dd");
        server.answer("GET", "/api/studioApi/201/schedule/" + monday + "/" + DateUtils.addDay2(monday, 6, "yyyy-MM-dd"), "[]");
        click(tab.getView().findViewById(R.id.rb_week));
        // The grid is given a down at (1,1) before the long click, so the press has a position
        // near its top-left corner.
        android.view.View grid = tab.mWeekView.llContent;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        grid.performLongClick();
        ShadowLooper.idleMainLooper();
        // the dialog lists the toolbar's add menu; each entry opens what the menu item opens
        tap(dialog(), "私教一对一");
        // The entry starts SelectTraineeActivity with type 5 and that position's slot, which is
        // the week's Monday at 05:00.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectTraineeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("type", 0));
        assertEquals(monday + " 05:00", next.getStringExtra("date"));
    }
}
