/*
 * Shows a trainee's consumption records as a paged list, grouped under day headers, with
 * pull-to-refresh and scroll-to-load-more. onCreateView binds the annotated views. initData then
 * reads traineeId and isTraining from the host activity's intent, wires the adapter and requests
 * the first page. Each successful response either replaces dataList (page 0) or extends it,
 * rebuilds the shared sections list and advances pageIndex, and onFinish then decides whether more
 * pages remain. onRefresh resets pageIndex and bumps refreshGeneration, so responses to requests
 * started before the refresh are dropped.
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
import com.tortelin.consultant.adapter.TraineePrivateClassHistoryAdapter;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.TraineeMemberConsumeDetail;
import com.tortelin.consultant.domain.TraineeMemberConsumeDetailSection;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TraineePrivateClassHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public TraineePrivateClassHistoryAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initData, and getSectionList clears and
     * refills it in place rather than replacing it.
     */
    public List<TraineeMemberConsumeDetailSection> sections = new ArrayList<>();
    /**
     * Holds every record loaded so far, across pages, in server order.
     */
    public List<TraineeMemberConsumeDetail> dataList = new ArrayList<>();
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
     * Zero-based page to request next; it only advances after a successful response.
     */
    public int pageIndex = 0;
    public DataInPage<TraineeMemberConsumeDetail> dataInPage;
    /**
     * Each request captures this value when it starts, and onRefresh increments it, so a callback
     * from an older request sees a mismatch and returns before parsing.
     */
    private int refreshGeneration = 0;

    public static TraineePrivateClassHistoryFragment getInstance() {
        return new TraineePrivateClassHistoryFragment();
    }

    @Override
    public void lazyLoad() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_trainee_order, container, false);
        // Must run before initData, which uses the bound views.
        AnnotateUtil.initBindView(this, inflate);
        initData();
        return inflate;
    }

    public void initData() {
        Bundle extras = mActivity.getIntent().getExtras();
        if (extras != null) {
            traineeId = extras.getLong("traineeId");
            isTraining = extras.getBoolean("isTraining");
        }
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adapter = new TraineePrivateClassHistoryAdapter(sections);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        getData();
        tvAdd.setVisibility(View.GONE);
    }

    // Inserts a date header before each run of items completed on the same day
    private void getSectionList() {
        if (dataList == null) {
            return;
        }
        sections.clear();
        String time = "";
        for (int i = 0; i < dataList.size(); i++) {
            // The header key is the calendar day of getCompletedTime, so records at 09:00 and
            // 18:00 on one day give one header and two items. The comparison is only with the
            // previous item, so a day that reappears after a different day gets a second header.
            String month = Utils.timestamp2Str(dataList.get(i).getCompletedTime(), "yyyy-MM-dd");
            if (!time.equals(month)) {
                time = month;
                TraineeMemberConsumeDetailSection section = new TraineeMemberConsumeDetailSection(true, time);
                sections.add(section);
            }
            TraineeMemberConsumeDetailSection section = new TraineeMemberConsumeDetailSection(dataList.get(i));
            sections.add(section);
        }
        adapter.setNewData(sections);
    }

    public void getData() {
        final int generation = refreshGeneration;
        ServerApiManager.getInstance().getTraineeConsumeDetail(mActivity, traineeId, pageIndex, isTraining, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (generation != refreshGeneration) {
                    return;
                }
                dataInPage = (DataInPage<TraineeMemberConsumeDetail>) JsonUtils.object(result, new TypeToken<DataInPage<TraineeMemberConsumeDetail>>() {
                }.getType());
                // On page 0 the response list itself becomes dataList, and later pages append into
                // that list.
                if (pageIndex == 0) {
                    dataList = dataInPage.getData();
                } else {
                    dataList.addAll(dataInPage.getData());
                }
                getSectionList();
                // Advancing after the rebuild means onFinish compares totalPages with the number
                // of pages loaded. For example, totalPages 3 after the first page gives pageIndex
                // 1, so load more stays on.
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
                // Load more stays enabled only while the last parsed page reports more pages than
                // have been loaded. Before any success, dataInPage is null and load more is turned
                // off.
                if (dataInPage != null && dataInPage.getTotalPages() > pageIndex) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.setEnableLoadMore(false);
                }
                adapter.loadMoreComplete();
                if (mRefreshLayout == null) {
                    return;
                }
                mRefreshLayout.setRefreshing(false);
                // Passes the adapter's current items, that is, the whole rebuilt section list and
                // not just the last page.
                setNoDataUI(mEmptyLayout, "", "", adapter.getData());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests pageIndex, which the previous success already advanced.
        getData();
    }

    @Override
    public void onRefresh() {
        // Resetting the page makes the next success replace dataList instead of appending. The
        // generation is bumped before getData so the new request captures the new value.
        pageIndex = 0;
        refreshGeneration++;
        getData();
    }
}
