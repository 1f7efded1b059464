/*
 * Shows one day of reservations in a TeamScheduleView, for a day picked from a four-day strip or a
 * date dialog. initData reads courseType and isConsultant from the start bundle, registers for
 * events and builds the date list. initWidget sets the title bar by mode, wires the strip and the
 * three status chips, and makes the first request. Each day change sets dateStr, resets the view's
 * scroll flag and calls getData, which cancels pending KJHttp requests and hands the parsed day to
 * tsv together with the chips' selected flags. Cards tapped in the day view come back as a
 * TeamScheduleClickEvent and open the reservation detail.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.schedule.ScheduleDateAdapter;
import com.tortelin.consultant.adapter.admin.schedule.ScheduleStatusAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.schedule.ScheduleLight2;
import com.tortelin.consultant.domain.schedule.StatusItem;
import com.tortelin.consultant.domain.schedule.TrainerScheduleDayView;
import com.tortelin.consultant.enums.CourseInstanceType;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.event.admin.TeamScheduleClickEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.schedule.RoomUseInfoActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.teamSchedule.TeamScheduleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理端预约日程（工作台“会籍预约 / 私教预约 / 培训预约”）：按天显示各会籍顾问或教练的预约。
 * isConsultant 时取会籍顾问的预约，否则按 courseType 取课程预约，并可查看上课场地。
 * 本页在栈中时，预约详情 / 编辑页只读显示教练（它们用 findActivity 判断）。
 */
public class TeamScheduleActivity extends BaseActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(click = true, id = R.id.tv_date)
    public TextView tvDate;
    @BindView(id = R.id.rv_date)
    public RecyclerView rvDate;
    @BindView(id = R.id.rv_status)
    public RecyclerView rvStatus;
    @BindView(id = R.id.tsv)
    public TeamScheduleView tsv;

    /**
     * The four-day strip's adapter; its positions are used as indexes into dateList.
     */
    public ScheduleDateAdapter mAdapter;
    public ScheduleStatusAdapter statusAdapter;
    public int courseType;
    public boolean isConsultant;
    /**
     * The day shown, as yyyy-MM-dd; it starts as today and is what getData sends.
     */
    public String dateStr;
    /**
     * Yesterday, today, tomorrow and the day after, filled once in initData.
     */
    public List<String> dateList = new ArrayList<>();
    public List<StatusItem> statusItems = new ArrayList<>();
    /**
     * The last parsed day, replaced on each successful reply.
     */
    public List<TrainerScheduleDayView> scheduleDayViewList = new ArrayList<>();

    /**
     * The caller must be a BaseActivity, since it is cast to one to start the page. The bundle
     * keys match the ones read back in initData.
     */
    public static void getNewInstance(Activity activity, int courseType, boolean isConsultant) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", courseType);
        bundle.putBoolean("isConsultant", isConsultant);
        ((BaseActivity) activity).showActivity(activity, TeamScheduleActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.team_schedule);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so card taps reach onEvent only while the
        // page lives.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the defaults stay: courseType 0 and isConsultant false.
        if (bundle != null) {
            courseType = bundle.getInt("courseType");
            isConsultant = bundle.getBoolean("isConsultant");
        }
        String today = DateUtils.getNowTime("yyyy-MM-dd");
        // Until another day is picked, the first load asks for today.
        dateStr = today;
        // 昨天、今天、明天、后天，顺序与日期条一致
        dateList.add(DateUtils.addDay2(today, -1, "yyyy-MM-dd"));
        dateList.add(today);
        dateList.add(DateUtils.addDay2(today, 1, "yyyy-MM-dd"));
        dateList.add(DateUtils.addDay2(today, 2, "yyyy-MM-dd"));
    }

    private String getTitleText() {
        // isConsultant is checked first; only otherwise does courseType choose between the
        // training title and the private course title.
        if (isConsultant) {
            return "会籍预约";
        }
        if (courseType == CourseType.Training.value() || courseType == CourseType.TRAINING_CLASS.value()) {
            return "培训预约";
        }
        return "私教预约";
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        // Consultant mode gets only the back button; the course modes also get a right text that
        // opens RoomUseInfoActivity.
        if (isConsultant) {
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        } else {
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titleBar.setRightText("上课场地");
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showActivity(aty, RoomUseInfoActivity.class);
                }
            });
        }
        titleBar.setWhiteTheme();
        titleBar.setTitle(getTitleText());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDate.setText(dateStr);

        // The strip's positions must line up with dateList, since a tap at position p loads
        // dateList.get(p).
        mAdapter = new ScheduleDateAdapter(ScheduleDateAdapter.initData());
        rvDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setPos marks the tapped day. The scroll flag is reset before each reload, both
                // here and after the date dialog.
                mAdapter.setPos(position);
                dateStr = dateList.get(position);
                tvDate.setText(dateStr);
                tsv.resetScrollFlag();
                getData();
            }
        });

        // The three flags go to tsv.initUI by position.
        statusItems.add(new StatusItem("待处理", R.color.colorBlue7, true));
        statusItems.add(new StatusItem("已完成", R.color.colorGreen3, true));
        // All three chips start selected; the third is labelled cancelled for consultants and in
        // class otherwise.
        statusItems.add(new StatusItem(isConsultant ? "已取消" : "上课中", R.color.colorOrange3, true));
        statusAdapter = new ScheduleStatusAdapter(statusItems);
        rvStatus.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.HORIZONTAL, false));
        rvStatus.setAdapter(statusAdapter);

        // The empty layout is hidden right away; the day view shows the result when it arrives.
        getData();
        el.dismiss();
    }

    public void getData() {
        // An earlier day's reply must not land after the current one.
        KJHttp.getInstance(null).cancelAll();
        // Sends the shown day, courseType and isConsultant; the reply is read as a JSON array of
        // TrainerScheduleDayView.
        AdminServerApiManager.getInstance().getReservedPrivateCourseInstancesInDayViewForApp(aty, dateStr, courseType, isConsultant,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // A reply that reaches a finishing page, or one whose views are not bound,
                        // is dropped.
                        if (tsv == null || isFinishing()) {
                            return;
                        }
                        scheduleDayViewList = JsonUtils.arrayListObject(t, new TypeToken<List<TrainerScheduleDayView>>() {
                        }.getType());
                        // A reply that parses to null is drawn as an empty day rather than passed
                        // on as null.
                        if (scheduleDayViewList == null) {
                            scheduleDayViewList = new ArrayList<>();
                        }
                        // The three flags are the selected states of the chips at positions 0, 1
                        // and 2, in the order they were added.
                        tsv.initUI(scheduleDayViewList, dateStr, statusAdapter.getItem(0).isSelected(),
                                statusAdapter.getItem(1).isSelected(), statusAdapter.getItem(2).isSelected());
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // Only the message is shown; tsv is not redrawn, so it keeps the day it
                        // last drew.
                        ViewInject.toast(strMsg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A card tapped in the day view (TeamScheduleDayView): its reservation's detail, private or group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TeamScheduleClickEvent event) {
        ScheduleLight2 schedule = event.getSchedule();
        // The second argument is true only when the instance type equals the StudioCourse value; a
        // null type counts as false.
        StudioScheduleGroupDetailActivity.getNewInstance(aty, schedule.getId(),
                schedule.getCourseInstanceType() != null && schedule.getCourseInstanceType() == CourseInstanceType.StudioCourse.value());
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // tv_date is bound with click = true, so AnnotateUtil routes its clicks here.
        if (v.getId() == R.id.tv_date) {
            // The dialog opens at the date now shown.
            ViewInject.create().getDateDialog(aty, tvDate.getText().toString(), "", null, null, new CallBack() {
                @Override
                public void finish(String result) {
                    super.finish(result);
                    // A result such as a/b/c becomes a-b-c, the separator that dateList and the
                    // request use.
                    dateStr = result.replace("/", "-");
                    tvDate.setText(dateStr);
                    // A date outside the four strip days makes indexOf return -1, which is passed
                    // to setPos as it is.
                    mAdapter.setPos(dateList.indexOf(dateStr));
                    tsv.resetScrollFlag();
                    getData();
                }
            });
        }
    }
}
