/*
 * Shows a paged list of trainees from the server's recent follow-up endpoint, with three summary
 * counters and shortcuts to search, filtering, tagging, detail, deletion and colour-flag changes.
 * onCreateView binds the annotated views and then calls initData, which registers with EventBus,
 * sets up the adapter and loads the first page. getList both appends later pages and, on page 0,
 * resets the list and the counters. allDataList is the single backing list that handlers change
 * and then pass back to the adapter, while pageIndex names the next page to fetch; pull-to-refresh
 * and list or center change events set it back to 0.
 */
package com.tortelin.consultant.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeListAdapter2;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.TraineeFilter;
import com.tortelin.consultant.domain.TraineeSummary;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.PreTraineeType;
import com.tortelin.consultant.event.CenterStopUseEvent;
import com.tortelin.consultant.event.ChangeCenterEvent;
import com.tortelin.consultant.event.DeleteTraineeSuccessEvent;
import com.tortelin.consultant.event.RefreshSearchTraineeEvent;
import com.tortelin.consultant.event.TraineeListRefreshEvent;
import com.tortelin.consultant.event.TraineeStatusRefreshEvent;
import com.tortelin.consultant.event.UpdateTraineeFlagEvent;
import com.tortelin.consultant.event.tag.RefreshTraineeTagEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.FilterTraineeForConsultantActivity;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.trainee.SearchTraineeActivity;
import com.tortelin.consultant.ui.trainee.TraineeListActivity2;
import com.tortelin.consultant.utils.PopColorPick;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TraineeConsultantFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout emptyLayout;

    /**
     * Created in initData with no data; every later update passes allDataList to setNewData, so
     * adapter and fragment share the same list.
     */
    public TraineeListAdapter2 adapter;
    /**
     * Accumulates the items of every page loaded since the last reset to page 0; deletion, flag
     * and tag handlers edit entries in place here.
     */
    public List<LightTrainee> allDataList = new ArrayList<>();

    /**
     * Counts pages loaded so far and is also the page requested next; it only advances on success,
     * so a failed request retries the same page.
     */
    public int pageIndex = 0;
    /**
     * Holds the last parsed response; onFinish reads its hasMore flag, and while it is still null
     * load-more stays disabled.
     */
    public TraineeSummary traineeSummary;

    @BindView(id = R.id.rl_search, click = true)
    public RelativeLayout rl_search;
    @BindView(id = R.id.tv_search, click = true)
    public TextView tv_search;

    @BindView(id = R.id.iv_filter, click = true)
    public ImageView iv_filter;

    @BindView(id = R.id.tv_hint_1_1, click = true)
    public TextView tv_hint_1_1;
    @BindView(id = R.id.tv_hint_2_1, click = true)
    public TextView tv_hint_2_1;
    @BindView(id = R.id.tv_hint_3_1, click = true)
    public TextView tv_hint_3_1;
    @BindView(id = R.id.tv_hint_1_2, click = true)
    public TextView tv_hint_1_2;
    @BindView(id = R.id.tv_hint_2_2, click = true)
    public TextView tv_hint_2_2;
    @BindView(id = R.id.tv_hint_3_2, click = true)
    public TextView tv_hint_3_2;
    @BindView(id = R.id.tv_hint_1_val, click = true)
    public TextView tv_hint_1_val;
    @BindView(id = R.id.tv_hint_2_val, click = true)
    public TextView tv_hint_2_val;
    @BindView(id = R.id.tv_hint_3_val, click = true)
    public TextView tv_hint_3_val;

    private void initData() {
        // Resets the stored trainee filter preference to a default TraineeFilter, serialized as
        // JSON, each time the view is created.
        PreferUtils.setFilterTrainee(mActivity, JsonUtils.toJson(new TraineeFilter()));
        // initData runs on every onCreateView, and EventBus rejects a second registration of the
        // same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The labels match the day windows used in onClick: 3 days for card purchases, and 7 days
        // for expiry and for missing check-ins.
        tv_hint_1_1.setText("近期购卡");
        tv_hint_1_2.setText("3天内");
        tv_hint_2_1.setText("近期到期");
        tv_hint_2_2.setText("7天内");
        tv_hint_3_1.setText("近期未签到");
        tv_hint_3_2.setText("7天内");
        adapter = new TraineeListAdapter2(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more calls getList with the current pageIndex, which the previous success already
        // advanced, so it fetches the following page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        }, mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Row child views route to the detail screen, the member tag editor, or a delete
                // confirmation, each keyed by the clicked item's id.
                switch (view.getId()) {
                    case R.id.relativeLayout:
                        TraineeAndPreTraineeDetailActivity.startActivity(mActivity, ((LightTrainee) adapter.getItem(position)).getId());
                        break;
                    case R.id.tv_set_tag:
                        //设置标签
                        TagListActivity.getNewInstance(mActivity,
                                ((LightTrainee) adapter.getItem(position)).getId(), ((LightTrainee) adapter.getItem(position)).getTraineeTags(),
                                CenterTagType.MEMBER.value());
                        break;
                    case R.id.tv_delete:
                        // The trainee is deleted only from the dialog's finish callback, that is
                        // after the user confirms.
                        UIHelper.create().getHintDialog(mActivity, "确认删除？", new CallBack() {
                            @Override
                            public void finish(String s) {
                                super.finish(s);
                                deleteTrainee(((LightTrainee) adapter.getItem(position)));
                            }
                        });
                        break;
                }
            }
        });

        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // A long press opens a colour picker raised 100dp above the view; the chosen flag
                // is sent to the server through updateTraineeFlag.
                PopColorPick colorPick = new PopColorPick(mActivity, new CallBack() {
                    @Override
                    public void finish(int flag) {
                        super.finish(flag);
                        updateTraineeFlag((LightTrainee) adapter.getItem(position),flag);
                    }
                });
                colorPick.showAsDropDown(view, 0, -DensityUtils.dip2px(mActivity, 100));
                return false;
            }
        });
        // Initial load; pageIndex is still 0 here, so the counters are filled as well.
        getList();
    }

    /**
     * 删除
     */
    private void deleteTrainee(final LightTrainee traineeSummary) {
        // The progress dialog is closed in onFinish, whichever of success or failure ran.
        showProgressDialog();
        ServerApiManager.getInstance().deletePreTrainee(mActivity, traineeSummary.getId(), new HttpCallBack() {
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

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast(mActivity.getString(R.string.successful_delete));
                // Removes the same object the adapter returned at click time from the backing
                // list, then rebinds the list to refresh the rows.
                allDataList.remove(traineeSummary);
                adapter.setNewData(allDataList);
            }
        });
    }

    public void initTag() {

    }

    private void setEmptyLayout() {
        // No-data state is shown when the adapter is missing, its data is null or it has zero
        // items; otherwise the overlay is dismissed.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorImag(R.mipmap.empty_pretrainee);
            emptyLayout.setErrorMessage(mActivity.getString(R.string.empty_trainee_hint));

        } else {
            emptyLayout.dismiss();
        }
    }

    private void getList() {
        // Requests 20 trainees per page for the page number in pageIndex.
        ServerApiManager.getInstance().getRecentFollowUpTrainee(mActivity, pageIndex, 20
                , new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // On failure the list is left as it was and only the empty state is
                        // re-evaluated.
                        setEmptyLayout();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Skips all UI work when the bound view is null, since every line below
                        // touches views.
                        if (iv_filter == null) return;
                        // Load-more stays on only when the latest response reports more pages, and
                        // it is turned off if no response has parsed yet.
                        if (traineeSummary != null && traineeSummary.getData().isHasMore()) {
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.setEnableLoadMore(false);
                        }
                        adapter.loadMoreComplete();
                        setEmptyLayout();
                        mRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Same null-view guard as in onFinish, placed before the response is
                        // parsed or stored.
                        if (tv_hint_1_1 == null) return;
                        traineeSummary = JsonUtils.object(t, TraineeSummary.class);
                        // Page 0 marks a fresh load: the accumulated list is cleared and the three
                        // counters are set. For example, after a refresh the list empties, up to
                        // 20 items are added, pageIndex becomes 1, and the next load-more asks for
                        // page 1.
                        if (pageIndex == 0) {
                            allDataList.clear();
                            tv_hint_1_val.setText(traineeSummary.getRecentBuyCardCount() + "");
                            tv_hint_2_val.setText(traineeSummary.getWillExpireCount() + "");
                            tv_hint_3_val.setText(traineeSummary.getNoCheckInCount() + "");
                        }
                        // Incremented before appending so that the next load-more request targets
                        // the following page.
                        pageIndex++;
                        allDataList.addAll(traineeSummary.getData().getData());
                        adapter.setNewData(allDataList);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_trainee_list_2, container, false);
        // Binding must happen before initData, which writes to the bound views at once.
        AnnotateUtil.initBindView(this, v);
        initData();
        return v;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onClick(View view) {
        // Each summary card has three clickable views (label, day window, value) that all open
        // TraineeListActivity2 with the same preset filter.
        switch (view.getId()) {
            case R.id.iv_filter:
                FilterTraineeForConsultantActivity.getInstance(mActivity);
                mActivity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                break;
            case R.id.rl_search:
                SearchTraineeActivity.getInstance(mActivity, PreTraineeType.Normal.value());
                mActivity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;
            case R.id.emptyLayout:
                // Tapping the empty layout shows loading and retries with the current pageIndex,
                // which is unchanged after a failure.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getList();
                break;
            case R.id.tv_hint_1_1:
            case R.id.tv_hint_1_2:
            case R.id.tv_hint_1_val:
                TraineeFilter filter = new TraineeFilter();
                // Filters for cards bought within 3 days, matching the first counter's label.
                filter.setBuyCardInDays(3);
                filter.setFilterBuyCardInDays(true);
                TraineeListActivity2.getNewInstance(mActivity, filter);
                break;
            case R.id.tv_hint_2_1:
            case R.id.tv_hint_2_2:
            case R.id.tv_hint_2_val:
                TraineeFilter filter2 = new TraineeFilter();
                // Filters for cards expiring within 7 days, matching the second counter.
                filter2.setFilterOverdueInRecent(true);
                filter2.setOverdueInRecent(7);
                TraineeListActivity2.getNewInstance(mActivity, filter2);
                break;
            case R.id.tv_hint_3_1:
            case R.id.tv_hint_3_2:
            case R.id.tv_hint_3_val:
                TraineeFilter filter3 = new TraineeFilter();
                // Filters for trainees with no check-in within 7 days, matching the third counter.
                filter3.setFilterNoCheckInRecent(true);
                filter3.setNoCheckInRecent(7);
                TraineeListActivity2.getNewInstance(mActivity, filter3);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus keeps no reference after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TraineeStatusRefreshEvent event) {
    }

    @Subscribe
    public void onEvent(TraineeListRefreshEvent event) {
        // Another screen changed the list, so the fragment reloads from page 0, which also
        // refreshes the counters.
        pageIndex = 0;
        getList();
    }

    @Subscribe
    public void onEvent(DeleteTraineeSuccessEvent event) {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 0; onFinish stops the spinner.
        pageIndex = 0;
        getList();
    }

    /**
     * On success the flag is written onto the same object shown in the list and the rows are
     * redrawn; on failure only the server message is shown.
     */
    public void updateTraineeFlag(final LightTrainee traineeSummary, final int flag) {
        ServerApiManager.getInstance().updateTraineeFlag(mActivity, traineeSummary.getId(), flag, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeSummary.setConsultantFlag(flag);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateTraineeFlagEvent event) {
        // The event carries either a whole LightTrainee or a bare id and flag; the trainee object,
        // when present, wins for both values.
        Long id = event.getLightTrainee() == null ? event.getId() : event.getLightTrainee().getId();
        int flag = event.getLightTrainee() == null ? event.getFlag() : event.getLightTrainee().getConsultantFlag();
        // Only the first entry with a matching id is updated; the redraw below runs even when
        // nothing matched.
        for (LightTrainee mLightTrainee : allDataList) {
            if (id.equals(mLightTrainee.getId())) {
                mLightTrainee.setConsultantFlag(flag);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCenterEvent event) {
        // Switching center makes the loaded pages stale, so the list reloads from page 0.
        pageIndex = 0;
        getList();
    }

    /**
     * 中心停用了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CenterStopUseEvent event) {
        // A stopped center leaves nothing to show, so the list is cleared and the no-data state
        // appears without a server call.
        allDataList.clear();
        adapter.setNewData(allDataList);
        setEmptyLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshTraineeTagEvent event) {
        // Only member tag events are handled; the first trainee whose id matches gets the new tags
        // and a tag name rebuilt from them.
        if (event.isMember()) {
            for (LightTrainee trainee : allDataList) {
                if (trainee.getId().longValue() == event.getTraineeId()) {
                    trainee.setTraineeTags(event.getTags());
                    trainee.setTagName(trainee.getTagStr());
                    break;
                }
            }
            adapter.setNewData(allDataList);

            // After the list updates, a search refresh event is posted so screens listening for it
            // can update their results.
            EventBus.getDefault().post(new RefreshSearchTraineeEvent());
            return;
        }
    }
}
