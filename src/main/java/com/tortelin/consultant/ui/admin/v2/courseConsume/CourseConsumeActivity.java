/*
 * Shows a course-consumption report as one RecyclerView of mixed chart rows. initData reads the
 * launch extras, falls back to the current month when no date description came in, and calls
 * getData. getData fetches a CourseConsumeRpt, stores it in courseConsumeRpt, passes its range to
 * setReportRange and calls setData, which turns the report into adapter rows. The segment taps
 * rebuild those rows from the stored report without a new request, while a DataChartTimeEvent from
 * EventBus replaces the dates and fetches again.
 */
package com.tortelin.consultant.ui.admin.v2.courseConsume;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.base.BaseReportRangeActivity;
import com.tortelin.consultant.domain.admin.revenueChart.v2.CourseConsumeRpt;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseConsumeActivity extends BaseReportRangeActivity {
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    public MultipleChartItemQuickAdapter mAdapter;


    /**
     * Reused list: setData clears and refills it on every rebuild, then hands it to the adapter.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    /**
     * setData dereferences this, so it must be set by a successful getData first; the segment rows
     * that call setData only exist after that.
     */
    public CourseConsumeRpt courseConsumeRpt;


    public boolean isTraining;

    /**
     * These initial values are replaced in initData before the first request, either by the extras
     * or by the current month's first and last day.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    /**
     * 0 builds the per-course chart and rows, and 1 the per-trainer rows; it survives refetches,
     * so a new date range keeps the chosen segment.
     */
    public int selectPos = 0;

    /**
     * Puts no dates or description in the extras, so initData reads them back as null and the
     * current-month fallback applies.
     */
    public static void getNewInstance(Activity aty, boolean isConsultant) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isConsultant);
        ((BaseActivity) aty).showActivity(aty, CourseConsumeActivity.class, bundle);
    }

    /**
     * A non-empty dateDesc makes initData keep these dates, and a non-empty centerName replaces
     * the default title.
     */
    public static void getNewInstance(Activity aty, boolean isTraining, String startDate, String endDate, String dateDesc, String centerName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isTraining);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("dateDesc", dateDesc);
        bundle.putString("centerName", centerName);
        ((BaseActivity) aty).showActivity(aty, CourseConsumeActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        ButterKnife.bind(this);
    }

    public String centerName;

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; without it onEvent would receive no
        // DataChartTimeEvent.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            isTraining = bundle.getBoolean("isTraining");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            centerName = bundle.getString("centerName");
        }
        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range: {
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    }
                    case R.id.rl_item: {
                        // The tapped row's pie plot id becomes the trainer id the detail screen
                        // queries with, and its name becomes that screen's title; the current
                        // range and description go along.
                        CourseConsumeDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getPiePlot().getId().intValue()
                                , isTraining, mAdapter.getItem(position).getPiePlot().getName()
                                , dateDesc, startDate, endDate);
                        break;
                    }
                    case R.id.tv_segment_1: {
                        // Rebuilds from the cached report only; no request is made.
                        selectPos = 0;
                        setData();
                        break;
                    }
                    case R.id.tv_segment_2: {
                        selectPos = 1;
                        setData();
                        break;
                    }
                }
            }

        });
        // TextUtils.isEmpty is true for both null and "", so a launch through the two-argument
        // getNewInstance, or with no extras, ends up on the current month.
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
        titleBar.setTitle(TextUtils.isEmpty(centerName) ? "消课业绩" : centerName);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
    }

    public void getData() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance().loadCourseConsumeRpt(aty, startDate, endDate, -1L, isTraining,
                1, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Drops the response once the activity is finishing, so no views are
                        // touched after it leaves.
                        if (isFinishing()) {
                            return;
                        }
                        courseConsumeRpt = JsonUtils.object(t, CourseConsumeRpt.class);
                        setReportRange(courseConsumeRpt.getReportRange());

                        setData();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Picks the empty or loaded state from the rows the adapter holds at this
                        // point, not from the response itself.
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }
                });
    }

    /**
     * Builds the summary, the segment switch, then either the course chart plus one row per first
     * pie plot or one row per second pie plot. Each row's flag is true for every row except the
     * last: with three plots idx becomes 1, 2, 3, giving true, true, false.
     */
    private void setData() {
        multipleChartItems.clear();
        multipleChartItems.add(new MultipleChartItem(ChartItemType.CourseConsumeSummary.value(), courseConsumeRpt));
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Segment.value(), "按课程", "按教练"));
        // Index 1 is the segment row only because the Line row has not been inserted yet; moving
        // this below that insert would mark the Line row instead.
        multipleChartItems.get(1).setSelectPos(selectPos);
        if (selectPos == 0) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.CourseConsumeChart.value(),
                    courseConsumeRpt.getFirstPiePlots(), courseConsumeRpt.getTotalPrice()));
            int idx = 0;
            for (PiePlot item : courseConsumeRpt.getFirstPiePlots()) {
                multipleChartItems.add(new MultipleChartItem(ChartItemType.CourseConsumeDetailItem.value(),
                        (++idx) < courseConsumeRpt.getFirstPiePlots().size(), item));
            }
        } else {
            int idx = 0;
            for (PiePlot item : courseConsumeRpt.getSecondPiePlots()) {
                multipleChartItems.add(new MultipleChartItem(ChartItemType.CourseConsumeTrainerItem.value(),
                        (++idx) < courseConsumeRpt.getSecondPiePlots().size(), item));
            }
        }
        // The summary and segment rows are always added, so this always holds. With selectPos 0
        // and three plots the list grows from 6 to 7 rows: summary, line, segment, chart and three
        // detail rows.
        if (multipleChartItems.size() > 1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }
        mAdapter.setNewData(multipleChartItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent e) {
        // Date events are ignored while a CardSaleRankDetailActivity is on the activity stack.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) {
            return;
        }
        startDate = e.getStartDate();
        endDate = e.getEndDate();
        // Only the adapter's shown description changes; the dateDesc field keeps its launch value,
        // and that is what row taps pass on.
        mAdapter.setDateRangeDesc(e.getDateDesc());
        getData();
    }
}
