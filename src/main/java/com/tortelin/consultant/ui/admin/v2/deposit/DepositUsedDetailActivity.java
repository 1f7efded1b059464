/*
 * Lists how deposits of one usage type were used within a date range, under a summary card showing
 * the total. getNewInstance packs the centre, usage type, range, label and title into a bundle.
 * initData reads them, installs the adapter and calls getData. The parsed response becomes
 * depositUsed, its report range goes to the BaseReportRangeActivity base, and setData turns it
 * into rows. A DataChartTimeEvent from the time picker replaces the range and reloads, unless
 * CardSaleRankDetailActivity is on the activity stack.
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
import com.tortelin.consultant.domain.admin.rank.DepositDetail;
import com.tortelin.consultant.domain.admin.rank.DepositUsed;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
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

public class DepositUsedDetailActivity extends BaseReportRangeActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    public MultipleChartItemQuickAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    @BindView(id = R.id.rv)
    public RecyclerView rv;

    @BindView(id = R.id.el)
    public EmptyLayout el;

    /**
     * Replaced in initData, either by the bundle's range or by the current month when no label was
     * passed.
     */
    public String   startDate  = "2019-01-01";
    public String   endDate    = "2020-04-01";
    public String   dateDesc   = "";
    public int      selectPos  = 0;
    public long     centerId;
    public int      usedType;
    public DepositUsed depositUsed;
    /**
     * Prefix of the summary card's heading. The title bar text is set separately in initWidget.
     */
    public String      title = "定金数据";

    /**
     * The caller is cast to BaseActivity. An empty dateDesc makes the screen use the current month
     * and keep the given title. A non-empty dateDesc keeps the given range but replaces the title
     * with the usage type's name.
     */
    public static void getNewInstance(
            Activity activity, long centerId, int usedType, String dateDesc, String startDate,
            String endDate, String title) {

        Bundle bundle = new Bundle();
        bundle.putLong("centerId", centerId);
        bundle.putInt("usedType", usedType);
        bundle.putString("dateDesc", dateDesc);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("title", title);

        ((BaseActivity) activity).showActivity(activity, DepositUsedDetailActivity.class,
                bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        // Binding runs after setContentView because it looks views up in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        // Pairs with the unregister in onDestroy. Without it, range changes from the time picker
        // are never received.
        EventBus.getDefault()
                .register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            centerId = bundle.getLong("centerId");
            usedType = bundle.getInt("usedType");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            title = bundle.getString("title");
        }

        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.tv_date_range: {
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    }

                }
            }
        });

        // Default to the current month when no range was given
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        } else {
            // When a label is given, the passed range is kept and the title comes from the
            // DepositUsedType for usedType. The title argument therefore only counts when no label
            // is given.
            title = DepositUsedType.valueOf(usedType)
                    .toString();
        }

        mAdapter.setDateRangeDesc(dateDesc);

        getData();
    }

    public void getData() {
        // The loading state is shown before the request. onFinish then hands the adapter's items
        // to setNoDataUI with a no-data message.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance()
                .getUsedDepositDetail(aty, centerId, usedType, startDate, endDate,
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

                                depositUsed =
                                        JsonUtils.object(t, DepositUsed.class);

                                setReportRange(depositUsed.getReportRange());

                                setData();
                            }
                        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("定金使用");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Builds the summary at index 0 with the total and the title plus a fixed suffix, then one row
     * per detail. setTotalAmount and setTitle rely on the summary being first.
     */
    private void setData() {

        multipleChartItems.clear();

        multipleChartItems.add(new MultipleChartItem(ChartItemType.DepositUsedDetailSummary.value()));
        multipleChartItems.get(0).setTotalAmount(depositUsed.getTotal());
        multipleChartItems.get(0).setTitle(title + "定金使用");

        int index = 0;
        // Pre-incrementing makes index the row's 1-based position, so only the last row gets no
        // divider. For example, with 3 details the checks are 1<3 true, 2<3 true and 3<3 false.
        for (DepositDetail depositDetail : depositUsed.getDetails()) {
            // every item except the last one shows a divider
            boolean isDiver = ++index < depositUsed.getDetails().size();
            multipleChartItems.add(new MultipleChartItem(
                    ChartItemType.DepositUsedDetailItem.value(), isDiver, depositDetail));
        }

        // A size above 1 means there is at least one detail. The line is inserted at index 1,
        // between the summary and the first detail. With no details, only the summary is shown,
        // with no divider.
        if (multipleChartItems.size() > 1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }

        mAdapter.setNewData(multipleChartItems);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {

        // While CardSaleRankDetailActivity is on the activity stack, range events are ignored
        // here, so this screen keeps its own range.
        if (KJActivityStack.create()
                .findActivity(CardSaleRankDetailActivity.class) != null) {
            return;
        }

        // These dates feed both the reload and the next time picker, while the dateDesc field is
        // left unchanged.
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();
    }
}
