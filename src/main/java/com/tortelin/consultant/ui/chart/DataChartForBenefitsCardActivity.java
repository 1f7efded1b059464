/*
 * Shows a sales breakdown of rights-card purchases for a date range as one RecyclerView list.
 * initData reads the range from the intent extras, falling back to the current month, then starts
 * two independent requests: one for per-card totals and one for per-trainee orders. Each response
 * is stored in a field and then calls setData. setData rebuilds every row from whatever has
 * arrived so far, so the two responses may come back in either order. Segment taps switch
 * selectPos and rebuild without refetching, while a DataChartTimeEvent replaces the range,
 * relabels it and refetches both lists.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.BenefitsCardHistoryMonthAdapter;
import com.tortelin.consultant.domain.achievement.RightsCardHistoryForCard;
import com.tortelin.consultant.domain.achievement.RightsCardHistoryForCardItem;
import com.tortelin.consultant.domain.achievement.RightsCardHistoryForTrainee;
import com.tortelin.consultant.domain.achievement.RightsCardHistoryForTraineeItem;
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
import com.tortelin.consultant.http.studio.MonthRangeChartRequest;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 销售业绩
 */
public class DataChartForBenefitsCardActivity extends BaseActivity {


    @BindView(id = R.id.rv)
    public RecyclerView rv;

    public BenefitsCardHistoryMonthAdapter mAdapter;

    /**
     * Rows handed to the adapter; setData clears and refills it on each rebuild, so it only holds
     * the rows for the current selectPos.
     */
    public final List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    @BindView(id = R.id.el)
    public EmptyLayout el;

    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    /**
     * Pie slices built from the card response by buildPiePlots; null until the first card response
     * arrives, and an empty list afterwards if that response had no slices.
     */
    public List<PiePlot> piePlots;
    // 0 按权益卡  1 按会员
    public int selectPos = 0;

    /**
     * Latest parsed responses; each request overwrites only its own field and setData reads both,
     * so after a range change the previous data stays shown until its replacement arrives.
     */
    public RightsCardHistoryForCard rightsCardHistoryForCard;
    public RightsCardHistoryForTrainee rightsCardHistoryForTrainee;

    @Override
    public void initData() {
        super.initData();

        // When the activity is opened without extras, dateDesc stays empty and the block below
        // falls back to the current month.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }

        // Registered here and unregistered in onDestroy, so onEvent receives date ranges posted
        // while this screen exists.
        EventBus.getDefault().register(this);

        mAdapter = new BenefitsCardHistoryMonthAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        // The date label opens the range picker, and the two segment labels only change selectPos
        // and rebuild from the already loaded responses, with no new request.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_date_range:
                    SelectTimeActivity.getNewInstance(this.aty, startDate, endDate, false);
                    break;
                case R.id.tv_segment_1:
                    selectPos = 0;
                    setData();
                    break;
                case R.id.tv_segment_2:
                    selectPos = 1;
                    setData();
                    break;
            }
        });

        // Only order rows (SellerCourseItem, produced in trainee mode) react to a tap; summary,
        // chart and slice rows are ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultipleChartItem multipleChartItem = mAdapter.getItem(position);
            if (multipleChartItem != null &&
                    multipleChartItem.getItemType() == ChartItemType.SellerCourseItem.value()) {
                if (multipleChartItem.getTraineeId() != null) {
                    TraineeAndPreTraineeDetailActivity.startActivity(aty, multipleChartItem.getTraineeId().longValue());
                } else {
                    ViewInject.toast("未获取到会员信息");
                }
            }
        });

        // An empty label means no preset was passed, so the range becomes the first to last day of
        // this month in yyyy-MM-dd form.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        mAdapter.setDateRangeDesc(dateDesc);

        getRightsCardHistoryForCard();
        getRightsCardHistoryForTrainee();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chart_list);
    }

    // 权益卡历史
    public void getRightsCardHistoryForCard() {
        el.dismiss();

        MonthRangeChartRequest.getInstance().getRightsCardHistoryForCard(aty, startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                // The parsed result and its slices are stored before setData so the rebuild sees
                // them; because slices are derived here, switching segments reuses them without
                // parsing again.
                rightsCardHistoryForCard = JsonUtils.object(json, RightsCardHistoryForCard.class);
                piePlots = buildPiePlots(rightsCardHistoryForCard);
                setData();
            }
        });
    }

    /**
     * Converts each card entry's string value and count into a PiePlot through the lenient
     * parsers, so a blank or malformed field becomes 0 instead of throwing; a null response or
     * slice list yields an empty list, never null.
     */
    private List<PiePlot> buildPiePlots(RightsCardHistoryForCard rightsCardHistoryForCard) {
        List<PiePlot> piePlots = new ArrayList<>();
        if (rightsCardHistoryForCard != null && rightsCardHistoryForCard.getRightsCardPie() != null) {
            for (RightsCardHistoryForCardItem item : rightsCardHistoryForCard.getRightsCardPie()) {
                PiePlot piePlot = new PiePlot();
                piePlot.setName(item.getName());
                piePlot.setValue(parseDouble(item.getValue()));
                piePlot.setCount(parseInt(item.getCount()));
                piePlots.add(piePlot);
            }
        }
        return piePlots;
    }

    /**
     * "12.5" gives 12.5, while null, "" and "abc" all give 0, through either the empty check or
     * the caught exception.
     */
    private double parseDouble(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0f;
        }

        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * Strict about format: "3" gives 3, but "3.0" or "1,000" make Integer.parseInt throw, so they
     * give 0.
     */
    private int parseInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }

        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    // 权益卡历史
    public void getRightsCardHistoryForTrainee() {
        MonthRangeChartRequest.getInstance().getRightsCardHistoryForTrainee(aty, startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                // setData runs even in card mode; these orders only become visible once the second
                // segment is selected.
                rightsCardHistoryForTrainee = JsonUtils.object(json, RightsCardHistoryForTrainee.class);
                setData();
            }
        });
    }

    /**
     * Rebuilds all rows for the current selectPos from the stored responses. Card mode (0) shows a
     * summary, a divider, a pie row that also carries the segment switch, then one row per slice.
     * Trainee mode (1) shows a summary and divider when loaded, then a stand-alone segment row
     * that is added even before trainee data exists, then one row per order.
     */
    private void setData() {
        multipleChartItems.clear();

        if (selectPos == 0) {
            if (rightsCardHistoryForCard != null) {
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.SellerCourseSummary.value())
                        .totalAmount(parseDouble(rightsCardHistoryForCard.getTotalAmount()))
                        .totalCount(parseInt(rightsCardHistoryForCard.getTotalCount()))
                        .build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Line.value()).build());
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.PieChartWithSegment.value())
                        .segment1("按权益卡")
                        .segment2("按会员")
                        .selectPos(selectPos)
                        .piePlots(piePlots)
                        .totalAmount(parseDouble(rightsCardHistoryForCard.getTotalAmount()))
                        .build());
            }

            // piePlots is filled in the same callback as rightsCardHistoryForCard, so slice rows
            // appear once a card response has arrived.
            if (piePlots != null) {
                for (PiePlot piePlot : piePlots) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.ChartItem.value())
                            .piePlot(piePlot)
                            .build());
                }
            }
        } else {
            if (rightsCardHistoryForTrainee != null) {
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.SellerCourseSummary.value())
                        .totalAmount(parseDouble(rightsCardHistoryForTrainee.getTotalAmount()))
                        .totalCount(parseInt(rightsCardHistoryForTrainee.getTotalCount()))
                        .build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Line.value()).build());
            }

            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.Segment.value())
                    .segment1("按权益卡")
                    .segment2("按会员")
                    .selectPos(selectPos)
                    .build());

            // Each order row keeps its traineeId for the item click listener that opens the
            // trainee's detail page.
            if (rightsCardHistoryForTrainee != null && rightsCardHistoryForTrainee.getOrderList() != null) {
                for (RightsCardHistoryForTraineeItem item : rightsCardHistoryForTrainee.getOrderList()) {
                    multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.SellerCourseItem.value())
                            .title(item.getCardName())
                            .name(item.getTraineeName())
                            .traineeId(item.getTraineeId())
                            .time(item.getCreateTime())
                            .totalAmount(parseDouble(item.getSalesAmount()))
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
        titleBar.setTitle("销售业绩");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so EventBus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * dateRange becomes dateDesc in the extras; an empty one makes initData ignore the passed
     * dates and use the current month.
     */
    public static void getNewInstance(Activity aty, String startDate, String endDate, String dateRange) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startDate", startDate, "endDate", endDate);
        bundle.putString("dateDesc", dateRange);
        ((BaseActivity) aty).showActivity(aty, DataChartForBenefitsCardActivity.class, bundle);
    }

    /**
     * Compares both ends of the new range with presets in the order today, this month, last month,
     * otherwise custom. For example, start = end = today's yyyy-MM-dd gives 今日, and the current
     * month's first and last day give 本月. Only the adapter label changes; the dateDesc field keeps
     * its initial value.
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

        getRightsCardHistoryForCard();
        getRightsCardHistoryForTrainee();
    }
}
