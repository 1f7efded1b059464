/*
 * Shows a paged list of signed installment orders under a summary panel (order count, received and
 * receivable amounts, product pie chart), and both are driven by one shared search condition.
 * Filter tabs, the search box, pull-to-refresh and a time event from the picker each edit
 * searchCondition and then call refreshAll, which reloads the dashboard and restarts the list from
 * page 0. Each refresh bumps requestVersion, and every callback compares the version it captured
 * so replies to superseded requests are dropped. isLoadingList and pendingRefresh keep at most one
 * list request in flight and replay a refresh once the running one finishes. Static helpers turn
 * the dashboard's map of pie-plot lists into DashboardUiData.
 */
package com.tortelin.consultant.ui.admin.v2.installment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.tortelin.consultant.adapter.admin.installment.InstallmentSignedOrderAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.card.CenterSaleLight;
import com.tortelin.consultant.domain.installment.ImOrderPiePlots;
import com.tortelin.consultant.domain.installment.InstallmentFilterTab;
import com.tortelin.consultant.domain.installment.InstallmentSignedOrderItem;
import com.tortelin.consultant.domain.installment.InstallmentSignedOrderSearchCondition;
import com.tortelin.consultant.enums.admin.InstallmentOrderStatus;
import com.tortelin.consultant.enums.goods.InstalmentSubscriptionType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.http.GoodsRequest;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.trainee.card.SelectSellerWithSearchActivity;
import com.tortelin.consultant.utils.InstallmentUiUtils;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分期 - 已签订单列表页面
 */
public class InstallmentSignedOrderActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Type codes for the filter tabs. Click dispatch and updateTabSelectedState match tabs by
     * these values, not by position, so the order used in initTabs only affects display.
     */
    public static final int TAB_TIME = 1;
    public static final int TAB_STATUS = 2;
    public static final int TAB_PAY_TYPE = 3;
    public static final int TAB_SELLER = 4;

    /**
     * Keys of the dashboard response map. Order plots are summed into the order count, merchandise
     * plots become pie slices, and payment plots are split by name into the two amounts.
     */
    public static final String KEY_SIGNING_ORDER_PIE_PLOTS = "signingOrderPiePlots";
    public static final String KEY_SIGNING_MERCHANDISE_PIE_PLOTS = "signingMerchandisePiePlots";
    public static final String KEY_SIGNING_PAYMENT_PIE_PLOTS = "signingPaymentPiePlots";
    /**
     * Plot names that sumPaymentAmount compares, after displayOptionalText, to pick the receivable
     * total and the received total out of the payment plots.
     */
    public static final String PAYMENT_NAME_RECEIVABLE = "\u5e94\u6536\u91d1\u989d";
    public static final String PAYMENT_NAME_ACTUAL_RECEIVED = "\u5df2\u6536\u91d1\u989d";

    /**
     * ARGB slice colors, assigned by slice position modulo the array length.
     * buildProductSlicesFromPiePlots yields at most six slices, so every slice gets a distinct
     * color.
     */
    public static final int[] PIE_COLORS = new int[]{
            0xFF6C8DFF,
            0xFF24C78E,
            0xFFFFB453,
            0xFFFF6B35,
            0xFF8E7CFF,
            0xFFA9B2C3
    };

    /**
     * Its vertical offset drives isTopInfoExpanded, which decides whether pull-to-refresh may
     * start.
     */
    @BindView(id = R.id.app_bar_top_info)
    public AppBarLayout mAppBarTopInfo;
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(id = R.id.iv_back, click = true)
    public ImageView ivBack;

    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;

    @BindView(id = R.id.tv_search, click = true)
    public TextView tvSearch;

    @BindView(id = R.id.tv_dashboard_count)
    public TextView tvDashboardCount;

    @BindView(id = R.id.tv_dashboard_actual_amount)
    public TextView tvDashboardActualAmount;

    @BindView(id = R.id.tv_dashboard_receivable_amount)
    public TextView tvDashboardReceivableAmount;

    @BindView(id = R.id.pie_goods)
    public PieChart pieGoods;

    @BindView(id = R.id.ll_goods_legend)
    public LinearLayout llGoodsLegend;

    @BindView(id = R.id.tv_goods_empty)
    public TextView tvGoodsEmpty;

    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;

    /**
     * Shows the loading, error or no-data state of the list. Clicking it retries through
     * refreshAll.
     */
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public InstallmentFilterBarAdapter filterBarAdapter;
    public InstallmentSignedOrderAdapter signedOrderAdapter;

    /**
     * Shared by reference with filterBarAdapter. setTabTitle edits these objects in place and then
     * notifies the adapter.
     */
    public final List<InstallmentFilterTab> tabs = new ArrayList<InstallmentFilterTab>();
    /**
     * Orders accumulated across loaded pages. Cleared when page 0 succeeds or fails, appended to
     * on later pages, and handed to the adapter after each change.
     */
    public final List<InstallmentSignedOrderItem> items = new ArrayList<InstallmentSignedOrderItem>();

    /**
     * Last parsed page, kept so the list callback's onFinish can compare its total page count with
     * the next page number.
     */
    public DataInPage<InstallmentSignedOrderItem> dataInPage;
    /**
     * Titles for applyTimeFilter indices 0 to 4. Index 0 is the same literal initTabs uses and
     * that updateTabSelectedState treats as the default time title.
     */
    public final String[] timeTitles = new String[]{"\u534a\u5e74", "\u6628\u5929", "\u4eca\u5929", "\u672c\u6708", "\u4e0a\u6708"};
    /**
     * Parallel to statusValues: the dialog position indexes both arrays, so they must keep the
     * same length and order. Entry 0 pairs with a null value, meaning no status filter.
     */
    public final String[] statusTitles = new String[]{
            "\u6240\u6709\u72b6\u6001",
            InstallmentOrderStatus.RELIEVE.toString(),
            InstallmentOrderStatus.SIGNED.toString(),
            InstallmentOrderStatus.AFOOT.toString(),
            InstallmentOrderStatus.SUCCESS_END.toString(),
            InstallmentOrderStatus.PAUSE.toString()
    };
    public final Integer[] statusValues = new Integer[]{
            null,
            InstallmentOrderStatus.RELIEVE.value(),
            InstallmentOrderStatus.SIGNED.value(),
            InstallmentOrderStatus.AFOOT.value(),
            InstallmentOrderStatus.SUCCESS_END.value(),
            InstallmentOrderStatus.PAUSE.value()
    };
    /**
     * Built by paired factories and indexed together by the pay-type dialog position. Index 0
     * pairs with null, meaning no pay-type filter.
     */
    public final String[] payTypeTitles = buildPayTypeTitles();
    public final Integer[] payTypeValues = buildPayTypeValues();

    /**
     * Live filter state edited by the UI. Requests are sent a fresh copy from
     * buildRequestCondition, so later edits do not change a request already issued.
     */
    public final InstallmentSignedOrderSearchCondition searchCondition = new InstallmentSignedOrderSearchCondition();

    /**
     * Seller list loaded on first use by chooseSeller. It is fetched again whenever it is null or
     * empty.
     */
    public List<CenterSaleLight> sellers;
    /**
     * True from the start of requestList until that request's onFinish, and it blocks a second
     * concurrent list request.
     */
    public boolean isLoadingList = false;
    /**
     * Set by refreshAll when a list request is already running. That request's onFinish clears it
     * and issues a fresh page-0 request.
     */
    public boolean pendingRefresh = false;
    /**
     * True only while the app bar offset is 0, that is, when the bar is fully expanded.
     */
    public boolean isTopInfoExpanded = true;
    /**
     * Armed when the time picker opens, and cleared on resume or after one handled event, so only
     * a time event that arrives while the picker is up changes the filter.
     */
    public boolean pendingTimeFilterEvent = false;
    /**
     * Incremented on every refreshAll. Callbacks capture the value at send time and ignore their
     * result if it has changed since.
     */
    public int requestVersion = 0;

    public static String[] buildPayTypeTitles() {
        return new String[]{
                "\u5168\u90e8\u6708\u4ed8",
                "\u5b89\u5fc3\u4ed8",
                "\u667a\u6167\u6708\u4ed8",
                "\u7f8e\u56e2\u6708\u4ed8",
                "\u666e\u901a\u6708\u4ed8",
                "\u8d8a\u7528\u8d8a\u4f18\u60e0"
        };
    }

    public static Integer[] buildPayTypeValues() {
        return new Integer[]{
                null,
                InstalmentSubscriptionType.MONTH_ANXIN_ALIPAY.value(),
                InstalmentSubscriptionType.MONTH_WECHAT.value(),
                InstalmentSubscriptionType.MEITUAN_MONTH.value(),
                InstalmentSubscriptionType.MONTH.value(),
                InstalmentSubscriptionType.DISCOUNT_MONTH_PRODUCT.value()
        };
    }

    /**
     * Precondition: the caller must be a BaseActivity, otherwise the cast throws
     * ClassCastException.
     */
    public static void getNewInstance(Activity activity) {
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showActivity(activity, InstallmentSignedOrderActivity.class);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_installment_signed_order);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // Paired with the unregister in onDestroy. Without it onEvent never receives
        // DataChartTimeEvent.
        EventBus.getDefault().register(this);
        // Runs before initTabs, so the setTabTitle call inside applyTimeFilter finds no tabs and a
        // null filterBarAdapter. The initial time title therefore comes from initTabs.
        initSearchCondition();
        initTabs();
    }

    /**
     * Resets every filter to its default form: empty keyword, null status and pay type, seller id
     * -1 meaning all sellers, page 0 of size 20, and the index-0 time range.
     */
    private void initSearchCondition() {
        searchCondition.setKeyword("");
        searchCondition.setOrderStatus(null);
        searchCondition.setPayType(null);
        searchCondition.setSellerId(-1L);
        searchCondition.setSellerName("");
        searchCondition.setPageNum(0);
        searchCondition.setPageSize(20);
        applyTimeFilter(0, false);
    }

    /**
     * Maps a preset index to start and end dates and optionally refreshes. Index 1 uses
     * DateUtils.getStateTime(-1) for both ends, 2 is today only, 3 and 4 span the current and
     * previous calendar month, and 0 or any other index spans getStateTime(-180) to today. Unknown
     * indices are reset to 0 so the timeTitles lookup stays in range; for example
     * applyTimeFilter(7, false) sets the default range and titles the tab with timeTitles[0].
     */
    private void applyTimeFilter(int timeIndex, boolean refresh) {
        String today = DateUtils.getNowTime("yyyy-MM-dd");
        String start = today;
        String end = today;
        switch (timeIndex) {
            case 1:
                start = DateUtils.getStateTime(-1);
                end = start;
                break;
            case 2:
                start = today;
                end = start;
                break;
            case 3:
                start = DateUtils.getMonthFirstDay("yyyy-MM-dd");
                end = DateUtils.getMonthLastDay("yyyy-MM-dd");
                break;
            case 4:
                start = DateUtils.getLastMonthFirstDay("yyyy-MM-dd");
                end = DateUtils.getLastMonthLastDay("yyyy-MM-dd");
                break;
            case 0:
            default:
                timeIndex = 0;
                start = DateUtils.getStateTime(-180);
                end = today;
                break;
        }
        searchCondition.setStartDate(start);
        searchCondition.setEndDate(end);
        setTabTitle(TAB_TIME, timeTitles[timeIndex]);
        if (refresh) {
            refreshAll();
        }
    }

    /**
     * Order here is the display order of the filter bar. The titles are the same literals used for
     * the default choices: timeTitles[0], the reset seller label, statusTitles[0] and
     * payTypeTitles[0].
     */
    private void initTabs() {
        tabs.clear();
        tabs.add(new InstallmentFilterTab(TAB_TIME, "\u534a\u5e74", false));
        tabs.add(new InstallmentFilterTab(TAB_SELLER, "\u5168\u90e8\u9500\u552e", false));
        tabs.add(new InstallmentFilterTab(TAB_STATUS, "\u6240\u6709\u72b6\u6001", false));
        tabs.add(new InstallmentFilterTab(TAB_PAY_TYPE, "\u5168\u90e8\u6708\u4ed8", false));
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        initTopInfoScrollBehavior();

        // Starts with no data; requestList later hands it the shared items list.
        signedOrderAdapter = new InstallmentSignedOrderAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(signedOrderAdapter);
        signedOrderAdapter.setOnLoadMoreListener(this);
        signedOrderAdapter.setLoadMoreView(new SimpleLoadMoreView());
        signedOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InstallmentSignedOrderItem item = signedOrderAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Avatar taps open trainee detail only for a positive trainee id. Taps on other
                // child views do nothing here.
                if (view.getId() == R.id.iv_avatar && shouldOpenTraineeDetail(item.getTraineeId())) {
                    TraineeDetailActivity.getNewInstance(aty, item.getTraineeId());
                }
            }
        });
        signedOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InstallmentSignedOrderItem item = signedOrderAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Order detail opens only for a non-null, positive order id.
                if (item.getId() != null && item.getId() > 0) {
                    InstallmentOrderDetailActivity.getNewInstance(aty, item.getId());
                }
            }
        });

        filterBarAdapter = new InstallmentFilterBarAdapter(tabs);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(filterBarAdapter);
        // Dispatches on tab type to the matching picker. Each picker writes to searchCondition and
        // calls refreshAll once a choice is made.
        filterBarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InstallmentFilterTab tab = filterBarAdapter.getItem(position);
                if (tab == null) {
                    return;
                }
                if (tab.getType() == TAB_TIME) {
                    showTimeDialog();
                } else if (tab.getType() == TAB_STATUS) {
                    showStatusDialog();
                } else if (tab.getType() == TAB_PAY_TYPE) {
                    showPayTypeDialog();
                } else if (tab.getType() == TAB_SELLER) {
                    showSellerEntryDialog();
                }
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search keyboard action, Done, or a hardware Enter key-down each run a
                // search. The Enter key-up is ignored, so one press searches once. Returning false
                // leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    performSearch();
                }
                return false;
            }
        });
        // Chart styling and tab state are prepared before the first refresh, so the dashboard
        // callback draws into a configured chart.
        initGoodsPieChart();
        updateTabSelectedState();
        refreshAll();
    }

    /**
     * Overrides the default child-scroll check so that pull-to-refresh starts only when the app
     * bar is fully expanded and the list is at its top. Otherwise the gesture scrolls the content.
     */
    private void initTopInfoScrollBehavior() {
        mAppBarTopInfo.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                isTopInfoExpanded = verticalOffset == 0;
            }
        });
        mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                boolean canRecyclerScrollUp = mRecyclerView != null && mRecyclerView.canScrollVertically(-1);
                return shouldSwipeRefreshChildScrollUp(isTopInfoExpanded, canRecyclerScrollUp);
            }
        });
    }

    /**
     * Returning true tells SwipeRefreshLayout the child can still scroll up, which suppresses the
     * refresh gesture. For example, an expanded bar with the list at its top gives false, so
     * refresh is allowed; a collapsed bar gives true whatever the list position.
     */
    public static boolean shouldSwipeRefreshChildScrollUp(boolean topInfoExpanded, boolean recyclerCanScrollUp) {
        return !topInfoExpanded || recyclerCanScrollUp;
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
            case R.id.emptyLayout:
                refreshAll();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reads the current text even if search was never pressed, so a pull applies whatever
        // keyword is typed.
        searchCondition.setKeyword(edtSearch.getText().toString().trim());
        refreshAll();
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues from searchCondition's page number, which the last successful list reply
        // advanced. It does nothing if a list request is already running.
        requestList();
    }

    private void performSearch() {
        // Drops a repeated tap or key event that arrives too soon after the last one.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The keyboard is hidden before the keyword is read and the refresh starts.
        Utils.hiddenSoftInput(edtSearch, aty);
        searchCondition.setKeyword(edtSearch.getText().toString().trim());
        refreshAll();
    }

    /**
     * Bumping the version first makes any in-flight dashboard or list reply stale. The dashboard
     * is always re-requested, but the list is requested directly only when idle; otherwise
     * pendingRefresh defers it to the running request's onFinish, with the spinner shown
     * meanwhile. The page is reset to 0 beforehand, so the deferred request also starts at the
     * first page.
     */
    private void refreshAll() {
        requestVersion++;
        searchCondition.setPageNum(0);
        requestDashboard(requestVersion);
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
        // Page 0 and a page size of 1000 are set on a copy, so the list's own paging is left
        // untouched.
        InstallmentSignedOrderSearchCondition snapshotCondition = buildRequestCondition(0);
        snapshotCondition.setPageSize(1000);
        GoodsRequest.getInstance().getInstallmentSignedOrderDashboard(aty, snapshotCondition, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Drops the reply if the screen is closing or a newer refresh has started.
                if (isFinishing() || versionSnapshot != requestVersion) {
                    return;
                }
                Map<String, List<ImOrderPiePlots>> map = parseDashboardMapResponse(t);
                updateDashboard(buildDashboardUiData(map));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (versionSnapshot != requestVersion) {
                    return;
                }
                // A failure of the current request renders an empty DashboardUiData: zero count
                // and amounts, and the empty pie state.
                updateDashboard(DashboardUiData.empty());
            }
        });
    }

    private void requestList() {
        // One list request at a time. refreshAll avoids losing a refresh by setting pendingRefresh
        // instead of relying on this early return.
        if (isLoadingList) {
            return;
        }
        // Page number, version and request condition are captured now, so the callbacks act on
        // what was actually sent even if the filters change meanwhile.
        final int requestPageNum = searchCondition.getPageNum();
        final int versionSnapshot = requestVersion;
        final InstallmentSignedOrderSearchCondition snapshotCondition = buildRequestCondition(requestPageNum);
        isLoadingList = true;
        if (requestPageNum == 0) {
            // Only the first page shows the full-screen loading state; later pages use the
            // adapter's load-more footer.
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        GoodsRequest.getInstance().getInstallmentSignedOrderList(aty, snapshotCondition, new HttpCallBack() {
            // Per-request flag. onFinish reads it to skip the load-more and no-data handling after
            // a first-page failure.
            public boolean firstPageFailed = false;

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing() || versionSnapshot != requestVersion) {
                    return;
                }
                dataInPage = (DataInPage<InstallmentSignedOrderItem>) JsonUtils.object(t,
                        new TypeToken<DataInPage<InstallmentSignedOrderItem>>() {
                        }.getType());
                // A null parse is treated as an empty page, so the rest of the success path still
                // runs.
                if (dataInPage == null) {
                    dataInPage = new DataInPage<InstallmentSignedOrderItem>(0, snapshotCondition.getPageSize(),
                            new ArrayList<InstallmentSignedOrderItem>());
                }
                // A first page replaces the accumulated list; later pages append to it.
                if (requestPageNum == 0) {
                    items.clear();
                }
                if (dataInPage.getData() != null) {
                    items.addAll(dataInPage.getData());
                }
                // Paging advances only on success, so a failed load-more retries the same page.
                // For example, after page 0 succeeds the next request asks for page 1.
                searchCondition.setPageNum(requestPageNum + 1);
                signedOrderAdapter.setNewData(items);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (versionSnapshot != requestVersion) {
                    return;
                }
                ViewInject.toast(strMsg);
                // A first-page failure empties the list, disables load-more and shows the error
                // layout, which retries when clicked. A later-page failure only marks the footer
                // as failed and keeps the rows already loaded.
                if (requestPageNum == 0) {
                    firstPageFailed = true;
                    dataInPage = null;
                    items.clear();
                    signedOrderAdapter.setNewData(items);
                    signedOrderAdapter.setEnableLoadMore(false);
                    mEmptyLayout.setErrorType(EmptyLayout.ERROR);
                } else {
                    signedOrderAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared before the pending check, so the replayed requestList is not blocked by
                // its own guard.
                isLoadingList = false;
                // A refresh arrived while this request ran, so this request's result was dropped
                // as stale. A new request is sent at the current version and page 0, and the
                // spinner stays on.
                if (pendingRefresh) {
                    pendingRefresh = false;
                    requestList();
                    return;
                }
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                // A stale reply with no pending refresh only stops the spinner and leaves the list
                // as it is.
                if (versionSnapshot != requestVersion) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                if (firstPageFailed && requestPageNum == 0) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // Page numbers are zero-based, so more pages remain while totalPages exceeds the
                // next page number. For example, with totalPages 3 the next page after page 0 is
                // 1, and 3 > 1 keeps load-more on; after page 2 the next is 3, and load-more turns
                // off.
                boolean hasMore = dataInPage != null
                        && dataInPage.getTotalPages() != null
                        && dataInPage.getTotalPages() > searchCondition.getPageNum();
                signedOrderAdapter.setEnableLoadMore(hasMore);
                mSwipeRefreshLayout.setRefreshing(false);
                // Updates mEmptyLayout from the adapter's current rows, using the given no-data
                // message.
                setNoDataUI(mEmptyLayout, "\u6682\u65e0\u7b7e\u7ea6\u8ba2\u5355", "", signedOrderAdapter.getData());
            }
        });
    }

    /**
     * Copies every filter field into a fresh condition with the given page number, so each request
     * carries its own snapshot.
     */
    private InstallmentSignedOrderSearchCondition buildRequestCondition(int pageNum) {
        InstallmentSignedOrderSearchCondition requestCondition = new InstallmentSignedOrderSearchCondition();
        requestCondition.setKeyword(searchCondition.getKeyword());
        requestCondition.setStartDate(searchCondition.getStartDate());
        requestCondition.setEndDate(searchCondition.getEndDate());
        requestCondition.setOrderStatus(searchCondition.getOrderStatus());
        requestCondition.setPayType(searchCondition.getPayType());
        requestCondition.setSellerId(searchCondition.getSellerId());
        requestCondition.setSellerName(searchCondition.getSellerName());
        requestCondition.setPageNum(pageNum);
        requestCondition.setPageSize(searchCondition.getPageSize());
        return requestCondition;
    }

    private void showTimeDialog() {
        // Arms the time-event handler before leaving for the picker. onEvent ignores
        // DataChartTimeEvent unless this flag is set.
        pendingTimeFilterEvent = true;
        SelectTimeActivity.getInstallmentSignedOrderInstance(aty, searchCondition.getStartDate(), searchCondition.getEndDate());
    }

    private void showStatusDialog() {
        UIHelper.create().getListDialog(aty, "\u7b5b\u9009\u72b6\u6001", statusTitles, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                // The chosen position indexes both parallel arrays; position 0 clears the filter
                // with a null value.
                searchCondition.setOrderStatus(statusValues[position]);
                setTabTitle(TAB_STATUS, statusTitles[position]);
                refreshAll();
            }
        });
    }

    private void showPayTypeDialog() {
        UIHelper.create().getListDialog(aty, "\u7b5b\u9009\u6708\u4ed8\u7c7b\u578b", payTypeTitles, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                searchCondition.setPayType(payTypeValues[position]);
                setTabTitle(TAB_PAY_TYPE, payTypeTitles[position]);
                refreshAll();
            }
        });
    }

    private void showSellerEntryDialog() {
        // With a seller already chosen (id 0 or more), first offer a choice between resetting to
        // all sellers and choosing another. With id -1, go straight to the selector.
        if (searchCondition.getSellerId() >= 0L) {
            String[] items = new String[]{"\u5168\u90e8\u9500\u552e", "\u9009\u62e9\u9500\u552e"};
            UIHelper.create().getListDialog(aty, "\u7b5b\u9009\u9500\u552e", items, new CallBack() {
                @Override
                public void finish(int position) {
                    super.finish(position);
                    if (position == 0) {
                        // -1 is the all-sellers sentinel that updateTabSelectedState and
                        // showSellerEntryDialog test for.
                        searchCondition.setSellerId(-1L);
                        searchCondition.setSellerName("");
                        setTabTitle(TAB_SELLER, "\u5168\u90e8\u9500\u552e");
                        refreshAll();
                    } else {
                        chooseSeller();
                    }
                }
            });
            return;
        }
        chooseSeller();
    }

    private void chooseSeller() {
        // Reuses the cached list when it has entries. A null or empty cache triggers a new fetch
        // behind a progress dialog.
        if (sellers != null && sellers.size() > 0) {
            openSellerSelector();
            return;
        }
        showProgressDialog();
        CardOperateRequest.getInstance().loadAllSellers(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                sellers = JsonUtils.arrayListObject(t, new TypeToken<List<CenterSaleLight>>() {
                }.getType());
                if (sellers == null) {
                    sellers = new ArrayList<CenterSaleLight>();
                }
                // An empty result shows a toast and stops. The cache stays empty, so the next
                // attempt fetches again.
                if (sellers.size() == 0) {
                    ViewInject.toast("\u6682\u65e0\u9500\u552e");
                    return;
                }
                openSellerSelector();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the progress dialog after both success and failure.
                dialogDismiss();
            }
        });
    }

    private void openSellerSelector() {
        // The selection comes back through a static callback on the selector, which is set before
        // the selector starts. A null selection leaves the filters unchanged, and a null sale id
        // maps to -1.
        SelectSellerWithSearchActivity.callBack = new CallBack() {
            @Override
            public void selectSale(CenterSaleLight centerSale) {
                super.selectSale(centerSale);
                if (centerSale == null) {
                    return;
                }
                searchCondition.setSellerId(centerSale.getSaleId() == null ? -1L : centerSale.getSaleId());
                searchCondition.setSellerName(centerSale.getSaleName());
                setTabTitle(TAB_SELLER, InstallmentUiUtils.displayText(centerSale.getSaleName()));
                refreshAll();
            }
        };
        // Passes a copy, so changes the selector makes to its list do not reach the cached one.
        SelectSellerWithSearchActivity.startActivity(aty, new ArrayList<CenterSaleLight>(sellers));
    }

    /**
     * Retitles the first tab of the given type and then re-derives every tab's selected flag.
     * Before initTabs fills the list, the loop does nothing.
     */
    private void setTabTitle(int tabType, String title) {
        for (InstallmentFilterTab tab : tabs) {
            if (tab.getType() == tabType) {
                tab.setTitle(title);
                break;
            }
        }
        updateTabSelectedState();
    }

    /**
     * Derives each tab's highlight from the current filters. Time is highlighted when its title
     * differs from the default literal, status when InstallmentOrderStatus.getValue recognises the
     * code, pay type when one is set, and seller when the id is 0 or more. The adapter is null
     * during initData, so notification is skipped then.
     */
    private void updateTabSelectedState() {
        for (InstallmentFilterTab tab : tabs) {
            if (tab.getType() == TAB_TIME) {
                tab.setSelected(!"\u534a\u5e74".equals(tab.getTitle()));
            } else if (tab.getType() == TAB_STATUS) {
                tab.setSelected(InstallmentOrderStatus.getValue(searchCondition.getOrderStatus()) != null);
            } else if (tab.getType() == TAB_PAY_TYPE) {
                tab.setSelected(searchCondition.getPayType() != null);
            } else if (tab.getType() == TAB_SELLER) {
                tab.setSelected(searchCondition.getSellerId() >= 0L);
            }
        }
        if (filterBarAdapter != null) {
            filterBarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null parse result becomes an empty map, which buildDashboardUiData turns into all zeros.
     */
    public static Map<String, List<ImOrderPiePlots>> parseDashboardMapResponse(String response) {
        Map<String, List<ImOrderPiePlots>> result = (Map<String, List<ImOrderPiePlots>>) JsonUtils.object(
                response,
                new TypeToken<Map<String, List<ImOrderPiePlots>>>() {
                }.getType()
        );
        return result == null ? new LinkedHashMap<String, List<ImOrderPiePlots>>() : result;
    }

    /**
     * Example: merchandise counts 10, 8, 6, 4, 3, 2 and 1 give slices 10, 8, 6, 4 and 3 plus a
     * merged slice of 3, so goodsCenterTotalCount is 34. With no positive merchandise counts, it
     * falls back to the summed order count.
     */
    public static DashboardUiData buildDashboardUiData(Map<String, List<ImOrderPiePlots>> map) {
        DashboardUiData data = DashboardUiData.empty();
        if (map == null || map.size() == 0) {
            return data;
        }
        data.totalSignedOrderCount = sumPiePlotCount(map.get(KEY_SIGNING_ORDER_PIE_PLOTS));
        data.productSlices = buildProductSlicesFromPiePlots(map.get(KEY_SIGNING_MERCHANDISE_PIE_PLOTS));
        data.goodsCenterTotalCount = data.productSlices.size() == 0
                ? data.totalSignedOrderCount
                : calculateSliceTotal(data.productSlices);
        data.receivableAmount = sumPaymentAmount(map.get(KEY_SIGNING_PAYMENT_PIE_PLOTS), PAYMENT_NAME_RECEIVABLE);
        data.actualReceivedAmount = sumPaymentAmount(map.get(KEY_SIGNING_PAYMENT_PIE_PLOTS), PAYMENT_NAME_ACTUAL_RECEIVED);
        return data;
    }

    /**
     * Fills the summary texts and redraws the pie. It is called from the dashboard callback on
     * both success and failure.
     */
    private void updateDashboard(DashboardUiData data) {
        tvDashboardCount.setText(String.valueOf(data.totalSignedOrderCount));
        tvDashboardActualAmount.setText(formatMoney(data.actualReceivedAmount));
        tvDashboardReceivableAmount.setText(AppHelper.startBuilder("\u5e94\u6536 ")
                .append(formatMoney(data.receivableAmount))
                .toString());
        updateGoodsPie(data.productSlices, data.goodsCenterTotalCount);
    }

    /**
     * With no slices, the chart is cleared and made INVISIBLE, which keeps its space, and the
     * empty text is shown. Otherwise each slice gets its color in this loop; renderGoodsLegend
     * reads those colors, so it must run after the loop.
     */
    private void updateGoodsPie(List<ProductSlice> slices, long totalCount) {
        if (slices.size() == 0) {
            pieGoods.clear();
            pieGoods.setVisibility(View.INVISIBLE);
            llGoodsLegend.setVisibility(View.GONE);
            tvGoodsEmpty.setVisibility(View.VISIBLE);
            return;
        }
        pieGoods.setVisibility(View.VISIBLE);
        llGoodsLegend.setVisibility(View.VISIBLE);
        tvGoodsEmpty.setVisibility(View.GONE);

        List<PieEntry> entries = new ArrayList<PieEntry>();
        List<Integer> colors = new ArrayList<Integer>();
        int localTotal = 0;
        for (int i = 0; i < slices.size(); i++) {
            ProductSlice slice = slices.get(i);
            slice.color = PIE_COLORS[i % PIE_COLORS.length];
            entries.add(new PieEntry(slice.count, ""));
            colors.add(slice.color);
            localTotal += slice.count;
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(1f);
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);
        PieData pieData = new PieData(pieDataSet);
        // Values are already disabled on the data set. The blank formatter and tiny text size keep
        // any value label from appearing.
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "";
            }
        });
        pieData.setValueTextSize(1f);

        // The center shows the caller's total when it is positive, otherwise the sum of the drawn
        // slices.
        long displayTotal = totalCount > 0 ? totalCount : localTotal;
        CharSequence centerText = AppHelper.startSpan("\u603b\u91cf\n")
                .append(String.valueOf(displayTotal))
                .setForegroundColor(0xFF000000)
                .create();
        pieGoods.setCenterText(centerText);
        pieGoods.setData(pieData);
        pieGoods.invalidate();
        renderGoodsLegend(slices);
    }

    /**
     * Rebuilds the legend from scratch, one row per slice: a color square, an ellipsized name that
     * takes the remaining width, and the count right-aligned in a fixed-width column.
     */
    private void renderGoodsLegend(List<ProductSlice> slices) {
        llGoodsLegend.removeAllViews();
        for (ProductSlice slice : slices) {
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setGravity(Gravity.CENTER_VERTICAL);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            llGoodsLegend.addView(rowLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dip2px(AppContext.mCtx, 15)));

            View indicator = new View(this);
            indicator.setBackgroundColor(slice.color);
            rowLayout.addView(indicator, new LinearLayout.LayoutParams(
                    DensityUtils.dip2px(AppContext.mCtx, 7),
                    DensityUtils.dip2px(AppContext.mCtx, 7)));

            TextView tvName = new TextView(this);
            tvName.setSingleLine(true);
            tvName.setEllipsize(TextUtils.TruncateAt.END);
            tvName.setText(slice.name);
            tvName.setTextColor(getResources().getColor(R.color.colorFont12));
            tvName.setTextSize(10);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            nameParams.leftMargin = DensityUtils.dip2px(AppContext.mCtx, 5);
            rowLayout.addView(tvName, nameParams);

            TextView tvCount = new TextView(this);
            tvCount.setGravity(Gravity.RIGHT);
            tvCount.setText(String.valueOf(slice.count));
            tvCount.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            tvCount.setTextSize(10);
            rowLayout.addView(tvCount, new LinearLayout.LayoutParams(
                    DensityUtils.dip2px(AppContext.mCtx, 36),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * One-time chart styling: a hole for the center total, and no entry labels, legend, rotation
     * or tap highlight. The no-data text is blank because tvGoodsEmpty covers the empty case.
     */
    private void initGoodsPieChart() {
        pieGoods.setUsePercentValues(false);
        pieGoods.getDescription().setEnabled(false);
        pieGoods.setDrawHoleEnabled(true);
        pieGoods.setHoleColor(0xFFFFFFFF);
        pieGoods.setHoleRadius(58f);
        pieGoods.setTransparentCircleRadius(62f);
        pieGoods.setDrawEntryLabels(false);
        pieGoods.setDrawCenterText(true);
        pieGoods.setCenterTextColor(getResources().getColor(R.color.colorFont13));
        pieGoods.setCenterTextSize(10);
        pieGoods.setRotationAngle(90f);
        pieGoods.setRotationEnabled(false);
        pieGoods.setHighlightPerTapEnabled(false);
        pieGoods.getLegend().setEnabled(false);
        pieGoods.setNoDataText("");
    }

    /**
     * Adds the currency sign unless formatAmount returned the "--" placeholder, which is shown
     * bare.
     */
    private String formatMoney(Double amount) {
        String value = InstallmentUiUtils.formatAmount(amount);
        if ("--".equals(value)) {
            return value;
        }
        return AppHelper.concatTwo("\u00a5", value);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen disarms the time-event handler, so a DataChartTimeEvent posted
        // after that is ignored until the picker is opened again.
        pendingTimeFilterEvent = false;
    }

    public static boolean shouldOpenTraineeDetail(Long traineeId) {
        return traineeId != null && traineeId > 0L;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent dataChartTimeEvent) {
        // Handles the event only if the flag is armed and the event has non-blank start and end
        // dates.
        if (!shouldHandleTimeFilterEvent(pendingTimeFilterEvent, dataChartTimeEvent)) {
            return;
        }
        // Disarms the flag so that a single pick changes the filter only once.
        pendingTimeFilterEvent = false;
        searchCondition.setStartDate(dataChartTimeEvent.getStartDate());
        searchCondition.setEndDate(dataChartTimeEvent.getEndDate());
        setTabTitle(TAB_TIME, resolveTimeFilterTitle(dataChartTimeEvent));
        refreshAll();
    }

    /**
     * Uses the event's description as the tab title when it is non-blank, otherwise a fixed
     * custom-range label. Unless the description equals timeTitles[0], the time tab then shows as
     * selected.
     */
    private String resolveTimeFilterTitle(DataChartTimeEvent event) {
        String dateDesc = event == null ? "" : event.getDateDesc();
        return hasTimeValue(dateDesc) ? dateDesc : "\u81ea\u5b9a\u4e49";
    }

    public static boolean shouldHandleTimeFilterEvent(boolean pendingTimeFilterEvent, DataChartTimeEvent event) {
        return pendingTimeFilterEvent
                && event != null
                && hasTimeValue(event.getStartDate())
                && hasTimeValue(event.getEndDate());
    }

    /**
     * Null, empty and whitespace-only strings count as no value.
     */
    public static boolean hasTimeValue(String value) {
        return value != null && value.trim().length() > 0;
    }

    /**
     * Plain holder for one dashboard render. empty() gives zero counts and amounts and an empty,
     * mutable slice list, so updateGoodsPie takes its empty branch.
     */
    public static class DashboardUiData {
        public long totalSignedOrderCount;
        public long goodsCenterTotalCount;
        public double actualReceivedAmount;
        public double receivableAmount;
        public List<ProductSlice> productSlices = new ArrayList<ProductSlice>();

        public static DashboardUiData empty() {
            return new DashboardUiData();
        }
    }

    /**
     * Drops null plots and non-positive or unparsable counts, then sorts the rest by count,
     * highest first. Beyond five slices, the tail is merged into one extra slice, so the result
     * never exceeds six entries.
     */
    public static List<ProductSlice> buildProductSlicesFromPiePlots(List<ImOrderPiePlots> plots) {
        List<ProductSlice> slices = new ArrayList<ProductSlice>();
        if (plots == null) {
            return slices;
        }
        for (ImOrderPiePlots plot : plots) {
            if (plot == null) {
                continue;
            }
            int count = parseCount(plot.getCount());
            if (count <= 0) {
                continue;
            }
            slices.add(new ProductSlice(InstallmentUiUtils.displayText(plot.getName()), count));
        }
        Collections.sort(slices, new Comparator<ProductSlice>() {
            @Override
            public int compare(ProductSlice lhs, ProductSlice rhs) {
                return rhs.count - lhs.count;
            }
        });
        if (slices.size() <= 5) {
            return slices;
        }
        List<ProductSlice> result = new ArrayList<ProductSlice>();
        int otherCount = 0;
        for (int i = 0; i < slices.size(); i++) {
            if (i < 5) {
                result.add(slices.get(i));
            } else {
                otherCount += slices.get(i).count;
            }
        }
        if (otherCount > 0) {
            result.add(new ProductSlice("\u5176\u4ed6", otherCount));
        }
        return result;
    }

    /**
     * Unlike the slice builder, this sum includes zero and negative counts; only null plots are
     * skipped.
     */
    public static long sumPiePlotCount(List<ImOrderPiePlots> plots) {
        if (plots == null) {
            return 0L;
        }
        long total = 0L;
        for (ImOrderPiePlots plot : plots) {
            if (plot == null) {
                continue;
            }
            total += parseCount(plot.getCount());
        }
        return total;
    }

    /**
     * Sums only plots whose normalised name equals targetName. Unparsable values add 0.
     */
    public static double sumPaymentAmount(List<ImOrderPiePlots> plots, String targetName) {
        if (plots == null) {
            return 0;
        }
        double total = 0;
        for (ImOrderPiePlots plot : plots) {
            if (plot == null) {
                continue;
            }
            if (targetName.equals(InstallmentUiUtils.displayOptionalText(plot.getName()))) {
                total += parseAmount(plot.getCount());
            }
        }
        return total;
    }

    public static int calculateSliceTotal(List<ProductSlice> slices) {
        if (slices == null) {
            return 0;
        }
        int total = 0;
        for (ProductSlice slice : slices) {
            if (slice == null) {
                continue;
            }
            total += slice.count;
        }
        return total;
    }

    /**
     * Parses through BigDecimal and truncates to int, so "3.7" gives 3. An empty normalised string
     * or any exception gives 0.
     */
    public static int parseCount(String count) {
        try {
            String displayCount = InstallmentUiUtils.displayOptionalText(count);
            if (displayCount.length() == 0) {
                return 0;
            }
            return new BigDecimal(displayCount).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Follows the same normalising and zero-on-failure rule as parseCount but keeps the fractional
     * part.
     */
    public static double parseAmount(String count) {
        try {
            String displayCount = InstallmentUiUtils.displayOptionalText(count);
            if (displayCount.length() == 0) {
                return 0;
            }
            return new BigDecimal(displayCount).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * name and count are set when the slice is built. color is filled in later by updateGoodsPie,
     * before renderGoodsLegend reads it.
     */
    public static class ProductSlice {
        public final String name;
        public int count;
        public int color;

        public ProductSlice(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }
}
