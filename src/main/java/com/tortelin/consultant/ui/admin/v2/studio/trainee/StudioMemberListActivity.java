/*
 * Shows a paged, filterable and searchable list of studio members, lets the user pick some of
 * them, and then adds or reassigns their trainers or sets a tag. getDataList fetches one page at a
 * time into personalTrainees, driven by pageIndex, which is reset to 0 by pull-to-refresh, a
 * keyboard search or a RefreshListEvent and advanced after each loaded page. Row checkboxes and
 * the select-all control keep selectedTrainees, the bottom action bar and the total text in step.
 * The staff list from getTrainers must already be loaded before the action buttons open their
 * picker screens. EventBus events carry the filter, tag and trainer choices back from those
 * screens, and the handlers patch the loaded rows in place instead of reloading.
 */
package com.tortelin.consultant.ui.admin.v2.studio.trainee;

import android.app.Activity;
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
import com.tortelin.consultant.adapter.admin.studio.StudioMemberAdapter;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.studio.MemberLight;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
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
import com.tortelin.consultant.ui.admin.v2.StudioPrivateClassActivityV2;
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

/**
 * Registers with EventBus in initData and unregisters in onDestroy, so the three onEvent handlers
 * only run while the activity is alive.
 */
public class StudioMemberListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;

    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    @BindView(id = R.id.tv_total)
    public TextView tvTotal;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;

    @BindView(click = true, id = R.id.iv_back)
    public ImageView ivBack;

    @BindView(click = true, id = R.id.ll_add_trainer)
    public LinearLayout llAddTrainer;
    @BindView(click = true, id = R.id.ll_set_tag)
    public LinearLayout llSetTag;
    @BindView(click = true, id = R.id.ll_set_trainer)
    public LinearLayout llSetTrainer;
    @BindView(click = true, id = R.id.iv_select_all)
    public ImageView ivSelectAll;
    /**
     * Horizontal row of filter tiles; every tile holds the same searchCondition object, which is
     * re-pointed whenever a RefreshListEvent replaces it.
     */
    public PersonalMemberFilterAdapter memberFilterAdapter;
    public StudioMemberAdapter personalMemberAdapter;
    /**
     * Next page to request, counted from 0; 0 also tells getDataList to reset the list, the
     * selection and the bottom bar.
     */
    public int pageIndex;
    /**
     * Shared filter state; the keyword is written into it from the search box on every request, so
     * the other filter screens edit the same object.
     */
    public MemberSearchRequest searchCondition = new MemberSearchRequest();
    @BindView(click = true, id = R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * Staff list loaded once by getTrainers; while it or its data is null the action buttons show
     * a wait message instead of opening a picker.
     */
    public DataInPage<Trainer> trainerDataInPage;
    /**
     * Most recently loaded page, whose total count feeds the header text and whose page count
     * decides whether load-more stays on.
     */
    public DataInPage<MemberLight> personalTraineeDataInPage;
    /**
     * All rows loaded so far, across pages, and the list handed to the adapter.
     */
    public List<MemberLight> personalTrainees = new ArrayList<>();
    public List<FilterItem> filterItems = new ArrayList<>();
    /**
     * Members currently checked; entries are the same objects the adapter shows, so changes made
     * on success show up after notifyDataSetChanged.
     */
    public List<MemberLight> selectedTrainees = new ArrayList<>();

    /**
     * Expects an activity that extends BaseActivity, because it is cast to one to start this
     * screen.
     */
    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity((aty), StudioMemberListActivity.class);
    }
    /**
     * Sends the selected members' ids to the add-trainer endpoint; on success it merges
     * trainerNamesList into each member's semicolon-separated trainer text without duplicating
     * names, then clears the selection.
     */
    public void addTrainer(List<Long> arrayList, List<String> trainerNamesList,Integer assignType,Long creatorSourceId){
        // Ids are taken at call time, so changing the selection while the request is in flight
        // alters which rows get updated on success but not which ids were sent.
        ArrayList<Long> trainees = new ArrayList<>();
        for (MemberLight selectedTrainee : selectedTrainees) {
            trainees.add(selectedTrainee.getTraineeId());
        }
        AdminServerApiManager.getInstance().studioAddTrainer(aty,trainees, arrayList,assignType,creatorSourceId, new HttpCallBack() {
            @Override
            public void onFailure(int t, String strMsg) {
                super.onFailure(t, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("添加成功");
                // Merge example: trainer text "A" with names ["A","B"] gives "A" (A already
                // listed), then "A;B"; empty text simply becomes the first name.
                for (MemberLight selectedTrainee : selectedTrainees) {
                    for (String trainerName : trainerNamesList) {
                        if (TextUtils.isEmpty(selectedTrainee.getTrainerStr())) {
                            selectedTrainee.setTrainerStr(trainerName);
                        } else {
                            // The existing text is split on ";" for an exact-name check, so a name
                            // that only partly matches an entry is still appended.
                            if (Arrays.asList(selectedTrainee.getTrainerStr().split(";")).contains(trainerName)){

                            }else {
                                selectedTrainee.setTrainerStr(selectedTrainee.getTrainerStr() + ";" + trainerName);

                            }
                        }

                    }
                    selectedTrainee.setSelected(false);
                }
                selectedTrainees.clear();

                personalMemberAdapter.notifyDataSetChanged();
                // getTrainers returns at once when the staff list is already loaded, so this only
                // fetches when the earlier load failed or has not yet finished.
                getTrainers();
            }

        });
    }
    /**
     * Same as addTrainer, but calls the assign endpoint and replaces each member's trainer text
     * rather than merging into it.
     */
    public void assignToTrainer(List<Long> arrayList, List<String> trainerNamesList,Integer assignType,Long creatorSourceId){
        ArrayList<Long> trainees = new ArrayList<>();
        for (MemberLight selectedTrainee : selectedTrainees) {
            trainees.add(selectedTrainee.getTraineeId());
        }
        AdminServerApiManager.getInstance().studioAssignToTrainer(aty,trainees, arrayList,assignType,creatorSourceId, new HttpCallBack() {
            @Override
            public void onFailure(int t, String strMsg) {
                super.onFailure(t, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("分配成功");
                for (MemberLight selectedTrainee : selectedTrainees) {
                    // Clearing first makes the result exactly the new names: "A;C" assigned to
                    // ["B"] becomes "B".
                    selectedTrainee.setTrainerStr("");
                    for (String trainerName : trainerNamesList) {
                        if (TextUtils.isEmpty(selectedTrainee.getTrainerStr())) {
                            selectedTrainee.setTrainerStr(trainerName);
                        } else {
                            if (Arrays.asList(selectedTrainee.getTrainerStr().split(";")).contains(trainerName)){

                            }else {
                                selectedTrainee.setTrainerStr(selectedTrainee.getTrainerStr() + ";" + trainerName);

                            }
                        }

                    }
                    selectedTrainee.setSelected(false);
                }
                selectedTrainees.clear();

                personalMemberAdapter.notifyDataSetChanged();
                getTrainers();
            }

        });
    }
    /**
     * Requests page pageIndex using the current filters plus whatever text is in the search box,
     * so a load-more also picks up edited but unsubmitted search text.
     */
    public void getDataList() {
        if (pageIndex == 0) {
            // 2: loading state
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // Re-read on every call, including load-more and filter refreshes, rather than only when a
        // search is submitted.
        searchCondition.setKeyword(edtSearch.getText().toString());
        AdminServerApiManager.getInstance().getStudioMember(aty, searchCondition, pageIndex, new HttpCallBack() {
            @Override
            public void onFailure(int t, String strMsg) {
                super.onFailure(t, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Skips the UI updates if the view field is null.
                if (mSwipeRefreshLayout == null) return;
                // Compares the total page count with pageIndex, which onSuccess has already moved
                // past the page it added: with 3 pages, load-more stays on after pages 0 and 1 and
                // turns off once pageIndex reaches 3. Before the first page arrives it turns off.
                if (personalTraineeDataInPage != null && personalTraineeDataInPage.getTotalPages() > pageIndex) {
                    personalMemberAdapter.setEnableLoadMore(true);
                } else {
                    personalMemberAdapter.setEnableLoadMore(false);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Passes the adapter's rows so the empty layout can reflect whether anything is
                // listed.
                setNoDataUI(mEmptyLayout, "", "", personalMemberAdapter.getData());


            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Drops the response if the screen is already closing.
                if (isFinishing()) {
                    return;
                }
                personalTraineeDataInPage = (DataInPage<MemberLight>) JsonUtils.object(t, new TypeToken<DataInPage<MemberLight>>() {
                }.getType());
                // Always cleared here because a newly appended page adds unchecked rows, so an
                // earlier "all selected" state no longer holds.
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                // A first-page load starts over: the old rows and the selection go, and the bar
                // and the select-all label return to their defaults.
                if (pageIndex == 0) {
                    personalTrainees.clear();
                    selectedTrainees.clear();
                    llBottom.setVisibility(View.GONE);
                    tvSelectAll.setText("全选");

                }
                personalTrainees.addAll(personalTraineeDataInPage.getData());

                pageIndex++;
                // Hands the whole accumulated list to the adapter again rather than appending only
                // the new rows.
                personalMemberAdapter.setNewData(personalTrainees);
                tvTotal.setText(AppHelper.startBuilder("共").append(personalTraineeDataInPage.getTotalCount()).append("人").toString());
                // With members still selected after a later page loads, the plain total is
                // replaced by the total plus the selected count, both numbers in the highlight
                // color.
                if (selectedTrainees.size()>0) {
                   tvTotal.setText( AppHelper.startSpan("共").append(""+personalTraineeDataInPage.getTotalCount()).setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2)).append("人已选择").append(""+selectedTrainees.size()).setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2)).append("人").create());
                }
            }
        });
    }

    /**
     * Loads the staff list once; later calls return without a request while the loaded data is
     * non-null.
     */
    public void getTrainers() {
        if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
            return;
        }
        AdminServerApiManager.getInstance().getEmployeeList(aty, AppHelper.getCenterId2(), new HttpCallBack() {
            @Override
            public void onFailure(int t, String strMsg) {
                super.onFailure(t, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);


                trainerDataInPage = (DataInPage<Trainer>) JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                if (trainerDataInPage != null) {
                    trainerDataInPage.setData(trainerDataInPage.getData());
                }


            }

        });
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        // Makes both select-all controls visible before the list and its click handlers are set up
        // in initWidget.
        tvSelectAll.setVisibility(View.VISIBLE);
        ivSelectAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Starts with no data; getDataList fills it through setNewData.
        personalMemberAdapter = new StudioMemberAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(personalMemberAdapter);
        personalMemberAdapter.setOnLoadMoreListener(this);
        personalMemberAdapter.setLoadMoreView(new SimpleLoadMoreView());
        personalMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_next_follow_date:
                        StudioPrivateClassActivityV2.getNewInstance(aty, personalMemberAdapter.getItem(position).getTraineeId(),1);
                        break;
                    case R.id.v_trainee_detail:
                        TraineeDetailActivity.getNewInstance(aty, personalMemberAdapter.getItem(position).getTraineeId());
                        break;
                    // Toggles one row: adds it to or removes it from selectedTrainees by object,
                    // shows the bar on the first check and hides it when the last check goes away.
                    case R.id.iv_check:
                        personalMemberAdapter.getItem(position).setSelected(!personalMemberAdapter.getItem(position).isSelected());
                        if (personalMemberAdapter.getItem(position).isSelected()) {
                            selectedTrainees.add(personalMemberAdapter.getItem(position));
                            llBottom.setVisibility(View.VISIBLE);
                        } else {
                            selectedTrainees.remove(personalMemberAdapter.getItem(position));
                            if (selectedTrainees.size()==0){
                                llBottom.setVisibility(View.GONE);
                            }
                        }
                        personalMemberAdapter.notifyItemChanged(position);
                        // "All selected" means every loaded row, not the total count: with 20 of
                        // 57 members loaded, checking all 20 lights the select-all icon.
                        if (selectedTrainees.size() == personalMemberAdapter.getData().size()) {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        }
                        // Reads the total from the last loaded page; this is reached only from a
                        // row that a successful load put in the adapter.
                        tvTotal.setText(AppHelper.startSpan("共").append("" + personalTraineeDataInPage.getTotalCount()).setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2)).append("人已选择").append("" + selectedTrainees.size()).setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2)).append("人").create());

                        break;
                }


            }
        });
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_TRAINEE_TAG.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_TRAINEE_TAG.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()));
        filterItems.add(new FilterItem(FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.toString(), searchCondition, FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()));
        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);
        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tile's filter type is taken as the status type's value plus the tile position,
                // so the order of the add calls above decides which type each tile opens; only the
                // trainer tile opens its own screen.
                if (FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.value() + position == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
                    FilterStudioMemberFollowTrainerActivity.getNewInstance(aty, FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.value() + position, searchCondition);
                } else {

                    FilterStudioMemberActivity.getNewInstance(aty, FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.value() + position, searchCondition);
                }

            }
        });

        // The first page and the staff list are requested together; the action buttons ask the
        // user to wait until the staff list arrives.
        getDataList();
        getTrainers();
        edtSearch.setHint("搜索姓名 手机号");
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard search or done actions, or a hardware Enter key-down.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Repeated taps that NoDoubleClickUtils flags are ignored so one search does
                    // not fire twice.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return false;
                    }
                    Utils.hiddenSoftInput(edtSearch, aty);

                    // A new search always restarts from the first page, which also clears the
                    // selection.
                    pageIndex = 0;
                    getDataList();
                }
                // Returns false in every case, so the key event is not marked as consumed here.
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the updated filter, swaps it in as the shared condition, re-points every tile at it
     * so their labels refresh, and reloads from the first page.
     */
    @Subscribe
    public void onEvent(RefreshListEvent event) {
        pageIndex = 0;
        searchCondition = (MemberSearchRequest) event.getBaseSearchCondition();
        for (FilterItem datum : memberFilterAdapter.getData()) {
            datum.setMemberSearchRequest(searchCondition);
        }
        memberFilterAdapter.notifyDataSetChanged();
        getDataList();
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
        setContentView(R.layout.activity_studio_trainee_list);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both select-all controls act the same; they do nothing until a page has loaded,
            // because the header text needs its total count.
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                if (personalTraineeDataInPage==null){
                    return;
                }
                // If every loaded row is checked, unchecks all; otherwise checks every loaded row,
                // including any that were already checked, after clearing first so none are listed
                // twice.
                if (selectedTrainees.size() == personalMemberAdapter.getData().size()) {
                    selectedTrainees.clear();
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                    personalMemberAdapter.setSelectStatus(false);
                    tvTotal.setText(AppHelper.startBuilder("共").append(personalTraineeDataInPage.getTotalCount()).append("人").toString());
                } else {
                    selectedTrainees.clear();
                    selectedTrainees.addAll(personalMemberAdapter.getData());
                    ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                    tvTotal.setText(AppHelper.startSpan("共").append("" + personalTraineeDataInPage.getTotalCount()).setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2)).append("人已选择").append("" + selectedTrainees.size()).setForegroundColor(aty.getResources().getColor(R.color.colorPrimary2)).append("人").create());
                    personalMemberAdapter.setSelectStatus(true);
                }
                // The bar follows the outcome, so select-all on an empty list leaves it hidden.
                if (selectedTrainees.size() == 0) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                break;
            // Needs at least one selected member and a loaded staff list before it opens the
            // trainer picker; the two boolean flags that differ from the set-trainer call are the
            // only difference between the two picker launches.
            case R.id.ll_add_trainer:
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
                    SelectTrainerActivity.getInstance(aty, trainerDataInPage.getData(), true, true,true,false);
                } else {
                    ViewInject.toast("请稍候");
                    return;
                }


                break;
            // Tags are set for one member only; more than one selected member gets an unsupported
            // message. The staff list must also be loaded, though it is not passed to the tag
            // screen.
            case R.id.ll_set_tag:
                if (selectedTrainees.size() <= 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                if (selectedTrainees.size() > 1) {
                    ViewInject.toast("不支持批量设置标签");
                    return;
                }
                if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
                    // Passes the member's current tag name so the tag screen has the existing
                    // value.
                    TagListActivity.getNewInstance(aty, CenterTagType.MEMBER.value(),selectedTrainees.get(0).getTraineeId(),
                            selectedTrainees.get(0).getTagName());
                } else {
                    ViewInject.toast("请稍候");
                    return;
                }
                break;
            case R.id.ll_set_trainer:
                // Unlike the add button, this checks that the staff list is loaded before it
                // checks the selection, so with both missing the wait message appears first.
                if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
                    if (selectedTrainees.size() <= 0) {
                        ViewInject.toast("请选择会员");
                        return;
                    }
                    SelectTrainerActivity.getInstance(aty, trainerDataInPage.getData(), true, false,true,false);
                } else {
                    ViewInject.toast("请稍候");
                    return;
                }
                break;
        }
    }

    /**
     * Applies the chosen tag to the first selected member, which the set-tag button limits to a
     * single member, then clears the selection and hides the bar.
     */
    @Subscribe
    public void onEvent(AddTagEvent event) {
        selectedTrainees.get(0).setTagName(event.getTagName());
        selectedTrainees.get(0).setTagId(event.getTagId());
        selectedTrainees.get(0).setSelected(false);
        selectedTrainees.clear();
        personalMemberAdapter.notifyDataSetChanged();
        llBottom.setVisibility(View.GONE);

    }

    /**
     * Routes the picker result on its add flag: adding merges trainer names, otherwise they are
     * replaced; the course id is forwarded as the creator source id.
     */
    @Subscribe
    public void onEvent(AssignToTrainerEvent event) {
        if (event.isAddTrainer()){
            addTrainer(event.getTrainerIds(),event.getTrainerNames(),event.getTrainerType(),event.getCourseId());
        }else {
            assignToTrainer(event.getTrainerIds(),event.getTrainerNames(),event.getTrainerType(),event.getCourseId());

        }
    }
}
