/*
 * Shows the operation log of one card contract as a paged list with pull-to-refresh and load-more.
 * initData reads the contract id from the launch bundle, builds the adapter and asks for page 0.
 * After that, the adapter's load-more callback fetches each later page. getData is the only fetch
 * path: its success handler merges the page into dataList and advances pageIndex, and its finish
 * handler uses the page count to decide whether more pages remain and updates the empty view. A
 * refresh restarts by setting pageIndex back to 0 before fetching.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeCardOpAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.MembershipCardContractLog;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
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
 * 学生卡-卡操作记录
 */

public class TraineeCardOperateLogActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    // 指定id
    public long cardContractId;
    // 适配器
    public TraineeCardOpAdapter adapter;
    // 列表
    public List<MembershipCardContractLog> dataList = new ArrayList<>();
    // 分页数据
    public DataInPage<MembershipCardContractLog> dataInPage;
    /**
     * Zero-based index of the next page to request. getData sends it and increments it after each
     * successful page, and onRefresh sets it back to 0.
     */
    public int pageIndex = 0;

    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    /**
     * The cast requires the caller to be a BaseActivity. The id is stored under the
     * "cardContractId" key, which initData reads back.
     */
    public static void startActivity(Activity activity, long cardContractId) {
        Bundle bundle = new Bundle();
        bundle.putLong("cardContractId", cardContractId);
        ((BaseActivity) activity).showActivity(activity, TraineeCardOperateLogActivity.class, bundle);
    }

    /**
     * 获取卡操作记录
     */
    public void getData(){
        ServerApiManager.getInstance().getCardOperateLog(aty, cardContractId, pageIndex, new HttpCallBack(){
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // dataInPage keeps the last successfully parsed page, so after a failed request
                // onFinish still judges the remaining pages from the previous response.
                dataInPage = (DataInPage<MembershipCardContractLog>) JsonUtils.object(t, new TypeToken<DataInPage<MembershipCardContractLog>>(){}.getType());
                // Page 0 replaces the list with the response's own list, so a refresh drops the
                // pages loaded earlier; later pages are appended to the end.
                if (pageIndex == 0) {
                    dataList = dataInPage.getData();
                } else {
                    dataList.addAll(dataInPage.getData());
                }
                pageIndex++;
                adapter.setNewData(dataList);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mRefreshLayout != null){
                    mRefreshLayout.setRefreshing(false);
                    // Load-more stays on while the server reports more pages than have been
                    // loaded. With 3 total pages, after the first page pageIndex is 1 and 3 > 1
                    // keeps it on; after the third page pageIndex is 3 and it switches off.
                    if (dataInPage != null && dataInPage.getTotalPages() > pageIndex) {
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                    // Ends the adapter's load-more state for this request, then refreshes the
                    // empty view from the current dataList.
                    adapter.loadMoreComplete();
                    setEmptyLayout();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }
        });
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // 设置白色背景主题
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.operation_note));
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without the extra, cardContractId keeps its default of 0, and that value is what gets
        // requested.
        if (bundle != null){
            cardContractId = bundle.getLong("cardContractId");
        }

        // The adapter starts with no data; getData fills it later through setNewData.
        adapter = new TraineeCardOpAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the end of the list calls getData with the current pageIndex, which already
        // points at the next unloaded page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);
        getData();


    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        getData();
    }

    /**
     * 设置无数据布局
     */
    public void setEmptyLayout(){
        // A null or empty list shows the no-data image and hint; otherwise the empty layout is
        // hidden.
        if (dataList != null && dataList.size() > 0){
            mEmptyLayout.dismiss();
        } else{
            mEmptyLayout.setErrorType(EmptyLayout.NODATA);
            mEmptyLayout.setErrorImag(R.mipmap.ic_empty);
            mEmptyLayout.setErrorMessage(getString(R.string.empty_data_hint));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
