/*
 * Shows a paged list of installment repayment orders under a summary dashboard, filtered by month
 * (current or previous), repayment status and a search keyword. Every filter change, search,
 * pull-to-refresh or retry goes through refreshAll. It bumps requestVersion, resets the page, and
 * fires both the dashboard request and the list request. Each callback compares its captured
 * version with requestVersion and drops stale results. isLoadingList and pendingRefresh allow one
 * list request at a time: a refresh that arrives mid-load is replayed from onFinish.
 * searchCondition is the shared mutable filter state, and buildRequestCondition copies it for each
 * request so later edits cannot change a request already sent.
 */
package com.tortelin.consultant.ui.admin.v2.installment;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.installment.InstallmentFilterBarAdapter;
import com.tortelin.consultant.adapter.admin.installment.InstallmentRepaymentAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.installment.InstallmentFilterTab;
import com.tortelin.consultant.domain.installment.InstallmentRepaymentDashboardRes;
import com.tortelin.consultant.domain.installment.InstallmentRepaymentItem;
import com.tortelin.consultant.domain.installment.InstallmentRepaymentSearchCondition;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.GoodsRequest;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.utils.InstallmentUiUtils;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own swipe-refresh listener and load-more listener, so both gestures end up in
 * refreshAll or requestList.
 */
public class InstallmentRepaymentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(id = R.id.iv_back, click = true)
    public ImageView ivBack;
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.app_bar_top_info)
    public AppBarLayout mAppBarTopInfo;
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(id = R.id.tv_search, click = true)
    public TextView tvSearch;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    @BindView(id = R.id.ll_dashboard_container)
    public LinearLayout llDashboardContainer;
    @BindView(id = R.id.tv_dashboard_wait_amount)
    public TextView tvDashboardWaitAmount;
    @BindView(id = R.id.tv_dashboard_paid_ratio)
    public TextView tvDashboardPaidRatio;
    @BindView(id = R.id.tv_dashboard_wait_ratio)
    public TextView tvDashboardWaitRatio;
    @BindView(id = R.id.tv_dashboard_overdue)
    public TextView tvDashboardOverdue;
    @BindView(id = R.id.view_dashboard_paid_progress)
    public View viewDashboardPaidProgress;
    @BindView(id = R.id.view_dashboard_wait_progress)
    public View viewDashboardWaitProgress;

    public InstallmentRepaymentAdapter repaymentAdapter;
    public InstallmentFilterBarAdapter filterBarAdapter;
    /**
     * Holds exactly two tabs (time and status). The filter adapter shares this list by reference,
     * so titles and selected flags are changed in place and then announced with
     * notifyDataSetChanged.
     */
    public final List<InstallmentFilterTab> tabs = new ArrayList<>();
    /**
     * Accumulates rows across pages: it is cleared when page 0 loads and appended to for later
     * pages, and the same list is always handed to setNewData.
     */
    public final List<InstallmentRepaymentItem> items = new ArrayList<>();
    /**
     * Last parsed page, read by onFinish to decide whether more pages exist; set to null after a
     * first-page failure.
     */
    public DataInPage<InstallmentRepaymentItem> dataInPage;
    public final String[] timeTitles = new String[]{"本月", "上月"};
    /**
     * statusTitles and statusValues are parallel by index. The dialog index picks from both, and
     * the null at index 0 means no status filter.
     */
    public final String[] statusTitles = new String[]{"全部", "待还款", "已还款", "已逾期"};
    public final Integer[] statusValues = new Integer[]{null, 1, 10, 4};

    public static final int TAB_TIME = 1;
    public static final int TAB_STATUS = 2;

    public final InstallmentRepaymentSearchCondition searchCondition = new InstallmentRepaymentSearchCondition();
    /**
     * True from the moment requestList sends a request until that request's onFinish runs; it
     * gates every further list request.
     */
    public boolean isLoadingList = false;
    /**
     * Set when refreshAll arrives during a list load, so the onFinish of that load starts a fresh
     * page-0 request.
     */
    public boolean pendingRefresh = false;
    /**
     * True only while the app bar offset is 0, that is, fully expanded.
     */
    public boolean isTopInfoExpanded = true;
    /**
     * Incremented by each refreshAll; a response whose captured value differs from it is ignored.
     */
    public int requestVersion = 0;

    /**
     * The caller must be a BaseActivity, because the cast fails for any other Activity.
     */
    public static void getNewInstance(Activity fromAty) {
        ((BaseActivity) fromAty).showActivity(fromAty, InstallmentRepaymentActivity.class);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_installment_repayment);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // initSearchCondition runs before initTabs, so its setTabTitle finds no tab yet; initTabs
        // then creates the tabs with the matching default titles.
        initSearchCondition();
        initTabs();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        initTopInfoScrollBehavior();

        // Created without data; rows arrive only through setNewData(items) in the list callbacks.
        repaymentAdapter = new InstallmentRepaymentAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(repaymentAdapter);
        repaymentAdapter.setOnLoadMoreListener(this);
        repaymentAdapter.setLoadMoreView(new SimpleLoadMoreView());
        repaymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InstallmentRepaymentItem item = repaymentAdapter.getItem(position);
                if (item == null) return;
                // Only the avatar child opens the trainee page, and only for a positive trainee
                // id.
                if (view.getId() == R.id.iv_avatar && shouldOpenTraineeDetail(item.getTraineeId())) {
                    TraineeDetailActivity.getNewInstance(aty, item.getTraineeId());
                }
            }
        });

        filterBarAdapter = new InstallmentFilterBarAdapter(tabs);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRvFilter.setAdapter(filterBarAdapter);
        filterBarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InstallmentFilterTab item = filterBarAdapter.getItem(position);
                if (item == null) return;
                if (item.getType() == TAB_TIME) {
                    showTimeDialog();
                } else if (item.getType() == TAB_STATUS) {
                    showStatusDialog();
                }
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the IME search or done action, or on an Enter key-down. Returning
                // false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                    performSearch();
                }
                return false;
            }
        });

        // Computes the tab highlight before the first load, then refreshAll starts both requests.
        updateTabSelectedState();
        refreshAll();
    }

    private void initSearchCondition() {
        searchCondition.setKeyword("");
        searchCondition.setRepaymentStatus(null);
        // Pages are zero-based with 20 rows each; pageNum holds the next page to fetch.
        searchCondition.setPageNum(0);
        searchCondition.setPageSize(20);
        // Sets the current-month date range without refreshing, because the widgets do not exist
        // yet.
        applyTimeFilter(0, false);
    }

    private void initTabs() {
        tabs.clear();
        // Titles equal timeTitles[0] and statusTitles[0]; the selected flags passed here are
        // overwritten by updateTabSelectedState.
        tabs.add(new InstallmentFilterTab(TAB_TIME, "本月", false));
        tabs.add(new InstallmentFilterTab(TAB_STATUS, "全部", false));
    }

    private void initTopInfoScrollBehavior() {
        mAppBarTopInfo.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                isTopInfoExpanded = verticalOffset == 0;
            }
        });
        // Returning true from this callback blocks the pull-to-refresh gesture, so refresh only
        // starts when the app bar is fully expanded and the list is at its top.
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                boolean recyclerCanScrollUp = mRecyclerView != null && mRecyclerView.canScrollVertically(-1);
                return shouldSwipeRefreshChildScrollUp(isTopInfoExpanded, recyclerCanScrollUp);
            }
        });
    }

    /**
     * Example: expanded true and list at top gives false, which allows refresh; a collapsed bar
     * gives true, which blocks it.
     */
    public static boolean shouldSwipeRefreshChildScrollUp(boolean isTopInfoExpanded, boolean recyclerCanScrollUp) {
        return !isTopInfoExpanded || recyclerCanScrollUp;
    }

    private void performSearch() {
        // Ignores rapid repeat taps so the same search is not sent twice.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        Utils.hiddenSoftInput(edtSearch, aty);
        searchCondition.setKeyword(edtSearch.getText().toString().trim());
        refreshAll();
    }

    @Override
    public void onRefresh() {
        // Re-reads the box so a pull-to-refresh also applies text typed but never submitted.
        searchCondition.setKeyword(edtSearch.getText().toString().trim());
        refreshAll();
    }

    private void refreshAll() {
        // Bumping the version first makes every in-flight dashboard and list callback stale before
        // new requests go out.
        requestVersion++;
        searchCondition.setPageNum(0);
        // The dashboard is requested at once even when the list request has to wait.
        requestDashboard(requestVersion);
        // A list load is running: mark the refresh as pending and show the spinner. The running
        // request's onFinish then issues page 0 under the new version, since pageNum was already
        // reset above.
        if (isLoadingList) {
            pendingRefresh = true;
            if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            return;
        }
        requestList();
    }

    private void requestDashboard(final int versionSnapshot) {
        // Uses the same filters as the list; the page number does not matter for the summary.
        InstallmentRepaymentSearchCondition condition = buildRequestCondition(0);
        GoodsRequest.getInstance().getInstallmentRepaymentDashboard(aty, condition, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A stale failure is dropped; a current one clears the dashboard with a freshly
                // constructed, empty response.
                if (versionSnapshot != requestVersion) return;
                updateDashboard(new InstallmentRepaymentDashboardRes());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing() || versionSnapshot != requestVersion) return;
                InstallmentRepaymentDashboardRes res = parseDashboardResponse(t);
                // An unparseable body is treated like an empty response rather than leaving the
                // old figures on screen.
                if (res == null) res = new InstallmentRepaymentDashboardRes();
                updateDashboard(res);
            }
        });
    }

    private void requestList() {
        // Load-more events that arrive during a load are ignored here.
        if (isLoadingList) return;
        // Captures the page, version and a condition copy, so the callbacks judge this request by
        // its own values even after the filters change.
        final int requestPage = searchCondition.getPageNum();
        final int versionSnapshot = requestVersion;
        final InstallmentRepaymentSearchCondition requestCondition = buildRequestCondition(requestPage);
        isLoadingList = true;
        // The full-screen loading state is shown only for a first page; later pages use the
        // load-more footer.
        if (requestPage == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        GoodsRequest.getInstance().getInstallmentRepaymentList(aty, requestCondition, new HttpCallBack() {
            // Per-request flag written by onFailure and read by onFinish of the same callback.
            public boolean firstPageFailed = false;

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing() || versionSnapshot != requestVersion) return;
                dataInPage = parseListResponse(t);
                // A null parse becomes an empty page, so the code below can append and advance as
                // usual.
                if (dataInPage == null) {
                    dataInPage = new DataInPage<>(0, requestCondition.getPageSize(), new ArrayList<>());
                }
                // Page 0 replaces the rows and later pages append. pageNum moves forward only on a
                // current success; for example, page 0 loading sets it to 1.
                if (requestPage == 0) {
                    items.clear();
                }
                if (dataInPage.getData() != null) {
                    items.addAll(dataInPage.getData());
                }
                searchCondition.setPageNum(requestPage + 1);
                repaymentAdapter.setNewData(items);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (versionSnapshot != requestVersion) return;
                ViewInject.toast(strMsg);
                // A failed first page empties the list, turns off load-more and shows the error
                // layout, whose click calls refreshAll. A failed later page keeps its rows and
                // shows the load-more retry footer.
                if (requestPage == 0) {
                    firstPageFailed = true;
                    dataInPage = null;
                    items.clear();
                    repaymentAdapter.setNewData(items);
                    repaymentAdapter.setEnableLoadMore(false);
                    mEmptyLayout.setErrorType(EmptyLayout.ERROR);
                } else {
                    repaymentAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared before a possible replay, because requestList returns at once while the
                // flag is set.
                isLoadingList = false;
                // The spinner is left running on purpose; the replayed request's onFinish turns it
                // off.
                if (pendingRefresh) {
                    pendingRefresh = false;
                    requestList();
                    return;
                }
                if (mSwipeRefreshLayout == null) return;
                // A stale request only stops the spinner, leaving the load-more state and empty
                // view to the current request.
                if (versionSnapshot != requestVersion) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                if (firstPageFailed && requestPage == 0) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // Example: totalPages 3. After pages 0 and 1, pageNum is 2 and 3 > 2 gives true;
                // after page 2, pageNum is 3 and load-more turns off. A missing totalPages also
                // turns it off.
                boolean hasMore = dataInPage != null && dataInPage.getTotalPages() != null
                        && dataInPage.getTotalPages() > searchCondition.getPageNum();
                repaymentAdapter.setEnableLoadMore(hasMore);
                mSwipeRefreshLayout.setRefreshing(false);
                setNoDataUI(mEmptyLayout, "暂无还款订单", "", repaymentAdapter.getData());
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        requestList();
    }

    /**
     * Builds a new object each time so the request never shares the mutable searchCondition.
     */
    private InstallmentRepaymentSearchCondition buildRequestCondition(int pageNum) {
        InstallmentRepaymentSearchCondition condition = new InstallmentRepaymentSearchCondition();
        condition.setKeyword(searchCondition.getKeyword());
        condition.setStartDate(searchCondition.getStartDate());
        condition.setEndDate(searchCondition.getEndDate());
        condition.setRepaymentStatus(searchCondition.getRepaymentStatus());
        condition.setPageNum(pageNum);
        condition.setPageSize(searchCondition.getPageSize());
        return condition;
    }

    private void showTimeDialog() {
        UIHelper.create().getListDialog(aty, "筛选时间", timeTitles, new CallBack() {
            @Override
            public void finish(int index) {
                super.finish(index);
                applyTimeFilter(index, true);
            }
        });
    }

    /**
     * Any index other than 1 falls back to 0 (current month), so safeIndex is always a valid index
     * into timeTitles. Both dates use the yyyy-MM-dd format.
     */
    private void applyTimeFilter(int index, boolean refreshList) {
        String startDate;
        String endDate;
        int safeIndex = index;
        if (safeIndex == 1) {
            startDate = DateUtils.getLastMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getLastMonthLastDay("yyyy-MM-dd");
        } else {
            safeIndex = 0;
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        searchCondition.setStartDate(startDate);
        searchCondition.setEndDate(endDate);
        setTabTitle(TAB_TIME, timeTitles[safeIndex]);
        if (refreshList) {
            refreshAll();
        }
    }

    private void showStatusDialog() {
        UIHelper.create().getListDialog(aty, "筛选状态", statusTitles, new CallBack() {
            @Override
            public void finish(int index) {
                super.finish(index);
                // The dialog index selects from both parallel arrays; index 0 stores null, which
                // removes the status filter.
                searchCondition.setRepaymentStatus(statusValues[index]);
                setTabTitle(TAB_STATUS, statusTitles[index]);
                refreshAll();
            }
        });
    }

    /**
     * Retitles the first tab of the given type, then recomputes the highlight of every tab.
     */
    private void setTabTitle(int type, String title) {
        for (InstallmentFilterTab tab : tabs) {
            if (tab.getType() == type) {
                tab.setTitle(title);
                break;
            }
        }
        updateTabSelectedState();
    }

    private void updateTabSelectedState() {
        for (InstallmentFilterTab tab : tabs) {
            if (tab.getType() == TAB_TIME) {
                // The time tab is highlighted once its title differs from the default
                // current-month title; the status tab is highlighted whenever a status filter is
                // set.
                tab.setSelected(!"本月".equals(tab.getTitle()));
            } else if (tab.getType() == TAB_STATUS) {
                tab.setSelected(searchCondition.getRepaymentStatus() != null);
            }
        }
        // filterBarAdapter is null until initWidget creates it, and this method can already be
        // reached from initData.
        if (filterBarAdapter != null) {
            filterBarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The module is shown when any figure is present, even if it is zero; it is hidden only when
     * all four are null.
     */
    public static boolean shouldShowDashboardModule(Double orderCount, Double waitAmount, Double paidAmount, Double overdueOrderCount) {
        return orderCount != null || waitAmount != null || paidAmount != null || overdueOrderCount != null;
    }

    public static InstallmentRepaymentDashboardRes parseDashboardResponse(String t) {
        return JsonUtils.object(t, InstallmentRepaymentDashboardRes.class);
    }

    public static DataInPage<InstallmentRepaymentItem> parseListResponse(String t) {
        return JsonUtils.object(t, new TypeToken<DataInPage<InstallmentRepaymentItem>>() {}.getType());
    }

    public static boolean shouldOpenTraineeDetail(Long traineeId) {
        return traineeId != null && traineeId > 0;
    }

    /**
     * Truncates after clamping: 2.9 becomes 2, while null or negative values become 0.
     */
    public static long toDashboardCount(Double value) {
        return (long) safeDashboardCount(value);
    }

    public static boolean shouldShowOverdueTip(Long overdueOrderCount) {
        return overdueOrderCount != null && overdueOrderCount > 0;
    }

    /**
     * Maps null, zero and negative values to 0 and leaves positive values unchanged.
     */
    public static double safeDashboardCount(Double value) {
        return value == null || value <= 0 ? 0d : value;
    }

    private void updateDashboard(InstallmentRepaymentDashboardRes res) {
        // A null response is treated as every figure missing, which hides the module.
        Double orderCount = res == null ? null : res.getCount();
        Double paidAmount = res == null ? null : res.getPaid();
        Double waitAmount = res == null ? null : res.getWait();
        Double overdueOrderCount = res == null ? null : res.getOverdueOrderCount();

        llDashboardContainer.setVisibility(shouldShowDashboardModule(orderCount, waitAmount, paidAmount, overdueOrderCount)
                ? View.VISIBLE : View.GONE);
        tvDashboardWaitAmount.setText(formatMoney(orderCount));
        // Each line shows its amount and its share of paid plus wait; for example, paid 300 and
        // wait 100 read 75% paid and 25% waiting.
        tvDashboardPaidRatio.setText(new StringBuilder("已还 ")
                .append(formatDashboardCount(paidAmount))
                .append("（")
                .append(formatPercent(calculateDashboardRatioPercent(paidAmount, waitAmount)))
                .append("）")
                .toString());
        tvDashboardWaitRatio.setText(new StringBuilder("待还 ")
                .append(formatDashboardCount(waitAmount))
                .append("（")
                .append(formatPercent(calculateDashboardRatioPercent(waitAmount, paidAmount)))
                .append("）")
                .toString());
        // The overdue tip appears only when the truncated count is at least 1; for example, 0.5
        // truncates to 0 and stays hidden.
        if (shouldShowOverdueTip(toDashboardCount(overdueOrderCount))) {
            tvDashboardOverdue.setVisibility(View.VISIBLE);
            tvDashboardOverdue.setText(formatOverdueMonitor(overdueOrderCount));
        } else {
            tvDashboardOverdue.setVisibility(View.GONE);
        }
        updateProgress(paidAmount, waitAmount);
    }

    private void updateProgress(Double paidAmount, Double waitAmount) {
        double paidPercent = calculateDashboardRatioPercent(paidAmount, waitAmount);
        double waitPercent = calculateDashboardRatioPercent(waitAmount, paidAmount);
        double paidWeight = normalizeProgressWeight(paidPercent);
        double waitWeight = normalizeProgressWeight(waitPercent);
        // With nothing paid or waiting, the whole track goes to the wait bar (weights 0 and 1), so
        // the bar never collapses to zero width.
        if (paidWeight <= 0 && waitWeight <= 0) {
            paidWeight = 0;
            waitWeight = 1;
        }
        setProgressWeight(viewDashboardPaidProgress, paidWeight);
        setProgressWeight(viewDashboardWaitProgress, waitWeight);
    }

    private double normalizeProgressWeight(Double value) {
        return value == null || value <= 0 ? 0 : value;
    }

    /**
     * Works only when the view's parent is a LinearLayout; calling setLayoutParams again makes the
     * new weight take effect on the next layout.
     */
    private void setProgressWeight(View view, double weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = (float) weight;
        view.setLayoutParams(params);
    }

    private String formatDashboardCount(Double value) {
        String formatted = InstallmentUiUtils.formatAmount(value);
        // When formatAmount returns its "--" placeholder, a count shows "0", while formatMoney and
        // formatPercent keep "--" without a symbol.
        return "--".equals(formatted) ? "0" : formatted;
    }

    private String formatOverdueMonitor(Double count) {
        return "△  已逾期订单 " + toDashboardCount(count) + " 单待处理";
    }

    /**
     * Example: part 300 and related 100 give a total of 400, so 300 × 100 / 400 = 75.0. A total of
     * 0 returns 0 instead of dividing by zero.
     */
    public static double calculateDashboardRatioPercent(Double partAmount, Double relatedAmount) {
        double safePart = safeDashboardCount(partAmount);
        double total = safePart + safeDashboardCount(relatedAmount);
        if (total <= 0) return 0;
        return safePart * 100d / total;
    }

    private String formatMoney(Double value) {
        String formatted = InstallmentUiUtils.formatAmount(value);
        if ("--".equals(formatted)) {
            return formatted;
        }
        return "¥" + formatted;
    }

    private String formatPercent(Double value) {
        String formatted = InstallmentUiUtils.formatAmount(value);
        if ("--".equals(formatted)) {
            return formatted;
        }
        return formatted + "%";
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                performSearch();
                break;
            // Tapping the empty or error layout retries the dashboard and the first page.
            case R.id.emptyLayout:
                refreshAll();
                break;
            default:
                break;
        }
    }
}
