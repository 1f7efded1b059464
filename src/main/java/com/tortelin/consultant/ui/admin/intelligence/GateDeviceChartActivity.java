/*
 * Shows door-access usage statistics for a date range as a list of chart items. initData registers
 * for DataChartTimeEvent, builds the adapter, sets the range to today and calls getData. getData
 * requests the statistics through LampRequest, and on success setData turns each statistics row
 * into a chart item and puts a summary, a divider line and a pie chart in front of them. Tapping
 * the date row opens SelectTimeActivity, and a later DataChartTimeEvent resets the range and
 * reloads. Tapping a device row opens GateDeviceChartDetailActivity with the full list and the
 * tapped row, and onDestroy releases the EventBus registration made in initData.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.GateDeviceChartAdapter;
import com.tortelin.consultant.domain.admin.light.AccessDeviceLogStatisticsRespDTO;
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
import com.tortelin.consultant.http.admin.LampRequest;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GateDeviceChartActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    public GateDeviceChartAdapter mAdapter;

    /**
     * Statistics rows from the last successful load; they are also given whole to the pie chart
     * item and to the detail screen's device filter.
     */
    public List<AccessDeviceLogStatisticsRespDTO> datas = new ArrayList<>();
    /**
     * Items given to the adapter and rebuilt from datas on every setData call, so positions 0 to 2
     * hold the header items and device rows start at position 3.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    /**
     * Starting range values; initData replaces them with today's date before the first request.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    /**
     * Sum of getCount over datas, recomputed in setData and carried by both the summary item and
     * the pie chart item.
     */
    public int totalCount = 0;

    /**
     * Casts the caller to BaseActivity to use its showActivity helper, so the caller must be a
     * BaseActivity or a ClassCastException is thrown.
     */
    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity(aty, GateDeviceChartActivity.class);
    }

    /**
     * Device rows are added first so that totalCount is complete before the header items that
     * carry it are inserted at 0, 1 and 2. For example, two devices with counts 5 and 7 give five
     * items: summary, line, pie chart (both with total 12), then the two device rows. With empty
     * datas only the three header items remain.
     */
    private void setData() {
        // Clearing the list and resetting the total makes each load replace the previous result
        // instead of adding to it.
        multipleChartItems.clear();
        totalCount = 0;
        for (AccessDeviceLogStatisticsRespDTO item :datas) {
            totalCount += item.getCount();
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.ChartItem.value())
                    .accessDeviceLogStatisticsRespDTO(item)
                    .build());
        }
        multipleChartItems.add(0,new MultipleChartItem.Builder()
                .itemType(ChartItemType.GateDeviceSummary.value())
                .totalCount(totalCount)
                .build());
        multipleChartItems.add(1,new MultipleChartItem(ChartItemType.Line.value()));
        multipleChartItems.add(2,new MultipleChartItem.Builder()
                .itemType(ChartItemType.PieChart.value())
                .accessDeviceLogStatisticsRespDTOs(datas)
                .totalCount(totalCount)
                .build());
        // The adapter receives this same list instance, which the next setData call clears and
        // refills.
        mAdapter.setNewData(multipleChartItems);
    }

    /**
     * Switches to the loading state, then fetches statistics for startDate to endDate. A failure
     * shows the server message as a toast, a success parses and renders, and onFinish chooses
     * between the list and the no-data view.
     */
    public void getData() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        LampRequest.getInstance().accessLogStatistics(startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Uses the adapter's current items, so after a failed request whatever the last
                // successful load left decides whether the no-data view appears.
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<AccessDeviceLogStatisticsRespDTO>>() {
                }.getType());
                // A null parse result becomes an empty list, so setData can still run and produce
                // the three header items.
                if (datas == null) {
                    datas = new ArrayList<>();
                }
                setData();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }
        EventBus.getDefault().register(this);
        initAdapter();
        // The extras read above are overwritten here, so the screen always opens on today, with
        // the same date as start and end.
        dateDesc = "今日";
        startDate = DateUtils.getNowTime("yyyy-MM-dd");
        endDate = DateUtils.getNowTime("yyyy-MM-dd");
        // The adapter keeps the range description for its date row; it is read back with
        // getDateRangeDesc when a device row opens the detail screen.
        mAdapter.setDateRangeDesc(dateDesc);
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("门禁使用记录");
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //反注册EventBus
    }

    private void initAdapter() {
        // Starts with no data; items arrive only through setData.
        mAdapter = new GateDeviceChartAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range:
                        // Opens the time picker seeded with the current range.
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    case R.id.rl_item:

                        // Passes the full statistics list, which the detail screen turns into its
                        // device choices, together with the DTO of the tapped row, which becomes
                        // its initial device filter.
                        GateDeviceChartDetailActivity.getNewInstance(aty, datas,
                                mAdapter.getItem(position).getAccessDeviceLogStatisticsRespDTO(),
                                startDate, endDate, mAdapter.getDateRangeDesc());
                        break;
                }
            }
        });
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // GateDeviceChartDetailActivity subscribes to the same event and reloads itself, so this
        // screen keeps its range while that screen is on the stack.
        Activity activity = KJActivityStack.create().findActivity(GateDeviceChartDetailActivity.class);//查找对应的Activity
        //如果获取的Activity正在运行，说明不需要刷新数据
        if (activity != null) {
            return;
        }
        // Only the range and the adapter's description change; getData reloads and setData
        // rebuilds the whole list.
        this.startDate = event.getStartDate();
        this.endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();
    }
}
