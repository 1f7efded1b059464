/*
 * Shows the signed-in user's schedule as a calendar with either a day list or a week grid, and
 * launches the screens for adding or opening agenda items. Picking a calendar day sets selectDay
 * (and startWeekDate in week mode), then getData loads that day's list or getScheduleWeekList
 * loads seven days. Both store the parsed ProposedMemberAgendaLight items in the shared data
 * field, which feeds one of two list adapters or the WeekViewEvent list. The toolbar menu is
 * picked from the center's settings, and its items and several EventBus events lead to the same
 * edit and detail screens. Views must be bound before initData runs, and the EventBus registration
 * made there is undone in onDestroy.
 */
package com.tortelin.consultant.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekViewEvent;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ScheduleNewAdapter;
import com.tortelin.consultant.adapter.schedule.ScheduleGroupClassAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CenterTrainerPersonalSetting;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.domain.TabEntity;
import com.tortelin.consultant.enums.CourseInstanceType;
import com.tortelin.consultant.enums.MemberType;
import com.tortelin.consultant.enums.ProposedMemberAgendaType;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.event.CallPhoneEvent;
import com.tortelin.consultant.event.CenterStopUseEvent;
import com.tortelin.consultant.event.ChangeCenterEvent;
import com.tortelin.consultant.event.ScheduleAddEvent;
import com.tortelin.consultant.event.ScheduleDetailEvent;
import com.tortelin.consultant.event.admin.AddScheduleEvent;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.manager.ProposedMemberAgendaLightManager;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.followup.TraineeAddFollowUpActivity;
import com.tortelin.consultant.ui.schedule.RoomUseInfoActivity;
import com.tortelin.consultant.ui.schedule.ScheduleDetailActivity;
import com.tortelin.consultant.ui.schedule.ScheduleEditActivity;
import com.tortelin.consultant.ui.schedule.ScheduleOtherDetailActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupEditActivity;
import com.tortelin.consultant.ui.schedule.TeamScheduleActivity;
import com.tortelin.consultant.ui.schedule.TeamScheduleActivity2;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.utils.DuplicateRequestUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.schedule.ScheduleWeekView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import app.helper.AppHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the calendar, refresh and week-view month callbacks itself, so this one instance is
 * the listener that initData wires up.
 */
public class ScheduleFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, MonthLoader.MonthChangeListener {
    /**
     * Static, so the value is shared by every instance and survives recreation;
     * getScheduleSettingInfo overwrites it from the trainer setting, and scrollToBeginTime reads
     * it.
     */
    public static String beginTime = "05:00";
    /**
     * Codes matched against ScheduleAddEvent.getMethod() in onEvent(ScheduleAddEvent); any value
     * other than 0, 1 or 2, including TEAM_SCHEDULE, opens the team schedule screen.
     */
    public static int ADD_OTHER_EVENT = 0;
    public static int ADD_FOLLOW_UP_EVENT = 1;
    public static int ADD_TRAINEE_FOLLOW_UP_EVENT = 2;
    public static int TEAM_SCHEDULE = 3;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(id = R.id.toolBar)
    public Toolbar toolBar;
    @BindView(id = R.id.tv_title)
    public TextView tv_title;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * click = true goes with the onClick handler below, which retries loading when the empty view
     * is tapped.
     */
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout emptyLayout;
    @BindView(id = R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(id = R.id.calendarLayout)
    public CalendarLayout mCalendarLayout;
    @BindView(id = R.id.tv_month)
    public TextView tv_month;
    @BindView(id = R.id.ll_calendar)
    public LinearLayout llCalendar;
    @BindView(id = R.id.segmentedGroup)
    public SegmentedGroup mSegmentedGroup;
    @BindView(id = R.id.weekView)
    public ScheduleWeekView mWeekView;
    @BindView(id = R.id.tabLayout)
    public CommonTabLayout tabLayout;
    /**
     * The selected day as yyyy-MM-dd; it is the day for getData and the date prefix for each new
     * agenda opened from the menu.
     */
    public String selectDay;
    public ScheduleNewAdapter adapter;
    /**
     * First day of the displayed week as yyyy-MM-dd, worked out by DateUtils.getWeekFirstDayByDate
     * from today and then from each calendar selection made in week mode.
     */
    public String startWeekDate;
    /**
     * Together with isGetData, decides whether mHandler reloads the week: only when canGetData is
     * true and isGetData is false.
     */
    public boolean canGetData = false;
    public boolean isGetData = true;
    /**
     * Last day of the week range, set to startWeekDate plus six days on each week request.
     */
    public String endDate = "";
    /**
     * Week-view events built from the latest week response and returned by onMonthChange.
     */
    public List<WeekViewEvent> events = new ArrayList<>();
    public boolean isForeground = false;
    /**
     * Holds whichever response arrived last, day list or week list, so getCourseById searches the
     * most recent of the two.
     */
    public List<ProposedMemberAgendaLight> data = new ArrayList<>();
    public Bundle mBundle = new Bundle();
    /**
     * When set, onResume clears it and offers to record a call follow-up for memberType and
     * traineeId.
     */
    public boolean isShowFollowupDialog = false;
    public int memberType;
    public long traineeId;
    /**
     * Titles of the visible toolbar menu items, collected once on the first AddScheduleEvent and
     * reused afterwards.
     */
    public List<String> longPressHint = new ArrayList<>();
    /**
     * Set once the week view has scrolled to beginTime, so later week reloads keep the user's
     * scroll position.
     */
    public boolean hasScrolledToBeginTime = false;
    public CenterTrainerPersonalSetting centerTrainerPersonalSetting;
    /**
     * On any message it reloads the week at most once, then sets isGetData so that further
     * messages do nothing until the flag is cleared.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (canGetData && !isGetData) {
                getScheduleWeekList();
                isGetData = true;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initData because initData uses the annotated fields straight
        // away.
        View view = inflater.inflate(R.layout.activity_schedule, container, false);
        AnnotateUtil.initBindView(this, view);
        initData();
        return view;
    }

    /**
     * Tab titles and tab entities for the two-tab layout: index 0 is the user's own agenda and any
     * other index is the class timetable.
     */
    public ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    public String[] mTitles = {"我的日程", "班级课表"};
    /**
     * Second adapter for the class timetable tab; it shares mRecyclerView with adapter, and
     * getData swaps between them.
     */
    public ScheduleGroupClassAdapter scheduleGroupClassAdapter;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // Registering here means every @Subscribe handler below can fire from this point on, even
        // before any data has loaded.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.schedule);
        tabLayout.setVisibility(View.GONE);
        // Club type 4 gets the widest menu choice: the tab bar is only for training trainers, and
        // the menu depends on the personal-trainer and training-trainer flags together.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4) {
            if (AppHelper.isTrainingTrainer()) {
                tabLayout.setVisibility(View.VISIBLE);
            }
            if (UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer() && AppHelper.isTrainingTrainer()) {
                toolBar.inflateMenu(R.menu.schedule_menu_3);
            } else if (UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer()) {
                toolBar.inflateMenu(R.menu.schedule_menu_4);
            } else if (AppHelper.isTrainingTrainer()) {
                if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCard()) {
                    toolBar.inflateMenu(R.menu.schedule_menu_5);
                } else {
                    toolBar.inflateMenu(R.menu.schedule_menu);
                }
            } else if (UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
                toolBar.inflateMenu(R.menu.schedule_menu_6);
                toolBar.getMenu().removeItem(R.id.add_training_course);
            }
            toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    // Every item in this branch is blocked when the center does not allow adding
                    // agendas from the app; the menu click is still consumed.
                    if (!UserInfoManager.getInstance().getFitnessCenter().getEnableTrainerAddAgendaForApp()) {
                        ViewInject.toast(" 无法操作！场馆已限制添加课程和其他日程");
                        return true;
                    }
                    int i = item.getItemId();
                    if (i == R.id.add_other_event) {
                        ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.Remind.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.ProposedMember.value(), "其他预约");
                    } else if (i == R.id.add_schedule) {
                        //准会员跟进
                        ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.MemberFollowup.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.ProposedMember.value(), "添加准会员跟进");
                    } else if (i == R.id.add_trainee_schedule) {
                        //会员跟进
                        ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.MemberFollowup.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.Member.value(), "添加会员预约");
                    } else if (i == R.id.add_course_schedule) {
                        //团课课程预约
                        StudioScheduleGroupEditActivity.getNewInstance(mActivity, selectDay, false);
                    } else if (i == R.id.add_personal_course_schedule) {
                        //教练预约
                        SelectTraineeActivity.getNewInstance(mActivity, 5, selectDay);
                    } else if (i == R.id.add_personal_course_schedule_to_many) {
                        //教练批量预约
                        StudioScheduleGroupEditActivity.getNewInstance(mActivity, selectDay, true);
                    }
                    return true;
                }
            });
        } else {
            // Valid consultants also get a navigation icon that opens the team schedule; the
            // training-course item is kept only if the center has training trainers.
            if (UserInfoManager.getInstance().getFitnessCenter().isValidConsultant()) {
                toolBar.inflateMenu(R.menu.schedule_menu_6);
                toolBar.setNavigationIcon(R.mipmap.ic_team);
                toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showActivity(mActivity, TeamScheduleActivity2.class);
                    }
                });
                if (!UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer()) {
                    toolBar.getMenu().removeItem(R.id.add_training_course);
                }
            } else if (AppHelper.isTrainingTrainer()) {
                toolBar.inflateMenu(R.menu.schedule_menu_2);
            }
            toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int i = item.getItemId();
                    if (i == R.id.add_training_course) {
                        StudioScheduleGroupEditActivity.getNewInstance(mActivity, selectDay, false);
                    } else if (i == R.id.add_other_event) {
                        ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.Remind.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.ProposedMember.value(), "其他预约");
                    } else if (i == R.id.add_schedule) {
                        //准会员跟进
                        ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.MemberFollowup.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.ProposedMember.value(), "添加准会员跟进");
                    } else if (i == R.id.add_trainee_schedule) {
                        //会员跟进
                        ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.MemberFollowup.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.Member.value(), "添加会员跟进");
                    }
                    return true;
                }
            });
        }
        // Runs after both branches above and, when its condition holds, replaces any navigation
        // icon and click handler set there with the room-usage screen.
        if (AppHelper.getCenterClubType() == 4 && (UserInfoManager.getInstance().getCenter().getPersonalTrainer() || UserInfoManager.getInstance().getCenter().getTrainingTrainer())) {
            toolBar.setNavigationIcon(R.mipmap.ic_ground_detail);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showActivity(mActivity, RoomUseInfoActivity.class);
                }
            });
        }
        // Tab data is set even when the tab bar is hidden, so getCurrentTab() still gives a value
        // that getData and setEmptyLayout can read.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any tab switch reloads the day list; the current tab index becomes part of both
                // the request and its duplicate key.
                getData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts on today, so the first getData below loads today's list and the first week
        // request starts from today's week.
        selectDay = DateUtils.getNowTime("yyyy-MM-dd");
        tv_month.setText(DateUtils.getNowTime("MM月"));
        startWeekDate = DateUtils.getWeekFirstDayByDate(DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        adapter = new ScheduleNewAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //向上滚动
                if (dy > 0) {
                    if (mCalendarLayout.isExpand()) {
                        mCalendarLayout.shrink();
                    }
                }
            }
        });

        //班级课程adapter
        scheduleGroupClassAdapter = new ScheduleGroupClassAdapter(null);
        scheduleGroupClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taking over a class needs confirmation; only a result of 1 from the dialog calls
                // changeTrainer for that row.
                UIHelper.create().getHintDialog(mActivity, "您确认将此节课设置给自己来上课吗？", "确认", "取消", 1, new CallBack() {
                    @Override
                    public void finish(int result) {
                        super.finish(result);
                        if (result == 1) {
                            changeTrainer(position);
                        }
                    }
                });
            }
        });
        // First load happens before the refresh listener is attached, so this request does not
        // come from a pull-to-refresh.
        getData();
        mRefreshLayout.setOnRefreshListener(this);
        llCalendar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCalendarLayout.isExpand()) {
                    mCalendarLayout.shrink();
                } else {
                    mCalendarLayout.expand();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with no instanceId are agenda entries: the item is put in
                // ProposedMemberAgendaLightManager, then follow-ups open the follow-up detail and
                // other types open the general detail screen.
                if (ScheduleFragment.this.adapter.getItem(position).getInstanceId() == null) {
                    ProposedMemberAgendaLightManager.getInstance().setProposedMemberAgendaLight(ScheduleFragment.this.adapter.getItem(position));
                    if (ScheduleFragment.this.adapter.getItem(position).getType() == ProposedMemberAgendaType.MemberFollowup.value()) {
                        showActivity(mActivity, ScheduleDetailActivity.class);
                    } else {
                        showActivity(mActivity, ScheduleOtherDetailActivity.class);
                    }
                } else {
                    // Course items set AppContext.centerId to the item's center before opening the
                    // course detail; the boolean says whether it is a studio course.
                    AppContext.centerId = ScheduleFragment.this.adapter.getItem(position).getCenterId();
                    if (ScheduleFragment.this.adapter.getItem(position).getCourseInstanceType() == CourseInstanceType.StudioCourse.value()) {
                        StudioScheduleGroupDetailActivity.getNewInstance(mActivity, ScheduleFragment.this.adapter.getItem(position).getInstanceId(), true);
                    } else {
                        StudioScheduleGroupDetailActivity.getNewInstance(mActivity, ScheduleFragment.this.adapter.getItem(position).getInstanceId(), false);
                    }
                }
            }
        });
        // The day/week switch is only offered to club type 4, training trainers and group
        // trainers; other users keep the plain title and stay on the day list.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4 || AppHelper.isTrainingTrainer() || UserInfoManager.getInstance().getFitnessCenter().getGroupTrainer()) {
            tv_title.setVisibility(View.GONE);
            mSegmentedGroup.setVisibility(View.VISIBLE);
        } else {
            mSegmentedGroup.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
        }
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Day mode shows the list, brings the tab bar back only for club type 4
                    // training trainers, and reloads the selected day.
                    case R.id.rb_day:
                        mWeekView.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4 && AppHelper.isTrainingTrainer()) {
                            tabLayout.setVisibility(View.VISIBLE);
                        }
                        getData();
                        break;
                    // Week mode hides the tab bar, because the week view only shows the user's own
                    // schedule and ignores the tab index.
                    case R.id.rb_week:
                        mWeekView.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                        getScheduleWeekList();
                        break;
                    default:
                        break;
                }
            }
        });
        getScheduleSettingInfo();
    }

    /**
     * Fetches the trainer's reservation settings only for club type 4 centers with personal
     * trainers and app reservation setup enabled; otherwise beginTime keeps its current value.
     */
    private void getScheduleSettingInfo() {
        if (AppHelper.getCenterClubType() != 4) return;
        if (!UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer()) return;
        if (!UserInfoManager.getInstance().getFitnessCenter().getEnableAppSetupReservation()) return;
        ServerApiManager.getInstance().getTrainerSetting(mActivity, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives after the fragment is detached is ignored.
                if (isDetached()) return;
                // A parse failure or missing setting is swallowed, which leaves beginTime as it
                // was.
                try {
                    centerTrainerPersonalSetting = JsonUtils.object(t, CenterTrainerPersonalSetting.class);
                    beginTime = centerTrainerPersonalSetting.getReservationSetting().getBeginTime();
                } catch (Exception e) {

                }
            }
        });
    }

    private void getScheduleWeekList() {
        // The range covers seven days in total: the first day plus six.
        endDate = DateUtils.addDay2(startWeekDate, 6, "yyyy-MM-dd");
        // The grid is reset to an empty week first, so old events do not show while the new week
        // loads.
        mWeekView.initUI(null, startWeekDate, false);
        // Requests registered under "/schedule/" are cancelled, so a week chosen earlier cannot
        // arrive after a newer one and overwrite it.
        KJHttp.getInstance(null).cancel("/schedule/");
        StudioRequest.getInstance().getScheduleWeekListUrl(mActivity, startWeekDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty layout is dismissed whether the request succeeded or failed.
                if (emptyLayout != null) emptyLayout.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips the update when the week view is no longer bound.
                if (mWeekView == null) return;
                data = JsonUtils.listObject(t, new TypeToken<List<ProposedMemberAgendaLight>>() {
                }.getType());
                // The old list is cleared and then replaced by a new list from agendaParse, so
                // onMonthChange returns the new events from now on.
                ScheduleFragment.this.events.clear();
                events = ProposedMemberAgendaLight.agendaParse(data);
                mWeekView.initUI(events, startWeekDate, false);
                scrollToBeginTime();
            }
        });
    }


    /**
     * Assigns the class at this row of the timetable adapter to the current user; a progress
     * dialog covers the request and onFinish closes it.
     */
    public void changeTrainer(int position) {

        showProgressDialog();
        StudioRequest.getInstance().changeTrainer(mActivity, scheduleGroupClassAdapter.getItem(position).getInstanceId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isDetached()) return;

                // On the class tab the row is updated in place with the account's id and name, and
                // only that row is redrawn instead of reloading the list; errors here are
                // swallowed.
                if (tabLayout.getCurrentTab() != 0) {
                    try {
                        scheduleGroupClassAdapter.getItem(position).setTrainerId(UserInfoManager.getInstance().getAccount().getId());

                        scheduleGroupClassAdapter.getItem(position).setTrainerName(UserInfoManager.getInstance().getAccount().getName());
                        scheduleGroupClassAdapter.notifyItemChanged(position);
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * Loads the selected day for the current tab, then hands the result to the adapter for that
     * tab.
     */
    public void getData() {
        // The key joins center id, selected day and tab index, for example
        // "scheduleGetData:12:yyyy-MM-dd:1". A repeat of the same center, day and tab is dropped
        // while its request is still running.
        // Switching tab or day produces a new key, so the request goes through.
        final String requestKey = AppHelper.startBuilder("scheduleGetData:").append(UserInfoManager.getInstance().getCenterId()).append(":").append(selectDay).append(":").append(tabLayout.getCurrentTab()).toString();
        boolean isDuplicate = DuplicateRequestUtils.isDuplicate(this, requestKey);
        if (isDuplicate) {
            // A dropped duplicate must still end any pull-to-refresh animation, or the spinner
            // would keep spinning.
            stopRefreshAnim();
            return;
        }
        // The loading state shows until setEmptyLayout runs on success or failure.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        StudioRequest.getInstance().getScheduleList(mActivity, selectDay, tabLayout.getCurrentTab(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Failure releases the key here, so a retry of the same center, day and tab
                // is not treated as a duplicate.
                DuplicateRequestUtils.reset(ScheduleFragment.this, requestKey);
                ViewInject.toast(strMsg);
                setEmptyLayout();
            }

            @Override
            public void onFinish() {
                // The refresh indicators stop here for both success and failure; the null check
                // covers responses that arrive after the views are gone.
                super.onFinish();
                if (mRefreshLayout != null) {
                    mRefreshLayout.setLoading(false);
                    mRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The key is released on success as well, so the same day and tab can be refreshed
                // again.
                DuplicateRequestUtils.reset(ScheduleFragment.this, requestKey);
                data = (List<ProposedMemberAgendaLight>) JsonUtils.object(t, new TypeToken<List<ProposedMemberAgendaLight>>() {
                }.getType());
                // Tab 0 sorts the items into the agenda adapter; any other tab loads them unsorted
                // into the timetable adapter. The matching adapter is set on the shared
                // RecyclerView each time.
                if (tabLayout.getCurrentTab() == 0) {
                    adapter.sortData(data);
                    mRecyclerView.setAdapter(adapter);
                } else {
                    scheduleGroupClassAdapter.setNewData(data);
                    mRecyclerView.setAdapter(scheduleGroupClassAdapter);
                }
                setEmptyLayout();

            }
        });
    }


    /**
     * Picks the adapter by current tab, as getData does, and shows the no-data image and message
     * when it has no items; otherwise the empty layout is hidden.
     */
    private void setEmptyLayout() {
        BaseQuickAdapter currentAdapter;
        if (tabLayout.getCurrentTab() == 0) {
            currentAdapter = adapter;
        } else {
            currentAdapter = scheduleGroupClassAdapter;
        }
        if (currentAdapter.getData().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorImag(R.mipmap.ic_empty_4);
            emptyLayout.setErrorMessage(mActivity.getString(R.string.empty_data_hint));
        } else {
            emptyLayout.dismiss();
        }
    }


    /**
     * Stops both loading and refreshing on the UI thread; the inner null check is needed because
     * the runnable runs later, when the view may be gone.
     */
    private void stopRefreshAnim() {
        // 重置下拉刷新
        if (mRefreshLayout != null && mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setLoading(false);
                        mRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emptyLayout:
                // Tapping the empty view retries the day list with the loading state shown first.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getData();
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Builds selectDay in yyyy-MM-dd form by zero-padding month and day: month 3 becomes "03",
     * while day 12 stays "12".
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        String monthStr = calendar.getMonth() + "";
        if (calendar.getMonth() < 10) {
            monthStr = AppHelper.concatTwo("0", monthStr);
        }
        String dayStr = calendar.getDay() + "";
        if (calendar.getDay() < 10) {
            dayStr = AppHelper.concatTwo("0", dayStr);
        }
        selectDay = calendar.getYear() + "-" + monthStr + "-" + dayStr;
        tv_month.setText(monthStr + "月");
        // With the week view hidden the day list reloads; otherwise the week start is taken from
        // the chosen day and the week request is posted 100 ms later.
        if (mWeekView.getVisibility() == View.GONE) {
            getData();
        } else {
            startWeekDate = DateUtils.getWeekFirstDayByDate(selectDay, "yyyy-MM-dd");
            mWeekView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getScheduleWeekList();
                }
            }, 100);
        }
    }

    @Override
    public void onYearChange(int year) {

    }


    /**
     * Without a thread mode, EventBus calls this on the posting thread; it reloads whichever view
     * is visible, the week grid or the day list.
     */
    @Subscribe
    public void onEvent(ScheduleUpdateEvent event) {
        if (mWeekView.getVisibility() == View.VISIBLE) {
            getScheduleWeekList();
        } else {
            getData();
        }
    }

    @Subscribe
    public void onEvent(CallPhoneEvent event) {
        // memberType and traineeId are kept for the follow-up prompt in onResume after the call.
        memberType = event.getMemberType();
        traineeId = event.getTraineeId();
        Utils.callPhone(mActivity, event.getPhone(), null);
    }

    @Subscribe
    public void onEvent(ScheduleAddEvent event) {
        if (event.getMethod() == ADD_OTHER_EVENT) {
            //其他预约
            ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.Remind.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.ProposedMember.value(), "其他预约");
        } else if (event.getMethod() == ADD_FOLLOW_UP_EVENT) {
            //准会员跟进
            ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.MemberFollowup.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.ProposedMember.value(), "添加准会员跟进");
        } else if (event.getMethod() == ADD_TRAINEE_FOLLOW_UP_EVENT) {
            //会员跟进
            ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.MemberFollowup.value(), selectDay + " " + DateUtils.getNowTime("HH:mm"), MemberType.Member.value(), "添加会员跟进");
        } else {
            showActivity(mActivity, TeamScheduleActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCenterEvent event) {
        adapter.setNewData(new ArrayList<>());
        if (mWeekView.getVisibility() == View.VISIBLE) {
            getScheduleWeekList();
        } else {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CenterStopUseEvent event) {
        // Only empties the agenda list; nothing is reloaded.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        if (isShowFollowupDialog) {
            isShowFollowupDialog = false;
            // The follow-up type is chosen from the saved memberType: members get the member dial
            // follow-up and everyone else the prospective-member one.
            UIHelper.create().getHintDialog(mActivity, mActivity.getString(R.string.record_followup), new CallBack() {
                @Override
                public void finish(String result) {
                    super.finish(result);
                    if (memberType == MemberType.Member.value()) {
                        //会员
                        TraineeAddFollowUpActivity.startActivity(mActivity, traineeId, ProposedMemberFollowupType.DialForMember.value());
                    } else {
                        TraineeAddFollowUpActivity.startActivity(mActivity, traineeId, ProposedMemberFollowupType.DialForProposeMember.value());
                    }
                }
            });
        }
    }

    /**
     * Returns the same list for any year and month, so the week view only shows what the last week
     * request loaded.
     */
    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        return events;
    }

    @Subscribe
    public void onEvent(AddScheduleEvent event) {
        // Handled only while IndexActivity is the top activity, so a long press reaching here from
        // another screen opens no dialog.
        if (!(KJActivityStack.create().topActivity() instanceof IndexActivity)) return;
        // Titles are collected once, so the list reflects the menu as it was on the first long
        // press.
        if (longPressHint.size() == 0) {
            // 从菜单中取可见项的标题
            for (int i = 0; i < toolBar.getMenu().size(); i++) {
                if (toolBar.getMenu().getItem(i).isVisible()) {
                    longPressHint.add(toolBar.getMenu().getItem(i).getTitle().toString());
                }
            }
        }


        UIHelper.create().getListDialog(longPressHint, "", mActivity, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                // The permission check runs after the choice, so the dialog appears even when
                // adding agendas is not allowed.
                if (!UserInfoManager.getInstance().getFitnessCenter().getEnableTrainerAddAgendaForApp()) {
                    ViewInject.toast(" 无法操作！场馆已限制添加课程和其他日程");
                    return;
                }
                // The new agenda starts at the long-pressed date and time from the event, not at
                // selectDay and the current time.
                String date = event.getStartDate() + " " + event.getStartTime();
                // Choices are matched by title text, so a menu title must equal one of these
                // strings for its branch to run; an unmatched title does nothing.
                if (longPressHint.get(position).equals("其他预约")) {
                    ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.Remind.value(), date, MemberType.ProposedMember.value(), "其他预约");
                } else if (longPressHint.get(position).equals("准会员跟进")) {
                    //准会员跟进
                    ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.MemberFollowup.value(), date, MemberType.ProposedMember.value(), "添加准会员跟进");
                } else if (longPressHint.get(position).equals("会员跟进")) {
                    //会员跟进
                    ScheduleEditActivity.startActivity(mActivity, ProposedMemberAgendaType.MemberFollowup.value(), date, MemberType.Member.value(), "添加会员跟进");
                } else if (longPressHint.get(position).equals("培训课预约")) {
                    //团课课程预约
                    StudioScheduleGroupEditActivity.getNewInstance(mActivity, date, false);
                } else if (longPressHint.get(position).equals("私教一对一")) {
                    //教练预约
                    SelectTraineeActivity.getNewInstance(mActivity, 5, date);
                } else if (longPressHint.get(position).equals("私教预约")) {
                    //教练批量预约
                    StudioScheduleGroupEditActivity.getNewInstance(mActivity, date, true);
                }
            }
        });
    }

    /**
     * Compares two "HH:mm" strings as hour then minute and returns true only when the first is
     * strictly earlier: "04:30" against "05:00" is true, and equal times are false. Any parse or
     * index error makes it return false.
     */
    private boolean isTimeBefore(String timeBefore, String timeAfter) {
        boolean result = false;
        try {
            String[] beforeParts = timeBefore.split(":");
            String[] afterParts = timeAfter.split(":");
            int beforeHour = Integer.parseInt(beforeParts[0]);
            int beforeMinute = Integer.parseInt(beforeParts[1]);
            int afterHour = Integer.parseInt(afterParts[0]);
            int afterMinute = Integer.parseInt(afterParts[1]);
            if (beforeHour < afterHour) {
                result = true;
            } else if (beforeHour == afterHour && beforeMinute < afterMinute) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    //周视图滚动到开始时间（不早于5点）
    private void scrollToBeginTime() {
        // Runs at most once per fragment instance, and not at all without a view or a beginTime.
        if (hasScrolledToBeginTime || mWeekView == null || beginTime == null) {
            return;
        }
        String targetTime = beginTime;
        // A begin time earlier than 05:00 is raised to 05:00; "04:00" scrolls to 05:00, while
        // "07:30" is kept.
        if (isTimeBefore(targetTime, "05:00")) {
            targetTime = "05:00";
        }
        final String finalTargetTime = targetTime;
        // The scroll waits 300 ms after initUI, and the flag is only set when the scroll actually
        // runs, so if the view is gone by then a later week load can try again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mWeekView != null) {
                    mWeekView.scrollToTime(finalTargetTime);
                    hasScrolledToBeginTime = true;
                }
            }
        }, 300);
    }

    /**
     * Returns the first item in data whose id or instanceId equals the given id, or null when none
     * matches; null ids are skipped before unboxing.
     */
    private ProposedMemberAgendaLight getCourseById(long id) {
        ProposedMemberAgendaLight course = null;
        for (ProposedMemberAgendaLight it : data) {
            if ((it.getId() != null && it.getId() == id) || (it.getInstanceId() != null && it.getInstanceId() == id)) {
                course = it;
                break;
            }
        }
        return course;
    }

    @Subscribe
    public void onEvent(ScheduleDetailEvent event) {
        // Ignored while the room-usage screen is on the activity stack.
        if (KJActivityStack.create().findActivity(RoomUseInfoActivity.class) != null) return;
        // Looks the week-view event up by id in data, then opens the same detail screens as a tap
        // on a list row.
        ProposedMemberAgendaLight course = getCourseById(event.getWeekViewEvent().getId());
        if (course != null) {
            if (course.getInstanceId() == null) {
                ProposedMemberAgendaLightManager.getInstance().setProposedMemberAgendaLight(course);
                if (course.getType() == ProposedMemberAgendaType.MemberFollowup.value()) {
                    showActivity(mActivity, ScheduleDetailActivity.class);
                } else {
                    showActivity(mActivity, ScheduleOtherDetailActivity.class);
                }
            } else {
                AppContext.centerId = course.getCenterId();
                if (course.getCourseInstanceType() == CourseInstanceType.StudioCourse.value()) {
                    StudioScheduleGroupDetailActivity.getNewInstance(mActivity, course.getInstanceId(), true);
                } else {
                    StudioScheduleGroupDetailActivity.getNewInstance(mActivity, course.getInstanceId(), false);
                }
            }
        } else {
            // The toast appears when data no longer holds the tapped event, for instance after a
            // day-list load has replaced it.
            ViewInject.toast("找不到该课程");
        }


    }
}
