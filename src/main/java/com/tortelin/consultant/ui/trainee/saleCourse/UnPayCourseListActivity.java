/*
 * Shows the list of pending pre-sale course records, reloads it on pull-to-refresh, and opens a
 * detail screen when a row is tapped. initData creates an empty adapter, sets the row click
 * handler, and starts the first load; onRefresh later reruns that same load. getData parses the
 * paged response, refills dataList, and hands it to the adapter. When the request finishes, the
 * refresh spinner stops and the empty layout is updated from dataList. A tap fetches that record's
 * detail by id and opens SaleCourseDetailActivity, flagged as training when cardType is 1.
 */
package com.tortelin.consultant.ui.trainee.saleCourse;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.saleCourse.UnPayCourseListAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PrePrivateCourse;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UnPayCourseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(id = R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    public UnPayCourseListAdapter adapter;
    /**
     * The last parsed response; only its data list is used here.
     */
    public DataInPage<PrePrivateCourse> dataInPage;
    /**
     * The same list instance is cleared and refilled on each successful load rather than
     * reassigned, and setNoDataUI reads it after every request.
     */
    public List<PrePrivateCourse> dataList = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter shows nothing until the first load succeeds.
        adapter = new UnPayCourseListAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only cardType 1 counts as training; for example, cardType 2 opens the detail as
                // non-training. The outer class's adapter is named explicitly because the
                // parameter hides it.
                getPrePrivateCourseDetail(UnPayCourseListActivity.this.adapter.getItem(position).getId(), UnPayCourseListActivity.this.adapter.getItem(position).getCardType() == 1);
            }
        });
        // The first load runs here; later loads come only from pull-to-refresh.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        //为SwipeRefreshLayout设置刷新事件监听
        mRefreshLayout.setOnRefreshListener(this);
        //设置刷新动画颜色
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle("待办列表");
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setWhiteTheme();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Each call replaces the whole shown list with the response's data; no paging argument is
     * passed here.
     */
    public void getData() {
        SaleCourseRequest.getInstance().getUnPayCourseList(aty, new HttpCallBack() {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                // The cast is unchecked, because the TypeToken only tells the parser which generic
                // type to build.
                dataInPage = (DataInPage<PrePrivateCourse>) JsonUtils.object(result, new TypeToken<DataInPage<PrePrivateCourse>>() {
                }.getType());
                // Clearing first makes the list match only the latest response; after a failure it
                // keeps the previous items.
                dataList.clear();
                dataList.addAll(dataInPage.getData());
                adapter.setNewData(dataList);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs once the request has ended, so the spinner stops and the empty state
                // is decided from whatever dataList holds at that point, even after a failure.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                    setNoDataUI(dataList, mEmptyLayout);
                }
            }
        });
    }

    /**
     * isTraining is passed through unchanged to the detail screen; onFinish calls dialogDismiss
     * once the request ends.
     */
    public void getPrePrivateCourseDetail(Long id, final boolean isTraining) {
        SaleCourseRequest.getInstance().preCourseDetail(aty, id, new HttpCallBack() {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                PreCourseDetail preCourseDetail = JsonUtils.object(result, PreCourseDetail.class);
                // The parsed detail and the training flag go straight to the detail screen's start
                // method.
                SaleCourseDetailActivity.startActivity(aty, isTraining, preCourseDetail);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

}
