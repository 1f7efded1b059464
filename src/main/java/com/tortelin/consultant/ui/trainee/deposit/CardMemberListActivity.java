/*
 * Lists card members with their deposits as a searchable, filterable, paged list. initWidget wires
 * up the list, four filter chips and the search box, then loads page 0. getDataList is the only
 * fetch path and serves search, pull-to-refresh, load-more and filter-change events. One
 * CardMemberSearch object holds the keyword and filter state and is shared by every chip; a
 * RefreshListEvent posted on the EventBus swaps in a new condition and reloads from page 0. A
 * request serial makes callbacks from superseded requests leave the list untouched. The activity
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.tortelin.consultant.ui.trainee.deposit;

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
import com.tortelin.consultant.adapter.deposit.PersonalMemberFilterAdapter;
import com.tortelin.consultant.adapter.deposit.TraineeDepositAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.enums.FilterParentType;
import com.tortelin.consultant.event.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardMemberListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(click = true, id = R.id.iv_back)
    public ImageView ivBack;
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(id = R.id.rl_total)
    public RelativeLayout rlTotal;
    @BindView(click = true, id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;
    /**
     * adapter
     */
    public TraineeDepositAdapter mAdapter;
    /**
     * Shows the four filter chips built in initWidget; onEvent pushes each new search condition
     * into its items.
     */
    public PersonalMemberFilterAdapter memberFilterAdapter;
    /**
     * 筛选条件
     */
    public CardMemberSearch searchCondition = new CardMemberSearch();
    /**
     * 学生分页数据
     */
    public DataInPage<MembershipCardMember> personalTraineeDataInPage;
    /**
     * 学生数据
     */
    public List<MembershipCardMember> personalTrainees = new ArrayList<>();
    /**
     * 筛选条件
     */
    public List<FilterItem> filterItems = new ArrayList<>();
    /**
     * 页码
     */
    public int pageIndex;
    /**
     * 最近一次请求的序号
     */
    private int requestSerial;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_list_new);
    }

    /**
     * 创建intent 进入activity
     */
    public static void getNewInstance(Activity activity) {
        // The cast requires the caller to be a BaseActivity. No extras are passed, so the list
        // starts from a freshly constructed CardMemberSearch.
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showActivity(activity, CardMemberListActivity.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Pairs with the unregister in onDestroy. onEvent only receives a RefreshListEvent while
        // the activity is registered.
        EventBus.getDefault().register(this);
        // 设置白色背景主题
        Utils.setWhiteTheme(aty);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // 动态改变上边
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlTotal.getLayoutParams();
        // Sets the top block to 10dp, converted to pixels for this screen's density.
        lp.height = DensityUtils.dip2px(aty, 10);
        rlTotal.setLayoutParams(lp);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Starts empty; getDataList supplies the shared personalTrainees list through setNewData.
        mAdapter = new TraineeDepositAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row has separate tap targets. The card area opens that contract's card
                // detail, the member area opens the trainee detail, and any other child id opens
                // deposit sign-in with the row's deposit id, name and phone.
                if (view.getId() == R.id.v_card_detail) {// 点击到卡跳转进卡详情
                    TraineeCardDetailActivity.getNewInstance(aty, personalTrainees.get(position).getContractId());
                } else if (view.getId() == R.id.v_trainee_detail) {// 点击到卡跳转进人详情
                    TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getTraineeId());
                } else {// 点击押金sign 跳转签到
                    DepositSignActivity.startActivity(aty, mAdapter.getItem(position).getDepositId(), mAdapter.getItem(position).getMemberName(), mAdapter.getItem(position).getMemberPhone());
                }
            }
        });

        // 筛选
        filterItems.add(new FilterItem(FilterParentType.STUDIO_CARD_MEMBER_CARD.toString(), searchCondition, FilterParentType.STUDIO_CARD_MEMBER_CARD.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.toString(), searchCondition, FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_CARD_MEMBER_SALE.toString(), searchCondition, FilterParentType.STUDIO_CARD_MEMBER_SALE.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_CARD_MEMBER_LAST_SIGN.toString(), searchCondition, FilterParentType.STUDIO_CARD_MEMBER_LAST_SIGN.value()));
        // The chips are built in card, deposit, sale, last-sign order and all hold the same
        // searchCondition object; the click handler below depends on this order.
        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);
        // Opens the filter screen with the card type's value plus the tapped position: position 0
        // passes the card value, and position 2 passes that value plus 2. The shared
        // searchCondition goes along with it.
        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 打开对应的筛选页面
                FilterCardMemberActivity.getNewInstance(aty, FilterParentType.STUDIO_CARD_MEMBER_CARD.value() + position, searchCondition);
            }
        });

        // The first load runs with pageIndex still 0, so the loading view covers the list.
        getDataList();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, Done or an Enter key-down starts a search. Checking for ACTION_DOWN
                // means the key-up event of the same Enter press does not search a second time.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The double-click guard drops repeated triggers that arrive in quick
                    // succession. Every accepted search restarts from page 0.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edtSearch, aty);
                        pageIndex = 0;
                        getDataList();
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });
    }

    public void getDataList() {
        // Only a first-page load shows the loading view; load-more keeps the current rows visible.
        if (pageIndex == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        // The keyword is read from the search box on every request, so a refresh or load-more uses
        // whatever text is typed now, even if it was never submitted.
        searchCondition.setKeyword(edtSearch.getText().toString());
        // Each request takes a new serial, and its callbacks do nothing if a newer request has
        // started since. For example, a load-more gets serial 5 and a search then gets serial 6;
        // when the serial-5 response arrives, 5 != 6 and it is dropped.
        final int serial = ++requestSerial;
        // The page is captured here because pageIndex can change before the response arrives, for
        // example when a refresh sets it to 0.
        final int requestPage = pageIndex;
        ServerApiManager.getInstance().getStudioCardMember(aty, searchCondition, pageIndex, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (serial != requestSerial) {
                    return;
                }
                personalTraineeDataInPage = (DataInPage<MembershipCardMember>) JsonUtils.object(t, new TypeToken<DataInPage<MembershipCardMember>>() {
                }.getType());
                // A first-page response clears the accumulated rows before adding its own.
                if (requestPage == 0) {
                    personalTrainees.clear();
                }

                if (personalTraineeDataInPage != null && personalTraineeDataInPage.getData() != null) {
                    personalTrainees.addAll(personalTraineeDataInPage.getData());
                    // pageIndex moves to the page after the one actually returned, so the next
                    // load-more asks for requestPage + 1.
                    pageIndex = requestPage + 1;
                    mAdapter.setNewData(personalTrainees);
                } else if (requestPage > 0) {
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stale callbacks, and callbacks arriving once the refresh layout is null, leave
                // the UI alone.
                if (mSwipeRefreshLayout == null || serial != requestSerial) {
                    return;
                }
                // Load-more is on only while totalPages exceeds the pages loaded. With 4 total
                // pages, after page 1 returns pageIndex is 2 and 4 > 2 keeps it on; after page 3
                // returns pageIndex is 4 and it switches off. If no page has been parsed, it stays
                // off.
                if (personalTraineeDataInPage == null) {
                    mAdapter.setEnableLoadMore(false);
                } else if (personalTraineeDataInPage.getTotalPages() <= pageIndex) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // The empty state is decided from the adapter's current rows, with empty text
                // arguments.
                setNoDataUI(mEmptyLayout, "", "", mAdapter.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The message is shown even for a superseded request, but only the current
                // load-more request marks the footer as failed.
                ViewInject.toast(msg);
                if (serial == requestSerial && requestPage > 0) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 0 with the current keyword and filters.
        pageIndex = 0;
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more fetches pageIndex, which already points past the last page received.
        getDataList();
    }

    @Subscribe
    public void onEvent(RefreshListEvent refreshListEvent) {
        pageIndex = 0;
        // The event's condition, cast to CardMemberSearch, replaces the shared one. Each chip is
        // then pointed at the new object so that the chips and later requests all use it.
        searchCondition = (CardMemberSearch) refreshListEvent.getBaseSearchCondition();
        // 更新筛选条件
        for (FilterItem filterItem : memberFilterAdapter.getData()) {
            filterItem.setCardMemberSearch(searchCondition);
        }
        memberFilterAdapter.notifyDataSetChanged();
        getDataList();
    }

    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        // Only the back icon is handled; any other id does nothing here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so that the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
