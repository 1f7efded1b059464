/*
 * Loads proposed members from the server with the current filter, parses the JSON off the main
 * thread and shows the result in a sectioned RecyclerView with a letter sidebar, two summary
 * counters and removable filter chips. The filter lives in preTraineeFilter and is stored as JSON
 * through PreferUtils. It changes through EventBus events, chip taps and intent extras, and most
 * changes end in getList. The static allDataList keeps an unfiltered copy of the members: it is
 * filled from parse results when no chips are shown, and otherwise by a separate unfiltered
 * request. Flag changes and deletes patch the cached copy and the adapter sections in place,
 * without reloading.
 */
package com.tortelin.consultant.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.FilterTagAdapter;
import com.tortelin.consultant.adapter.PreTraineeListAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.PreTraineeFilter;
import com.tortelin.consultant.domain.PreTraineeList;
import com.tortelin.consultant.domain.PreTraineeSection;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeListSummary;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.enums.PreTraineeType;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.event.DeletePreTraineeSuccessEvent;
import com.tortelin.consultant.event.FilterPreTraineeEvent;
import com.tortelin.consultant.event.PreTraineeFilterEvent;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.event.RefreshPreTraineeListEvent;
import com.tortelin.consultant.event.RefreshSearchPreTraineeEvent;
import com.tortelin.consultant.event.SelectPreTraineeEvent;
import com.tortelin.consultant.event.TraineeStatusRefreshEvent;
import com.tortelin.consultant.event.UpdatePreTraineeFlagEvent;
import com.tortelin.consultant.event.tag.RefreshTraineeTagEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.FilterPreTraineeActivity;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.pretrainee.PreTraineeListActivity;
import com.tortelin.consultant.ui.pretrainee.SearchPreTraineeActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.sortlistview.SideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreTraineeFragment2 extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Codes compared with PreTraineeFilterEvent.getFilterType(); an event carrying any other code
     * leaves a fresh filter with no criteria set.
     */
    public static final int ACoupleDaysRecord = 1;           // 近期分配
    public static final int CoupleDaysOverProtection = 2;    // 快过保护期的准会员
    public static final int ACoupleDaysNoFollowup = 3;       // 近期未跟进
    public static final int ACoupleDaysFollowup = 4;         // 近期已跟进

    public PreTraineeFilter preTraineeFilter;
    /**
     * Static, so the list outlives this fragment and is shared by all its instances; it is filled
     * in ParseAsyncTask and getAllDataList and patched by the flag, tag and delete handlers.
     */
    public static List<ProposedMemberLight> allDataList = new ArrayList<>();
    /**
     * Chip labels rebuilt by initTag from the filter; an empty list is how the code tells that the
     * shown list is unfiltered and may overwrite allDataList.
     */
    public List<String> filterTags;
    public PreTraineeList preTraineeList;
    public FilterTagAdapter filterTagAdapter;

    @BindView(click = true, id = R.id.iv_back)
    public ImageView iv_back;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;

    @BindView(click = true, id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(id = R.id.sidebar)
    public SideBar sideBar;
    @BindView(id = R.id.dialog)
    public TextView dialog;

    @BindView(click = true, id = R.id.iv_filter)
    public ImageView iv_filter;

    @BindView(id = R.id.tagFlowLayout)
    public TagFlowLayout mFlowLayout;

    @BindView(click = true, id = R.id.ll_sort)
    public LinearLayout ll_sort;
    @BindView(click = true, id = R.id.ll_sort_1)
    public LinearLayout ll_sort_1;
    @BindView(click = true, id = R.id.ll_sort_2)
    public LinearLayout ll_sort_2;
    @BindView(click = true, id = R.id.ll_sort_3)
    public LinearLayout ll_sort_3;

    @BindView(click = true, id = R.id.tv_search)
    public TextView tv_search;

    @BindView(id = R.id.tv_total_number)
    public TextView tv_total_number;

    @BindView(id = R.id.tv_hint_1_1)
    public TextView tv_hint_1_1;
    @BindView(id = R.id.tv_hint_1_2)
    public TextView tv_hint_1_2;
    @BindView(id = R.id.tv_hint_1_val)
    public TextView tv_hint_1_val;

    @BindView(id = R.id.tv_hint_2_1)
    public TextView tv_hint_2_1;
    @BindView(id = R.id.tv_hint_2_2)
    public TextView tv_hint_2_2;
    @BindView(id = R.id.tv_hint_2_val)
    public TextView tv_hint_2_val;

    @BindView(id = R.id.tv_hint_3_1)
    public TextView tv_hint_3_1;
    @BindView(id = R.id.tv_hint_3_2)
    public TextView tv_hint_3_2;
    @BindView(id = R.id.tv_hint_3_val)
    public TextView tv_hint_3_val;

    /**
     * Day counts applied by the PreTraineeFilterEvent handler; the 3 and 7 match the hint texts
     * set in initData.
     */
    public int defaultRecordXDays = 3;
    public int defaultNoProtectInXDays = 3;
    public int defaultNoFollowXDays = 7;
    public Integer defaultFollowXDays = 7;

    public PreTraineeListAdapter adapter;
    public TraineeListSummary traineeListSummary;
    /**
     * Read from the intent extras, defaulting to 0 when absent; only PreTraineeType.Normal opens
     * the detail screen, and any other value makes a row tap post a selection and close the
     * activity.
     */
    public int clickType;

    /**
     * Starts with a non-null filter and tag list, so getList and initTag work before initData
     * replaces the filter from the extras.
     */
    public PreTraineeFragment2() {
        preTraineeFilter = new PreTraineeFilter();
        filterTags = new ArrayList<>();
    }

    @Subscribe
    public void onEvent(PreTraineeFilterEvent event) {
        // A new filter is built on every event, so earlier criteria are dropped; for example type
        // 3 sets only filterNoFollowXDays with noFollowXDays 7.
        preTraineeFilter = new PreTraineeFilter();
        if (event.getFilterType() == ACoupleDaysRecord) {
            preTraineeFilter.setFilterRecordXDays(true);
            preTraineeFilter.setRecordXDays(defaultRecordXDays);
        } else if (event.getFilterType() == CoupleDaysOverProtection) {
            preTraineeFilter.setFilterNoProtectInXDays(true);
            preTraineeFilter.setNoProtectInXDays(defaultNoProtectInXDays);
        } else if (event.getFilterType() == ACoupleDaysNoFollowup) {
            preTraineeFilter.setFilterNoFollowXDays(true);
            preTraineeFilter.setNoFollowXDays(defaultNoFollowXDays);
        } else if (event.getFilterType() == ACoupleDaysFollowup) {
            preTraineeFilter.setFilterFollowXDays(true);
            preTraineeFilter.setFollowXDays(defaultFollowXDays);
        }

        // Saved before the request, so the stored JSON matches the filter that getList sends.
        PreferUtils.setFilterPreTrainee(mActivity, JsonUtils.toJson(preTraineeFilter));
        getList(false);
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pretrainee_new, container, false);
        // Binding must come before initData, which reads every bound view.
        AnnotateUtil.initBindView(this, view);

        initData();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; from here on the fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }




    private void initData() {

        EventBus.getDefault().register(this);

        // The host activity's extras can supply the caller mode and a starting filter; when the
        // extra is missing, getParcelable gives null and the check below falls back to an empty
        // filter.
        Bundle bundle = mActivity.getIntent().getExtras();
        if (null != bundle) {
            clickType = bundle.getInt("clickType");
            preTraineeFilter = bundle.getParcelable("preTraineeFilter");
        }

        if (preTraineeFilter == null) {
            preTraineeFilter = new PreTraineeFilter();
        }
        PreferUtils.setFilterPreTrainee(mActivity, JsonUtils.toJson(preTraineeFilter));

        tv_hint_1_1.setText("近期分配");
        tv_hint_1_2.setText("3天内");
        tv_hint_3_1.setText("近期未跟进");
        tv_hint_3_2.setText("7天以上");

        // Starts empty; rows appear only when ParseAsyncTask calls updateData.
        adapter = new PreTraineeListAdapter(null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Header sections carry no member in t, so taps on them are dropped before any
                // member is read.
                if (((PreTraineeSection) adapter.getItem(position)).isHeader)
                    return;
                switch (view.getId()) {
                    case R.id.relativeLayout:
                        // When isDoubleClick reports a repeat tap, nothing happens, so one tap
                        // opens one screen or posts one selection.
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        if (clickType == PreTraineeType.Normal.value()) {
                            TraineeAndPreTraineeDetailActivity.startActivity(mActivity, ((PreTraineeSection) adapter.getItem(position)).t.getId());
                        } else {
                            EventBus.getDefault().post(new SelectPreTraineeEvent(((PreTraineeSection) adapter.getItem(position)).t));
                            mActivity.finish();
                        }
                        break;
                    case R.id.tv_set_tag:
                        TagListActivity.getNewInstance(mActivity,
                                ((PreTraineeSection) adapter.getItem(position)).t.getId(),
                                ((PreTraineeSection) adapter.getItem(position)).t.getTraineeTags(),
                                CenterTagType.PROPOSED_MEMBER.value());
                        break;
                    case R.id.tv_delete:
                        final ProposedMemberLight member = ((PreTraineeSection) adapter.getItem(position)).t;
                        // Deletion starts only from the dialog's finish callback.
                        UIHelper.create().getHintDialog(mActivity, "确认删除？", new CallBack() {
                            @Override
                            public void finish(String s) {
                                super.finish(s);
                                // Uses the member captured when the dialog opened, so a list
                                // change meanwhile does not alter which member is deleted.
                                deletePreTrainee(member, position);
                            }
                        });
                        break;
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(this);

        //设置FlowLayout最大选择的标签数量
        mFlowLayout.setMaxSelectCount(0);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a chip removes its criterion and reloads; see deleteTag.
                deleteTag(position);
                return false;
            }
        });

        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // -1 means the sidebar letter has no section, so the list does not move.
                int position = adapter.getPositionForSection(s);
                if (position != -1) {
                    mRecyclerView.scrollToPosition(position);

                    final int finalPosition = position;
                    // After 20 ms the code checks where the list landed and scrolls past the
                    // target by the same gap. For example, target 40 with first visible 30 gives
                    // 40 - 30 + 40 = 50; with only 45 rows the result is capped at 44, the last
                    // index.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int currentPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            if (currentPosition != finalPosition) {
                                int newposition = finalPosition - currentPosition + finalPosition;
                                if(newposition >= adapter.getData().size())
                                    newposition = adapter.getData().size() - 1;
                                mRecyclerView.scrollToPosition(newposition);
                            }
                        }
                    }, 20);
                }
            }
        });


        // The middle shortcut is hidden, and onClick has no case for it.
        ll_sort_2.setVisibility(View.GONE);

        // 之前的客户列表页面跳转进来的
        if (KJActivityStack.create().findActivity(PreTraineeListActivity.class) != null) {
            this.iv_back.setVisibility(View.VISIBLE);
            this.ll_sort.setVisibility(View.GONE);
        }

        // The loading state stays until the first response calls setEmptyLayout; this is the only
        // getList call that passes true.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        getList(true);
    }

    @Subscribe
    public void onEvent(RefreshPreTraineeEvent event) {
        // With chips shown, the displayed list is filtered and must not fill the cache, so an
        // unfiltered request refreshes allDataList as well. Without chips, the parse step of
        // getList refills the cache.
        if (filterTags.size() != 0) {
            getAllDataList();
        }
        getList(false);
    }

    @Subscribe
    public void onEvent(TraineeStatusRefreshEvent event) {
        if (filterTags.size() != 0) {
            getAllDataList();
        }
        getList(false);
    }

    @Subscribe
    public void onEvent(RefreshPreTraineeListEvent event) {
        if (filterTags.size() != 0) {
            getAllDataList();
        }
        getList(false);
    }

    @Subscribe
    public void onEvent(DeletePreTraineeSuccessEvent event) {
        // The event's member is matched by id, so the instance need not be the one held here.
        removeData(event.getProposedMemberLight());
    }

    @Subscribe
    public void onEvent(UpdatePreTraineeFlagEvent event) {

        // Patches the cached copy first, then the visible section; the adapter is redrawn only
        // when a row matches.
        for (ProposedMemberLight pre : allDataList) {
            if (event.getProposedMemberLight().getId().equals(pre.getId())) {
                pre.setConsultantFlag(event.getProposedMemberLight().getConsultantFlag());
                break;
            }
        }

        for (PreTraineeSection section : adapter.getData()) {
            if (!section.isHeader) {
                ProposedMemberLight pre = section.t;
                if (event.getProposedMemberLight().getId().equals(pre.getId())) {
                    pre.setConsultantFlag(event.getProposedMemberLight().getConsultantFlag());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Removes the member with the same id from the cache and from the adapter sections. Each loop
     * stops right after its remove, so the for-each never steps on after the list has changed. The
     * total count text is updated only when a visible row was removed.
     */
    public void removeData(ProposedMemberLight event) {

        for (ProposedMemberLight pre : allDataList) {
            if (event.getId().equals(pre.getId())) {
                allDataList.remove(pre);
                break;
            }
        }

        for (PreTraineeSection section : adapter.getData()) {
            if (!section.isHeader) {
                ProposedMemberLight pre = section.t;
                if (event.getId().equals(pre.getId())) {
                    adapter.getData().remove(section);
                    adapter.notifyDataSetChanged();
                    tv_total_number.setText(String.format(mActivity.getResources().getString(R.string.total_number_pretrainee), adapter.getDataSize()));
                    break;
                }
            }
        }
    }

    private void setEmptyLayout() {
        // A non-empty adapter hides the placeholder; a null or empty list shows the no-data image
        // and hint.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            emptyLayout.dismiss();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorImag(R.mipmap.empty_pretrainee);
            emptyLayout.setErrorMessage(mActivity.getString(R.string.empty_pretrainee_hint));
        }
    }

    /**
     * Nothing loads lazily; loading starts in onCreateView through initData.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * MAIN thread mode lets the filter change and reload run on the UI thread, whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FilterPreTraineeEvent event) {
        // The event's filter object replaces the current one; no PreferUtils write happens in this
        // handler.
        preTraineeFilter = event.getPreTraineeFilter();

        getList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshTraineeTagEvent event) {
        // Tag changes for members are ignored; only proposed-member tags are handled.
        if (event.isMember()) {
            return;
        }

        // Updates the tags and the derived tag name on the cached member, then shows the whole
        // cached list. The reload that follows replaces the adapter data with the filtered result
        // once parsing ends.
        for (ProposedMemberLight pre : allDataList) {
            if (pre.getId() == event.getTraineeId()) {
                pre.setTraineeTags(event.getTags());
                pre.setTagName(pre.getTagStr());
                break;
            }
        }

        adapter.updateData(allDataList);

        EventBus.getDefault().post(new RefreshSearchPreTraineeEvent());
        getList(false);
    }

    /**
     * Runs on each successful list response, before parsing. It turns each active criterion into
     * one chip label, in the order of the checks below. For example, noFollowXDays 7 plus a tag
     * name gives two chips. A consultant flag of 0 means no colour criterion.
     */
    public void initTag() {
        filterTags.clear();
        if (preTraineeFilter != null) {
            if (preTraineeFilter.isFilterRecordXDays()) {
                filterTags.add(preTraineeFilter.getRecordXDays() + "天内分配");
            }
            if (preTraineeFilter.isFilterAssignXDays()) {
                filterTags.add(preTraineeFilter.getAssignXDays() + "天内分配");
            }
            if (preTraineeFilter.isFilterNoProtectInXDays()) {
                filterTags.add(AppHelper.startBuilder("保护期剩余").append(preTraineeFilter.getNoProtectInXDays()).append("天内").toString());
            }
            if (preTraineeFilter.isFilterOverdueProtectXDays()) {
                filterTags.add(AppHelper.startBuilder("过保护期").append(preTraineeFilter.getOverdueProtectXDays()).append("天内").toString());
            }
            if (preTraineeFilter.isFilterNoFollowXDays()) {
                filterTags.add(preTraineeFilter.getNoFollowXDays() + "天以上未跟进");
            }
            if (preTraineeFilter.isFilterFollowXDays()) {
                filterTags.add(preTraineeFilter.getFollowXDays() + "天内跟进");
            }
            if (preTraineeFilter.getFilteredFollowupStatus() != null) {
                for (int i = 0; i < preTraineeFilter.getFilteredFollowupStatus().size(); i++) {
                    // Each stored status name is turned into the enum, and its toString becomes
                    // the label that deleteTag later searches for.
                    filterTags.add(ProposedMemberFollowupStatus.valueOf(preTraineeFilter.getFilteredFollowupStatus().get(i)).toString());
                }
            }

            if (preTraineeFilter.getConsultantFlag() != 0) {
                filterTags.add("标签颜色");
            }

            if (preTraineeFilter.getHasDeposit()) {
                filterTags.add("定金收取时间");
            }

            if (!TextUtils.isEmpty(preTraineeFilter.getTagName())) {
                filterTags.add(AppHelper.startBuilder("标签:").append(preTraineeFilter.getTagName()).toString());
            }
        }
        // A new adapter is set each time, so the chip row always mirrors filterTags.
        filterTagAdapter = new FilterTagAdapter(mActivity, mFlowLayout, filterTags);
        mFlowLayout.setAdapter(filterTagAdapter);
    }

    /**
     * Finds the criterion by substring matches against the fragments that initTag puts in its
     * labels, checked in this order. The record-days and assign-days labels share the same suffix,
     * so removing either chip clears both flags. Labels that match no fragment are treated as
     * follow-up statuses, and the first status whose label appears in the chip is removed from the
     * filter list. The filter is then saved, the chip dropped, the row rebuilt and the list
     * reloaded.
     */
    public void deleteTag(int position) {
        if (filterTags.get(position).contains("分配")) {
            preTraineeFilter.setFilterRecordXDays(false);
            preTraineeFilter.setFilterAssignXDays(false);
        } else if (filterTags.get(position).contains("保护期剩余")) {
            preTraineeFilter.setFilterNoProtectInXDays(false);
        } else if (filterTags.get(position).contains("过保护期")) {
            preTraineeFilter.setFilterOverdueProtectXDays(false);
        } else if (filterTags.get(position).contains("未跟进")) {
            preTraineeFilter.setFilterNoFollowXDays(false);
        } else if (filterTags.get(position).contains("内跟进")) {
            preTraineeFilter.setFilterFollowXDays(false);
        } else if (filterTags.get(position).contains("标签颜色")) {
            preTraineeFilter.setConsultantFlag(FlagColorEnum.Cancel.value());
        } else if (filterTags.get(position).contains("定金收取时间")) {
            preTraineeFilter.setHasDeposit(false);
        } else if (filterTags.get(position).contains("标签:")) {
            preTraineeFilter.setTagId(null);
            preTraineeFilter.setTagName(null);
        } else {
            if(preTraineeFilter.getFilteredFollowupStatus() != null) {
                for (int i = 0; i < preTraineeFilter.getFilteredFollowupStatus().size(); i++) {
                    if (filterTags.get(position).contains(ProposedMemberFollowupStatus.valueOf(preTraineeFilter.getFilteredFollowupStatus().get(i)).toString())) {
                        preTraineeFilter.getFilteredFollowupStatus().remove(i);
                        break;
                    }
                }
            }
        }

        PreferUtils.setFilterPreTrainee(AppContext.mCtx, JsonUtils.toJson(preTraineeFilter));
        // Removed only after the checks above, which read the label at this position.
        filterTags.remove(position);
        filterTagAdapter = new FilterTagAdapter(mActivity, mFlowLayout, filterTags);
        mFlowLayout.setAdapter(filterTagAdapter);

        getList(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emptyLayout:
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getList(false);
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_filter:
                FilterPreTraineeActivity.getInstance(mActivity);
                mActivity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                break;
            case R.id.tv_search:
                SearchPreTraineeActivity.getInstance(mActivity, clickType);
                mActivity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;
            case R.id.ll_sort_1: { // 近期分配
                // Opens a separate list screen with its own filter, a 3-day assignment window;
                // this fragment's filter is left unchanged.
                PreTraineeFilter filter = new PreTraineeFilter();
                filter.setFilterAssignXDays(true);
                filter.setAssignXDays(3);
                PreTraineeListActivity.getNewInstance(mActivity, filter);
                break;
            }
            case R.id.ll_sort_3: { // 近期未跟进
                // Same as above with a 7-day no-follow-up filter.
                PreTraineeFilter filter = new PreTraineeFilter();
                filter.setFilterNoFollowXDays(true);
                filter.setNoFollowXDays(7);
                PreTraineeListActivity.getNewInstance(mActivity, filter);
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the visibility flag from the base class while the fragment is paused.
        isVisible = false;
    }

    @Override
    public void onRefresh() {
        getList(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    /**
     * Turns the refresh spinner on and starts the summary and list requests side by side, so their
     * responses can come back in any order. On success the chips are rebuilt from the filter that
     * was sent and the JSON goes to ParseAsyncTask. On failure the spinner stops, the empty state
     * is updated and the server message is shown.
     */
    private void getList(boolean isLoadFilter) {
        mRefreshLayout.setRefreshing(true);

        getSummary();

        ServerApiManager.getInstance().getPreTraineeList(
                mActivity,
                preTraineeFilter,
                isLoadFilter,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The view may already be gone when the response arrives, so the layout is
                        // null-checked.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        initTag();
                        new ParseAsyncTask().execute(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        setEmptyLayout();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        KJLoger.debug("onFinishonFinishonFinishonFinishonFinishonFinish");
                    }
                });
    }

    /**
     * Uses a blank filter to fetch every member for the cache. When the response does not parse or
     * has no data, the old cache is kept rather than cleared.
     */
    private void getAllDataList() {
        PreTraineeFilter filter = new PreTraineeFilter();
        ServerApiManager.getInstance().getPreTraineeList(mActivity, filter, true, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                PreTraineeList traineeList = JsonUtils.object(t, PreTraineeList.class);
                if (traineeList != null && traineeList.getData() != null) {
                    allDataList.clear();
                    allDataList.addAll(traineeList.getData());
                }
            }
        });
    }

    /**
     * The progress dialog closes in onFinish for both success and failure. On success the row is
     * removed locally with no reload, and the total count is set again from the adapter's size.
     */
    private void deletePreTrainee(ProposedMemberLight ProposedMemberLight, int position) {
        showProgressDialog();
        ServerApiManager.getInstance().deletePreTrainee(mActivity, ProposedMemberLight.getId(),
                new HttpCallBack() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        ViewInject.toast(mActivity.getString(R.string.successful_delete));
                        removeData(ProposedMemberLight);
                        tv_total_number.setText(String.format(mActivity.getResources().getString(R.string.total_number_pretrainee), adapter.getDataSize()));
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }
                });
    }

    /**
     * Fills the recent-assignment and no-follow-up counters; the middle counter is not set here.
     */
    public void getSummary() {
        ServerApiManager.getInstance().getPreTraineeSummary(mActivity,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        traineeListSummary = JsonUtils.object(t, TraineeListSummary.class);

                        tv_hint_1_val.setText(traineeListSummary.getIncreaseCount() + "");
                        tv_hint_3_val.setText(traineeListSummary.getNotFollowedCount() + "");
                    }
                });
    }

    /**
     * Parses the list JSON off the main thread. doInBackground stores its result in the outer
     * preTraineeList field, and onPostExecute reads that field on the main thread.
     */
    public class ParseAsyncTask extends AsyncTask<String, Void, PreTraineeList> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public PreTraineeList doInBackground(String... params) {
            preTraineeList = JsonUtils.object(params[0], PreTraineeList.class);
            return preTraineeList;
        }

        @Override
        public void onPostExecute(PreTraineeList preTraineeList) {
            if (PreTraineeFragment2.this.preTraineeList != null && PreTraineeFragment2.this.preTraineeList.getData() != null) {
                adapter.updateData(PreTraineeFragment2.this.preTraineeList.getData());
                // Only an unfiltered response may replace the cache; with chips shown,
                // getAllDataList keeps it instead.
                if (filterTags.size() == 0) {
                    allDataList.clear();
                    allDataList.addAll(PreTraineeFragment2.this.preTraineeList.getData());
                }
            } else {
                // A null parse or missing data shows an empty list, so stale rows are cleared.
                adapter.updateData(new ArrayList<>());
            }

            setEmptyLayout();

            tv_total_number.setText(String.format(mActivity.getResources().getString(R.string.total_number_pretrainee), adapter.getDataSize()));
            // Posted after every parse, whether or not data came back.
            EventBus.getDefault().post(new RefreshSearchPreTraineeEvent());
        }
    }
}
