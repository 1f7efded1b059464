/*
 * Shows surcharge totals for a date range as one RecyclerView list, either split by type in a pie
 * chart or as per-trainee records. initData takes the range from the extras or the current month,
 * then two independent requests fetch the per-type breakdown and the per-trainee records. Each
 * response is stored in a field and triggers setData, which rebuilds all rows from whatever has
 * arrived, so the responses may land in either order. Segment taps only flip selectPos and
 * rebuild; a DataChartTimeEvent replaces the range, relabels it and refetches both.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.CardSurchargeAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.achievement.EmployeePerformance;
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
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 附加费
 */
public class DataChartForCardSurchargeActivity extends BaseActivity {
    @BindView(id = R.id.rv)
    public RecyclerView rv;

    public CardSurchargeAdapter mAdapter;

    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    @BindView(id = R.id.el)
    public EmptyLayout el;

    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    /**
     * Slices taken directly from the type response; their values are also summed into totalAmount.
     */
    public List<PiePlot> piePlots;
    // 0 按类型   1 按会员
    public int selectPos = 0;

    /**
     * Latest type response; the summary, divider and pie rows are only added once it is non-null.
     */
    public CourseAchievementForAppTeam courseAchievementForAppTeam;

    /**
     * Latest per-trainee page; its data list supplies one row per record in trainee mode.
     */
    public DataInPage<EmployeePerformance> dataDataInPage;

    /**
     * Total shown in the summary row; each type response resets it and sums the slice values, so
     * slices of 30.0 and 12.5 give 42.5.
     */
    public double totalAmount;


    @Override
    public void initData() {
        super.initData();
        // When the screen is opened through the single-amount getNewInstance, no dates or label
        // are in the extras, so dateDesc is null and the block below switches to the current
        // month.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            totalAmount = bundle.getDouble("totalAmount");
        }
        EventBus.getDefault().register(this);

        mAdapter = new CardSurchargeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        // A tap on a trainee row (cl_item) opens that trainee's detail page when the record
        // carries a traineeId; a null id does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_date_range:
                    SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                    break;
                case R.id.tv_segment_1:
                    selectPos = 0;
                    setData();
                    break;
                case R.id.tv_segment_2:
                    selectPos = 1;
                    setData();
                    break;
                case R.id.cl_item:
                    if (mAdapter.getItem(position).getEmployeePerformance().getTraineeId() != null) {
                        TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getEmployeePerformance().getTraineeId().longValue());
                    }
                    break;
            }
        });

        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        mAdapter.setDateRangeDesc(dateDesc);

        // Both requests start at once, and neither waits for the other.
        getCardSurchargeForType();
        getCardSurchargeForeDetail();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chart_list);
    }

    /**
     * Passes only a total amount, so initData falls back to the current month for the range.
     */
    public static void getNewInstance(Activity aty, double totalAmount) {
        Bundle bundle = new Bundle();
        bundle.putDouble("totalAmount", totalAmount);
        ((BaseActivity) aty).showActivity(aty, DataChartForCardSurchargeActivity.class, bundle);
    }

    public void getCardSurchargeForType() {
        el.dismiss();

        ServerApiManager.getInstance().getCardSurchargeForType(aty, startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                courseAchievementForAppTeam = JsonUtils.object(json, CourseAchievementForAppTeam.class);
                piePlots = courseAchievementForAppTeam.getPiePlots();
                // Reset before summing so a new range does not add onto the previous total; a null
                // slice list leaves the total at 0.
                totalAmount = 0;
                if (piePlots != null) {
                    for (PiePlot p : piePlots) {
                        totalAmount += p.getValue();
                    }
                }
                setData();
            }
        });
    }

    public void getCardSurchargeForeDetail() {
        ServerApiManager.getInstance().getCardSurchargeForeDetail(aty, startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                // The TypeToken passes the full generic type so the parser can fill the page's
                // data list with EmployeePerformance objects; the cast gives the field that type.
                dataDataInPage = (DataInPage<EmployeePerformance>) JsonUtils.object(json,
                        new TypeToken<DataInPage<EmployeePerformance>>() {
                        }.getType());

                setData();
            }
        });
    }

    /**
     * Rebuilds all rows for the current selectPos; the summary and divider lead in both modes once
     * the type response exists. Type mode (0) adds a pie row carrying the segment switch and one
     * row per slice. Trainee mode (1) adds a segment row that is always present, then one row per
     * record.
     */
    private void setData() {
        multipleChartItems.clear();

        if (courseAchievementForAppTeam != null) {
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.CardSurchargeSummary.value())
                    .totalAmount(totalAmount)
                    .title("附加费用")
                    .build());
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Line.value()).build());
        }

        if (selectPos == 0) {
            if (courseAchievementForAppTeam != null) {
                // The pie row's total comes from the response's total achievement, while the
                // summary row uses the summed slice values.
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.PieChartWithSegment.value())
                        .segment1("按类型")
                        .segment2("按会员")
                        .selectPos(selectPos)
                        .piePlots(piePlots)
                        .totalAmount(courseAchievementForAppTeam.getTotalAchievement().doubleValue())
                        .build());
            }

            if (piePlots != null) {
                for (PiePlot piePlot : piePlots) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.CardSurchargeTypeItem.value())
                            .piePlot(piePlot)
                            .build());
                }
            }
        } else {
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.Segment.value())
                    .segment1("按类型")
                    .segment2("按会员")
                    .selectPos(selectPos)
                    .build());

            if (dataDataInPage != null && dataDataInPage.getData() != null) {
                for (EmployeePerformance employeePerformance : dataDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.CardSurchargeTraineeItem.value())
                            .employeePerformance(employeePerformance)
                            .build());
                }
            }
        }

        mAdapter.setNewData(multipleChartItems);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        titleBar.setTitle("附加费");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so no further events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The range and label go into the extras read by initData; an empty label makes it use the
     * current month instead.
     */
    public static void getNewInstance(Activity aty, boolean isTrainee, String startDate, String endDate, String dateRange) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startDate", startDate, "endDate", endDate);
        bundle.putString("dateDesc", dateRange);
        ((BaseActivity) aty).showActivity(aty, DataChartForCardSurchargeActivity.class, bundle);
    }

    /**
     * Labels the new range by checking today, then this month, then last month, otherwise 自定义; for
     * example, the previous month's first and last day give 上月. Only the adapter label changes,
     * then both requests run again with the new range.
     */
    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        this.startDate = event.getStartDate();
        this.endDate = event.getEndDate();

        String today = DateUtils.getNowTime("yyyy-MM-dd");
        if (startDate.equals(today) && endDate.equals(today)) {
            mAdapter.setDateRangeDesc("今日");
        } else if (startDate.equals(DateUtils.getMonthFirstDay("yyyy-MM-dd")) &&
                endDate.equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("本月");
        } else if (startDate.equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd")) &&
                endDate.equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("上月");
        } else {
            mAdapter.setDateRangeDesc("自定义");
        }

        getCardSurchargeForType();
        getCardSurchargeForeDetail();
    }
}
