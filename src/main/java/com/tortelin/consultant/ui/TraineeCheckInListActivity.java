/*
 * Lists checked-in members in a two-column grid with pull-to-refresh, plus a tab choice between
 * the user's own members and all members. initData wires the adapter, tabs and item clicks, then
 * fetches. The initial load, each tab change and each refresh call getTraineeCheckInList with
 * isFilter, and the response replaces the adapter's data. isFilter is shared state: it is restored
 * from the stored tab position, updated by tab selection, and forced false on admin centers.
 * Tapping an item opens one of two detail screens, depending on admin mode and on who owns the
 * member.
 */
package com.tortelin.consultant.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeCheckInAdapter;
import com.tortelin.consultant.domain.TraineeCheckInInfo;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.TraineeRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.List;

/**
 * 在场会员列表
 */
public class TraineeCheckInListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.tl)
    public TabLayout tl;

    public TraineeCheckInAdapter mAdapter;
    /**
     * True when tab 0 is active; it is sent with the list request and also lets any tapped item
     * open its detail.
     */
    public boolean isFilter = true;
    /**
     * Last parsed response; onFinish hands it to setNoDataUI even after a failure, so the previous
     * list, or null, decides the empty state.
     */
    public List<TraineeCheckInInfo> traineeCheckInInfos;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_4);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new TraineeCheckInAdapter(null);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // Both spacings are 12dp converted to pixels for the current screen density.
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 12), DensityUtils.dip2px(aty, 12)));
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In admin mode any member opens the admin detail screen. Otherwise the filtered
                // view opens every item, while the all-members view opens only items whose
                // consultant id equals the logged-in account's id and shows a toast for the rest.
                if (AppHelper.isShowAdminPage2()) {
                    TraineeDetailActivity.getNewInstance(aty, mAdapter.getData().get(position).getTraineeId());
                } else {
                    if (isFilter || mAdapter.getData().get(position).getConsultantId().equals(UserInfoManager.getInstance().getUserInfo().getAccount().getId())) {
                        TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getData().get(position).getTraineeId());
                    } else {
                        ViewInject.toast("该会员不是您的会员，无法查看详情");
                    }
                }
            }
        });

        // The stored tab position decides which tab starts selected and sets isFilter to match;
        // the listener is attached afterwards, so these initial selections do not trigger a fetch.
        tl.addTab(tl.newTab().setText("我的会员"), PreferUtils.getTabPos() == 0);
        tl.addTab(tl.newTab().setText("全部会员"), PreferUtils.getTabPos() == 1);
        isFilter = PreferUtils.getTabPos() == 0;
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    isFilter = true;
                } else {
                    isFilter = false;
                }
                // The chosen tab is persisted, so the next launch starts on it.
                PreferUtils.setTabPos(tab.getPosition());
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // All in-flight requests on the shared KJHttp instance are cancelled first, so a
                // late response for the previous tab cannot overwrite the new list.
                KJHttp.getInstance(null).cancelAll();
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Admin centers hide the tabs and always show all members, overriding the stored position.
        if (UserInfoManager.getInstance().getCenter().isShowAdminPage()) {
            tl.setVisibility(View.GONE);
            isFilter = false;
        }
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setColorPrimaryTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setPrimaryTheme();
        titleBar.setTitle("在场会员");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void getData() {
        TraineeRequest.getInstance().getTraineeCheckInList(aty, isFilter, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure: it stops the refresh spinner, then lets
                // setNoDataUI decide the empty state from the current list.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                setNoDataUI(emptyLayout, "暂无数据", "", traineeCheckInInfos);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeCheckInInfos = JsonUtils.arrayListObject(t, new TypeToken<List<TraineeCheckInInfo>>() {
                }.getType());
                // setNewData replaces the previous items instead of appending.
                mAdapter.setNewData(traineeCheckInInfos);
            }
        });
    }
}
