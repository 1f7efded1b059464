/*
 * Shows a two-column grid of posters of one type, fetched by getDistributionPosters with the
 * typeId passed through getNewInstance. initData reads typeId and isCustom from the bundle before
 * the first fetch. Tapping a poster opens PosterActivity with that poster and the same isCustom
 * flag. Each fetch replaces the whole list, and there is no paging.
 */
package com.tortelin.consultant.ui.distribution;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.distribution.PosterAdapter;
import com.tortelin.consultant.domain.CenterCustomizedPoster;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DistributionRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:海报列表
 */
public class PosterListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    public PosterAdapter mAdapter;
    public List<CenterCustomizedPoster> datas = new ArrayList<>();
    /**
     * Read from the bundle; it stays 0 when no bundle is given.
     */
    public int typeId;
    /**
     * Only carried through to the title and to PosterActivity; the fetch itself depends on typeId
     * alone.
     */
    public boolean isCustom;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isCustom = bundle.getBoolean("isCustom");
            typeId = bundle.getInt("typeId");
        }
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new PosterAdapter(null);
        // Lays the posters out in two columns.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PosterActivity.getNewInstance(aty, mAdapter.getItem(position),isCustom);
            }
        });
        getData();

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        // Custom and invite posters share this screen and differ here only by title.
        titleBar.setTitle(isCustom?"定制海报":"邀请海报");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh simply refetches, and the response replaces datas wholesale.
        getData();
    }

    private void getData() {
        DistributionRequest.getInstance().getDistributionPosters(aty, typeId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces the list reference rather than appending, so the adapter and
                // setNoDataUI see only the latest response.
                datas = JsonUtils.object(t, new TypeToken<List<CenterCustomizedPoster>>() {
                }.getType());
                mAdapter.setNewData(datas);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // Runs after success or failure, and after a failure datas still holds the
                // previous list.
                setNoDataUI(emptyLayout, "暂无数据", "", datas);
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                super.onFailure(errorNo, msg);
                ViewInject.toast(msg);
            }
        });
    }

    /**
     * The extras keys written here must match the ones read in initData.
     */
    public static void getNewInstance(Activity from,  int typeId,boolean isCustom) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        bundle.putBoolean("isCustom",isCustom);
        ((BaseActivity) from).showActivity(from, PosterListActivity.class, bundle);
    }
}
