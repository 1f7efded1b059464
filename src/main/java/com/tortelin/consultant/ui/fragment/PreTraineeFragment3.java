/*
 * Shows a paged list of recently followed-up pre-trainees with three summary counts above it,
 * loading 20 rows per request and appending them to allDataList, which is handed to the adapter
 * after every change. getList is the one loading path: pull-to-refresh, the empty-layout retry and
 * several EventBus events reset pageIndex to 0 before calling it, while the adapter's load-more
 * callback calls it with the current page. listGeneration rises on each first-page request, so
 * replies that belong to an older reload are dropped. Row buttons open the detail screen, open tag
 * editing or delete after confirmation. A long press sets a colour flag, and tapping a summary
 * counter opens the list activity with a preset filter.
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
import com.tortelin.consultant.adapter.PreTraineeListAdapter2;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.PreTraineeFilter;
import com.tortelin.consultant.domain.PreTraineeSummary;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.PreTraineeType;
import com.tortelin.consultant.event.CenterStopUseEvent;
import com.tortelin.consultant.event.ChangeCenterEvent;
import com.tortelin.consultant.event.DeletePreTraineeSuccessEvent;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.event.RefreshPreTraineeListEvent;
import com.tortelin.consultant.event.RefreshSearchPreTraineeEvent;
import com.tortelin.consultant.event.TraineeStatusRefreshEvent;
import com.tortelin.consultant.event.UpdatePreTraineeFlagEvent;
import com.tortelin.consultant.event.tag.RefreshTraineeTagEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.FilterPreTraineeForConsultantActivity;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.pretrainee.PreTraineeListActivity;
import com.tortelin.consultant.ui.pretrainee.SearchPreTraineeActivity;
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

public class PreTraineeFragment3 extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout emptyLayout;

    @BindView(id = R.id.rl_search, click = true)
    public RelativeLayout rl_search;

    @BindView(id = R.id.iv_filter, click = true)
    public ImageView iv_filter;

    /**
     * Each hint row has two labels and a value view, and all three share one case in onClick. The
     * value views are filled from the summary only when a page-0 reply is accepted.
     */
    @BindView(id = R.id.tv_hint_1_1, click = true)
    public TextView tv_hint_1_1;
    @BindView(id = R.id.tv_hint_1_2, click = true)
    public TextView tv_hint_1_2;
    @BindView(id = R.id.tv_hint_1_val, click = true)
    public TextView tv_hint_1_val;

    @BindView(id = R.id.tv_hint_2_1, click = true)
    public TextView tv_hint_2_1;
    @BindView(id = R.id.tv_hint_2_2, click = true)
    public TextView tv_hint_2_2;
    @BindView(id = R.id.tv_hint_2_val, click = true)
    public TextView tv_hint_2_val;

    @BindView(id = R.id.tv_hint_3_1, click = true)
    public TextView tv_hint_3_1;
    @BindView(id = R.id.tv_hint_3_2, click = true)
    public TextView tv_hint_3_2;
    @BindView(id = R.id.tv_hint_3_val, click = true)
    public TextView tv_hint_3_val;

    /**
     * Holds the rows gathered across pages and is cleared only when a page-0 reply is accepted.
     * The same list object is passed to adapter.setNewData after each change, so edits made here
     * appear after the next setNewData or notifyDataSetChanged.
     */
    public List<ProposedMemberLight> allDataList = new ArrayList<>();

    /**
     * Zero-based index of the next page to request. It is incremented only after a reply passes
     * both checks in onSuccess, so a failed request retries the same page.
     */
    public int pageIndex = 0;

    /**
     * Counts first-page requests so a reply whose captured generation is stale can be ignored.
     * Example: a refresh sends generation 3 and a second refresh sends 4; reply 3 is dropped when
     * it arrives, and reply 4 clears and refills the list.
     */
    private int listGeneration = 0;

    /**
     * Last parsed reply. onFinish reads its hasMore flag, so after a failed request it still
     * carries the value from the previous successful reply.
     */
    public PreTraineeSummary preTraineeSummary;

    public PreTraineeListAdapter2 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.activity_trainee_list_2, container, false);

        // Fills the @BindView fields from root. It must run before initData, which uses
        // mRecyclerView, mRefreshLayout and the other bound views.
        AnnotateUtil.initBindView(this, root);

        initData();

        return root;
    }

    private void initData() {

        // Stores a default filter as JSON in preferences every time the view is created, replacing
        // whatever filter was saved before.
        PreferUtils.setFilterPreTrainee(mActivity, JsonUtils.toJson(new PreTraineeFilter()));

        // EventBus throws if the same subscriber registers twice, and the view can be created
        // again while this fragment instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The adapter starts empty, and the getList call at the end of this method supplies the
        // first page.
        adapter = new PreTraineeListAdapter2(null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Calls getList with the current pageIndex, so the request fetches the page after the last
        // accepted one and appends it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        }, mRecyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.relativeLayout:
                        // The item is looked up by the clicked position at tap time, so it is
                        // whatever row currently sits there.
                        long proposedMemberId = PreTraineeFragment3.this.adapter.getItem(position).getId();
                        TraineeAndPreTraineeDetailActivity.startActivity(mActivity, proposedMemberId);
                        break;
                    case R.id.tv_set_tag:
                        TagListActivity.getNewInstance(mActivity,
                                PreTraineeFragment3.this.adapter.getItem(position).getId(),
                                PreTraineeFragment3.this.adapter.getItem(position).getTraineeTags(),
                                CenterTagType.PROPOSED_MEMBER.value());
                        break;
                    case R.id.tv_delete:
                        // The row is looked up by position when the button is tapped, and that
                        // row is deleted once the dialog is confirmed.
                        ProposedMemberLight deleteItem = PreTraineeFragment3.this.adapter.getItem(position);
                        UIHelper.create().getHintDialog(mActivity, "确认删除？", new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                deletePreTrainee(deleteItem);
                            }
                        });
                        break;
                }

            }
        });

        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The colour chosen in the popup becomes the flag value. The row is looked up by
                // position when the colour is picked, not when the long press happened.
                PopColorPick pickColor = new PopColorPick(mActivity, new CallBack() {
                    @Override
                    public void finish(int result) {
                        super.finish(result);
                        updateTraineeFlag(PreTraineeFragment3.this.adapter.getItem(position), result);
                    }
                });
                // Anchors the popup to the pressed view and shifts it up by 100dp, converted to
                // pixels for this device.
                pickColor.showAsDropDown(view, 0, -DensityUtils.dip2px(mActivity, 100));
                return false;
            }
        });

        getList();
    }

    /**
     * The progress dialog opens before the request and is dismissed in onFinish after success or
     * failure. On success the same item object is removed from allDataList and the adapter data is
     * reset. The three summary counts are left unchanged.
     */
    private void deletePreTrainee(ProposedMemberLight item) {
        this.showProgressDialog();
        ServerApiManager.getInstance().deletePreTrainee(mActivity, item.getId(),
                new HttpCallBack() {

                            @Override
                            public void onSuccess(String result) {
                                super.onSuccess(result);
                                ViewInject.toast(mActivity.getString(R.string.successful_delete));
                                allDataList.remove(item);
                                adapter.setNewData(allDataList);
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
                        }

        );
    }

    private void getList() {
        // Only a page-0 request starts a new generation. Load-more requests reuse the current one,
        // so a reset that happens while they are in flight makes their replies stale.
        if (pageIndex == 0) {
            listGeneration += 1;
        }
        final int generation = listGeneration;
        ServerApiManager.getInstance().getRecentFollowUpPreTrainee(mActivity, pageIndex, 20, new HttpCallBack() {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                // views are gone once the fragment's view has been destroyed
                if (PreTraineeFragment3.this.tv_hint_1_1 == null) {
                    return;
                }

                if (generation != listGeneration) {
                    return;
                }

                preTraineeSummary = JsonUtils.object(result, PreTraineeSummary.class);

                // On the first page the accumulated rows are cleared and the three counters are
                // refreshed, while later pages only append. Each count is concatenated with an
                // empty string so that setText gets a String; an int would be taken as a resource
                // id.
                if (PreTraineeFragment3.this.pageIndex == 0) {
                    allDataList.clear();
                    tv_hint_1_val.setText("" + preTraineeSummary.getIncreaseCount());
                    tv_hint_2_val.setText("" + preTraineeSummary.getNotFollowedCount());
                    tv_hint_3_val.setText("" + preTraineeSummary.getProtectExpireCount());
                }

                // The index advances only after a reply is accepted. A page-0 reply therefore
                // leaves pageIndex at 1, ready for load-more.
                pageIndex += 1;
                allDataList.addAll(preTraineeSummary.getData().getData());
                adapter.setNewData(allDataList);

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                setEmptyLayout();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                if (iv_filter != null) {
                    // Load-more stays enabled only while the last parsed reply says more data
                    // exists. If no reply has been parsed yet, it is turned off.
                    if (preTraineeSummary != null && preTraineeSummary.getData().isHasMore()) {
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                    }

                    // Ends the adapter's loading-more state. Without it the footer would stay in
                    // its loading state and no further load-more requests would follow.
                    adapter.loadMoreComplete();

                    setEmptyLayout();

                    mRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    /**
     * Hides the empty layout when the adapter has rows. Otherwise shows NODATA with the
     * empty-pre-trainee image and hint.
     */
    private void setEmptyLayout() {

        // Looks at the adapter's data rather than allDataList. A null adapter, null data or a size
        // of 0 all lead to the NODATA state.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            emptyLayout.dismiss();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorImag(R.mipmap.empty_pretrainee);
            emptyLayout.setErrorMessage(mActivity.getString(R.string.empty_pretrainee_hint));
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rl_search:
                SearchPreTraineeActivity.getInstance(mActivity, PreTraineeType.Normal.value());
                mActivity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;

            case R.id.emptyLayout:
                // Switches the empty layout to NETWORK_LOADING before retrying. pageIndex is reset, so
                // the retry requests the first page.
                this.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                pageIndex = 0;
                getList();
                break;
            case R.id.iv_filter:
                FilterPreTraineeForConsultantActivity.getInstance(mActivity);
                mActivity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                break;

            // The first counter opens the list with the record-days filter enabled at 3 days.
            case R.id.tv_hint_1_1:
            case R.id.tv_hint_1_2:
            case R.id.tv_hint_1_val:
                PreTraineeFilter preTraineeFilter1 = new PreTraineeFilter();
                preTraineeFilter1.setFilterRecordXDays(true);
                preTraineeFilter1.setRecordXDays(3);
                PreTraineeListActivity.getNewInstance(mActivity, preTraineeFilter1);
                break;

            // The second counter opens the list with the no-follow-days filter enabled at 7 days.
            case R.id.tv_hint_2_1:
            case R.id.tv_hint_2_2:
            case R.id.tv_hint_2_val:
                PreTraineeFilter preTraineeFilter2 = new PreTraineeFilter();
                preTraineeFilter2.setFilterNoFollowXDays(true);
                preTraineeFilter2.setNoFollowXDays(7);
                PreTraineeListActivity.getNewInstance(mActivity, preTraineeFilter2);
                break;

            // The third counter opens the list with the no-protect-in-days filter enabled at 7
            // days.
            case R.id.tv_hint_3_1:
            case R.id.tv_hint_3_2:
            case R.id.tv_hint_3_val:
                PreTraineeFilter preTraineeFilter3 = new PreTraineeFilter();
                preTraineeFilter3.setFilterNoProtectInXDays(true);
                preTraineeFilter3.setNoProtectInXDays(7);
                PreTraineeListActivity.getNewInstance(mActivity, preTraineeFilter3);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, while registration happens in initData during onCreateView.
        // Events can therefore still arrive between the view being destroyed and the fragment
        // being destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses the default thread mode, so this handler runs on the posting thread, unlike the MAIN
     * handlers below. It resets to page 0 and reloads.
     */
    @Subscribe
    public void onEvent(RefreshPreTraineeEvent event) {
        this.pageIndex = 0;
        getList();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        getList();
    }


    /**
     * Sends the new flag to the server. Only on success does it write the flag onto the same row
     * object and redraw the list. There is no progress dialog, and a failure only shows the server
     * message.
     */
    public void updateTraineeFlag(ProposedMemberLight item, int flag) {
        ServerApiManager.getInstance().updateTraineeFlag(mActivity, item.getId(), flag, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                item.setConsultantFlag(flag);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }


    @Subscribe
    public void onEvent(TraineeStatusRefreshEvent event) {
    }

    /**
     * Switching center reloads the first page on the main thread, and the page-0 reply replaces
     * every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCenterEvent event) {
        this.pageIndex = 0;
        getList();
    }

    /**
     * Empties the list locally without a request and shows the empty layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CenterStopUseEvent event) {
        allDataList.clear();
        adapter.setNewData(allDataList);
        setEmptyLayout();
    }

    /**
     * Only events for non-members apply here. The first row with the matching id gets the new
     * tags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshTraineeTagEvent event) {
        if (!event.isMember()) {
            for (ProposedMemberLight item : allDataList) {
                if (item.getId() == event.getTraineeId()) {
                    item.setTraineeTags(event.getTags());
                    // The tag name is rebuilt from the tags that were just set, so this line must
                    // stay after setTraineeTags.
                    item.setTagName(item.getTagStr());
                    break;
                }
            }
            adapter.setNewData(allDataList);

            // Posted whenever the event is not for a member, even if no row matched the id.
            EventBus.getDefault().post(new RefreshSearchPreTraineeEvent());
        }
    }

    @Subscribe
    public void onEvent(DeletePreTraineeSuccessEvent event) {

    }

    @Subscribe
    public void onEvent(RefreshPreTraineeListEvent event) {
        this.pageIndex = 0;
        getList();
    }

    @Subscribe
    public void onEvent(UpdatePreTraineeFlagEvent event) {

        // Copies the flag from the event's item onto the row with the same id, found with equals.
        // The list is redrawn even when nothing matched.
        for (ProposedMemberLight item : allDataList) {
            if (event.getProposedMemberLight().getId().equals(item.getId())) {
                item.setConsultantFlag(event.getProposedMemberLight().getConsultantFlag());
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void initTag() {

    }
}
