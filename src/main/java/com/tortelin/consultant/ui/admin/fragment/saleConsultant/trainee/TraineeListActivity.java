/*
 * Shows an admin a paged, searchable and filterable list of members, and lets them select members
 * to assign to a consultant, extend a protection period or set a tag. initWidget sets up both
 * lists and starts the first member load and the consultant load. getDataList sends the shared
 * searchCondition with pageIndex, and each successful page is appended to trainees before
 * pageIndex moves on. selectedTrainees must stay in step with each row's selected flag, the
 * select-all icon and label, and the bottom action bar. EventBus events carry results back from
 * the filter, consultant and tag screens; the activity registers in initData and unregisters in
 * onDestroy.
 */
package com.tortelin.consultant.ui.admin.fragment.saleConsultant.trainee;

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
import com.tortelin.consultant.adapter.admin.consultantManage.MemberAdapter;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.SaleConsultant;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignMemberRequest;
import com.tortelin.consultant.domain.admin.consultantConsole.MemberForAssign;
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

public class TraineeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key for the training-class flag; getNewInstance writes it and initData reads it.
     */
    public final static String EXTRA_TRAINING_CLASS = "trainingClass";
    @BindView(id = R.id.iv_back, click = true) public ImageView ivBack;
    @BindView(id = R.id.edt_search) public ClearEditText edtSearch;
    @BindView(id = R.id.swipeRefreshLayout) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.recyclerView) public RecyclerView mRecyclerView;
    @BindView(click = true, id = R.id.emptyLayout) public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.rv_filter) public RecyclerView mRvFilter;
    @BindView(id = R.id.ll_bottom) public LinearLayout llBottom;
    @BindView(click = true, id = R.id.ll_set_consultant) public LinearLayout llSetConsultant;
    @BindView(click = true, id = R.id.ll_add_protect_day) public LinearLayout llAddProtectDay;
    @BindView(click = true, id = R.id.iv_select_all) public ImageView ivSelectAll;
    @BindView(click = true, id = R.id.tv_select_all) public TextView tvSelectAll;
    @BindView(click = true, id = R.id.ll_set_tag) public LinearLayout llSetTag;
    @BindView(id = R.id.tv_set_consultant_label) public TextView tvSetConsultantLabel;

    public MemberAdapter memberAdapter;
    public PersonalMemberFilterAdapter memberFilterAdapter;
    /**
     * The same object is handed to every FilterItem, so the filter chips and the request read one
     * condition. The RefreshListEvent handler replaces it and re-points the filter items at the
     * new object.
     */
    public AssignMemberRequest searchCondition = new AssignMemberRequest();
    /**
     * Most recent successful page response. onFinish compares its total page count with pageIndex
     * to decide whether load-more stays enabled.
     */
    public DataInPage<MemberForAssign> dataInPage;
    /**
     * Holds every page loaded since the last reset to page 0. The adapter is always given this
     * same list.
     */
    public List<MemberForAssign> trainees = new ArrayList<>();
    public List<FilterItem> filterItems = new ArrayList<>();
    /**
     * Index of the next page to request, starting at 0. It is reset to 0 for a fresh load and
     * raised only after a page arrives, so a failed request retries the same page.
     */
    public int pageIndex;
    /**
     * Holds the same MemberForAssign objects the adapter shows, not copies, so flags and fields
     * set here show up in the rows after a notify.
     */
    public List<MemberForAssign> selectedTrainees = new ArrayList<>();
    /**
     * When true, requests filter on training class, the consultant button reads differently and
     * tags use the training-member tag type.
     */
    public boolean trainingClass;
    /**
     * Consultant list, fetched once. It stays null until getConsultantList succeeds, and the
     * set-consultant button refuses to open until then.
     */
    public DataInPage<SaleConsultant> saleConsultantDataInPage;
    @BindView(id = R.id.tv_total) public TextView tvTotal;

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extra is missing, the flag stays false.
            trainingClass = bundle.getBoolean(EXTRA_TRAINING_CLASS, false);
        }
        if (trainingClass) {
            tvSetConsultantLabel.setText("分配跟进人");
        }
        // A false flag is sent as null rather than false. getDataList and the RefreshListEvent
        // handler repeat this because both can replace the field's value.
        searchCondition.setTrainingClass(trainingClass ? true : null);
        tvSelectAll.setVisibility(View.VISIBLE);
        ivSelectAll.setVisibility(View.VISIBLE);
    }

    public static void getNewInstance(Activity activity) {
        getNewInstance(activity, false);
    }

    /**
     * The caller must be a BaseActivity, or the cast throws.
     */
    public static void getNewInstance(Activity activity, boolean trainingClass) {
        Bundle bundle = AppHelper.bundleWithBoolean(EXTRA_TRAINING_CLASS, trainingClass);
        ((BaseActivity) activity).showActivity(activity, TraineeListActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Starts empty; rows arrive through setNewData in getDataList.
        memberAdapter = new MemberAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnLoadMoreListener(this);
        memberAdapter.setLoadMoreView(new SimpleLoadMoreView());
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                        // Toggles the row's flag, then adds or removes the same object in
                        // selectedTrainees. The bottom bar hides only when the last selection is
                        // removed.
                        memberAdapter.getItem(position).setSelected(!memberAdapter.getItem(position).isSelected());
                        if (memberAdapter.getItem(position).isSelected()) {
                            selectedTrainees.add(memberAdapter.getItem(position));
                            llBottom.setVisibility(View.VISIBLE);
                        } else {
                            selectedTrainees.remove(memberAdapter.getItem(position));
                            if (selectedTrainees.size() == 0) {
                                llBottom.setVisibility(View.GONE);
                            }
                        }
                        memberAdapter.notifyItemChanged(position);
                        // Compares against loaded rows only. For example, with 20 of 57 members
                        // loaded, selecting all 20 shows the checked icon.
                        if (selectedTrainees.size() == memberAdapter.getData().size()) {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        }
                        tvSelectAll.setText(AppHelper.startBuilder("全选(已选")
                                .append(selectedTrainees.size())
                                .append("人)")
                                .toString());
                        break;
                    case R.id.v_trainee_detail:
                        TraineeDetailActivity.getNewInstance(aty, memberAdapter.getItem(position).getTraineeId());
                        break;
                    default:
                        break;
                }
            }
        });

//        筛选
        filterItems.add(new FilterItem(FilterParentType.CONSULTANT_TRAINEE_TRAINEE_STATUS.toString(), searchCondition, FilterParentType.CONSULTANT_TRAINEE_TRAINEE_STATUS.value()));
        // The click handler derives the filter type as the status type's value plus the row
        // position. These four items must stay in this order, and their types' values must run on
        // from it.
        filterItems.add(new FilterItem(FilterParentType.CONSULTANT_TRAINEE_APPLY_CARD.toString(), searchCondition, FilterParentType.CONSULTANT_TRAINEE_APPLY_CARD.value()));
        filterItems.add(new FilterItem(FilterParentType.CONSULTANT_TRAINEE_FOLLOWUP.toString(), searchCondition, FilterParentType.CONSULTANT_TRAINEE_FOLLOWUP.value()));
        filterItems.add(new FilterItem(FilterParentType.CONSULTANT_TRAINEE_TAG.toString(), searchCondition, FilterParentType.CONSULTANT_TRAINEE_TAG.value()));
        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);
        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the third chip, position 2, opens the filter screen with the status
                // type's value plus 2, the value of the follow-up item added third above.
                FilterTraineeActivity2.getNewInstance(aty, FilterParentType.CONSULTANT_TRAINEE_TRAINEE_STATUS.value() + position, searchCondition);
            }
        });

        // The consultant list is fetched up front so the assign button has data when pressed.
        getDataList();
        getConsultantList();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so the Enter-key test only applies when a key event is
                // present. IME search or done actions match with a null event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null
                                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Repeated submits within the double-click window are ignored.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return false;
                    }
                    Utils.hiddenSoftInput(edtSearch, aty);
                    // A new search restarts at page 0. The selection itself is cleared when that
                    // first page arrives.
                    pageIndex = 0;
                    llBottom.setVisibility(View.GONE);
                    getDataList();
                    // Returns false on every path, so the editor action is never reported as
                    // consumed.
                    return false;
                }
                return false;
            }
        });
    }

    @Subscribe
    public void onEvent(RefreshListEvent event) {
        // The event's condition must be an AssignMemberRequest, or the cast throws. The
        // training-class value is written again because the incoming condition may not carry it.
        pageIndex = 0;
        searchCondition = (AssignMemberRequest) event.getBaseSearchCondition();
        searchCondition.setTrainingClass(trainingClass ? true : null);
        // Re-points each filter chip at the new condition so later filter screens start from it.
        for (FilterItem item : memberFilterAdapter.getData()) {
            item.setAssignMemberRequest(searchCondition);
        }
        memberFilterAdapter.notifyDataSetChanged();
        getDataList();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_consultant_trainee_list);
    }

    public void getDataList() {
        // The loading state shows only on a first-page load, so load-more keeps the current rows
        // visible.
        if (pageIndex == 0) {
            // loading state
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        // The keyword is re-read from the search box on every call, including load-more. Text
        // typed but not submitted therefore applies to the next page.
        searchCondition.setKeyword(edtSearch.getText().toString());
        searchCondition.setTrainingClass(trainingClass ? true : null);
        AdminServerApiManager.getInstance().loadMembers(aty, searchCondition, pageIndex, searchCondition.isMemberOnCenter(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Returns early when the views are not bound.
                if (mSwipeRefreshLayout == null) return;
                if (dataInPage != null) {
                    // Load-more stays on while pages remain. For example, with 3 total pages,
                    // pageIndex is 1 after the first page and 3 > 1, but after the third page it
                    // is 3 and load-more turns off. With no successful response yet, it is off.
                    if (dataInPage.getTotalPages() > pageIndex) {
                        memberAdapter.setEnableLoadMore(true);
                    } else {
                        memberAdapter.setEnableLoadMore(false);
                    }
                } else {
                    memberAdapter.setEnableLoadMore(false);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                setNoDataUI(mEmptyLayout, "", "", memberAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips parsing and view updates once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                dataInPage = (DataInPage<MemberForAssign>) JsonUtils.object(t, new TypeToken<DataInPage<MemberForAssign>>() {
                }.getType());
                // Any new page adds unselected rows, so the select-all icon can no longer be
                // checked.
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                // A first page replaces everything, so the old selection, the select-all label and
                // the bottom bar are reset with it.
                if (pageIndex == 0) {
                    trainees.clear();
                    selectedTrainees.clear();
                    tvSelectAll.setText("全选");
                    llBottom.setVisibility(View.GONE);
                }
                trainees.addAll(dataInPage.getData());
                // Only a successful page moves to the next index.
                pageIndex++;
                memberAdapter.setNewData(trainees);
                tvTotal.setText(AppHelper.startBuilder("共")
                        .append(dataInPage.getTotalCount())
                        .append("人")
                        .toString());
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps pageIndex as it is, so the next page is appended.
        getDataList();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ll_set_consultant:
                // Blocks until getConsultantList has stored a list, showing a please-wait toast.
                if (saleConsultantDataInPage == null || saleConsultantDataInPage.getData() == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                // The assignment itself runs in assignToConsultant when an AssignToConsultantEvent
                // arrives.
                SelectSaleConsultantActivity.getInstance(aty, saleConsultantDataInPage.getData(), 1, trainingClass);
                break;
            case R.id.ll_add_protect_day:
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                UIHelper.create().getNumInputDialog(aty, "", "延长保护期", "请输入延长保护期天数", new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        if (TextUtils.isEmpty(response)) {
                            ViewInject.toast("请输入延长保护期天数");
                            return;
                        }
                        // The length test comes before parsing, so five or more digits are
                        // rejected without parsing. For example, "99999" fails on length and
                        // "3651" fails on value. Accepted input runs from 1 to 3650.
                        if (response.length() > 4 || (Integer.parseInt(response) > 3650)) {
                            ViewInject.toast("延长天数超出最大值");
                            return;
                        }
                        // Catches "0", which passes the upper-bound checks.
                        if (Integer.parseInt(response) < 1) {
                            ViewInject.toast("延长天数太小");
                            return;
                        }
                        extendProtectDay(Integer.parseInt(response));
                    }
                });
                break;
            case R.id.ll_set_tag:
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                // Only one member at a time, because the tag screen receives a single member's id
                // and current tag.
                if (selectedTrainees.size() > 1) {
                    ViewInject.toast("不支持批量设置标签");
                    return;
                }
                // The tag type follows the training-class flag.
                TagListActivity.getNewInstance(aty, trainingClass ? CenterTagType.TRAINING_MEMBER.value() : CenterTagType.MEMBER.value(), selectedTrainees.get(0).getId(), selectedTrainees.get(0).getTag());
                break;
            case R.id.tv_select_all:
            case R.id.iv_select_all:
                // If every loaded row is selected, this clears the selection; otherwise it selects
                // all loaded rows, not the server's full count. With an empty list, 0 equals 0, so
                // it takes the clear branch and hides the bar.
                if (selectedTrainees.size() == memberAdapter.getData().size()) {
                    selectedTrainees.clear();
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                    tvSelectAll.setText("全选(已选0人)");
                    memberAdapter.setSelectStatus(false);
                } else {
                    selectedTrainees.clear();
                    selectedTrainees.addAll(memberAdapter.getData());
                    ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                    tvSelectAll.setText(AppHelper.startBuilder("全选(已选")
                            .append(memberAdapter.getData().size())
                            .append("人)")
                            .toString());
                    memberAdapter.setSelectStatus(true);
                }
                // The bottom bar is shown exactly when the selection is non-empty.
                if (selectedTrainees.size() == 0) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the selected members and the day count. On success, each selected row is updated in
     * place instead of being reloaded.
     */
    public void extendProtectDay(int day) {
        AdminServerApiManager.getInstance().extendProtectDay(aty, selectedTrainees, null, day, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("延长成功");
                for (MemberForAssign maf : selectedTrainees) {
                    // A negative range is treated as 0 before the days are added. For example, -3
                    // with 30 days gives 30, while 5 with 30 gives 35.
                    if (maf.getProtectRange() < 0) {
                        maf.setProtectRange(0);
                    }
                    maf.setProtectRange(maf.getProtectRange() + day);
                    maf.setSelected(false);
                }
                // Clears the selection after the rows' flags are reset, keeping both in step.
                selectedTrainees.clear();
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                tvSelectAll.setText("全选(已选0人)");
                memberAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Applies the new tag to the first selected member, which is the single member the ll_set_tag
     * check allowed.
     */
    @Subscribe
    public void onEvent(AddTagEvent event) {
        selectedTrainees.get(0).setTag(event.getTagName());
        selectedTrainees.get(0).setTagId(event.getTagId());
        // Clears the selection the same way extendProtectDay does after a success.
        for (MemberForAssign maf : selectedTrainees) {
            maf.setSelected(false);
        }
        selectedTrainees.clear();
        ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
        tvSelectAll.setText("全选(已选0人)");
        memberAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(AssignToConsultantEvent event) {
        // Assigns the current selection to the consultant chosen on the picker screen.
        assignToConsultant(event.getSaleConsultant());
    }

    /**
     * Sends the selected members and the consultant id. On success, the response body is parsed as
     * an int and stored as each assigned member's protection range, so a non-numeric body throws.
     */
    public void assignToConsultant(SaleConsultant saleConsultant) {
        AdminServerApiManager.getInstance().assignToConsultant(aty, selectedTrainees, null, saleConsultant.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("分配成功");
                for (MemberForAssign maf : selectedTrainees) {
                    maf.setConsultantName(saleConsultant.getName());
                    maf.setProtectRange(Integer.parseInt(t));
                    // The assign date is the device's current time, not a server value.
                    maf.setAssignDate(System.currentTimeMillis());
                    maf.setSelected(false);
                }
                selectedTrainees.clear();
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                tvSelectAll.setText("全选(已选0人)");
                memberAdapter.notifyDataSetChanged();
                // getConsultantList returns at once when a list is already stored, so this fetches
                // again only if no list has loaded yet.
                getConsultantList();
            }
        });
    }

    /**
     * Returns early once a list with data is stored, so repeat calls cost nothing.
     */
    public void getConsultantList() {
        if (saleConsultantDataInPage != null && saleConsultantDataInPage.getData() != null) {
            return;
        }
        AdminServerApiManager.getInstance().getSaleConsultantList(aty, true, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Stored only on success. On failure the field stays null, and the set-consultant
                // button keeps showing please-wait.
                saleConsultantDataInPage = (DataInPage<SaleConsultant>) JsonUtils.object(t, new TypeToken<DataInPage<SaleConsultant>>() {
                }.getType());
            }
        });
    }
}
