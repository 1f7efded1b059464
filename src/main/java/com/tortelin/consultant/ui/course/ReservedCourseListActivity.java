/*
 * Shows a trainee's reserved courses as a paged list. pageIndex names the next page to fetch, and
 * getData sends it. An accepted success replaces the list for page 0, or appends to it for later
 * pages, and then advances pageIndex; onFinish turns load-more on while pages remain.
 * Pull-to-refresh, a CourseReservationRefreshEvent and a successful cancellation all restart from
 * page 0, while a CancelReservedEvent sends the cancel request itself. The bottom bar opens
 * ReservedCourseActivity with the same trainee id and flag.
 */
package com.tortelin.consultant.ui.course;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ReservedCourseListAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.TraineeCourseInfoLight;
import com.tortelin.consultant.event.CancelReservedEvent;
import com.tortelin.consultant.event.CourseReservationRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReservedCourseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{


    @BindView(id = R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(click = true, id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;
    @BindView(click = true, id = R.id.rl_bottom)
    public RelativeLayout rl_bottom;
    @BindView(id = R.id.tv_add_order)
    public TextView tv_add_order;
    public ReservedCourseListAdapter adapter;
    public long traineeId;
    public boolean isTrainee;
    /**
     * Null until the first page arrives; page 0 replaces it with the server's list and later pages
     * are appended to it.
     */
    public List<TraineeCourseInfoLight> dataList;
    /**
     * The next page to request, counting from 0; it only advances on an accepted success, so a
     * failed load retries the same page.
     */
    public int pageIndex = 0;
    /**
     * Holds the last accepted page, whose total page count decides whether more pages can be
     * loaded.
     */
    public DataInPage<TraineeCourseInfoLight> dataInPage;




    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //解除订阅
    }



    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            isTrainee = bundle.getBoolean("isTrainee");
        }
        // Registered here and unregistered in onDestroy, so the two events below are only handled
        // while the activity exists.
        EventBus.getDefault().register(this); //订阅
        tv_add_order.setText(R.string.add_reserved_course);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titlebar.setTitle(getString(R.string.group_course));
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts from dataList, which is null unless it was already filled; rows
        // arrive later through setNewData.
        adapter = new ReservedCourseListAdapter(dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Starts the first load, for page 0, as soon as the list is set up.
        getData();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling to the end requests page pageIndex, which already points past the last page
        // loaded.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }


        }, mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rl_bottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl_bottom:
                ReservedCourseActivity.startActivity(aty, traineeId, isTrainee);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next success replace the list instead of appending to it.
        pageIndex = 0;
        getData();
    }

    public void getData() {
        // Captured so the success handler can tell whether pageIndex moved while this request was
        // in flight, for example when a refresh reset it from 2 to 0.
        final int requestedPage = pageIndex;
        ServerApiManager.getInstance().getTraineeReservedCourse(aty, traineeId, requestedPage, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mRefreshLayout != null) {
                    // pageIndex has already moved past the loaded page: with 3 total pages, after
                    // page 0 it is 1 and 3 > 1 keeps load-more on, and after page 2 it is 3 and
                    // load-more turns off.
                    if (dataInPage != null && dataInPage.getTotalPages() > pageIndex) {
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                    adapter.loadMoreComplete();
                    mRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response for a page other than the one now expected is outdated.
                if (requestedPage != pageIndex) {
                    return;
                }
                dataInPage = (DataInPage<TraineeCourseInfoLight>) JsonUtils.object(t, new TypeToken<DataInPage<TraineeCourseInfoLight>>() {
                }.getType());
                if (pageIndex == 0) {
                    dataList = dataInPage.getData();
                } else {
                    dataList.addAll(dataInPage.getData());
                }
                adapter.setNewData(dataList);
                pageIndex++;
                // The empty layout is hidden after every accepted page, even one with no rows.
                mEmptyLayout.dismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(CourseReservationRefreshEvent e) {
        // Starts over from page 0, so the list is replaced with fresh data.
        pageIndex = 0;
        getData();
    }

    @Subscribe
    public void onEvent(CancelReservedEvent e) {
        // The event carries both the reservation id and the course instance id, and both are sent
        // with the cancel request.
        cancelReserved(e.getReserveId(),e.getInstanceId());
    }

    private void cancelReserved(long reserveId, long instanceId) {
        ServerApiManager.getInstance().cancelReserved(aty,reserveId, instanceId,new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }


            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("取消成功");
                // After a successful cancel, the list is reloaded from page 0 so that it reflects
                // the server's updated reservations.
                pageIndex = 0;
                getData();
            }
        });

    }

    /**
     * The caller must be a BaseActivity because of the cast used to launch this screen.
     */
    public static void startActivity(Activity activity, long traineeId, boolean isTrainee) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putBoolean("isTrainee", isTrainee);
        ((BaseActivity) activity).showActivity(activity, ReservedCourseListActivity.class, bundle);
    }
}
