/*
 * Shows a trainee's group-course reservations for one tab (position 0 or 1), grouped under date
 * headers in a sectioned RecyclerView. onCreateView binds views and then calls initData, which
 * reads traineeId and isTrainee from the host intent and position from the arguments, wires
 * refresh, load-more and cancel, and fetches the first page. getData pages through the server with
 * pageIndex; on success it merges into dataList, and getSectionList rebuilds sections from
 * scratch. Pull-to-refresh and a CourseReservationRefreshEvent reset pageIndex to 0 and refetch. A
 * successful cancel edits the item in place and only rebuilds the sections.
 */
package com.tortelin.consultant.ui.course.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.groupCourse.GroupCourseHistoryOrderAdapter;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CommonSection;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.groupCourse.CourseReservationInfo;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.event.CourseReservationRefreshEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.course.ReservedCourseActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupCourseOrderHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;

    @BindView(id = R.id.tv_add)
    public TextView tvAdd;
    public GroupCourseHistoryOrderAdapter adapter;
    /**
     * Raw reservations from every loaded page, in server order. It is null until the first
     * successful load.
     */
    public List<CourseReservationInfo> dataList;
    /**
     * Headers interleaved with items. This same list instance is handed to the adapter and is
     * rebuilt in place.
     */
    public List<CommonSection<CourseReservationInfo>> sections = new ArrayList<>();
    public long traineeId;
    public int position;
    /**
     * Zero-based index of the next page to request. It rises after each successful load and resets
     * to 0 on refresh or event.
     */
    public int pageIndex = 0;
    /**
     * The last page response, kept so onFinish can tell whether more pages remain.
     */
    public DataInPage<CourseReservationInfo> dataInPage;
    public GroupCourseOrderHistoryFragment() {
    }
    /**
     * Stays true when the host intent has no extras, and is passed on unchanged to
     * ReservedCourseActivity.
     */
    public boolean isTrainee = true;


    public static GroupCourseOrderHistoryFragment getInstance(int pos) {
        GroupCourseOrderHistoryFragment fragment = new GroupCourseOrderHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("position", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_trainee_order, container, false);
        // Views must be bound before initData, which uses them directly.
        AnnotateUtil.initBindView(this, v);
        initData();
        return v;
    }

    public void initData() {
        // Guards against a second register call if the view is recreated, because EventBus throws
        // when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read from the activity's intent, so both tabs share one traineeId.
        Bundle bundle = mActivity.getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            isTrainee = bundle.getBoolean("isTrainee");
        }
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            position = bundle1.getInt("position");
        }
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adapter = new GroupCourseHistoryOrderAdapter(sections);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // A child click on a row asks for confirmation and then cancels the reservation held in
        // that section's t.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UIHelper.create().getHintDialog(mActivity, "确定取消预约吗？", new CallBack() {
                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        // The outer adapter field is named explicitly because the listener
                        // parameter shadows it. Here position is the clicked row, not the tab
                        // field.
                        cancelReserved(GroupCourseOrderHistoryFragment.this.adapter.getItem(position).t);
                    }
                });
            }
        });
        getData();

        // Only the tab built with position 0 offers the add button.
        if (position == 0) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
        }
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReservedCourseActivity.startActivity(mActivity, traineeId, isTrainee);
            }
        });
    }

    /**
     * On success it marks the object in dataList as cancelled and rebuilds sections so the row
     * redraws, without asking the server again.
     */
    private void cancelReserved(CourseReservationInfo reservationInfo) {
        ServerApiManager.getInstance().cancelReserved(mActivity, reservationInfo.getReserveId(), reservationInfo.getInstanceId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("取消成功");
                reservationInfo.setStatusStr("已取消");
                reservationInfo.setStatus(CourseReservationStatus.CancelledByTrainer.value());
                getSectionList();
            }
        });
    }

    /**
     * Items with dates A, A, B yield header A, item, item, header B, item. Integer dates in
     * yyyyMMdd form are shown as yyyy-MM-dd. A header opens whenever the date changes, so a date
     * that recurs after a different one gets a second header.
     */
    private void getSectionList() {
        // With nothing loaded yet, sections and the adapter are left untouched.
        if (dataList != null) {
            sections.clear();
            // Starting at 0 makes the first item open a header unless its own date is 0.
            Integer date = 0;
            for (int i = 0; i < dataList.size(); i++) {
                if (!date.equals(dataList.get(i).getDate())) {
                    date = dataList.get(i).getDate();
                    CommonSection<CourseReservationInfo> commonData = new CommonSection<>(true, DateUtils.str2Str(date + "", "yyyyMMdd", "yyyy-MM-dd"));
                    sections.add(commonData);
                }
                CommonSection<CourseReservationInfo> commonData = new CommonSection<>(dataList.get(i));
                sections.add(commonData);
            }
            adapter.setNewData(sections);
        }
    }

    public void getData() {
        // A traineeId of 0 means the extras were missing. The spinners are stopped and no request
        // is sent.
        if (traineeId == 0) {
            ViewInject.toast("会员id为空");
            adapter.loadMoreComplete();
            mRefreshLayout.setRefreshing(false);
            return;
        }
        // position selects the record type and pageIndex the page.
        ServerApiManager.getInstance().getGroupCourseTraineeOrder(mActivity, position, traineeId, pageIndex, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // totalPages is compared with pageIndex, the next page to fetch. With 3 pages and
                // pageIndex 2, load-more stays on; at 3 it turns off. A null dataInPage turns it
                // off.
                if (dataInPage == null || dataInPage.getTotalPages() <= pageIndex) {
                    adapter.setEnableLoadMore(false);
                } else {
                    adapter.setEnableLoadMore(true);
                }
                adapter.loadMoreComplete();
                mRefreshLayout.setRefreshing(false);
                // Shows the empty layout based on what the adapter currently holds.
                setNoDataUI(mEmptyLayout, "暂无数据", "", adapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dataInPage = (DataInPage<CourseReservationInfo>) JsonUtils.object(t, new TypeToken<DataInPage<CourseReservationInfo>>() {
                }.getType());
                // Page 0 replaces the list, which is how refresh discards old items. Later pages
                // append.
                if (pageIndex == 0) {
                    dataList = dataInPage.getData();
                } else {
                    dataList.addAll(dataInPage.getData());
                }
                getSectionList();
                // Advanced only after a successful parse, so a failed page is requested again next
                // time.
                pageIndex++;
                mEmptyLayout.dismiss();
            }
        });
    }

    @Override
    public void lazyLoad() {

    }


    @Override
    public void onLoadMoreRequested() {
        getData();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 0 makes onSuccess replace dataList rather than append.
        pageIndex = 0;
        getData();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted elsewhere when reservations change, and reloads this list from the first page.
     */
    @Subscribe
    public void onEvent(CourseReservationRefreshEvent event) {
        pageIndex = 0;
        getData();
    }
}
