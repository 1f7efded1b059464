/*
 * Shows a ranked list of card sales per person for a date range. initData reads the launch extras,
 * sets up the adapter and title bar, and falls back to the current month when no range description
 * was passed; getData then asks the server for the team's card achievement. On success the JSON is
 * parsed, its report range is handed to the base class, and setData rebuilds the list as a summary
 * header, an optional divider, then one row per pie plot. Tapping a row opens
 * CardSaleRankDetailActivity for that plot's id. A DataChartTimeEvent on EventBus changes the
 * range and reloads, unless the detail screen is on the activity stack.
 */
package com.tortelin.consultant.ui.admin.v2.rank;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.CourseSaleRankAdapter;
import com.tortelin.consultant.base.BaseReportRangeActivity;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.enums.admin.MonthRangeType;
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
import com.tortelin.consultant.ui.admin.v2.monthRange.MonthRangeChartActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardSaleRankActivity extends BaseReportRangeActivity {

    /**
     * Selects the training variant; it is passed to the adapter, the server request and the detail
     * screen, and it picks the MonthRangeType used by the history screen.
     */
    public boolean isTraining = false;

    @BindView(id = R.id.rv)
    public RecyclerView rv;
    public CourseSaleRankAdapter mAdapter;
    /**
     * Reused list: setData clears it on every rebuild and hands the same instance to the adapter
     * through setNewData.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    @BindView(id = R.id.el)
    public EmptyLayout el;

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    /**
     * These defaults rarely survive: initData overwrites them from the extras when a bundle
     * exists, and then replaces both dates with the current month whenever dateDesc is empty or
     * null.
     */
    public String startDate = "2019-01-01"; // 开始时间
    public String endDate = "2020-04-01"; // 结束时间
    public String dateDesc = ""; // 时间段说明

    public CourseAchievementForAppTeam courseAchievementForAppTeam; // 销售业绩

    public String centerName = ""; // 中心名称

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        ButterKnife.bind(this);
    }

    /**
     * Sends only the flag, so startDate, endDate and dateDesc read back as null in initData, and
     * the null dateDesc selects the current month.
     */
    public static void getNewInstance(Activity activity, boolean isTraining) {
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining", isTraining);
        ((BaseActivity) activity).showActivity(activity, CardSaleRankActivity.class, bundle);
    }

    /**
     * Passes an empty centerName, so the title falls back to the fixed sales-performance text.
     */
    public static void getNewInstance(Activity activity, boolean isTraining, String startDate, String endDate, String dateDesc) {
        getNewInstance(activity, isTraining, startDate, endDate, dateDesc, "");
    }

    public static void getNewInstance(Activity activity, boolean isTraining, String startDate, String endDate, String dateDesc, String centerName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isTraining);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("dateDesc", dateDesc);
        bundle.putString("centerName", centerName);
        ((BaseActivity) activity).showActivity(activity, CardSaleRankActivity.class, bundle);
    }

    /**
     * Requires courseAchievementForAppTeam to be set; it is only called after onSuccess has parsed
     * it. With three plots the list becomes summary, divider, plot1, plot2, plot3, and only plot1
     * and plot2 show a separator line.
     */
    private void setData() {

        multipleChartItems.clear();

        //------------------ 课程数据 ------------------

        // 个人
        int index = 0;
        // index counts from 1, so "index < size" is false only for the last plot, which gets no
        // bottom line.
        for (PiePlot piePlot : courseAchievementForAppTeam.getPiePlots()) {

            index++;
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.CourseSaLeRankItem.value())
                    .piePlot(piePlot)
                    .isShowLine(
                            index < courseAchievementForAppTeam.getPiePlots().size()
                    )
                    .build());
        }

        // 添加 销售 统计 数据
        multipleChartItems.add(0, new MultipleChartItem.Builder()
                .itemType(ChartItemType.TrainerSaLeSummary.value())
                .courseAchievementForAppTeam(courseAchievementForAppTeam)
                .title("会员卡业绩")
                .build());

        // The size is above 1 only when at least one plot row was added, so an empty ranking shows
        // the summary alone with no divider.
        if (multipleChartItems.size() > 1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }

        //------------------ 课程数据 ------------------

        mAdapter.setNewData(multipleChartItems);

    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // Without extras the field defaults stay, but the empty dateDesc still switches the range
        // to the current month below.
        if (bundle != null) {

            isTraining = bundle.getBoolean("isTraining");

            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            centerName = bundle.getString("centerName");

        }

        // Registered before the first load so range events are received; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Starts with no data; setData supplies the items once the response arrives.
        mAdapter = new CourseSaleRankAdapter(null, false, false);
        mAdapter.setTraining(isTraining);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //------------------- 销售 -------------------
                    case R.id.rl_item:
                        // The detail screen gets the plot id as the seller id, and the range text
                        // is read from the adapter, because onEvent updates it there rather than
                        // in dateDesc.
                        CardSaleRankDetailActivity.getNewInstance(
                                aty,
                                (long) mAdapter.getData().get(position).getPiePlot().getId().intValue(),
                                mAdapter.getData().get(position).getPiePlot().getName(),
                                mAdapter.getDateRangeDesc(),
                                startDate,
                                endDate,
                                isTraining
                        );
                        break;
                    //------------------- 销售 -------------------

                    //------------------- 公用 -------------------
                    case R.id.tv_date_range:
                        // Opens the range picker seeded with the range currently shown.
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    //------------------- 公用 -------------------
                }
            }
        });

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        if (TextUtils.isEmpty(centerName)) {
            titleBar.setTitle("销售业绩");
        } else {
            titleBar.setTitle(centerName);
        }

        // A missing description means no range was given, so both dates are reset to the first and
        // last day of the current month in yyyy-MM-dd form.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }

        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setRightText("历史业绩");
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the monthly history, choosing the training-card or card range type from
                // isTraining.
                MonthRangeChartActivity.getNewInstance(
                        aty,
                        isTraining,
                        isTraining ? MonthRangeType.TrainingCard.value() : MonthRangeType.Card.value()
                );
            }
        });

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Set before getData so the header built in setData can show the range text.
        mAdapter.setDateRangeDesc(dateDesc);
        getData();

    }

    public void getData() {

        // Shows the loading state; onFinish then calls setNoDataUI with the adapter's current
        // items, whether the request succeeded or failed.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);

        AdminServerApiManager.getInstance().getCardAchievementForAppTeam(
                aty,
                startDate,
                endDate,
                -1L,
                isTraining,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        // Stops if the activity is closing so the views and adapter are not
                        // updated after it goes away.
                        if (isFinishing()) return;

                        courseAchievementForAppTeam = JsonUtils.object(t, CourseAchievementForAppTeam.class);
                        // The report range goes to the base class before setData rebuilds the
                        // list.
                        setReportRange(courseAchievementForAppTeam.getReportRange());
                        setData();
                    }
                }
        );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //------------------- EventBus -------------------

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {

        // While the detail screen is open it handles the event itself, so this list keeps its
        // range and does not reload.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) {
            return;
        }

        // Only the dates and the adapter's description change; the dateDesc field keeps its old
        // value.
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();
    }

    //------------------- EventBus -------------------
}
