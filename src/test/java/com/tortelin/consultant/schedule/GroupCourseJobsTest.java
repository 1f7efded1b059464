/*
 * Tests an admin's work on group courses, trainer schedules, the waitlist and the worktop's 私教预约
 * cards. worktop signs the admin in, waits for the worktop fragment to hold its sections and taps
 * the named entry, so each flow starts from the home screen. groupInstance then reaches today's
 * group instance, and reserveForm builds its 添加预约 form with a member and card already chosen.
 * Replies are scripted before the tap that requests them, and requests are read back with call or
 * server.last. Refusal tests assert a toast and that no request was sent.
 */
package com.tortelin.consultant.schedule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.worktop.WorktopItem;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.course.ChangeTrainerActivity;
import com.tortelin.consultant.ui.admin.course.CourseGroupActivity;
import com.tortelin.consultant.ui.admin.course.CourseReserveActivity;
import com.tortelin.consultant.ui.admin.course.SearchGroupCourseTraineeActivity;
import com.tortelin.consultant.ui.admin.scheduling.SchedulingAddActivity;
import com.tortelin.consultant.ui.admin.scheduling.TrainerListSchedulingActivity;
import com.tortelin.consultant.ui.admin.scheduling.groupCourse.SchedulingGroupCourseAddActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.admin.v2.TeamScheduleActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.admin.v2.alternate.AlternateListActivity;
import com.tortelin.consultant.ui.admin.v2.alternate.FilterAlternateActivity;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeActivity;
import com.tortelin.consultant.ui.course.ReservedCourseActivity;
import com.tortelin.consultant.ui.schedule.ScheduleRepeatDialogActivity;
import com.tortelin.consultant.ui.schedule.SelectCourseActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.widget.teamSchedule.TeamScheduleItemView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The admin's group courses (booking, an instance, scheduling), trainer schedules, the waitlist; the worktop's 私教预约. */
public class GroupCourseJobsTest extends ScheduleTestCase {

    /** The admin home's worktop: taps section › entry and opens the screen the entry starts. */
    private <T extends Activity> T worktop(String section, String entry, Class<T> screen) {
        signIn(fixture("schedule_admin.json"));
        server.answer("GET", "/api/fitnessCenter/center/101/modules/v2", fixture("schedule_modules.json"));
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home.bnv.findViewById(R.id.navigation_worktop));
        // A one-element array holds the fragment because the lambda below can only capture
        // effectively final locals.
        WorkTopFragment[] worktop = new WorkTopFragment[1];
        // Polls until the fragment is attached and has at least one section. Before that, datas is
        // empty and there is no row to click.
        until("the worktop", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof WorkTopFragment) worktop[0] = (WorkTopFragment) f;
            }
            return worktop[0] != null && worktop[0].datas.size() > 0;
        });
        List<WorktopItem> sections = worktop[0].datas;
        // Section i is row i of the worktop list, and entry j is row j of that row's nested list,
        // so the indexes found in datas are the rows clicked.
        for (int i = 0; i < sections.size(); i++) {
            if (!sections.get(i).getTitle().equals(section)) continue;
            for (int j = 0; j < sections.get(i).getChildItems().size(); j++) {
                if (sections.get(i).getChildItems().get(j).getTitle().equals(entry)) {
                    RecyclerView entries = row(worktop[0].mRecyclerView, i).findViewById(R.id.rv);
                    click(row(entries, j));
                    return follow(screen);
                }
            }
        }
        // Reached only when no section and entry pair matches both titles.
        throw new AssertionError("no worktop entry " + section + " › " + entry);
    }

    private String instance() {
        // Instance 801 of course 61 on today's date. These ids reappear in later paths, e.g.
        // seatsAndCards/101/61/801/0 and reserve2/801/7.
        return "{\"id\":801,\"courseId\":61,\"courseName\":\"燃脂单车\",\"date\":\"" + today + "\",\"startTime\":\"23:00\","
                + "\"endTime\":\"23:59\",\"fixedNum\":20,\"reservedNum\":1,\"seatEnabled\":true,\"status\":1,"
                + "\"trainerName\":\"陈教练\",\"canShowSign\":true}";
    }

    /** 团课相关 › 团课预约, the day's instance tapped: its reservations. */
    private CourseGroupActivity groupInstance() {
        // The default reservation: 李四, reserveId 9301, status 1, holding a group card.
        return groupInstance("{\"id\":8,\"name\":\"李四\",\"phone\":\"13900000008\",\"status\":1,\"reserveId\":9301,\"reservedNum\":1,\"cardType\":2,\"cardName\":\"团课次卡\",\"isMember\":true}");
    }

    /** The same, with these reservations in the instance's list. */
    private CourseGroupActivity groupInstance(String trainees) {
        // The replies for the day list, the instance's reservations and its cancellations are all
        // registered before the worktop is opened.
        server.answer("POST", "/api/center/course/101/reserved_instances", "[" + instance() + "]");
        server.answer("GET", "/api/center/groupCourse/101/getReserveList/801", "{\"instanceId\":801,\"trainees\":[" + trainees + "]}");
        server.answer("GET", "/api/studioApi/getCancelReservations/801", "[]");
        ReservedCourseActivity day = worktop("团课相关", "团课预约", ReservedCourseActivity.class);
        ServerStandIn.Call list = call("POST", "/api/center/course/101/reserved_instances");
        // The day list is requested starting today.
        assertEquals(today, list.json().get("startDate").getAsString());
        ListView rows = day.mListView;
        // performItemClick needs a row view, so the adapter builds one for position 0 and the item
        // click fires as a tap would.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        CourseGroupActivity group = follow(CourseGroupActivity.class);
        call("GET", "/api/center/groupCourse/101/getReserveList/801");
        return group;
    }

    /** The instance's 添加预约 form with the member 张三 (a group card) picked through the search. */
    private CourseReserveActivity reserveForm() {
        CourseGroupActivity group = groupInstance();
        // Seat 2 has status 1, and seats 1 and 3 have status 0. The seat tests treat seat 2 as
        // taken.
        server.answer("GET", "/api/center/groupCourse/101/61/801/0/seatsAndCards", "{\"cards\":[],\"seats\":["
                + "{\"seatNum\":\"1\",\"status\":0},{\"seatNum\":\"2\",\"status\":1},{\"seatNum\":\"3\",\"status\":0}]}");
        click(group, R.id.btn_add);
        CourseReserveActivity form = follow(CourseReserveActivity.class);
        call("GET", "/api/center/groupCourse/101/61/801/0/seatsAndCards");

        server.answer("POST", "/api/center/trainee/101/searchTrainees", "[{\"id\":7,\"name\":\"张三\",\"phone\":\"13900000007\"}]");
        server.answer("POST", "/api/center/trainee/101/searchTraineesPage", "{\"data\":[{\"id\":7,\"name\":\"张三\","
                + "\"phone\":\"13900000007\",\"cards\":[{\"contractId\":301,\"cardName\":\"团课次卡\",\"cardType\":2,"
                + "\"minGroupCourseReservedCount\":1,\"maxGroupCourseReservedCount\":2,\"status\":1,\"statusStr\":\"正常\",\"availableCount\":9}]}]}");
        click(form, R.id.rl_trainee_card);
        SearchGroupCourseTraineeActivity search = follow(SearchGroupCourseTraineeActivity.class);
        type(search, R.id.edt, "张三");
        // The search runs from the keyboard's search action.
        search.edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        call("POST", "/api/center/trainee/101/searchTrainees");
        // The first tap on 张三 loads his members by phone number. The second tap, on the loaded
        // result, selects him.
        tap(search.rv, "张三");
        assertEquals("13900000007", call("POST", "/api/center/trainee/101/searchTraineesPage").json().get("keyWords").getAsString());
        tap(search.rv, "张三");
        click(search, R.id.tv_confirm);
        // The form shows the member and the chosen card on two lines.
        assertEquals("张三\n团课次卡", text(form, R.id.tv_trainee_card));
        return form;
    }

    @Test
    public void bookAMemberOnASeat() {
        CourseReserveActivity form = reserveForm();
        // The booked number starts at 1.
        assertEquals("1", text(form, R.id.tv_trainee_num));
        tap(form.recyclerView, "3");
        server.answer("POST", "/api/center/groupCourse/101/reserve2/801/7", "{}");
        click(form, R.id.btn_add);
        JsonObject sent = call("POST", "/api/center/groupCourse/101/reserve2/801/7").json();
        // Seat 3 is sent as a number list together with the card's contract 301. The path ends in
        // instance 801 and trainee 7.
        assertEquals("[3]", sent.get("seatNums").toString());
        assertEquals(301, sent.get("cardContractId").getAsLong());
        assertEquals("预约成功", toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aBookingWithoutItsSeatIsRefused() {
        CourseReserveActivity form = reserveForm();
        click(form, R.id.btn_add);
        assertEquals("请选择相应的座位", toast());
        assertNull(server.last("POST", "/api/center/groupCourse/101/reserve2/801/7"));
    }

    @Test
    public void signAReservedMemberIn() {
        CourseGroupActivity group = groupInstance();
        assertNotNull(find(group.rv, "李四"));
        click(row(group.rv, 0).findViewById(R.id.iv_menu));
        // The row's pop-up menu offers 签到, and the confirm dialog then sends the check-in for
        // reserveId 9301.
        tap(group.popMenu.rv, "签到");
        server.answer("POST", "/api/center/groupCourse/101/checkInCourse/9301", "{}");
        tap(dialog(), "确定");
        ServerStandIn.Call sign = call("POST", "/api/center/groupCourse/101/checkInCourse/9301");
        assertEquals("forceSign=false", sign.query);
        // At least two reserve-list requests were made, so the list is fetched again after
        // checking in.
        assertTrue(server.calls().stream().filter(c -> c.path.equals("/api/center/groupCourse/101/getReserveList/801")).count() >= 2);
    }

    @Test
    public void aReservationWithoutACardIsListed() {
        CourseGroupActivity group = groupInstance("{\"id\":9,\"name\":\"王五\",\"phone\":\"13900000009\",\"status\":1,\"reserveId\":9302,\"reservedNum\":1,\"isMember\":true}");
        assertNotNull(find(group.rv, "王五"));
        // With no cardType or cardName, the row states 无卡代约.
        assertNotNull(find(group.rv, "预约用卡：无卡代约"));
    }

    @Test
    public void aShortPhoneIsMasked() {
        CourseGroupActivity group = groupInstance("{\"id\":9,\"name\":\"王五\",\"phone\":\"123456\",\"status\":1,\"reserveId\":9302,\"reservedNum\":1,\"cardType\":2,\"cardName\":\"团课次卡\",\"isMember\":true}");
        // A six-digit phone keeps its first three digits followed by four asterisks.
        assertNotNull(find(group.rv, "123****"));
    }

    @Test
    public void aCheckedInMembersMenuLeavesTheOthersCancellable() {
        CourseGroupActivity group = groupInstance("{\"id\":6,\"name\":\"王五\",\"phone\":\"13900000006\",\"status\":2,\"reserveId\":9300,"
                + "\"reservedNum\":1,\"cardType\":2,\"cardName\":\"团课次卡\",\"isMember\":true},{\"id\":8,\"name\":\"李四\","
                + "\"phone\":\"13900000008\",\"status\":1,\"reserveId\":9301,\"reservedNum\":1,\"cardType\":2,\"cardName\":\"团课次卡\",\"isMember\":true}");
        click(row(group.rv, 0).findViewById(R.id.iv_menu));
        // The checked-in member (status 2) has no 取消. The popup is dismissed before the next row's
        // menu is opened.
        assertNull(find(group.popMenu.rv, "取消"));
        group.popMenu.popupWindow.dismiss();
        click(row(group.rv, 1).findViewById(R.id.iv_menu));
        assertNotNull(find(group.popMenu.rv, "取消"));
    }

    @Test
    public void anotherProspectsMembersStartUnselected() {
        CourseGroupActivity group = groupInstance();
        server.answer("GET", "/api/center/groupCourse/101/61/801/0/seatsAndCards", "{\"cards\":[],\"seats\":[]}");
        click(group, R.id.btn_add);
        CourseReserveActivity form = follow(CourseReserveActivity.class);
        // Two people match the search. Each one's members come from the page request, whose reply
        // is replaced before the second load.
        server.answer("POST", "/api/center/trainee/101/searchTrainees", "[{\"id\":7,\"name\":\"张三\",\"phone\":\"13900000007\"},"
                + "{\"id\":5,\"name\":\"王五\",\"phone\":\"13900000005\"}]");
        String page = "/api/center/trainee/101/searchTraineesPage";
        server.answer("POST", page, "{\"data\":[{\"id\":7,\"name\":\"张三\",\"phone\":\"13900000007\",\"cards\":[]}]}");
        click(form, R.id.rl_trainee_card);
        SearchGroupCourseTraineeActivity search = follow(SearchGroupCourseTraineeActivity.class);
        type(search, R.id.edt, "会员");
        search.edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        call("POST", "/api/center/trainee/101/searchTrainees");
        tap(search.rv, "张三");
        call("POST", page);
        tap(search.rv, "张三");
        // back to the prospects: another one's members, none of them picked yet
        click(search, R.id.tv_cancel);
        // The page reply is swapped, so tapping 王五 loads only his members.
        server.answer("POST", page, "{\"data\":[{\"id\":5,\"name\":\"王五\",\"phone\":\"13900000005\",\"cards\":[]}]}");
        tap(search.rv, "王五");
        call("POST", page);
        // Nothing is picked after switching people, so confirm stays on the screen. showedToast
        // checks whether any toast with that text was shown.
        click(search, R.id.tv_confirm);
        assertFalse(search.isFinishing());
        assertTrue(ShadowToast.showedToast("请选择会员"));
    }

    @Test
    public void onlyTheTitleBarsAddProspectTextOpensTheProspectForm() {
        CourseGroupActivity group = groupInstance();
        server.answer("GET", "/api/center/groupCourse/101/61/801/0/seatsAndCards", "{\"cards\":[],\"seats\":[]}");
        click(group, R.id.btn_add);
        CourseReserveActivity form = follow(CourseReserveActivity.class);
        click(form, R.id.rl_trainee_card);
        SearchGroupCourseTraineeActivity search = follow(SearchGroupCourseTraineeActivity.class);
        tap(search.getWindow().getDecorView(), "选择会员");
        // The next-started queue is empty, so tapping the 选择会员 title started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(search.titleBar.tvRight);
        assertEquals(AddPreTraineeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingAnotherMembersCardMovesTheCheckToThatMember() {
        CourseGroupActivity group = groupInstance();
        server.answer("GET", "/api/center/groupCourse/101/61/801/0/seatsAndCards", "{\"cards\":[],\"seats\":[]}");
        click(group, R.id.btn_add);
        CourseReserveActivity form = follow(CourseReserveActivity.class);
        server.answer("POST", "/api/center/trainee/101/searchTrainees", "[{\"id\":7,\"name\":\"张三\",\"phone\":\"13900000007\"}]");
        String page = "/api/center/trainee/101/searchTraineesPage";
        // One page holds two members, each with one card.
        server.answer("POST", page, "{\"data\":[{\"id\":7,\"name\":\"张三\",\"phone\":\"13900000007\",\"cards\":[{\"contractId\":301,"
                + "\"cardName\":\"团课次卡\",\"cardType\":2,\"status\":1,\"statusStr\":\"正常\",\"availableCount\":9}]},"
                + "{\"id\":5,\"name\":\"王五\",\"phone\":\"13900000005\",\"cards\":[{\"contractId\":302,"
                + "\"cardName\":\"瑜伽次卡\",\"cardType\":2,\"status\":1,\"statusStr\":\"正常\",\"availableCount\":5}]}]}");
        click(form, R.id.rl_trainee_card);
        SearchGroupCourseTraineeActivity search = follow(SearchGroupCourseTraineeActivity.class);
        type(search, R.id.edt, "张三");
        search.edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        call("POST", "/api/center/trainee/101/searchTrainees");
        tap(search.rv, "张三");
        call("POST", page);
        tap(search.rv, "张三");
        // then the other member's card: only that member stays checked
        tap(search.rv, "瑜伽次卡");
        // checkIcon reads the resource the check image was created from: the false icon for 张三's
        // row and the true icon for 王五's.
        assertEquals(R.mipmap.ic_check_false_2, checkIcon(row(search.rv, 0)));
        assertEquals(R.mipmap.ic_check_true_2, checkIcon(row(search.rv, 1)));
    }

    private static int checkIcon(View row) {
        // Robolectric's drawable shadow reports the resource id the drawable was loaded from.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_check)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void scheduleAWeeklyGroupCourse() {
        SchedulingGroupCourseAddActivity form = worktop("团课相关", "团课排课", SchedulingGroupCourseAddActivity.class);
        server.answer("GET", "/api/center/course/101/1/arrangmentMeta", "{\"courses\":[{\"id\":61,\"name\":\"燃脂单车\","
                + "\"courseName\":\"燃脂单车\",\"fixedNum\":20,\"duration\":60,\"level\":2}]}");
        server.answer("GET", "/api/center/groupCourse/101/levels", "[{\"level\":2,\"name\":\"中等\",\"color\":\"#ff9800\"}]");
        click(form, R.id.rl_course);
        call("GET", "/api/center/course/101/1/arrangmentMeta");
        SelectCourseActivity courses = follow(SelectCourseActivity.class);
        tap(courses.getWindow().getDecorView(), "燃脂单车");
        // Choosing the course loads the levels, and its fixedNum of 20 fills the trainee number.
        call("GET", "/api/center/groupCourse/101/levels");
        assertEquals("20", text(form, R.id.edt_trainee_num));

        server.answer("GET", "/api/fitnessCenter/101/allTrainers", "{\"data\":[{\"id\":31,\"name\":\"陈教练\",\"groupCourse\":true}]}");
        click(form, R.id.rl_course_trainer);
        ChangeTrainerActivity trainers = follow(ChangeTrainerActivity.class);
        call("GET", "/api/fitnessCenter/101/allTrainers");
        tap(trainers.getWindow().getDecorView(), "陈教练");
        assertEquals("陈教练", text(form, R.id.tv_trainer_name));

        // Start tomorrow and end in 28 days, both picked as yyyy-MM-dd.
        String start = DateUtils.addDay2(today, 1, "yyyy-MM-dd");
        String end = DateUtils.addDay2(today, 28, "yyyy-MM-dd");
        click(form, R.id.rl_start_date);
        pickDate(start);
        click(form, R.id.sb_loop);
        click(form, R.id.rl_end_date);
        pickDate(end);
        click(form, R.id.rl_week);
        ScheduleRepeatDialogActivity week = follow(ScheduleRepeatDialogActivity.class);
        tap(week.mRecyclerView, "周二");
        tap(week.mRecyclerView, "周四");
        click(week, R.id.tv_confirm);
        assertEquals("周二、周四", text(form, R.id.tv_week));

        server.answer("POST", "/api/center/course/101/arrangement4app", "{}");
        click(form, R.id.tv_save);
        JsonObject sent = call("POST", "/api/center/course/101/arrangement4app").json();
        assertEquals(61, sent.get("courseId").getAsLong());
        assertEquals(31, sent.get("trainerId").getAsLong());
        // The request carries the dates without dashes, so yyyy-MM-dd becomes yyyyMMdd.
        assertEquals(start.replace("-", ""), sent.get("startDate").getAsString());
        assertEquals(end.replace("-", ""), sent.get("endDate").getAsString());
        // 周二 and 周四 become the numbers 2 and 4, unlike the private booking form's strings "3" and
        // "5".
        assertEquals("[2,4]", sent.get("repeat").toString());
        assertEquals("排课成功", toast());
    }

    @Test
    public void savingWithoutACourseIsRefused() {
        SchedulingGroupCourseAddActivity form = worktop("团课相关", "团课排课", SchedulingGroupCourseAddActivity.class);
        click(form, R.id.tv_save);
        assertEquals("请选择课程", toast());
        assertNull(server.last("POST", "/api/center/course/101/arrangement4app"));
    }

    private TrainerListSchedulingActivity trainerSchedules() {
        // By default, the first trainer's times are given as continuousTimes: weekDay 1,
        // 09:00-18:00.
        return trainerSchedules("\"continuousTimes\":[{\"weekDay\":1,\"startTime\":\"09:00\",\"endTime\":\"18:00\"}]");
    }

    /**
     * The string is spliced in as trainer 31's fields, and trainer 32 gets none. Row 0 is selected
     * before tv_set_scheduling is tapped, and the caller follows the screen this opens.
     */
    private TrainerListSchedulingActivity trainerSchedules(String firstTrainersTimes) {
        server.answer("POST", "/api/101/trainer/scheduling/details", "[{\"trainerId\":31,\"trainerName\":\"陈教练\",\"cycleTime\":30,"
                + firstTrainersTimes + "},"
                + "{\"trainerId\":32,\"trainerName\":\"周教练\",\"cycleTime\":30}]");
        TrainerListSchedulingActivity list = worktop("教练相关", "教练排期", TrainerListSchedulingActivity.class);
        ServerStandIn.Call details = call("POST", "/api/101/trainer/scheduling/details");
        // Trainer schedules are requested for today.
        assertEquals(DateUtils.getNowTime("yyyyMMdd"), details.json().get("date").getAsString());
        click(row(list.rv, 0).findViewById(R.id.v_select));
        click(list, R.id.tv_set_scheduling);
        return list;
    }

    @Test
    public void setATrainersScheduleForTwoWeeks() {
        trainerSchedules();
        SchedulingAddActivity add = follow(SchedulingAddActivity.class);
        assertEquals("陈教练", text(add, R.id.tv_trainer_name));
        String end = DateUtils.addDay2(today, 14, "yyyy-MM-dd");
        click(add, R.id.tv_end_date);
        pickDate(end);
        server.answer("POST", "/api/101/trainer/scheduling/save", "{}");
        click(add, R.id.tv_confirm);
        JsonObject sent = call("POST", "/api/101/trainer/scheduling/save").json();
        assertEquals("[31]", sent.get("trainerIds").toString());
        assertEquals(end, sent.get("endDate").getAsString());
        assertEquals("09:00", sent.getAsJsonArray("weeks").get(0).getAsJsonObject().get("startTime").getAsString());
        assertEquals("排课成功", toast());
    }

    @Test
    public void adjoiningHoursOfEachDayAreSavedAsOneSlot() {
        // the server lists the slots out of start order: Monday 12-18 and 9-12, Tuesday 10-12
        trainerSchedules("\"times\":[{\"weekDay\":1,\"startTime\":\"12:00\",\"endTime\":\"18:00\"},"
                + "{\"weekDay\":2,\"startTime\":\"10:00\",\"endTime\":\"12:00\"},"
                + "{\"weekDay\":1,\"startTime\":\"09:00\",\"endTime\":\"12:00\"}]");
        SchedulingAddActivity add = follow(SchedulingAddActivity.class);
        click(add, R.id.tv_end_date);
        pickDate(DateUtils.addDay2(today, 14, "yyyy-MM-dd"));
        server.answer("POST", "/api/101/trainer/scheduling/save", "{}");
        click(add, R.id.tv_confirm);
        JsonArray weeks = call("POST", "/api/101/trainer/scheduling/save").json().getAsJsonArray("weeks");
        // Monday's 09:00-12:00 and 12:00-18:00 meet at 12:00 and are saved as one 09:00-18:00.
        // Tuesday's slot stays alone, giving two entries with Monday first.
        assertEquals(2, weeks.size());
        assertEquals("1 09:00-18:00", slot(weeks.get(0).getAsJsonObject()));
        assertEquals("2 10:00-12:00", slot(weeks.get(1).getAsJsonObject()));
    }

    @Test
    public void aSlotAddedByALongPressStartsAtTheHalfHourPressed() {
        trainerSchedules();
        SchedulingAddActivity add = follow(SchedulingAddActivity.class);
        // Tuesday, 44 minutes into the 17:00 row: twelve rows of 45dp and their 1dp lines below 5:00, then 33dp
        View tuesday = add.sw.rlWeek2;
        long now = SystemClock.uptimeMillis();
        // y = 12 × 46 + 33 = 585. Twelve 46-unit steps reach the 17:00 row, and 33 of its 45 units
        // is 33/45 of 60 = 44 minutes.
        tuesday.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 12 * 46 + 33, 0));
        // The down event sets the press position before the long click, and the up event ends the
        // gesture.
        tuesday.performLongClick();
        tuesday.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 12 * 46 + 33, 0));
        click(add, R.id.tv_end_date);
        pickDate(DateUtils.addDay2(today, 14, "yyyy-MM-dd"));
        server.answer("POST", "/api/101/trainer/scheduling/save", "{}");
        click(add, R.id.tv_confirm);
        // 17:44 falls back to 17:30 and the slot lasts an hour. weeks[1] is the new Tuesday slot,
        // after Monday's 09:00-18:00.
        JsonArray weeks = call("POST", "/api/101/trainer/scheduling/save").json().getAsJsonArray("weeks");
        // the new slot starts at the half hour and keeps its hour
        assertEquals("2 17:30-18:30", slot(weeks.get(1).getAsJsonObject()));
    }

    /**
     * Formats a week entry as weekday number, space, then start-end, e.g. 1 09:00-18:00.
     */
    private static String slot(JsonObject week) {
        return week.get("weekDay").getAsInt() + " " + week.get("startTime").getAsString() + "-" + week.get("endTime").getAsString();
    }

    @Test
    public void moreThanSixtyDaysAheadIsRefused() {
        trainerSchedules();
        SchedulingAddActivity add = follow(SchedulingAddActivity.class);
        click(add, R.id.tv_end_date);
        // 61 days ahead exceeds the 60-day limit by one day.
        pickDate(DateUtils.addDay2(today, 61, "yyyy-MM-dd"));
        click(add, R.id.tv_confirm);
        assertEquals("最多可设置今天往后60天的教练上课时间", toast());
        assertNull(server.last("POST", "/api/101/trainer/scheduling/save"));
    }

    @Test
    public void swipingToTheNextWeekLoadsThatWeeksDay() {
        server.answer("POST", "/api/101/trainer/scheduling/details", "[]");
        TrainerListSchedulingActivity list = worktop("教练相关", "教练排期", TrainerListSchedulingActivity.class);
        call("POST", "/api/101/trainer/scheduling/details");
        // showWeek(1) moves the calendar one week on, and the new request is for the date seven
        // days after today.
        list.weekCalendarView.showWeek(1);
        ServerStandIn.Call details = call("POST", "/api/101/trainer/scheduling/details");
        assertEquals(DateUtils.addDay2(today, 7, "yyyyMMdd"), details.json().get("date").getAsString());
    }

    private AlternateListActivity waitlist() {
        server.answer("POST", "/api/center/groupCourse/101/getAlternateList", "{\"totalPages\":1,\"data\":["
                + "{\"id\":1,\"courseName\":\"燃脂单车\",\"traineeName\":\"王五\",\"trainerName\":\"陈教练\",\"alternateType\":0}]}");
        AlternateListActivity list = worktop("团课相关", "候补记录", AlternateListActivity.class);
        ServerStandIn.Call first = call("POST", "/api/center/groupCourse/101/getAlternateList");
        // The waitlist is first requested from the first day of this month.
        assertEquals(DateUtils.getMonthFirstDay("yyyy-MM-dd"), first.json().get("planDateStart").getAsString());
        assertNotNull(find(list.mRecyclerView, "会员：王五"));
        return list;
    }

    @Test
    public void filterTheWaitlistByType() {
        AlternateListActivity list = waitlist();
        tap(list.mRvFilter, "候补类型");
        FilterAlternateActivity filter = follow(FilterAlternateActivity.class);
        tap(filter.mRecyclerView, "空位提醒");
        click(filter, R.id.tv_confirm);
        assertTrue(filter.isFinishing());
        until("the filtered list", () -> server.calls().stream()
                .filter(c -> c.path.equals("/api/center/groupCourse/101/getAlternateList")).count() == 2);
        // 空位提醒 is sent as alternateType 1.
        assertEquals(1, server.last("POST", "/api/center/groupCourse/101/getAlternateList").json().get("alternateType").getAsInt());
    }

    @Test
    public void aDateRangeOverNinetyDaysIsRefused() {
        AlternateListActivity list = waitlist();
        tap(list.mRvFilter, "上课时间");
        FilterAlternateActivity filter = follow(FilterAlternateActivity.class);
        click(row(filter.mRecyclerView, 0).findViewById(R.id.tv_1));
        // The start picked is 120 days before the last day of this month, which gives a range of
        // more than 90 days.
        pickDate(DateUtils.addDay2(DateUtils.getMonthLastDay("yyyy-MM-dd"), -120, "yyyy-MM-dd"));
        click(filter, R.id.tv_confirm);
        assertEquals("筛选日期间隔不得大于90天", toast());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void aReservationCardOfTheWorktopsDayOpensItsDetail() {
        String path = "/api/center/course/101/" + DateUtils.getNowTime("yyyyMMdd") + "/2/app/reserved_instances";
        server.answer("GET", path, "[{\"trainerId\":31,\"trainerName\":\"陈教练\",\"completedCount\":0,\"reservedCount\":1,"
                + "\"instances\":[[{\"id\":501,\"courseInstanceType\":2,\"courseName\":\"私教减脂\",\"traineeNames\":\"张三\","
                + "\"startTime\":\"10:00\",\"endTime\":\"11:00\",\"status\":1}]]}]");
        TeamScheduleActivity team = worktop("教练相关", "私教预约", TeamScheduleActivity.class);
        call("GET", path);
        // first picks the earliest schedule item in the team view. Tapping it starts the detail
        // for reservation 501 as a personal course.
        click(first(team.tsv, TeamScheduleItemView.class));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(StudioScheduleGroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The 0 default would fail the check if the extra were missing.
        assertEquals(501L, detail.getLongExtra("reservationId", 0));
        assertTrue(detail.getBooleanExtra("isPersonalCourse", false));
    }

    @Test
    public void seatsTakenOrBeyondTheBookedNumberCantBeChosen() {
        CourseReserveActivity form = reserveForm();
        // Seat 2 is taken, so tapping it selects nothing.
        tap(form.recyclerView, "2");
        assertTrue("a taken seat", form.reserveSeat.getSeatNums().isEmpty());
        tap(form.recyclerView, "1");
        // With seat 1 chosen and one place booked, seat 3 is refused with 座位已选择1个.
        tap(form.recyclerView, "3");
        assertEquals("座位已选择1个", toast());
        assertEquals(List.of(1), form.reserveSeat.getSeatNums());
        // tapping the chosen seat again frees it for another
        tap(form.recyclerView, "1");
        tap(form.recyclerView, "3");
        assertEquals(List.of(3), form.reserveSeat.getSeatNums());
    }

    @Test
    public void aGroupCourseRepeatsOnChosenWeekdaysUpToAnEndAfterItsStart() {
        SchedulingGroupCourseAddActivity form = worktop("团课相关", "团课排课", SchedulingGroupCourseAddActivity.class);
        click(form, R.id.sb_loop);
        click(form, R.id.rl_week);
        ScheduleRepeatDialogActivity week = follow(ScheduleRepeatDialogActivity.class);
        // a group course always repeats: there is no 不重复 here, and some day must be chosen
        assertEquals(View.GONE, week.rl_no_repeat.getVisibility());
        click(week, R.id.tv_confirm);
        assertEquals("请选择重复时间", toast());
        assertFalse(week.isFinishing());

        // The course, trainer and level are set on the request directly, skipping their pickers,
        // so only the date and weekday checks are left to fail.
        form.courseArrangementRequest.setCourseId(61L);
        form.courseArrangementRequest.setTrainerId(31L);
        form.courseArrangementRequest.setLevel(2);
        type(form, R.id.edt_trainee_num, "20");
        click(form, R.id.rl_start_date);
        pickDate(DateUtils.addDay2(today, 7, "yyyy-MM-dd"));
        click(form, R.id.rl_end_date);
        // An end date four days before the start is refused first.
        pickDate(DateUtils.addDay2(today, 3, "yyyy-MM-dd"));
        click(form, R.id.tv_save);
        assertEquals("开始时间不得大于结束时间", toast());
        click(form, R.id.rl_end_date);
        pickDate(DateUtils.addDay2(today, 14, "yyyy-MM-dd"));
        click(form, R.id.tv_save);
        // With valid dates, the weekdays still left empty in the dialog above are refused next.
        assertEquals("请选择循环星期", toast());
        assertNull(server.last("POST", "/api/center/course/101/arrangement4app"));
    }
}
