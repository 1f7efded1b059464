/*
 * Lists the reserved course instances for one calendar day beside an agenda calendar. Picking a
 * day, pulling to refresh, tapping the empty layout or receiving a RefreshGroupCourseListEvent all
 * go through loadData. loadData asks the server for the picked day, or for the current day when
 * none is picked. getData keeps only the newest successful response by checking a request counter.
 * The launch extras set the mode: a traineeId of -1 adds a scheduling button and opens the group
 * course screen on item tap, and any other id opens course details for that trainee.
 */
package com.tortelin.consultant.ui.course;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ReservedCourseAdapter;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.event.RefreshGroupCourseListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.admin.course.CourseGroupActivity;
import com.tortelin.consultant.ui.admin.scheduling.groupCourse.SchedulingGroupCourseAddActivity;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.github.tibolte.agendacalendarview.AgendaCalendarView;
import com.github.tibolte.agendacalendarview.CalendarPickerController;
import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.DayItem;
import com.github.tibolte.agendacalendarview.utils.BusProvider;
import com.github.tibolte.agendacalendarview.utils.Events;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReservedCourseActivity extends BaseActivity implements CalendarPickerController, SwipeRefreshLayout.OnRefreshListener {
    @BindView(id = R.id.agenda_calendar_view)
    public AgendaCalendarView mAgendaCalendarView;
    /**
     * minDate and maxDate stay null until the delayed calendar setup in initData runs.
     */
    public Calendar                minDate;
    public Calendar                maxDate;

    @BindView(id = R.id.listView)
    public ListView mListView;
    public ReservedCourseAdapter adapter;
    @BindView(click = true, id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;

    public long traineeId;

    public boolean isTrainee;

    /**
     * The last day picked in the calendar; it is null until the first pick, so loads fall back to
     * the current date.
     */
    public DayItem dayItem;
    /**
     * Each accepted response replaces this list; rows are never appended to it.
     */
    public List<CourseInstanceLight> dataList = new ArrayList<>();
    /**
     * Incremented on each getData call; a success whose captured number no longer matches belongs
     * to an older request and is dropped.
     */
    private int requestSeq;
    /**
     * Fixed at the group type here, and only that type leads anywhere on item tap.
     */
    public int courseType = CourseType.Group.value();

    private void setEmptyLayout() {
        // An empty response shows the no-data image and hint instead of the list.
        if (dataList.size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorImag(R.mipmap.empty_note);
            emptyLayout.setErrorMessage(getString(R.string.empty_data_hint));
        } else {
            emptyLayout.dismiss();
        }
    }

    @Override
    public void onDaySelected(DayItem dayItem) {
        this.dayItem = dayItem;
        // Stops any pull-to-refresh spinner before the new day's load starts.
        mRefreshLayout.setRefreshing(false);
        loadData();
    }

    @Override
    public void onEventSelected(CalendarEvent event) {
    }

    @Override
    public void onScrollToDate(Calendar calendar) {
    }

    public Bundle mBundle = new Bundle();

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_reserved_course);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // The calendar is built 200 ms later, while the list adapter and the first load below run
        // at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                minDate = Calendar.getInstance();
                maxDate = Calendar.getInstance();
                // The range starts on day 1 of the month two months back and ends one year ahead;
                // from any day in month 5, the first day offered is day 1 of month 3.
                minDate.add(Calendar.MONTH, -2);
                minDate.set(Calendar.DAY_OF_MONTH, 1);
                maxDate.add(Calendar.YEAR, 1);
                List<CalendarEvent> eventList = new ArrayList<>();
                mAgendaCalendarView.init(eventList, minDate, maxDate, Locale.getDefault(), ReservedCourseActivity.this);
            }
        }, 200);
        adapter = new ReservedCourseAdapter(mListView, null);
        mListView.setAdapter(adapter);
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Bundle.getLong yields 0 when the key is missing, so a launch without a traineeId
            // takes the trainee branch, not the -1 branch.
            traineeId = mBundle.getLong("traineeId");
            isTrainee = mBundle.getBoolean("isTrainee");
        }
        loadData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mRefreshLayout.setOnRefreshListener(this);
        // traineeId is read here, so it reflects the launch extra only if initData has already
        // run.
        if (traineeId == -1) {
            titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titlebar.setRightText("排课");
            titlebar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showActivity(aty, SchedulingGroupCourseAddActivity.class);
                }
            });
        } else {
            titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        }
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any touch on the list realigns the calendar to the picked day; returning false still
        // lets the list handle the scroll and clicks.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollDate();
                return false;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList == null)
                    return;
                // Ignores positions past the end of dataList; for example, position 3 is ignored
                // when only indices 0 to 2 exist.
                if (dataList.size() - 1 < position)
                    return;
                if (courseType == CourseType.Group.value()) {
                    if (traineeId == -1) {//代表咨询师端
                        CourseGroupActivity.startActivity(aty, dataList.get(position));
                    } else {
                        CourseDetailActivity.startActivity(aty, dataList.get(position), traineeId);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.emptyLayout:
                // Tapping the empty layout shows the loading state, realigns the calendar and
                // retries the load for the same day.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                scrollDate();
                loadData();
                break;
        }
    }

    public static void startActivity(Activity activity, long traineeId, boolean isTrainee) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putBoolean("isTrainee", isTrainee);
        ((BaseActivity) activity).showActivity(activity, ReservedCourseActivity.class, bundle);
    }

    public void getData(final String dateStr) {
        // Example: picking one day and then another sends requests 1 and 2; if the first answer
        // arrives last, its seq of 1 differs from requestSeq 2 and it is ignored.
        final int seq = ++requestSeq;
        ServerApiManager.getInstance().getReservedCourseInstances(aty, courseType, dateStr, dateStr, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A failure keeps any rows already listed and shows the error state only when the
                // list is empty.
                if (dataList != null && dataList.size() > 0) {
                    emptyLayout.dismiss();
                } else {
                    emptyLayout.setErrorType(EmptyLayout.ERROR);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (seq != requestSeq) {
                    return;
                }
                dataList = JsonUtils.listObject(t, new TypeToken<List<CourseInstanceLight>>() {
                }.getType());
                adapter.refresh(dataList);
                setEmptyLayout();
            }
        });
    }

    /**
     * 按所选日期加载数据
     */
    public void loadData() {
        // The formatted date is sent as both the start and the end of the range, so the server is
        // asked for a single day.
        if (dayItem != null) {
            getData(DateUtils.getTimeStr(dayItem.getDate()));
        } else {
            getData(DateUtils.getNowTime());
        }
    }

    /**
     * 更新日期显示
     */
    public void scrollDate() {
        // Posts a list-touched event on the calendar library bus, then rebuilds the calendar on
        // the picked day; with no day picked, only the event is sent.
        BusProvider.getInstance().send(new Events.AgendaListViewTouchedEvent());
        if (dayItem != null) {
            mAgendaCalendarView.init(minDate, maxDate, Locale.getDefault(), DateUtils.date2Calendar(dayItem.getDate()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the destroyed activity no longer receives
        // refresh events.
        EventBus.getDefault().unregister(this); //解除订阅
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Reloads the list for the current day whenever this event is posted on the default bus.
     */
    @Subscribe
    public void onEvent(RefreshGroupCourseListEvent e) {
        loadData();
    }
}
