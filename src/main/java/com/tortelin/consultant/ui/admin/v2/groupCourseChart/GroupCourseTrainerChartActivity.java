/*
 * Shows one seller's group-course performance. The static launcher packs the seller id, name,
 * range label and dates into a Bundle. initData reads them back, falls back to the current month
 * when the label is empty, then fetches the seller's detail. setData lists a summary row titled
 * with the seller's name, a divider, and one row per course-consume record. The date label opens
 * the time picker, whose DataChartTimeEvent updates the range through EventBus and reloads. The
 * EventBus registration in initData is matched by the unregister in onDestroy.
 */
package com.tortelin.consultant.ui.admin.v2.groupCourseChart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.domain.admin.groupChart.CourseConsumeForPerformance;
import com.tortelin.consultant.domain.admin.groupChart.GroupCourseChart;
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
 * 某教练团课业绩
 */
public class GroupCourseTrainerChartActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public MultipleChartItemQuickAdapter mAdapter;

    /**
     * These values are overwritten in initData, either from the launch Bundle or by the
     * current-month fallback.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    /**
     * Defaults to 0 when the Bundle lacks the key. The launcher never stores 0, because it sends
     * -1 instead.
     */
    public long sellerId;
    public String sellerName;

    public GroupCourseChart groupCourseChart;

    /**
     * A null or 0 id is stored as -1. This is required because putLong takes a primitive long, and
     * unboxing a null Long would throw. Example: passing null sends -1 to the server query.
     */
    public static void getNewInstance(Activity activity,
                                      Long sellerId, String sellerName, String dateDesc, String startDate, String endDate) {
        if (sellerId == null || sellerId == 0) {
            sellerId = -1L;
        }

        Bundle bundle = new Bundle();
        bundle.putLong("sellerId", sellerId);
        bundle.putString("sellerName", sellerName);
        bundle.putString("dateDesc", dateDesc);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        ((BaseActivity) activity).showActivity(activity, GroupCourseTrainerChartActivity.class, bundle);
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

        EventBus.getDefault().register(this);

        // Reads the extras written by getNewInstance. Without a Bundle the field defaults are
        // kept.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sellerId = bundle.getLong("sellerId");
            sellerName = bundle.getString("sellerName");
            // getString gives null for a missing key, so the dates can be null until the fallback
            // below replaces them.
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }

        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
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

        // TextUtils.isEmpty is true for both null and an empty string. When a caller passes an
        // empty label, the dates it passed are discarded in favour of the current month's first
        // and last day.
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
        // The seller id, possibly -1, selects whose records the server returns for the range.
        AdminServerApiManager.getInstance().loadGroupDetailForApp(aty,
                startDate, endDate, sellerId, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // A failed request leaves groupCourseChart and the adapter rows unchanged.
                        // onFinish then shows the empty view only if no rows remain.
                        groupCourseChart = JsonUtils.object(t, GroupCourseChart.class);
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
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }
                });
    }

    private void setData() {
        multipleChartItems.clear();

        // The summary title is the seller name from the Bundle, which is null when the caller left
        // it out.
        multipleChartItems.add(new MultipleChartItem.Builder().title(sellerName)
                .itemType(ChartItemType.GroupCourseSummary.value())
                .totalAmount(groupCourseChart.getTotalAmount())
                .totalCount(groupCourseChart.getTotalCount())
                .build());
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));

        // Each record becomes a GroupCourseTrainerItem row. Example: 2 records give 4 rows,
        // counting the summary and divider.
        for (CourseConsumeForPerformance courseConsumeForPerformance : groupCourseChart.getPerformances()) {
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.GroupCourseTrainerItem.value())
                    .courseConsumeForPerformance(courseConsumeForPerformance)
                    .build());
        }

        mAdapter.setNewData(multipleChartItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register in initData, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent message) {
        // Events are ignored while CardSaleRankDetailActivity is in the activity stack, leaving
        // this range unchanged.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) {
            return;
        }
        startDate = message.getStartDate();
        endDate = message.getEndDate();

        // The dates are updated in the fields above, and the label is updated only on the adapter
        // before the request is made.
        mAdapter.setDateRangeDesc(message.getDateDesc());

        getData();
    }


}
