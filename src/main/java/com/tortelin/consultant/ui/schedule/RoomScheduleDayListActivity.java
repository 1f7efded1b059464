/*
 * Shows the lessons booked in one classroom, either as a single-day list or as a seven-day week,
 * switched by a segmented control and driven by a week calendar strip. initData reads the room
 * from the intent, wires the calendar and segment listeners and loads the current week first.
 * getListData and getWeekData both cancel pending requests on the shared KJHttp instance, then ask
 * ClassRoomRequest for the room's lessons and hand the parsed list to their view. A
 * RoomScheduleClickEvent arriving over EventBus is turned into a SelectRoomEvent for this room,
 * and both this screen and RoomListActivity are closed.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alamkanak.weekview.WeekViewEvent;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.trainingTrainer.CenterClassRoom;
import com.tortelin.consultant.event.RoomScheduleClickEvent;
import com.tortelin.consultant.event.studio.SelectRoomEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.ClassRoomRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ScheduleDayView;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.schedule.ScheduleWeekView;
import com.tortelin.weekviewbar.OnCalendarClickListener;
import com.tortelin.weekviewbar.WeekCalendarView;
import com.google.gson.reflect.TypeToken;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 上课场地
 */
public class RoomScheduleDayListActivity extends BaseActivity {

  /**
   * Opening with only an id leaves centerClassRoom null, so the title falls back to the generic
   * text and onEvent ignores slot clicks.
   */
  public static void getNewInstance(Activity aty, int roomId) {
    Bundle extras = new Bundle();
    extras.putInt("roomId", roomId);
    ((BaseActivity) aty).showActivity(aty, RoomScheduleDayListActivity.class, extras);
  }

  /**
   * Passing the whole room sets the title from its name and lets a tapped slot be sent back as a
   * SelectRoomEvent.
   */
  public static void getNewInstance(Activity aty, CenterClassRoom centerClassRoom) {
    Bundle extras = new Bundle();
    extras.putParcelable("centerClassRoom", centerClassRoom);
    ((BaseActivity) aty).showActivity(aty, RoomScheduleDayListActivity.class, extras);
  }

  @BindView(id = R.id.title_bar) public TitleBar titlebar;
  @BindView(id = R.id.sdv) public ScheduleDayView mScheduleDayView;
  @BindView(id = R.id.sdw) public ScheduleWeekView mScheduleWeekView;
  @BindView(id = R.id.weekCalendarView) public WeekCalendarView weekCalendarView;
  @BindView(id = R.id.tv_year) public TextView tvYear;
  @BindView(id = R.id.tv_month) public TextView tvMonth;
  @BindView(id = R.id.segmentedGroup) public SegmentedGroup segmentedGroup;

  public CenterClassRoom centerClassRoom;
  public int roomId;
  /**
   * Selected day for the day view, kept in the display form yyyy年MM月dd日 and converted to yyyyMMdd
   * only when a request is built.
   */
  public String currentDate;
  /**
   * First day of the shown week in yyyy-MM-dd form, from DateUtils.getWeekFirstDayByDate; endDate
   * is six days after it.
   */
  public String startWeekDate;
  public String endDate;

  public List<CourseInstanceLight> schedules = new ArrayList<>();

  @Override public void setRootView() {
    setContentView(R.layout.schedule_room);
  }

  @Override public void initData() {
    super.initData();
    Utils.setColorPrimaryTheme(aty);

    titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
    titlebar.setLeftBackground(R.mipmap.ic_back);
    titlebar.setLeftListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    titlebar.setPrimaryTheme();

    // Must stay paired with the unregister in onDestroy; without registration onEvent never
    // receives slot clicks.
    EventBus.getDefault().register(this);

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      centerClassRoom = extras.getParcelable("centerClassRoom");
      roomId = extras.getInt("roomId");
    }

    // When both extras are present, the room's own id overrides the plain roomId extra.
    if (centerClassRoom != null) {
      roomId = centerClassRoom.getId();
      titlebar.setTitle(centerClassRoom.getName());
    } else {
      titlebar.setTitle("上课场地");
    }
    currentDate = DateUtils.getNowTime("yyyy年MM月dd日");

    weekCalendarView.setOnCalendarClickListener(new OnCalendarClickListener() {
      @Override public void onClickDate(int year, int month, int day) {
        // The calendar reports months zero-based, and getDateStr adds one, so month 0 and day 5
        // give the suffix 0105 before reformatting to the display form.
        currentDate = DateUtils.timestamp2Str(DateUtils.str2Timestamp(getDateStr(year, month, day), "yyyyMMdd"), "yyyy年MM月dd日");
        tvYear.setText(year + "");
        tvMonth.setText(Utils.getStr(month + 1) + "月");
        // Only the day view reloads on a date tap; in week mode the tap just updates the year and
        // month labels.
        if (mScheduleWeekView.getVisibility() == View.GONE) {
          getListData();
        }
      }

      @Override public void onPageChange(int year, int month, int day) {
        tvYear.setText(year + "");
        tvMonth.setText(Utils.getStr(month + 1) + "月");
        // A page swipe moves startWeekDate to the first day of the new week, converted from
        // yyyyMMdd to the dash form that getWeekData and addDay2 use.
        startWeekDate = DateUtils.str2Str(DateUtils.getWeekFirstDayByDate(DateUtils.getDateStr(year, month, day), "yyyyMMdd"), "yyyyMMdd", "yyyy-MM-dd");
        if (mScheduleWeekView.getVisibility() == View.VISIBLE) {
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              getWeekData();
            }
          }, 100);
        }
      }
    });

    segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any checked id other than rb_day is treated as week mode.
        if (id == R.id.rb_day) {
          mScheduleDayView.setVisibility(View.VISIBLE);
          mScheduleWeekView.setVisibility(View.GONE);
          getListData();
        } else {
          mScheduleDayView.setVisibility(View.GONE);
          mScheduleWeekView.setVisibility(View.VISIBLE);
          getWeekData();
        }
      }
    });

    tvYear.setText(DateUtils.getNowTime("yyyy"));
    tvMonth.setText(DateUtils.getNowTime("MM月"));
    startWeekDate = DateUtils.getWeekFirstDayByDate(DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");

    // Only the week is requested at start; the day list is first fetched when rb_day is checked,
    // or on a date tap while the week view is gone.
    getWeekData();
  }

  @Override public void onDestroy() {
    super.onDestroy();

    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(RoomScheduleClickEvent events) {

    // Without a CenterClassRoom there is nothing to send, so the click is dropped and the screen
    // stays open.
    if (centerClassRoom == null) return;
    EventBus.getDefault().post(new SelectRoomEvent(centerClassRoom, events.getDate(), events.getTime()));
    // The room list is finished through the activity stack as well as this screen, so both leave
    // after the room, date and time are posted.
    KJActivityStack.create().finishActivity(RoomListActivity.class);
    finish();
  }

  /**
   * Builds yyyyMMdd from a zero-based month, zero-padding month and day below 10; month 8 and day
   * 3 give the suffix 0903. The year is appended unpadded.
   */
  private String getDateStr(int year, int month, int day) {
    StringBuilder sb = new StringBuilder();
    sb.append(year);
    month += 1;
    if (month < 10) {
      sb.append("0");
    }
    sb.append(month);
    if (day < 10) {
      sb.append("0");
    }
    sb.append(day);
    return sb.toString();
  }

  public void getListData() {
    KJHttp kjh = KJHttp.getInstance(null);
    // cancelAll drops every pending request on the shared client, not only this screen's, so an
    // earlier load still in flight is abandoned before the new one starts.
    kjh.cancelAll();

    String date = DateUtils.timestamp2Str(DateUtils.str2Timestamp(currentDate, "yyyy年MM月dd日"), "yyyyMMdd");
    // The null end date marks a single-day request, unlike getWeekData, which passes a range.
    ClassRoomRequest.getInstance().getCourseInstanceForClassRoom(aty, roomId, date, null, new HttpCallBack() {
      @Override public void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        ViewInject.toast(strMsg);
      }

      @Override public void onFinish() {
        super.onFinish();
      }

      @Override public void onSuccess(String t) {
        super.onSuccess(t);
        schedules = JsonUtils.arrayListObject(t, new TypeToken<List<CourseInstanceLight>>() {}.getType());
        mScheduleDayView.initUI(schedules, currentDate);
      }
    });
  }

  public List<WeekViewEvent> events = new ArrayList<>();

  public void getWeekData() {
    // Adding 6 days gives an inclusive seven-day span starting at startWeekDate.
    endDate = DateUtils.addDay2(startWeekDate, 6, "yyyy-MM-dd");
    // The week view is reset with a null list before the request, so lessons of the previous week
    // are not shown while the new week loads.
    mScheduleWeekView.initUI(null, startWeekDate, true);
    KJHttp kjh = KJHttp.getInstance(null);
    kjh.cancelAll();
    ClassRoomRequest.getInstance().getCourseInstanceForClassRoom(aty, roomId, startWeekDate, endDate, new HttpCallBack() {
      @Override public void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        ViewInject.toast(strMsg);
      }

      @Override public void onFinish() {
        super.onFinish();
      }

      @Override public void onSuccess(String t) {
        super.onSuccess(t);
        schedules = JsonUtils.arrayListObject(t, new TypeToken<List<CourseInstanceLight>>() {}.getType());
        // clear only empties the old list object; the next line then replaces events with the
        // newly parsed list.
        events.clear();
        events = CourseInstanceLight.parse(schedules);
        mScheduleWeekView.initUI(events, startWeekDate, true);
      }
    });
  }
}
