/*
 * Shows a paged, searchable list of private-course or training-course deposits and lets the user
 * tick deposits to assign or add a class trainer in bulk. getDataList fetches pages into
 * personalTrainees and the adapter. Pull-to-refresh, search and RefreshListEvent restart at page
 * 0, and load-more continues from pageIndex. Ticked rows are mirrored into
 * courseDepositBulkAssignment as two parallel lists, one of deposit ids and one of deposit
 * objects, and the bottom buttons need that selection plus the trainer list from getTrainers. An
 * AssignToTrainerEvent then runs addClassTrainer or assignToClassTrainer, which update the ticked
 * rows in place and clear the selection.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.member;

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
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberAdapter2;
import com.tortelin.consultant.adapter.admin.trainerManage.PersonalMemberFilterAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.trainerConsole.CourseDepositBulkAssignment;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.domain.admin.trainerConsole.PrivateCourseDepositLight;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.PrivateCourseDepositSearch;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.AssignToTrainerEvent;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as both the pull-to-refresh listener and the adapter's load-more listener, so onRefresh
 * and onLoadMoreRequested both lead into getDataList.
 */
public class PrivateTraineeDepositListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(id = R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.edt_search)
    public ClearEditText edtSearch;

    public PersonalMemberAdapter2 personalMemberAdapter;
    /**
     * Shared by reference with every FilterItem and sent with every list request;
     * onEvent(RefreshListEvent) swaps in a new object and re-points the filter items at it.
     */
    public PrivateCourseDepositSearch searchCondition = new PrivateCourseDepositSearch();
    /**
     * Zero-based index of the next page to request. Refresh, search and filter changes set it back
     * to 0, and each successful page adds one.
     */
    public int pageIndex;
    /**
     * Holds every row loaded since the last page-0 load; the same list object is handed to the
     * adapter on each page.
     */
    public List<PrivateCourseDepositLight> personalTrainees = new ArrayList<>();
    /**
     * Latest page response; its total page count decides whether load-more stays enabled.
     */
    public DataInPage<PrivateCourseDepositLight> personalTraineeDataInPage;
    /**
     * Selects training-course mode over private-course mode for the course label, the list
     * request, the add-trainer request and the trainer filter.
     */
    public boolean isTrainingTrainer;
    /**
     * Picks which four filters are offered and is passed to the adapter.
     */
    public boolean isDistribution;
    /**
     * Stays null until getTrainers succeeds; both trainer buttons refuse to open the picker until
     * then.
     */
    public DataInPage<Trainer> trainerDataInPage;
    public PersonalMemberFilterAdapter memberFilterAdapter;
    public List<FilterItem> filterItems = new ArrayList<>();
    /**
     * Its deposit-id list and deposit list are always appended and cleared together, so an id's
     * index also locates its deposit object.
     */
    public CourseDepositBulkAssignment courseDepositBulkAssignment = new CourseDepositBulkAssignment();
    @BindView(id = R.id.rv_filter)
    public RecyclerView mRvFilter;
    @BindView(click = true, id = R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(id = R.id.tv_total)
    public TextView tvTotal;
    @BindView(click = true, id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;
    @BindView(click = true, id = R.id.iv_back)
    public ImageView ivBack;
    @BindView(click = true, id = R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(click = true, id = R.id.ll_add_trainer)
    public LinearLayout llAddTrainer;
    @BindView(click = true, id = R.id.ll_delete_or_add_trainer)
    public LinearLayout llDeleteOrAddTrainer;
    @BindView(id = R.id.iv_delete_or_add)
    public ImageView ivDeleteOrAdd;
    @BindView(id = R.id.tv_delete_or_add_trainer)
    public TextView tvDeleteOrAddTrainer;
    @BindView(id = R.id.tv_add_trainer)
    public TextView tvAddTrainer;

    /**
     * Passes both flags as extras that initData reads back. The activity is cast to BaseActivity,
     * so any other Activity type throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, boolean isTrainingTrainer, boolean isDistribution) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTrainingTrainer",isTrainingTrainer);
        bundle.putBoolean("isDistribution",isDistribution);
        ((BaseActivity) activity).showActivity(activity, PrivateTraineeDepositListActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration is undone in onDestroy; events are needed for filter changes and trainer
        // picks.
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        Bundle argument = this.getIntent().getExtras();
        // Without extras both flags keep their default false, which means private-course,
        // non-distribution mode.
        if (argument != null) {
            isTrainingTrainer = argument.getBoolean("isTrainingTrainer");
            isDistribution = argument.getBoolean("isDistribution");
        }

        // The selection is also reset after each page-0 load and after each successful assignment.
        courseDepositBulkAssignment.reset();
        tvDeleteOrAddTrainer.setText("增加上课教练");
        tvAddTrainer.setText("分配上课教练");
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Created with no rows; data arrives through setNewData in getDataList. It reads
        // isDistribution, so it relies on initData having set that flag first.
        personalMemberAdapter = new PersonalMemberAdapter2(null, isDistribution, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(aty));
        mRecyclerView.setAdapter(personalMemberAdapter);
        personalMemberAdapter.setOnLoadMoreListener(this);
        personalMemberAdapter.setLoadMoreView(new SimpleLoadMoreView());


        personalMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                        // Toggle the item and keep the deposit ids and deposits of the bulk assignment in step
                        personalMemberAdapter.getItem(position).setSelected(!personalMemberAdapter.getItem(position).isSelected());
                        if (personalMemberAdapter.getItem(position).isSelected()) {
                            courseDepositBulkAssignment.getDepositIds().add(personalMemberAdapter.getItem(position).getDepositId());
                            // Any new tick sets trainerId back to -1L.
                            courseDepositBulkAssignment.setTrainerId(-1L);
                            courseDepositBulkAssignment.getPrivateCourseDepositLights().add(personalMemberAdapter.getItem(position));
                            llBottom.setVisibility(View.VISIBLE);
                        } else {
                            // Both lists grew together, so one index serves both. For ids [7, 9],
                            // unticking 9 gives index 1, which is removed from each list.
                            int deletePosition = courseDepositBulkAssignment.getDepositIds().indexOf(personalMemberAdapter.getItem(position).getDepositId());
                            courseDepositBulkAssignment.getDepositIds().remove(deletePosition);
                            courseDepositBulkAssignment.getPrivateCourseDepositLights().remove(deletePosition);
                            if (courseDepositBulkAssignment.getDepositIds().size() == 0) {
                                llBottom.setVisibility(View.GONE);
                            }
                        }
                        personalMemberAdapter.notifyItemChanged(position);
                        // The header box is drawn checked only when the tick count equals the
                        // loaded row count. For example, 5 of 5 shows the selected icon and 4 of 5
                        // shows the empty one.
                        if (courseDepositBulkAssignment.getDepositIds().size() == personalMemberAdapter.getData().size()) {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                        }
                        tvSelectAll.setText(AppHelper.startBuilder("全选(已选")
                                .append(courseDepositBulkAssignment.getDepositIds().size())
                                .append("人)")
                                .toString());
                        break;
                    case R.id.v_trainee_detail:
                        // Tapping the detail area opens the trainee's detail screen rather than
                        // toggling the tick.
                        TraineeDetailActivity.getNewInstance(aty,personalMemberAdapter.getItem(position).getTraineeId());
                        break;
                }
            }
        });
        // The order of these four items matters, because the filter click handler below derives
        // each filter's type from its position.
        if (isDistribution) {
            filterItems.add(new FilterItem(isTrainingTrainer ? "培训课程" : "私教课程", searchCondition, FilterParentType.PRIVATE_DEPOSIT_SORT_COURSE.value()));
            filterItems.add(new FilterItem(FilterParentType.PRIVATE_DEPOSIT_AGREEMENT.toString(), searchCondition, FilterParentType.PRIVATE_DEPOSIT_AGREEMENT.value()));
            filterItems.add(new FilterItem(FilterParentType.PRIVATE_DEPOSIT_COURSE_TRAINER.toString(), searchCondition, FilterParentType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()));
            filterItems.add(new FilterItem(FilterParentType.PRIVATE_DEPOSIT_SALE_INFO.toString(), searchCondition, FilterParentType.PRIVATE_DEPOSIT_SALE_INFO.value()));
        } else {
            filterItems.add(new FilterItem(FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.toString(), searchCondition, FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.value()));
            filterItems.add(new FilterItem(isTrainingTrainer ? "培训课程" : "私教课程", searchCondition, FilterParentType.PRIVATE_TRAINEE_SORT_COURSE.value()));
            filterItems.add(new FilterItem(FilterParentType.PRIVATE_TRAINEE_TRAINER.toString(), searchCondition, FilterParentType.PRIVATE_TRAINEE_TRAINER.value()));
            filterItems.add(new FilterItem(FilterParentType.PRIVATE_TRAINEE_AGREEMENT.toString(), searchCondition, FilterParentType.PRIVATE_TRAINEE_AGREEMENT.value()));
        }
        memberFilterAdapter = new PersonalMemberFilterAdapter(filterItems);
        mRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilter.setAdapter(memberFilterAdapter);
        memberFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isDistribution) {
                    // The type sent is the first filter's type value plus the tapped position, so
                    // the third chip sends base + 2. This matches the chips added above only while
                    // their type values run consecutively in that order.
                    PrivateTraineeDepositFilterActivity.getNewInstance(aty, FilterParentType.PRIVATE_DEPOSIT_SORT_COURSE.value() + position,
                            isTrainingTrainer, searchCondition);
                } else {
                    PrivateTraineeDepositFilterActivity.getNewInstance(aty, FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.value() + position,
                            isTrainingTrainer, searchCondition);
                }
            }
        });

        // Select-all controls appear only when the adapter shows checkboxes.
        if (personalMemberAdapter.isShowCheck()) {
            tvSelectAll.setVisibility(View.VISIBLE);
            ivSelectAll.setVisibility(View.VISIBLE);
        }
        // The first page and the trainer list are requested together. The trainer request is
        // skipped if trainers are already loaded.
        getDataList();
        getTrainers();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search or done action, or to an Enter key-down, so the
                // matching key-up does not search a second time.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Repeated triggers in quick succession are dropped.
                    if (NoDoubleClickUtils.isDoubleClick()) return false;
                    Utils.hiddenSoftInput(edtSearch, aty);
                    // A new keyword restarts at page 0 and hides the bottom bar; getDataList reads
                    // the keyword from the field itself.
                    pageIndex = 0;
                    llBottom.setVisibility(View.GONE);
                    getDataList();
                }
                // Returning false leaves the editor's default handling of the action in place.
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
     * Adopts the search condition carried by the event and sets it on every filter chip so they
     * display it. It then reloads from page 0. The cast throws ClassCastException if the event
     * carries any other condition type.
     */
    @Subscribe()
    public void onEvent(RefreshListEvent event) {
        pageIndex = 0;
        searchCondition = (PrivateCourseDepositSearch) event.getBaseSearchCondition();
        for (FilterItem item : memberFilterAdapter.getData()) {
            item.setSearch(searchCondition);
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
        setContentView(R.layout.activity_trainee_list_new);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                // Works as a toggle: if every loaded row is already ticked it clears everything,
                // otherwise it ticks all rows. When ticking, both lists are cleared before the
                // adapter's selection is copied in, so earlier single picks are not added twice.
                if (courseDepositBulkAssignment.getDepositIds().size() == personalMemberAdapter.getData().size()) {
                    courseDepositBulkAssignment.getDepositIds().clear();
                    courseDepositBulkAssignment.getPrivateCourseDepositLights().clear();
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                    tvSelectAll.setText("全选(已选0人)");
                    personalMemberAdapter.setSelectStatus(false);
                } else {
                    personalMemberAdapter.setSelectStatus(true);
                    courseDepositBulkAssignment.getDepositIds().clear();
                    courseDepositBulkAssignment.getPrivateCourseDepositLights().clear();

                    courseDepositBulkAssignment.getDepositIds().addAll(personalMemberAdapter.getSelectDepositIds());
                    courseDepositBulkAssignment.getPrivateCourseDepositLights().addAll(personalMemberAdapter.getSelectDeposits());

                    ivSelectAll.setImageResource(R.mipmap.ic_check_selected);
                    tvSelectAll.setText(AppHelper.startBuilder("全选(已选")
                            .append(personalMemberAdapter.getData().size())
                            .append("人)")
                            .toString());
                }

                // The bottom bar is visible exactly when at least one deposit is ticked.
                if (courseDepositBulkAssignment.getDepositIds().size() == 0) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_trainer:
                // Both trainer buttons need the filtered trainer list loaded and at least one
                // ticked deposit; otherwise they only show a toast.
                if (null == trainerDataInPage || null == trainerDataInPage.getData()) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (courseDepositBulkAssignment == null || courseDepositBulkAssignment.getDepositIds().size() <= 0) {
                    ViewInject.toast("请选择合同");
                    return;
                }
                SelectTrainerActivity.getInstance(aty, trainerDataInPage.getData(), true);
                break;

            case R.id.ll_delete_or_add_trainer:
                if (null == trainerDataInPage || null == trainerDataInPage.getData()) {
                    ViewInject.toast("请稍候");
                    return;
                }
                if (courseDepositBulkAssignment == null || courseDepositBulkAssignment.getDepositIds().size() <= 0) {
                    ViewInject.toast("请选择合同");
                    return;
                }
                SelectTrainerActivity.getInstance(aty, trainerDataInPage.getData(), true, true, false);
                break;
        }
    }

    public void getDataList() {
        // The loading state is shown only for page 0, so load-more keeps the current rows on
        // screen.
        if (pageIndex == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The keyword is copied from the search box on every request, including load-more.
        searchCondition.setKeyword(edtSearch.getText().toString());
        AdminServerApiManager.getInstance().getPersonalMembersDeposit(aty, pageIndex, searchCondition, isTrainingTrainer, false, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mSwipeRefreshLayout == null) return;
                if (personalTraineeDataInPage != null) {
                    // pageIndex counts the pages fetched so far. With 3 total pages and pageIndex
                    // 1, load-more is enabled; at pageIndex 3 it is disabled.
                    if (personalTraineeDataInPage.getTotalPages() > pageIndex) {
                        personalMemberAdapter.setEnableLoadMore(true);
                    } else {
                        personalMemberAdapter.setEnableLoadMore(false);
                    }
                } else {
                    personalMemberAdapter.setEnableLoadMore(false);
                }

                mSwipeRefreshLayout.setRefreshing(false);
                // The adapter's rows are passed to setNoDataUI to decide the empty or list state.
                setNoDataUI(mEmptyLayout, "", "", personalMemberAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives while the screen is closing is ignored.
                if (isFinishing()) return;
                personalTraineeDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<PrivateCourseDepositLight>>() {
                }.getType());
                // The header box always returns to unchecked, because new rows arrive unticked.
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                // A page-0 load replaces the list, so the selection, the accumulated rows and the
                // select-all label start over.
                if (pageIndex == 0) {
                    courseDepositBulkAssignment.reset();
                    personalTrainees.clear();
                    tvSelectAll.setText("全选");
                    llBottom.setVisibility(View.GONE);
                }
                personalTrainees.addAll(personalTraineeDataInPage.getData());
                // Incremented only after a successful parse, so a failed request retries the same
                // page on the next load-more.
                pageIndex++;
                personalMemberAdapter.setNewData(personalTrainees);
                // Shows the server's total count, not the number of rows loaded so far.
                tvTotal.setText(AppHelper.startBuilder("共")
                        .append(personalTraineeDataInPage.getTotalCount())
                        .append("人")
                        .toString());

            }
        });
    }

    @Subscribe()
    public void onEvent(AssignToTrainerEvent event) {
        if (event.isPersonalMember) {
            courseDepositBulkAssignment.setNewTrainerId(event.getTrainerId());
            courseDepositBulkAssignment.setNewTrainerName(event.getTrainerName());
            if (event.isAddTrainer) {
                addClassTrainer();
            } else {
                assignToClassTrainer();
            }
        }
    }

    public void getTrainers() {
        // Skips the request once a trainer list is held, so trainers are fetched at most once
        // while it stays set.
        if (trainerDataInPage != null && trainerDataInPage.getData() != null) return;
        AdminServerApiManager.getInstance().getAllTrainer(aty, AppHelper.getCenterId2(), null, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                trainerDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                if (trainerDataInPage != null) {
                    // Keep only the trainers who teach the listed course type
                    List<Trainer> deleteTrainers = new ArrayList<>();
                    for (Trainer trainer : trainerDataInPage.getData()) {
                        // In training mode a trainer stays if isTrainCourse is true, otherwise if
                        // isPersonalCourse is true. For example, a trainer with only personal
                        // courses is left out in training mode.
                        if (isTrainingTrainer) {
                            if (trainer.isTrainCourse()) {
                                deleteTrainers.add(trainer);
                            }
                        } else {
                            if (trainer.isPersonalCourse()) {
                                deleteTrainers.add(trainer);
                            }
                        }
                    }
                    // The list built above holds the trainers that passed and replaces the fetched
                    // data.
                    trainerDataInPage.setData(deleteTrainers);
                }
            }
        });
    }

    /**
     * Sends the bulk assignment, which carries the deposit ids and the new trainer. On success the
     * ticked rows are updated locally instead of reloading the list.
     */
    public void assignToClassTrainer() {
        showProgressDialog();

        AdminServerApiManager.getInstance().assignClassTrainer(aty, courseDepositBulkAssignment, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("分配成功");
                // Each ticked deposit's trainers become a one-element list holding the new name,
                // and the row is unticked.
                for (PrivateCourseDepositLight privateCourseDepositLight : courseDepositBulkAssignment.getPrivateCourseDepositLights()) {
                    List<String> trainers = new ArrayList<>();
                    trainers.add(courseDepositBulkAssignment.getNewTrainerName());
                    privateCourseDepositLight.setTrainers(trainers);
                    privateCourseDepositLight.setSelected(false);
                }

                // Reset only after the loop, because the loop reads the deposits and the trainer
                // name from this object.
                courseDepositBulkAssignment.reset();
                ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                tvSelectAll.setText("全选(已选0人)");
                personalMemberAdapter.notifyDataSetChanged();
                getTrainers();
            }
        });

    }

    /**
     * Adds the chosen trainer to the ticked deposits without removing existing ones; the request
     * also depends on isTrainingTrainer.
     */
    public void addClassTrainer() {
        showProgressDialog();

        AdminServerApiManager.getInstance().bulkAddDepositCourseTrainerUrl(aty, courseDepositBulkAssignment, isTrainingTrainer, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                llBottom.setVisibility(View.GONE);
                ViewInject.toast("分配成功");
                for (PrivateCourseDepositLight privateCourseDepositLight : courseDepositBulkAssignment.getPrivateCourseDepositLights()) {
                    // Appends the new name to each deposit's existing trainer list, keeping
                    // earlier trainers.
                    privateCourseDepositLight.getTrainers().add(courseDepositBulkAssignment.getNewTrainerName());
                    privateCourseDepositLight.setSelected(false);
                }
                // Clearing the selection here, after the loop, keeps the bulk assignment
                // consistent with the now-unticked rows.
                courseDepositBulkAssignment.reset();
                personalMemberAdapter.notifyDataSetChanged();
                getTrainers();
            }
        });

    }
}
