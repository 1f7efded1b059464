/*
 * Shows the pause requests of one card contract as a single, unpaged list with pull-to-refresh.
 * initData reads the contract id from the launch bundle, builds the adapter and makes the first
 * request, and onRefresh repeats that same request. Each successful response replaces dataList
 * entirely. The finish handler then shows the pause-specific empty hint or hides the empty layout,
 * and stops the refresh spinner.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeCardPauseAdapter;
import com.tortelin.consultant.domain.MembershipCardPauseRequest;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 学生卡 -暂停记录
 */

public class TraineeCardPauseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(id = R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    // 暂停列表
    public List<MembershipCardPauseRequest> dataList;
    /**
     * The contract whose pause records are requested. It stays 0 when the launch bundle lacks the
     * "cardContractId" extra.
     */
    public long cardContractId;
    public TraineeCardPauseAdapter adapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
    }

    /**
     * The cast requires the caller to be a BaseActivity. The id goes under the same key that
     * initData reads.
     */
    public static void startActivity(Activity activity, long cardContractId) {
        Bundle bundle = new Bundle();
        bundle.putLong("cardContractId", cardContractId);
        ((BaseActivity) activity).showActivity(activity, TraineeCardPauseActivity.class, bundle);
    }

    /**
     * 获取暂停记录列表信息
     */
    public void getData(){
        ServerApiManager.getInstance().getCardPause(aty, cardContractId, new HttpCallBack(){
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The request carries no page index, so each response replaces the whole list
                // rather than being appended to it.
                dataList = JsonUtils.listObject(t, new TypeToken<List<MembershipCardPauseRequest>>(){}.getType());
                adapter.setNewData(dataList);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // dataList only changes on success. After a failed refresh this check uses the
                // list from the previous success, and before any success the list is null, so the
                // empty hint is shown.
                if (dataList == null || dataList.size() <= 0){
                    mEmptyLayout.setErrorType(EmptyLayout.NODATA, getString(R.string.empty_pause_hint));
                } else {
                    mEmptyLayout.dismiss();
                }
                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }
        });
    }




    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.pause_record));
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
        // 设置白色背景主题
        Utils.setWhiteTheme(aty);
        // 获取指定合约卡id
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            cardContractId = bundle.getLong("cardContractId");
        }
        // dataList is still null here because it is only assigned once a request succeeds; rows
        // reach the adapter later through setNewData.
        adapter = new TraineeCardPauseAdapter(dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        getData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh reuses getData unchanged because there is no paging state to reset.
        getData();
    }
}
