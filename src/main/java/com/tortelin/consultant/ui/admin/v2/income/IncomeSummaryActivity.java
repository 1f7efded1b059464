/*
 * Builds an income summary screen for a date range and income type. It shows a pie chart, a
 * Line-type row and one row per income category. Loading is a chain: getData fetches aggregate
 * counts into incomeCountResponse, and its success starts getCardData. getCardData overwrites the
 * member-card figure with card-contract amounts, and only its success calls setData to rebuild the
 * adapter list. The shared query object carries the dates and income type into both requests.
 * startDate, endDate and dateDesc are also passed to the chart screens opened from a row. A
 * DataChartTimeEvent changes the range and the list dialog changes the type, and each change runs
 * getData again.
 */
package com.tortelin.consultant.ui.admin.v2.income;

import android.app.Activity;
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
import com.tortelin.consultant.base.BaseReportRangeActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.income.CardContractIncomeResult;
import com.tortelin.consultant.domain.income.IncomeCountResponse;
import com.tortelin.consultant.domain.income.IncomeDataResponse;
import com.tortelin.consultant.domain.income.IncomeQuery;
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
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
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
 * Also acts as the refresh listener for srl and, once registered in initData, as an EventBus
 * subscriber until onDestroy.
 */
public class IncomeSummaryActivity extends BaseReportRangeActivity implements SwipeRefreshLayout.OnRefreshListener {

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

    /**
     * Created in initData with no data; setData replaces its whole data set.
     */
    public IncomeSummaryAdapter mAdapter;
    /**
     * Reused on every setData: cleared, then refilled with 4 rows, or 5 when
     * WorkTopFragment.ShowTraining is set.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    /**
     * These defaults are replaced by the current month's first and last day in initData before the
     * first request.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    /**
     * Label of the current range; set from each DataChartTimeEvent and forwarded to the chart
     * screens opened from a row.
     */
    public String dateDesc = "";
    @BindView(R.id.srl)
    public SwipeRefreshLayout srl;


    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity(aty, IncomeSummaryActivity.class);
    }

    public int selectPos = 0;

    /**
     * Shared by both requests; getData copies the dates in on every call, and a null income type
     * means all types.
     */
    public IncomeQuery query = new IncomeQuery();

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


    /**
     * Invoked through the bindings on both tv_date_range and tv_income_type.
     */
    @Override
    @OnClick({R.id.tv_date_range, R.id.tv_income_type})
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.tv_income_type:

                UIHelper.create().getListDialog(aty, "收入类型", new String[]{"全部", "使用收入", "过期收入"}, new CallBack() {
                    @Override
                    public void finish(int item) {
                        super.finish(item);
                        // Dialog position 0 clears the filter to null, while 1 and 2 pass straight
                        // through; picking the third entry gives incomeType 2, so getCardData
                        // later counts only the expired amount.
                        query.setIncomeType(item == 0 ? null : item);
                        mAdapter.setShowType(item);
                        if (item == 0) {
                            tvIncomeType.setText("收入类型");
                        } else if (item == 1) {
                            tvIncomeType.setText("使用收入");
                        } else if (item == 2) {
                            tvIncomeType.setText("过期收入");
                        }
                        getData();

                    }
                });
                break;


            case R.id.tv_date_range:
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                break;
        }

    }

    public IncomeCountResponse incomeCountResponse;

    /**
     * Requires incomeCountResponse to be non-null, which holds only after a successful
     * getIncomeCount followed by getCardData.
     */
    private void setData() {

        tvTotalAmount.setText("¥" + Utils.getDecimal(2, incomeCountResponse.getTotalIncome()));

        multipleChartItems.clear();
        List<IncomeDataResponse.Detail> incomeSummaryDetails = new ArrayList<>();
        // Three slices in fixed order (member card, private course, training); the third stays
        // without an income when ShowTraining is false.
        incomeSummaryDetails.add(new IncomeDataResponse.Detail());
        incomeSummaryDetails.add(new IncomeDataResponse.Detail());
        incomeSummaryDetails.add(new IncomeDataResponse.Detail());
        incomeSummaryDetails.get(0).setIncome(incomeCountResponse.getMemberCardIncome());
        incomeSummaryDetails.get(1).setIncome(incomeCountResponse.getPrivateCourseIncome());
        if (WorkTopFragment.ShowTraining) {
            incomeSummaryDetails.get(2).setIncome(incomeCountResponse.getTrainingCourseIncome());
        }

        // The pie row gets the slice list plus the total, taken from the same response as
        // tvTotalAmount.
        MultipleChartItem charItem = new MultipleChartItem.Builder()
                .itemType(ChartItemType.PieChart.value())
                .incomeSummaryDetails(incomeSummaryDetails)
                .totalAmount(incomeCountResponse.getTotalIncome().doubleValue())
                .build();

        multipleChartItems.add(charItem);


        MultipleChartItem headerChartItem = new MultipleChartItem(ChartItemType.Line.value());

        multipleChartItems.add(headerChartItem);

        IncomeDataResponse.Detail incomeDataResponseDetail = new IncomeDataResponse.Detail();
        incomeDataResponseDetail.setName("会员卡");
        incomeDataResponseDetail.setIncome(incomeCountResponse.getMemberCardIncome());

        // Row indexes 0, 1 and 2 follow the slice order above, and each row's name is what the
        // item click handler checks.
        MultipleChartItem item1 = new MultipleChartItem.Builder()
                .itemType(ChartItemType.ChartItem.value())
                .incomeDataResponseDetail(incomeDataResponseDetail)
                .index(0)
                .isShowLine(true)
                .build();

        multipleChartItems.add(item1);

        IncomeDataResponse.Detail incomeDataResponseDetail2 = new IncomeDataResponse.Detail();
        incomeDataResponseDetail2.setName("私教课");
        incomeDataResponseDetail2.setIncome(incomeCountResponse.getPrivateCourseIncome());
        MultipleChartItem item2 = new MultipleChartItem.Builder()
                .itemType(ChartItemType.ChartItem.value())
                .incomeDataResponseDetail(incomeDataResponseDetail2)
                .index(1)
                .isShowLine(true)
                .build();
        multipleChartItems.add(item2);

        if (WorkTopFragment.ShowTraining) {
            IncomeDataResponse.Detail incomeDataResponseDetail4 = new IncomeDataResponse.Detail();
            incomeDataResponseDetail4.setName("培训课");
            incomeDataResponseDetail4.setIncome(incomeCountResponse.getTrainingCourseIncome());

            MultipleChartItem item4 = new MultipleChartItem.Builder()
                    .itemType(ChartItemType.ChartItem.value())
                    .incomeDataResponseDetail(incomeDataResponseDetail4)
                    .index(2)
                    .isShowLine(true)
                    .build();
            multipleChartItems.add(item4);

        }
        // Runs only from getCardData's success, so the list changes only once both requests have
        // succeeded.
        mAdapter.setNewData(multipleChartItems);


    }


    @Override
    public void initData() {
        super.initData();
        srl.setOnRefreshListener(this);
        // Registration is paired with the unregister in onDestroy; greenrobot EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        mAdapter = new IncomeSummaryAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {


                    case R.id.rl_item:
                        // The name set in setData picks the target: the first row's name opens
                        // IncomeChartActivity, and any other opens IncomeDetailChartActivity with
                        // that name. This assumes the tapped row carries a detail.
                        if (mAdapter.getData().get(position).getIncomeDataResponseDetail().getName().equals("会员卡")) {
                            IncomeChartActivity.getNewInstance(aty, startDate, endDate, dateDesc);

                        } else {
                            IncomeDetailChartActivity.getNewInstance(aty, mAdapter.getData().get(position).getIncomeDataResponseDetail().getName(), startDate, endDate, dateDesc);

                        }
                        break;

                }
            }
        });

        // The first load covers the current month, for example the 1st to the last day of the
        // month in yyyy-MM-dd.
        dateDesc = "本月";
        startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
        endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        tvCardType.setVisibility(View.GONE);

        getData();
    }

    public CardContractIncomeResult cardContractIncomeResult;

    /**
     * Second step of the load chain; it reads and changes incomeCountResponse, so it must run
     * after getData has filled it.
     */
    public void getCardData() {
        InComeRequest.getInstance().getList(aty, query, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                cardContractIncomeResult = JsonUtils.object(t, CardContractIncomeResult.class);
                // Type null or 0 adds both amounts; for example, an in-amount of 100 and an
                // expired amount of 20 give a member-card income of 120. Type 1 keeps only the
                // in-amount and type 2 only the expired amount.
                if (query.getIncomeType() == null || query.getIncomeType() == 0) {
                    incomeCountResponse.setMemberCardIncome(Utils.getDecimal(2, cardContractIncomeResult.getInAmount() + cardContractIncomeResult.getExpireInAmount()));

                } else if (query.getIncomeType() == 1) {
                    incomeCountResponse.setMemberCardIncome(Utils.getDecimal(2, cardContractIncomeResult.getInAmount()));

                } else if (query.getIncomeType() == 2) {
                    incomeCountResponse.setMemberCardIncome(Utils.getDecimal(2, cardContractIncomeResult.getExpireInAmount()));

                }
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
                // Runs after success or failure, so the empty state is reevaluated against
                // whatever rows the adapter holds.
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());


            }
        });
    }

    /**
     * Shows the loading state, sends the current range with the income type, and on success hands
     * off to getCardData.
     */
    public void getData() {
        // show the loading state
        el.setErrorType(EmptyLayout.NETWORK_LOADING);

        query.setStartDate(startDate);
        query.setEndDate(endDate);
        InComeRequest.getInstance().getIncomeCount(aty, query, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Stops the chain once the activity is closing, so no UI work or second request
                // follows.
                if (isFinishing())
                    return;
                incomeCountResponse = JsonUtils.object(t, IncomeCountResponse.class);
                // The response's report range is passed to the base class before the card-contract
                // request starts.
                setReportRange(incomeCountResponse.getReportRange());

                getCardData();

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // This runs before getCardData has finished, so it sees the rows from the previous
                // load (none on the first load).
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());


            }


        });

    }


    /**
     * Only hides the refresh indicator; it does not reload data.
     */
    @Override
    public void onRefresh() {

        srl.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // The event is ignored while an IncomeDetailChartActivity is in the activity stack, so
        // range changes made while that screen is open leave this summary unchanged.
        if (KJActivityStack.create().findActivity(IncomeDetailChartActivity.class) != null)
            return;
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        dateDesc = event.getDateDesc();
        // The label is updated before getData, so tvDateRange shows the new range even if the
        // request fails.
        tvDateRange.setText(event.getDateDesc());
        getData();
    }
}
