/*
 * Shows a paged, searchable and filterable list of proposed trainees, and lets the admin pick
 * several of them and assign or remove a follow-up trainer in bulk. onCreateView binds the views,
 * registers with EventBus, then runs initData and initWidget, which read the arguments, build the
 * filter chips and start both the first page load and the trainer list load. The shared
 * selectedTrainees list drives the bottom action bar, the select-all label and both bulk requests.
 * Filter changes and trainer choices made in other screens come back as EventBus events, and only
 * the instance whose position equals PrivateTraineeListActivity.currentItem acts on them.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.proposedMember;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.adapter.admin.trainerManage.ProposedMemberAdapter3;
import com.tortelin.consultant.base.BaseAdminFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.domain.admin.trainerConsole.FollowTrainer;
import com.tortelin.consultant.domain.admin.trainerConsole.LightProposedPersonalTrainee;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.TraineeSearchCondition;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.AssignToTrainerEvent;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTrainerActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.member.PrivateTraineeListActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is its own swipe-refresh, click and load-more listener, so pull-to-refresh, taps on
 * the bound views and end-of-list paging all arrive at this one object.
 */
public class ProposedMemberListFragment extends BaseAdminFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * These fields are bound from the inflated layout by AnnotateUtil.initBindView in
     * onCreateView, so none of them can be used before that call.
     */
    @BindView(id = R.id.iv_back, click = true)
    public ImageView ivBack;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(id = R.id.tv_total)
    public TextView tvTotal;
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.ll_delete_or_add_trainer, click = true)
    public LinearLayout llDeleteOrAddTrainer;
    @BindView(id = R.id.iv_delete_or_add)
    public ImageView ivDeleteOrAdd;
    @BindView(id = R.id.tv_delete_or_add_trainer)
    public TextView tvDeleteOrAddTrainer;
    @BindView(id = R.id.ll_add_trainer, click = true)
    public LinearLayout llAddTrainer;
    @BindView(id = R.id.tv_add_trainer)
    public TextView tvAddTrainer;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(click = true, id = R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(click = true, id = R.id.iv_select_all)
    public ImageView ivSelectAll;

    /**
     * Read from the arguments in initData and passed to every server call; getTrainers also uses
     * it to keep only trainers with the matching course flag.
     */
    public boolean isTrainingTrainer;
    /**
     * Chooses card-time or join-time as the first filter chip, drops the experience chip when
     * true, and decides how assignTrainer rewrites each row after success.
     */
    public boolean isShowCard;
    /**
     * The same object is handed to every FilterItem, so it is shared by reference. It is replaced
     * whole in onEvent(RefreshListEvent), and that handler must re-point each item to the new one.
     */
    public TraineeSearchCondition searchCondition = new TraineeSearchCondition();
    public ProposedMemberAdapter3 proposedMemberAdapter;
    /**
     * Holds the most recent page response; onFinish compares its total page count with pageIndex
     * to decide whether more pages may load.
     */
    public DataInPage<LightProposedPersonalTrainee> proposedPersonalTraineeDataInPage;
    /**
     * Stays null until getTrainers succeeds, then holds only the trainers that suit this list;
     * ll_add_trainer refuses to open the trainer picker while it is null.
     */
    public DataInPage<Trainer> trainerDataInPage;
    /**
     * Rows from every page loaded so far, kept across load-more calls and cleared only when page
     * zero succeeds; the adapter is given this list.
     */
    public List<LightProposedPersonalTrainee> proposedPersonalTrainees = new ArrayList<>();
    public List<FilterItem> filterItems = new ArrayList<>();
    public PersonalMemberFilterAdapter memberFilterAdapter;
    public List<Long> traineeIds;
    /**
     * Row objects the user has ticked. Each entry is also an adapter row whose selected flag is
     * set, and both bulk requests send this list.
     */
    public List<LightProposedPersonalTrainee> selectedTrainees = new ArrayList<>();
    /**
     * Index of the next page to request. Zero means a fresh load that replaces the list, and each
     * successful response raises it by one.
     */
    public int pageIndex = 0;
    /**
     * This fragment's tab index, compared with PrivateTraineeListActivity.currentItem so that only
     * the visible tab handles events.
     */
    public int position;

    /**
     * Stores the three values under the keys that initData reads back; a fragment made without
     * this factory keeps false, false and 0.
     */
    public static ProposedMemberListFragment getNewInstance(boolean isTraining, boolean isShowCard, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTrainingTrainer", isTraining);
        bundle.putBoolean("isShowCard", isShowCard);
        bundle.putInt("position", position);
        ProposedMemberListFragment proposedMemberListFragment = new ProposedMemberListFragment();
        proposedMemberListFragment.setArguments(bundle);
        return proposedMemberListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_trainee_list_new, container, false);
        // Binding has to come first, because initData and initWidget both touch the bound views at
        // once.
        AnnotateUtil.initBindView(this, view);
        // Matched by unregister in onDestroyView, so events are handled only while the view
        // exists.
        EventBus.getDefault().register(this);
        initData();
        initWidget();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void initData() {
        Utils.setWhiteTheme(_mActivity);
        Bundle bundle = getArguments();
        // Without arguments the flags stay false and position stays 0.
        if (bundle != null) {
            isTrainingTrainer = bundle.getBoolean("isTrainingTrainer");
            isShowCard = bundle.getBoolean("isShowCard");
            position = bundle.getInt("position");
        }
        ivBack.setVisibility(View.GONE);
        // Sets the bottom bar up as one remove-follow-up-trainer button and one
        // assign-follow-up-trainer button, and shows the select-all controls.
        ivDeleteOrAdd.setImageResource(R.mipmap.ic_delete_2_admin);
        tvDeleteOrAddTrainer.setText("移除跟进教练");
        tvAddTrainer.setText("分配跟进教练");
        tvSelectAll.setVisibility(View.VISIBLE);
        ivSelectAll.setVisibility(View.VISIBLE);
    }

    public void initWidget() {
        //刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Created with null data; rows arrive later through setNewData in getDataList.
        proposedMemberAdapter = new ProposedMemberAdapter3(null, isShowCard);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(proposedMemberAdapter);
        proposedMemberAdapter.setOnLoadMoreListener(this);
        proposedMemberAdapter.setLoadMoreView(new SimpleLoadMoreView());
        proposedMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.v_trainee_detail:
                        TraineeDetailActivity.getNewInstance(_mActivity, proposedMemberAdapter.getItem(position).getId());
                        break;
                    case R.id.iv_check:
                        // Flips the row's selected flag, then adds or removes that same row object
                        // in selectedTrainees. The bottom bar appears on any selection and hides
                        // only when the selection becomes empty.
                        proposedMemberAdapter.getItem(position).setSelected(!proposedMemberAdapter.getItem(position).isSelected());
                        if (proposedMemberAdapter.getItem(position).isSelected()) {
                            selectedTrainees.add(proposedMemberAdapter.getItem(position));
                            llBottom.setVisibility(View.VISIBLE);
                        } else {
                            selectedTrainees.remove(proposedMemberAdapter.getItem(position));
                            if (selectedTrainees.size() == 0) {
                                llBottom.setVisibility(View.GONE);
                            }
                        }
                        proposedMemberAdapter.notifyItemChanged(position);
                        // Compares against loaded rows only. With 20 rows loaded and all 20 ticked
                        // the icon shows checked, but once load-more brings the total to 40 it
                        // would not.
                        if (selectedTrainees.size() == proposedMemberAdapter.getData().size()) {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        }
                        // The label carries the current count, for example 3 ticked rows give the
                        // select-all text followed by 3.
                        tvSelectAll.setText(AppHelper.startBuilder("全选(已选")
                                .append(selectedTrainees.size())
                                .append("人)").toString());
                        break;

                }
            }
        });
        //设置筛选
        if (isShowCard) {
            // Card mode gives three chips (card time, follow-up, status); the other mode gives
            // four (join time, follow-up, experience, status). All of them share searchCondition.
            filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_CARD_TIME.toString(), searchCondition, FilterParentType.PROPOSED_PERSONAL_TRAINEE_CARD_TIME.value()));
        } else {
            filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.toString(), searchCondition, FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.value()));
        }
        filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_FOLLOWUP.toString(), searchCondition, FilterParentType.PROPOSED_PERSONAL_TRAINEE_FOLLOWUP.value()));
        if (!isShowCard) {
            filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_EXPERIENCE.toString(), searchCondition, FilterParentType.PROPOSED_PERSONAL_TRAINEE_EXPERIENCE.value()));
        }
        filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_STATUS.toString(), searchCondition, FilterParentType.PROPOSED_PERSONAL_TRAINEE_STATUS.value()));


        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);
        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the filter screen with the tapped chip's type and the current condition;
                // the new condition comes back through RefreshListEvent.
                ProposedMemberFilterActivity.getNewInstance(_mActivity, memberFilterAdapter.getItem(position).getFilterParentType(), isTrainingTrainer, searchCondition);
            }
        });

        // Both requests start together. getTrainers does nothing if the trainer list is already
        // loaded.
        getDataList();
        getTrainers();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the search or done action, or to an Enter key-down. It returns false,
                // so the editor still handles the action itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Repeated triggers in quick succession are ignored, so one search sends one
                    // request.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edtSearch, _mActivity);
                        // Resetting to page zero makes the keyword result replace the list rather
                        // than append to it; getDataList reads the keyword from the box itself.
                        pageIndex = 0;
                        llBottom.setVisibility(View.GONE);
                        getDataList();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                // Acts as a toggle over the loaded rows. If every row is already selected it
                // clears them all; otherwise it selects every row, so 5 of 20 ticked becomes 20 of
                // 20.
                if (selectedTrainees.size() == proposedMemberAdapter.getData().size()) {
                    selectedTrainees.clear();
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                    tvSelectAll.setText("全选(已选0人)");
                    proposedMemberAdapter.setSelectStatus(false);
                } else {
                    selectedTrainees.clear();
                    selectedTrainees.addAll(proposedMemberAdapter.getData());
                    ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                    tvSelectAll.setText(AppHelper.startBuilder("全选(已选").append(proposedMemberAdapter.getData().size()).append("人)").toString());
                    proposedMemberAdapter.setSelectStatus(true);
                }

                if (selectedTrainees.size() == 0) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.ll_delete_or_add_trainer:
                // Removal needs at least one selected trainee and a confirmation; removeTrainer
                // runs only when the dialog callback reports 1.
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                UIHelper.create().getHintDialog(_mActivity, "确定移除跟进教练？", null, new CallBack() {
                    @Override
                    public void finish(int arg) {
                        super.finish(arg);
                        if (arg == 1) {
                            removeTrainer();
                        }
                    }
                });
                break;
            case R.id.ll_add_trainer:
                // The trainer list must have loaded first. The filtered trainers go to the picker,
                // and the choice returns as an AssignToTrainerEvent handled below.
                if (trainerDataInPage == null || trainerDataInPage.getData() == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                SelectTrainerActivity.getInstance(_mActivity, trainerDataInPage.getData(), false);
                break;
        }
    }

    /**
     * 分配教练
     */
    public void assignTrainer(Long trainerId, final String trainerName) {
        // Sends the whole selection with the chosen trainer id; on failure the server message is
        // shown and the selection stays as it was.
        if (selectedTrainees != null && selectedTrainees.size() > 0) {
            AdminServerApiManager.getInstance().assignTrainer(_mActivity, selectedTrainees, trainerId, isTrainingTrainer, new HttpCallBack() {
                @Override
                public void onFailure(int errorCode, String message) {
                    super.onFailure(errorCode, message);
                    ViewInject.toast(message);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    llBottom.setVisibility(View.GONE);
                    ViewInject.toast("分配成功");
                    // Updates the rows locally instead of reloading. Card mode replaces the
                    // follow-up list with one entry holding the name and the current time;
                    // otherwise the trainer text becomes the name followed by today's date in
                    // yyyy-MM-dd form inside parentheses.
                    for (LightProposedPersonalTrainee trainee : selectedTrainees) {
                        if (isShowCard) {
                            trainee.getFollowupTrainerInfos().clear();
                            trainee.getFollowupTrainerInfos().add(new FollowTrainer());
                            trainee.getFollowupTrainerInfos().get(0).setTrainerName(trainerName);
                            trainee.getFollowupTrainerInfos().get(0).setJoinTs(System.currentTimeMillis());
                        } else {
                            trainee.setTrainerNames(trainerName + "(" + DateUtils.getNowTime("yyyy-MM-dd") + ")");
                        }
                        trainee.setSelected(false);
                    }
                    // Clearing the selection and resetting the select-all icon and label keeps
                    // them in step with the rows just unticked.
                    selectedTrainees.clear();
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                    tvSelectAll.setText("全选(已选0人)");
                    proposedMemberAdapter.notifyDataSetChanged();
                    // Returns at once because the trainer list is already cached, so normally no
                    // request is sent here.
                    getTrainers();
                }
            });

        } else {
            ViewInject.toast("请选择会员");
        }
    }

    /**
     * 移除教练
     */
    public void removeTrainer() {
        // Sends the whole selection; on failure the server message is shown and nothing changes
        // locally.
        if (selectedTrainees != null && selectedTrainees.size() > 0) {
            AdminServerApiManager.getInstance().bulkRemoveTrainer4Trainees(_mActivity, isTrainingTrainer, selectedTrainees, new HttpCallBack() {
                @Override
                public void onFailure(int errorCode, String message) {
                    super.onFailure(errorCode, message);
                    ViewInject.toast(message);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    llBottom.setVisibility(View.GONE);
                    ViewInject.toast("移除成功");
                    // Clears both the trainer-name text and the follow-up list so that either card
                    // layout shows no trainer, then unticks each row.
                    for (LightProposedPersonalTrainee trainee : selectedTrainees) {
                        trainee.setTrainerNames("");
                        trainee.getFollowupTrainerInfos().clear();
                        trainee.setSelected(false);
                    }
                    selectedTrainees.clear();
                    proposedMemberAdapter.notifyDataSetChanged();
                    getTrainers();
                }
            });

        } else {
            ViewInject.toast("请选择会员");
        }
    }

    /**
     * 获取教练列表
     */
    public void getTrainers() {
        // Keeps the first successful result, so the trainer list is fetched once for the life of
        // this fragment instance.
        if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
            return;
        }
        // Asks for every trainer of the center returned by AppHelper.getCenterId2; the fragment
        // does the filtering itself.
        AdminServerApiManager.getInstance().getAllTrainer(_mActivity, AppHelper.getCenterId2(), false, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                trainerDataInPage = (DataInPage<Trainer>) JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                // Keeps only trainers whose course flag fits this list (isTrainCourse when
                // isTrainingTrainer, isPersonalCourse otherwise) and puts that subset back into
                // the page object.
                if (trainerDataInPage != null) {
                    ArrayList<Trainer> trainers = new ArrayList<>();
                    for (Trainer trainer : trainerDataInPage.getData()) {
                        if (isTrainingTrainer) {
                            if (trainer.isTrainCourse()) {
                                trainers.add(trainer);
                            }
                        } else {
                            if (trainer.isPersonalCourse()) {
                                trainers.add(trainer);
                            }
                        }
                    }
                    trainerDataInPage.setData(trainers);
                }
            }
        });
    }

    /**
     * 获取数据列表
     */
    public void getDataList() {
        // The full-screen loading state is shown only for a fresh load; load-more relies on the
        // adapter's footer instead.
        if (pageIndex == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The keyword is read from the search box on every call, so load-more pages use whatever
        // text the box holds at that moment.
        searchCondition.setKeyword(edtSearch.getText().toString());

        AdminServerApiManager.getInstance().getProposedPersonalMembers(_mActivity, pageIndex, searchCondition, isTrainingTrainer, isShowCard, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ViewInject.toast(message);
                // Only a failed later page is reported to the adapter, so the footer can offer a
                // retry; a failed first page leaves the list unchanged.
                if (pageIndex > 0) {
                    proposedMemberAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips every view update when tvAddTrainer is null, which shows the views are not
                // bound.
                if (tvAddTrainer == null) {
                    return;
                }
                proposedPersonalTraineeDataInPage = (DataInPage<LightProposedPersonalTrainee>) JsonUtils.object(t, new TypeToken<DataInPage<LightProposedPersonalTrainee>>() {
                }.getType());
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                // A fresh load drops the old rows and the old selection and hides the bottom bar
                // before the new rows are added.
                if (pageIndex == 0) {
                    selectedTrainees.clear();
                    proposedPersonalTrainees.clear();
                    tvSelectAll.setText("全选");
                    llBottom.setVisibility(View.GONE);
                }
                proposedPersonalTrainees.addAll(proposedPersonalTraineeDataInPage.getData());
                // Raised only after the rows are added. A first success sets it to 1, so the next
                // load-more asks for page 1.
                pageIndex++;
                // The same accumulating list is passed each time, so the adapter always shows
                // every page loaded so far.
                proposedMemberAdapter.setNewData(proposedPersonalTrainees);
                tvTotal.setText(AppHelper.startBuilder("共").append(proposedPersonalTraineeDataInPage.getTotalCount()).append("人").toString());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                if (proposedPersonalTraineeDataInPage != null) {
                    // Load-more stays on while pages remain. With 3 total pages, pageIndex 2 after
                    // the second success keeps it on, and 3 after the third turns it off; a
                    // request that never parsed a page turns it off.
                    if (proposedPersonalTraineeDataInPage.getTotalPages() > pageIndex) {
                        proposedMemberAdapter.setEnableLoadMore(true);
                    } else {
                        proposedMemberAdapter.setEnableLoadMore(false);
                    }
                } else {
                    proposedMemberAdapter.setEnableLoadMore(false);
                }
                // Runs after success or failure, so the refresh spinner always stops and the empty
                // or no-data state matches the adapter's current rows.
                mSwipeRefreshLayout.setRefreshing(false);
                setNoDataUI(mEmptyLayout, "", "", proposedMemberAdapter.getData());
            }
        });

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page zero, keeping the current keyword and filters.
        pageIndex = 0;
        getDataList();
    }


    @Override
    public void onLoadMoreRequested() {
        // Requests the page pageIndex points to, which the last success already moved forward.
        getDataList();
    }

    @Subscribe
    public void onEvent(RefreshListEvent event) {
        // Tabs that are not current ignore the event, so a filter set on one tab does not reload
        // the others.
        if (PrivateTraineeListActivity.currentItem == position) {
            pageIndex = 0;
            // Each filter chip held the old condition object, so the loop points each one at the
            // new object before the chips are redrawn and the list reloads from page zero.
            searchCondition = (TraineeSearchCondition) event.getBaseSearchCondition();
            for (FilterItem item : memberFilterAdapter.getData()) {
                item.setTraineeSearchCondition(searchCondition);
            }
            memberFilterAdapter.notifyDataSetChanged();
            getDataList();
        }
    }

    @Subscribe
    public void onEvent(AssignToTrainerEvent event) {
        if (PrivateTraineeListActivity.currentItem == position) {
            // Only events without the personal-member flag are handled here; they assign the
            // chosen trainer to the current selection.
            if (!event.isPersonalMember) {
                assignTrainer(event.getTrainerId(), event.getTrainerName());
            }
        }
    }
}
