/*
 * Lets an admin edit one group of trainee search filters and send the edited condition back to the
 * list screen. getNewInstance passes a MemberSearchRequest and a parent filter type in the extras.
 * initData reads them, builds the filter rows for that type and binds them to the adapter. The
 * adapter's row callback rewrites fields of that shared request, then refreshes the rows and the
 * confirm button. Date fields are yyyy-MM-dd strings computed from today, and confirm posts a
 * RefreshListEvent carrying the same request object before closing.
 */
package com.tortelin.consultant.ui.admin.v2.studio.trainee;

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
import com.tortelin.consultant.domain.admin.MultiChooseData;
import com.tortelin.consultant.domain.admin.MultipleFilterItem;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
import com.tortelin.consultant.enums.admin.FilterChildType;
import com.tortelin.consultant.enums.admin.FilterItemType;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.enums.admin.FollowTrainerRelation;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.event.admin.SelectCourseForTrainerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectTrainingCourseActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 私课部门专用
 * */

public class FilterStudioMemberActivity extends BaseFilterAdminActivity {

    /**
     * Single list that displays every filter row built in initData for the chosen parent type.
     */
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;

    /**
     * Taps on this view are handled by the tv_reset case in widgetClick.
     */
    @BindView(id = R.id.tv_reset, click = true)
    public TextView tvReset;
    /**
     * Taps on this view are handled by the tv_confirm case in widgetClick. Its enabled look is
     * driven by changeConfirmStatus and reset.
     */
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tvConfirm;
    /**
     * Tapping this row flips the request's member-on-center flag in widgetClick.
     */
    @BindView(id = R.id.ll_current_center,click = true)
    public LinearLayout llCurrentCenter;
    /**
     * Shows the selected or normal check icon for the member-on-center flag.
     */
    @BindView(id = R.id.iv_check_current_center)
    public ImageView ivCheckCurrentCenter;

    /**
     * Rows handed to the adapter. Their positions are fixed by initData per parent type, and
     * callbacks index into them directly. For example, the status layout puts the status at 0, the
     * expiry window at 1 and the member type at 2.
     */
    public List<MultipleFilterItem> filterItems = new ArrayList<>();
    /**
     * Labels for the first row, filled once in initData for the chosen parent type.
     */
    public List<String> selectStrs = new ArrayList<>();
    /**
     * Labels for the second row: the expiry-window labels or the last-check-in date labels. The
     * expiry labels switch between "expiring within" and "expired within" wording depending on
     * status. The list is cleared and refilled in place, then set on the row again.
     */
    public List<String> selectStrs2 = new ArrayList<>();
    /**
     * Labels for the member-type row in the status layout.
     */
    public List<String> selectStrs3 = new ArrayList<>();

    /**
     * Sub-rows of the trainer filter. The relation comes first, then an optional course row, and
     * the follower row is always last. onEvent writes position 1 and updateUI writes the last
     * position, so this order must hold.
     */
    public List<MultiChooseData> multiChooseDataList = new ArrayList<>();

    /**
     * Built in initData around filterItems and callBack. The child-click listener is attached in
     * initWidget, so initData must run first.
     */
    public MultipleFilterItemQuickAdapter mAdapter;
    /**
     * FilterParentType value read from the extras. It decides which rows exist and which fields
     * reset and changeConfirmStatus inspect.
     */
    public int filterParentType;

    /**
     * Opens the screen. The context must be a BaseActivity because of the cast below.
     */
    public static void  getNewInstance(  Activity context, int filterParentType, MemberSearchRequest searchCondition) {
        Bundle extras = new Bundle();
        // These keys must match the ones read back in initData.
        extras.putParcelable("memberSearchRequest",searchCondition);
        extras.putInt("filterParentType",filterParentType);
        ((BaseActivity) context).showActivity(context, FilterStudioMemberActivity.class, extras);
    }


    /**
     * Shows or hides the last-check-in date row below the sign-in status row. Any non-null status,
     * true or false, appends it once; the size-1 guard stops duplicates. null removes it if
     * present, and the adapter data is replaced in every case.
     */
    private void isAddCheckInDate(Boolean isChecked){
        if (isChecked != null){
            if (filterItems.size() ==1){
                selectStrs2.clear();
                selectStrs2.add("7天内");
                selectStrs2.add("14天内");
                selectStrs2.add("30天内");

                // The new row uses the shared selectStrs2 list, so it is refilled with the three
                // day-window labels first.
                int type = FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME.value();
                filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(),type,
                        baseSearchCondition, selectStrs2, "开始日期", "截止日期"));
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                // A start date is preset only when none exists, so a range restored from the
                // incoming request is kept.
                if (TextUtils.isEmpty(search.getLastCheckInStartTs())){
                    // Default window: start is today minus 7 days, end is today.
                    search.setLastCheckInStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-7,"yyyy-MM-dd"));
                    search.setLastCheckInEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                    // Index 1 is the row just added, since the guard required exactly one row
                    // before the add.
                    filterItems.get(1).setSearch(search);
                }
            }
        }else {
            if (filterItems.size() ==2){
                filterItems.remove(1);
            }
        }

        mAdapter.setNewData(filterItems);
    }

    /**
     * Receives a row's choice. position is the row and index the chosen option, with -1 meaning
     * cleared ("all"). It branches on the row's filter type, writes the matching request fields,
     * then refreshes that row and the confirm state.
     */
    public CallBack callBack = new CallBack(){
        @Override
        public void finish(int position, int index) {
            super.finish(position, index);
            // The filter type, not the position, selects the branch, since positions differ
            // between parent-type layouts.
            int type = mAdapter.getItem(position).getFilterType();
            if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_STATUS.value()){
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                // Status maps straight from the option: -1 for all, 0 for the first label, 1 for
                // the second.
                if (index == -1){
                    search.setStatus(-1);
                }else if (index == 0){
                    search.setStatus(0);
                }else if (index ==1){
                    search.setStatus(1);
                }
                selectStrs2.clear();
                // Status -1 (all) and 0 share the "expiring within" wording; only 1 switches to
                // "expired within".
                if (search.getStatus()  <=0){
                    selectStrs2.add("7天内失效");
                    selectStrs2.add("14天内失效");
                    selectStrs2.add("30天内失效");
                }else {
                    selectStrs2.add("已失效7天内");
                    selectStrs2.add("已失效14天内");
                    selectStrs2.add("已失效30天内");
                }
                // Position 1 is the expiry row in the status layout, the only layout containing
                // this status row.
                filterItems.get(1).setSelectStrs(selectStrs2);
                mAdapter.notifyItemChanged(1);
            }else if (type == FilterChildType.STUDIO_PRIVATE_COURSE_TRAINEE.value()){
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                // Clearing the choice stores null, which changeConfirmStatus treats as "no member
                // type chosen".
                if (index == -1){//全部
                    search.setMemberType(null);
                }else {
                    // The option position itself is stored as the member type, so 0 and 1 follow
                    // the label order set in initData.
                    search.setMemberType( index );
                }
            }else if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME.value()){
                // Window length by option is 0 for 7 days, 1 for 14 and 2 for 30. With status ≤0
                // the window runs forward from today; otherwise it ends today. Example: option 1
                // with status 1 gives start today−14, end today. Option 1 with status -1 gives
                // start today, end today+14.
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                if (index == -1){
                    search.setExpireStartTime("");
                    search.setExpireEndTime("");
                }else if (index == 0){
                    if (search.getStatus()<=0){
                        search.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
                        search.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),7,"yyyy-MM-dd"));
                    }else {
                        search.setExpireStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-7,"yyyy-MM-dd"));
                        search.setExpireEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                }else if (index == 1){
                    if (search.getStatus()<=0){
                        search.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
                        search.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),14,"yyyy-MM-dd"));
                    }else {
                        search.setExpireStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-14,"yyyy-MM-dd"));
                        search.setExpireEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                }else if (index == 2){
                    if (search.getStatus()<=0){
                        search.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
                        search.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),30,"yyyy-MM-dd"));
                    }else {
                        search.setExpireStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-30,"yyyy-MM-dd"));
                        search.setExpireEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                }
            } else if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()){
                // Last-course options are windows ending today, reaching 7, 14 or 30 days back. -1
                // blanks both ends.
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                if (index == -1){
                    search.setCourseStartTime("");
                    search.setCourseEndTime("");
                }else if (index == 0){
                    search.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-7,"yyyy-MM-dd"));
                    search.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                }else if (index == 1){
                    search.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-14,"yyyy-MM-dd"));
                    search.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                }else if (index == 2){
                    search.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-30,"yyyy-MM-dd"));
                    search.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            } else if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()){
                // Birthday options are today only, the current week's first to last day, or the
                // current month's first to last day. Where the week starts is decided by
                // DateUtils.
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                if (index == -1){
                    search.setBirthdayStart("");
                    search.setBirthDayEnd("");
                }else if (index == 0){
                    search.setBirthdayStart(DateUtils.getNowTime("yyyy-MM-dd"));
                    search.setBirthDayEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                }else if (index == 1){
                    search.setBirthdayStart(DateUtils.getWeekFirstDay("yyyy-MM-dd"));
                    search.setBirthDayEnd(DateUtils.getWeekLastDay("yyyy-MM-dd"));
                }else if (index == 2){
                    search.setBirthdayStart(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                    search.setBirthDayEnd(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                }
            }else if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value()){
                // Option 0 stores true, 1 false and -1 null. The date row is then added for true
                // or false and removed for null.
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                if (index == -1){//全部
                    search.setCheckInStatus(null);
                }else if (index == 0){
                    search.setCheckInStatus(true);
                }else if (index == 1){
                    search.setCheckInStatus(false);
                }
                // This replaces the adapter data before the row notification at the end of the
                // method runs.
                isAddCheckInDate(search.getCheckInStatus());
            }else if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME.value()){
                // Same 7, 14 and 30 day windows ending today as the other date rows; -1 blanks
                // both ends.
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                if (index == -1){
                    search.setLastCheckInStartTs("");
                    search.setLastCheckInEndTs("");
                }else if (index == 0){
                    search.setLastCheckInStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-7,"yyyy-MM-dd"));
                    search.setLastCheckInEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                }else if (index == 1){
                    search.setLastCheckInStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-14,"yyyy-MM-dd"));
                    search.setLastCheckInEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                }else if (index == 2){
                    search.setLastCheckInStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-30,"yyyy-MM-dd"));
                    search.setLastCheckInEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            }else if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()){
                // includeCheckIn is set true for every choice. It is turned off, with both dates
                // blanked, only when the row is cleared.
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                search.setIncludeCheckIn(true);
                if (index == -1){
                    search.setIncludeCheckIn(false);
                    search.setCheckInStartTs("");
                    search.setCheckInEndTs("");
                }else if (index == 0){
                    search.setCheckInStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-7,"yyyy-MM-dd"));
                    search.setCheckInEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                }else if (index == 1){
                    search.setCheckInStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-14,"yyyy-MM-dd"));
                    search.setCheckInEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                }else if (index == 2){
                    search.setCheckInStartTs(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-30,"yyyy-MM-dd"));
                    search.setCheckInEndTs(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            }else if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()){
                // Here index is the tapped sub-row, and sub-row 0 opens the relation dialog. With
                // two sub-rows the follower sits at 1, so the size check sends that tap to the
                // trainer list. With three sub-rows, 1 is the course row and 2 the follower.
                MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
                if (index == 0){
                    String[] arrays = new String[3];
                    arrays[0] = "跟进人";
                    arrays[1] = "主教练";
                    arrays[2] = "课程教练";
                    // Relation dialog whose own index parameter is the picked position, 0 to 2 in
                    // array order. That position is stored directly as isPrimary.
                    UIHelper.create().getListDialog(aty, "", arrays, new CallBack() {
                        @Override
                        public void finish(int index) {
                            super.finish(index);
                            // Picking the current relation again returns early, keeping the course
                            // and follower already chosen.
                            if (search.getIsPrimary() != null){
                                if (search.getIsPrimary().intValue() == index){
                                    return;
                                }
                            }
                            // A new relation invalidates the course and follower, so both are
                            // cleared. The sub-rows are rebuilt as relation, a course row only for
                            // course-trainer, and an empty follower row last.
                            search.setIsPrimary(index);
                            search.setTrainerCourseId(null);
                            search.setTrainerCourseName(null);
                            search.setConsultantId(null);
                            search.setConsultantName(null);
                            multiChooseDataList.clear();
                            multiChooseDataList.add(new MultiChooseData("选择跟进关系", FollowTrainerRelation.getDesc(search.getIsPrimary()) ));
                            if (search.getIsPrimary() == FollowTrainerRelation.CourseTrainer.getValue()){
                                multiChooseDataList.add(new MultiChooseData("选择课程",""));
                            }
                            multiChooseDataList.add(new MultiChooseData("选择跟进人",""));
                            filterItems.get(0).setMultiChooseDataList(multiChooseDataList);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }else if (index == 2  ||  multiChooseDataList.size() == 2){
                    getAllTrainers(type,false ,mAdapter);
                }else if (index == 1 ){ //课程教练
                    // A SelectCourseForTrainerEvent is handled by onEvent, which fills sub-row 1
                    // with the course name.
                    SelectTrainingCourseActivity.startActivity(aty,true);
                }
            }
            // This runs for every row type, including types with no branch above.
            // changeConfirmStatus then re-evaluates the button from the request.
            mAdapter.notifyItemChanged(position);
            changeConfirmStatus();
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_filter_admin);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so course events only reach a live
        // screen.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filterParentType = bundle.getInt("filterParentType");
            // Every later use casts this to MemberSearchRequest, so the extra must hold one.
            baseSearchCondition = bundle.getParcelable("memberSearchRequest");
        }
        mAdapter = new MultipleFilterItemQuickAdapter(filterItems, isTrainingTrainer, callBack);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Status layout: the status row, then the expiry-window row, then the member-type row, in
        // that order. Callbacks rely on these positions.
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.value()){
            //会员类型
            selectStrs.add("有效会员");
            selectStrs.add("失效会员");
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(),
                    FilterChildType.STUDIO_PRIVATE_TRAINEE_STATUS.value(), baseSearchCondition, selectStrs, "", ""));
            //有效期
            if (((MemberSearchRequest)baseSearchCondition).getStatus() <=0){
                selectStrs2.add("7天内失效");
                selectStrs2.add("14天内失效");
                selectStrs2.add("30天内失效");
            }else {
                selectStrs2.add("已失效7天内");
                selectStrs2.add("已失效14天内");
                selectStrs2.add("已失效30天内");
            }
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(),
                    FilterChildType.STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME.value(), baseSearchCondition, selectStrs2, "开始日期", "截止日期"));

            //类型
            selectStrs3.add("普通会员");
            selectStrs3.add("课程会员");
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(),
                    FilterChildType.STUDIO_PRIVATE_COURSE_TRAINEE.value(), baseSearchCondition, selectStrs3, "", ""));


        }else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()){
            //生日
            selectStrs.add("今天");
            selectStrs.add("本周");
            selectStrs.add("本月");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(),
                    FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value(), baseSearchCondition,
                    selectStrs, "开始日期", "截止日期"));
        }else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TAG.value()){
            //标签
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(),
                    FilterChildType.STUDIO_PRIVATE_TRAINEE_TAG.value(), baseSearchCondition, selectStrs, "选择标签"));
        }else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()){
            //上次上课
            selectStrs.add("7天内");
            selectStrs.add("14天内");
            selectStrs.add("30天内");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(),
                    FilterChildType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value(), baseSearchCondition,
                    selectStrs, "开始日期", "截止日期"));
        }else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value()){
            //上次签到
            selectStrs.add("已签到");
            selectStrs.add("未签到");
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(),
                    FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value(), baseSearchCondition,
                    selectStrs, "", ""));
            // Called after the status row is added, so the size-1 guard lets it append the date
            // row when a status is already set.
            isAddCheckInDate(((MemberSearchRequest)baseSearchCondition).getCheckInStatus());
        }else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()){
            //签到统计
            selectStrs.add("7天内");
            selectStrs.add("14天内");
            selectStrs.add("30天内");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(),
                    FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value(), baseSearchCondition,
                    selectStrs, "开始日期", "截止日期"));
        }else if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()){
            // Rebuilds the trainer sub-rows from the incoming request so earlier choices are shown
            // again.
            multiChooseDataList.add(new MultiChooseData("选择跟进关系", FollowTrainerRelation.getDesc(((MemberSearchRequest)baseSearchCondition).getIsPrimary()) ));
            // A course row appears when a course name is set or the relation is course-trainer.
            // This keeps the row count consistent with the routing in the callback.
            if (!TextUtils.isEmpty( ((MemberSearchRequest)baseSearchCondition).getTrainerCourseName())   ||
                   ( ((MemberSearchRequest)baseSearchCondition).getIsPrimary() != null  &&  ((MemberSearchRequest)baseSearchCondition).getIsPrimary() == FollowTrainerRelation.CourseTrainer.getValue())   ){
                multiChooseDataList.add(new MultiChooseData("选择课程",((MemberSearchRequest)baseSearchCondition).getTrainerCourseName()));
            }
            // The follower row is always added last, holding the saved name or an empty value.
            if (!TextUtils.isEmpty( ((MemberSearchRequest)baseSearchCondition).getConsultantName())){
                multiChooseDataList.add(new MultiChooseData("选择跟进人",((MemberSearchRequest)baseSearchCondition).getConsultantName()));
            }else {
                multiChooseDataList.add(new MultiChooseData("选择跟进人",""));
            }
            filterItems.add(new MultipleFilterItem.Builder().itemType(FilterItemType.MUILT_LIST_CHOOSE.value())
                    .filterType(FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()).search(baseSearchCondition)
                    .multiChooseDataList(multiChooseDataList).build());
        }
        // The on-center toggle is shown for every parent type, and its icon starts from the
        // request's flag.
        llCurrentCenter.setVisibility(View.VISIBLE);
        setIsMemberOnCenterUI(((MemberSearchRequest)baseSearchCondition).isMemberOnCenter());

        // Sets the initial confirm state from the values already present in the incoming request.
        changeConfirmStatus();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_delete_3);
        // The title is the parent type's string form, so it needs filterParentType from initData.
        titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Handles taps on two text views inside a row. tv_1 opens the start-date picker, or the
        // tag chooser for the tag row. tv_2 opens the end-date picker. Each picker is given the
        // row's current start and end strings.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int type = mAdapter.getItem(position).getFilterType();
                switch (view.getId()) {
                    case R.id.tv_1:
                        if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
                            pickStartTime(mAdapter,((MemberSearchRequest)baseSearchCondition).getExpireStartTime(),((MemberSearchRequest)baseSearchCondition).getExpireEndTime(),type);
                        } else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()) {
                            pickStartTime(mAdapter,((MemberSearchRequest)baseSearchCondition).getBirthdayStart(),((MemberSearchRequest)baseSearchCondition).getBirthDayEnd(),type);
                        }else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME.value()) {
                            pickStartTime(mAdapter,((MemberSearchRequest)baseSearchCondition).getLastCheckInStartTs(), ((MemberSearchRequest)baseSearchCondition).getLastCheckInEndTs(),type);
                        }else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()) {
                            pickStartTime(mAdapter,((MemberSearchRequest)baseSearchCondition).getCheckInStartTs(), ((MemberSearchRequest)baseSearchCondition).getCheckInEndTs(),type);
                        }else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_TAG.value()) {
                            // The tag chooser also receives the row position, unlike the date
                            // pickers.
                            getCenterTag(type,position ,mAdapter);
                        }else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()) {
                            pickStartTime(mAdapter,((MemberSearchRequest)baseSearchCondition).getCourseStartTime(),((MemberSearchRequest)baseSearchCondition).getCourseEndTime() ,type);
                        }
                        break;
                    case R.id.tv_2:
                        if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
                            pickEndTime( mAdapter,((MemberSearchRequest)baseSearchCondition).getExpireStartTime(),((MemberSearchRequest)baseSearchCondition).getExpireEndTime() ,type);
                        }else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()) {
                            pickEndTime(mAdapter,((MemberSearchRequest)baseSearchCondition).getBirthdayStart(),((MemberSearchRequest)baseSearchCondition).getBirthDayEnd(),type);
                        }else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME.value()) {
                            pickEndTime(mAdapter,((MemberSearchRequest)baseSearchCondition).getLastCheckInStartTs(), ((MemberSearchRequest)baseSearchCondition).getLastCheckInEndTs(),type);
                        }else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()) {
                            pickEndTime( mAdapter,((MemberSearchRequest)baseSearchCondition).getCheckInStartTs(), ((MemberSearchRequest)baseSearchCondition).getCheckInEndTs(),type);
                        }else  if (type == FilterChildType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()) {
                            pickEndTime(mAdapter,((MemberSearchRequest)baseSearchCondition).getCourseStartTime(),((MemberSearchRequest)baseSearchCondition).getCourseEndTime() ,type);
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    /**课程教练*/
    @Subscribe
    public void onEvent(SelectCourseForTrainerEvent event) {
        // Stores the picked course id first. The name is stored and shown in sub-row 1 of the
        // trainer row afterwards; if that sub-row is missing, the exception is swallowed with id
        // and name already set.
        MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
        search.setTrainerCourseId(event.getCourse().getId());
        try {
            search.setTrainerCourseName(event.getCourse().getCourseName());
            filterItems.get(0).getMultiChooseDataList().get(1).setVal(event.getCourse().getCourseName());
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){}
    }

    @Override
    public void reset() {
        // Clears only the fields of the current parent type, then disables confirm directly
        // instead of calling changeConfirmStatus. The member-on-center flag is left unchanged.
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            // -1 means all statuses, so the expiry labels go back to the "expiring within"
            // wording.
            search.setStatus(-1);
            search.setExpireStartTime("");
            search.setExpireEndTime("");
            search.setMemberType(null);
            selectStrs2.clear();
            selectStrs2.add("7天内失效");
            selectStrs2.add("14天内失效");
            selectStrs2.add("30天内失效");
            filterItems.get(1).setSelectStrs(selectStrs2);
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            search.setCourseStartTime("");
            search.setCourseEndTime("");
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            search.setBirthdayStart("");
            search.setBirthDayEnd("");
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            search.setCheckInStatus(null);
            search.setLastCheckInStartTs("");
            search.setLastCheckInEndTs("");
            // A null status removes the last-check-in date row.
            isAddCheckInDate(null);
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            search.setCheckInStartTs("");
            search.setCheckInEndTs("");
        }else if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            // An empty consultant name is what changeConfirmStatus checks for this filter. Confirm
            // therefore stays disabled until a follower is picked again.
            search.setConsultantName("");
            search.setConsultantId(-1L);
            search.setTrainerCourseId(null);
            search.setTrainerCourseName("");
            search.setIsPrimary(null);
            multiChooseDataList.clear();
            // With isPrimary null only two sub-rows are rebuilt. In this layout sub-row 1 is the
            // follower.
            multiChooseDataList.add(new MultiChooseData("选择跟进关系",FollowTrainerRelation.getDesc(search.getIsPrimary())));
            multiChooseDataList.add(new MultiChooseData("选择跟进人",""));
            filterItems.get(0).setMultiChooseDataList(multiChooseDataList);
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TAG.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            search.setTagStr("");
            search.setTagId(null);
        }
        // A full refresh is used because reset may change labels, sub-rows or row count.
        mAdapter.notifyDataSetChanged();
        setUnActivate(tvConfirm);
    }

    /**
     * Copies the consultant name into the last trainer sub-row. For layouts whose first row has no
     * sub-row list, the exception is swallowed and nothing changes.
     */
    @Override
    public void updateUI() {
        MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
        try {

            filterItems.get(0).getMultiChooseDataList().get(filterItems.get(0).getMultiChooseDataList().size()-1).setVal(search.getConsultantName());
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){}
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Posts the same request object, so the receiver gets every field edited here,
                // including ones outside this parent type.
                EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
                finish();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.ll_current_center:
                ((MemberSearchRequest)baseSearchCondition).setMemberOnCenter(!((MemberSearchRequest)baseSearchCondition).isMemberOnCenter());
                setIsMemberOnCenterUI(((MemberSearchRequest)baseSearchCondition).isMemberOnCenter());
                break;
        }
    }


    /**
     * Swaps between the selected and normal check icons to mirror the member-on-center flag.
     */
    private void setIsMemberOnCenterUI(boolean isOnCenter){
        if (isOnCenter){
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_selected);
        }else {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_normal);
        }
    }

    @Override
    public void changeConfirmStatus() {
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            // Status 0 counts as a choice. Confirm is disabled only when status is -1, there are
            // no expiry dates and there is no member type.
            if (search.getStatus()  <0 && TextUtils.isEmpty(search.getExpireStartTime()) &&
                    TextUtils.isEmpty(search.getExpireEndTime()) &&
                    ((MemberSearchRequest)baseSearchCondition).getMemberType() == null    ){
                setUnActivate(tvConfirm);
            }else {
                setActivate(tvConfirm);
            }
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            if (TextUtils.isEmpty(search.getCourseStartTime()) &&
                    TextUtils.isEmpty(search.getCourseEndTime())      ){
                setUnActivate(tvConfirm);
            }else {
                setActivate(tvConfirm);
            }
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            if (TextUtils.isEmpty(search.getBirthdayStart()) &&
                    TextUtils.isEmpty(search.getBirthDayEnd())      ){
                setUnActivate(tvConfirm);
            }else {
                setActivate(tvConfirm);
            }
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            // Both true and false enable confirm; the date fields are ignored.
            if (search.getCheckInStatus() != null   ){
                setActivate(tvConfirm);
            }else {
                setUnActivate(tvConfirm);
            }
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            if (TextUtils.isEmpty(search.getCheckInStartTs()) &&
                    TextUtils.isEmpty(search.getCheckInEndTs())      ){
                setUnActivate(tvConfirm);
            }else {
                setActivate(tvConfirm);
            }
        }else if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            // Only a follower name enables confirm; a relation or course alone does not.
            if (!TextUtils.isEmpty(search.getConsultantName())      ){
                setActivate(tvConfirm);
            }else {
                setUnActivate(tvConfirm);
            }
        } else  if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TAG.value()){
            MemberSearchRequest search = (MemberSearchRequest) baseSearchCondition;
            // The tag filter counts as set only when the tag text is non-empty.
            if (!TextUtils.isEmpty(search.getTagStr()) ){
                setActivate(tvConfirm);
            }else {
                setUnActivate(tvConfirm);
            }
        }
    }


}
