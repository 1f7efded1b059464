/*
 * Pages through a member's point records and shows the score after change of page 0's first record
 * as the total. getData is the only loader. onResume and pull-to-refresh reset pageIndex to 0
 * before calling it, while load-more calls it with the current index. Each successful response
 * replaces the list (page 0) or appends to it, then advances pageIndex, and onFinish decides from
 * the last parsed DataInPage whether more pages may be requested. The edit icon opens
 * EditMemberPointsActivity, which finishes on save, so onResume then reloads page 0.
 */
package com.tortelin.consultant.ui.admin.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.points.PointsAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.points.TraineeScoreLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.PointsRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员积分记录
 *
 */
public class MemberPointsActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_points)
    public TextView tvPoints;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.srf)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.el)
    public EmptyLayout mEmptyLayout;
    @BindView(R.id.iv_edit)
    public ImageView ivEdit;
    /**
     * Last successfully parsed page; it is kept across requests, so onFinish reads it even when a
     * later request failed or was dropped.
     */
    public DataInPage<TraineeScoreLight> dataInPage;
    public List<TraineeScoreLight> traineeScoreLights = new ArrayList<>();
    /**
     * Index of the next page to request: at 0 the list will be replaced, and each successful
     * response increments it.
     */
    public int pageIndex = 0;
    public PointsAdapter mAdapter;


    public TraineeInfo traineeInfo;

    private void getData() {
        // The requested page is captured so a late response can be matched against pageIndex when
        // it arrives.
        final int requestedPage = pageIndex;
        PointsRequest.getInstance().getList(aty, traineeInfo.getMember().getId(), requestedPage, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override

            public void onSuccess(String model) {
                super.onSuccess(model);
                // Drops stale responses: if page 2 is in flight when a refresh resets pageIndex to
                // 0, requestedPage 2 no longer matches, so the old page is not appended to the
                // fresh list.
                if (requestedPage != pageIndex) {
                    return;
                }
                dataInPage = JsonUtils.object(model, new TypeToken<DataInPage<TraineeScoreLight>>() {
                }.getType());
                // Page 0 replaces the list and takes the total from its first record, or "0分" when
                // the page is empty; later pages append to the same list before it is handed to
                // the adapter.
                if (pageIndex == 0) {
                    traineeScoreLights = dataInPage.getData();
                    if (traineeScoreLights.size() > 0) {
                        tvPoints.setText(traineeScoreLights.get(0).getScoreAfterChange() + "分");
                    } else {
                        tvPoints.setText("0分");
                    }
                } else {
                    traineeScoreLights.addAll(dataInPage.getData());
                }
                mAdapter.setNewData(traineeScoreLights);
                pageIndex++;
                mEmptyLayout.dismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (dataInPage != null) {
                    // Load-more stays on while pages remain: with totalPages 3, pageIndex is 2
                    // after pages 0 and 1, so it stays on, and 3 after page 2, so it turns off;
                    // before any success dataInPage is null and it is off.
                    if (dataInPage.getTotalPages() > pageIndex) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                } else {
                    mAdapter.setEnableLoadMore(false);
                }
                // onFinish runs on success and on failure, ending the load-more and refresh
                // spinners and showing the empty layout when the adapter holds no items.
                mAdapter.loadMoreComplete();
                mRefreshLayout.setRefreshing(false);

                setNoDataUI(mEmptyLayout, "暂无数据", "", mAdapter.getData());
            }
        });
    }

    /**
     * Launches the list with traineeInfo under the key initData reads; the caller has to be a
     * BaseActivity, since it is cast to one.
     */
    public static void getNewInstance(Activity activity, TraineeInfo traineeInfo) {
        Bundle data = new Bundle();
        data.putParcelable("traineeInfo", traineeInfo);
        ((BaseActivity) activity).showActivity(activity, MemberPointsActivity.class, data);

    }

    @Override
    public void setRootView() {
        setContentView(R.layout.member_points_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("会员积分");
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Expects the extras that getNewInstance sets.
        traineeInfo = (TraineeInfo) getIntent().getExtras().getParcelable("traineeInfo");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);


        // The adapter starts with no data; getData supplies the list through setNewData.
        mAdapter = new PointsAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(aty));
        rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), 0));
        rv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this);

        // Editing is offered only when the current fitness center's isShowAdminPage is true.
        if (!UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage()) {
            ivEdit.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        getData();
    }

    @OnClick(R.id.iv_edit)
    public void onClick() {
        EditMemberPointsActivity.getNewInstance(aty, traineeInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 0 on every resume also picks up points saved in the editor.
        pageIndex = 0;
        getData();
    }
}
