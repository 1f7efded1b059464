/*
 * Shows the trainer's schedule in a week view and opens a detail screen for a tapped entry. The
 * week view's date interpreter reports each visible date range through dateRange, which records
 * the range and posts a message delayed by one second. The handler then fetches agenda entries for
 * that range and converts them into week view events, which onMonthChange hands back whenever the
 * view asks. dateRange and the handler share canGetData and isGetData to decide whether a delayed
 * message should fetch, and tapped events are looked up by id in the last fetched list.
 */
package com.tortelin.consultant.ui.schedule;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alamkanak.weekview.DateTimeInterpreter;
import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.CourseInstanceType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.manager.ProposedMemberAgendaLightManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ScheduleWeekActivity extends BaseActivity implements WeekView.EmptyViewClickListener,
        WeekView.EmptyViewLongPressListener, WeekView.EventClickListener, MonthLoader.MonthChangeListener {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.weekView)
    public WeekView mWeekView;

    /**
     * The entries from the last successful fetch. getCourseById searches only this list, so a tap
     * can only match an entry from that fetch.
     */
    public List<ProposedMemberAgendaLight> weekDataList = new ArrayList<>();

    /**
     * Returned unchanged by onMonthChange for every year and month the view requests.
     */
    public List<WeekViewEvent> events = new ArrayList<>();

    /**
     * The range last reported by dateRange, which is sent with the next fetch. An empty string
     * means no range has been recorded.
     */
    public String startDate = "";
    public String endDate = "";

    /**
     * canGetData becomes true once dateRange reports the recorded range again unchanged. isGetData
     * is false from a new range until its fetch starts, so each new range is fetched once. Because
     * isGetData starts true, nothing is fetched before a range has been reported.
     */
    public boolean canGetData = false;
    public boolean isGetData = true;

    // Loads the week once the visible date range has settled
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: scrolling to a new range sets canGetData to false, so the message one
            // second later does nothing. When dateRange next reports the same range with isEqual,
            // canGetData becomes true, and the following message fetches and sets isGetData, so
            // later messages skip until the range changes.
            if (canGetData && !isGetData) {
                getScheduleWeekList();
                isGetData = true;
            }
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.schedule_week);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("周日程");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWeekView.setOnEventClickListener(this);
        mWeekView.setMonthChangeListener(this);
        mWeekView.setEmptyViewLongPressListener(this);
        mWeekView.setEmptyViewClickListener(this);
        setupDateTimeInterpreter(false);
    }

    private void getScheduleWeekList() {
        // If no range has been recorded yet, both ends come from DateUtils.getStateTime, called
        // with -7 and 7.
        if (startDate.equals("")) {
            startDate = DateUtils.getStateTime(-7);
            endDate = DateUtils.getStateTime(7);
        }
        // Requests still queued on the KJHttp instance are cancelled before this fetch is sent.
        KJHttp.getInstance(null).cancelAll();
        StudioRequest.getInstance().getScheduleWeekListUrl(aty, startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On failure the lists are left as they were, so the view keeps showing the
                // previous events.
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                weekDataList = JsonUtils.listObject(t, new TypeToken<List<ProposedMemberAgendaLight>>() {
                }.getType());
                events.clear();
                // agendaParse returns a new list, so events now points to a different object.
                // onMonthChange reads the field, so after notifyDatasetChanged the view receives
                // this new list.
                events = ProposedMemberAgendaLight.agendaParse(weekDataList);
                mWeekView.notifyDatasetChanged();
            }
        });
    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        // The event id is matched against each entry's id and instance id; see getCourseById.
        ProposedMemberAgendaLight agendaLight = getCourseById(event.getId());
        if (agendaLight != null) {
            // An entry without an instance id opens ScheduleDetailActivity, passed through the
            // shared manager rather than an intent extra. An entry with one opens the group detail
            // screen, with true only when its course instance type equals StudioCourse.
            if (agendaLight.getInstanceId() == null) {
                ProposedMemberAgendaLightManager.getInstance().setProposedMemberAgendaLight(agendaLight);
                showActivity(aty, ScheduleDetailActivity.class);
            } else {
                if (agendaLight.getCourseInstanceType().intValue() == CourseInstanceType.StudioCourse.value()) {
                    StudioScheduleGroupDetailActivity.getNewInstance(aty, agendaLight.getInstanceId(), true);
                } else {
                    StudioScheduleGroupDetailActivity.getNewInstance(aty, agendaLight.getInstanceId(), false);
                }
            }
        } else {
            ViewInject.toast("找不到该课程");
        }
    }

    @Override
    public void onEmptyViewLongPress(Calendar time) {

    }

    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        return events;
    }

    private void setupDateTimeInterpreter(final boolean shortDate) {
        mWeekView.setDateTimeInterpreter(new DateTimeInterpreter() {
            @Override
            public String interpretDate(Calendar date) {
                // Only the two-digit day of the month is returned, for example "07"; weekday names
                // come from interpretWeek.
                SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                String weekday = weekdayNameFormat.format(date.getTime());
                SimpleDateFormat format = new SimpleDateFormat("dd", Locale.getDefault());
                return format.format(date.getTime());
            }

            @Override
            public String interpretTime(int hour) {
                Calendar currentTime = Calendar.getInstance();
                // Minutes are fixed at zero, so hour 9 is labelled "09:00".
                currentTime.set(Calendar.HOUR_OF_DAY, hour);
                currentTime.set(Calendar.MINUTE, 0);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    return sdf.format(currentTime.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public String interpretWeek(Calendar week) {
                SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                return weekdayNameFormat.format(week.getTime());
            }

            @Override
            public void dateRange(String startDateRange, String endDateRange, boolean isEqual) {
                // The range counts as settled when it matches the recorded one and isEqual is set,
                // or when the reported start is empty. Any other range is recorded and marks a
                // fetch as pending, but one that cannot run yet. Every call posts a delayed
                // message either way.
                if ((startDate.equals(startDateRange) && endDate.equals(endDateRange) && isEqual) || startDateRange.equals("")) {
                    canGetData = true;
                } else {
                    startDate = startDateRange;
                    endDate = endDateRange;
                    isGetData = false;
                    canGetData = false;
                }
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        });
    }

    @Override
    public void onEmptyViewClicked(Calendar date) {

    }

    /**
     * Checks entries in list order and returns the first whose id, or failing that whose instance
     * id, equals the given id. An instance-id match on an earlier entry therefore wins over an id
     * match on a later one. It returns null when nothing matches, and onEventClick then shows a
     * toast.
     */
    private ProposedMemberAgendaLight getCourseById(long id) {
        for (ProposedMemberAgendaLight agendaLight : weekDataList) {
            if (agendaLight.getId() != null && agendaLight.getId().longValue() == id) {
                return agendaLight;
            } else if (agendaLight.getInstanceId() != null && agendaLight.getInstanceId().longValue() == id) {
                return agendaLight;
            }
        }
        return null;
    }
}
