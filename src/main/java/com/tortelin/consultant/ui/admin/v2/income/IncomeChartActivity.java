/*
 * Shows a report of confirmed income for a date range. getData sends the IncomeQuery, built from
 * the date fields and from the card-type and income-type filters, and stores the parsed
 * CardContractIncomeResult. setData then turns that result into a header total and a flat list of
 * MultipleChartItem rows for IncomeAdapter. Filter changes and the date-range event reload through
 * getData, while segment taps rebuild through setData alone; the filters persist in query between
 * requests. initData must run before any load, because it creates mAdapter, which setData and
 * onFinish read, and it registers for DataChartTimeEvent, which onDestroy unregisters.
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
import com.tortelin.consultant.adapter.admin.multiple.IncomeAdapter;
import com.tortelin.consultant.base.BaseReportRangeActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.income.CardContractIncome;
import com.tortelin.consultant.domain.income.CardContractIncomeResult;
import com.tortelin.consultant.domain.income.IncomeQuery;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.InComeRequest;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankDetailActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IncomeChartActivity extends BaseReportRangeActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;

    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_income_type)
    public TextView tvIncomeType;
    @BindView(R.id.tv_date_range)
    public TextView tvDateRange;

    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.srl)
    public SwipeRefreshLayout srl;


    public IncomeAdapter mAdapter;
    /**
     * Reused list that setData clears and refills on each call before handing it to the adapter.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    /**
     * Placeholder dates that initData replaces in either branch before the first getData.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    /**
     * Chosen segment: 0 builds the income-type breakdown and 1 the per-card breakdown from
     * getRanks; only the segment taps change it.
     */
    public int selectPos = 0;
    /**
     * Holds the last successful response and is null until the first load succeeds; setData reads
     * it without a check, so setData must not run before that.
     */
    public CardContractIncomeResult cardContractIncomeResult;
    /**
     * Long-lived filter state: the dialogs set card type and income type here and getData
     * overwrites the dates, so a filter stays in force until it is changed.
     */
    public IncomeQuery query = new IncomeQuery();

    public static void getNewInstance(Activity aty){
        ((BaseActivity) aty).showActivity(aty, IncomeChartActivity.class);
    }

    /**
     * Passes the range to initData through extras; dateDesc is only shown in tvDateRange and is
     * not sent with the request.
     */
    public static void getNewInstance(Activity aty, String startDate, String endDate, String dateDesc){
        Bundle bundle = new Bundle();
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("dateDesc", dateDesc);
        ((BaseActivity) aty).showActivity(aty, IncomeChartActivity.class, bundle);
    }

    /**
     * Rebuilds the screen from cardContractIncomeResult without a network call, so a segment
     * switch reuses the last response.
     */
    private void setData(){
        // 头部赋值
        if(mAdapter.getShowType() == 0){
            // Show type 0 sums both amounts, 1 shows only inAmount and 2 only expireInAmount; with
            // amounts of 300 and 50 these give 350, 300 and 50 respectively. Any other show type
            // leaves the previous text in place.
            tvTotalAmount.setText("¥" + Utils.getDecimal(2, cardContractIncomeResult.getInAmount() + cardContractIncomeResult.getExpireInAmount()));

        }else if(mAdapter.getShowType() == 1){
            tvTotalAmount.setText("¥" + Utils.getDecimal(2, cardContractIncomeResult.getInAmount()));
        }else if(mAdapter.getShowType() == 2){
            tvTotalAmount.setText("¥" + Utils.getDecimal(2, cardContractIncomeResult.getExpireInAmount()));
        }

        // 组建数据列表, 顶部按钮
        multipleChartItems.clear();
        // The segment row is always the first item and carries selectPos so the adapter can mark
        // the active tab.
        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Segment.value()).segment1("按收入类型").segment2("按会员卡").selectPos(selectPos).build());
        if(selectPos == 0){
            // 收入类型饼状图以及详情
            ArrayList<CardContractIncome> cardContractIncomes = new ArrayList<>();
            // Two unnamed entries feed the pie: index 0 holds inAmount and index 1 holds
            // expireInAmount, matching the index values of the detail rows added below.
            cardContractIncomes.add(new CardContractIncome());
            cardContractIncomes.add(new CardContractIncome());

            cardContractIncomes.get(0).setTotalAmount(cardContractIncomeResult.getInAmount());
            cardContractIncomes.get(1).setTotalAmount(cardContractIncomeResult.getExpireInAmount());

            // The pie total is always the sum of both amounts, whatever the show type, unlike the
            // header.
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.PieChart.value()).cardContractIncomes(cardContractIncomes)
                    .totalAmount(cardContractIncomeResult.getInAmount() + cardContractIncomeResult.getExpireInAmount()).build());
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));

            // Detail rows follow the income-type filter: show type 0 adds both rows, 1 only the
            // usage row and 2 only the expired row. With amounts of 300 and 50 under type 0, the
            // list has five items: segment, pie, line, then rows of 300 and 50.
            if(mAdapter.getShowType() == 0 || mAdapter.getShowType() == 1){
                CardContractIncome useCardContractIncome = new CardContractIncome();
                useCardContractIncome.setCardName("使用收入");
                useCardContractIncome.setTotalAmount(cardContractIncomeResult.getInAmount());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChartItem.value()).cardContractIncome(useCardContractIncome).index(0).isShowLine(true).build());
            }
            if(mAdapter.getShowType() == 0 || mAdapter.getShowType() == 2){
                CardContractIncome expireCardContractIncome = new CardContractIncome();
                expireCardContractIncome.setCardName("过期收入");
                expireCardContractIncome.setTotalAmount(cardContractIncomeResult.getExpireInAmount());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChartItem.value()).cardContractIncome(expireCardContractIncome).index(1).isShowLine(true).build());
            }
        }else{
            // 会员卡饼状图以及详情
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.PieChart.value()).cardContractIncomes(cardContractIncomeResult.getRanks())
                    .totalAmount(cardContractIncomeResult.getInAmount() + cardContractIncomeResult.getExpireInAmount()).build());
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
            // Adds one row per ranked card, and isShowLine is false only on the last one; with
            // three ranks, rows 0 and 1 draw a divider and row 2 does not.
            for (int i = 0; i < cardContractIncomeResult.getRanks().size(); i++) {
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChartItem.value()).cardContractIncome(cardContractIncomeResult.getRanks().get(i))
                        .index(i).isShowLine((i + 1) < cardContractIncomeResult.getRanks().size()).build());
            }

        }



        // Passes the same list instance each time, so the adapter receives the freshly rebuilt
        // contents.
        mAdapter.setNewData(multipleChartItems);
    }

    /**
     * Starts a load for the current query; the result arrives asynchronously, and onFinish then
     * chooses between the list and the empty view.
     */
    public void getData() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);

        // The dates are copied into query here, so changes to startDate or endDate take effect
        // only on the next call.
        query.setStartDate(startDate);
        query.setEndDate(endDate);

        InComeRequest.getInstance().getList(aty, query, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Drops the response if the activity is already finishing, so a closing screen's
                // views are not updated.
                if (isFinishing()) {
                    return;
                }

                cardContractIncomeResult = JsonUtils.object(result, CardContractIncomeResult.class);

                // Hands the response's report range to the base activity before building the list.
                setReportRange(cardContractIncomeResult.getReportRange());

                setData();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Only shows the message; cardContractIncomeResult and the list keep their
                // previous contents.
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure and passes the adapter's current data, so after a
                // failure the empty-state decision rests on the rows from the last successful
                // load.
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

        // 设置titleBar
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
        // Registers the pull-to-refresh listener, whose onRefresh only stops the spinner.
        srl.setOnRefreshListener(this);

        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The adapter is created with no data, and setData supplies the rows.
        mAdapter = new IncomeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // Segment taps only change selectPos and rebuild from the cached result, without a new
        // request.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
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

        // The extras come from the four-argument getNewInstance. Without them, as with the
        // one-argument launcher, the range defaults to the current month and tvDateRange keeps its
        // layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            tvDateRange.setText(dateDesc);
        }else{
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        // Runs the first load once both the adapter and the dates are in place.
        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.income_list);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Pulling to refresh does not reload anything; it only clears the indicator.
        srl.setRefreshing(false);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // While CardSaleRankDetailActivity is on the activity stack, the event is ignored and this
        // screen's range stays unchanged.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) {
            return;
        }

        // Takes the new range from the event; the dateDesc field is not updated, only the label.
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        tvDateRange.setText(event.getDateDesc());

        getData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_card_type, R.id.tv_date_range, R.id.tv_income_type})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_card_type:
                // Dialog positions map to card types: 0 removes the filter by setting null, while
                // 1 to 3 select period, frequency and value cards. Every choice triggers a reload.
                UIHelper.create().getListDialog(aty, "会员卡类型", new String[]{"全部", "期限卡", "次卡", "储值卡"}, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        if(position == 0){
                            query.setCardType(null);
                            tvCardType.setText("会员卡类型");
                        }else if(position == 1){
                            tvCardType.setText("期限卡");
                            query.setCardType(MembershipCardType.PeriodCard.value());
                        }else if(position == 2){
                            tvCardType.setText("次卡");
                            query.setCardType(MembershipCardType.FrequencyCard.value());
                        }else if(position == 3){
                            tvCardType.setText("储值卡");
                            query.setCardType(MembershipCardType.ValueCard.value());
                        }

                        getData();
                    }
                });

                break;
            case R.id.tv_date_range:
                // Opens the time picker with the current range; this screen changes its range only
                // through onEvent.
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                break;
            case R.id.tv_income_type:
                UIHelper.create().getListDialog(aty, "收入类型", new String[]{"全部", "使用收入", "过期收入"}, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // The position doubles as the income-type code: 0 sends null to mean all
                        // types, while 1 and 2 are sent unchanged. The same position becomes the
                        // adapter's show type, which setData reads.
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
}
