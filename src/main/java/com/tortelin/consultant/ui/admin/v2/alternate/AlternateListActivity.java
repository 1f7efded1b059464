/*
 * Lists course waitlist records page by page, driven by one CourseAlternateRequest that carries
 * the page number, date range, keyword and filter choices. Pull-to-refresh, search and filter
 * events reset the page to 0 before calling getDataList, while load-more calls it with the page
 * already advanced. Each accepted reply appends to courseAlternateVOList, clearing it first for
 * page 0, and bumps the page number. onFinish then enables load-more only while pages remain. The
 * filter chips and FilterAlternateActivity share the request object, and a RefreshListEvent
 * replaces it, so the EventBus registration in initData and unregistration in onDestroy must stay
 * paired.
 */
package com.tortelin.consultant.ui.admin.v2.alternate;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.AlternateFilterAdapter;
import com.tortelin.consultant.adapter.admin.AlternateListAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.CourseAlternateRequest;
import com.tortelin.consultant.domain.admin.CourseAlternateVO;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.AlternateRequest;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlternateListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(id = R.id.iv_back, click = true)
    public ImageView ivBack;
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.rl_total)
    public RelativeLayout rlTotal;
    @BindView(id = R.id.tv_total)
    public TextView tvTotal;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;
    public AlternateListAdapter mAdapter;

    /**
     * Most recent page reply; its total page count drives the load-more decision in onFinish, and
     * it is null until the first success.
     */
    public DataInPage<CourseAlternateVO> dataInPage;
    public List<FilterItem> filterItems =new ArrayList<>();

    /**
     * Rows gathered across all loaded pages; the adapter is handed this same list after every
     * page.
     */
    public List<CourseAlternateVO> courseAlternateVOList = new ArrayList<>();
    public AlternateFilterAdapter alternateFilterAdapter;
    /**
     * Current query state; onEvent swaps in a new object, so any code holding the old reference
     * would see stale filters.
     */
    public CourseAlternateRequest courseAlternateRequest = new CourseAlternateRequest();

    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity(aty, AlternateListActivity.class);
    }

    public void getDataList() {
        // Captures the request object and page at call time so onSuccess can tell whether its
        // reply still matches the current query.
        final CourseAlternateRequest request = courseAlternateRequest;
        final int requestedPage = request.getPageNo();
        // Only a first-page load shows the full-screen loading state; later pages rely on the
        // adapter's load-more footer.
        if (courseAlternateRequest.getPageNo() == 0) {
            // loading state
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        AlternateRequest.getInstance().getList(aty, courseAlternateRequest, new HttpCallBack() {
            @Override
            public void onFailure(int failureCode, String message) {
                super.onFailure(failureCode, message);
                ViewInject.toast(message);
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Skips all view updates when the bound views are no longer available.
                if (mSwipeRefreshLayout == null) return;
                // After each success pageNo equals the number of pages loaded. With 3 total pages,
                // after page 0 pageNo is 1 and 3 > 1 enables load-more; after the third page
                // pageNo is 3 and 3 > 3 disables it. A failed request leaves pageNo unchanged, so
                // the earlier result still applies.
                if (dataInPage!=null&&dataInPage.getTotalPages() > courseAlternateRequest.getPageNo()) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.setEnableLoadMore(false);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                setNoDataUI(mEmptyLayout,"暂无候补记录","",mAdapter.getData());

            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (isFinishing()) return;
                // A reply to a request that has since been replaced by a newer one is dropped.
                if (request != courseAlternateRequest || requestedPage != request.getPageNo()) return;
                dataInPage = (DataInPage) JsonUtils.object(result, new TypeToken<DataInPage<CourseAlternateVO>>() {
                }.getType());

                // Page 0 means a fresh query (refresh, search or new filters), so rows from the
                // previous query are dropped before appending.
                if (requestedPage == 0) {
                    courseAlternateVOList.clear();
                }
                courseAlternateVOList.addAll(dataInPage.getData());
                // Advances from the captured page, so the next load-more asks for the following
                // page.
                courseAlternateRequest.setPageNo(requestedPage + 1);
                mAdapter.setNewData(courseAlternateVOList);

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        rlTotal.setVisibility(View.GONE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("候补列表");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Defaults the date range to the current calendar month as yyyy-MM-dd strings.
        courseAlternateRequest.setPlanDateStart(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
        courseAlternateRequest.setPlanDateEnd(DateUtils.getMonthLastDay("yyyy-MM-dd"));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        mAdapter = new AlternateListAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());

        // Both filter chips hold the same request object, so each can read the current filter
        // values from it.
        filterItems.add(new FilterItem(FilterParentType.ALTERNATE_TYPE.toString(),courseAlternateRequest,FilterParentType.ALTERNATE_TYPE.value()));
        filterItems.add(new FilterItem(FilterParentType.ALTERNATE_DATE.toString(),courseAlternateRequest,FilterParentType.ALTERNATE_DATE.value()));
        alternateFilterAdapter = new AlternateFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        mRvFilter.setAdapter(alternateFilterAdapter);
        alternateFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the live request to the filter screen; edited conditions come back through
                // RefreshListEvent, handled in onEvent.
                FilterAlternateActivity.getNewInstance(aty,filterItems.get(position).getFilterParentType(),courseAlternateRequest);
            }
        });
        edtSearch.setHint("搜索会员手机号 姓名");
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search or done action, or a hardware Enter key-down;
                // event can be null for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //去搜索
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edtSearch, aty);
                        // The page is reset before the keyword changes, so the search result
                        // replaces the list instead of being appended to it.
                        courseAlternateRequest.setPageNo(0);
                        courseAlternateRequest.setKeyword(edtSearch.getText().toString().trim());
                        getDataList();
                    }
                }

                // Returning false leaves the default editor-action handling in place.
                return false;
            }
        });
        // Initial load, once the adapters and the default date range are set.
        getDataList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshListEvent event) {
        // Adopts the condition object from the event, which must be a CourseAlternateRequest for
        // the cast to succeed. Any reply still pending for the old object is then dropped by the
        // identity check in onSuccess.
        this.courseAlternateRequest = (CourseAlternateRequest) event.getBaseSearchCondition();
        this.courseAlternateRequest.setPageNo(0);
        // Repoints every filter chip at the new request so they display the updated choices after
        // the refresh.
        for(FilterItem item :alternateFilterAdapter.getData()){
            item.setCourseAlternateRequest(courseAlternateRequest);
        }
        alternateFilterAdapter.notifyDataSetChanged();
        getDataList();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first page with the current filters and keyword.
        courseAlternateRequest.setPageNo(0);
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {
        // No reset here: pageNo was already advanced by the last successful reply, so this fetches
        // the next page.
        getDataList();
    }

    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        // Only the back icon is handled; clicks on the empty layout reach this method but match no
        // case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_studio_trainee_list);
    }
}
