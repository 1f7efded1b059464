/*
 * Builds a filter screen for a list of proposed trainees. The launcher passes a filter category
 * and an AssignProposedMember search condition, and initData turns the category into one or two
 * MultipleFilterItem rows shown through MultipleFilterItemQuickAdapter. User choices are written
 * straight into that shared condition, either by the adapter's callBack or by pickers opened from
 * row clicks, and each change re-runs changeConfirmStatus to enable or disable the confirm button.
 * Reset clears only the current category's fields, and confirm posts the condition in a
 * RefreshListEvent over EventBus before closing. initWidget uses mAdapter and filterParentType,
 * which are set in initData, so it must run after it.
 */
package com.tortelin.consultant.ui.admin.v2.studio.pretrainee;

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
import com.tortelin.consultant.domain.admin.MultipleFilterItem;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;
import com.tortelin.consultant.enums.admin.FilterChildType;
import com.tortelin.consultant.enums.admin.FilterItemType;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterStudioProposedTraineeActivity extends BaseFilterAdminActivity {

    /**
     * Backing list handed to the adapter, so the rows added to it in initData are the rows the
     * screen shows.
     */
    public List<MultipleFilterItem> filterItems = new ArrayList<>();
    public MultipleFilterItemQuickAdapter mAdapter;
    /**
     * Labels for the follow-up status choices or the quick join-date ranges; a label's index is
     * the choice value that callBack receives.
     */
    public List<String> selectStrs = new ArrayList<>();
    public List<String> selectStrs2 = new ArrayList<>();
    public List<String> selectStrs3 = new ArrayList<>();
    /**
     * Category read from the launch bundle, or 0 if the key is absent; it picks the rows, the
     * title, the confirm rule and which fields reset clears.
     */
    public int filterParentType;

    @BindView(id = R.id.iv_check_current_center)
    public ImageView ivCheckCurrentCenter;
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.ll_current_center, click = true)
    public LinearLayout llCurrentCenter;
    @BindView(id = R.id.tv_reset, click = true)
    public TextView tvReset;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tvConfirm;

    /**
     * The cast means the caller must be a BaseActivity; the two bundle keys must match the ones
     * read back in initData.
     */
    public static void getNewInstance(Activity activity, int type, AssignProposedMember assignMemberRequest) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("assignMemberRequest", assignMemberRequest);
        bundle.putInt("filterParentType", type);
        ((BaseActivity) activity).showActivity(activity,FilterStudioProposedTraineeActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            filterParentType = bundle.getInt("filterParentType");
            // The parcel is held as the inherited BaseSearchCondition and cast back to
            // AssignProposedMember wherever a field is read or written.
            baseSearchCondition = (BaseSearchCondition) bundle.getParcelable("assignMemberRequest");
        }

        // The adapter gets callBack so that in-row choices report back here with their row
        // position.
        mAdapter = new MultipleFilterItemQuickAdapter(filterItems, isTrainingTrainer, callBack);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);


        // Follow-up gets two rows, a trainer picker and a single-choice status; each other
        // category gets a single row.
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP.value()) {
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_PRIVATE_PROPOSED_TRAINER.value(), baseSearchCondition, null, "选择教练"));
            selectStrs.add("未体验");
            selectStrs.add("已体验");
            selectStrs.add("跟进中");
            selectStrs.add("完成");
            selectStrs.add("中止");
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP_STATUS.value(), baseSearchCondition, selectStrs));
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_SOURCE.value()) {
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_PRIVATE_PROPOSED_SOURCE.value(), baseSearchCondition, null, "选择客户来源"));
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_TAG.value()) {
            // The tag row receives selectStrs, which no step in this branch fills.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_PRIVATE_PROPOSED_TAG.value(), baseSearchCondition, selectStrs, "选择标签"));
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value()) {
            selectStrs.add("今天");
            selectStrs.add("昨天");
            selectStrs.add("7天内");
            selectStrs.add("30天内");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value(), baseSearchCondition, selectStrs, "开始日期", "截止日期"));
        }

        // The current-center row is hidden for every category.
        llCurrentCenter.setVisibility(View.GONE);
        // Sets the initial button state from the condition as passed in, so a condition that
        // already has values opens with confirm active.
        changeConfirmStatus();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_delete_3);
        // The title is the text of the FilterParentType matching the launch category.
        titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_1 is handled; it opens the trainer, tag or source picker that matches
                // the row's child type, while the status and date rows report only through
                // callBack.
                int filterType = mAdapter.getItem(position).getFilterType();
                switch (view.getId()) {
                    case R.id.tv_1:
                        if (filterType == FilterChildType.STUDIO_PRIVATE_PROPOSED_TRAINER.value())
                            getAllTrainers(filterType, false, mAdapter);
                        else if (filterType == FilterChildType.STUDIO_PRIVATE_PROPOSED_TAG.value())
                            getCenterTag(filterType, position, mAdapter);
                        else if (filterType == FilterChildType.STUDIO_PRIVATE_PROPOSED_SOURCE.value())
                            chooseSource(mAdapter);
                        break;
                }
            }
        });
    }

    @Override
    public void changeConfirmStatus() {
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP.value()) {
            AssignProposedMember assignMemberRequest = (AssignProposedMember) baseSearchCondition;
            // Confirm stays off only when both the consultant name is empty and the status is
            // negative. For example, status 3 with no trainer chosen still activates it.
            if (TextUtils.isEmpty(assignMemberRequest.getConsultantName()) && assignMemberRequest.getFollowupStatus() < 0)
                setUnActivate(tvConfirm);
            else
                setActivate(tvConfirm);
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_SOURCE.value()) {
            // Each category tests its own field: source by null, tag by empty text, and join date
            // by the start date alone.
            if (((AssignProposedMember) baseSearchCondition).getSource() != null)
                setActivate(tvConfirm);
            else
                setUnActivate(tvConfirm);
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_TAG.value()) {
            if (!TextUtils.isEmpty(((AssignProposedMember) baseSearchCondition).getTagStr()))
                setActivate(tvConfirm);
            else
                setUnActivate(tvConfirm);
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value()) {
            if (!TextUtils.isEmpty(((AssignProposedMember) baseSearchCondition).getAttendStartDate()))
                setActivate(tvConfirm);
            else
                setUnActivate(tvConfirm);
        }
    }

    public CallBack callBack = new CallBack() {
        @Override
        public void finish(int position, int choice) {
            super.finish(position, choice);
            // The position indexes the adapter's items, and the row's filter type tells which
            // field of the condition this choice sets.
            int filterType = mAdapter.getItem(position).getFilterType();
            AssignProposedMember assignMemberRequest= (AssignProposedMember) baseSearchCondition;
            if (filterType == FilterChildType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP_STATUS.value()) {
                // A choice of -1 clears the status; any other index is stored one higher, so
                // picking the third label (index 2) stores status 3.
                if (choice == -1) {
                    assignMemberRequest.setFollowupStatus(-1);
                } else
                    assignMemberRequest.setFollowupStatus(choice + 1);
            } else if (filterType == FilterChildType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value()) {
                //设置时间
                if (choice == -1) {
                    // A choice of -1 clears both ends of the range.
                    assignMemberRequest.setAttendStartDate(null);
                    assignMemberRequest.setAttendEndDate(null);
                } else if (choice == 0) {
                    // Choice 0 sets both ends to today in yyyy-MM-dd form.
                    assignMemberRequest.setAttendStartDate(DateUtils.getNowTime("yyyy-MM-dd"));
                    assignMemberRequest.setAttendEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (choice == 1) {
                    // Choices 1, 2 and 3 set the start 1, 7 or 30 days before today and always end
                    // today. For example, choice 2 gives a start seven days back and an end of
                    // today.
                    assignMemberRequest.setAttendStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -1, "yyyy-MM-dd"));
                    assignMemberRequest.setAttendEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (choice == 2) {
                    assignMemberRequest.setAttendStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    assignMemberRequest.setAttendEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (choice == 3) {
                    assignMemberRequest.setAttendStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    assignMemberRequest.setAttendEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            }
            // Redraws only the changed row, then re-checks the confirm rule against the updated
            // condition.
            mAdapter.notifyItemChanged(position);
            changeConfirmStatus();
        }
    };

    @Override
    public void reset() {
        // Only the active category's fields are cleared; fields of other categories on the shared
        // condition keep their values.
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP.value()) {
            ((AssignProposedMember) baseSearchCondition).setConsultantId(null);
            ((AssignProposedMember) baseSearchCondition).setConsultantName("");
            ((AssignProposedMember) baseSearchCondition).setFollowupStatus(-1);
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_SOURCE.value()) {
            ((AssignProposedMember) baseSearchCondition).setSource(null);
            ((AssignProposedMember) baseSearchCondition).setSourceStr("");
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_TAG.value()) {
            ((AssignProposedMember) baseSearchCondition).setTagStr(null);
            ((AssignProposedMember) baseSearchCondition).setTagId(null);
        } else if (filterParentType == FilterParentType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value()) {
            ((AssignProposedMember) baseSearchCondition).setAttendStartDate(null);
            ((AssignProposedMember) baseSearchCondition).setAttendEndDate(null);
        }
        // Redraws every row so the cleared values show, then turns confirm off directly rather
        // than through changeConfirmStatus.
        mAdapter.notifyDataSetChanged();
        setUnActivate(tvConfirm);
    }


    @Override
    public void setRootView() {
        // Uses the shared admin filter layout, which must contain every view bound above.
        setContentView(R.layout.activity_filter_admin);
    }

    @Override
    public void widgetClick(View v) {
        // The base class handles its clicks first, then reset or confirm runs here.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                // Posts the edited condition for listeners of RefreshListEvent to reload with,
                // then closes the screen.
                EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
                finish();
                break;
        }
    }
}
