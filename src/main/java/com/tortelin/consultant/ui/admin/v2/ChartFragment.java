/*
 * Shows an admin report screen for one revenue or passenger-flow category: a pie chart with one
 * row per slice, plus a line chart, each over its own date range. onCreateView reads the category,
 * flags and ranges from the host activity's intent extras and falls back to this month and the
 * last 7 days. It fills the header totals with zero placeholders and then issues the pie and line
 * requests. Each success callback sets its own loaded flag, and whichever finishes second calls
 * initData, which needs both parsed results to rebuild the adapter list. EventBus events for a
 * center change or a picked date range re-issue both requests, and row clicks open detail screens
 * or toggle a per-slice detail list.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.base.BaseAdminFragment;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.revenueChart.v2.RevenueLineData;
import com.tortelin.consultant.domain.admin.revenueChart.v2.RevenuePieData;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.enums.admin.DepositUsedType;
import com.tortelin.consultant.enums.admin.RevenueType;
import com.tortelin.consultant.event.admin.CenterChangeEvent;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.RevenueReportRequest;
import com.tortelin.consultant.ui.admin.v2.deposit.DepositActivity;
import com.tortelin.consultant.ui.admin.v2.deposit.DepositUsedDetailActivity;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChartFragment extends BaseAdminFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(id = R.id.rl_permission_hint)
    public RelativeLayout rlPermissionHint;
    @BindView(id = R.id.tv_permission_hint)
    public TextView tvPermissionHint;

    /**
     * Bound to the deposit-used hint view; onCreateView labels it "储值卡" for goods and "定金使用" for
     * card and course types.
     */
    @BindView(id = R.id.tv_total_deposit_used_hint)
    public TextView tv_total_value_card_amount_hint;
    @BindView(id = R.id.tv_total_deposit_used_amount)
    public TextView tv_total_value_card_amount;
    @BindView(id = R.id.iv_deposit_used)
    public ImageView iv_deposit_used;
    @BindView(id = R.id.v_line)
    public View v_line;
    @BindView(id = R.id.tv_total_amount_hint)
    public TextView tv_total_amount_hint;
    @BindView(id = R.id.tv_total_amount)
    public TextView tv_total_amount;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.srl)
    public SwipeRefreshLayout srl;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.v_total_amount_line)
    public View v_total_amount_line;
    @BindView(id = R.id.v_total_deposit_used_line)
    public View v_total_deposit_used_line;

    /**
     * Click target that opens DepositUsedDetailActivity; a listener is set only for membership
     * card, private course, training class and training course types.
     */
    @BindView(id = R.id.v_total_deposit_used_amount)
    public View v_total_deposit_used_amount;

    public MultipleChartItemQuickAdapter mAdapter;
    /**
     * Reused on every rebuild: initData clears it, refills it in display order and hands the same
     * instance to the adapter.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    /**
     * Set by pieChartCallBack; initData dereferences it, so initData must run only after a
     * successful pie response.
     */
    public RevenuePieData revenuePieData;
    /**
     * Set by lineChartCallBack and wrapped into the final LineChart item by initData.
     */
    public RevenueLineData revenueLineData;
    /**
     * Passed with every report and detail request; read from the host activity's intent extras in
     * onCreateView.
     */
    public long centerId;
    /**
     * These four literal dates are always replaced in onCreateView before any request: either from
     * the extras or, when dateDesc is empty, by the computed defaults.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String lineChartStartDate = "2019-01-01";
    public String lineChartEndDate = "2020-04-01";
    /**
     * Labels for the pie and line ranges, handed to the adapter and recomputed by setSelectPos
     * after a date pick.
     */
    public String dateDesc;
    public String lineChartDateDesc;

    /**
     * Join flags for the two concurrent requests: each getter resets its flag, and each success
     * callback sets its flag and builds only if the other is already set. If pie returns first,
     * nothing is built; the line callback then sees both flags true and calls initData once.
     */
    public boolean pieChartIsLoad = false;
    public boolean lineChartIsLoad = false;
    /**
     * RevenueType value from the extras; it drives header labels, the unit, the item layout and
     * what a row click does.
     */
    public int type;
    public int subType;
    /**
     * Switches both requests to the passenger-flow endpoints and shows the total as a head count
     * with "人" instead of a currency amount.
     */
    public boolean isPassenger = false;
    /**
     * Segment index in the pie header, 0 or 1; it chooses between the second and first pie plot
     * lists and enables the row toggle only in segment 0.
     */
    public int selectPos = 0;

    public static ChartFragment newInstance(long centerId) {
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putLong("centerId", centerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initBindView fills every @BindView field from this view, so it must run before any of
        // them is touched below.
        View view = inflater.inflate(R.layout.fragment_revenue, container, false);
        AnnotateUtil.initBindView(this, view);
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // view exists.
        EventBus.getDefault().register(this);

        // Values come from the host activity's intent rather than fragment arguments; a missing
        // int or boolean key reads as 0 or false.
        Bundle data = _mActivity.getIntent().getExtras();
        if (data != null) {
            startDate = data.getString("startDate");
            endDate = data.getString("endDate");
            dateDesc = data.getString("dateDesc");
            lineChartStartDate = data.getString("lineChartStartDate");
            lineChartEndDate = data.getString("lineChartEndDate");
            lineChartDateDesc = data.getString("lineChartDateDesc");
            type = data.getInt("type");
            subType = data.getInt("subType");
            isPassenger = data.getBoolean("isPassenger");
            centerId = data.getLong("centerId");
        }

        srl.setOnRefreshListener(this);
        // Built without data; the flags tell it whether this is the deposit report and whether it
        // is a passenger report.
        mAdapter = new MultipleChartItemQuickAdapter(null, type == RevenueType.DEPOSIT.value(), isPassenger);


        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.setAdapter(mAdapter);
        // One listener for all item child views, routed by view id; position is the index in the
        // adapter list built by initData.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.rl_item:
                        // Only these three types get ChartItemWithList rows, and only in segment 0
                        // (see initData), so the expand toggle is limited to that case.
                        if (type == RevenueType.MEMBERSHIP_CARD.value() || type == RevenueType.PRIVATE_COURSE.value() || type == RevenueType.TRAINING_COURSE.value()) {
                            if (selectPos == 0) {
                                // toggle: collapse the detail list if shown, otherwise load it
                                if (mAdapter.getItem(position).getChildData() != null && mAdapter.getItem(position).getChildData().size() > 0) {
                                    mAdapter.getItem(position).getChildData().clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // The slice id is sent as the businessId of the detail
                                    // request.
                                    getDetailData(position, mAdapter.getItem(position).getPiePlot().getId());
                                }
                            }
                        } else if (type == RevenueType.DEPOSIT.value()) {
                            // Maps the slice name to a DepositUsedType and opens the deposit list
                            // for the pie date range and its label.
                            PiePlot piePlot = mAdapter.getItem(position).getPiePlot();
                            SupportActivity activity = _mActivity;
                            DepositActivity.getNewInstance(activity, centerId, DepositUsedType.getValueByDes(piePlot.getName()).value(), startDate, endDate, mAdapter.getDateRangeDesc());
                        }
                        break;
                    case R.id.tv_date_range:
                        // Position 0 is always the pie header added first by initData; any other
                        // position is treated as the line chart item, and the extra true marks the
                        // line picker.
                        if (position == 0) {
                            SelectTimeActivity.getNewInstance(_mActivity, startDate, endDate, false);
                        } else {
                            SelectTimeActivity.getNewInstance(_mActivity, lineChartStartDate, lineChartEndDate, false, true);
                        }
                        break;
                    // Switching segments rebuilds the list from the cached pie and line data; no
                    // request is sent.
                    case R.id.tv_segment_1:
                        selectPos = 0;
                        initData();
                        break;
                    case R.id.tv_segment_2:
                        selectPos = 1;
                        initData();
                        break;
                    default:
                        break;
                }
            }
        });
        // With no label supplied, the pie range becomes the current month and the line range runs
        // from 7 days before today through today.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
            lineChartDateDesc = "近7天";
            lineChartStartDate = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd");
            lineChartEndDate = DateUtils.getNowTime("yyyy-MM-dd");
        }

        mAdapter.setDateRangeDesc(dateDesc);
        mAdapter.setLineChartDateRangeDesc(lineChartDateDesc);
        // Goods show the received amount plus the stored-value card amount; "¥0" holds the place
        // until pieChartCallBack fills in the real totals.
        if (type == RevenueType.GOODS.value()) {
            tv_total_amount_hint.setText("实收金额");
            tv_total_value_card_amount_hint.setText("储值卡");
            tv_total_value_card_amount.setVisibility(View.VISIBLE);
            tv_total_value_card_amount_hint.setVisibility(View.VISIBLE);
            v_line.setVisibility(View.VISIBLE);
            iv_deposit_used.setVisibility(View.VISIBLE);
            tv_total_value_card_amount.setText(new SpanUtils()
                    .append("¥").setFontSize(15, true).setBold()
                    .append("0").setFontSize(20, true).setBold()
                    .create());
        } else if (type == RevenueType.MEMBERSHIP_CARD.value()||type == RevenueType.PRIVATE_COURSE.value()||type == RevenueType.TRAINING_CLASS.value() || type == RevenueType.TRAINING_COURSE.value()) {
            tv_total_value_card_amount_hint.setText("定金使用");
            tv_total_value_card_amount.setVisibility(View.VISIBLE);
            tv_total_value_card_amount_hint.setVisibility(View.VISIBLE);
            v_line.setVisibility(View.VISIBLE);
            iv_deposit_used.setVisibility(View.VISIBLE);
            v_total_amount_line.setVisibility(View.VISIBLE);
            tv_total_value_card_amount.setText(new SpanUtils()
                    .append("¥").setFontSize(15, true).setBold()
                    .append("0").setFontSize(20, true).setBold()
                    .create());
            v_total_deposit_used_amount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The RevenueType name is mapped through DepositUsedType.getValueByDes, and
                    // the pie range and its label are forwarded.
                    DepositUsedDetailActivity.getNewInstance(_mActivity, centerId, DepositUsedType.getValueByDes(RevenueType.valueOf(type).toString()).value(), mAdapter.getDateRangeDesc(), startDate, endDate, RevenueType.valueOf(type).toString());
                }
            });
        }
        // Unit used by the adapter for counts: cards for membership, orders for private and
        // training courses; other types leave the adapter default.
        if (type == RevenueType.MEMBERSHIP_CARD.value()) {
            mAdapter.setUnit("张");
        } else if (type == RevenueType.PRIVATE_COURSE.value() || type == RevenueType.TRAINING_COURSE.value()) {
            mAdapter.setUnit("单");
        }

        // Placeholder total until the pie response arrives: a head count for passenger flow,
        // otherwise a currency amount.
        if (isPassenger) {
            tv_total_amount.setText(new SpanUtils()
                    .append("0").setFontSize(20, true).setBold()
                    .append("人").setFontSize(15, true).setBold()
                    .create()
            );
        } else {
            tv_total_amount.setText(new SpanUtils()
                    .append("¥").setFontSize(15, true).setBold()
                    .append("0").setFontSize(20, true).setBold()
                    .create()
            );
        }
        // The order of these two calls does not matter, because the list is built only once both
        // loaded flags are set.
        getPieChartData();
        getLineChartData();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads both charts using the current ranges, type and centerId.
     */
    @Subscribe
    public void onEvent(CenterChangeEvent event) {
        getLineChartData();
        getPieChartData();
    }

    /**
     * Only stops the refresh indicator; neither chart is requested again here.
     */
    @Override
    public void onRefresh() {
        srl.setRefreshing(false);
    }

    /**
     * Requires both revenuePieData and revenueLineData to be set. Builds, in order: the pie
     * header, a divider, one row per slice, a second divider when the first plot list is not
     * empty, and the line chart item.
     */
    private void initData() {
        multipleChartItems.clear();
        // Segment 0 shows the second pie plot list and segment 1 the first; the two labels become
        // the segment tabs.
        if (type == RevenueType.MEMBERSHIP_CARD.value()) {
            multipleChartItems.add(
                    new MultipleChartItem(
                            ChartItemType.PieChartWithSegmentAdmin.value(),
                            selectPos == 0 ? revenuePieData.getSecondPiePlots() : revenuePieData.getFirstPiePlots(),
                            revenuePieData.getTotal(),
                            "销售类型相关",
                            "会员卡相关",
                            selectPos
                    )
            );
        } else if (type == RevenueType.PRIVATE_COURSE.value()) {
            multipleChartItems.add(
                    new MultipleChartItem.Builder()
                            .itemType(ChartItemType.PieChartWithSegmentAdmin.value())
                            .piePlots(selectPos == 0 ? revenuePieData.getSecondPiePlots() : revenuePieData.getFirstPiePlots())
                            .totalAmount(revenuePieData.getTotal())
                            .segment1("售课类型相关")
                            .segment2("私教课相关")
                            .selectPos(selectPos)
                            .isShowHint(selectPos == 1)
                            .build()
            );
        } else if (type == RevenueType.TRAINING_COURSE.value()) {
            multipleChartItems.add(
                    new MultipleChartItem.Builder()
                            .itemType(ChartItemType.PieChartWithSegmentAdmin.value())
                            .piePlots(selectPos == 0 ? revenuePieData.getSecondPiePlots() : revenuePieData.getFirstPiePlots())
                            .totalAmount(revenuePieData.getTotal())
                            .segment1("售课类型相关")
                            .segment2("培训课相关")
                            .selectPos(selectPos)
                            .isShowHint(selectPos == 1)
                            .build()
            );
        } else if (type == RevenueType.GOODS.value()) {
            // Goods chart the second plot list with total plus otherTotal as the header, e.g. 100
            // received plus 20 stored-value gives 120.
            multipleChartItems.add(new MultipleChartItem(ChartItemType.PieChart.value(), revenuePieData.getSecondPiePlots(), revenuePieData.getTotal() + revenuePieData.getOtherTotal()));
        } else {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.PieChart.value(), revenuePieData.getFirstPiePlots(), revenuePieData.getTotal() + revenuePieData.getOtherTotal()));
        }
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
        // Slice rows come from the second plot list for goods and for the three segmented types in
        // segment 0; every other case lists the first plot list.
        if (type == RevenueType.GOODS.value() || (type == RevenueType.MEMBERSHIP_CARD.value() && selectPos == 0) || (type == RevenueType.PRIVATE_COURSE.value() && selectPos == 0) || (type == RevenueType.TRAINING_COURSE.value() && selectPos == 0)) {
            int chartItemType = ChartItemType.ChartItem.value();
            // The segmented types use the list row layout that the rl_item click can expand with
            // detail data.
            if (type == RevenueType.MEMBERSHIP_CARD.value() || type == RevenueType.PRIVATE_COURSE.value() || type == RevenueType.TRAINING_COURSE.value()) {
                chartItemType = ChartItemType.ChartItemWithList.value();
            }
            for (int i = 0; i < revenuePieData.getSecondPiePlots().size(); i++) {
                // The last row omits its divider line, e.g. with 3 slices rows 0 and 1 show a line
                // and row 2 does not.
                if (i + 1 == revenuePieData.getSecondPiePlots().size()) {
                    multipleChartItems.add(new MultipleChartItem(chartItemType, revenuePieData.getSecondPiePlots().get(i), i, false));
                } else {
                    multipleChartItems.add(new MultipleChartItem(chartItemType, revenuePieData.getSecondPiePlots().get(i), i, true));
                }
            }
        } else {
            boolean isShowCount = false;
            // Private and training courses reach this branch only in segment 1, where each row
            // also shows its count.
            if (type == RevenueType.PRIVATE_COURSE.value() || type == RevenueType.TRAINING_COURSE.value()) {
                isShowCount = true;
            }
            for (int i = 0; i < revenuePieData.getFirstPiePlots().size(); i++) {
                boolean isShowLine = i + 1 == revenuePieData.getFirstPiePlots().size() ? false : true;
                multipleChartItems.add(
                        new MultipleChartItem.Builder()
                                .itemType(ChartItemType.ChartItem.value())
                                .piePlot(revenuePieData.getFirstPiePlots().get(i))
                                .index(i)
                                .isShowLine(isShowLine)
                                .isShowCount(isShowCount)
                                .build()
                );
            }
        }
        // This check uses the first plot list even when the rows above came from the second one.
        if (revenuePieData.getFirstPiePlots().size() > 0) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
        }
        multipleChartItems.add(new MultipleChartItem(ChartItemType.LineChart.value(), revenueLineData));
        // The adapter receives the same list instance that initData clears on the next rebuild.
        mAdapter.setNewData(multipleChartItems);
        if (el != null) el.dismiss();
    }

    /**
     * Clears the pie loaded flag before requesting, so a stale flag cannot trigger initData with
     * old pie data.
     */
    private void getPieChartData() {
        pieChartIsLoad = false;
        if (isPassenger) {
            RevenueReportRequest.getInstance().passengerFlowPieData(_mActivity, type, startDate, endDate, centerId, pieChartCallBack);
        } else
            RevenueReportRequest.getInstance().loadRevenuePieData(_mActivity, type, startDate, endDate, centerId, pieChartCallBack);


    }

    private void getLineChartData() {
        lineChartIsLoad = false;
        if (isPassenger) {
            RevenueReportRequest.getInstance().passengerFlowLineData(_mActivity, type, lineChartStartDate, lineChartEndDate, centerId, lineChartCallBack);
        } else {
            RevenueReportRequest.getInstance().loadRevenueLineData(_mActivity, type, lineChartStartDate, lineChartEndDate, centerId, lineChartCallBack);
        }
    }

    /**
     * Shared by every pie request; it stores the parsed result in revenuePieData and updates the
     * header totals.
     */
    public HttpCallBack pieChartCallBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            // Stops before parsing or touching views once the fragment has been detached.
            if(isDetached()) {
                return;
            }
            revenuePieData = JsonUtils.object(t, RevenuePieData.class);
            // A positive reportRange shows the permission banner; the same value fills both
            // placeholders of the range_report string.
            if (revenuePieData.getReportRange()>0) {
                rlPermissionHint.setVisibility(View.VISIBLE);
                tvPermissionHint.setText(String.format(getString(R.string.range_report), revenuePieData.getReportRange(),revenuePieData.getReportRange()));
            }
            // The flag is set before checking the line flag, so the later of the two callbacks
            // performs the build.
            pieChartIsLoad = true;
            if (lineChartIsLoad) {
                initData();
            }

            // Header amounts are refreshed on every pie response, whether or not the list was
            // rebuilt.
            if (type == RevenueType.GOODS.value()) {
                tv_total_value_card_amount.setText(new SpanUtils()
                        .append("¥").setFontSize(15, true).setBold()
                        .append(revenuePieData.getOtherTotal() + "").setFontSize(20, true).setBold()
                        .create());
            } else if (type == RevenueType.MEMBERSHIP_CARD.value()||type == RevenueType.PRIVATE_COURSE.value()||type == RevenueType.TRAINING_CLASS.value() || type == RevenueType.TRAINING_COURSE.value()) {
                tv_total_value_card_amount.setText(new SpanUtils()
                        .append("¥").setFontSize(15, true).setBold()
                        .append(revenuePieData.getUsedDepositTotal() + "").setFontSize(20, true).setBold()
                        .create());
            }
            if (isPassenger) {
                tv_total_amount.setText(new SpanUtils()
                        .append((int)revenuePieData.getTotal().doubleValue()+ "").setFontSize(20, true).setBold()
                        .append("人").setFontSize(15, true).setBold()
                        .create()
                );
            } else {
                tv_total_amount.setText(new SpanUtils()
                        .append("¥").setFontSize(15, true).setBold()
                        .append(revenuePieData.getTotal() + "").setFontSize(20, true).setBold()
                        .create()
                );
            }

        }
    };

    public HttpCallBack lineChartCallBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            // Parses and stores the line data, then builds only if the pie data has already
            // arrived.
            revenueLineData = JsonUtils.object(t, RevenueLineData.class);
            lineChartIsLoad = true;
            if (pieChartIsLoad) {
                initData();
            }
        }
    };

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // Only the range named by the event changes, but both charts are reloaded, and the labels
        // are recomputed first so the rebuilt list shows them.
        if (event.isLineChart()) {
            lineChartStartDate = event.getStartDate();
            lineChartEndDate = event.getEndDate();
        } else {
            startDate = event.getStartDate();
            endDate = event.getEndDate();
        }
        setSelectPos(event.isLineChart());
        getLineChartData();
        getPieChartData();
    }

    /**
     * Re-derives the label of the changed range by comparing it with fixed presets and falls back
     * to "自定义" when none matches.
     */
    private void setSelectPos(boolean isLineChart) {
        if (isLineChart) {
            // checks whether the line chart start date lies the given number of days before today
            if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", lineChartStartDate) && lineChartEndDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                mAdapter.setLineChartDateRangeDesc("近7天");
            } else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -14, "yyyy-MM-dd", lineChartStartDate) && lineChartEndDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                mAdapter.setLineChartDateRangeDesc("近14天");
            } else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", lineChartStartDate) && lineChartEndDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                mAdapter.setLineChartDateRangeDesc("近30天");
            } else {
                mAdapter.setLineChartDateRangeDesc("自定义");
            }

        } else {
            // Checked in order, so a range that both starts and ends today is labelled "今日" before
            // the month checks run.
            if (startDate.equals(DateUtils.getNowTime("yyyy-MM-dd")) && endDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                mAdapter.setDateRangeDesc("今日");
            } else if (startDate.equals(DateUtils.getMonthFirstDay("yyyy-MM-dd")) && endDate.equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))) {
                mAdapter.setDateRangeDesc("本月");
            } else if (startDate.equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd")) && endDate.equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))) {
                mAdapter.setDateRangeDesc("上月");
            } else {
                mAdapter.setDateRangeDesc("自定义");
            }
        }
    }

    /**
     * Fetches per-slice detail rows for the pie date range and attaches them to the row at
     * adapterPosition, which the click handler later clears to collapse it.
     */
    private void getDetailData(final int adapterPosition, int businessId) {
        // The progress dialog is dismissed in onFinish, so it closes on both success and failure.
        showProgressDialog();
        RevenueReportRequest.getInstance().loadRevenueDetailData(_mActivity, type, businessId, startDate, endDate, centerId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // An anonymous TypeToken subclass keeps the generic List<PiePlot> type so the JSON
                // array parses into PiePlot objects.
                ArrayList<PiePlot> piePlots = JsonUtils.arrayListObject(t, new TypeToken<List<PiePlot>>() {
                }.getType());

                // Sets the child list on the item at the captured position and redraws the whole
                // list to show it expanded.
                mAdapter.getData().get(adapterPosition).setChildData(piePlots);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
