/*
 * Shows a paged, searchable list of membership-card members with a row of filter chips and a
 * running total. initWidget builds both lists and loads page 0, and the search box,
 * pull-to-refresh and filter results coming back over EventBus each reset to page 0 and reload.
 * Scrolling to the end asks for the page at pageIndex. getDataList sends searchCondition plus the
 * typed keyword. Each response is applied only if it belongs to the newest request: onSuccess adds
 * rows to personalTrainees and advances pageIndex, and onFinish sets load-more, the refresh
 * spinner and the empty view.
 */
package com.tortelin.consultant.ui.admin.v2.studio.cardMember;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.studio.StudioCardMemberAdapter;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.StudioPrivateClassActivityV2;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @des 会籍会员的名单（包含工作室版）
 */
public class StudioCardMemberListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;


    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;



    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    @BindView(id = R.id.iv_back, click = true)
    public ImageView ivBack;

    @BindView(id = R.id.tv_total)
    public TextView tvTotal;

    public StudioCardMemberAdapter personalMemberAdapter;

    /**
     * Zero-based index of the next page to request. Reset to 0 for a fresh search, and advanced by
     * one after each page is applied.
     */
    public int pageIndex;
    /**
     * Incremented on every request; only the response to the latest request is applied.
     */
    private int requestSeq;
    /**
     * This one object is also handed to every FilterItem, so the chips and the request read the
     * same criteria. onEvent replaces it and passes the new object to each chip again.
     */
    public CardMemberSearch searchCondition = new CardMemberSearch();;
    /**
     * Holds the most recently parsed page. onFinish reads its total page count, so after a failed
     * request the count from the previous good response is still used.
     */
    public DataInPage<MembershipCardMember> personalTraineeDataInPage;
    /**
     * Rows from all pages loaded so far. Cleared only when page 0 arrives.
     */
    public List<MembershipCardMember> personalTrainees = new ArrayList<>();

    public PersonalMemberFilterAdapter memberFilterAdapter; //过滤菜单
    public List<FilterItem> filterItems = new ArrayList<>();
    /**
     * True when AppHelper.getCenterClubType() returns 4. It changes how the adapter renders rows
     * and adds the fourth filter chip.
     */
    public boolean isStudio;

    /**
     * 打开会籍
     */
    public static void getNewInstance(Activity starter) {
        ((BaseActivity) starter).showActivity(starter, StudioCardMemberListActivity.class);
    }



    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_list_new);
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }



    @Override
    public void initData() {
        super.initData();
        // Registration is needed so onEvent can receive RefreshListEvent. onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void initWidget() {
        super.initWidget();
        // Set before the adapter and filter list are built, because both depend on it.
        isStudio = AppHelper.getCenterClubType() == 4;
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        personalMemberAdapter = new StudioCardMemberAdapter(null,  isStudio);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(personalMemberAdapter);
        personalMemberAdapter.setOnLoadMoreListener(this);
        personalMemberAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Each child view opens a different screen for the tapped row: the last-course date opens
        // the member's private classes, the card name opens the card contract, and the avatar
        // opens the member's profile.
        personalMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_last_course_date:
                        StudioPrivateClassActivityV2.getNewInstance(aty,personalMemberAdapter.getItem(position).getTraineeId(),1);
                        break;
                    case R.id.tv_card_name:
                        TraineeCardDetailActivity.getNewInstance(aty,personalMemberAdapter.getItem(position).getContractId());
                        break;
                    case R.id.riv_head:
                        TraineeDetailActivity.getNewInstance(aty,personalMemberAdapter.getItem(position).getTraineeId());
                        break;
                }
            }
        });

        // 添加筛选项
        filterItems.add(new FilterItem(FilterParentType.STUDIO_CARD_MEMBER_CARD.toString(), searchCondition,  FilterParentType.STUDIO_CARD_MEMBER_CARD.value()));
        // Three chips are always added. Their order here decides the position passed to the filter
        // screen on click.
        filterItems.add(new FilterItem(FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.toString(), searchCondition,   FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_CARD_MEMBER_SALE.toString(), searchCondition,   FilterParentType.STUDIO_CARD_MEMBER_SALE.value()));
        // The last-course chip appears only in studio mode, so the list has three or four entries.
        if (isStudio){
            filterItems.add(new FilterItem(FilterParentType.STUDIO_CARD_MEMBER_LAST_COUSER.toString(), searchCondition,   FilterParentType.STUDIO_CARD_MEMBER_LAST_COUSER.value()));
        }


        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);

        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击筛选菜单项时
                FilterStudioCardMemberActivity.getNewInstance(aty,FilterParentType.STUDIO_CARD_MEMBER_CARD.value()+position,searchCondition);
            }
        });
        // Loads the first page right away. At this point the keyword is whatever the search box
        // holds, normally empty.
        getDataList();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search or done action, or a hardware Enter key-down. The
                // event is null for pure IME actions.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE)
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                        KeyEvent.ACTION_DOWN == event.getAction())) {
                    // A repeated press within the double-click window is ignored, so only one
                    // request goes out.
                    if (NoDoubleClickUtils.isDoubleClick()) return false;
                    Utils.hiddenSoftInput(edtSearch, aty);
                    pageIndex = 0;
                    getDataList();
                }
                // Returning false in every case lets the system go on with its default handling of
                // the action.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件总线（用来监听筛选后的搜索数据）
     *
     */
    @Subscribe
    public void onEvent(RefreshListEvent event) {
        // A filter result always starts a new search from the first page.
        pageIndex = 0;
        searchCondition = (CardMemberSearch) event.getBaseSearchCondition();
        // Each chip gets the new condition object, so chips and later requests stay in sync and
        // the chips can redraw from it.
        for (FilterItem datum : memberFilterAdapter.getData()) {
            datum.setCardMemberSearch(searchCondition);
        }
        memberFilterAdapter.notifyDataSetChanged();
        getDataList();
    }

    /**
     * 获取会籍会员数据
     */
    public void getDataList() {
        // Only a first-page request sets the empty layout to NETWORK_LOADING.
        if (pageIndex == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The keyword is read from the box on every call, including load-more, so editing the box
        // without submitting changes the next page's query.
        searchCondition.setKeyword(edtSearch.getText().toString());
        // Captured per request. A newer call raises requestSeq, and the older callbacks then see a
        // mismatch and do nothing.
        final int seq = ++requestSeq;
        AdminServerApiManager.getInstance().getStudioCardMember(aty, searchCondition, pageIndex,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int i, String s) {
                        super.onFailure(i, s);
                        // Only a toast is shown. The list, pageIndex and the spinner are left for
                        // onFinish.
                        ViewInject.toast(s);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Skips when the views are gone or a newer request has started. That newer
                        // request's own onFinish will then update the UI.
                        if (null == mSwipeRefreshLayout || seq != requestSeq) {
                            return;
                        }
                        if (personalTraineeDataInPage != null) {
                            // pageIndex already counts the pages loaded once onSuccess has run.
                            // With 3 total pages, load-more stays on after pages 1 and 2 (3 > 1, 3
                            // > 2) and turns off after page 3 (3 > 3 is false).
                            if (personalTraineeDataInPage.getTotalPages() > pageIndex) {
                                personalMemberAdapter.setEnableLoadMore(true);
                            } else {
                                personalMemberAdapter.setEnableLoadMore(false);
                            }
                        } else {
                            personalMemberAdapter.setEnableLoadMore(false);
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Picks the empty or loading state from the adapter's current rows, which
                        // are accurate whether or not this request succeeded.
                        setNoDataUI(mEmptyLayout, "", "", personalMemberAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Discards responses that arrive after the screen starts closing, or that
                        // a newer search has made stale.
                        if (isFinishing() || seq != requestSeq) {
                            return;
                        }
                        personalTraineeDataInPage = (DataInPage<MembershipCardMember>) JsonUtils.object(t, new TypeToken<DataInPage<MembershipCardMember>>() {
                        }.getType());
                        // Page 0 means a fresh search, so earlier rows are dropped. Otherwise the
                        // new page is added to them.
                        if (pageIndex == 0) {
                            personalTrainees.clear();
                        }
                        personalTrainees.addAll(personalTraineeDataInPage.getData());
                        pageIndex++;
                        // The same accumulated list is passed each time, so the adapter always
                        // shows every page loaded so far.
                        personalMemberAdapter.setNewData(personalTrainees);

                        // Shows the server's total member count for the current criteria, not just
                        // the number of rows loaded.
                        tvTotal.setText(AppHelper.startBuilder("共").append(personalTraineeDataInPage.getTotalCount()).append("人").toString());
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first page with the current criteria and keyword.
        pageIndex = 0;
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {
        // No reset: pageIndex already points at the next unloaded page.
        getDataList();
    }

}
