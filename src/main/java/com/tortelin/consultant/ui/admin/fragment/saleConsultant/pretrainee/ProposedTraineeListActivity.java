/*
 * Shows a paged, searchable and filterable list of proposed trainees that can be selected one by
 * one or all at once, then assigned to a sales consultant, given a tag or given extra protection
 * days. getDataList loads pages into trainees, which the adapter shows, and pageIndex tracks how
 * many pages have loaded. The selection lives both in each item's selected flag and in
 * selectedTrainees, which the bottom action bar and the select-all control read. EventBus events
 * registered in initData bring back filter changes, tag choices and consultant choices, and each
 * one updates the selection or reloads the list.
 */
package com.tortelin.consultant.ui.admin.fragment.saleConsultant.pretrainee;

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
import com.tortelin.consultant.adapter.admin.consultantManage.ProposedTraineeAdapter;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.SaleConsultant;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.consultantConsole.ProposedMemberForAssign;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.AddTagEvent;
import com.tortelin.consultant.event.admin.AssignToConsultantEvent;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.SelectSaleConsultantActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.TagListActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.trainee.FilterTraineeActivity2;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 待开发会员列表
 */

public class ProposedTraineeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Fields marked with BindView are bound to the views with these ids; when click is true, taps
     * arrive in widgetClick.
     */
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(id = R.id.iv_select_all, click = true)
    public ImageView ivSelectAll;
    @BindView(id = R.id.tv_select_all, click = true)
    public TextView tvSelectAll;
    @BindView(id = R.id.tv_total)
    public TextView tvTotal;

    /**
     * Adapter whose data list is the same list object as trainees, which is handed over on every
     * setNewData call.
     */
    public ProposedTraineeAdapter proposedMemberAdapter;
    /**
     * Last page response that parsed; onFinish reads its total page count to decide whether more
     * pages can load.
     */
    public DataInPage<ProposedMemberForAssign> dataInPage;
    /**
     * Shared query object: every FilterItem holds this same instance, and a RefreshListEvent
     * replaces it.
     */
    public AssignProposedMember searchCondition = new AssignProposedMember();
    public List<ProposedMemberForAssign> trainees = new ArrayList<>();
    public PersonalMemberFilterAdapter memberFilterAdapter;
    public List<FilterItem> filterItems = new ArrayList<>();
    /**
     * Count of pages loaded so far, which is also the next page to request; zero means the next
     * load replaces the list instead of adding to it.
     */
    public int pageIndex;
    /**
     * Holds the same objects as the adapter, so changing an entry here also changes the row shown.
     */
    public List<ProposedMemberForAssign> selectedTrainees = new ArrayList<>();

    @BindView(id = R.id.tv_set_consultant_label)
    public TextView tvSetConsultantLabel;
    @BindView(id = R.id.ll_set_consultant, click = true)
    public LinearLayout llSetConsultant;
    @BindView(id = R.id.ll_set_tag, click = true)
    public LinearLayout llSetTag;
    @BindView(id = R.id.ll_add_protect_day, click = true)
    public LinearLayout llAddProtectDay;
    @BindView(id = R.id.iv_back, click = true)
    public ImageView ivBack;
    /**
     * Consultant list cached after its first successful fetch; the set-consultant button will not
     * proceed until it is present.
     */
    public DataInPage<SaleConsultant> saleConsultantDataInPage;
    /**
     * Intent extra key; when true, the screen switches to training-class mode, which changes
     * labels, query fields and the tag type.
     */
    public static final String EXTRA_TRAINING_CLASS = "trainingClass";
    public boolean trainingClass;


    public static void getNewInstance(Activity activity) {
        getNewInstance(activity, false);
    }

    /**
     * Casts the caller to BaseActivity to use its showActivity helper, so callers must be
     * BaseActivity subclasses.
     */
    public static void getNewInstance(Activity activity, boolean trainingClass) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_TRAINING_CLASS, trainingClass);
        ((BaseActivity) activity).showActivity(activity, ProposedTraineeListActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_consultant_trainee_list);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration here pairs with the unregister in onDestroy; the Subscribe handlers below
        // only fire in between.
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            trainingClass = bundle.getBoolean(EXTRA_TRAINING_CLASS, false);
        }
        if (trainingClass) {
            tvSetConsultantLabel.setText("分配跟进人");
        }
        // Stores true or null, never false, so the training-class condition is only set in
        // training mode.
        searchCondition.setTrainingClass(trainingClass ? true : null);
        tvSelectAll.setVisibility(View.VISIBLE);
        ivSelectAll.setVisibility(View.VISIBLE);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Starts with null data; getDataList supplies rows later through setNewData.
        proposedMemberAdapter = new ProposedTraineeAdapter(null, trainingClass);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(proposedMemberAdapter);
        proposedMemberAdapter.setOnLoadMoreListener(this);
        proposedMemberAdapter.setLoadMoreView(new SimpleLoadMoreView());
        proposedMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                        // Flips the row's flag, then keeps selectedTrainees in step: added when
                        // selected, removed when cleared, and the bottom bar is hidden once
                        // nothing is left.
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
                        // Shows select-all as checked only when every loaded row is selected, for
                        // example 20 of 20; unloaded pages do not count.
                        if (selectedTrainees.size() == proposedMemberAdapter.getData().size()) {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        }
                        tvSelectAll.setText("全选(已选" + selectedTrainees.size() + "人)");

                        break;

                    case R.id.v_trainee_detail:
                        //跳转详情页
                        TraineeDetailActivity.getNewInstance(aty, proposedMemberAdapter.getItem(position).getId());
                        break;
                }
            }
        });
        // The three filters are added in a fixed order, since the click handler below works out
        // each filter's type from its position.
        filterItems.add(new FilterItem(trainingClass ? "跟进人" : FilterParentType.CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT.toString(), searchCondition, FilterParentType.CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT.value()));
        filterItems.add(new FilterItem(FilterParentType.CONSULTANT_PROPOSED_TRAINEE_FOLLOWUP.toString(), searchCondition, FilterParentType.CONSULTANT_PROPOSED_TRAINEE_FOLLOWUP.value()));
        filterItems.add(new FilterItem(FilterParentType.CONSULTANT_PROPOSED_TRAINEE_TAG.toString(), searchCondition, FilterParentType.CONSULTANT_PROPOSED_TRAINEE_TAG.value()));

        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);
        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the first filter's value plus the tapped position, so positions 0, 1 and
                // 2 become that value plus 0, 1 and 2.
                FilterTraineeActivity2.getNewInstance(aty, FilterParentType.CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT.value() + position, searchCondition);
            }
        });

        getDataList();
        getConsultantList();


        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Accepts the keyboard search or done action, or a hardware Enter key-down; every
                // path returns false, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return false;
                    }
                    //隐藏软键盘
                    Utils.hiddenSoftInput(edtSearch, aty);
                    // A new keyword starts again from page zero, which also clears the selection
                    // when the response arrives.
                    pageIndex = 0;
                    llBottom.setVisibility(View.GONE);
                    getDataList();
                }
                return false;
            }
        });

    }


    @Subscribe
    public void onEvent(AddTagEvent event) {
        // Uses the first entry only, because the tag button opens the tag screen only when exactly
        // one trainee is selected, so that entry is the one being tagged.
        selectedTrainees.get(0).setTag(event.getTagName());
        selectedTrainees.get(0).setTagId(event.getTagId());
        for (ProposedMemberForAssign assign : selectedTrainees) {
            assign.setSelected(false);
        }
        selectedTrainees.clear();
        tvSelectAll.setText("全选(已选0人)");
        llBottom.setVisibility(View.GONE);
        // A full refresh redraws the rows whose selected flag was just cleared.
        proposedMemberAdapter.notifyDataSetChanged();
    }

    /**
     * Sends every selected trainee with the chosen consultant's id; assignment runs when an
     * AssignToConsultantEvent arrives.
     */
    public void assignToConsultant(SaleConsultant saleConsultant) {
        AdminServerApiManager.getInstance().assignToConsultant(aty, null, selectedTrainees, saleConsultant.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("分配成功");
                for (ProposedMemberForAssign assign : selectedTrainees) {
                    assign.setConsultantName(saleConsultant.getName());
                    // The success body is parsed as the whole number of protection days given to
                    // every assigned trainee; the assign date is set from the device clock.
                    assign.setProtectDays(Integer.parseInt(result));
                    assign.setAssignDate(System.currentTimeMillis());
                    assign.setSelected(false);
                }
                selectedTrainees.clear();
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                tvSelectAll.setText("全选(已选0人)");
                proposedMemberAdapter.notifyDataSetChanged();
                // Once the consultant list is cached, this call returns without a new request.
                getConsultantList();
            }
        });
    }

    /**
     * Adds protectDay to every selected trainee on the server, then repeats the addition locally
     * so the rows update without a reload.
     */
    public void extendProtectDay(int protectDay) {
        AdminServerApiManager.getInstance().extendProtectDay(aty, null, selectedTrainees, protectDay, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("延长成功");
                for (ProposedMemberForAssign assign : selectedTrainees) {
                    // A missing or negative value is treated as zero first, so a trainee with -3
                    // days extended by 10 shows 10, not 7.
                    if (assign.getProtectDays() == null || assign.getProtectDays() < 0) {
                        assign.setProtectDays(0);
                    }
                    assign.setProtectDays(assign.getProtectDays() + protectDay);
                    assign.setSelected(false);
                }
                selectedTrainees.clear();
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                tvSelectAll.setText("全选(已选0人)");
                proposedMemberAdapter.notifyDataSetChanged();
            }
        });
    }

    public void getConsultantList() {
        // Fetches only while nothing is cached, so after one successful parse every later call is
        // a no-op; a failed request leaves the cache empty and the next call tries again.
        if (saleConsultantDataInPage == null || saleConsultantDataInPage.getData() == null) {
            AdminServerApiManager.getInstance().getSaleConsultantList(aty, false, new HttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    saleConsultantDataInPage = (DataInPage<SaleConsultant>) JsonUtils.object(result, new TypeToken<DataInPage<SaleConsultant>>() {
                    }.getType());
                }
            });
        }
    }


    /**
     * 获取用户列表
     */
    public void getDataList() {
        // The full loading state appears only for a fresh load; load-more pages keep the current
        // rows in view.
        if (pageIndex == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        // The keyword is read from the search box on every call, so paging and refreshing reuse
        // the text currently typed.
        searchCondition.setKeyword(edtSearch.getText().toString());
        searchCondition.setTrainingClass(trainingClass ? true : null);
        // Training-class mode always clears the status and follow-up status conditions, whatever a
        // filter set.
        if (trainingClass) {
            searchCondition.setStatus(null);
            searchCondition.setFollowupStatus(null);
        }
        AdminServerApiManager.getInstance().loadProposedMembers(aty, searchCondition, pageIndex, searchCondition.isMemberOnCenter(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Returns early once the bound views are gone, so a response that arrives after
                // teardown touches no UI.
                if (mSwipeRefreshLayout == null) {
                    return;
                }

                if (dataInPage != null) {
                    // Once onSuccess has run, pageIndex counts the pages loaded so far: with 3
                    // total pages, load-more stays on after page 1 (3 > 1) and turns off after
                    // page 3 (3 > 3 is false). After a failure, the previous dataInPage is
                    // compared instead.
                    if (dataInPage.getTotalPages() > pageIndex) {
                        proposedMemberAdapter.setEnableLoadMore(true);
                    } else {
                        proposedMemberAdapter.setEnableLoadMore(false);
                    }
                } else {
                    proposedMemberAdapter.setEnableLoadMore(false);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Shows the empty or data state according to whether the adapter now has any rows.
                setNoDataUI(mEmptyLayout, "", "", proposedMemberAdapter.getData());
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Stops before parsing or touching views if the activity is closing.
                if (isFinishing()) {
                    return;
                }
                Type type = new TypeToken<DataInPage<ProposedMemberForAssign>>() {
                }.getType();
                dataInPage = (DataInPage<ProposedMemberForAssign>) JsonUtils.object(result, type);
                // Select-all is unchecked on every page, because newly added rows are not selected
                // yet.
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                // A fresh load drops the old rows and the selection together, so selectedTrainees
                // never keeps items that are no longer shown.
                if (pageIndex == 0) {
                    selectedTrainees.clear();
                    trainees.clear();
                    tvSelectAll.setText("全选");
                    llBottom.setVisibility(View.GONE);

                }
                trainees.addAll(dataInPage.getData());
                // Incremented only on success, so a failed load-more asks for the same page again.
                pageIndex++;
                proposedMemberAdapter.setNewData(trainees);
                tvTotal.setText("共" + dataInPage.getTotalCount() + "人");
            }
        });


    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ll_add_protect_day:
                // The dialog opens only with at least one trainee selected; its input is checked
                // before any request is sent.
                if (selectedTrainees.size() > 0) {
                    UIHelper.create().getNumInputDialog(aty, "", "延长保护期", "请输入延长保护期天数", new CallBack() {
                        @Override
                        public void finish(String result) {
                            super.finish(result);
                            if (TextUtils.isEmpty(result)) {
                                ViewInject.toast("请输入延长保护期天数");
                                return;
                            }
                            // Checking the length first keeps over-long input such as 99999999999
                            // away from parseInt, whose int range it would exceed; 3651 passes the
                            // length check and is then rejected as above 3650.
                            if (result.length() > 4 || Integer.parseInt(result) > 3650) {
                                ViewInject.toast("延长天数超出最大值");
                                return;
                            }
                            // Together with the check above, this limits accepted values to 1
                            // through 3650; for example, 0 is rejected here.
                            if (Integer.parseInt(result) < 1) {
                                ViewInject.toast("延长天数太小");
                                return;
                            }

                            extendProtectDay(Integer.parseInt(result));

                        }
                    });
                } else {
                    ViewInject.toast("请选择会员");
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_set_consultant:
                /**
                 * 设置顾问
                 */
                if (saleConsultantDataInPage == null || saleConsultantDataInPage.getData() == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (selectedTrainees.size() > 0) {
                    SelectSaleConsultantActivity.getInstance(aty, saleConsultantDataInPage.getData(), 0, trainingClass);
                } else {
                    ViewInject.toast("请选择会员");
                }

                break;
            case R.id.ll_set_tag:
                /**
                 * 设置标签
                 */
                if (selectedTrainees.size() > 1) {
                    ViewInject.toast("不支持批量设置标签");
                    return;
                }
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                TagListActivity.getNewInstance(aty, trainingClass ? CenterTagType.TRAINING_PROPOSED_MEMBER.value() : CenterTagType.PROPOSED_MEMBER.value(), selectedTrainees.get(0).getId(), selectedTrainees.get(0).getTag());

                break;
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                // Works as a toggle by comparing counts: if every loaded row is selected, all are
                // cleared, otherwise all loaded rows are selected. With an empty list, 0 equals 0,
                // so the clear branch runs and the bar stays hidden.
                if (selectedTrainees.size() == proposedMemberAdapter.getData().size()) {
                    selectedTrainees.clear();
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                    tvSelectAll.setText("全选(已选0人)");
                    proposedMemberAdapter.setSelectStatus(false);
                } else {
                    selectedTrainees.clear();
                    // Copies the adapter's rows into selectedTrainees, then marks the same rows
                    // through setSelectStatus so the flags and the list agree.
                    selectedTrainees.addAll(proposedMemberAdapter.getData());
                    ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                    tvSelectAll.setText("全选(已选" + proposedMemberAdapter.getData().size() + "人)");
                    proposedMemberAdapter.setSelectStatus(true);
                }
                if (selectedTrainees.size() == 0) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page zero, which clears the selection once the response
        // arrives.
        pageIndex = 0;
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page numbered by the current pageIndex, the one after the last page that
        // loaded.
        getDataList();
    }


    @Subscribe
    public void onEvent(RefreshListEvent event) {
        // Replaces the query with the one from the filter screen and points every filter chip at
        // it, so later filter screens edit the same object the list query uses.
        pageIndex = 0;
        searchCondition = (AssignProposedMember) event.getBaseSearchCondition();
        // The filter screen's condition may not carry training-class mode, so it is set again
        // before loading.
        searchCondition.setTrainingClass(trainingClass ? true : null);
        for (FilterItem filterItem : memberFilterAdapter.getData()) {
            filterItem.setAssignProposedMember(searchCondition);
        }
        memberFilterAdapter.notifyDataSetChanged();
        getDataList();

    }

    @Subscribe
    public void onEvent(AssignToConsultantEvent event) {
        // A chosen consultant arrives here and is applied to the current selection.
        assignToConsultant(event.getSaleConsultant());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
