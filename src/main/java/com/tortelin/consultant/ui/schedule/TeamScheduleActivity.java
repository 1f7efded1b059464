/*
 * Shows a one-day booking timetable with a date strip, a date label that opens a picker, three
 * status chips and a TeamScheduleView that draws what the server returns. initData fixes the four
 * selectable dates and loads today. Each date change, from the strip or the picker, updates
 * dateStr and tvDate, resets tsv's scroll flag and calls getData again. getData sends dateStr and
 * courseType, parses the reply into TrainerScheduleDayView items and hands them to tsv with the
 * three status flags read from statusAdapter.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.schedule.ScheduleDateAdapter;
import com.tortelin.consultant.adapter.schedule.ScheduleStatusAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.schedule.StatusItem;
import com.tortelin.consultant.domain.schedule.TrainerScheduleDayView;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.teamSchedule.TeamScheduleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 私课预约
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
     * Date strip adapter. Its positions index dateList directly, and setPos marks which entry is
     * highlighted.
     */
    public ScheduleDateAdapter mAdapter;
    /**
     * Sent with every request. It is read from the launching extras and stays 0 when absent.
     */
    public int courseType;

    /**
     * Replaced as a whole by each successful response rather than appended to.
     */
    public List<TrainerScheduleDayView> scheduleDayViewList = new ArrayList<>();
    /**
     * Four yyyy-MM-dd strings in order: yesterday, today, tomorrow and the day after. The indices
     * must line up with the date strip positions and with the matching done after the picker
     * closes.
     */
    public List<String> dateList = new ArrayList<>();
    /**
     * The date currently shown and requested. It is kept in yyyy-MM-dd form so it can be compared
     * with the entries of dateList.
     */
    public String dateStr;
    /**
     * Three status filters in a fixed order. getData reads indices 0, 1 and 2 as the three flags
     * passed to tsv.
     */
    public List<StatusItem> statusItems = new ArrayList<>();
    public ScheduleStatusAdapter statusAdapter;
    /**
     * Chooses the title and whether the venue button is shown. Bundle.getBoolean yields false when
     * the extra is missing.
     */
    public boolean isConsultant = false;

    /**
     * Only courseType is placed in the extras. The caller must be a BaseActivity, or the cast
     * throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, int courseType) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", courseType);
        ((BaseActivity) activity).showActivity(activity, TeamScheduleActivity.class, bundle);
    }

    /**
     * Pending, completed and in-class statuses with their colours, all starting selected, so the
     * first load shows bookings of every status. It is called from initWidget, which builds
     * statusAdapter from this list.
     */
    private void initStatusData() {
        statusItems.add(new StatusItem("待处理", R.color.colorBlue7, true));
        statusItems.add(new StatusItem("已完成", R.color.colorGreen3, true));
        statusItems.add(new StatusItem("上课中", R.color.colorOrange3, true));
    }

    @Override
    public void initData() {
        super.initData();
        // Extras may be null when the activity is started without a bundle, and the fields then
        // keep their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseType = bundle.getInt("courseType");
            isConsultant = bundle.getBoolean("isConsultant");
        }

        dateStr = DateUtils.getNowTime("yyyy-MM-dd");
        tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));

        // All four entries come from today's yyyy-MM-dd string with day offsets -1, 0, 1 and 2, so
        // index 1 equals the initial dateStr.
        dateList.add(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-1,"yyyy-MM-dd"));
        dateList.add(DateUtils.getNowTime("yyyy-MM-dd"));
        dateList.add(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),1,"yyyy-MM-dd"));
        dateList.add(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),2,"yyyy-MM-dd"));

        // The first load targets today. Its success handler reads statusAdapter, so it relies on
        // initWidget having built that adapter before the reply arrives.
        getData();

        // The overlay is hidden straight away instead of after the response.
        el.dismiss();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        // Consultants get only a back button. Other users also get a right-hand text button that
        // opens RoomUseInfoActivity for class venues.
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
        // The title reads membership booking for consultants and private coaching booking
        // otherwise.
        titleBar.setTitle(isConsultant ? "会籍预约" : "私教预约");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 初始化ui
        mAdapter = new ScheduleDateAdapter(ScheduleDateAdapter.initData());
        rvDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlight, date, label and request are kept in step. For example, position 2
                // picks tomorrow's string from dateList and reloads for it.
                mAdapter.setPos(position);
                dateStr = dateList.get(position);
                tvDate.setText(dateStr);
                // Lets tsv apply its initial scroll again for the new day's data.
                tsv.resetScrollFlag();
                getData();
            }
        });

        initStatusData();
        statusAdapter = new ScheduleStatusAdapter(statusItems);
        rvStatus.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.HORIZONTAL, false));
        rvStatus.setAdapter(statusAdapter);
    }

    public void filter() {

    }

    public void getData() {
        // cancelAll is called before each request, so that when dates change quickly only the
        // latest request is left pending.
        KJHttp.getInstance(null).cancelAll();
        ServerApiManager.getInstance().getReservedPrivateCourseInstancesInDayViewForApp(aty, dateStr,
                courseType, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // Shows the server's message, and tsv keeps whatever it last drew.
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The view may be released by the time the reply arrives, and nothing is
                        // drawn in that case.
                        if (tsv == null) {
                            return;
                        }
                        scheduleDayViewList = JsonUtils.arrayListObject(t,
                                new TypeToken<List<TrainerScheduleDayView>>() {
                                }.getType());
                        // The three booleans are the selected states of status items 0, 1 and 2,
                        // in that order.
                        tsv.initUI(scheduleDayViewList, dateStr, statusAdapter.getData().get(0).isSelected(),
                                statusAdapter.getData().get(1).isSelected(), statusAdapter.getData().get(2).isSelected());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_date:
                // The picker opens on the date currently shown in tvDate.
                ViewInject.create().getDateDialog(aty, tvDate.getText().toString(),
                        "", null, null, new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                // Slashes from the picker become hyphens, e.g. yyyy/MM/dd becomes
                                // yyyy-MM-dd, so the result can be matched against dateList.
                                tvDate.setText(result.replace("/", "-"));
                                dateStr = tvDate.getText().toString();

                                // A picked date among the four strip dates highlights that tab.
                                // Any other date passes -1 to setPos.
                                if (dateStr.equals(dateList.get(0))) {
                                    mAdapter.setPos(0);
                                } else if (dateStr.equals(dateList.get(1))) {
                                    mAdapter.setPos(1);
                                } else if (dateStr.equals(dateList.get(2))) {
                                    mAdapter.setPos(2);
                                } else if (dateStr.equals(dateList.get(3))) {
                                    mAdapter.setPos(3);
                                } else {
                                    mAdapter.setPos(-1);
                                }

                                // Uses the same reset-and-reload sequence as a tap on the date
                                // strip.
                                tsv.resetScrollFlag();
                                getData();
                            }
                        });
                break;

            default:
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.team_schedule);
    }
}
