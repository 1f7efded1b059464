/*
 * Shows a paged, pull-to-refresh list of trainees fetched with a PublicResourceMemberFilter, whose
 * member flag comes from the fragment arguments. getList requests page pageIndex. A successful
 * response appends that page to allDataList, clearing the list first when pageIndex is 0, and then
 * advances pageIndex. onFinish turns load-more on or off from the last page's hasMore flag and
 * stops the spinners. Refresh and the filter events reset pageIndex to 0 before fetching again,
 * and requestGeneration lets only the newest request change the list. Filter events are acted on
 * only by the fragment whose member flag matches the event kind.
 */
package com.tortelin.consultant.ui.publicResource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeListAdapter2;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.domain.DataInPageTwo;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.publicResource.PublicResourceMemberFilter;
import com.tortelin.consultant.event.FilterPreTraineeEvent;
import com.tortelin.consultant.event.FilterTraineeEvent;
import com.tortelin.consultant.event.RemovePublicResourceTraineeEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.PublicResourceRequest;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublicResourceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.srf_list)
    public SwipeRefreshLayout srfList;

    /**
     * Last page that parsed successfully; onFinish reads its hasMore flag to decide whether
     * load-more stays on.
     */
    public DataInPageTwo<LightTrainee> dataInPage;
    public PublicResourceMemberFilter publicResourceMemberFilter = new PublicResourceMemberFilter();
    /**
     * Zero-based index of the next page to request; 0 means the next successful response replaces
     * the list instead of extending it.
     */
    public int pageIndex;
    /**
     * Incremented on each request. Example: a load-more takes generation 2 and a refresh then
     * takes 3 and resets pageIndex to 0. When 2's response arrives it is ignored, so it cannot
     * clear the list and move pageIndex to 1 before 3's page lands.
     */
    private int requestGeneration;

    public TraineeListAdapter2 mAdapter;
    public List<LightTrainee> allDataList = new ArrayList<>();


    private void getList() {

        // The value is captured as final, so the callback can compare it with the field once the
        // response arrives.
        final int generation = ++requestGeneration;
        PublicResourceRequest.getInstance().getList(mActivity, publicResourceMemberFilter, pageIndex, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                // Re-evaluates the empty-state view against whatever list is already held; the
                // list itself is left unchanged.
                PublicResourceFragment.this.setNoDataUI(PublicResourceFragment.this.el, "", "", PublicResourceFragment.this.allDataList);

            }

            @Override
            public void onFinish() {

                super.onFinish();
                // A null el means the bound views have been cleared, so all list and spinner
                // updates are skipped.
                if (PublicResourceFragment.this.el != null) {
                    // Load-more is disabled both when no page has parsed yet and when the last
                    // page reports no more data.
                    if (PublicResourceFragment.this.dataInPage != null && PublicResourceFragment.this.dataInPage.isHasMore()) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                    mAdapter.loadMoreComplete();
                    PublicResourceFragment.this.setNoDataUI(PublicResourceFragment.this.el, "", "", PublicResourceFragment.this.allDataList);
                    PublicResourceFragment.this.srfList.setRefreshing(false);
                }

            }

            @Override
            public void onSuccess(String s) {

                super.onSuccess(s);
                // Drops responses that arrive after the views are gone or after a newer request
                // has started.
                if (PublicResourceFragment.this.el == null || generation != PublicResourceFragment.this.requestGeneration) {
                    return;
                }
                PublicResourceFragment.this.dataInPage = (DataInPageTwo<LightTrainee>) JsonUtils.object(s, new TypeToken<DataInPageTwo<LightTrainee>>() {
                }.getType());
                // An unparseable body leaves both the list and pageIndex as they were.
                if (PublicResourceFragment.this.dataInPage == null) {
                    return;
                }
                // Example: the first success at pageIndex 0 clears the list, adds page 0 and
                // leaves pageIndex at 1; the next load-more then asks for page 1 and appends it.
                if (PublicResourceFragment.this.pageIndex == 0) {
                    PublicResourceFragment.this.allDataList.clear();
                }
                ++PublicResourceFragment.this.pageIndex;
                PublicResourceFragment.this.allDataList.addAll(PublicResourceFragment.this.dataInPage.getData());
                mAdapter.setNewData(PublicResourceFragment.this.allDataList);
            }

        });
    }

    /**
     * The flag goes into the arguments rather than a field, so it is still present if the system
     * recreates the fragment from its arguments.
     */
    public static PublicResourceFragment getNewInstance(boolean isMember) {

        Bundle bundle = AppHelper.bundleWithBoolean("isMember", isMember);
        PublicResourceFragment fragment = new PublicResourceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {

    }


    /**
     * Runs from onCreateView once the views are bound. The member flag is set before the first
     * getList so that request is already filtered.
     */
    private void initData() {

        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            publicResourceMemberFilter.setMember(getArguments().getBoolean("isMember"));
        }

        this.mAdapter = new TraineeListAdapter2(null);
        this.rv.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.rv.setAdapter(this.mAdapter);

        this.mAdapter.setEnableLoadMore(true);
        this.mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Each load-more request asks for the page held in pageIndex, which the previous success
        // advanced.
        this.mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            public void onLoadMoreRequested() {
                PublicResourceFragment.this.getList();
            }
        }, this.rv);
        this.mAdapter.setSwipe(false);
        // A child click opens the detail screen for the trainee at that adapter position, looked
        // up by id.
        this.mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TraineeAndPreTraineeDetailActivity.startActivity(PublicResourceFragment.this.mActivity, PublicResourceFragment.this.mAdapter.getItem(position).getId());
            }
        });
        this.srfList.setOnRefreshListener(this);
        // The first fetch uses the initial pageIndex of 0.
        this.getList();

    }

    /**
     * The activity reads this to seed the filter screen with the fragment's current criteria.
     */
    public PublicResourceMemberFilter getPublicResourceMemberFilter() {
        return publicResourceMemberFilter;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_public_resource, viewGroup, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only the non-member list reacts. It swaps in a filter parsed from the event, and restarting
     * at page 0 makes the response replace the old results.
     */
    @Subscribe
    public void onEvent(FilterPreTraineeEvent event) {

        if (!publicResourceMemberFilter.getMember()) {
            publicResourceMemberFilter = PublicResourceMemberFilter.parsePreTraineeFilter(event.getPreTraineeFilter());
            pageIndex = 0;
            getList();
        }
    }

    /**
     * Resetting to page 0 makes the response replace the list rather than append to it.
     */
    @Override
    public void onRefresh() {

        pageIndex = 0;
        getList();
    }

    /**
     * Replacing the filter here neither refetches nor resets pageIndex; the next getList simply
     * uses it.
     */
    public void setPublicResourceMemberFilter(PublicResourceMemberFilter publicResourceMemberFilter) {
        this.publicResourceMemberFilter = publicResourceMemberFilter;
    }

    /**
     * Only the member list reacts, mirroring the pretrainee handler above.
     */
    @Subscribe
    public void onEvent(FilterTraineeEvent event) {
        if (publicResourceMemberFilter.getMember()) {
            publicResourceMemberFilter = PublicResourceMemberFilter.parseTraineeFilter(event.getTraineeFilter());
            pageIndex = 0;
            getList();
        }
    }

    /**
     * Removes the first entry whose id matches the event; with no match, nothing changes. Both
     * pages receive the event, so whichever one holds the trainee drops it.
     */
    @Subscribe
    public void onEvent(RemovePublicResourceTraineeEvent event) {
        int index = -1;
        for (int i = 0; i < allDataList.size(); i++) {
            if (allDataList.get(i).getId().equals(event.getTraineeId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            allDataList.remove(index);
            mAdapter.setNewData(allDataList);
        }

    }

}
