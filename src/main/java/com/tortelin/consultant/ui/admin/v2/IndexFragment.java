/*
 * Shows revenue charts for an admin center, choosing between two modes each time data is loaded.
 * When the fragment is the index page and the user's center is a chain main store, it loads chain
 * data for the start/end range and lists a headquarters summary or its child centers. Otherwise it
 * loads pie and line statistics for one center, with separate date ranges, and lists them. Every
 * load ends in initData, which rebuilds the RecyclerView rows from the cached responses. The
 * selected tab is read back from which underline view is visible. Pull-to-refresh and EventBus
 * events for center or date changes restart the load through showParentCenter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.base.BaseAdminFragment;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.admin.revenueChart.CenterRevenueSummary;
import com.tortelin.consultant.domain.admin.revenueChart.ChainCenterData;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.revenueChart.v2.RevenueLineData;
import com.tortelin.consultant.domain.admin.revenueChart.v2.RevenuePieData;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.enums.admin.DepositUsedType;
import com.tortelin.consultant.event.admin.CenterChangeEvent;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.event.admin.RefreshWorkTopEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.RevenueReportRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.admin.v2.deposit.DepositUsedDetailActivity;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Pull-to-refresh calls onRefresh, which reloads through showParentCenter just as the first load
 * and the event handlers do.
 */
public class IndexFragment extends BaseAdminFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.srl)
    public SwipeRefreshLayout srl;
    @BindView(id = R.id.rv)
    public RecyclerView rv;

    /**
     * Created in onCreateView with no data; besides the rows it holds the two date-range labels,
     * which the click handler reads back when it starts detail screens.
     */
    public MultipleChartItemQuickAdapter mAdapter;

    /**
     * Last parsed pie response; it stays null until the first success, and initData shows a toast
     * instead of rows while it is null in single-center mode.
     */
    public RevenuePieData revenuePieData;
    /**
     * Last parsed line response; initData only uses it in the total-revenue tab, as the data of
     * the final LineChart row.
     */
    public RevenueLineData revenueLineData;

    /**
     * One list instance reused by every initData call: it is cleared, refilled and then passed to
     * mAdapter.setNewData.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    /**
     * Range for the pie request and the chain request; an empty startDate from the arguments makes
     * onCreateView use today for both ends.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * Separate range for the line request only; onCreateView always starts it at the last seven
     * days, whatever the arguments say.
     */
    public String lineChartStartDate = "";
    public String lineChartEndDate = "";
    /**
     * Label shown for the pie range when the caller passed a start date.
     */
    public String dateDesc;

    /**
     * The two flags work as a join: each request clears its own flag when it starts and sets it on
     * success, then calls initData only if the other flag is already set. A failed request leaves
     * its flag false, so the other success does not rebuild the list.
     */
    public boolean pieChartIsLoad = false; //饼图数据是否加载完毕
    public boolean lineChartIsLoad = false; //折线图数据是否加载完毕

    @BindView(id = R.id.tv_total_amount)
    public TextView tv_total_amount;
    @BindView(id = R.id.v_total_amount)
    public View v_total_amount;
    /**
     * Its visibility doubles as the tab state: VISIBLE means the total-revenue tab is selected,
     * otherwise the deposit-used tab. initData and the row click handler both branch on it.
     */
    @BindView(id = R.id.v_total_amount_line)
    public View v_total_amount_line;

    @BindView(id = R.id.v_line)
    public View v_line;

    @BindView(id = R.id.tv_total_deposit_used_amount)
    public TextView tv_total_deposit_used_amount;
    @BindView(id = R.id.v_total_deposit_used_amount)
    public View v_total_deposit_used_amount;
    @BindView(id = R.id.v_total_deposit_used_line)
    public View v_total_deposit_used_line;
    @BindView(id = R.id.tv_total_deposit_used_hint)
    public TextView tv_total_deposit_used_hint;

    @BindView(id = R.id.iv_deposit_used)
    public ImageView iv_deposit_used;

    /**
     * Overwritten from the arguments; together with the center's chain-main-store flag it decides
     * chain mode, and it filters DataChartTimeEvent.
     */
    public boolean isIndex = true; // 是否是集团首页


    @BindView(id = R.id.rl_top)
    public RelativeLayout rl_top;

    @BindView(id = R.id.v_dashboard_card)
    public View v_dashboard_card;

    // 集团首页
    @BindView(id = R.id.tv_headquarters_total_amount)
    public TextView tv_headquarters_total_amount;
    @BindView(id = R.id.v_headquarters_total_amount)
    public View v_headquarters_total_amount;
    /**
     * In chain mode, VISIBLE here means the headquarters tab is selected; initData and the tab
     * listeners keep it opposite to v_branches_line.
     */
    @BindView(id = R.id.v_headquarters_total_amount_line)
    public View v_headquarters_total_amount_line;

    @BindView(id = R.id.v_branches)
    public View v_branches;
    /**
     * VISIBLE means the branches tab is selected; only in that state does tapping a row open the
     * child center chart.
     */
    @BindView(id = R.id.v_branches_line)
    public View v_branches_line;

    /**
     * When not null, its center id replaces the logged-in user's center id in the pie and line
     * requests and in the row click targets.
     */
    public CenterRevenueSummary centerRevenueSummary;

    /**
     * Packs the arguments under the keys that onCreateView reads back, so the keys must stay the
     * same in both places. The summary may be null, and the user's own center is then used.
     */
    public static IndexFragment getNewInstance(boolean isIndex, String startDate, String endDate, String dateDesc, CenterRevenueSummary centerRevenueSummary) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIndex", isIndex);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("dateDesc", dateDesc);
        bundle.putParcelable("centerRevenueSummary", centerRevenueSummary);
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(id = R.id.rl_deposit_top)
    public RelativeLayout rl_deposit_top;
    @BindView(id = R.id.cl_chain_center_top)
    public ConstraintLayout cl_chain_center_top;

    /**
     * Parsed chain response: getFirst() is one summary shown in the headquarters tab, and
     * getSecond() is the list shown one row per child center in the branches tab.
     */
    public ChainCenterData chainCenterData;

    /**
     * Requests pie statistics for startDate..endDate and the chosen center. On success it caches
     * the result, joins with the line request and writes both headline amounts. On failure it
     * stops the spinner and shows the server message.
     */
    private void getPieChartData() {
        pieChartIsLoad = false;
        RevenueReportRequest.getInstance().revenuePieStatistics(_mActivity, startDate, endDate, centerRevenueSummary != null ? centerRevenueSummary.getCenterId() : UserInfoManager.getInstance().getCenterId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // pieChartIsLoad stays false here, so a later line success will not call initData
                // with stale or missing pie data.
                super.onFailure(errorNo, strMsg);
                srl.setRefreshing(false);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                revenuePieData = JsonUtils.object(t, RevenuePieData.class);
                pieChartIsLoad = true;
                // Only the second of the two responses to arrive triggers initData, so the list is
                // built once with both datasets present.
                if (lineChartIsLoad) {
                    initData();
                }
                // The amounts are written even when the list waits for the line request; each is
                // the ¥ sign at 15 and the value from Utils.getDecimal(2, ...) at 20, both bold.
                tv_total_amount.setText(new SpanUtils().append("¥").setFontSize(15, true).setBold().append("" + Utils.getDecimal(2, revenuePieData.getTotal())).setFontSize(20, true).setBold().create());
                tv_total_deposit_used_amount.setText(new SpanUtils().append("¥").setFontSize(15, true).setBold().append("" + Utils.getDecimal(2, revenuePieData.getSecondTotal())).setFontSize(20, true).setBold().create());
            }
        });
    }

    /**
     * Same pattern as getPieChartData, but for lineChartStartDate..lineChartEndDate, and it writes
     * no text of its own.
     */
    private void getLineChartData() {
        lineChartIsLoad = false;
        RevenueReportRequest.getInstance().revenueLineStatistics(_mActivity, lineChartStartDate, lineChartEndDate, centerRevenueSummary != null ? centerRevenueSummary.getCenterId() : UserInfoManager.getInstance().getCenterId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // lineChartIsLoad stays false, so a pie success that arrives later will not
                // rebuild the list.
                srl.setRefreshing(false);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                revenueLineData = JsonUtils.object(t, RevenueLineData.class);
                lineChartIsLoad = true;
                // Mirror of the check in the pie callback: whichever response comes second builds
                // the rows.
                if (pieChartIsLoad) {
                    initData();
                }
            }
        });
    }

    /**
     * Loads chain data for startDate..endDate without a center id; there is no join here, so each
     * success rebuilds the list directly.
     */
    private void getChainCenterData() {
        lineChartIsLoad = false;
        AdminServerApiManager.getInstance().getChainCenterData(_mActivity, startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                srl.setRefreshing(false);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces the cached chain data; initData then builds the rows for whichever
                // chain tab is selected.
                chainCenterData = JsonUtils.object(t, ChainCenterData.class);
                initData();
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fields annotated with @BindView are filled by AnnotateUtil here, so no view field can be
        // used before this call.
        View view = inflater.inflate(R.layout.fragment_revenue, container, false);
        AnnotateUtil.initBindView(this, view);
        // Registered with the view and unregistered in onDestroyView, so events only arrive while
        // the bound views exist.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        // Without arguments the defaults stay: isIndex true, empty dates, null summary, so the
        // user's center and today's range are used.
        if (bundle != null) {
            isIndex = bundle.getBoolean("isIndex");
            centerRevenueSummary = bundle.getParcelable("centerRevenueSummary");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }

        mAdapter = new MultipleChartItemQuickAdapter(null, true, false);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                long centerId;

                // Two child views are handled: a row body and a date-range header; other ids fall
                // through and do nothing.
                switch (view.getId()) {
                    case R.id.rl_item:
                        // Chain mode opens ChildCenterChartActivity for the tapped child center's
                        // summary, and only while the branches tab is selected; rows in the
                        // headquarters tab do nothing.
                        if (isIndex && UserInfoManager.getInstance().getCenter().getChainMainStore()) {
                            if (v_branches_line.getVisibility() == View.VISIBLE) {
                                ChildCenterChartActivity.getNewInstance(_mActivity, startDate, endDate, mAdapter.getDateRangeDesc(), mAdapter.getItem(position).getCenterRevenueSummary());
                            }
                        } else {
                            centerId = centerRevenueSummary != null ? centerRevenueSummary.getCenterId() : UserInfoManager.getInstance().getCenterId();
                            // The total-revenue tab opens a data screen with the plot's name and
                            // type and both ranges; the deposit-used tab maps the plot name to a
                            // DepositUsedType through getValueByDes and opens deposit details.
                            if (v_total_amount_line.getVisibility() == View.VISIBLE) {
                                FragmentContainerDataActivity.getNewInstance(_mActivity, centerId, mAdapter.getItem(position).getPiePlot().getName(), mAdapter.getItem(position).getPiePlot().getType(), 0, startDate, endDate, mAdapter.getDateRangeDesc(), lineChartStartDate, lineChartEndDate, mAdapter.getLineChartDateRangeDesc(), false);
                            } else {
                                DepositUsedDetailActivity.getNewInstance(_mActivity, centerId, DepositUsedType.getValueByDes(mAdapter.getItem(position).getPiePlot().getName()).value(), mAdapter.getDateRangeDesc(), startDate, endDate, mAdapter.getItem(position).getTitle());
                            }
                        }
                        break;
                    case R.id.tv_date_range:
                        // Position 0 is the first row, the pie chart that carries the pie date
                        // range, so it edits startDate..endDate. Any other position edits the line
                        // chart range, marked by the extra true argument.
                        if (position == 0) {
                            SelectTimeActivity.getNewInstance(_mActivity, startDate, endDate, isIndex);
                        } else {
                            SelectTimeActivity.getNewInstance(_mActivity, lineChartStartDate, lineChartEndDate, isIndex, true);
                        }
                        break;
                }
            }
        });

        // A start date from the caller keeps its label; otherwise both ends become today in
        // yyyy-MM-dd form and the label is the today string.
        if (!TextUtils.isEmpty(startDate)) {
            mAdapter.setDateRangeDesc(dateDesc);
        } else {
            startDate = DateUtils.getNowTime("yyyy-MM-dd");
            endDate = DateUtils.getNowTime("yyyy-MM-dd");
            mAdapter.setDateRangeDesc("今日");
        }

        // Start is today moved back 7 days by DateUtils.addDay2, end is today, which matches the
        // first case of setSelectPos.
        lineChartStartDate = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd");
        lineChartEndDate = DateUtils.getNowTime("yyyy-MM-dd");
        mAdapter.setLineChartDateRangeDesc("近7天");
        // Zero placeholders in the same span style stay until the first pie success replaces them.
        tv_total_amount.setText(new SpanUtils().append("¥").setFontSize(15, true).setBold().append("0").setFontSize(20, true).setBold().create());
        tv_total_deposit_used_amount.setText(new SpanUtils().append("¥").setFontSize(15, true).setBold().append("0").setFontSize(20, true).setBold().create());

        srl.setOnRefreshListener(this);

        initDashboardCard();

        // Each tab listener swaps the two underlines and rebuilds from cached data, without a new
        // request.
        v_total_amount.setOnClickListener(v -> {
            v_total_deposit_used_line.setVisibility(View.GONE);
            v_total_amount_line.setVisibility(View.VISIBLE);
            initData();
        });

        v_total_deposit_used_amount.setOnClickListener(v -> {
            v_total_deposit_used_line.setVisibility(View.VISIBLE);
            v_total_amount_line.setVisibility(View.GONE);
            initData();
        });

        v_headquarters_total_amount.setOnClickListener(v -> {
            v_headquarters_total_amount_line.setVisibility(View.VISIBLE);
            v_branches_line.setVisibility(View.GONE);
            initData();
        });

        v_branches.setOnClickListener(v -> {
            v_headquarters_total_amount_line.setVisibility(View.GONE);
            v_branches_line.setVisibility(View.VISIBLE);
            initData();
        });

        // By default the deposit-used tab is shown and the total-revenue tab is selected, through
        // its underline.
        v_line.setVisibility(View.VISIBLE);
        tv_total_deposit_used_hint.setVisibility(View.VISIBLE);
        tv_total_deposit_used_amount.setVisibility(View.VISIBLE);
        iv_deposit_used.setVisibility(View.VISIBLE);
        v_total_amount_line.setVisibility(View.VISIBLE);

        // First load; it starts the requests for whichever mode applies now.
        showParentCenter();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CenterChangeEvent event) {
        showParentCenter();
    }

    @Override
    public void onRefresh() {
        showParentCenter();
    }

    /**
     * Guards against unbound views, sets visibility from shouldShowDashboardCard, and adds the
     * click listener only when the card is shown.
     */
    private void initDashboardCard() {
        if (v_dashboard_card == null || rl_top == null)
            return;

        boolean shouldShow = shouldShowDashboardCard();
        v_dashboard_card.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        if (shouldShow) {
            v_dashboard_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page URL is Url.BASE_URL followed by /web/center/, the current user's
                    // center id and /monthReport, read when the card is tapped.
                    WebViewActivity.getNewInstance(_mActivity, "经营看板", Url.BASE_URL + "/web/center/" + UserInfoManager.getInstance().getCenterId() + "/monthReport");
                }
            });
        }
    }

    @Subscribe
    public void onEvent(RefreshWorkTopEvent event) {
        initDashboardCard();
    }

    /**
     * True only when AppHelper.getCenterClubType() equals 4, the fragment is the index page, and
     * WorkTopFragment's static permission module exists and grants the Report2 dashboard item. A
     * null module or permission hides the card.
     */
    private boolean shouldShowDashboardCard() {
        if (AppHelper.getCenterClubType() != 4 || !isIndex)
            return false;

        if (WorkTopFragment.permissionModule != null && WorkTopFragment.permissionModule.getPermission() != null
                && WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report2.toString(), FeaturePermissionConst.FeatureItem.Report2_dashboard)) {
            return true;
        }

        return false;
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // The index fragment ignores events whose isIndex is false; a non-index fragment accepts
        // both kinds.
        if (isIndex && !event.isIndex()) {
            return;
        }
        // A line-chart event changes only the line range and its label, any other event only the
        // pie range and its label, so each picker leaves the other range as it was.
        if (event.isLineChart()) {
            lineChartStartDate = event.getStartDate();
            lineChartEndDate = event.getEndDate();
            mAdapter.setLineChartDateRangeDesc(event.getDateDesc());
        } else {
            startDate = event.getStartDate();
            endDate = event.getEndDate();
            mAdapter.setDateRangeDesc(event.getDateDesc());
        }
        // Refreshes the header labels at once, then reloads both datasets with the new ranges.
        mAdapter.notifyDataSetChanged();
        showParentCenter();
    }

    private void showParentCenter() {
        // Chain mode shows the chain header and makes a single chain request; any other case shows
        // the deposit header and starts the pie and line requests side by side.
        if (isIndex && UserInfoManager.getInstance().getCenter().getChainMainStore()) {
            rl_deposit_top.setVisibility(View.GONE);
            cl_chain_center_top.setVisibility(View.VISIBLE);
            getChainCenterData();
        } else {
            rl_deposit_top.setVisibility(View.VISIBLE);
            cl_chain_center_top.setVisibility(View.GONE);
            getPieChartData();
            getLineChartData();
        }
    }

    private void initData() {
        // Stops the spinner first, so the early returns below stop it too.
        srl.setRefreshing(false);

        multipleChartItems.clear();
        if (isIndex && UserInfoManager.getInstance().getCenter().getChainMainStore()) {
            // A missing chain response gives a toast and no new rows; this can happen when a tab
            // is tapped before the first load has finished.
            if (chainCenterData == null) {
                ViewInject.toast("数据错误，请请重新加载");
                return;
            }

            // The headquarters amount uses smaller fonts, 10 and 15, and is passed through
            // getDecimal, Double.valueOf and doubleSubZeroAndDot in turn.
            tv_headquarters_total_amount.setText(new SpanUtils().append("¥").setFontSize(10, true).setBold().append("" + Utils.doubleSubZeroAndDot(Double.valueOf(Utils.getDecimal(2, chainCenterData.getFirst().getTotal())))).setFontSize(15, true).setBold().create());

            // The headquarters tab gives 16 rows: a pie, a separator, then 14 rows of the same
            // summary with indices 0 to 13. Indices 0 to 7 show a divider and 8 to 13 do not.
            if (v_headquarters_total_amount_line.getVisibility() == View.VISIBLE) {
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterPieChart.value()).centerRevenueSummary(chainCenterData.getFirst()).build());
                multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(0).isShowLine(true).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(1).isShowLine(true).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(2).isShowLine(true).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(3).isShowLine(true).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(4).isShowLine(true).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(5).isShowLine(true).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(6).isShowLine(true).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(7).isShowLine(true).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(8).isShowLine(false).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(9).isShowLine(false).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(10).isShowLine(false).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(11).isShowLine(false).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(12).isShowLine(false).build());
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ParentCenterChartItem.value()).centerRevenueSummary(chainCenterData.getFirst()).index(13).isShowLine(false).build());
            } else {
                // The branches tab gives a pie of all child centers, a separator, then one row per
                // child; only the last row has no divider. With 3 children the indices are 0, 1
                // and 2, and dividers appear on 0 and 1.
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChildCenterPieChart.value()).centerRevenueSummarys(chainCenterData.getSecond()).build());
                multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
                for (int i = 0; i < chainCenterData.getSecond().size(); i++) {
                    if ((i + 1) == chainCenterData.getSecond().size()) {
                        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChildCenterChartItem.value()).centerRevenueSummary(chainCenterData.getSecond().get(i)).index(i).isShowLine(false).build());
                    } else {
                        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChildCenterChartItem.value()).centerRevenueSummary(chainCenterData.getSecond().get(i)).index(i).isShowLine(true).build());
                    }
                }
            }
        } else {
            if (revenuePieData == null) {
                ViewInject.toast("数据错误，请请重新加载");
                return;
            }
            // The total tab gives a pie, a separator, one row per plot, a second separator only
            // when there are plots, and then the line chart. With 3 plots that is 7 rows; with
            // none it is pie, separator and line chart.
            if (v_total_amount_line.getVisibility() == View.VISIBLE) {
                multipleChartItems.add(new MultipleChartItem(ChartItemType.PieChart.value(), revenuePieData.getFirstPiePlots(), revenuePieData.getTotal()));
                multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
                for (int i = 0; i < revenuePieData.getFirstPiePlots().size(); i++) {
                    if ((i + 1) == revenuePieData.getFirstPiePlots().size()) {
                        multipleChartItems.add(new MultipleChartItem(ChartItemType.ChartItem.value(), revenuePieData.getFirstPiePlots().get(i), i, false));
                    } else {
                        multipleChartItems.add(new MultipleChartItem(ChartItemType.ChartItem.value(), revenuePieData.getFirstPiePlots().get(i), i, true));
                    }
                }
                if (revenuePieData.getFirstPiePlots().size() > 0) {
                    multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
                }
                multipleChartItems.add(new MultipleChartItem(ChartItemType.LineChart.value(), revenueLineData));
            } else {
                // The deposit-used tab uses the second plots and total the same way but adds no
                // line chart, so position 0 is still the pie row that carries the date header.
                multipleChartItems.add(new MultipleChartItem(ChartItemType.PieChart.value(), revenuePieData.getSecondPiePlots(), revenuePieData.getSecondTotal()));
                multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
                for (int i = 0; i < revenuePieData.getSecondPiePlots().size(); i++) {
                    if ((i + 1) == revenuePieData.getSecondPiePlots().size()) {
                        multipleChartItems.add(new MultipleChartItem(ChartItemType.ChartItem.value(), revenuePieData.getSecondPiePlots().get(i), i, false));
                    } else {
                        multipleChartItems.add(new MultipleChartItem(ChartItemType.ChartItem.value(), revenuePieData.getSecondPiePlots().get(i), i, true));
                    }
                }

            }
        }
        // The adapter gets the same list instance that the next initData call will clear.
        mAdapter.setNewData(multipleChartItems);
        if (el != null) {
            el.dismiss();
        }
    }

    /**
     * Works out the label from the current ranges, and the first matching case wins. Line ranges
     * ending today that start 7, 14 or 30 days back get those labels; pie ranges of today only,
     * this month's first to last day, or last month's first to last day get theirs; anything else
     * is custom.
     */
    private void setSelectPos(boolean isLineChart) {
        if (isLineChart) {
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

}
