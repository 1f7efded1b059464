/*
 * Shows a deposit report for one center as a list of chart rows fetched from the admin API.
 * initData reads the deposit type, center and date range from the extras, falls back to the
 * logged-in user's center and to the current month, wires the adapter's click handlers and calls
 * getData. The success callback caches the parsed report, and setData lays it out as a summary, a
 * separator, a two-way segment toggle and either a status chart with detail rows or one row per
 * seller. Switching segments only reruns setData on the cached report; tapping a row opens the
 * seller detail screen, and DataChartTimeEvent reloads with a new range.
 */
package com.tortelin.consultant.ui.admin.v2.deposit;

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
import com.tortelin.consultant.enums.admin.DepositUsedType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DepositActivity extends BaseReportRangeActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    public MultipleChartItemQuickAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public CourseConsumeRpt courseConsumeRpt;
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    /**
     * 0 selects the by-status layout and 1 the by-seller layout; set by the segment clicks.
     */
    public int selectPos = 0;
    public int usedType;
    /**
     * Text placed on the summary row; initData replaces it with the deposit-type name only when a
     * range description was passed in.
     */
    public String title = "定金数据";
    /**
     * A value of 0 or less is replaced in initData by the logged-in user's center.
     */
    public long centerId;//门店ID

    /**
     * Passes only the deposit type, so the new screen uses the user's center, the current month
     * and the default title.
     */
    public static void getNewInstance(Activity aty, int usedType) {
        if (aty == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("usedType", usedType);
        ((BaseActivity) aty).showActivity(aty, DepositActivity.class, bundle);
    }

    /**
     * Dots in the dates become dashes, e.g. "2020.04.01" becomes "2020-04-01"; both dates must be
     * non-null.
     */
    public static void getNewInstance(Activity aty, long centerId, int usedType, String startDate, String endDate, String dateDesc) {
        Bundle bundle = new Bundle();
        bundle.putLong("centerId", centerId);
        bundle.putInt("usedType", usedType);
        bundle.putString("dateDesc", dateDesc);//过滤时间范围描述
        bundle.putString("startDate", startDate.replace(".", "-"));
        bundle.putString("endDate", endDate.replace(".", "-"));
        ((BaseActivity) aty).showActivity(aty, DepositActivity.class, bundle);
    }

    private void setData() {
        multipleChartItems.clear();
        // Index 0 is the summary row built from the whole cached report.
        multipleChartItems.add(new MultipleChartItem(ChartItemType.DepositSummary.value(), courseConsumeRpt));
        //设置当前报表名称
        multipleChartItems.get(0).setTitle(title);

        //增加一个分段
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Segment.value(), "按状态", "按销售"));
        // Must run before the separator is inserted at index 1, since get(1) is the segment row
        // only until then.
        multipleChartItems.get(1).setSelectPos(selectPos);

        // Each branch reads a different plot list from the same cached report, so switching
        // segments needs no new request.
        if (selectPos == 0) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.CourseConsumeChart.value(),
                    courseConsumeRpt.getFirstPiePlots(), courseConsumeRpt.getTotalPrice()));
            int i = 0;
            for (PiePlot piePlot : courseConsumeRpt.getFirstPiePlots()) {
                // The flag is true for every row except the last, e.g. with 3 plots it is true,
                // true, false.
                multipleChartItems.add(new MultipleChartItem(ChartItemType.DepositDetailItem.value(), ++i < courseConsumeRpt.getFirstPiePlots().size(), piePlot));
            }
        } else {
            int i = 0;
            for (PiePlot piePlot : courseConsumeRpt.getSecondPiePlots()) {
                // Seller rows use the second plot list with the same last-row flag.
                multipleChartItems.add(new MultipleChartItem(ChartItemType.DepositTrainerItem.value(), ++i < courseConsumeRpt.getSecondPiePlots().size(), piePlot));
            }
        }

        //增加一条直线
        if (multipleChartItems.size() > 1) multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));

        mAdapter.setNewData(multipleChartItems);
    }

    public void getData() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);

        // Sends the center, dates and deposit type as filters.
        AdminServerApiManager.getInstance().loadDepositRptForApp(aty, centerId, startDate, endDate,
                usedType, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The response is dropped if the screen is already closing, so no views
                        // are touched after finish.
                        if (isFinishing()) return;

                        courseConsumeRpt = JsonUtils.object(t, CourseConsumeRpt.class);
                        setReportRange(courseConsumeRpt.getReportRange());
                        setData();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Passes the adapter's current rows so the layout can choose between the
                        // "暂无数据" message and the list.
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }
                });

    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            usedType = bundle.getInt("usedType");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            // Missing centerId reads as 0 through the explicit default, which triggers the
            // fallback below.
            centerId = bundle.getLong("centerId", 0L);
        }

        if (centerId == 0 || centerId < 0) centerId = UserInfoManager.getInstance().getCenterId();

        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_segment_1://按状态
                    selectPos = 0;
                    setData();
                    break;
                case R.id.tv_segment_2://按销售
                    selectPos = 1;
                    setData();
                    break;
                case R.id.rl_item:
                    // Opens the seller detail screen with the tapped row's plot id narrowed to int
                    // and its name, plus this screen's center and deposit type.
                    DepositSellerDetailActivity.getNewInstance(aty, centerId, usedType, mAdapter.getItem(position).getPiePlot().getId().intValue(), mAdapter.getItem(position).getPiePlot().getName());
                    break;
                case R.id.tv_date_range:
                    SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                    break;
            }
        });

        // An empty description means the short launcher was used, so the current month replaces
        // the dates and the default title stays.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        } else {
            // Only launches that carried a range description show the deposit-type name on the
            // summary row; the title bar text is set separately in initWidget.
            title = DepositUsedType.valueOf(usedType).toString();
        }

        mAdapter.setDateRangeDesc(dateDesc);
        getData();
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
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // While a CardSaleRankDetailActivity is on the stack the event is ignored and the range
        // stays as it is.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) return;
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        // Reloads with the new dates for the same center and deposit type; selectPos is kept, so
        // setData rebuilds the same segment.
        getData();
    }
}
