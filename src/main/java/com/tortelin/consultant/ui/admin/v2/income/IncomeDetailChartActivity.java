/*
 * Shows a confirmed-income breakdown screen for one income category. The launching screen passes a
 * category label, a date range and a range caption; initData maps the label to a query type and
 * card-type options, and getData posts the shared IncomeQuery and stores the parsed
 * IncomeDataResponse. setData then rebuilds the recycler rows and the total from that response,
 * using selectPos (the chosen segment) and the adapter's show type (all, used or expired income).
 * The card-type dialog, the income-type dialog and date-range events each change the query and
 * call getData again, so every filter change sends a fresh request rather than filtering locally.
 */
package com.tortelin.consultant.ui.admin.v2.income;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.IncomeSummaryAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.income.IncomeDataResponse;
import com.tortelin.consultant.domain.income.IncomeQuery;
import com.tortelin.consultant.enums.IncomeType;
import com.tortelin.consultant.enums.SortCardType;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.InComeRequest;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 通用收入详情图表
 */
public class IncomeDetailChartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.srl)
    public SwipeRefreshLayout srl;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_income_type)
    public TextView tvIncomeType;
    @BindView(R.id.tv_date_range)
    public TextView tvDateRange;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;

    public IncomeSummaryAdapter mAdapter;
    /**
     * Reused row list: setData clears and refills it, then hands the same instance to the adapter
     * each time.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    /**
     * Index of the selected segment row: 0 splits income into used versus expired, 1 splits it by
     * the response's detail entries.
     */
    public int selectPos = 0;
    /**
     * Last parsed response; it is null until the first successful request, and setData reads from
     * it.
     */
    public IncomeDataResponse incomeDataResponse;
    public IncomeQuery query = new IncomeQuery();
    public String sortTypeStr = "";
    public String cardTypeTitle = "";
    public String segmentTitle = "";
    /**
     * Labels for the card-type dialog; index 0 is the "all" entry, and every other entry is turned
     * into a card-type code by its label.
     */
    public String[] cardTypeSorts = new String[]{};

    /**
     * Requires aty to be a BaseActivity, since it is cast for showActivity; the four bundle keys
     * must match those read back in initData.
     */
    public static void getNewInstance(Activity aty, String sortTypeStr, String startDate, String endDate, String dateDesc) {
        Bundle bundle = new Bundle();
        bundle.putString("sortTypeStr", sortTypeStr);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("dateDesc", dateDesc);
        ((BaseActivity) aty).showActivity(aty, IncomeDetailChartActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.income_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("确认收入");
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

        // getNewInstance puts all four keys that are read here.
        Bundle bundle = getIntent().getExtras();
        sortTypeStr = bundle.getString("sortTypeStr");
        startDate = bundle.getString("startDate");
        endDate = bundle.getString("endDate");
        dateDesc = bundle.getString("dateDesc");
        tvDateRange.setText(dateDesc);
        // Matches the category label by substring, in this order; a label that matches none leaves
        // the query type unset, both titles empty and the card-type list empty.
        if (sortTypeStr.contains("会员卡")) {
            query.setQueryType(IncomeType.MEMBERSHIP_CARD.getCode());
            cardTypeTitle = "会员卡类型";
            segmentTitle = "按会员卡";
            cardTypeSorts = new String[]{"全部", "期限卡", "次卡", "储值卡"};
        } else if (sortTypeStr.contains("私教课")) {
            query.setQueryType(IncomeType.PRIVATE_COURSE.getCode());
            cardTypeTitle = "课程类型";
            segmentTitle = "按课程";
            cardTypeSorts = new String[]{"全部", "课时课", "期限课",};
        } else if (sortTypeStr.contains("培训课")) {
            // Training courses also set the training flag on the query, on top of their own query
            // type.
            query.setTraining(true);
            query.setQueryType(IncomeType.TRAINING_COURSE.getCode());
            cardTypeTitle = "课程类型";
            segmentTitle = "按课程";
            cardTypeSorts = new String[]{"全部", "课时课", "期限课",};
        }
        tvCardType.setText(cardTypeTitle);

        srl.setOnRefreshListener(this);

        // Registered here and unregistered in onDestroy, so onEvent receives date-range changes
        // while the screen exists.
        EventBus.getDefault().register(this);
        // Starts with no rows; rows only appear once setData runs after a successful response.
        mAdapter = new IncomeSummaryAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        // The segment buttons live inside the adapter's segment row; switching segments only
        // rebuilds rows from the stored response and sends no request.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_segment_1:
                        selectPos = 0;
                        setData();
                        break;
                    case R.id.tv_segment_2:
                        selectPos = 1;
                        setData();
                        break;
                }
            }
        });

        getData();
    }

    private void setData() {
        // Show type 0 totals used plus expired income, 1 only used income, and 2 only expired
        // income; for example, used 300 and expired 100 give 400, 300 or 100, passed with
        // precision 2 to Utils.getDecimal.
        if (mAdapter.getShowType() == 0) {
            tvTotalAmount.setText("¥" + Utils.getDecimal(2, incomeDataResponse.getSummary().getUsedIncome() + incomeDataResponse.getSummary().getExpireIncome()));
        } else if (mAdapter.getShowType() == 1) {
            tvTotalAmount.setText("¥" + Utils.getDecimal(2, incomeDataResponse.getSummary().getUsedIncome()));
        } else if (mAdapter.getShowType() == 2) {
            tvTotalAmount.setText("¥" + Utils.getDecimal(2, incomeDataResponse.getSummary().getExpireIncome()));
        }
        multipleChartItems.clear();
        // The segment row is always added first, so its position stays stable while the rows below
        // it change.
        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Segment.value()).segment1("按收入类型").segment2(segmentTitle).selectPos(selectPos).build());
        if (selectPos == 0) {
            // Builds two unnamed entries, used then expired, only to feed the pie chart; the pie
            // total is their sum whatever the show type.
            ArrayList<IncomeDataResponse.Detail> detail = new ArrayList<>();
            detail.add(new IncomeDataResponse.Detail());
            detail.add(new IncomeDataResponse.Detail());
            detail.get(0).setIncome(incomeDataResponse.getSummary().getUsedIncome());
            detail.get(1).setIncome(incomeDataResponse.getSummary().getExpireIncome());
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.PieChart.value()).incomeSummaryDetails(detail).totalAmount(incomeDataResponse.getSummary().getUsedIncome() + incomeDataResponse.getSummary().getExpireIncome()).build());

            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
            // The rows under the pie follow the show type, so choosing expired income hides the
            // used-income row while the pie still shows both parts.
            if (mAdapter.getShowType() == 0 || mAdapter.getShowType() == 1) {
                IncomeDataResponse.Detail usedIncomeDetail = new IncomeDataResponse.Detail();
                usedIncomeDetail.setName("使用收入");
                usedIncomeDetail.setIncome(incomeDataResponse.getSummary().getUsedIncome());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChartItem.value()).incomeDataResponseDetail(usedIncomeDetail).index(0).isShowLine(true).isShowArrow(false).build());
            }
            if (mAdapter.getShowType() == 0 || mAdapter.getShowType() == 2) {
                IncomeDataResponse.Detail overtimeIncomeDetail = new IncomeDataResponse.Detail();
                overtimeIncomeDetail.setName("过期收入");
                overtimeIncomeDetail.setIncome(incomeDataResponse.getSummary().getExpireIncome());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChartItem.value()).incomeDataResponseDetail(overtimeIncomeDetail).index(1).isShowLine(true).isShowArrow(false).build());
            }
        } else {
            // In the second segment the pie and the rows come straight from the response's detail
            // list, with the same used-plus-expired total.
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.PieChart.value()).incomeSummaryDetails(incomeDataResponse.getDetail()).totalAmount(incomeDataResponse.getSummary().getUsedIncome() + incomeDataResponse.getSummary().getExpireIncome()).build());

            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
            // Each detail becomes a row indexed by its position; isShowLine is false only for the
            // last one, so three details give lines on rows 0 and 1 only.
            for (int i = 0; i < incomeDataResponse.getDetail().size(); i++) {
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChartItem.value()).incomeDataResponseDetail(incomeDataResponse.getDetail().get(i)).index(i).isShowLine(i + 1 < incomeDataResponse.getDetail().size()).isShowArrow(false).build());
            }
        }


        // Passes the same list instance that the next setData call clears and refills.
        mAdapter.setNewData(multipleChartItems);
    }

    public void getData() {
        // show the loading state
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Copies the current range into the query just before sending, so a date change from
        // onEvent takes effect on this request.
        query.setStartDate(startDate);
        query.setEndDate(endDate);
        InComeRequest.getInstance().getIncomeData(aty, query, new HttpCallBack() {
            @Override
            public void onSuccess(String responseString) {
                super.onSuccess(responseString);
                // Replaces the stored response; the rows are rebuilt from it at once.
                incomeDataResponse = JsonUtils.object(responseString, IncomeDataResponse.class);
                setData();
            }

            @Override
            public void onFailure(int error, String msg) {
                super.onFailure(error, msg);
                // On failure the stored response and the existing rows are kept; only a toast
                // shows the message.
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either outcome and updates the empty layout from the adapter's
                // current rows.
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());
            }
        });
    }

    @Override
    public void onRefresh() {
        // Only stops the spinner; pull-to-refresh sends no request.
        srl.setRefreshing(false);
    }

    @OnClick({R.id.tv_date_range, R.id.tv_card_type, R.id.tv_income_type})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date_range:
                // Opens the time picker with the current range; onEvent handles the range that
                // arrives as a DataChartTimeEvent.
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                break;
            case R.id.tv_card_type:
                UIHelper.create().getListDialog(aty, cardTypeTitle, cardTypeSorts, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Position 0 is the "all" entry and clears the card-type filter; any other
                        // position has its label mapped to a code by text.
                        if (position == 0) {
                            query.setCardType(null);
                            tvCardType.setText(cardTypeTitle);
                        } else {
                            tvCardType.setText(cardTypeSorts[position]);
                            query.setCardType(SortCardType.getCodeByDesc(cardTypeSorts[position]));
                        }
                        getData();
                    }
                });
                break;
            case R.id.tv_income_type:
                String[] sorts = new String[]{"全部", "使用收入", "过期收入"};
                UIHelper.create().getListDialog(aty, "收入类型", sorts, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Positions 1 and 2 are sent as the income type itself, and 0 clears it;
                        // the show type is set before getData, so setData, which runs after the
                        // response, applies the new filter to the total and rows.
                        query.setIncomeType(position == 0 ? null : position);
                        mAdapter.setShowType(position);
                        if (position == 0) {
                            tvIncomeType.setText("收入类型");
                        } else if (position == 1) {
                            tvIncomeType.setText("使用收入");
                        } else if (position == 2) {
                            tvIncomeType.setText("过期收入");
                        }
                        getData();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // Updates the range used by getData's next query and the shown caption, then reloads.
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        tvDateRange.setText(event.getDateDesc());
        getData();
    }
}
