/*
 * Shows a paged list of distribution members from DistributionRequest.memberPageList, where
 * pull-to-refresh restarts at the first page and the adapter's load-more callback fetches the next
 * page. Every fetch goes through getData. Its onSuccess parses a DataInPage, clears the shared
 * datas list only when pageNum is 0, advances pageNum and appends the rows. Its onFinish then
 * decides whether more pages remain and stops both spinners. Tapping a member opens
 * SaleListActivity for its trainee id, and the confirm button opens the invite poster list.
 */
package com.tortelin.consultant.ui.distribution;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.distribution.InviteMemberAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.DistributionMemberLight;
import com.tortelin.consultant.enums.PosterType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DistributionRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:邀请列表
 */
public class InviteListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    public InviteMemberAdapter mAdapter;
    /**
     * Holds the most recently parsed page, whose total page count onFinish reads. After a failed
     * request that decision uses the previous response, and before any success this is null, so
     * load-more is switched off.
     */
    public DataInPage<DistributionMemberLight> dataInPage;
    /**
     * Zero-based index of the next page to request. Because onSuccess increments it after each
     * page, it also equals the number of pages already loaded.
     */
    public int pageNum = 0;
    /**
     * Collects rows across pages and is handed to both the adapter and setNoDataUI; it is cleared
     * only when page 0 arrives.
     */
    public List<DistributionMemberLight> datas = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_3);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnRefreshListener(this);
        // Starts with no data; rows arrive later through setNewData in getData.
        mAdapter = new InviteMemberAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Fires when the list scrolls to its end while load-more is enabled. getData then requests
        // pageNum, which already points one past the last loaded page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                getData();

            }
        }, recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads the adapter's current rows, which are the shared datas list.
                SaleListActivity.getNewInstance(aty, mAdapter.getItem(position).getTraineeId());
            }
        });
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setText("去邀请");
        // The first load runs with pageNum 0, so it clears datas before filling it.
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("邀请分销");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next success clear datas before appending, so the refreshed
        // first page replaces the old rows instead of stacking under them.
        pageNum = 0;
        getData();
    }

    private void getData() {
        DistributionRequest.getInstance().memberPageList(aty, pageNum, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);


                dataInPage = JsonUtils.object(t, new TypeToken<DataInPage<DistributionMemberLight>>() {
                }.getType());
                if (pageNum == 0) {
                    datas.clear();
                }
                // Incremented before onFinish compares it with the total. With 3 total pages,
                // after page 0 pageNum is 1 and 3 > 1 keeps load-more on; after page 2 pageNum is
                // 3 and load-more turns off.
                pageNum++;
                datas.addAll(dataInPage.getData());
                mAdapter.setNewData(datas);


            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Skips the adapter and spinner updates when the bound views have already been
                // cleared by unbind.
                if (refreshLayout != null) {
                    if (dataInPage != null) {
                        if (dataInPage.getTotalPages() > pageNum) {
                            mAdapter.setEnableLoadMore(true);
                        } else {
                            mAdapter.setEnableLoadMore(false);

                        }
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }


                    // These run on success and failure alike, so neither the load-more footer nor
                    // the refresh spinner stays active.
                    mAdapter.loadMoreComplete();
                    refreshLayout.setRefreshing(false);
                }
                // Decides the empty state from all accumulated rows, not from the last page alone.
                setNoDataUI(emptyLayout, "暂无数据", "", datas);
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                super.onFailure(errorNo, msg);
                ViewInject.toast(msg);
            }
        });
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Opens the poster list for the invite poster type, and false marks these as non-custom
        // posters. PosterActivity later uses that flag to choose the invite QR request.
        PosterListActivity.getNewInstance(aty, PosterType.DISTRIBUTOR_INVITE_POSTER.value(),false);
    }
}
