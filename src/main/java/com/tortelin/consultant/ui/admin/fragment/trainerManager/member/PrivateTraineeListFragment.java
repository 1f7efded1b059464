/*
 * Shows one tab of a paged member list for private or training courses, with a horizontal filter
 * bar, keyword search, pull-to-refresh, load-more and multi-select for batch trainer changes.
 * Arguments from getNewInstance set the mode flags; onCreateView binds views, registers with
 * EventBus, then runs initData and initWidget, which send the first member request and the trainer
 * request. getDataList pages through members using pageIndex and the shared searchCondition, while
 * traineeIds mirrors the rows ticked in the adapter. The batch buttons need a loaded trainer list
 * and a non-empty selection. Assign and add go through SelectTrainerActivity and return as an
 * AssignToTrainerEvent, whose handler reads operatorType to pick the request; a RefreshListEvent
 * swaps in a new search condition and reloads.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.member;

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
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberAdapter3;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.base.BaseAdminFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.FollowupTrainerInfo;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.domain.admin.trainerConsole.PrivateMemberList;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.PrivateCourseDepositSearch;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.AssignToTrainerEvent;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTrainerActivity;
import com.tortelin.consultant.ui.admin.v2.studio.trainee.FilterStudioMemberFollowTrainerActivity;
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
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：学员列表 fragment
 */
public class PrivateTraineeListFragment extends BaseAdminFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by AnnotateUtil.initBindView in onCreateView, so the bound views are null before
     * that; the network callbacks below check mSwipeRefreshLayout or edtSearch for null before
     * touching the UI.
     */
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(click = true, id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(click = true, id = R.id.iv_back)
    public ImageView ivBack;
    @BindView(click = true, id = R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(click = true, id = R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(id = R.id.tv_total)
    public TextView tvTotal;
    @BindView(click = true, id = R.id.ll_delete_or_add_trainer)
    public LinearLayout llDeleteOrAddTrainer;
    @BindView(id = R.id.tv_delete_or_add_trainer)
    public TextView tvDeleteOrAddTrainer;
    @BindView(click = true, id = R.id.ll_batch_remove_trainer)
    public LinearLayout llBatchRemoveTrainer;
    @BindView(click = true, id = R.id.ll_add_trainer)
    public LinearLayout llAddTrainer;
    @BindView(id = R.id.tv_add_trainer)
    public TextView tvAddTrainer;
    @BindView(id = R.id.v_line)
    public View vLine;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout llBottom;

    /**
     * Selects training-course mode instead of private-course mode: it changes the trainer filter
     * in getTrainers and the check-box permission and filter labels in initWidget, and it is sent
     * with each request.
     */
    public boolean isTrainingTrainer;

    /**
     * Packs the three flags into the arguments bundle under the keys initData reads back; a
     * fragment created without arguments keeps false, false and 0.
     */
    public static PrivateTraineeListFragment getNewInstance(boolean isTrainingTrainer, boolean isCourse, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTrainingTrainer", isTrainingTrainer);
        bundle.putBoolean("isCourse", isCourse);
        bundle.putInt("position", position);
        PrivateTraineeListFragment fragment = new PrivateTraineeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before initData because initData sets labels and visibility on them, and
        // initData runs before initWidget because the adapter, filters and requests depend on the
        // flags it reads from the arguments.
        View parentView = inflater.inflate(R.layout.activity_trainee_list_new, container, false);
        AnnotateUtil.initBindView(this, parentView);
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
        initData();
        initWidget();
        return parentView;
    }

    public PersonalMemberAdapter3 personalMemberAdapter;
    /**
     * Shared by reference: each FilterItem and each filter screen receives this same object, and
     * getDataList writes the keyword into it before every request; RefreshListEvent replaces it.
     */
    public PrivateCourseDepositSearch searchCondition = new PrivateCourseDepositSearch();
    /**
     * Backing list handed to the adapter across pages; a first-page success clears it, and every
     * success appends to it.
     */
    public List<PrivateMemberList> personalTrainees = new ArrayList<>();
    /**
     * Zero-based page of the next request: 0 means a fresh load, and each successful response
     * increments it, so a load-more asks for the following page.
     */
    public int pageIndex = 0;
    public boolean isCourse;
    /**
     * Index of this tab in PrivateTraineeListActivity; events are handled only when the activity's
     * currentItem equals it, and tabs 0 and 1 also change how trainers are handled below.
     */
    public int tabPosition;
    public PersonalMemberFilterAdapter memberFilterAdapter;
    public List<FilterItem> filterItems = new ArrayList<>();
    /**
     * Ids of the ticked rows, kept in step with the adapter's selected flags; its size drives the
     * bottom bar's visibility and the select-all counter.
     */
    public List<Long> traineeIds = new ArrayList<>();
    public DataInPage<PrivateMemberList> personalTraineeDataInPage; //学员
    /**
     * Cached trainer list, already narrowed by getTrainers to the current mode; it stays null
     * until the request succeeds, and the batch buttons refuse to act until then.
     */
    public DataInPage<Trainer> trainerDataInPage; //教练

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AssignToTrainerEvent event) {
        // Several tabs can be alive at once, so only personal-member events for the tab matching
        // the activity's current item are acted on. operatorType was set by the button that opened
        // SelectTrainerActivity, and it chooses between replacing and adding trainers.
        if (PrivateTraineeListActivity.currentItem == tabPosition && event.isPersonalMember) {
            if (operatorType == ASSIGN_TRAINER) {
                bulkAssignTrainer(event.getTrainerId(), event.getTrainerName(),
                        event.getTrainerType(), event.getCourseId(), event.getCourse().getCourseName());
            } else if (operatorType == ADD_TRAINER) {
                bulkAddFollowupTrainer(event.getTrainerId(), event.getTrainerName(),
                        event.getTrainerType(), event.getCourseId(),event.getCourse().getCourseName());
            }
        }
    }

    public void initData() {
        Utils.setWhiteTheme(_mActivity);
        // Without arguments the three fields keep their defaults: both flags false and tabPosition
        // 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isTrainingTrainer = bundle.getBoolean("isTrainingTrainer");
            isCourse = bundle.getBoolean("isCourse");
            tabPosition = bundle.getInt("position");
        }
        // Sets fixed text on the add and assign buttons and shows the batch-remove button together
        // with its divider line.
        tvDeleteOrAddTrainer.setText("增加跟进教练");
        tvAddTrainer.setText("分配跟进教练");
        vLine.setVisibility(View.VISIBLE);
        llBatchRemoveTrainer.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
    }

    public void initWidget() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary);
        // The second argument decides whether rows show check boxes: the fitness center's
        // assign-training-trainer permission in training mode, and its assign-trainer permission
        // otherwise. The data starts as null and is filled by setNewData in getDataList.
        personalMemberAdapter = new PersonalMemberAdapter3(null,
                isTrainingTrainer ? UserInfoManager.getInstance().getFitnessCenter().isAssignTrainingTrainer() : UserInfoManager.getInstance().getFitnessCenter().isAssignTrainer(),
                isCourse);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(personalMemberAdapter);
        personalMemberAdapter.setOnLoadMoreListener(this);
        personalMemberAdapter.setLoadMoreView(new SimpleLoadMoreView());
        personalMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                        // Toggles the tapped row and adds or removes its id, so traineeIds tracks
                        // the ticked rows. Example: with 10 loaded rows and 9 already ticked,
                        // ticking the last makes both sizes 10, and the select-all icon switches
                        // to checked; unticking any row switches it back.
                        personalMemberAdapter.getItem(position).setSelected(!personalMemberAdapter.getItem(position).isSelected());
                        if (personalMemberAdapter.getItem(position).isSelected()) {
                            traineeIds.add(personalMemberAdapter.getItem(position).getTraineeId());
                        } else {
                            traineeIds.remove(personalMemberAdapter.getItem(position).getTraineeId());
                        }
                        // The bottom batch bar shows only while at least one member is ticked.
                        if (traineeIds.size() == 0) {
                            llBottom.setVisibility(View.GONE);
                        } else {
                            llBottom.setVisibility(View.VISIBLE);
                        }
                        personalMemberAdapter.notifyItemChanged(position);
                        if (traineeIds.size() == personalMemberAdapter.getData().size()) {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        }
                        tvSelectAll.setText(AppHelper.startBuilder("全选(已选").append(traineeIds.size()).append("人)").toString());
                        break;
                    case R.id.v_trainee_detail:
                        // Opens the member's detail screen by trainee id and leaves the selection
                        // unchanged.
                        TraineeDetailActivity.getNewInstance(_mActivity, personalMemberAdapter.getItem(position).getTraineeId());
                        break;
                }
            }
        });

        // Builds the filter bar in a fixed order: status, then the course filter only when
        // isCourse is set, then trainer, agreement and member status, giving four or five chips.
        // Each chip holds searchCondition and a FilterParentType value that the click handler
        // passes on.
        filterItems.add(new FilterItem(isTrainingTrainer ? "培训状态" : FilterParentType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.toString(), searchCondition,
                FilterParentType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()));
        if (isCourse) {
            filterItems.add(new FilterItem(isTrainingTrainer ? "培训课程" : "私教课程", searchCondition,
                    FilterParentType.PRIVATE_TRAINEE_SORT_COURSE.value()));
        }
        filterItems.add(new FilterItem(FilterParentType.PRIVATE_TRAINEE_TRAINER.toString(), searchCondition,
                FilterParentType.PRIVATE_TRAINEE_TRAINER.value()));
        filterItems.add(new FilterItem(FilterParentType.PRIVATE_TRAINEE_AGREEMENT.toString(), searchCondition,
                FilterParentType.PRIVATE_TRAINEE_AGREEMENT.value()));
        filterItems.add(new FilterItem(FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.toString(), searchCondition,
                FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.value()));

        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);
        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // On tab 0 the trainer chip opens the follow-trainer filter screen. Every other
                // chip, and the trainer chip on other tabs, opens the deposit filter screen with
                // the mode flag. Both screens receive the current searchCondition.
                if (memberFilterAdapter.getItem(position).getFilterParentType() == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()
                        && tabPosition==0) {
                    FilterStudioMemberFollowTrainerActivity.getNewInstance(_mActivity, memberFilterAdapter.getItem(position).getFilterParentType()
                            , searchCondition);
                    return;
                }
                PrivateTraineeDepositFilterActivity.getNewInstance(_mActivity, memberFilterAdapter.getItem(position).
                        getFilterParentType(), isTrainingTrainer, searchCondition);
            }
        });
        // First member request, sent once the adapter and the filters exist.
        getDataList();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts the search or done IME action, or a hardware Enter on key down only, so
                // the key-up of the same press does not fire a second search. A double trigger is
                // dropped, and a search restarts at page 0 so the results replace the list instead
                // of being appended.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                                && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edtSearch, _mActivity);
                        pageIndex = 0;
                        getDataList();
                    }

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // The select-all controls appear only when the adapter was built with check boxes enabled.
        if (personalMemberAdapter.isShowCheck()) {
            tvSelectAll.setVisibility(View.VISIBLE);
            ivSelectAll.setVisibility(View.VISIBLE);
        }

        // Trainers load alongside the member list, so the batch buttons have a list to offer.
        getTrainers();
    }

    /**
     * Values for operatorType; the AssignToTrainerEvent handler maps ASSIGN_TRAINER to
     * bulkAssignTrainer and ADD_TRAINER to bulkAddFollowupTrainer.
     */
    public final int ASSIGN_TRAINER = 0;
    public final int ADD_TRAINER = 1;
    /**
     * Starts as ADD_TRAINER and is overwritten by each add or assign click before the trainer
     * picker opens.
     */
    public int operatorType = ADD_TRAINER;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_delete_or_add_trainer:
                // All three batch actions wait for the trainer list and need a non-empty
                // selection, and they show a toast otherwise.
                if (trainerDataInPage == null || trainerDataInPage.getData() == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
               if (traineeIds.size() == 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                // Stored before the picker opens, because the chosen trainer arrives later through
                // AssignToTrainerEvent and this value decides which request is sent. The last
                // argument tells the picker whether this is tab 0.
                operatorType = ADD_TRAINER;
                SelectTrainerActivity.getInstance(_mActivity, trainerDataInPage.getData(),
                        true, false, tabPosition == 0);
                break;

            case R.id.ll_add_trainer:
                if (trainerDataInPage == null || trainerDataInPage.getData() == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (traineeIds.size() == 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                // Opens the same picker as above, but the result will replace the members'
                // trainers instead of adding one.
                operatorType = ASSIGN_TRAINER;
                SelectTrainerActivity.getInstance(_mActivity, trainerDataInPage.getData(),
                        true, false, tabPosition == 0);
                break;
            case R.id.ll_batch_remove_trainer:
                if (trainerDataInPage == null || trainerDataInPage.getData() == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (traineeIds.size() == 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                // Removal asks for confirmation first; the request is sent only from the dialog's
                // finish callback.
                UIHelper.create().getHintDialog(_mActivity,
                        "确定移除会员的所有跟进教练？", new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        bulkRemoveTrainer4Trainees();
                    }
                });
                break;
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                // When every loaded row is already ticked, this clears the selection. Otherwise it
                // ticks all rows in the adapter and rebuilds traineeIds from the adapter's
                // selected ids, so the ids are not duplicated. The count shown is the number of
                // loaded rows, not the server total.
                if (traineeIds.size() == personalMemberAdapter.getData().size()) {
                    traineeIds.clear();
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                    tvSelectAll.setText("全选(已选"+0+"人)");
                    personalMemberAdapter.setSelectStatus(false);
                } else {
                    personalMemberAdapter.setSelectStatus(true);
                    traineeIds.clear();
                    traineeIds.addAll(personalMemberAdapter.getSelectTraineeIds());
                    ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                    tvSelectAll.setText(AppHelper.startBuilder("全选(已选").append(personalMemberAdapter.getData().size()).append("人)").toString());
                }
                // Uses the same rule as the per-row toggle: the bottom bar hides when the
                // selection is empty, as after clearing it or selecting all of an empty list.
                if (traineeIds.size() == 0) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Description：获取教练列表
     */
    public void getTrainers() {
        // Skips the request when a trainer list is already cached, so repeated calls cost nothing.
        if (trainerDataInPage != null && trainerDataInPage.getData() != null) {

            return;
        }
        // Fetches all trainers of the current center. A failure only shows the server message and
        // leaves the cache null, so the batch buttons keep asking the user to wait.
        AdminServerApiManager.getInstance().getAllTrainer(_mActivity, AppHelper.getCenterId2(), true, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The parsed page is kept, but its data is replaced by only the trainers of the
                // current mode: training-course trainers in training mode and personal-course
                // trainers otherwise.
                trainerDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                if (trainerDataInPage != null) {
                    List<Trainer> trainerList = new ArrayList<>();
                    for (Trainer trainer : trainerDataInPage.getData()) {
                        if (isTrainingTrainer) {
                            if (trainer.isTrainCourse()) {
                                trainerList.add(trainer);
                            }
                        } else {
                            if (trainer.isPersonalCourse()) {
                                trainerList.add(trainer);
                            }
                        }
                    }
                    trainerDataInPage.setData(trainerList);
                }
            }
        });
    }

    /**
     * Description：获取会员列表数据
     */
    public void getDataList() {

        // Only first-page loads put the empty layout into NETWORK_LOADING. Load-more requests leave it as
        // it is.
        if (pageIndex == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The current search text is copied into the shared condition on every call, load-more
        // included, so paging keeps the same keyword.
        searchCondition.setKeyWords(edtSearch.getText().toString());
        AdminServerApiManager.getInstance().getPersonalMembers(_mActivity, searchCondition, pageIndex,
                isTrainingTrainer, isCourse, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Returns without touching the UI when the swipe layout reference is null.
                        if (mSwipeRefreshLayout == null) {
                            return;
                        }
                        // Load-more stays enabled while the last parsed response reports more
                        // total pages than the condition's page number, and it is turned off when
                        // nothing was parsed. This step also stops the refresh spinner and lets
                        // setNoDataUI pick the empty state from the adapter's data.
                        if (personalTraineeDataInPage != null && personalTraineeDataInPage.getTotalPages() > searchCondition.getPageNum()) {
                            personalMemberAdapter.setEnableLoadMore(true);
                        } else {
                            personalMemberAdapter.setEnableLoadMore(false);
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        setNoDataUI(mEmptyLayout, "", "", (List) personalMemberAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Same guard as in onFinish: with no bound search field, the response is
                        // ignored.
                        if (edtSearch == null) {
                            return;
                        }
                        personalTraineeDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<PrivateMemberList>>() {
                        }.getType());
                        // Freshly loaded rows arrive unticked, so the select-all icon is reset on
                        // any response. A first page also drops the old rows and the whole
                        // selection and hides the bottom bar.
                        ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        if (pageIndex == 0) {
                            personalTrainees.clear();
                            traineeIds.clear();
                            tvSelectAll.setText("全选");
                            llBottom.setVisibility(View.GONE);
                        }
                        personalTrainees.addAll(personalTraineeDataInPage.getData());
                        // Example: a refresh sets pageIndex to 0, and the first success clears the
                        // list, appends page 0 and sets pageIndex to 1, so the next load-more
                        // requests page 1 and appends it.
                        pageIndex++;
                        personalMemberAdapter.setNewData(personalTrainees);
                        // The total shown comes from the server's count, not from the rows loaded
                        // so far.
                        tvTotal.setText(AppHelper.startBuilder("共")
                                .append(personalTraineeDataInPage.getTotalCount()).append("人").toString());
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current pageIndex, which already points past the last loaded page.
        getDataList();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes getDataList show the loading state and the success handler replace
        // the list and the selection.
        pageIndex = 0;
        getDataList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshListEvent event) {
        // Delivered on the main thread. Only the matching tab takes the new condition: it replaces
        // searchCondition, points every filter chip at the new object so later filter screens
        // start from it, redraws the chips and reloads from page 0.
        if (PrivateTraineeListActivity.currentItem == tabPosition) {
            pageIndex = 0;
            searchCondition = (PrivateCourseDepositSearch) event.getBaseSearchCondition();
            for (FilterItem filterItem : memberFilterAdapter.getData()) {
                filterItem.setSearch(searchCondition);
            }
            memberFilterAdapter.notifyDataSetChanged();
            getDataList();
        }
    }

    /**
     * Replaces the follow-up trainers of every selected member with the chosen one. On tab 1 the
     * trainer type and course name become null in both the request and the local row update, while
     * courseId is still sent.
     */
    public void bulkAssignTrainer(long trainerId, final String trainerName, final Integer trainerType, Long courseId, final String courseName) {
        showProgressDialog();
        final Integer newTrainerType;
        final String newCourseName;
        if (tabPosition == 1) {
            newTrainerType = null;
            newCourseName = null;
        } else {
            newTrainerType = trainerType;
            newCourseName = courseName;
        }
        AdminServerApiManager.getInstance().bulkAssignTrainer(_mActivity, trainerId, traineeIds,
                isTrainingTrainer,newTrainerType,courseId,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Returns early when isDetached() reports the fragment detached, before
                        // the dialog or views are touched.
                        if (isDetached()){
                            return;
                        }
                        dialogDismiss();
                        llBottom.setVisibility(View.GONE);
                        ViewInject.toast("分配成功");
                        // Resets the selection controls, then updates only the rows still flagged
                        // as selected, so the list shows the new assignment without a reload. Each
                        // of those rows loses its previous trainers and gets only the chosen name
                        // and a matching trainer info entry.
                        traineeIds.clear();
                        ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        tvSelectAll.setText("全选(已选"+0+"人)");
                        for (PrivateMemberList user : personalMemberAdapter.getData()) {
                            if (user.isSelected()) {
                                user.setSelected(false);
                                user.getTrainers().clear();
                                user.getTrainers().add(trainerName);
                                user.getTrainerList2().clear();
                                user.getTrainerList2().add(new FollowupTrainerInfo(trainerName,newTrainerType,newCourseName));
                            }
                        }
                        personalMemberAdapter.notifyDataSetChanged();
                        getTrainers();
                    }
                });
    }

    /**
     * Adds the chosen trainer to each selected member and keeps their existing trainers. On tab 1
     * the trainer type and course name become null, as in bulkAssignTrainer.
     */
    public void bulkAddFollowupTrainer(long trainerId, final String trainerName, final Integer trainerType, Long courseId, final String courseName) {
        showProgressDialog();
        final Integer newTrainerType;
        final String newCourseName;
        if (tabPosition == 1) {
            newTrainerType = null;
            newCourseName = null;
        } else {
            newTrainerType = trainerType;
            newCourseName = courseName;
        }
        AdminServerApiManager.getInstance().bulkAddFollowupTrainer(_mActivity, trainerId, traineeIds,
                isTrainingTrainer,newTrainerType,courseId,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (isDetached()){
                            return;
                        }
                        dialogDismiss();
                        llBottom.setVisibility(View.GONE);
                        ViewInject.toast("增加成功");
                        traineeIds.clear();
                        for (PrivateMemberList user : personalMemberAdapter.getData()) {
                            if (user.isSelected()) {
                                user.setSelected(false);
                               // A member that already lists this trainer's name is only unticked,
                               // so the name is not added twice; otherwise the name and a new
                               // trainer info entry are appended.
                               if (!user.getTrainers().contains(trainerName)) {
                                user.getTrainerList().add(new FollowupTrainerInfo(trainerName,newTrainerType,newCourseName));
                                user.getTrainers().add(trainerName);
                               }
                            }
                        }
                        personalMemberAdapter.notifyDataSetChanged();
                        getTrainers();
                    }
                });
    }

    /**
     * Sends the selected ids to remove all follow-up trainers from those members in the current
     * mode; onClick calls it only after the confirmation dialog.
     */
    public void bulkRemoveTrainer4Trainees() {
        showProgressDialog();
        AdminServerApiManager.getInstance().bulkRemoveTrainer4Trainees(_mActivity,
                 traineeIds, isTrainingTrainer,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (isDetached()){
                            return;
                        }
                        dialogDismiss();

                        llBottom.setVisibility(View.GONE);
                        ViewInject.toast("删除成功");
                        traineeIds.clear();
                        // Selected rows are unticked, and their trainer names and trainer info
                        // list are emptied locally to match the removal without a reload.
                        for (PrivateMemberList user : personalMemberAdapter.getData()) {
                            if (user.isSelected()) {
                                user.setSelected(false);
                                user.getTrainers().clear();
                                user.getTrainerList2().clear();
                            }
                        }
                        personalMemberAdapter.notifyDataSetChanged();
                        getTrainers();
                    }
                });
    }
}
