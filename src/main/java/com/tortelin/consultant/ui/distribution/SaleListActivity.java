/*
 * Shows a paged list of distribution transactions for one trainee id, with pull-to-refresh and
 * load-more. Three paths run getData: initWidget loads the first page, the adapter's load-more
 * callback loads later pages, and a refresh resets pageNum to 0 before loading again. Each current
 * reply appends to the shared datas list, or replaces it when pageNum is 0, and then advances
 * pageNum. onFinish then uses the page's total count to decide whether more pages can be
 * requested. A sequence counter lets only the newest request's reply touch the list and the view
 * state.
 */
package com.tortelin.consultant.ui.distribution;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.distribution.SaleListAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.DistributionTransactionDetail;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DistributionRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销流水：被邀请的分销人带来的销售记录（分页，下拉刷新、上拉加载）。
 */
public class SaleListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(id = R.id.tv_confirm)
    public TextView tvConfirm;

    public Long traineeId;
    public SaleListAdapter mAdapter;
    public DataInPage<DistributionTransactionDetail> dataInPage;
    /**
     * Zero-based index of the next page; 0 makes the next reply replace the list.
     */
    public int pageNum = 0;
    /**
     * Incremented by every getData call. A callback whose captured value no longer matches belongs
     * to a superseded request, so it skips its work in onSuccess and onFinish.
     */
    private int requestSeq = 0;
    public List<DistributionTransactionDetail> datas = new ArrayList<>();

    /**
     * The caller must be a BaseActivity. traineeId must not be null, because putLong unboxes it.
     */
    public static void getNewInstance(Activity activity, Long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) activity).showActivity(activity, SaleListActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_3);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getLong yields 0 when the key is absent. With no extras at all, traineeId
            // stays null.
            traineeId = bundle.getLong("traineeId");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("分销流水");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout's confirm text is hidden on this screen.
        tvConfirm.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new SaleListAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, recyclerview);
        // Requests page 0 only after the adapter and both listeners are in place.
        getData();
    }

    @Override
    public void onRefresh() {
        // Resetting first makes the next current reply clear datas before appending, so the list
        // restarts from the first page.
        pageNum = 0;
        getData();
    }

    private void getData() {
        // Example: a load-more request takes seq 3, then a pull-to-refresh takes seq 4. When reply
        // 3 arrives it is dropped, so stale page data never lands after the list was reset.
        final int seq = ++requestSeq;
        DistributionRequest.getInstance().getDistributionTransaction(aty, traineeId, pageNum, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (seq != requestSeq) {
                    return;
                }
                dataInPage = JsonUtils.object(t, new TypeToken<DataInPage<DistributionTransactionDetail>>() {
                }.getType());
                if (pageNum == 0) {
                    datas.clear();
                }
                // pageNum moves only on a current, successful reply. A failed page is therefore
                // requested again with the same index on the next load-more.
                pageNum++;
                if (dataInPage != null && dataInPage.getData() != null) {
                    datas.addAll(dataInPage.getData());
                }
                // The same datas list object is handed to the adapter on every reply.
                mAdapter.setNewData(datas);
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                super.onFailure(errorNo, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout == null || seq != requestSeq) {
                    return;
                }
                // dataInPage holds the last parsed page, so this compares its total with the pages
                // received so far. With totalPages 3, pageNum is 1 after the first reply, so
                // loading stays on; after the third it is 3, so loading stops. With no parsed page
                // or no total, load-more is turned off.
                mAdapter.setEnableLoadMore(dataInPage != null && dataInPage.getTotalPages() != null && dataInPage.getTotalPages() > pageNum);
                mAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                // Runs after success or failure, so the spinner and the empty-state check are
                // settled either way.
                setNoDataUI(emptyLayout, "暂无数据", "", datas);
            }
        });
    }
}
