/*
 * Shows a POS sales ranking for a date range. getData requests the POS sales summary from the
 * admin server, keeps the summary and its rank list, sets the report range and calls setData to
 * rebuild the adapter rows: summary first, a divider when any rank exists, then one row per ranked
 * entry. Tapping a rank row opens PosSaleRankDetailActivity for that account with the current
 * range and training flag, and the date control opens SelectTimeActivity. Range changes arrive as
 * DataChartTimeEvent over EventBus, registered in initData and unregistered in onDestroy.
 */
package com.tortelin.consultant.ui.admin.v2.rank;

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
import com.tortelin.consultant.domain.admin.rank.PosSummary;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.studio.PieInfo;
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
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PosSaleRankActivity extends BaseReportRangeActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.rv)
    public RecyclerView rv;

    public MultipleChartItemQuickAdapter mAdapter;

    /**
     * Passes only the training flag, so initData finds no date description and uses the current
     * month.
     */
    public static void getNewInstance(Activity act,boolean isTraining) {
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining",isTraining);
        ((BaseActivity) act).showActivity(act, PosSaleRankActivity.class, bundle);
    }

    /**
     * Always stores a fixed custom-range label as dateDesc, so initData keeps the passed dates
     * rather than switching to the current month.
     */
    public static void getNewInstance(Activity act,String startDate,String endDate,boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining",isTraining);
        bundle.putString("startDate",startDate);
        bundle.putString("endDate",endDate);
        bundle.putString("dateDesc","自定义");
        ((BaseActivity) act).showActivity(act, PosSaleRankActivity.class, bundle);
    }

    /**
     * Rank entries from the latest summary; read by setData to build one row each.
     */
    public List<PieInfo> posRanks = new ArrayList<>();
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    public boolean isTraining = false;

    /**
     * Latest parsed response; setData builds the summary row from it.
     */
    public PosSummary posSummary;

    private void setData() {
        multipleChartItems.clear();

        // i is incremented before the comparison, so the flag is true for every entry but the
        // last: with three ranks the flags are true, true, false.
        int i = 0;
        for (PieInfo pieInfo : posRanks) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.PosItem.value(), ++i < posRanks.size(), pieInfo));
        }

        // The summary is inserted at 0 after the loop, and the divider at 1 is added only when at
        // least one rank row exists.
        multipleChartItems.add(0, new MultipleChartItem(ChartItemType.PosSummary.value(), posSummary));
        if (multipleChartItems.size() > 1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }

        mAdapter.setNewData(multipleChartItems);
    }

    public void getData() {
        // Shows the loading state; onFinish, which runs after success or failure, lets setNoDataUI
        // choose between the list and the empty view.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance().getPosSale(aty, startDate, endDate, -1L, 0, 1,isTraining,new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                posSummary = JsonUtils.object(t, PosSummary.class);
                posRanks = posSummary.getPosRanks();
                setReportRange(posSummary.getReportRange());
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
                setNoDataUI(el,"暂无数据","",mAdapter.getData());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // When only the training flag was passed, the date keys read back as null, but dateDesc is
        // then empty too, so the month fallback below replaces them.
        if(bundle != null){
            isTraining = bundle.getBoolean("isTraining");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }

        // Registered before the first fetch so range events are received; matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        mAdapter = new MultipleChartItemQuickAdapter(null,false,false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.rl_item:
                        // position indexes the adapter data directly, so the tapped row's PieInfo
                        // supplies the account id and name; the range label comes from the
                        // adapter, which onEvent keeps current.
                        PosSaleRankDetailActivity.getNewInstance(aty,mAdapter.getData().get(position).getPieInfo().getAccountId()
                                , mAdapter.getData().get(position).getPieInfo().getName(), mAdapter.getDateRangeDesc(), startDate, endDate,isTraining);
                        break;
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate,false);
                        break;
                }
            }
        });

        // No description means no usable range was passed, so the current month is used and
        // labelled.
        if(TextUtils.isEmpty(dateDesc)){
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
        titleBar.setTitle("POS业绩");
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
        // Range events are ignored while a PosSaleRankDetailActivity is on the activity stack;
        // otherwise the new range is adopted and the list refetched.
        if (KJActivityStack.create().findActivity(PosSaleRankDetailActivity.class) != null) {
            return;
        }

        startDate = event.getStartDate();
        endDate = event.getEndDate();

        // Only the adapter's label changes here; the dateDesc field keeps its launch value.
        mAdapter.setDateRangeDesc(event.getDateDesc());

        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        ButterKnife.bind(this);
    }
}
