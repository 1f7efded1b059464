/*
 * Shows a studio's proposed trainees as a paged, searchable and filterable list, with multi-select
 * and bulk actions: set a tag on one member, assign trainers, or add trainers. getDataList fetches
 * page pageIndex using searchCondition and the search box text. Its success path appends rows to
 * trainees and advances pageIndex, and onFinish keeps load-more on while more pages remain.
 * Selection lives in selectedTrainees, and the bottom action bar is shown only while it is
 * non-empty. Other screens report back through EventBus events, which replace the filter, apply a
 * chosen tag, or start the trainer add or assign request, so registration in initData must stay
 * paired with the unregister in onDestroy.
 */
package com.tortelin.consultant.ui.admin.v2.studio.pretrainee;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tortelin.consultant.adapter.admin.studio.StudioProposedMemberAdapter;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.studio.StudioProposedMember;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.AddTagEvent;
import com.tortelin.consultant.event.admin.AssignToTrainerEvent;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.TagListActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTrainerActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudioProposedTraineeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(id = R.id.iv_back, click = true)
    public ImageView ivBack;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;

    @BindView(id = R.id.tv_total)
    public TextView tvTotal;
    @BindView(id = R.id.tv_select_all, click = true)
    public TextView tvSelectAll;
    @BindView(id = R.id.iv_select_all, click = true)
    public ImageView ivSelectAll;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(id = R.id.ll_set_trainer, click = true)
    public LinearLayout llSetTrainer;
    @BindView(id = R.id.ll_set_tag, click = true)
    public LinearLayout llSetTag;
    @BindView(id = R.id.ll_add_trainer, click = true)
    public LinearLayout llAddTrainer;

    /**
     * One condition object shared by every filter chip and passed to the filter screen, so filter
     * choices and list requests always read the same state; RefreshListEvent replaces it.
     */
    public AssignProposedMember searchCondition = new AssignProposedMember();
    public DataInPage<StudioProposedMember> dataInPage;
    public StudioProposedMemberAdapter proposedMemberAdapter;
    public PersonalMemberFilterAdapter memberFilterAdapter;//筛选项adapter
    public DataInPage<Trainer> trainerDataInPage;

    /**
     * Zero-based index of the next page to request. Resetting it to 0 makes the next successful
     * response replace the list instead of appending to it.
     */
    public int pageIndex = 0;//页码
    /**
     * Every row loaded so far across pages; this is the list handed to the adapter.
     */
    public List<StudioProposedMember> trainees = new ArrayList<>();
    public List<FilterItem> filterItems = new ArrayList<>();

    /**
     * The checked rows, drawn from the loaded rows; the bulk actions and the AddTagEvent handler
     * act on this list.
     */
    public List<StudioProposedMember> selectedTrainees = new ArrayList<>();
    /**
     * Starts this screen with an empty Bundle. The cast means the caller must be a BaseActivity.
     */
    public static void getNewInstance(Activity activity) {
        Bundle intent = new Bundle();
        ((BaseActivity) activity).showActivity(activity, StudioProposedTraineeListActivity.class, intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for the RefreshListEvent, AddTagEvent and AssignToTrainerEvent handlers below.
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        getIntent().getExtras();
        tvSelectAll.setVisibility(View.VISIBLE);
        ivSelectAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // The adapter starts with no rows; rows arrive through setNewData after each successful
        // page.
        proposedMemberAdapter = new StudioProposedMemberAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(proposedMemberAdapter);
        proposedMemberAdapter.setOnLoadMoreListener(this);
        proposedMemberAdapter.setLoadMoreView(new SimpleLoadMoreView());

        proposedMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.v_trainee_detail: {
                        TraineeDetailActivity.getNewInstance(aty, proposedMemberAdapter.getItem(position).getId());
                        break;
                    }
                    // Toggles the row's flag, then keeps selectedTrainees and the bottom bar in
                    // step. The bar appears on the first check and hides when the last check is
                    // removed.
                    case R.id.iv_check: {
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
                        // The select-all icon is checked only when every loaded row is checked,
                        // not every row on the server; for example, 20 of 20 loaded rows checked
                        // shows it checked even if the total is 45.
                        if (selectedTrainees.size() == proposedMemberAdapter.getData().size()) {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        }
                        // Shows the total and the selected count, both coloured, e.g. 共45人已选择20人
                        // for 45 matches and 20 checked.
                        tvTotal.setText(AppHelper.startSpan("共")
                                .append(dataInPage.getTotalCount() + "")
                                .setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2))
                                .append("人已选择")
                                .append(selectedTrainees.size() + "")
                                .setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2))
                                .append("人").create());
                        break;
                    }
                }
            }
        });

        // The order of these four adds matters because the chip click handler derives each chip's
        // filter type as the FOLLOWUP value plus the chip's position.
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_PROPOSED_SOURCE.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_PROPOSED_SOURCE.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_PROPOSED_TAG.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_PROPOSED_TAG.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value()));
        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);

        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the filter screen for the tapped chip with the shared condition; the
                // result comes back as a RefreshListEvent.
                FilterStudioProposedTraineeActivity.getNewInstance(aty, FilterParentType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP.value() + position, searchCondition);
            }
        });

        // Loads the first page and the trainer list in parallel; the trainer buttons refuse to
        // open until the trainer list has arrived.
        getDataList();
        getTrainers();
        edtSearch.setHint("搜索姓名 手机号");
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search or done action, or on an Enter key press (down
                // only, so one press does not search twice).
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edtSearch, aty);
                        // Restarting at page 0 makes the success path clear the list and the
                        // selection, which is why the bottom bar is hidden here.
                        pageIndex = 0;
                        llBottom.setVisibility(View.GONE);
                        getDataList();
                    }
                }
                // Returning false lets the default editor handling continue after the search
                // starts.
                return false;
            }
        });
    }

    /**
     * Serves first loads, refresh, search and load-more alike. Which one it acts as depends only
     * on pageIndex at call time.
     */
    public void getDataList() {
        if (pageIndex == 0) {
            // Only a fresh load shows the full-screen loading state; load-more relies on the
            // adapter's footer instead.
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The search box text is copied into the condition on every request, so later pages and
        // refreshes keep the current keyword even after a filter event replaces the condition.
        searchCondition.setKeyword(edtSearch.getText().toString());
        // Captured so the callback can tell whether pageIndex moved while the request was in
        // flight.
        final int requestedPage = pageIndex;
        AdminServerApiManager.getInstance().getStudioProposedMember(aty, searchCondition, pageIndex, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response can arrive after the activity starts closing, so views are left
                // untouched then. A response for a page that a newer load has superseded is
                // dropped as well.
                if (isFinishing() || requestedPage != pageIndex) {
                    return;
                }
                dataInPage = JsonUtils.object(t, new TypeToken<DataInPage<StudioProposedMember>>() {
                }.getType());
                // New rows arrive unchecked, so after any page not every loaded row can be
                // selected; the icon is reset to match.
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                // On page 0 the old rows and selection are dropped so the response replaces the
                // list. Later pages keep the selection and append.
                if (pageIndex == 0) {
                    selectedTrainees.clear();
                    trainees.clear();
                    tvSelectAll.setText("全选");
                }
                trainees.addAll(dataInPage.getData());
                // Advanced only on success, so a failed load-more retries the same page next time.
                pageIndex++;
                proposedMemberAdapter.setNewData(trainees);
                // Plain total first; the coloured selected-count label replaces it only when a
                // selection survives, which can happen only after a later page.
                tvTotal.setText(AppHelper.startBuilder("共").append(dataInPage.getTotalCount()).append("人").toString());
                if (selectedTrainees.size() > 0) {
                    tvTotal.setText(AppHelper.startSpan("共")
                            .append(dataInPage.getTotalCount() + "")
                            .setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2))
                            .append("人已选择")
                            .append(selectedTrainees.size() + "")
                            .setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2))
                            .append("人").create());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                // Load-more stays on while the server reports more pages than have been loaded.
                // With 3 total pages it is on after the 1st and 2nd successes (pageIndex 1 and 2)
                // and off after the 3rd (pageIndex 3). With no parsed page it stays off.
                if (dataInPage != null) {
                    if (dataInPage.getTotalPages() > pageIndex) {
                        proposedMemberAdapter.setEnableLoadMore(true);
                    } else {
                        proposedMemberAdapter.setEnableLoadMore(false);
                    }
                } else {
                    proposedMemberAdapter.setEnableLoadMore(false);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Shows the empty state when the adapter has no rows after the request ends.
                setNoDataUI(mEmptyLayout, "", "", proposedMemberAdapter.getData());
            }
        });
    }

    /**
     * 为所选会员添加私教
     */
    public void addTrainer(List<Long> trainerIds, final List<String> trainerNames) {
        // Sends the ids of all selected members with the chosen trainer ids. The two null
        // arguments are passed as they stand.
        ArrayList<Long> ids = new ArrayList<>();
        for (StudioProposedMember trainee : selectedTrainees) {
            ids.add(trainee.getId());
        }
        AdminServerApiManager.getInstance().studioAddTrainer(aty, ids, trainerIds, null, null, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The bar is hidden and the selection cleared only on success, so after a failure
                // the same members stay selected for a retry.
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("添加成功");
                // Names are merged locally into each member's comma-separated trainer string
                // instead of reloading. A name already in that list is not appended again.
                for (StudioProposedMember memberVo : selectedTrainees) {
                    for (String trainerName : trainerNames) {
                        // Example: trainersStr "Li;Wang" with names [Wang, Zhao] becomes
                        // "Li;Wang,Zhao". Wang is skipped because splitting on commas or
                        // semicolons finds it. An empty string simply takes the first name.
                        if (TextUtils.isEmpty(memberVo.getTrainersStr())) {
                            memberVo.setTrainersStr(trainerName);
                        } else if (!Arrays.asList(memberVo.getTrainersStr().split("[,;]")).contains(trainerName)) {
                            memberVo.setTrainersStr(memberVo.getTrainersStr() + "," + trainerName);
                        }
                    }
                    memberVo.setSelected(false);
                }
                selectedTrainees.clear();
                proposedMemberAdapter.notifyDataSetChanged();
                // Refetches trainers only when no trainer list is loaded yet; otherwise the guard
                // returns at once.
                getTrainers();
            }
        });
    }

    /**
     * 分配给私教
     */
    public void assignToTrainer(List<Long> trainerIds, final List<String> trainerNames) {
        // Same request shape as addTrainer but calls the assign endpoint, and on success replaces
        // each member's trainers instead of merging.
        ArrayList<Long> ids = new ArrayList<>();
        for (StudioProposedMember trainee : selectedTrainees) {
            ids.add(trainee.getId());
        }
        AdminServerApiManager.getInstance().studioAssignToTrainer(aty, ids, trainerIds, null, null, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("分配成功");
                for (StudioProposedMember memberVo : selectedTrainees) {
                    // Clearing first makes the result exactly the new names, de-duplicated. For
                    // example, names [Zhao, Zhao] over "Li,Wang" give "Zhao".
                    memberVo.setTrainersStr("");
                    for (String trainerName : trainerNames) {
                        if (TextUtils.isEmpty(memberVo.getTrainersStr())) {
                            memberVo.setTrainersStr(trainerName);
                        } else if (!Arrays.asList(memberVo.getTrainersStr().split("[,;]")).contains(trainerName)) {
                            memberVo.setTrainersStr(memberVo.getTrainersStr() + "," + trainerName);
                        }
                    }
                    memberVo.setSelected(false);
                }
                selectedTrainees.clear();
                proposedMemberAdapter.notifyDataSetChanged();
                getTrainers();
            }
        });
    }

    /**
     * 获取私教列表
     */
    public void getTrainers() {
        // Skips the request once a trainer list with data is held, so the list is fetched at most
        // once while it stays loaded.
        if (TrainerDataGuard.hasTrainerData(trainerDataInPage)) {
            return;
        }
        // Fetches the employee list for the centre id from AppHelper.getCenterId2 and keeps the
        // parsed page for the trainer picker.
        AdminServerApiManager.getInstance().getEmployeeList(aty, AppHelper.getCenterId2(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives while the screen is closing is ignored.
                if (isFinishing()) {
                    return;
                }
                trainerDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                if (trainerDataInPage != null) {
                    trainerDataInPage.setData(trainerDataInPage.getData());
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_select_all:
            case R.id.tv_select_all: {
                // Nothing to select before the first page has parsed.
                if (dataInPage == null) {
                    return;
                }
                // Acts as a toggle over loaded rows only. When every loaded row is already checked
                // it clears all checks, otherwise it checks them all. With zero rows loaded both
                // sizes are 0, so it takes the clearing branch.
                if (selectedTrainees.size() == proposedMemberAdapter.getData().size()) {
                    selectedTrainees.clear();
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                    tvTotal.setText(AppHelper.startBuilder("共").append(dataInPage.getTotalCount()).append("人").toString());
                    proposedMemberAdapter.setSelectStatus(false);
                } else {
                    selectedTrainees.clear();
                    selectedTrainees.addAll(proposedMemberAdapter.getData());
                    ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                    tvTotal.setText(AppHelper.startSpan("共").append(dataInPage.getTotalCount() + "")
                            .setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2))
                            .append("人已选择")
                            .append(selectedTrainees.size() + "")
                            .setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2))
                            .append("人").create());
                    proposedMemberAdapter.setSelectStatus(true);
                }
                // The bar follows the resulting count, so it hides after clearing and shows after
                // selecting a non-empty list.
                if (selectedTrainees.size() == 0) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.ll_set_tag: {
                // Tagging works on exactly one member: more than one and none are both refused
                // before the tag screen opens.
                if (selectedTrainees.size() > 1) {
                    ViewInject.toast("不支持批量设置标签");
                    return;
                }
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                // Passes the member's current tag name so the tag screen can start from it. The
                // choice returns as an AddTagEvent, which writes to selectedTrainees.get(0), so
                // the selection must still be that member then.
                TagListActivity.getNewInstance(aty, CenterTagType.PROPOSED_MEMBER.value(), selectedTrainees.get(0).getId(), selectedTrainees.get(0).getTagName());
                break;
            }
            case R.id.ll_set_trainer: {
                // The picker needs the loaded trainer list, so the user is asked to wait until
                // getTrainers has filled it.
                if (!TrainerDataGuard.hasTrainerData(trainerDataInPage)) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                // Opens the trainer picker in assign mode. The reply arrives as an
                // AssignToTrainerEvent, whose isAddTrainer flag picks addTrainer or
                // assignToTrainer.
                SelectTrainerActivity.getInstance(aty, trainerDataInPage.getData(), false, false, false, false);
                break;
            }
            case R.id.ll_add_trainer: {
                if (!TrainerDataGuard.hasTrainerData(trainerDataInPage)) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                // Same picker as the set-trainer button except for the fourth flag, which is true
                // here.
                SelectTrainerActivity.getInstance(aty, trainerDataInPage.getData(), false, true, false, false);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_studio_trainee_list);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 0, so the response replaces the rows and clears the
        // selection.
        pageIndex = 0;
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex has already advanced past the last loaded page, so this requests the next one.
        getDataList();
    }

    @Subscribe
    public void onEvent(RefreshListEvent event) {
        pageIndex = 0;
        // Takes over the condition built by the filter screen and points every chip at it, so
        // chips and requests keep sharing one object.
        searchCondition = (AssignProposedMember) event.getBaseSearchCondition();
        for (FilterItem item : memberFilterAdapter.getData()) {
            item.setAssignProposedMember(searchCondition);
        }
        memberFilterAdapter.notifyDataSetChanged();
        getDataList();
    }

    @Subscribe
    public void onEvent(AddTagEvent event) {
        // Applies the tag picked on the tag screen to the single selected member, then clears the
        // selection and hides the bar without reloading the list.
        selectedTrainees.get(0).setTagName(event.getTagName());
        selectedTrainees.get(0).setTagId(event.getTagId());
        selectedTrainees.get(0).setSelected(false);
        selectedTrainees.clear();
        proposedMemberAdapter.notifyDataSetChanged();
        llBottom.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(AssignToTrainerEvent event) {
        // The picker's reply decides the action: adding keeps existing trainers, assigning
        // replaces them.
        if (event.isAddTrainer()) {
            addTrainer(event.getTrainerIds(), event.getTrainerNames());
        } else {
            assignToTrainer(event.getTrainerIds(), event.getTrainerNames());
        }
    }
}
