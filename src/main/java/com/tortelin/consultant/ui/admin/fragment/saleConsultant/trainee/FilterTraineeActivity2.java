/*
 * Shows a filter screen for one category of member or proposed-member search, edits the search
 * condition passed in, and hands it back when confirmed. A caller starts it through
 * getNewInstance, which packs the condition and a parent filter type into the intent. initData
 * unpacks them, builds the filter rows for that parent type and binds them to
 * MultipleFilterItemQuickAdapter. Row taps open date pickers or list choosers, and option picks
 * arrive through callBack, which writes dates, statuses or follow-up settings onto the inherited
 * baseSearchCondition and refreshes the confirm button. Reset clears the fields of the current
 * category; confirm posts the condition in a RefreshListEvent and closes the screen.
 */
package com.tortelin.consultant.ui.admin.fragment.saleConsultant.trainee;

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
import com.tortelin.consultant.domain.admin.consultantConsole.AssignMemberRequest;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;
import com.tortelin.consultant.enums.CenterTagType;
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

/**
 * Every method here reads or writes the one inherited baseSearchCondition object, cast to
 * AssignMemberRequest for the trainee parent types and to AssignProposedMember for the proposed
 * parent types; the cast chosen must match the object the caller passed in.
 */
public class FilterTraineeActivity2 extends BaseFilterAdminActivity {
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar; // 顶部标题栏
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.tv_reset, click = true)
    public TextView tvReset; // 重置
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tvConfirm; // 确认
    /**
     * Row that toggles the memberOnCenter flag on the condition; it is made visible in initData
     * and handled in widgetClick.
     */
    @BindView(id = R.id.ll_current_center, click = true)
    public LinearLayout llCurrentCenter;
    /**
     * Shows the checked or unchecked icon for memberOnCenter, set through setIsMemberOnCenterUI.
     */
    @BindView(id = R.id.iv_check_current_center)
    public ImageView ivCheckCurrentCenter;


    /**
     * Created in initData over filterItems and callBack, so callBack must already be assigned by
     * then; as a field initializer it is.
     */
    public MultipleFilterItemQuickAdapter mAdapter;
    public int filterParentType; // 父view类型,待进一步筛选类型
    public List<MultipleFilterItem> filterItems = new ArrayList<>(); // mAdapter的数据源
    public List<String> selectStrs = new ArrayList<>(); // 第一组选项
    public List<String> selectStrs2 = new ArrayList<>(); // 第二组选项

    public List<String> selectStrs3 = new ArrayList<>(); // 末次跟进日期选项
    /**
     * True only when the condition's getTrainingClass returns Boolean.TRUE; a null value gives
     * false through Boolean.TRUE.equals. It switches tag types, titles and which follow-up rows
     * are shown.
     */
    public boolean trainingClass;

    /**
     * Launches the screen for an AssignMemberRequest; the condition goes under the key
     * "assignMemberRequest" and the parent type under "filterParentType", the two keys that
     * initData reads back.
     */
    public static void getNewInstance(Activity context, int parentType, AssignMemberRequest baseSearchCondition) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("assignMemberRequest", baseSearchCondition);
        bundle.putInt("filterParentType", parentType);
        ((BaseActivity) context).showActivity(context, FilterTraineeActivity2.class, bundle);
    }

    /**
     * Overload for AssignProposedMember that uses the same bundle key, so initData cannot tell the
     * types apart by key and relies on instanceof checks instead.
     */
    public static void getNewInstance(Activity context, int parentType, AssignProposedMember baseSearchCondition) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("assignMemberRequest", baseSearchCondition);
        bundle.putInt("filterParentType", parentType);
        ((BaseActivity) context).showActivity(context, FilterTraineeActivity2.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // With no extras, filterParentType stays 0 and baseSearchCondition keeps whatever the base
        // class set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filterParentType = bundle.getInt("filterParentType");
            // The cast requires both request types to be BaseSearchCondition subclasses.
            baseSearchCondition = (BaseSearchCondition) bundle.getParcelable("assignMemberRequest");
        }
        // Neither branch runs when the condition is of another type or null, leaving trainingClass
        // false.
        if (baseSearchCondition instanceof AssignMemberRequest) {
            trainingClass = Boolean.TRUE.equals(((AssignMemberRequest) baseSearchCondition).getTrainingClass());
        } else if (baseSearchCondition instanceof AssignProposedMember) {
            trainingClass = Boolean.TRUE.equals(((AssignProposedMember) baseSearchCondition).getTrainingClass());
        }
        // The adapter is built before any rows exist; isAddFollowupDate calls mAdapter.setNewData
        // later in this method, so this order must stay.
        mAdapter = new MultipleFilterItemQuickAdapter(filterItems, isTrainingTrainer, callBack);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_TRAINEE_STATUS.value()) {
            selectStrs.add("有效会员");
            selectStrs.add("失效会员");
            // Row 0 is a single choice between valid and expired; the callBack maps pick 0 to
            // status 1 and pick 1 to status 2.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.CONSULTANT_TRAINEE_STATUS.value(), baseSearchCondition, selectStrs, "", ""));

            // Status -1 (unset) and 1 both take the upcoming-expiry labels; only status 2 switches
            // to the already-expired labels. The callBack rebuilds this list with the same rule
            // when row 0 changes.
            if (((AssignMemberRequest) baseSearchCondition).getStatus() <= 1) {
                selectStrs2.add("7天内失效");
                selectStrs2.add("14天内失效");
                selectStrs2.add("30天内失效");
            } else {
                selectStrs2.add("已失效7天内");
                selectStrs2.add("已失效14天内");
                selectStrs2.add("已失效30天内");
            }
            // Row 1 offers the 7/14/30-day windows or a custom range; the callBack later reads its
            // position from index 1.
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.CONSULTANT_TRAINEE_EXPIRE_TIME.value(), baseSearchCondition, selectStrs2, "开始日期", "截止日期"));
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_APPLY_CARD.value()) {
            selectStrs.add("7天内");
            selectStrs.add("14天内");
            selectStrs.add("30天内");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.CONSULTANT_TRAINEE_APPLY_CARD_DATE.value(), baseSearchCondition, selectStrs, "开始日期", "截止日期"));
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_FOLLOWUP.value()) {
            // A list-choose row with the prompt text; tapping it calls getConsultantList rather
            // than a date picker.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.CONSULTANT_TRAINEE_CONSULTANT.value(), baseSearchCondition, selectStrs, trainingClass ? "选择跟进人" : "选择会籍顾问"));
            selectStrs.add("已跟进");
            selectStrs.add("未跟进");
            // Row 1: pick 0 sets followUpType 1, pick 1 sets 2, clearing sets -1.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP.value(), baseSearchCondition, selectStrs, "", ""));
            // With exactly two rows present, a positive followUpType adds the last-follow-up date
            // row as row 2.
            isAddFollowupDate(((AssignMemberRequest) baseSearchCondition).getFollowUpType());
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_TAG.value()) {
            // Tapping this row loads center tags through getCenterTag.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.CONSULTANT_TRAINEE_TAG.value(), baseSearchCondition, selectStrs, "选择标签"));
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT.value()) {
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.CONSULTANT_PROPOSED_CONSULTANT.value(), baseSearchCondition, selectStrs, trainingClass ? "选择跟进人" : "选择会籍顾问"));
            selectStrs.add("7天内");
            selectStrs.add("14天内");
            selectStrs.add("30天内");
            // Assign-date windows run backwards from today, for example pick 1 gives start = today
            // minus 14 days and end = today.
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.CONSULTANT_PROPOSED_TRAINEE_ASSIGN_DATE.value(), baseSearchCondition, selectStrs, "开始日期", "截止日期"));
            selectStrs2.add("3天内过保");
            selectStrs2.add("7天内过保");
            selectStrs2.add("14天内过保");
            // Protect-date windows run forward from today: 3, 7 or 14 days ahead.
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.CONSULTANT_PROPOSED_REMIND_PROTECT_DATE.value(), baseSearchCondition, selectStrs2, "开始日期", "截止日期"));
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_TRAINEE_FOLLOWUP.value()) {
            // Training classes get a two-way single choice on experience status; others get a
            // five-way multi choice on follow-up status stored as a list of numbers 1 to 5.
            if (trainingClass) {
                selectStrs.add("体验");
                selectStrs.add("未体验");
                filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.CONSULTANT_PROPOSED_EXPERIENCE_STATUS.value(), baseSearchCondition, selectStrs));
            } else {
                selectStrs.add("未体验");
                selectStrs.add("已体验");
                selectStrs.add("跟进中");
                selectStrs.add("完成");
                selectStrs.add("中止");
                filterItems.add(new MultipleFilterItem(FilterItemType.MUILT_CHOOSE.value(), FilterChildType.CONSULTANT_PROPOSED_FOLLOWUP_STATUS.value(), baseSearchCondition, selectStrs));
            }
            selectStrs2.add("已跟进");
            selectStrs2.add("未跟进");
            // This makes the second row, so isAddFollowupDate sees size 2 and can add the date row
            // at index 2.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.CONSULTANT_PROPOSED_LAST_FOLLOWUP.value(), baseSearchCondition, selectStrs2, "", ""));
            isAddFollowupDate(((AssignProposedMember) baseSearchCondition).getFollowUpType());
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_TRAINEE_TAG.value()) {
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.CONSULTANT_PROPOSED_TAG.value(), baseSearchCondition, selectStrs, "选择标签"));
        }

        // The current-center row is shown for every parent type.
        llCurrentCenter.setVisibility(View.VISIBLE);
        // Relies on the numeric order of FilterParentType: values up to CONSULTANT_TRAINEE_TAG are
        // treated as member requests, higher values up to CONSULTANT_PROPOSED_TRAINEE_TAG as
        // proposed members; anything above shows no icon change.
        if (filterParentType <= FilterParentType.CONSULTANT_TRAINEE_TAG.value()) {
            setIsMemberOnCenterUI(((AssignMemberRequest) baseSearchCondition).isMemberOnCenter());
        } else if (filterParentType <= FilterParentType.CONSULTANT_PROPOSED_TRAINEE_TAG.value()) {
            setIsMemberOnCenterUI(((AssignProposedMember) baseSearchCondition).isMemberOnCenter());
        }

        // Sets the confirm button from whatever filters the incoming condition already carries.
        changeConfirmStatus();
    }

    /**
     * 是否需要添加末次跟进时间选择
     */
    private void isAddFollowupDate(int followUpType) {
        if (followUpType > 0) {
            if (filterItems.size() == 2) {
                selectStrs3.clear();
                selectStrs3.add("7天内");
                selectStrs3.add("14天内");
                selectStrs3.add("30天内");
                // Picks the child type of the date row from the parent type, so the click handler
                // and callBack can route taps on it to the right start and end fields.
                int type = (filterParentType== FilterParentType.CONSULTANT_TRAINEE_FOLLOWUP.value())?FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP_DATE.value(): FilterChildType.CONSULTANT_PROPOSED_LAST_FOLLOWUP_DATE.value();
                filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), type, baseSearchCondition, selectStrs3, "开始日期", "截止日期"));

                if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_FOLLOWUP.value()) {
                    AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
                    if (TextUtils.isEmpty(request.getFollowStart())) {
                        request.setFollowStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                        request.setFollowEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                        // Index 2 is the row just added; setSearch hands it the updated condition
                        // so its default range can be shown.
                        filterItems.get(2).setSearch(request);
                    }
                } else {
                    AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
                    if (TextUtils.isEmpty(request.getFollowUpStart())) {
                        request.setFollowUpStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                        request.setFollowUpEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                        filterItems.get(2).setSearch(request);
                    }

                }
            }
        } else {
            if (filterItems.size() == 3) {
                // Drops only the date row; the follow dates already stored on the condition are
                // left as they are.
                filterItems.remove(2);
            }
        }

        mAdapter.setNewData(filterItems);
    }

    /**
     * Only updates the icon; callers change the flag on the condition themselves first.
     */
    private void setIsMemberOnCenterUI(boolean isMemberOnCenter) {
        if (isMemberOnCenter) {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_selected);
        } else {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_normal);
        }
    }

    /**
     * Reads mAdapter, trainingClass and filterParentType, all set in initData, so it needs
     * initData to have run first.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_delete_3);
        // The title comes from the FilterParentType entry matching the numeric type.
        titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());
        // For training classes the consultant category is titled as follow-up person instead.
        if (trainingClass && filterParentType == FilterParentType.CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT.value()) {
            titleBar.setTitle("跟进人");
        }
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The child type of the tapped row decides the action, so the same view id serves
                // every row kind.
                int filterType = mAdapter.getItem(position).getFilterType();
                switch (view.getId()) {
                    // tv_1 opens the start-date picker for date rows, seeded with the current
                    // start and end, or opens the consultant or tag list for list rows.
                    case R.id.tv_1:
                        if (filterType == FilterChildType.CONSULTANT_TRAINEE_EXPIRE_TIME.value()) {
                            pickStartTime(mAdapter, ((AssignMemberRequest) baseSearchCondition).getExpireStart(), ((AssignMemberRequest) baseSearchCondition).getExpireEnd(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_TRAINEE_APPLY_CARD_DATE.value()) {
                            pickStartTime(mAdapter, ((AssignMemberRequest) baseSearchCondition).getCardBuyStartDate(), ((AssignMemberRequest) baseSearchCondition).getCardBuyEndDate(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP_DATE.value()) {
                            pickStartTime(mAdapter, ((AssignMemberRequest) baseSearchCondition).getFollowStart(), ((AssignMemberRequest) baseSearchCondition).getFollowEnd(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_TRAINEE_CONSULTANT.value() || filterType == FilterChildType.CONSULTANT_PROPOSED_CONSULTANT.value()) {
                            getConsultantList(filterType, position, null, mAdapter);
                        } else if (filterType == FilterChildType.CONSULTANT_TRAINEE_TAG.value() || filterType == FilterChildType.CONSULTANT_PROPOSED_TAG.value()) {
                            if(trainingClass){
                                int type = (filterType == FilterChildType.CONSULTANT_TRAINEE_TAG.value())?CenterTagType.TRAINING_MEMBER.value():CenterTagType.TRAINING_PROPOSED_MEMBER.value();
                                // Training classes load tags of the training member or training
                                // proposed-member type; other classes use the overload without a
                                // type.
                                getCenterTag(filterType, position, mAdapter, Integer.valueOf(type));
                            }else {
                                getCenterTag(filterType, position, mAdapter);
                            }
                        } else if (filterType == FilterChildType.CONSULTANT_PROPOSED_TRAINEE_ASSIGN_DATE.value()) {
                            pickStartTime(mAdapter, ((AssignProposedMember) baseSearchCondition).getAssignStart(), ((AssignProposedMember) baseSearchCondition).getAssignEnd(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_PROPOSED_REMIND_PROTECT_DATE.value()) {
                            pickStartTime(mAdapter, ((AssignProposedMember) baseSearchCondition).getProtectStart(), ((AssignProposedMember) baseSearchCondition).getProtectEnd(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_PROPOSED_LAST_FOLLOWUP_DATE.value()) {
                            pickStartTime(mAdapter, ((AssignProposedMember) baseSearchCondition).getFollowUpStart(), ((AssignProposedMember) baseSearchCondition).getFollowUpEnd(), filterType);
                        }
                        break;
                    // tv_2 opens the end-date picker; list rows have no tv_2 action here.
                    case R.id.tv_2:
                        if (filterType == FilterChildType.CONSULTANT_TRAINEE_EXPIRE_TIME.value()) {
                            pickEndTime(mAdapter, ((AssignMemberRequest) baseSearchCondition).getExpireStart(), ((AssignMemberRequest) baseSearchCondition).getExpireEnd(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_TRAINEE_APPLY_CARD_DATE.value()) {
                            pickEndTime(mAdapter, ((AssignMemberRequest) baseSearchCondition).getCardBuyStartDate(), ((AssignMemberRequest) baseSearchCondition).getCardBuyEndDate(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP_DATE.value()) {
                            pickEndTime(mAdapter, ((AssignMemberRequest) baseSearchCondition).getFollowStart(), ((AssignMemberRequest) baseSearchCondition).getFollowEnd(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_PROPOSED_TRAINEE_ASSIGN_DATE.value()) {
                            pickEndTime(mAdapter, ((AssignProposedMember) baseSearchCondition).getAssignStart(), ((AssignProposedMember) baseSearchCondition).getAssignEnd(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_PROPOSED_REMIND_PROTECT_DATE.value()) {
                            pickEndTime(mAdapter, ((AssignProposedMember) baseSearchCondition).getProtectStart(), ((AssignProposedMember) baseSearchCondition).getProtectEnd(), filterType);
                        } else if (filterType == FilterChildType.CONSULTANT_PROPOSED_LAST_FOLLOWUP_DATE.value()) {
                            pickEndTime(mAdapter, ((AssignProposedMember) baseSearchCondition).getFollowUpStart(), ((AssignProposedMember) baseSearchCondition).getFollowUpEnd(), filterType);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_filter_admin);
    }

    /**
     * Receives option picks from the adapter: selectPos is the row and chooseSelectPos the option
     * index, -1 when the pick is cleared. Each branch turns the index into condition fields, then
     * the row is redrawn and the confirm button refreshed.
     */
    public CallBack callBack = new CallBack() {
        @Override
        public void finish(int selectPos, int chooseSelectPos) {
            super.finish(selectPos, chooseSelectPos);
            int selectFilterType = mAdapter.getItem(selectPos).getFilterType();
            if (selectFilterType == FilterChildType.CONSULTANT_TRAINEE_STATUS.value()) {
                AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
                // Pick 0 maps to status 1, pick 1 to status 2 and clearing to -1; any other index
                // leaves the status unchanged.
                if (chooseSelectPos == -1) {
                    request.setStatus(-1);
                } else if (chooseSelectPos == 0) {
                    request.setStatus(1);
                } else if (chooseSelectPos == 1) {
                    request.setStatus(2);
                }

                // The expiry labels depend on status, so row 1 gets rebuilt labels and is redrawn;
                // its stored dates are not recomputed here.
                selectStrs2.clear();
                if (request.getStatus() <= 1) {
                    selectStrs2.add("7天内失效");
                    selectStrs2.add("14天内失效");
                    selectStrs2.add("30天内失效");
                } else {
                    selectStrs2.add("已失效7天内");
                    selectStrs2.add("已失效14天内");
                    selectStrs2.add("已失效30天内");
                }
                filterItems.get(1).setSelectStrs(selectStrs2);
                mAdapter.notifyItemChanged(1);
            } else if (selectFilterType == FilterChildType.CONSULTANT_TRAINEE_EXPIRE_TIME.value()) {
                AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
                if (chooseSelectPos == -1) {
                    request.setExpireStart("");
                    request.setExpireEnd("");
                } else if (chooseSelectPos == 0) {
                    // Status up to 1 looks ahead, status 2 looks back. With status 2 and pick 0,
                    // start = today minus 7 days and end = today; with status 1, start = today and
                    // end = today plus 7 days.
                    if (request.getStatus() <= 1) {
                        request.setExpireStart(DateUtils.getNowTime("yyyy-MM-dd"));
                        request.setExpireEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 7, "yyyy-MM-dd"));
                    } else {
                        request.setExpireStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                        request.setExpireEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                } else if (chooseSelectPos == 1) {
                    if (request.getStatus() <= 1) {
                        request.setExpireStart(DateUtils.getNowTime("yyyy-MM-dd"));
                        request.setExpireEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 14, "yyyy-MM-dd"));
                    } else {
                        request.setExpireStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                        request.setExpireEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                } else if (chooseSelectPos == 2) {
                    if (request.getStatus() <= 1) {
                        request.setExpireStart(DateUtils.getNowTime("yyyy-MM-dd"));
                        request.setExpireEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 30, "yyyy-MM-dd"));
                    } else {
                        request.setExpireStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                        request.setExpireEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                }
            } else if (selectFilterType == FilterChildType.CONSULTANT_TRAINEE_APPLY_CARD_DATE.value()) {
                AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
                if (chooseSelectPos == -1) {
                    request.setCardBuyStartDate("");
                    request.setCardBuyEndDate("");
                } else if (chooseSelectPos == 0) {
                    request.setCardBuyStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    request.setCardBuyEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (chooseSelectPos == 1) {
                    // Card purchase windows always look back, for example pick 1 gives today minus
                    // 14 days through today.
                    request.setCardBuyStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    request.setCardBuyEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (chooseSelectPos == 2) {
                    request.setCardBuyStartDate(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    request.setCardBuyEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            } else if (selectFilterType == FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP.value()) {
                AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
                if (chooseSelectPos == -1) {
                    request.setFollowUpType(-1);
                } else if (chooseSelectPos == 0) {
                    request.setFollowUpType(1);
                } else if (chooseSelectPos == 1) {
                    request.setFollowUpType(2);
                }
                // Adds or removes the date row to match the new follow-up type.
                isAddFollowupDate(((AssignMemberRequest) baseSearchCondition).getFollowUpType());
            } else if (selectFilterType == FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP_DATE.value()) {
                AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
                if (chooseSelectPos == -1) {
                    request.setFollowStart("");
                    request.setFollowEnd("");
                } else if (chooseSelectPos == 0) {
                    request.setFollowStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    request.setFollowEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (chooseSelectPos == 1) {
                    request.setFollowStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    request.setFollowEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (chooseSelectPos == 2) {
                    request.setFollowStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    request.setFollowEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            } else if (selectFilterType == FilterChildType.CONSULTANT_PROPOSED_TRAINEE_ASSIGN_DATE.value()) {
                AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
                if (chooseSelectPos == -1) {
                    request.setAssignStart("");
                    request.setAssignEnd("");
                } else if (chooseSelectPos == 0) {
                    request.setAssignStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    request.setAssignEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (chooseSelectPos == 1) {
                    request.setAssignStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    request.setAssignEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (chooseSelectPos == 2) {
                    request.setAssignStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    request.setAssignEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            } else if (selectFilterType == FilterChildType.CONSULTANT_PROPOSED_REMIND_PROTECT_DATE.value()) {
                AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
                if (chooseSelectPos == -1) {
                    request.setProtectStart("");
                    request.setProtectEnd("");
                } else if (chooseSelectPos == 0) {
                    // Forward window from today; pick 2 gives today through today plus 14 days.
                    request.setProtectStart(DateUtils.getNowTime("yyyy-MM-dd"));
                    request.setProtectEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 3, "yyyy-MM-dd"));
                } else if (chooseSelectPos == 1) {
                    request.setProtectStart(DateUtils.getNowTime("yyyy-MM-dd"));
                    request.setProtectEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 7, "yyyy-MM-dd"));
                } else if (chooseSelectPos == 2) {
                    request.setProtectStart(DateUtils.getNowTime("yyyy-MM-dd"));
                    request.setProtectEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 14, "yyyy-MM-dd"));
                }
            } else if (selectFilterType == FilterChildType.CONSULTANT_PROPOSED_EXPERIENCE_STATUS.value()) {
                AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
                // Pick 0 ("experienced") stores 1, pick 1 stores 0 and clearing stores null, which
                // changeConfirmStatus treats as no filter.
                request.setExperienceStatus(chooseSelectPos == -1 ? null : (chooseSelectPos == 0 ? 1 : 0));
            } else if (selectFilterType == FilterChildType.CONSULTANT_PROPOSED_FOLLOWUP_STATUS.value()) {
                AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
                // Multi-choose toggles one status per tap: option index i stands for status i + 1,
                // so tapping index 2 adds 3 if absent or removes it if present.
                if (request.getStatus().contains(chooseSelectPos + 1)) {
                    // indexOf gives a position so the int overload of remove is used; passing the
                    // int value itself would be taken as a position instead of an element.
                    request.getStatus().remove(request.getStatus().indexOf(chooseSelectPos + 1));
                } else {
                    request.getStatus().add(chooseSelectPos + 1);
                }
            } else if (selectFilterType == FilterChildType.CONSULTANT_PROPOSED_LAST_FOLLOWUP.value()) {
                AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
                if (chooseSelectPos == -1) {
                    request.setFollowUpType(-1);
                } else if (chooseSelectPos == 0) {
                    request.setFollowUpType(1);
                } else if (chooseSelectPos == 1) {
                    request.setFollowUpType(2);
                }
                // Same add-or-remove handling of the date row as for trainee follow-up.
                isAddFollowupDate(((AssignProposedMember) baseSearchCondition).getFollowUpType());
            } else if (selectFilterType == FilterChildType.CONSULTANT_PROPOSED_LAST_FOLLOWUP_DATE.value()) {
                AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
                if (chooseSelectPos == -1) {
                    request.setFollowUpStart("");
                    request.setFollowUpEnd("");
                } else if (chooseSelectPos == 0) {
                    request.setFollowUpStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    request.setFollowUpEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (chooseSelectPos == 1) {
                    request.setFollowUpStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    request.setFollowUpEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (chooseSelectPos == 2) {
                    request.setFollowUpStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    request.setFollowUpEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            }
            // Runs after every branch, so the tapped row always redraws even when no field
            // changed.
            mAdapter.notifyItemChanged(selectPos);
            changeConfirmStatus();
        }
    };

    /**
     * Activates confirm when the current category has at least one filter set and deactivates it
     * otherwise; each category checks only its own fields.
     */
    @Override
    public void changeConfirmStatus() {
        if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_TRAINEE_STATUS.value()) {
            AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
            // Status 1 or 2, or either expiry date set, counts as a filter; status -1 does not.
            if (request.getStatus() > 0 || !TextUtils.isEmpty(request.getExpireStart()) || !TextUtils.isEmpty(request.getExpireEnd())) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_APPLY_CARD.value()) {
            AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
            if (!TextUtils.isEmpty(request.getCardBuyStartDate()) || !TextUtils.isEmpty(request.getCardBuyEndDate())) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_FOLLOWUP.value()) {
            AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
            // Only the consultant name and a positive follow-up type count here; the follow dates
            // are not checked.
            if (!TextUtils.isEmpty(request.getConsultantName()) || request.getFollowUpType() > 0) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_TAG.value()) {
            if (!TextUtils.isEmpty(((AssignMemberRequest) baseSearchCondition).getTagStr())) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT.value()) {
            AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
            if (!TextUtils.isEmpty(request.getConsultantName())
                    || !TextUtils.isEmpty(request.getAssignStart()) || !TextUtils.isEmpty(request.getAssignEnd())
                    || !TextUtils.isEmpty(request.getProtectStart()) || !TextUtils.isEmpty(request.getProtectEnd())) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_TRAINEE_FOLLOWUP.value()) {
            AssignProposedMember request = (AssignProposedMember) baseSearchCondition;

            // Follow-up type counts in both cases; training classes also count a non-null
            // experience status, others a non-empty status list.
            if ((request.getFollowUpType() > 0 || (trainingClass ? (request.getExperienceStatus() != null) : (request.getStatus().size() > 0)))) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_TRAINEE_TAG.value()) {
            if (!TextUtils.isEmpty(((AssignProposedMember) baseSearchCondition).getTagStr())) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        }
    }

    /**
     * Clears only the fields of the current category; memberOnCenter and the row list are left as
     * they are.
     */
    @Override
    public void reset() {
        if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_TRAINEE_STATUS.value()) {
            AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
            request.setStatus(-1);
            request.setExpireStart("");
            request.setExpireEnd("");
            // Labels return to the upcoming-expiry wording, matching status -1 just set above.
            selectStrs2.clear();
            selectStrs2.add("7天内失效");
            selectStrs2.add("14天内失效");
            selectStrs2.add("30天内失效");
            filterItems.get(1).setSelectStrs(selectStrs2);
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_APPLY_CARD.value()) {
            AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
            request.setCardBuyStartDate("");
            request.setCardBuyEndDate("");
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_FOLLOWUP.value()) {
            AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
            request.setConsultantId(-1L);
            request.setConsultantName("");
            request.setFollowUpType(-1);
            request.setFollowStart("");
            request.setFollowEnd("");
        } else if (filterParentType == FilterParentType.CONSULTANT_TRAINEE_TAG.value()) {
            AssignMemberRequest request = (AssignMemberRequest) baseSearchCondition;
            request.setTagStr("");
            request.setTagId(-1L);
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT.value()) {
            AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
            request.setConsultantName("");
            request.setConsultantId(-1L);
            request.setAssignStart("");
            request.setAssignEnd("");
            request.setProtectStart("");
            request.setProtectEnd("");
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_TRAINEE_FOLLOWUP.value()) {
            AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
            request.setFollowUpType(-1);
            request.setFollowUpStart("");
            request.setFollowUpEnd("");
            if(trainingClass){
                request.setExperienceStatus(null);
            }else {
                // For non-training classes the status list becomes null rather than empty.
                request.setStatus(null);
            }
        } else if (filterParentType == FilterParentType.CONSULTANT_PROPOSED_TRAINEE_TAG.value()) {
            AssignProposedMember request = (AssignProposedMember) baseSearchCondition;
            request.setTagStr("");
            request.setTagId(-1L);
        }

        mAdapter.notifyDataSetChanged();
        // Deactivates confirm directly instead of calling changeConfirmStatus.
        setUnActivate(tvConfirm);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                // The event carries the same condition object this screen edited, and the screen
                // closes right after.
                EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
                finish();
                break;
            case R.id.ll_current_center:
                // Flips memberOnCenter and redraws the icon, using the same parent-type ranges as
                // initData.
                if (filterParentType <= FilterParentType.CONSULTANT_TRAINEE_TAG.value()) {
                    ((AssignMemberRequest) baseSearchCondition).setMemberOnCenter(!((AssignMemberRequest) baseSearchCondition).isMemberOnCenter());
                    setIsMemberOnCenterUI(((AssignMemberRequest) baseSearchCondition).isMemberOnCenter());
                } else if (filterParentType <= FilterParentType.CONSULTANT_PROPOSED_TRAINEE_TAG.value()) {
                    ((AssignProposedMember) baseSearchCondition).setMemberOnCenter(!((AssignProposedMember) baseSearchCondition).isMemberOnCenter());
                    setIsMemberOnCenterUI(((AssignProposedMember) baseSearchCondition).isMemberOnCenter());
                }

                break;
        }
    }
}
