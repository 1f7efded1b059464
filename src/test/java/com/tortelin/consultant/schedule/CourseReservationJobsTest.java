/*
 * Runs a trainer's course-booking screens end to end. Each test registers the server's reply
 * before the tap that sends the request, reads the recorded request back with call or server.last,
 * and checks its JSON, the toast and whether the screen finished. Refusal tests assert a toast and
 * that server.last finds no such request. bookingForm, trainingClass, privateCourse, scheduleTab
 * and pickDate come from ScheduleTestCase. reservationForm opens the several-member form from the
 * 日程 toolbar for the tests that share it.
 */
package com.tortelin.consultant.schedule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.fragment.ScheduleFragment;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeActivity;
import com.tortelin.consultant.ui.schedule.SelectCourseActivity;
import com.tortelin.consultant.ui.schedule.SelectTrainerActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupEditActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleSingleEditActivity;
import com.tortelin.consultant.ui.schedule.StudioSelectTraineeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Booking a member's course, course reservations, running a course instance. */
public class CourseReservationJobsTest extends ScheduleTestCase {

    @Test
    public void bookAWeeklyPrivateCourse() {
        StudioScheduleSingleEditActivity form = bookingForm();
        assertTrue(text(form, R.id.tv_trainee_info).contains("张三"));
        click(form, R.id.sb_loop);
        tap(form.rvWeek, "周二");
        tap(form.rvWeek, "周四");
        click(form, R.id.rl_end_date);
        // The end date is four weeks ahead in the same yyyy-MM-dd form the request carries, so the
        // two can be compared unchanged.
        String end = DateUtils.addDay2(today, 28, "yyyy-MM-dd");
        pickDate(end);
        server.answer("POST", "/api/studioApi/reserve", "{}");
        click(form, R.id.tv_confirm);
        JsonObject sent = call("POST", "/api/studioApi/reserve").json();
        assertEquals(31, sent.get("courseId").getAsLong());
        // 周二 and 周四 go out as the strings "3" and "5". The group scheduling form sends the same
        // two days as the numbers 2 and 4.
        assertEquals("[\"3\",\"5\"]", sent.get("weekdays").toString());
        assertEquals(end, sent.get("batchArrangementEndDate").getAsString());
        assertEquals(88, sent.getAsJsonArray("traineeCards").get(0).getAsJsonObject().get("contractId").getAsLong());
        assertEquals("添加成功", toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void repeatWithoutWeekdaysIsRefused() {
        StudioScheduleSingleEditActivity form = bookingForm();
        // The repeat switch is on but no weekday is tapped, so confirming must stop before any
        // request is sent.
        click(form, R.id.sb_loop);
        click(form, R.id.tv_confirm);
        assertEquals("请选择循环星期", toast());
        assertNull(server.last("POST", "/api/studioApi/reserve"));
    }

    /** The 日程 tab's 私教批量预约: the reservation form of several members. */
    private StudioScheduleGroupEditActivity reservationForm() {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[]");
        // performIdentifierAction runs the menu item's action directly, without opening the
        // overflow menu.
        tab.toolBar.getMenu().performIdentifierAction(R.id.add_personal_course_schedule_to_many, 0);
        return follow(StudioScheduleGroupEditActivity.class);
    }

    @Test
    public void reserveACourseForTwoMembers() {
        StudioScheduleGroupEditActivity form = reservationForm();
        server.answer("GET", "/api/studioApi/studioCourses", "[{\"id\":41,\"name\":\"小团训练\",\"courseName\":\"小团训练\",\"fixedNum\":3,\"isExperienceCourse\":false}]");
        click(form, R.id.rl_course);
        call("GET", "/api/studioApi/studioCourses");
        SelectCourseActivity courses = follow(SelectCourseActivity.class);
        tap(courses.getWindow().getDecorView(), "小团训练");
        assertEquals("小团训练", text(form, R.id.tv_course));

        // Today's date in yyyyMMdd ends the allowed-members path, after course 41 that was just
        // picked.
        String day = DateUtils.getNowTime("yyyyMMdd");
        server.answer("GET", "/api/studioApi/allowReserveMembers/41/" + day, "{\"members\":["
                + "{\"traineeId\":7,\"traineeName\":\"张三\",\"phone\":\"13900000007\",\"contracts\":[{\"contractId\":88,\"cardName\":\"私教卡\"}]},"
                + "{\"traineeId\":8,\"traineeName\":\"李四\",\"phone\":\"13900000008\",\"contracts\":[{\"contractId\":89,\"cardName\":\"私教卡\"}]}],"
                + "\"proposedMembers\":[]}");
        click(form, R.id.tv_add_trainee);
        StudioSelectTraineeActivity pick = follow(StudioSelectTraineeActivity.class);
        call("GET", "/api/studioApi/allowReserveMembers/41/" + day);
        tap(pick.rv, "张三");
        tap(pick.rv, "李四");
        click(pick, R.id.tv_confirm);
        // Two members picked out of the course's fixedNum of 3.
        assertEquals("2/3", text(form, R.id.tv_trainee_num));

        server.answer("POST", "/api/studioApi/reserve", "{}");
        click(form, R.id.tv_confirm);
        JsonObject sent = call("POST", "/api/studioApi/reserve").json();
        assertEquals(41, sent.get("courseId").getAsLong());
        assertEquals(2, sent.getAsJsonArray("traineeCards").size());
        // Trainee cards keep the order of the taps, so the second card is 李四's contract 89.
        assertEquals(89, sent.getAsJsonArray("traineeCards").get(1).getAsJsonObject().get("contractId").getAsLong());
        assertEquals("添加成功", toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void theCourseListStaysWhenThePickerTurns() {
        StudioScheduleGroupEditActivity form = reservationForm();
        server.answer("GET", "/api/studioApi/studioCourses", "[{\"id\":41,\"name\":\"小团训练\",\"courseName\":\"小团训练\",\"fixedNum\":3,\"isExperienceCourse\":false}]");
        click(form, R.id.rl_course);
        call("GET", "/api/studioApi/studioCourses");
        // The picker is built from the intent the form just started. Holding its
        // ActivityController lets the test recreate it.
        ActivityController<SelectCourseActivity> courses = Robolectric.buildActivity(SelectCourseActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // recreate destroys and rebuilds the picker as a configuration change would. The tap then
        // goes to the new instance returned by courses.get().
        courses.recreate();
        tap(courses.get().getWindow().getDecorView(), "小团训练");
        assertEquals("小团训练", text(form, R.id.tv_course));
    }

    @Test
    public void confirmWithoutACourseIsRefused() {
        StudioScheduleGroupEditActivity form = reservationForm();
        click(form, R.id.tv_confirm);
        assertEquals("请选择课程", toast());
        // Adding members also needs a course first, and is refused with its own message.
        click(form, R.id.tv_add_trainee);
        assertEquals("请先选择课程", toast());
        assertNull(server.last("POST", "/api/studioApi/reserve"));
    }

    @Test
    public void signTheCheckedMembersIn() {
        StudioScheduleGroupDetailActivity detail = trainingClass("");
        assertEquals("少儿体能", text(detail, R.id.tv_course));
        assertEquals("签课", text(detail, R.id.tv_confirm));
        // In the class set up by trainingClass, row 1 is reservation 9102 and row 0 is 9101, as
        // this test and the clash test assert.
        click(row(detail.rvTrainee, 1).findViewById(R.id.v_check_status));
        server.answer("POST", "/api/training/201/signCourses", "{}");
        click(detail, R.id.ll_confirm);
        tap(dialog(), "确定");
        ServerStandIn.Call sign = call("POST", "/api/training/201/signCourses");
        // A plain confirm sends forceSign=false in the query, apart from the JSON ids.
        assertEquals("forceSign=false", sign.query);
        assertEquals("[9102]", sign.json().get("ids").toString());
        assertEquals("签课成功", toast());
    }

    @Test
    public void signingWithoutMembersIsRefused() {
        StudioScheduleGroupDetailActivity detail = trainingClass("");
        click(detail, R.id.ll_confirm);
        assertEquals("请选择签课的会员", toast());
        assertNull(server.last("POST", "/api/training/201/signCourses"));
    }

    @Test
    public void signingAgainstAClashingCourseIsConfirmedAndForced() {
        StudioScheduleGroupDetailActivity detail = trainingClass("");
        click(row(detail.rvTrainee, 0).findViewById(R.id.v_check_status));
        // The first sign request fails with code 1 and the clash message. The success reply is
        // registered for the path carrying forceSign=true, which the retry uses.
        server.fail("POST", "/api/training/201/signCourses", 1, "张三 已预约同时段其他课程，请注意协调");
        server.answer("POST", "/api/training/201/signCourses?forceSign=true", "{\"failedInfo\":\"\"}");
        click(detail, R.id.ll_confirm);
        tap(dialog(), "确定");
        // Checks that the unforced attempt was sent before the clash dialog is answered.
        call("POST", "/api/training/201/signCourses");
        // the clash is shown; 继续签课 signs regardless
        tap(dialog(), "继续签课");
        // The test polls for the toast rather than reading it once, then reads the latest sign
        // request.
        until("the forced sign", () -> "签课成功".equals(toast()));
        ServerStandIn.Call forced = server.last("POST", "/api/training/201/signCourses");
        assertEquals("forceSign=true", forced.query);
        assertEquals("[9101]", forced.json().get("ids").toString());
    }

    @Test
    public void cancellingAMembersReservationTakesThemOffTheCourse() {
        StudioScheduleGroupDetailActivity detail = trainingClass("");
        server.answer("PUT", "/api/studioApi/cancelReserve/9101", "{}");
        click(row(detail.rvTrainee, 0).findViewById(R.id.iv_delete));
        tap(dialog(), "确定");
        call("PUT", "/api/studioApi/cancelReserve/9101");
        assertEquals("删除成功", toast());
        // After 9101 is cancelled, only 李四 remains in the adapter.
        assertEquals(1, detail.mTraineeAdapter.getData().size());
        assertEquals("李四", detail.mTraineeAdapter.getData().get(0).getTraineeName());
    }

    @Test
    public void cancellingTheWholeCourse() {
        StudioScheduleGroupDetailActivity detail = trainingClass("");
        server.answer("PUT", "/api/studioApi/cancelCourse/701", "{}");
        // The toolbar's cancel item needs a confirmation before the PUT for course instance 701 is
        // sent.
        detail.toolBar.getMenu().performIdentifierAction(R.id.cancel_schedule, 0);
        tap(dialog(), "确定");
        call("PUT", "/api/studioApi/cancelCourse/701");
        assertEquals("取消成功", toast());
    }

    @Test
    public void aRemarkOnAMembersReservation() {
        StudioScheduleGroupDetailActivity detail = privateCourse();
        click(row(detail.rvTrainee, 0).findViewById(R.id.ll_comment));
        ((TextView) dialog().findViewById(R.id.edt)).setText("左膝旧伤，避免深蹲");
        server.answer("POST", "/api/course/reservation/save", "{}");
        // The remark dialog's own confirm saves the remark, sent with id 9001 alongside the text.
        click(dialog().findViewById(R.id.tv_confirm));
        JsonObject sent = call("POST", "/api/course/reservation/save").json();
        assertEquals(9001, sent.get("id").getAsLong());
        assertEquals("左膝旧伤，避免深蹲", sent.get("remark").getAsString());
        assertEquals("保存成功", toast());
    }

    @Test
    public void handingTheCourseToAnotherTrainer() {
        StudioScheduleGroupDetailActivity detail = privateCourse();
        server.answer("GET", "/api/studioApi/201/trainers", "[{\"id\":9002,\"name\":\"李教练\",\"inviteStatus\":5,\"personalCourse\":true},"
                + "{\"id\":9003,\"name\":\"周教练\",\"inviteStatus\":5,\"personalCourse\":true},"
                + "{\"id\":9005,\"name\":\"团课教练\",\"inviteStatus\":5,\"groupCourse\":true}]");
        detail.toolBar.getMenu().performIdentifierAction(R.id.change_trainer, 0);
        SelectTrainerActivity trainers = follow(SelectTrainerActivity.class);
        call("GET", "/api/studioApi/201/trainers");
        // neither the trainer themself nor one who doesn't teach private courses is offered
        assertEquals("教练团队 共1人", text(trainers, R.id.tv_total_member));
        tap(trainers.mRecyclerView, "周教练");
        server.answer("PUT", "/api/studioApi/201/501/changeTrainer/9003", "{}");
        // Tapping a trainer asks for confirmation. 确定 sends the PUT, and the detail screen closes.
        tap(dialog(), "确定");
        call("PUT", "/api/studioApi/201/501/changeTrainer/9003");
        assertEquals("设置成功", toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anAdminAddsAProspectOnlyFromTheTitleBarsText() {
        signIn(fixture("schedule_admin.json"));
        // The request extra is built by hand: course 41, fixedNum 1, marked as an experience
        // course, and passed under the key courseReserveRequest.
        CourseReserveRequest experience = new CourseReserveRequest();
        experience.setCourseId(41L);
        experience.setFixedNum(1);
        experience.setExperienceCourse(true);
        StudioSelectTraineeActivity pick = open(StudioSelectTraineeActivity.class,
                new Intent().putExtra("courseReserveRequest", experience));
        tap(pick.getWindow().getDecorView(), "选择会员");
        // getNextStartedActivity takes the next queued intent, so null here means tapping the 选择会员
        // title started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(pick.titleBar.tvRight);
        assertEquals(AddPreTraineeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
