/*
 * Admin screen that lists proposed trainees and lets a user search them, open a filter screen,
 * select several and assign or remove a follow-up trainer in bulk. initData reads the
 * training/personal flag and registers for EventBus events, and initWidget wires the two lists and
 * the search box before calling getDataList and getTrainers. The trainer list is fetched once,
 * filtered by the flag and kept for the picker. Ticked rows are collected in selectedTrainees,
 * which drives the bottom action bar. A RefreshListEvent from the filter screen replaces the
 * shared search condition and reloads. The registration in initData must be matched by the
 * unregister in onDestroy.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.proposedMember;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.adapter.admin.trainerManage.ProposedMemberAdapter2;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.domain.admin.trainerConsole.LightProposedPersonalTrainee;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.TraineeSearchCondition;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.AssignToTrainerEvent;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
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
 * Swipe-to-refresh and the adapter's load-more callback both end up in getDataList; only refresh
 * resets the page first.
 */
public class ProposedMemberListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;  //過濾
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView; //列表
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;
    /**
     * Page zero means a fresh load: getDataList shows the full-screen loading state only then.
     * Refresh, search and RefreshListEvent set it back to zero.
     */
    public int pageIndex;

    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch; //搜尋的輸入框
    @BindView(id = R.id.tv_total)
    public TextView tvTotal;   //共有幾人
    @BindView(id = R.id.iv_delete_or_add)
    public ImageView ivDeleteOrAdd;
    @BindView(id = R.id.tv_delete_or_add_trainer)
    public TextView tvDeleteOrAddTrainer;
    @BindView(id = R.id.iv_back,click = true)
    public ImageView ivBack;
    @BindView(id = R.id.ll_add_trainer,click = true)
    public LinearLayout llAddTrainer;
    @BindView(id = R.id.ll_delete_or_add_trainer,click = true)
    public LinearLayout llDeleteOrAddTrainer;
    @BindView(id = R.id.tv_add_trainer)
    public TextView tvAddTrainer;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout llBottom;
    public PersonalMemberFilterAdapter memberFilterAdapter;
    /**
     * One instance is handed to all four filter items, so they read the same condition;
     * onEvent(RefreshListEvent) swaps it and re-points every item.
     */
    public TraineeSearchCondition searchCondition = new TraineeSearchCondition();
    public DataInPage<LightProposedPersonalTrainee> proposedPersonalTraineeDataInPage;
    public List<LightProposedPersonalTrainee> proposedPersonalTrainees = new ArrayList<>();
    public List<FilterItem> filterItems=new ArrayList<>();
    public ProposedMemberAdapter2 proposedMemberAdapter;
    /**
     * Holds the same objects as the adapter rows, so changing a trainee here changes its row once
     * the adapter is notified.
     */
    public List<LightProposedPersonalTrainee> selectedTrainees = new ArrayList<>();
    /**
     * Stays false when the extra is absent; it picks which trainers are kept and is passed to the
     * assign, remove and filter calls.
     */
    public boolean isTrainingTrainer;
    public List<Long> traineeIds;
    /**
     * Null until the first successful trainer fetch; afterwards it holds only the trainers that
     * pass the course filter.
     */
    public DataInPage<Trainer> trainerDataInPage;


    /**
     * The flag travels under the "isTrainingTrainer" key that initData reads back; the cast means
     * the caller must be a BaseActivity.
     */
    public static void getNewInstance(Activity aty,boolean isTrainingTrainer) {
        Bundle b = AppHelper.bundleWithBoolean("isTrainingTrainer",isTrainingTrainer);
        ((BaseActivity) aty).showActivity(aty, ProposedMemberListActivity.class, b);
    }
    @Override
    public void initData() {
        super.initData();
        // Static state shared with PrivateTraineeListActivity, reset here on entry and again in
        // onDestroy.
        PrivateTraineeListActivity.currentItem = 0;
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getBoolean returns false for a missing key, so a launch without the extra
            // shows personal-course trainers.
            isTrainingTrainer = bundle.getBoolean("isTrainingTrainer");
        }
        ivDeleteOrAdd.setImageResource(R.mipmap.ic_delete_2_admin);
        tvDeleteOrAddTrainer.setText("移除跟进教练");
        tvAddTrainer.setText("分配跟进教练");

    }

    @Override
    public void initWidget() {
        super.initWidget();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Starts with no rows; items are added to the adapter later, not passed in here.
        proposedMemberAdapter = new ProposedMemberAdapter2(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(proposedMemberAdapter);
        // Load-more requests route to onLoadMoreRequested, which calls getDataList without
        // touching pageIndex.
        proposedMemberAdapter.setOnLoadMoreListener(this);
        proposedMemberAdapter.setLoadMoreView(new SimpleLoadMoreView());
        proposedMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                        // Flips the row's own selected flag first; the branch below reads the new
                        // value to decide whether to add or remove.
                        proposedMemberAdapter.getItem(position).setSelected(!proposedMemberAdapter.getItem(position).isSelected());
                        if(proposedMemberAdapter.getItem(position).isSelected()){
                            selectedTrainees.add(proposedMemberAdapter.getItem(position));
                            llBottom.setVisibility(View.VISIBLE);

                        }else{
                            // List.remove(Object) matches by equals, removing the first equal
                            // entry; the bar hides only when the last selection is gone.
                            selectedTrainees.remove(proposedMemberAdapter.getItem(position));
                            if(selectedTrainees.size()==0){
                                llBottom.setVisibility(View.GONE);
                            }
                        }
                        proposedMemberAdapter.notifyItemChanged(position);
                        break;
                    case R.id.v_trainee_detail:
                        TraineeDetailActivity.getNewInstance(aty, proposedMemberAdapter.getItem(position).getId());
                        break;

                }
            }
        });
        // The order of these four adds matters: the click handler below derives each filter type
        // from the row position.
        filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.toString(),searchCondition,FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.value()));
        filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_FOLLOWUP.toString(),searchCondition,FilterParentType.PROPOSED_PERSONAL_TRAINEE_FOLLOWUP.value()));
        filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_EXPERIENCE.toString(),searchCondition,FilterParentType.PROPOSED_PERSONAL_TRAINEE_EXPERIENCE.value()));
        filterItems.add(new FilterItem(FilterParentType.PROPOSED_PERSONAL_TRAINEE_STATUS.toString(),searchCondition,FilterParentType.PROPOSED_PERSONAL_TRAINEE_STATUS.value()));
        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);
        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 sends PROPOSED_PERSONAL_TRAINEE_JOIN_TIME's value, position 2 sends
                // that value plus 2, and so on; the current flag and shared condition go along.
                ProposedMemberFilterActivity.getNewInstance(aty,FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.value()+position,isTrainingTrainer,searchCondition);
            }
        });

        // Both start at once: the list load and the trainer fetch for the picker do not wait for
        // each other.
        getDataList();
        getTrainers();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the search or done IME action, or on an Enter key-down event; event can
                // be null for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    // Skips a second trigger that NoDoubleClickUtils reports as a double click, so
                    // the list does not reload twice.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edtSearch, aty);
                        pageIndex = 0;
                        llBottom.setVisibility(View.GONE);
                        getDataList();
                    }
                }
                // Returns false so the event is not marked consumed and default editor handling
                // still runs.
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PrivateTraineeListActivity.currentItem = 0;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshListEvent event) {
        pageIndex = 0;
        // The cast assumes the event carries a TraineeSearchCondition; any other type throws
        // ClassCastException here.
        searchCondition = (TraineeSearchCondition) event.getBaseSearchCondition();
        // Each filter chip keeps its own reference, so every one must be pointed at the new
        // condition before redrawing.
        for(FilterItem item : memberFilterAdapter.getData()){
            item.setTraineeSearchCondition(searchCondition);
        }
        memberFilterAdapter.notifyDataSetChanged();
        getDataList();

    }

    @Subscribe
    public void onEvent(AssignToTrainerEvent event) {
        // Events with isPersonalMember set return here and cause no request from this screen.
        if(event.isPersonalMember){
            return;
        }
        assignTrainer(event.getTrainerId(),event.getTrainerName());
    }

    public void getDataList() {
        // Only a first-page load covers the list with the loading state; later pages keep the
        // current rows visible.
        if (pageIndex == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The keyword comes from the search box on every call, so refresh and load-more also apply
        // whatever text is typed.
        searchCondition.setKeyword(edtSearch.getText().toString());
    }

    @Override
    public void onLoadMoreRequested() {
        getDataList();
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        getDataList();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_list_new);
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ll_delete_or_add_trainer:
                // Both bottom actions need at least one ticked trainee; the check runs before any
                // dialog or screen opens.
                if(selectedTrainees.size()<=0){
                    ViewInject.toast("请选择会员");
                    return;
                }
                UIHelper.create().getHintDialog(aty, "确定移除跟进教练？", null, new CallBack() {
                    @Override
                    public void finish(int value) {
                        super.finish(value);
                        // Only a callback value of 1 goes on to removeTrainer; any other value
                        // leaves the selection as it is.
                        if(value==1){
                            removeTrainer();
                        }
                    }
                });

                break;
            case R.id.ll_add_trainer:
                // The picker needs the fetched trainer list; until getTrainers succeeds the user
                // only gets a wait toast.
                if(trainerDataInPage==null||trainerDataInPage.getData()==null){
                    ViewInject.toast("请稍候");
                    return;
                }
                if(selectedTrainees.size()<=0){
                    ViewInject.toast("请选择会员");
                    return;
                }
                // Opening the picker does not assign anything; assignTrainer runs from
                // onEvent(AssignToTrainerEvent).
                SelectTrainerActivity.getInstance(aty,trainerDataInPage.getData(),false);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void getTrainers() {
        // Once a list is held, later calls, including those after assign and remove succeed,
        // return without a request.
        if(trainerDataInPage!=null&&trainerDataInPage.getData()!=null){
            return;
        }
        AdminServerApiManager.getInstance().getAllTrainer(aty, AppHelper.getCenterId2(),false, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String errorMsg) {
                super.onFailure(errorNo, errorMsg);
                ViewInject.toast(errorMsg);

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If parsing yields null or no data, the field stays unusable and the next call to
                // getTrainers fetches again.
                trainerDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());

                if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
                    // keep only trainers that teach the course type shown on this screen
                    ArrayList<Trainer> filteredTrainer = new ArrayList<>();
                    for(Trainer trainer : trainerDataInPage.getData()){
                        // Training screens keep trainers with isTrainCourse, personal screens
                        // those with isPersonalCourse; a trainer with both appears in each.
                        if(isTrainingTrainer){
                            if(trainer.isTrainCourse()){
                                filteredTrainer.add(trainer);
                            }
                        }else{
                            if(trainer.isPersonalCourse()){
                                filteredTrainer.add(trainer);
                            }
                        }

                    }
                    trainerDataInPage.setData(filteredTrainer);

                }

            }
        });

    }
    public void assignTrainer(Long trainerId,String trainerName){
        // Guards against an assign event arriving with nothing ticked; the same toast as the click
        // checks is shown.
        if(selectedTrainees!=null&&selectedTrainees.size()>0){
            AdminServerApiManager.getInstance().assignTrainer(aty, selectedTrainees, trainerId,isTrainingTrainer, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String errorMsg) {
                    super.onFailure(errorNo, errorMsg);
                    ViewInject.toast(errorMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    llBottom.setVisibility(View.GONE);
                    ViewInject.toast("分配成功");
                    // The loop reads selectedTrainees when the response arrives, so it updates
                    // whatever is selected at that moment.
                    for(LightProposedPersonalTrainee trainee : selectedTrainees){
                        // Rows are updated locally instead of reloading: the name is followed by
                        // today's date in yyyy-MM-dd form in parentheses.
                        trainee.setTrainerNames(trainerName+"(" + DateUtils.getNowTime("yyyy-MM-dd")+")");
                        trainee.setSelected(false);
                    }
                    selectedTrainees.clear();
                    proposedMemberAdapter.notifyDataSetChanged();
                    getTrainers();
                }
            });
        }else{
            ViewInject.toast("请选择会员");
        }


    }

    /**
     * Mirrors assignTrainer: it sends the whole selection with the training flag and updates rows
     * locally on success.
     */
    public void removeTrainer(){
        if(selectedTrainees!=null&&selectedTrainees.size()>0){
            AdminServerApiManager.getInstance().bulkRemoveTrainer4Trainees(aty, isTrainingTrainer,selectedTrainees, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String errorMsg) {
                    super.onFailure(errorNo, errorMsg);
                    ViewInject.toast(errorMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    llBottom.setVisibility(View.GONE);
                    ViewInject.toast("移除成功");
                    for(LightProposedPersonalTrainee trainee : selectedTrainees){
                        // An empty string clears the trainer shown on each affected row;
                        // deselecting and clearing keeps the bottom bar state in step.
                        trainee.setTrainerNames("");
                        trainee.setSelected(false);
                    }
                    selectedTrainees.clear();
                    proposedMemberAdapter.notifyDataSetChanged();
                    getTrainers();
                }
            });
        }else{
            ViewInject.toast("请选择会员");
        }

    }


}
