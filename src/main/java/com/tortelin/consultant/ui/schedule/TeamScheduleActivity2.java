/*
 * Draws one day of team bookings. The user picks a day from a four-day strip or a date picker, and
 * each choice updates dateStr and tvDate, resets TeamScheduleView's scroll flag and calls getData.
 * getData requests getTeamScheduleNew for dateStr alone, parses the reply into
 * TrainerScheduleDayView items and passes them to tsv. The selected flags of the three status
 * chips (pending, completed, cancelled) go along with them. The four dates are fixed in initData
 * from today's date, and the chips are built in initWidget.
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
 * 团队预约列表
 */
public class TeamScheduleActivity2 extends BaseActivity {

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

    public ScheduleDateAdapter mAdapter;
    /**
     * Read from the launching extras, and 0 when absent.
     */
    public int courseType;

    public List<TrainerScheduleDayView> scheduleDayViewList = new ArrayList<>();
    /**
     * Yesterday, today, tomorrow and the day after, in yyyy-MM-dd form. Positions match the date
     * strip and the picker matching in widgetClick.
     */
    public List<String> dateList = new ArrayList<>();
    public String dateStr;
    /**
     * Fixed order: index 0 is pending, 1 is completed and 2 is cancelled. getData reads them by
     * index.
     */
    public List<StatusItem> statusItems = new ArrayList<>();
    public ScheduleStatusAdapter statusAdapter;

    /**
     * Puts courseType in the extras. The cast requires the caller to be a BaseActivity.
     */
    public static void getNewInstance(Activity activity, int courseType) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", courseType);
        ((BaseActivity) activity).showActivity(activity, TeamScheduleActivity2.class, bundle);
    }

    /**
     * All three chips start selected, so the first load shows bookings of every status.
     */
    private void initStatusData() {
        statusItems.add(new StatusItem("待处理",R.color.colorBlue7, true));
        statusItems.add(new StatusItem("已完成",R.color.colorGreen3, true));
        statusItems.add(new StatusItem("已取消",R.color.colorOrange3, true));
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras, courseType stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseType = bundle.getInt("courseType");
        }

        dateStr = DateUtils.getNowTime("yyyy-MM-dd");
        tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));

        // Offsets -1, 0, 1 and 2 from today, so index 1 is today and matches the initial dateStr.
        dateList.add(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-1,"yyyy-MM-dd"));
        dateList.add(DateUtils.getNowTime("yyyy-MM-dd"));
        dateList.add(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),1,"yyyy-MM-dd"));
        dateList.add(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),2,"yyyy-MM-dd"));

        // The first request is for today. Its handler reads statusAdapter, which initWidget
        // creates.
        getData();

        // The overlay is dismissed without waiting for the request.
        el.dismiss();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        // Only a back button here, under a team booking title.
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("团队预约");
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
                // position indexes dateList directly. For example, tapping position 0 loads
                // yesterday.
                mAdapter.setPos(position);
                dateStr = dateList.get(position);
                tvDate.setText(dateStr);
                // Reset so that tsv scrolls afresh for the new day.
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
        // Pending requests are cancelled before a new one is sent, so only the latest date's
        // request remains.
        KJHttp.getInstance(null).cancelAll();
        ServerApiManager.getInstance().getTeamScheduleNew(aty, dateStr, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // The error message is toasted and tsv is left unchanged.
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips drawing when the view has been released.
                if (tsv == null) {
                    return;
                }
                scheduleDayViewList = JsonUtils.arrayListObject(t,
                        new TypeToken<List<TrainerScheduleDayView>>() {
                        }.getType());
                // getItem(0) to getItem(2) give the pending, completed and cancelled chips in that
                // order. Their selected states become the three filter flags.
                tsv.initUI(scheduleDayViewList, dateStr, statusAdapter.getItem(0).isSelected(),
                        statusAdapter.getItem(1).isSelected(), statusAdapter.getItem(2).isSelected());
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
                ViewInject.create().getDateDialog(aty, tvDate.getText().toString(),
                        "", null, null, new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                // Slashes from the picker become hyphens so the text matches the
                                // yyyy-MM-dd entries in dateList.
                                tvDate.setText(result.replace("/", "-"));
                                dateStr = tvDate.getText().toString();

                                // Highlights the matching strip tab, or passes -1 when the picked
                                // date lies outside the four.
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
        // Uses the schedule_list layout, which must contain every view id bound above.
        setContentView(R.layout.schedule_list);
    }
}
