/*
 * Shows a team ranking of member-card sales from a single request, with a summary header, a
 * divider and one rank row per pie plot. getData sets the empty layout to loading, stores the
 * parsed result and calls setData, which rebuilds every row. After the request finishes,
 * setNoDataUI runs with whatever rows the adapter holds. Tapping a rank row opens a detail screen
 * for that plot with the current range. A DataChartTimeEvent received over EventBus changes the
 * range and calls getData again.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.CardSaleRankAdapter;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DataChartForSaleTeamActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    @BindView(id = R.id.rv)
    public RecyclerView rv;

    @BindView(id = R.id.el)
    public EmptyLayout el;

    /**
     * Created with null data; only setData fills it.
     */
    public CardSaleRankAdapter mAdapter;

    /**
     * setData reads this without a null check, so it is called only right after the result is
     * parsed.
     */
    public CourseAchievementForAppTeam courseAchievementForAppTeam;

    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    /**
     * Only isTraining is passed, and initData never reads dates from the extras.
     */
    public static void getNewInstance(Activity aty, boolean isTraining) {
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining", isTraining);
        ((BaseActivity) aty).showActivity(aty, DataChartForSaleTeamActivity.class, bundle);
    }

    /**
     * Always replaced in initData, because dateDesc is still empty there.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    public boolean isTraining = false;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chart_list);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no default given, a missing key yields false.
            isTraining = bundle.getBoolean("isTraining");
        }
        EventBus.getDefault().register(this);

        mAdapter = new CardSaleRankAdapter(null);
        mAdapter.setTraining(isTraining);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    case R.id.rl_item:
                        // The position indexes the adapter's full row list, in which the summary
                        // and the divider take positions 0 and 1. The current range label, dates
                        // and isTraining are passed along with the plot's id and name.
                        DataChartForSaleTeamDetailActivity.getNewInstance(aty, Long.valueOf(mAdapter.getData().get(position).getPiePlot().getId()),
                                mAdapter.getData().get(position).getPiePlot().getName(), mAdapter.getDateRangeDesc(),startDate,endDate,isTraining);
                        break;
                }
            }
        });

        // Always true at this point, so the first load always covers the current month.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }

        mAdapter.setDateRangeDesc(dateDesc);

        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("会员卡销售业绩");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Example with 3 plots: the rank rows get isShowLine true, true, false. The summary is then
     * inserted at 0 and the divider at 1, giving summary, divider and three rank rows. With no
     * plots, only the summary row remains and no divider is added.
     */
    private void setData() {
        multipleChartItems.clear();
        int index = 0;
        for (PiePlot piePlot : courseAchievementForAppTeam.getPiePlots()) {
            // every rank item but the last one shows a divider line
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.CourseSaLeRankItem.value())
                    .piePlot(piePlot)
                    .isShowLine(++index < courseAchievementForAppTeam.getPiePlots().size())
                    .build());

        }

        multipleChartItems.add(0,new MultipleChartItem.Builder()
                .itemType(ChartItemType.TrainerSaLeSummary.value())
                .courseAchievementForAppTeam(courseAchievementForAppTeam)
                .title("会员卡业绩")
                .build());

        if (multipleChartItems.size() > 1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }

        mAdapter.setNewData(multipleChartItems);
    }


    public void getData() {
        // Shows the loading state; onFinish then hands the rows to setNoDataUI.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        ServerApiManager.getInstance().getCardAchievementForAppTeam(aty, startDate, endDate, -1L,isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Receives the adapter's rows as they stand when the request finishes, together
                // with the 暂无数据 message.
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Overwrites the previous result; nothing is cleared before the refetch, so the
                // old rows stay on screen until this runs.
                courseAchievementForAppTeam = JsonUtils.object(result, CourseAchievementForAppTeam.class);
                setData();
            }
        });
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent dataChartTimeEvent) {
        startDate = dataChartTimeEvent.getStartDate();
        endDate = dataChartTimeEvent.getEndDate();

        // Same label rules as the personal screen: today gives 今日, this month gives 本月, last month
        // gives 上月, and anything else gives 自定义.
        if (startDate.equals(DateUtils.getNowTime("yyyy-MM-dd")) && endDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("今日");
        } else if (startDate.equals(DateUtils.getMonthFirstDay("yyyy-MM-dd")) && endDate.equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("本月");
        } else if (startDate.equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd")) && endDate.equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("上月");
        } else {
            mAdapter.setDateRangeDesc("自定义");
        }

        // Refetches with the new range; dateDesc itself is not updated, and only the adapter's
        // label changes.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
