/*
 * Tests the course record, running a class from its course plan, choosing a room and viewing room
 * usage, and a trainer's reservation settings. courseRecord opens the record from a private
 * course's detail after scripting the note to show; with no argument, the note is empty. settings
 * reaches 预约设置 through the 我的 tab and waits until the scripted setting is displayed. As in the
 * other schedule tests, each reply is registered before the action that requests it, and the
 * request is then read back with call.
 */
package com.tortelin.consultant.schedule;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.TimePickerActivity;
import com.tortelin.consultant.ui.fragment.MineFragment;
import com.tortelin.consultant.ui.fragment.ScheduleFragment;
import com.tortelin.consultant.ui.schedule.CourseRecordActivity;
import com.tortelin.consultant.ui.schedule.RoomListActivity;
import com.tortelin.consultant.ui.schedule.RoomScheduleDayListActivity;
import com.tortelin.consultant.ui.schedule.RoomUseInfoActivity;
import com.tortelin.consultant.ui.schedule.ScheduleSettingActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleSingleEditActivity;
import com.tortelin.consultant.ui.schedule.coursePlan.CoursePlanStartActivity;
import com.tortelin.consultant.ui.schedule.coursePlan.CoursePlanSummaryActivity;
import com.tortelin.consultant.ui.schedule.coursePlan.CoursePlanTrainingActivity;
import com.tortelin.consultant.widget.schedule.ScheduleWeekItemView;
import com.tortelin.consultant.widget.schedule.ScheduleWeekView;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;

/** Course records, teaching with a course plan, rooms, a trainer's reservation settings. */
public class CourseTeachingJobsTest extends ScheduleTestCase {

    private CourseRecordActivity courseRecord() {
        return courseRecord("{}");
    }

    private CourseRecordActivity courseRecord(String note) {
        StudioScheduleGroupDetailActivity detail = privateCourse();
        // note is the raw JSON that the show request returns for instance 501.
        server.answer("GET", "/api/center/course/201/instance/note/show/501", note);
        click(detail, R.id.ll_course_record);
        CourseRecordActivity record = follow(CourseRecordActivity.class);
        call("GET", "/api/center/course/201/instance/note/show/501");
        return record;
    }

    @Test
    public void writeTheCourseRecord() {
        CourseRecordActivity record = courseRecord();
        type(record, R.id.edt, "完成深蹲3组，动作标准");
        // The typed text is 11 characters, with the digit and the full-width comma counting one
        // each, against a limit of 500.
        assertEquals("11/500", text(record, R.id.tv_word_count));
        server.answer("POST", "/api/center/course/201/instance/note/save/501", "{}");
        click(record, R.id.tv_confirm);
        JsonObject sent = call("POST", "/api/center/course/201/instance/note/save/501").json();
        assertEquals("完成深蹲3组，动作标准", sent.get("note").getAsString());
        assertEquals("保存成功", toast());
        assertTrue(record.isFinishing());
    }

    @Test
    public void aRecordOfPhotosOnlyOpensReadOnly() {
        CourseRecordActivity record = courseRecord("{\"images\":\"https://img.example/501.jpg\"}");
        // A note holding only images opens read-only: the title's right text becomes 修改 and the
        // count shows nothing typed.
        until("the record shown read-only", () -> "修改".equals(record.binding.titleBar.getRightText()));
        assertEquals("0/500", text(record, R.id.tv_word_count));
        assertFalse(record.binding.edt.isEnabled());
    }

    @Test
    public void anEmptyRecordIsRefused() {
        CourseRecordActivity record = courseRecord();
        click(record, R.id.tv_confirm);
        // Neither text nor photos, so saving is refused before any request.
        assertEquals("请输入课程记录或上传照片", toast());
        assertNull(server.last("POST", "/api/center/course/201/instance/note/save/501"));
    }

    @Test
    public void startTheClassWithItsPlanAndFinishIt() {
        // The argument is extra JSON members ending in a comma; here they add a catalog id and
        // name to the class.
        StudioScheduleGroupDetailActivity detail = trainingClass("\"catalogId\":61,\"catalogName\":\"第一课 热身\",");
        server.answer("GET", "/api/trainingApi/coursePlan/201/instance/701", "{\"catalogId\":61,\"catalogName\":\"第一课 热身\","
                + "\"planName\":\"少儿体能教案\",\"duration\":60,\"status\":0,\"sections\":[]}");
        click(detail, R.id.r1_teaching_plan);
        CoursePlanStartActivity plan = follow(CoursePlanStartActivity.class);
        call("GET", "/api/trainingApi/coursePlan/201/instance/701");
        assertEquals("少儿体能教案", text(plan, R.id.tv_name));
        assertEquals("开始上课", text(plan, R.id.tv_start));

        server.answer("PUT", "/api/trainingApi/coursePlan/201/instance/start/701", "{\"catalogId\":61,\"catalogName\":\"第一课 热身\","
                + "\"planName\":\"少儿体能教案\",\"status\":1,\"startTs\":" + (System.currentTimeMillis() - 65_000) + ",\"sections\":[]}");
        click(plan, R.id.tv_start);
        call("PUT", "/api/trainingApi/coursePlan/201/instance/start/701");
        CoursePlanTrainingActivity training = follow(CoursePlanTrainingActivity.class);
        // the home screen's timer ticks the class time
        until("the class timer", () -> text(training, R.id.tv_name).startsWith("上课中"));

        server.answer("PUT", "/api/trainingApi/coursePlan/201/instance/complete/701", "{}");
        click(training, R.id.tv_status);
        // Completing asks for confirmation. After the PUT, the summary screen opens and the
        // training screen closes.
        tap(dialog(), "确认");
        call("PUT", "/api/trainingApi/coursePlan/201/instance/complete/701");
        assertEquals("课后点评", follow(CoursePlanSummaryActivity.class).titleBar.getTitle());
        assertTrue(training.isFinishing());
    }

    @Test
    public void pickARoomForTheBooking() {
        StudioScheduleSingleEditActivity form = bookingForm();
        server.answer("POST", "/api/center/classroom/201/listV2", "[{\"id\":5,\"name\":\"一号私教房\"},"
                + "{\"id\":6,\"name\":\"瑜伽室\",\"availableCheck\":{\"trainerName\":\"王教练\"}}]");
        click(form, R.id.rl_room);
        RoomListActivity rooms = follow(RoomListActivity.class);
        ServerStandIn.Call list = call("POST", "/api/center/classroom/201/listV2");
        // Rooms are requested with type=2 in the query, not in the body.
        assertEquals("type=2", list.query);
        // a room another trainer holds at that time can't be taken
        View held = row(rooms.recyclerview, 2);
        click(held.findViewById(R.id.v_select));
        // Selecting the held room leaves the list open. Selecting a free one closes it and fills
        // the form.
        assertFalse(rooms.isFinishing());
        click(row(rooms.recyclerview, 1).findViewById(R.id.v_select));
        assertTrue(rooms.isFinishing());
        assertEquals("一号私教房", text(form, R.id.tv_room));

        server.answer("POST", "/api/studioApi/reserve", "{}");
        click(form, R.id.tv_confirm);
        // The chosen room's id, 5, goes out as roomId.
        assertEquals(5, call("POST", "/api/studioApi/reserve").json().get("roomId").getAsLong());
    }

    @Test
    public void theRoomsInUseToday() {
        signIn(fixture("schedule_trainer.json"));
        ScheduleFragment tab = scheduleTab("[]");
        server.answer("POST", "/api/center/classroom/201/usedRooms", "[{\"id\":5,\"name\":\"一号私教房\",\"data\":["
                + "{\"id\":501,\"courseName\":\"私教减脂\",\"startTime\":\"10:00\",\"endTime\":\"11:00\"}]}]");
        // the room icon of the 日程 toolbar
        click(first(tab.toolBar, ImageButton.class));
        RoomUseInfoActivity rooms = follow(RoomUseInfoActivity.class);
        JsonObject query = call("POST", "/api/center/classroom/201/usedRooms").json();
        // Usage is asked for today, as yyyyMMdd in the body.
        assertEquals(DateUtils.getNowTime("yyyyMMdd"), query.get("date").getAsString());
        // a personal trainer sees the private courses' rooms
        assertEquals("[2]", query.get("courseTypes").toString());
        assertNotNull(find(rooms.mRoomView, "一号私教房"));
    }

    @Test
    public void aRoomsUsageByWeek() {
        StudioScheduleSingleEditActivity form = bookingForm();
        server.answer("POST", "/api/center/classroom/201/listV2", "[{\"id\":5,\"name\":\"一号私教房\"}]");
        click(form, R.id.rl_room);
        RoomListActivity rooms = follow(RoomListActivity.class);
        call("POST", "/api/center/classroom/201/listV2");
        // with(DayOfWeek.MONDAY) moves to the Monday of the current Monday-to-Sunday week and
        // never to the next one. LocalDate prints as yyyy-MM-dd inside the path.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        String path = "/api/center/classroom/201/getCourseInstanceForClassRoom/5/" + monday;
        // The course is dated Monday plus 2, a Wednesday, which the position checks below expect
        // inside rlWeek3.
        server.answer("GET", path, "[{\"id\":501,\"courseName\":\"私教减脂\",\"date\":\"" + monday.plusDays(2)
                + "\",\"startTime\":\"10:00\",\"endTime\":\"11:00\"}]");
        click(row(rooms.recyclerview, 1).findViewById(R.id.v_detail));
        RoomScheduleDayListActivity room = follow(RoomScheduleDayListActivity.class);
        // The first load is for the day view. Switching to the week sends the same path again with
        // endDate in the query.
        call("GET", path);
        click(room, R.id.rb_week);
        // the room's week, Monday to Sunday
        assertEquals("endDate=" + monday.plusDays(6), call("GET", path).query);
        ScheduleWeekView week = room.mScheduleWeekView;
        // below the controls (segmented group, month/year, week bar), in the rest of the screen
        assertTrue(week.getHeight() > 0 && week.getTop() >= room.weekCalendarView.getBottom());
        // first takes the earliest course item inside the week grid; its text is the start and end
        // time on two lines.
        ScheduleWeekItemView course = first(week.rlScheduleView, ScheduleWeekItemView.class);
        assertEquals("10:00\n11:00", course.tvName.getText().toString());
        // in Wednesday's column
        assertTrue(course.getWidth() > 0);
        assertTrue(course.getLeft() >= week.rlWeek3.getLeft() && course.getLeft() < week.rlWeek3.getRight());
    }

    /** 我的 › 预约设置 of a trainer whose setting holds one bookable period. */
    private ScheduleSettingActivity settings() {
        signIn(fixture("schedule_trainer.json"));
        server.answer("GET", "/api/trainer/setting", "{\"reservationSetting\":{\"allowEnabled\":true,\"cycleTime\":30,"
                + "\"breakTime\":15,\"reservationDay\":7,\"weekDay\":\"1\",\"multiPeriod\":[{\"beginTime\":\"09:00\",\"endTime\":\"12:00\"}]}}");
        IndexActivity index = openHome();
        click(index, R.id.rl_mine);
        // The last MineFragment found is kept. If none is attached, mine stays null and the click
        // below throws.
        MineFragment mine = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        click(mine.getView().findViewById(R.id.rl_schedule_setting));
        ScheduleSettingActivity setting = follow(ScheduleSettingActivity.class);
        // The interval text reflects cycleTime 30, so seeing it means the scripted setting has
        // been displayed.
        until("the setting", () -> "30分钟".equals(text(setting, R.id.tv_reservation_interval)));
        return setting;
    }

    @Test
    public void addABookablePeriodAndSave() {
        ScheduleSettingActivity setting = settings();
        // reservationDay 7 is shown as 7天.
        assertEquals("7天", text(setting, R.id.tv_open_days));
        click(setting, R.id.cl_add_time_range);
        TimePickerActivity period = follow(TimePickerActivity.class);
        // A new period starts at 12:00, where the only existing period ends, and runs to 22:00.
        assertEquals("12:00", text(period, R.id.tv_start_time));
        assertEquals("22:00", text(period, R.id.tv_end_time));
        click(period, R.id.tv_confirm);
        assertTrue(period.isFinishing());
        assertEquals(2, setting.timeRangeAdapter.getData().size());
        // Tapping 周三 adds day 3 to the saved "1", and the update then sends "1,3".
        tap(setting.rvTimeRepeat, "周三");

        server.answer("POST", "/api/trainer/setting/update", "{}");
        click(setting, R.id.tv_save);
        JsonObject sent = call("POST", "/api/trainer/setting/update").json().getAsJsonObject("reservationSetting");
        assertEquals("1,3", sent.get("weekDay").getAsString());
        // The added period comes second in multiPeriod, after 09:00-12:00.
        assertEquals("12:00", sent.getAsJsonArray("multiPeriod").get(1).getAsJsonObject().get("beginTime").getAsString());
        assertEquals("保存成功", toast());
    }

    @Test
    public void aPeriodOverlappingAnotherIsRefused() {
        ScheduleSettingActivity setting = settings();
        click(setting, R.id.cl_add_time_range);
        TimePickerActivity period = follow(TimePickerActivity.class);
        // the start wheel turned back to 11:00, inside 09:00-12:00
        NumberPicker hours = period.findViewById(period.getResources().getIdentifier("hour", "id", period.getPackageName()));
        // One hour back from the default start: 12 becomes 11, so 11:00-22:00 overlaps
        // 09:00-12:00.
        turn(hours, hours.getValue() - 1);
        assertEquals("11:00", text(period, R.id.tv_start_time));
        click(period, R.id.tv_confirm);
        assertEquals("时间段与已有时间段冲突：09:00-12:00", toast());
        // A refused period keeps the picker open.
        assertFalse(period.isFinishing());
    }
}
