/*
 * Shows one seller's deposit records for a chosen date range as a single RecyclerView list: a
 * summary header, a divider, a five-label status filter and one row per deposit. getData fetches
 * the records, and its success callback stores the result in depositLight and calls sort. sort
 * copies the records that match sortStatus into depositList, then setData rebuilds the adapter's
 * items from depositLight, selectPos and depositList. EventBus events from the filter and from the
 * date picker change the shared fields and either re-sort the loaded data or fetch again.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.TrainingCourseDepositDetailAdapter;
import com.tortelin.consultant.domain.chart.DepositDetail;
import com.tortelin.consultant.domain.chart.DepositLight;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.enums.DepositStatus;
import com.tortelin.consultant.enums.DepositUsedType;
import com.tortelin.consultant.event.ChartSegmentPosEvent;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 定金数据明细
 */
public class DataChartForTrainingClassDepositDetailActivity extends BaseActivity {

    /**
     * Packs the four values into extras whose keys must match the ones initData reads back; the
     * range arrives as already-formatted date strings and useType as an int.
     */
    public static void getNewInstance(Activity activity, String dateDesc, String startDate, String endDate,
                                      int useType) {
        Bundle params = AppHelper.bundleOfTwoStrings("dateDesc", dateDesc, "startDate", startDate);
        params.putString("endDate", endDate);
        params.putInt("useType", useType);
        ((BaseActivity) activity).showActivity(activity, DataChartForTrainingClassDepositDetailActivity.class, params);
    }

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    public TrainingCourseDepositDetailAdapter mAdapter;

    /**
     * Reused on every rebuild: setData clears it, refills it and hands the same instance to the
     * adapter.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    /**
     * These defaults never reach a request: when no dateDesc is passed, initData replaces both
     * dates with the current month.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    public int useType;

    /**
     * Index of the highlighted filter label, kept so each rebuild redraws the same highlight.
     */
    public int selectPos = 0;
    /**
     * Status value used to filter; ALL, or any value at or below it, keeps every record.
     */
    public int sortStatus = DepositStatus.ALL.value();

    /**
     * Last server response, kept unfiltered so a filter change can re-sort without a new request.
     */
    public DepositLight depositLight;
    public List<DepositDetail> depositList = new ArrayList<>();

    /**
     * Rebuilds the whole list in a fixed order: summary at index 0, divider, filter labels, then
     * deposit rows or a single Empty item.
     */
    private void setData() {
        multipleChartItems.clear();

        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.DepositSellerDetailSummary.value()).depositLight(depositLight).build());
        // Index 0 is always the summary item just added, because the list was cleared two lines
        // above.
        multipleChartItems.get(0).setTitle(UserInfoManager.getInstance().getAccount().getName());

        multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));

        List<String> segments = new ArrayList<>();
        segments.add("全部");
        segments.add("未使用");
        segments.add("已退款");
        segments.add("已过期");
        segments.add("已使用");
        // selectPos is passed so the label list shows the current filter as selected.
        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.SegmentList.value()).selectPos(selectPos).segments(segments).build());

        for (DepositDetail detail : depositList) {
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.SellerCardDepositItem.value()).depositDetail(detail).build());
        }

        // With no matching records, the Empty item takes the place of the rows while the header
        // and filter stay visible.
        if (depositList.size() == 0) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Empty.value()));
        }

        mAdapter.setNewData(multipleChartItems);
    }

    /**
     * Re-filters the records held in depositLight into depositList and then rebuilds the list
     * through setData.
     */
    private void sort() {
        depositList.clear();
        if (sortStatus <= DepositStatus.ALL.value()) {
            depositList.addAll(depositLight.getDetails());
        } else {
            for (DepositDetail detail : depositLight.getDetails()) {
                // A record is kept only when its status equals the selected value exactly.
                if (detail.getStatus() == sortStatus) {
                    depositList.add(detail);
                }
            }
        }
        setData();
    }

    public void getData() {
        ServerApiManager.getInstance().loadDepositDetail(aty, startDate, endDate, AppHelper.getAccountId(), useType, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Hands the adapter's current items and the empty layout to setNoDataUI once the
                // request ends.
                setNoDataUI(el, "", "", mAdapter.getData());
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                // The parsed object replaces the previous one, and sort applies the current filter
                // to it straight away.
                depositLight = JsonUtils.object(strResult, DepositLight.class);
                sort();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("定金数据");

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so filter and date events only reach a
        // live screen.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            // When the key is missing, useType falls back to the training-course value; with no
            // extras at all it stays 0.
            useType = bundle.getInt("useType", DepositUsedType.TrainingCourse.value());
        }

        mAdapter = new TrainingCourseDepositDetailAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                }
            }
        });

        // A null or empty description means no range was passed, so the current month is used;
        // getString returns null for a missing key, which also lands here.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        mAdapter.setDateRangeDesc(dateDesc);

        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chart_list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ChartSegmentPosEvent event) {
        // The event position is turned into a status value through DepositStatus.valueOf, and the
        // position itself is kept for the label highlight.
        sortStatus = DepositStatus.valueOf(event.getPos()).value();
        selectPos = event.getPos();
        sort();
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        // Checked in order: today, this month, last month, else custom. For example, a start and
        // end both equal to today's yyyy-MM-dd string give the today label.
        if (startDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))
                && endDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("今日");
        } else if (startDate.equals(DateUtils.getMonthFirstDay("yyyy-MM-dd"))
                && endDate.equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("本月");
        } else if (startDate.equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"))
                && endDate.equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("上月");
        } else {
            mAdapter.setDateRangeDesc("自定义");
        }
        // A new range needs fresh server data, unlike a filter change, which only re-sorts.
        getData();
    }

}
