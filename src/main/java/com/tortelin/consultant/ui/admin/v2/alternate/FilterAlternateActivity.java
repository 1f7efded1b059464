/*
 * Lets an admin edit one facet of a course alternate request (alternate type, plan date range, or
 * trainer), chosen by the filterParentType in the launching bundle. initData reads the bundle,
 * builds a single filter row for that facet and wires the adapter to callBack. Selections from the
 * row and its child clicks write straight into the shared baseSearchCondition, cast to
 * CourseAlternateRequest, and each change re-runs changeConfirmStatus. Confirm checks the date
 * span and posts the edited request on EventBus; reset clears only the current facet. initWidget
 * reads filterParentType and mAdapter, so it depends on initData having run first.
 */
package com.tortelin.consultant.ui.admin.v2.alternate;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.trainerManage.MultipleFilterItemQuickAdapter;
import com.tortelin.consultant.base.BaseFilterAdminActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.CourseAlternateRequest;
import com.tortelin.consultant.domain.admin.MultipleFilterItem;
import com.tortelin.consultant.enums.admin.FilterChildType;
import com.tortelin.consultant.enums.admin.FilterItemType;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterAlternateActivity extends BaseFilterAdminActivity {
    @BindView(id = R.id.iv_check_current_center)
    public ImageView ivCheckCurrentCenter;
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tvConfirm;
    @BindView(id = R.id.tv_reset, click = true)
    public TextView tvReset;
    /**
     * Holds the facet being edited; it stays 0 when the bundle is missing, and then no initData
     * branch matches and no row is added.
     */
    public int filterParentType;

    @BindView(id = R.id.ll_current_center, click = true)
    public LinearLayout llCurrentCenter;
    public MultipleFilterItemQuickAdapter mAdapter;
    public List<MultipleFilterItem> filterItems = new ArrayList<>();
    /**
     * Holds option labels for the single row, and each label's index is the choosePosition that
     * callBack receives, so the order here fixes the mapping there.
     */
    public List<String> selectStrs = new ArrayList();
    public List<String> selectStrs2 = new ArrayList();
    public List<String> selectStrs3 = new ArrayList();

    /**
     * The two bundle keys must match the ones initData reads. The cast throws ClassCastException
     * unless the caller is a BaseActivity.
     */
    public static void getNewInstance(Activity activity, int filterParentType, CourseAlternateRequest courseAlternateRequest) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseAlternateRequest", courseAlternateRequest);
        bundle.putInt("filterParentType", filterParentType);
        ((BaseActivity) activity).showActivity(activity, FilterAlternateActivity.class, bundle);
    }


    /**
     * Gets the adapter row position and the chosen option index, where -1 means the option was
     * cleared. It writes the matching fields of the shared request, redraws the row and then
     * updates the confirm button.
     */
    public CallBack callBack = new CallBack() {
        @Override
        public void finish(int position, int choosePosition) {
            super.finish(position, choosePosition);
            int filterType = mAdapter.getItem(position).getFilterType();
            if (filterType == FilterChildType.ALTERNATE_DATE.value()) {
                CourseAlternateRequest courseAlternateRequest = (CourseAlternateRequest) baseSearchCondition;
                if (choosePosition == -1) {
                    courseAlternateRequest.setPlanDateStart("");
                    // Empty strings, not null, mark an unset bound; changeConfirmStatus treats
                    // both as empty through TextUtils.isEmpty.
                    courseAlternateRequest.setPlanDateEnd("");
                } else if (choosePosition == 0) {
                    //昨天
                    courseAlternateRequest.setPlanDateStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -1, "yyyy-MM-dd"));
                    // The end copies the start so the range covers exactly one day, yesterday,
                    // formatted yyyy-MM-dd.
                    courseAlternateRequest.setPlanDateEnd(courseAlternateRequest.getPlanDateStart());
                } else if (choosePosition == 1) {
                    //今日
                    courseAlternateRequest.setPlanDateStart(DateUtils.getNowTime("yyyy-MM-dd"));
                    courseAlternateRequest.setPlanDateEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (choosePosition == 2) {
                    //本月
                    courseAlternateRequest.setPlanDateStart(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                    courseAlternateRequest.setPlanDateEnd(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                } else if (choosePosition == 3) {
                    //上月
                    courseAlternateRequest.setPlanDateStart(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                    courseAlternateRequest.setPlanDateEnd(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                }
            } else if (filterType == FilterChildType.ALTERNATE_TYPE.value()) {
                CourseAlternateRequest courseAlternateRequest = (CourseAlternateRequest) baseSearchCondition;
                // A null type means no type filter, and it disables confirm when this facet is
                // open. Values 0 and 1 follow the label order added in initData.
                if (choosePosition == -1) {//清空
                    courseAlternateRequest.setAlternateType(null);
                } else if (choosePosition == 0) {//顺位候补
                    courseAlternateRequest.setAlternateType(0);
                } else if (choosePosition == 1) {//空位提醒
                    courseAlternateRequest.setAlternateType(1);
                }
            }
            // Only this row is redrawn, so its highlighted option matches the request just
            // changed.
            mAdapter.notifyItemChanged(position);
            changeConfirmStatus();
        }
    };

    @Override
    public void changeConfirmStatus() {
        CourseAlternateRequest courseAlternateRequest = (CourseAlternateRequest) baseSearchCondition;
        if (filterParentType == FilterParentType.ALTERNATE_TYPE.value()) {
            if (courseAlternateRequest.getAlternateType() != null) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.ALTERNATE_DATE.value()) {
            if (TextUtils.isEmpty(courseAlternateRequest.getPlanDateEnd()) && TextUtils.isEmpty(courseAlternateRequest.getPlanDateStart())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.ALTERNATE_COURSE_TRAINER.value()) {
            if (!TextUtils.isEmpty(courseAlternateRequest.getTrainerName())) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        }

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // With no extras, baseSearchCondition keeps whatever value the base class gave it, and the
        // casts elsewhere rely on it being a CourseAlternateRequest.
        if (bundle != null) {
            filterParentType = bundle.getInt("filterParentType");
            baseSearchCondition = bundle.getParcelable("courseAlternateRequest");
        }

        // The adapter holds the same filterItems list, so the row added below is what it displays.
        // The callBack field is already set at this point, because field initializers run before
        // initData.
        mAdapter = new MultipleFilterItemQuickAdapter(filterItems, isTrainingTrainer, callBack);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        if (filterParentType == FilterParentType.ALTERNATE_TYPE.value()) {
            selectStrs.add("顺位候补");
            selectStrs.add("空位提醒");
            // Passes the shared request instance to the item, so the row reads the current values
            // and shows any preset selection.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.ALTERNATE_TYPE.value(), baseSearchCondition, selectStrs, "", ""));
        } else if (filterParentType == FilterParentType.ALTERNATE_DATE.value()) {
            selectStrs.add("昨日");
            selectStrs.add("今日");
            selectStrs.add("本月");
            selectStrs.add("上月");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.ALTERNATE_DATE.value(), baseSearchCondition, selectStrs, "开始日期", "截止日期"));
        } else if (filterParentType == FilterParentType.ALTERNATE_COURSE_TRAINER.value()) {
            // The trainer row passes an empty label list and a title instead of start and end
            // hints, and trainers come from getAllTrainers on click.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.ALTERNATE_COURSE_TRAINER.value(), baseSearchCondition, selectStrs, "选择教练"));
        }
        // Hides the current-center row, which is unused for these facets.
        llCurrentCenter.setVisibility(View.GONE);
        // Sets the button from the incoming request, so a facet that is already filled opens with
        // confirm active.
        changeConfirmStatus();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_delete_3);
        // The title is the text form of the FilterParentType that matches the facet number.
        titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());
        // The left button closes the screen without posting, leaving the shared request as edited
        // so far.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int filterType = mAdapter.getItem(position).getFilterType();
                switch (view.getId()) {
                    // tv_1 opens the start-date picker on a date row, or loads the trainer list on
                    // a trainer row. tv_2 only acts on a date row, opening the end-date picker.
                    case R.id.tv_1:
                        if (filterType == FilterChildType.ALTERNATE_DATE.value()) {
                            // Both current bounds go to the picker, likely so it can check the new
                            // start against the existing end.
                            pickStartTime(mAdapter, ((CourseAlternateRequest) baseSearchCondition).getPlanDateStart(), ((CourseAlternateRequest) baseSearchCondition).getPlanDateEnd(), filterType);
                        } else if (filterType == FilterChildType.ALTERNATE_COURSE_TRAINER.value()) {
                            getAllTrainers(filterType, false, mAdapter);
                        }
                        break;
                    case R.id.tv_2:
                        if (filterType == FilterChildType.ALTERNATE_DATE.value()) {
                            pickEndTime(mAdapter, ((CourseAlternateRequest) baseSearchCondition).getPlanDateStart(), ((CourseAlternateRequest) baseSearchCondition).getPlanDateEnd(), filterType);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Clears only the fields of the open facet. The trainer case clears both name and id, so no
     * stale id is left after the name is emptied.
     */
    @Override
    public void reset() {
        CourseAlternateRequest courseAlternateRequest = ((CourseAlternateRequest) baseSearchCondition);
        if (filterParentType == FilterParentType.ALTERNATE_TYPE.value()) {
            courseAlternateRequest.setAlternateType(null);
        } else if (filterParentType == FilterParentType.ALTERNATE_DATE.value()) {
            courseAlternateRequest.setPlanDateStart("");
            courseAlternateRequest.setPlanDateEnd("");
        } else if (filterParentType == FilterParentType.ALTERNATE_COURSE_TRAINER.value()) {
            courseAlternateRequest.setTrainerName("");
            courseAlternateRequest.setTrainerId(null);
        }
        // Redraws every row so cleared options stop showing as selected. Confirm is then disabled
        // directly rather than through changeConfirmStatus, because every field it checks was just
        // emptied.
        mAdapter.notifyDataSetChanged();
        setUnActivate(tvConfirm);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_filter_admin);
    }


    @Override
    public void widgetClick(View v) {
        // The base handling runs first, then this screen's buttons.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (filterParentType == FilterParentType.ALTERNATE_DATE.value()) {
                    CourseAlternateRequest courseAlternateRequest = (CourseAlternateRequest) baseSearchCondition;
                    // The day difference between the two bounds limits the range: a 91-day span
                    // shows the toast and keeps the screen open, while exactly 90 days passes.
                    long spanDays = DateUtils.getDateDiff(courseAlternateRequest.getPlanDateStart(), courseAlternateRequest.getPlanDateEnd());
                    if (spanDays > 90) {
                        ViewInject.toast("筛选日期间隔不得大于90天");
                        return;
                    }
                }

                // Posts the shared request object itself, so the receiver gets the edited values,
                // and then closes the screen.
                EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
                finish();
                break;
            case R.id.tv_reset:
                reset();
                break;
        }
    }
}
