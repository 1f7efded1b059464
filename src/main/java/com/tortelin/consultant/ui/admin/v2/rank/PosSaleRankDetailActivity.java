/*
 * Shows one seller's sales performance for a date range as a single list: a summary block, a
 * separator, then one row per course-sale detail. Callers start it through getNewInstance, which
 * packs the seller and range into extras that initData reads back before requesting data. Each
 * successful request replaces posSummary, and setData rebuilds the adapter list from it. Tapping
 * the date-range row opens SelectTimeActivity, and the chosen range comes back as a
 * DataChartTimeEvent that triggers a new request.
 */
package com.tortelin.consultant.ui.admin.v2.rank;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.domain.admin.rank.PosSummary;
import com.tortelin.consultant.domain.admin.rank.TrainerSaleCoursePerformanceDetail;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人业绩
 */
public class PosSaleRankDetailActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;

    /**
     * Sent to the sales request; it is 0 when the caller passed null or 0.
     */
    public long sellerId;
    public String sellerName;

    /**
     * Rebuilt from scratch by setData on every successful response and handed to the adapter.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public MultipleChartItemQuickAdapter mAdapter;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    public String dateDesc = "";
    /**
     * These initial dates never reach a request: initData replaces them either with the extras or,
     * when no description is given, with the current month.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    /**
     * Not read or written anywhere else in this class.
     */
    public int selectPos = 0;

    public PosSummary posSummary;
    public boolean isTraining;

    public static void getNewInstance(Activity aty,
                                      Long sellerId,
                                      String sellerName,
                                      String dateDesc,
                                      String startDate,
                                      String endDate,
                                      boolean isTraining
    ) {
        // Null and zero both end up as 0, so the Long can be unboxed safely into the Bundle.
        if (sellerId == null || sellerId == 0L) sellerId = 0L;
        Bundle b = new Bundle();
        b.putLong("sellerId", sellerId);
        b.putString("sellerName", sellerName);
        b.putString("dateDesc", dateDesc);
        b.putString("startDate", startDate);
        b.putString("endDate", endDate);
        b.putBoolean("isTraining", isTraining);
        ((BaseActivity) aty).showActivity(aty, PosSaleRankDetailActivity.class, b);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so range events are only received while
        // this screen exists.
        EventBus.getDefault().register(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            sellerId = b.getLong("sellerId");
            sellerName = b.getString("sellerName");

            startDate = b.getString("startDate");
            endDate = b.getString("endDate");
            dateDesc = b.getString("dateDesc");
            isTraining = b.getBoolean("isTraining");
        }
        // The adapter starts without data; rows arrive only through setNewData in setData.
        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        mAdapter.setTraining(isTraining);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_name:
                        // Any exception while reading the item's detail or trainee id is caught,
                        // so the tap then does nothing.
                        try {
                            TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getTrainerSaleCoursePerformanceDetail().getTraineeId());
                        } catch (Exception e) {

                        }
                        break;
                    case R.id.tv_date_range:
                        // The current range is passed in as the starting selection; the chosen
                        // range comes back through onEvent, not as an activity result.
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                }

            }
        });

        // An empty or missing description means the caller gave no usable range, so the current
        // month is used, e.g. first day to last day of this month in yyyy-MM-dd.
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
        titleBar.setTitle("个人业绩");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent e) {
        // Only the dates and the adapter's label change here; the dateDesc field keeps its old
        // value.
        startDate = e.getStartDate();
        endDate = e.getEndDate();
        mAdapter.setDateRangeDesc(e.getDateDesc());
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requires posSummary and its posDetail to be non-null, since both are dereferenced without
     * checks.
     */
    private void setData() {
        multipleChartItems.clear();
        multipleChartItems.add(new MultipleChartItem(ChartItemType.PosSummary.value(), posSummary));
        // Item 0 is always the summary added just above, so the seller name becomes its title.
        multipleChartItems.get(0).setTitle(sellerName);
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
        int i=0;
        // The boolean is true for every row except the last one, e.g. with 3 details the
        // pre-incremented i gives 1<3, 2<3, 3<3, that is true, true, false.
        for (TrainerSaleCoursePerformanceDetail d : posSummary.getPosDetail().getData()) {
            multipleChartItems.add(
                    new MultipleChartItem(ChartItemType.PosDetailItem.value(),
                            ++i < posSummary.getPosDetail().getData().size(), d));
        }
        mAdapter.setNewData(multipleChartItems);
    }

    public void getData() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Asks for page 0 with up to 1000 rows, so all details in the range are requested at once.
        AdminServerApiManager.getInstance().getPosSale(aty,
                startDate,
                endDate,
                sellerId,
                0,
                1000,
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
                        // Uses the adapter's current list to decide whether the empty state with
                        // the no-data text is shown.
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String strResult) {
                        super.onSuccess(strResult);
                        posSummary = JsonUtils.object(strResult, PosSummary.class);
                        setData();
                    }
                }
        );
    }


}
