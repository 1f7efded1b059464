/*
 * Shows the team's group-course revenue as a list for a date range. initData sets the range to the
 * current month, loads performance from the admin server, and setData rebuilds the adapter as a
 * summary row, a divider row, then one row per seller. Tapping the date label opens the time
 * picker. The chosen range comes back as a DataChartTimeEvent on EventBus, which updates the dates
 * and reloads. Tapping a seller row opens that seller's detail screen with the same range.
 * EventBus registration in initData must be matched by the unregister in onDestroy.
 */
package com.tortelin.consultant.ui.admin.v2.groupCourseChart;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.domain.admin.groupChart.Performance;
import com.tortelin.consultant.domain.admin.groupChart.TeamGroupCourseChart;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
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

/**
 * 团课业绩图表
 */
public class GroupCourseChartActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    /**
     * Reused on every load. setData clears it before refilling it, so rows do not pile up across
     * reloads.
     */
    public List<MultipleChartItem> multipleChartItems=new ArrayList<>();
    public MultipleChartItemQuickAdapter mAdapter;

    /**
     * Range sent to the server as yyyy-MM-dd strings. In this class initData always replaces both
     * values, because dateDesc is still empty when it is checked.
     */
    public String startDate="2019-01-01";
    public String endDate="2020-04-01";
    /**
     * An empty value means no range has been chosen yet, and initData then falls back to the
     * current month.
     */
    public String dateDesc="";

    public TeamGroupCourseChart teamGroupCourseChart;

    public static void getNewInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, GroupCourseChartActivity.class);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        titleBar.setTitle("团课业绩");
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

        // Registers before any event can arrive, so onEvent receives the range picked in
        // SelectTimeActivity.
        EventBus.getDefault().register(this);

        mAdapter = new MultipleChartItemQuickAdapter(null,false,false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate,false);
                        break;
                    case R.id.rl_item:
                        // Reads the Performance from the tapped row's item to get the seller id
                        // and name. It also passes the adapter's current label and dates, so the
                        // detail screen opens on the same range.
                        GroupCourseTrainerChartActivity.getNewInstance(aty,mAdapter.getData().get(position).
                                getPerformance().getSellerId(),
                                mAdapter.getData().get(position).
                                        getPerformance().getSellerName(),mAdapter.
                                        getDateRangeDesc(),startDate,endDate);
                        break;
                }
            }
        });

        // Example: opened on any day of a month, the range becomes that month's first and last
        // day, labelled 本月.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            String format = "yyyy-MM-dd";
            startDate = DateUtils.getMonthFirstDay(format);
            endDate = DateUtils.getMonthLastDay(format);
        }
        mAdapter.setDateRangeDesc(dateDesc);

        getData();
    }

    public void getData() {

        // loading state
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance().loadGroupPerformanceForApp(aty,
                startDate,endDate,new HttpCallBack(){
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The parsed chart is kept in a field for setData. A failed request leaves
                        // both it and the adapter rows as they were.
                        teamGroupCourseChart = JsonUtils.object(t,TeamGroupCourseChart.class);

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
                        // Runs after both success and failure. It checks the adapter's current
                        // rows, so an empty list shows 暂无数据.
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }
                });
    }

    /**
     * Example: a response with 3 performances gives 5 rows in this order: the summary row with
     * total amount and count, the divider, then the 3 seller rows.
     */
    private void setData(){
        multipleChartItems.clear();

        multipleChartItems.add(new MultipleChartItem.Builder().title("团课业绩")
                .itemType(ChartItemType.GroupCourseSummary.value())
                .totalAmount(teamGroupCourseChart.getTotalAmount())
                .totalCount(teamGroupCourseChart.getTotalCount())
                .build());
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));

        for (Performance performance : teamGroupCourseChart.getPerformance()) {
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.GroupCourseItem.value())
                    .performance(performance)
                    .build());
        }

        mAdapter.setNewData(multipleChartItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without this the bus would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent message) {

        // A time choice made while CardSaleRankDetailActivity is anywhere in the activity stack is
        // ignored here, so this chart keeps its range.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class)!=null){
            return;
        }

        startDate = message.getStartDate();
        endDate = message.getEndDate();

        // Only the adapter's label is updated here. The new dates reach the server through the
        // fields set above when getData runs.
        mAdapter.setDateRangeDesc(message.getDateDesc());

        getData();
    }


}
