/*
 * Shows a team's course sales ranking for a date range: a summary row followed by one row per
 * ranked pie-plot entry, all loaded by a single request to AdminServerApiManager. initData reads
 * the launch extras and falls back to the current month when no date description is given. It then
 * wires the adapter and title bar and calls getData, whose success callback stores the response
 * and has setData rebuild the adapter list. A DataChartTimeEvent received from EventBus replaces
 * startDate and endDate and reloads. Tapping a rank row opens CourseSaleRankDetailActivity with
 * that entry's id and name and the current range.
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

public class CourseSaleRankActivity extends BaseReportRangeActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    public CourseSaleRankAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    public CourseAchievementForAppTeam courseAchievementForAppTeam;
    /**
     * Chooses between training and private course data; it is passed to the request, the adapter,
     * the detail screen and the history chart's range type.
     */
    public boolean isTraining = false;



    /**
     * Placeholder range: when extras exist initData overwrites both values, and a missing dateDesc
     * then resets them to the current month.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    public String centerName;

    /**
     * Only isTraining is put in the bundle, so initData reads null for the date keys, and the
     * empty dateDesc makes it fall back to the current month.
     */
    public static void getNewInstance(Activity activity, boolean isTraining) {
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining", isTraining);
        ((BaseActivity) activity).showActivity(activity, CourseSaleRankActivity.class, bundle);
    }

    public static void getNewInstance(Activity activity, boolean isTraining, String startDate, String endDate, String dateDesc) {
        getNewInstance(activity, isTraining, startDate, endDate, dateDesc, "");
    }

    /**
     * An empty or null centerName keeps the default title in initData.
     */
    public static void getNewInstance(Activity activity, boolean isTraining, String startDate, String endDate, String dateDesc, String centerName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isTraining);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("dateDesc", dateDesc);
        bundle.putString("centerName", centerName);
        ((BaseActivity) activity).showActivity(activity, CourseSaleRankActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras the field defaults stand; with extras every key is read, and a string key
        // that was never put comes back null.
        if (bundle != null) {
            isTraining = bundle.getBoolean("isTraining");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            centerName = bundle.getString("centerName");
        }
        // Registered here and unregistered in onDestroy, so onEvent only fires while this screen
        // exists.
        EventBus.getDefault().register(this);

        mAdapter = new CourseSaleRankAdapter(null, false, false);
        mAdapter.setTraining(isTraining);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                switch (view.getId()) {
                    case R.id.rl_item:
                        // Position i indexes the adapter's own list, which also holds the summary
                        // and divider rows. The adapter's range label is passed rather than
                        // dateDesc because onEvent updates only the adapter's label.
                        CourseSaleRankDetailActivity.getNewInstance(
                                aty,
                                Long.valueOf(mAdapter.getData().get(i).getPiePlot().getId()),
                                mAdapter.getData().get(i).getPiePlot().getName(),
                                mAdapter.getDateRangeDesc(),
                                startDate,
                                endDate,
                                isTraining);
                        break;

                    case R.id.tv_date_range:
                        // Opens the range picker seeded with the range currently shown.
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    default:
                        break;
                }
            }
        });
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle(TextUtils.isEmpty(centerName) ? "销售业绩" : centerName);


        // An empty description means no range was passed in, so the current month is used, in the
        // same yyyy-MM-dd form as the default fields.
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
                // Opens the month-range history chart with the training or private course range
                // type matching isTraining.
                MonthRangeChartActivity.getNewInstance(aty,isTraining, isTraining ? MonthRangeType.TrainingCourse.value() :
                        MonthRangeType.PrivateCourse.value());
            }
        });
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The label must be in the adapter before rows are built, because the row tap reads it
        // back from the adapter.
        mAdapter.setDateRangeDesc(dateDesc);
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ignored while a CourseSaleRankDetailActivity is on the activity stack, so a date picked there
     * does not reload this list. Only the adapter's date description is updated here, not the
     * dateDesc field.
     */
    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        if (KJActivityStack.create().findActivity(CourseSaleRankDetailActivity.class) != null) {
            return;
        }

        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();

    }

    /**
     * Rebuilds the whole list from courseAchievementForAppTeam: rank rows first, then the summary
     * is inserted at index 0 and a Line divider at index 1. With three plots the result is
     * summary, line, then three rank rows whose isShowLine values are true, true, false, so the
     * last row has no separator. With no plots only the summary remains, at size 1, and no divider
     * is added.
     */
    private void setData() {
        multipleChartItems.clear();


        for (int i = 0; i < courseAchievementForAppTeam.getPiePlots().size(); i++) {
            final PiePlot plot = courseAchievementForAppTeam.getPiePlots().get(i);
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.CourseSaLeRankItem.value())
                    .piePlot(plot)
                    .isShowLine(i + 1 < courseAchievementForAppTeam.getPiePlots().size())
                    .build());


        }

        multipleChartItems.add(0, new MultipleChartItem.Builder()
                .itemType(ChartItemType.TrainerSaLeSummary.value())
                .courseAchievementForAppTeam(courseAchievementForAppTeam)
                .build());


        // A size above 1 means at least one rank row follows the summary.
        if (multipleChartItems.size()>1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }

        mAdapter.setNewData(multipleChartItems);
    }
    
    public void getData() {
        // Shows the loading state until onFinish settles the empty layout.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);

        AdminServerApiManager.getInstance().getCourseAchievementForAppTeam(aty, startDate, endDate, -1L, isTraining,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Once the screen is finishing, the response is neither parsed nor applied
                        // to views.
                        if (isFinishing()) {
                            return;
                        }
                        courseAchievementForAppTeam = JsonUtils.object(t, CourseAchievementForAppTeam.class);
                        // Hands the response's report range to the base class before the list is
                        // rebuilt.
                        setReportRange(courseAchievementForAppTeam.getReportRange());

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
                        // Runs after both success and failure, so the empty layout is decided from
                        // whatever rows the adapter holds at that point.
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }
                });

    }

}
