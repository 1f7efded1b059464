/*
 * Lists a trainee's past course orders, grouped under planned-date headers and paged with
 * pull-to-refresh and load-more. initData registers with EventBus, reads traineeId and isTraining
 * from the host activity's intent, attaches the adapter and fetches page 0. Each success replaces
 * or extends dataList, regroups it into sections and advances pageIndex. onFinish then enables
 * load more while pages remain and clears the spinners. A CourseReservationRefreshEvent reloads
 * from page 0 as a swipe refresh does, and onDestroy unregisters the subscriber.
 */
package com.tortelin.consultant.ui.trainee.privateClass.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeHistoryOrderAdapter;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.TraineeCourseInfoLight;
import com.tortelin.consultant.domain.TraineeHistoryOrderSection;
import com.tortelin.consultant.event.CourseReservationRefreshEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TraineePrivateClassOrderHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public TraineeHistoryOrderAdapter adapter;
    /**
     * Shared with the adapter; getSectionList clears and refills this same instance.
     */
    public List<TraineeHistoryOrderSection> sections = new ArrayList<>();
    /**
     * Null until the first successful page, and getSectionList returns early while it is null.
     */
    public List<TraineeCourseInfoLight> dataList;
    @BindView(id = R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.tv_add)
    public TextView tvAdd;
    public long traineeId;
    public boolean isTraining;
    /**
     * Zero-based page to request next; it advances only after a successful response.
     */
    public int pageIndex = 0;
    public DataInPage<TraineeCourseInfoLight> dataInPage;

    public static TraineePrivateClassOrderHistoryFragment getInstance() {
        return new TraineePrivateClassOrderHistoryFragment();
    }

    @Override
    public void lazyLoad() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_trainee_order, container, false);
        AnnotateUtil.initBindView(this, inflate);
        initData();
        return inflate;
    }

    public void initData() {
        // initData runs on every onCreateView, and EventBus throws if the same subscriber is
        // registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle extras = mActivity.getIntent().getExtras();
        if (extras != null) {
            traineeId = extras.getLong("traineeId");
            isTraining = extras.getBoolean("isTraining");
        }
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adapter = new TraineeHistoryOrderAdapter(sections);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Load more is switched on or off only by onFinish, after each request completes.
        getData();
        tvAdd.setVisibility(View.GONE);
    }

    // Inserts a date header before each run of items planned on the same day
    private void getSectionList() {
        if (dataList == null) {
            return;
        }
        sections.clear();
        String time = "";
        for (int i = 0; i < dataList.size(); i++) {
            // Groups by the server's planned-date string as given, comparing only with the
            // previous item. For example, dates A, A, B give header A, two items, header B, one
            // item.
            if (!time.equals(dataList.get(i).getPlannedDateStr())) {
                time = dataList.get(i).getPlannedDateStr();
                TraineeHistoryOrderSection section = new TraineeHistoryOrderSection(true, time);
                sections.add(section);
            }
            TraineeHistoryOrderSection section = new TraineeHistoryOrderSection(dataList.get(i));
            sections.add(section);
        }
        adapter.setNewData(sections);
    }

    public void getData() {
        // A traineeId of 0, as when the intent carries no extras, sends no request; it shows a
        // message and stops the loading indicators.
        if (traineeId == 0) {
            ViewInject.toast("会员id为空");
            adapter.loadMoreComplete();
            mRefreshLayout.setRefreshing(false);
            return;
        }
        ServerApiManager.getInstance().getTraineeHistoryOrder(mActivity, traineeId, pageIndex, isTraining, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The anonymous TypeToken subclass keeps the generic argument, so JsonUtils gets
                // the full DataInPage element type.
                dataInPage = (DataInPage<TraineeCourseInfoLight>) JsonUtils.object(result, new TypeToken<DataInPage<TraineeCourseInfoLight>>() {
                }.getType());
                // Page 0 swaps in the response list, and later pages append to it.
                if (pageIndex == 0) {
                    dataList = dataInPage.getData();
                } else {
                    dataList.addAll(dataInPage.getData());
                }
                getSectionList();
                // Incremented after regrouping, so onFinish compares totalPages with the number of
                // pages loaded. With totalPages 2, load more stays on after the first page and
                // turns off after the second.
                pageIndex++;

                mEmptyLayout.dismiss();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // With no successful response yet, dataInPage is null and load more is disabled.
                if (dataInPage != null && dataInPage.getTotalPages() > pageIndex) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.setEnableLoadMore(false);
                }
                adapter.loadMoreComplete();
                mRefreshLayout.setRefreshing(false);
                // Uses the adapter's full section list to decide whether the empty view with its
                // message is shown.
                setNoDataUI(mEmptyLayout, "暂无数据", "", adapter.getData());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CourseReservationRefreshEvent event) {
        // Reloads from the first page when a reservation change is posted, so the list reflects it
        // without a manual refresh.
        pageIndex = 0;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches pageIndex, already advanced by the previous success.
        getData();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes the next success replace dataList instead of appending.
        pageIndex = 0;
        getData();
    }
}
