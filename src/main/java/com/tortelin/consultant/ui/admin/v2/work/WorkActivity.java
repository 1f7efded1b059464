/*
 * Shows a work report for a date range as one mixed list: a summary card, a divider, a title row
 * and one row per consultant report. initData registers on EventBus, defaults the range to the
 * current month and loads. The date-range row opens SelectTimeActivity. A DataChartTimeEvent
 * updates the range and reloads, unless CardSaleRankDetailActivity is open. Each load parses the
 * response and rebuilds the item list from scratch.
 */
package com.tortelin.consultant.ui.admin.v2.work;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.work.ConsultantWorkReport;
import com.tortelin.consultant.domain.admin.work.WorkSummary;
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

public class WorkActivity extends BaseActivity {
    public List<MultipleChartItem> multipleChartItems = new ArrayList<MultipleChartItem>();
    /**
     * These starting dates are replaced in initData, because dateDesc starts empty and the month
     * defaults apply.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    public MultipleChartItemQuickAdapter mAdapter;
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    public WorkSummary workSummary;
    public List<ConsultantWorkReport> consultantWorkReports = new ArrayList<>();


    public static void getNewInstance(Activity activity) {

        BaseActivity baseActivity = ((BaseActivity) activity);

        baseActivity.showActivity(activity,WorkActivity.class);
    }

    /**
     * Rebuilds the list in place in the order summary, divider, title, items. Only the last report
     * row gets hasLine false: with three reports, i becomes 1, 2, 3, giving true, true, false.
     */
    private void setData() {

        multipleChartItems.clear();

        multipleChartItems.add(new MultipleChartItem(ChartItemType.WorkSummary.value(), workSummary));

        multipleChartItems.add(new MultipleChartItem(ChartItemType.WorkTitle.value()));
        int i = 0;
        for (ConsultantWorkReport consultantWorkReport : consultantWorkReports) {
            boolean hasLine = ++i < consultantWorkReports.size();
            multipleChartItems.add(new MultipleChartItem(ChartItemType.WorkItem.value(), hasLine, consultantWorkReport));
        }

        // Summary and title are always added, so the size is at least 2 and the divider always
        // lands at index 1, between summary and title.
        if (multipleChartItems.size() > 1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }

        mAdapter.setNewData(multipleChartItems);


    }

    public void getData() {
        // Shows the loading state before each request. onFinish then sets the empty state from the
        // adapter's contents, with a no-data message.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance().getScWorkRptForApp(aty, startDate, endDate, new HttpCallBack() {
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

                workSummary = JsonUtils.object(t, WorkSummary.class);
                // Replaces the report list wholesale, so rows from an earlier range do not linger.
                consultantWorkReports = workSummary.getReports();
                setData();
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so range events are handled only while
        // the screen exists.
        EventBus.getDefault().register(this);


        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        rv.setLayoutManager(new LinearLayoutManager(WorkActivity.this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range:
                        // Hands the current start and end dates to the time picker.
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    default:
                        break;
                }
            }
        });

        // Always true on the first call, since dateDesc is assigned only here. The range becomes
        // the first through the last day of the current month, in yyyy-MM-dd form.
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
        titleBar.setTitle("工作报表");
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
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(DataChartTimeEvent event) {


        // Events are ignored while CardSaleRankDetailActivity is anywhere on the activity stack.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null)
            return;
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        // The adapter label comes from the event; dateDesc itself is left unchanged.
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();
    }
}
