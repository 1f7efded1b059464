/*
 * Shows one seller's deposit records for a date range as a summary card, a five-way status filter
 * and one row per deposit. getNewInstance puts the centre, usage type, seller id and seller name
 * in a bundle. initData reads them, sets up the list and calls getData. The server response is
 * kept in depositLight, filtered into depositList by sort, and turned into adapter rows by
 * setData. EventBus events from the segment row and from the time picker change sortStatus or the
 * date range, then rerun the filter or the request.
 */
package com.tortelin.consultant.ui.admin.v2.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.domain.admin.rank.DepositDetail;
import com.tortelin.consultant.domain.admin.rank.DepositLight;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.enums.DepositStatus;
import com.tortelin.consultant.event.ChartSegmentPosEvent;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DepositSellerDetailActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    public String  sellerName;
    public long    sellerId;

    public MultipleChartItemQuickAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    @BindView(id = R.id.rv)
    public RecyclerView rv;

    @BindView(id = R.id.el)
    public EmptyLayout el;

    /**
     * These starting dates are replaced in initData, because dateDesc starts empty. They are
     * passed in yyyy-MM-dd form both to the server request and to the time picker.
     */
    public String   startDate             = "2019-01-01";
    public String   endDate               = "2020-04-01";
    public String   dateDesc              = "";
    /**
     * selectPos is the segment index highlighted whenever rows are rebuilt. sortStatus is the
     * DepositStatus value used to filter, where ALL keeps every record.
     */
    public int      selectPos             = 0;
    public int      sortStatus            = DepositStatus.ALL.value();
    public DepositLight     depositLight;
    /**
     * Filtered subset of depositLight's details, cleared and refilled on every sort call.
     */
    public List<DepositDetail> depositList      = new ArrayList<>();
    public long    centerId;
    public int     usedType;

    /**
     * The caller is cast to BaseActivity, so launching from any other Activity throws. The bundle
     * keys must match the ones read back in initData.
     */
    public static void getNewInstance(Activity activity, long centerId, int usedType, long sellerId,
                                      String sellerName) {

        Bundle bundle = new Bundle();
        bundle.putLong("centerId", centerId);
        bundle.putInt("usedType", usedType);
        bundle.putLong("sellerId", sellerId);
        bundle.putString("sellerName", sellerName);

        ((BaseActivity) activity).showActivity(activity, DepositSellerDetailActivity.class,
                bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
    }

    @Override
    public void initData() {
        super.initData();

        // Pairs with the unregister in onDestroy. Without it, neither onEvent method receives the
        // segment or time events.
        EventBus.getDefault()
                .register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            usedType = bundle.getInt("usedType");
            sellerId = bundle.getLong("sellerId");
            sellerName = bundle.getString("sellerName");
            centerId = bundle.getLong("centerId");
        }

        // A centerId of 0, whether missing from the bundle or passed as 0, falls back to the
        // logged-in user's centre.
        if (centerId == 0) {
            centerId = UserInfoManager.getInstance()
                    .getCenterId();
        }

        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // Tapping the date range cell opens SelectTimeActivity preset to the current range. The
        // chosen range comes back as a DataChartTimeEvent.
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
            // dateDesc is never read from the bundle, so this branch runs on every launch and the
            // screen always opens on the current month.
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }

        mAdapter.setDateRangeDesc(dateDesc);

        getData();
    }

    /**
     * Requests this seller's deposits for the current range and usage type. On success the JSON is
     * parsed into depositLight and sort rebuilds the rows. Every range change is reloaded through
     * here.
     */
    public void getData() {
        AdminServerApiManager.getInstance()
                .loadDepositDetail(aty, centerId, startDate, endDate, sellerId, usedType,
                        new HttpCallBack() {
                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();

                                // The adapter's current items, not the response, decide what the
                                // empty layout shows. After a failed request those items are still
                                // the previous rows.
                                setNoDataUI(el, "", "", mAdapter.getData());
                            }

                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);

                                depositLight =
                                        JsonUtils.object(t, DepositLight.class);

                                // sort reuses the saved sortStatus, so a filter picked before a
                                // reload stays applied to the fresh data.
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
     * With ALL, every detail is copied. Otherwise only details whose status equals sortStatus are
     * kept. For example, with sortStatus 2, a detail with status 2 stays and one with status 3 is
     * dropped.
     */
    private void sort() {
        depositList.clear();

        if (sortStatus == DepositStatus.ALL.value()) {
            depositList.addAll(depositLight.getDetails());
        } else {
            for (DepositDetail depositDetail : depositLight.getDetails()) {
                if (depositDetail.getStatus().intValue() == sortStatus) {
                    depositList.add(depositDetail);
                }
            }
        }

        setData();
    }

    /**
     * Rebuilds all rows in a fixed order: summary at index 0, divider line, segment list, one row
     * per filtered deposit, then an Empty row if there are none. The summary must be added first,
     * because setTitle targets index 0.
     */
    private void setData() {

        multipleChartItems.clear();

        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.DepositSellerDetailSummary.value())
                .depositLight(depositLight).build());
        multipleChartItems.get(0).setTitle(sellerName);

        multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));

        ArrayList<String> strData = new ArrayList<>();
        // Each label's position is the segment index, which onEvent turns into a status through
        // DepositStatus.valueOf. The order of these labels must therefore follow that mapping.
        strData.add("全部");
        strData.add("未使用");
        strData.add("已退款");
        strData.add("已过期");
        strData.add("已使用");
        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.SegmentList.value())
                .selectPos(selectPos).strData(strData).build());

        for (DepositDetail depositDetail : depositList) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.SellerCardDepositItem.value(),
                    false, depositDetail));
        }

        // The Empty placeholder keeps the summary and segment row visible when a filter matches
        // nothing, so the user can pick another status.
        if (depositList.size() == 0) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Empty.value()));
        }

        mAdapter.setNewData(multipleChartItems);
    }

    @Subscribe
    public void onEvent(ChartSegmentPosEvent event) {
        sortStatus = DepositStatus.valueOf(event.getPos())
                .value();
        selectPos = event.getPos();
        sort();
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();
    }
}
