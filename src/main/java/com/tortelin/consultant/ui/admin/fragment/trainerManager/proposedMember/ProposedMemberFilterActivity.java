/*
 * Lets an admin edit one group of trainee search filters, chosen by the filterParentType extra,
 * and send the edited condition back to the list screen. getNewInstance packs the type, a trainer
 * flag and a TraineeSearchCondition into the launch bundle. initData unpacks them and builds the
 * MultipleFilterItem rows for that group, and initWidget hands those rows to the adapter. Taps on
 * a row's tv_1/tv_2 views go to inherited pickers, and option choices come back through
 * callBack.finish, where each handled choice writes into the shared baseSearchCondition and reruns
 * changeConfirmStatus. Confirm posts that condition on EventBus as a RefreshListEvent and closes
 * the screen.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.proposedMember;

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
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.TraineeSearchCondition;
import com.tortelin.consultant.enums.admin.FilterChildType;
import com.tortelin.consultant.enums.admin.FilterItemType;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.member.PrivateTraineeListActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确定会员里的筛选
 */
public class ProposedMemberFilterActivity extends BaseFilterAdminActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(click = true, id = R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(click = true, id = R.id.tv_reset)
    public TextView tvReset;
    /**
     * Tapping this row flips the condition's memberOnCenter flag, and ivCheckCurrentCenter shows
     * the flag's current state.
     */
    @BindView(click = true, id = R.id.ll_current_center)
    public LinearLayout llCurrentCenter;
    @BindView(id = R.id.iv_check_current_center)
    public ImageView ivCheckCurrentCenter;
    /**
     * Created in initWidget over filterItems; reset and callBack both call it, so they depend on
     * initWidget having already run.
     */
    public MultipleFilterItemQuickAdapter mAdapter;
    /**
     * Rows shown by the adapter, up to three depending on filterParentType; every row is built
     * with the same baseSearchCondition instance, so edits in any row land in one object.
     */
    public List<MultipleFilterItem> filterItems = new ArrayList<>();
    /**
     * Option labels for the first row of a group; the followup and status groups put their second
     * row's labels in selectStrs2 so the two rows never share one list.
     */
    public List<String> selectStrs = new ArrayList<>();
    public List<String> selectStrs2 = new ArrayList<>();
    /**
     * The FilterParentType group this screen edits, read from the bundle and compared against
     * FilterParentType values in every method that branches on the group.
     */
    public int filterParentType;

    /**
     * Starts this screen from aty, which must be a BaseActivity or the cast throws
     * ClassCastException; the bundle keys written here must match the ones initData reads.
     */
    public static void getNewInstance(Activity aty, int filterParentType, boolean isTrainingTrainer, TraineeSearchCondition searchCondition) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("searchCondition", searchCondition);
        bundle.putInt("filterParentType", filterParentType);
        bundle.putBoolean("isTrainingTrainer", isTrainingTrainer);
        ((BaseActivity) aty).showActivity(aty, ProposedMemberFilterActivity.class, bundle);
    }

    @Override
    public void changeConfirmStatus() {
        // Activates confirm when at least one field of the current group holds a value, with empty
        // strings and negative numbers as the unset markers that reset writes. A parent type
        // outside these five branches leaves the view unchanged.
        TraineeSearchCondition search = (TraineeSearchCondition) baseSearchCondition;
        if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.value()) {
            if (TextUtils.isEmpty(search.getJoinTsStart()) && TextUtils.isEmpty(search.getJoinTsEnd())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_CARD_TIME.value()) {
            if (TextUtils.isEmpty(search.getCardStartDate()) && TextUtils.isEmpty(search.getCardEndDate())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_FOLLOWUP.value()) {
            // A trainer id of 0 counts as chosen, and 0 is the value callBack stores for the first
            // trainer option; only negative ids count as unset.
            if (search.getTrainerId() < 0L && TextUtils.isEmpty(search.getAssignStartTs()) && TextUtils.isEmpty(search.getAssignEndTs())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_EXPERIENCE.value()) {
            // Trial status is stored as option index plus one, so both 0 and -1 mean nothing is
            // chosen here.
            if (search.getPrivateCourseTrialStatus() > 0) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_STATUS.value()) {
            // Card id is not checked; a chosen card type is detected through cardStr instead.
            if (search.getStatus() < 0 && TextUtils.isEmpty(search.getExpireStartTime()) && TextUtils.isEmpty(search.getExpireEndTime()) && TextUtils.isEmpty(search.getCardStr())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // With no extras, filterParentType keeps its default 0 and baseSearchCondition keeps
        // whatever value super.initData left.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filterParentType = bundle.getInt("filterParentType");
            baseSearchCondition = bundle.getParcelable("searchCondition");
            // isTrainingTrainer comes from the base class and is later passed to the adapter in
            // initWidget.
            isTrainingTrainer = bundle.getBoolean("isTrainingTrainer");
        }
        // A fresh TraineeSearchCondition is used when the bundle held none, so the casts here and
        // in the other methods do not operate on null.
        if (null == baseSearchCondition) {
            baseSearchCondition = new TraineeSearchCondition();
        }

        // Join time and card time share the same three preset labels; callBack later maps their
        // indexes 0, 1 and 2 to ranges of 7, 14 and 30 days.
        if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.value() || filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_CARD_TIME.value()) { //入会时间和开卡时间
            selectStrs.add("7\u5929\u5185");
            selectStrs.add("14\u5929\u5185");
            selectStrs.add("30\u5929\u5185");
            if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.value()) {
                filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PROPOSED_MEMBER_JOIN_DATE.value(), baseSearchCondition, selectStrs, "\u5f00\u59cb\u65e5\u671f", "\u622a\u6b62\u65e5\u671f"));
            } else {
                filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PROPOSED_MEMBER_CARD_DATE.value(), baseSearchCondition, selectStrs, "\u5f00\u59cb\u65e5\u671f", "\u622a\u6b62\u65e5\u671f"));
            }
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_FOLLOWUP.value()) {//部门教练和跟进时间
            // The trainer row comes first and the assignment-date row second, so these are adapter
            // positions 0 and 1 when callBack and the click listener receive itemPosition or
            // position.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.PROPOSED_MEMBER_FOLLOWUP_TRAINER.value(), baseSearchCondition, selectStrs, "\u9009\u62e9\u6559\u7ec3"));
            selectStrs2.add("7\u5929\u5185");
            selectStrs2.add("14\u5929\u5185");
            selectStrs2.add("30\u5929\u5185");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PROPOSED_MEMBER_ASSIGN_DATE.value(), baseSearchCondition, selectStrs2, "\u5f00\u59cb\u65e5\u671f", "\u622a\u6b62\u65e5\u671f"));
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_EXPERIENCE.value()) {
            selectStrs.add("\u5df2\u4f53\u9a8c");
            selectStrs.add("\u672a\u4f53\u9a8c");
            // Single-choice row with two labels; the chosen index reaches callBack, which stores
            // it plus one as the trial status.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.PROPOSED_MEMBER_TRIAL_STATUS.value(), baseSearchCondition, selectStrs, "", ""));
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_STATUS.value()) {
            selectStrs.add("\u6709\u6548\u4f1a\u5458");
            selectStrs.add("\u5931\u6548\u4f1a\u5458");
            // The chosen status index is stored unchanged by callBack, with the expiry-date row
            // added after it.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.PROPOSED_MEMBER_TRAINEE_STATUS.value(), baseSearchCondition, selectStrs, "", ""));
            selectStrs2.add("7\u5929\u5185\u5931\u6548");
            selectStrs2.add("14\u5929\u5185\u5931\u6548");
            selectStrs2.add("30\u5929\u5185\u5931\u6548");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PROPOSED_MEMBER_EXPIRE_TIME.value(), baseSearchCondition, selectStrs2, "\u5f00\u59cb\u65e5\u671f", "\u622a\u6b62\u65e5\u671f"));
            // The card type row is added only when PrivateTraineeListActivity's static currentItem
            // is 1; it gets a null option list, and its choices come from getCardList when tv_1 is
            // tapped.
            if (PrivateTraineeListActivity.currentItem == 1) {
                filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.PROPOSED_MEMBER_CARD_TYPE.value(), baseSearchCondition, null, "\u9009\u62e9\u5361\u7c7b\u578b"));
            }
        }

        // The check icon mirrors memberOnCenter from the incoming condition, so an earlier choice
        // shows when the screen opens.
        if (((TraineeSearchCondition) baseSearchCondition).isMemberOnCenter()) {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_selected);
        } else {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_normal);
        }

        // Sets confirm from the incoming condition, so a condition that already holds values for
        // this group opens with confirm active.
        changeConfirmStatus();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_delete_3);
        // The title text is the toString of the FilterParentType constant that matches the int
        // extra.
        titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // callBack is passed in so choices made inside rows reach this activity's finish handler
        // rather than being handled in the adapter.
        mAdapter = new MultipleFilterItemQuickAdapter(filterItems, isTrainingTrainer, callBack);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing uses the row's filter child type rather than its position, so the order
                // in which initData adds rows does not affect this switch.
                int type = mAdapter.getItem(position).getFilterType();
                switch (view.getId()) {
                    // tv_1 is shared: date rows open the start-date picker with their current
                    // start and end values, while the card type and trainer rows use it to open
                    // their lists.
                    case R.id.tv_1: //开始时间
                        if (type == FilterChildType.PROPOSED_MEMBER_JOIN_DATE.value()) { // 入会时间开始
                            pickStartTime(mAdapter, ((TraineeSearchCondition) baseSearchCondition).getJoinTsStart(), ((TraineeSearchCondition) baseSearchCondition).getJoinTsEnd(), type);
                        } else if (type == FilterChildType.PROPOSED_MEMBER_CARD_DATE.value()) { //开卡日期
                            pickStartTime(mAdapter, ((TraineeSearchCondition) baseSearchCondition).getCardStartDate(), ((TraineeSearchCondition) baseSearchCondition).getCardEndDate(), type);
                        } else if (type == FilterChildType.PROPOSED_MEMBER_ASSIGN_DATE.value()) { //分配跟进日期开始
                            pickStartTime(mAdapter, ((TraineeSearchCondition) baseSearchCondition).getAssignStartTs(), ((TraineeSearchCondition) baseSearchCondition).getAssignEndTs(), type);
                        } else if (type == FilterChildType.PROPOSED_MEMBER_EXPIRE_TIME.value()) { //失效时间开始
                            pickStartTime(mAdapter, ((TraineeSearchCondition) baseSearchCondition).getExpireStartTime(), ((TraineeSearchCondition) baseSearchCondition).getExpireEndTime(), type);
                        } else if (type == FilterChildType.PROPOSED_MEMBER_CARD_TYPE.value()) { //选择卡类型
                            getCardList(position, mAdapter, type);
                        } else if (type == FilterChildType.PROPOSED_MEMBER_FOLLOWUP_TRAINER.value()) { //获取分配跟进的教练
                            getAllTrainers(type, true, mAdapter);
                        }
                        break;
                    // Only the four date rows respond to tv_2; any other row type falls through
                    // without action.
                    case R.id.tv_2: //结束时间
                        if (type == FilterChildType.PROPOSED_MEMBER_JOIN_DATE.value()) { // 入会时间结束
                            pickEndTime(mAdapter, ((TraineeSearchCondition) baseSearchCondition).getJoinTsStart(), ((TraineeSearchCondition) baseSearchCondition).getJoinTsEnd(), type);
                        } else if (type == FilterChildType.PROPOSED_MEMBER_CARD_DATE.value()) { //开卡日期
                            pickEndTime(mAdapter, ((TraineeSearchCondition) baseSearchCondition).getCardStartDate(), ((TraineeSearchCondition) baseSearchCondition).getCardEndDate(), type);
                        } else if (type == FilterChildType.PROPOSED_MEMBER_ASSIGN_DATE.value()) { //分配跟进日期
                            pickEndTime(mAdapter, ((TraineeSearchCondition) baseSearchCondition).getAssignStartTs(), ((TraineeSearchCondition) baseSearchCondition).getAssignEndTs(), type);
                        } else if (type == FilterChildType.PROPOSED_MEMBER_EXPIRE_TIME.value()) { //失效时间结束
                            pickEndTime(mAdapter, ((TraineeSearchCondition) baseSearchCondition).getExpireStartTime(), ((TraineeSearchCondition) baseSearchCondition).getExpireEndTime(), type);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Returns only the current group's fields to the unset values that changeConfirmStatus tests
     * for, leaving other groups' filters and memberOnCenter untouched.
     */
    @Override
    public void reset() {
        TraineeSearchCondition search = (TraineeSearchCondition) baseSearchCondition;
        if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.value()) {
            search.setJoinTsStart("");
            search.setJoinTsEnd("");
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_CARD_TIME.value()) {
            search.setCardStartDate("");
            search.setCardEndDate("");
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_FOLLOWUP.value()) {
            search.setTrainerId(-1L);
            search.setTrainerStr("");
            search.setAssignStartTs("");
            search.setAssignEndTs("");
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_EXPERIENCE.value()) {
            search.setPrivateCourseTrialStatus(-1);
        } else if (filterParentType == FilterParentType.PROPOSED_PERSONAL_TRAINEE_STATUS.value()) {
            search.setStatus(-1);
            search.setExpireStartTime("");
            search.setExpireEndTime("");
            search.setCardId(-1L);
            search.setCardStr("");
        }
        // All rows are redrawn because one group can own two or three rows; confirm is deactivated
        // directly, since every field it checks is now unset.
        mAdapter.notifyDataSetChanged();
        setUnActivate(tvConfirm);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_filter_admin);
    }

    /**
     * Turns row choices into condition fields, written as yyyy-MM-dd ranges, trainer ids or stored
     * indexes. After each handled type it redraws only that row and rechecks confirm.
     */
    public CallBack callBack = new CallBack() {

        @Override
        public void finish(int itemPosition, int position) {
            super.finish(itemPosition, position);
            // itemPosition is the adapter position of the filter item. position is the index of
            // the chosen option, and -1 means "all".
            int type = mAdapter.getItem(itemPosition).getFilterType();
            TraineeSearchCondition search = (TraineeSearchCondition) baseSearchCondition;
            // Past ranges end today: with today as day D, index 1 sets the start to D minus 14
            // days and the end to D, both formatted as yyyy-MM-dd. An index above 2 changes
            // nothing but still redraws the row.
            if (type == FilterChildType.PROPOSED_MEMBER_JOIN_DATE.value()) { //入会时间
                if (position == -1) { //全部
                    search.setJoinTsStart("");
                    search.setJoinTsEnd("");
                } else if (position == 0) { //7天内
                    search.setJoinTsStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    search.setJoinTsEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (position == 1) { //14天内
                    search.setJoinTsStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    search.setJoinTsEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (position == 2) { //30天内
                    search.setJoinTsStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    search.setJoinTsEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                }
                mAdapter.notifyItemChanged(itemPosition);
                changeConfirmStatus();
            } else if (type == FilterChildType.PROPOSED_MEMBER_CARD_DATE.value()) {//开卡时间
                if (position == -1) { //全部
                    search.setCardStartDate("");
                    search.setCardEndDate("");
                } else if (position == 0) { //7天内
                    search.setCardStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    search.setCardEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (position == 1) { //14天内
                    search.setCardStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    search.setCardEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (position == 2) { //30天内
                    search.setCardStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    search.setCardEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                }
                mAdapter.notifyItemChanged(itemPosition);
                changeConfirmStatus();
            } else if (type == FilterChildType.PROPOSED_MEMBER_ASSIGN_DATE.value()) {//分配跟进日期
                if (position == -1) { //全部
                    search.setAssignStartTs("");
                    search.setAssignEndTs("");
                } else if (position == 0) { //7天内
                    search.setAssignStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    search.setAssignEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (position == 1) { //14天内
                    search.setAssignStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    search.setAssignEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (position == 2) { //30天内
                    search.setAssignStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    search.setAssignEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                }
                mAdapter.notifyItemChanged(itemPosition);
                changeConfirmStatus();
            } else if (type == FilterChildType.PROPOSED_MEMBER_FOLLOWUP_TRAINER.value()) {
                // Index 0 stores trainer id 0, which changeConfirmStatus counts as chosen; any
                // other index, including -1, stores -1 and clears the trainer. The trainer name is
                // emptied in both cases.
                if (position == 0) {
                    search.setTrainerId(0L);
                    search.setTrainerStr("");
                } else {
                    search.setTrainerId(-1L);
                    search.setTrainerStr("");
                }
                mAdapter.notifyItemChanged(itemPosition);
                changeConfirmStatus();
            } else if (type == FilterChildType.PROPOSED_MEMBER_TRIAL_STATUS.value()) {
                // Index -1 becomes 0, index 0 becomes 1 and index 1 becomes 2; only values above 0
                // activate confirm.
                search.setPrivateCourseTrialStatus(position + 1);
                mAdapter.notifyItemChanged(itemPosition);
                changeConfirmStatus();
            } else if (type == FilterChildType.PROPOSED_MEMBER_TRAINEE_STATUS.value()) {
                // The index is stored directly, so -1 for "all" equals the unset value that reset
                // writes.
                search.setStatus(position);
                mAdapter.notifyItemChanged(itemPosition);
                changeConfirmStatus();
            } else if (type == FilterChildType.PROPOSED_MEMBER_EXPIRE_TIME.value()) {
                if (position == -1) { //全部
                    search.setExpireStartTime("");
                    search.setExpireEndTime("");
                } else if (position == 0) { //7天内
                    search.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
                    search.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 7, "yyyy-MM-dd"));
                } else if (position == 1) { //14天内
                    search.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
                    search.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 14, "yyyy-MM-dd"));
                } else if (position == 2) { //30天内
                    search.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
                    search.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 30, "yyyy-MM-dd"));
                }
                mAdapter.notifyItemChanged(itemPosition);
                changeConfirmStatus();
            }
        }

    };

    /**
     * Reset, confirm and the current-center row are the views bound with click = true, so their
     * taps arrive here.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                // The whole condition, including fields of other groups and memberOnCenter, goes
                // to subscribers before the screen closes.
                EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
                finish();
                break;
            case R.id.ll_current_center: //当前会籍中心的切换
                ((TraineeSearchCondition) baseSearchCondition).setMemberOnCenter(!((TraineeSearchCondition) baseSearchCondition).isMemberOnCenter());
                if (((TraineeSearchCondition) baseSearchCondition).isMemberOnCenter()) {
                    ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_selected);
                } else {
                    ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_normal);
                }
                break;
        }
    }
}
