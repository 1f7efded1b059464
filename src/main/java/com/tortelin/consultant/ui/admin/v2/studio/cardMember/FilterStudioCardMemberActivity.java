/*
 * Filters a studio membership-card member list by editing one CardMemberSearch in place and
 * handing it back on confirm. getNewInstance packs the search and a FilterParentType value into a
 * Bundle, and initData unpacks them and builds the filter rows for that one group into
 * filterItems. Taps on rows reach the callback (preset choices) or the child-click listener (date
 * pickers and list choosers); both write into the same search object, and changeConfirmStatus then
 * re-evaluates the confirm button. Reset clears only the current group's fields, while confirm
 * posts a RefreshListEvent carrying the edited search and closes the screen.
 */
package com.tortelin.consultant.ui.admin.v2.studio.cardMember;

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
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.enums.admin.FilterChildType;
import com.tortelin.consultant.enums.admin.FilterItemType;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.enums.admin.MembershipCardContractStatus;
import com.tortelin.consultant.enums.admin.MembershipCardType;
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
 * 工作室会员卡会员筛选页
 * */
public class FilterStudioCardMemberActivity extends BaseFilterAdminActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(click = true, id = R.id.tv_reset)
    public TextView tvReset;
    @BindView(click = true, id = R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(id = R.id.iv_check_current_center)
    public ImageView ivCheckCurrentCenter;
    @BindView(click = true, id = R.id.ll_current_center)
    public LinearLayout llCurrentCenter;

    /**
     * FilterParentType value read from the launch Bundle; it decides which rows initData builds,
     * which fields reset clears and which fields changeConfirmStatus inspects.
     */
    public int filterParentType;
    /**
     * Created in initData and used by initWidget, so initWidget needs initData to have run first
     * or mAdapter is still null.
     */
    public MultipleFilterItemQuickAdapter mAdapter;

    /**
     * Rows shown in the RecyclerView; each MultipleFilterItem holds the shared search condition
     * and its own option labels.
     */
    public List<MultipleFilterItem> filterItems = new ArrayList<>();
    /**
     * Label lists per row: selectStrs serves the first row of whichever group is shown,
     * selectStrs2 the card-status row, selectStrs3 the card-creation row and selectStrs4 the
     * activation row.
     */
    public List<String> selectStrs = new ArrayList<>();
    public List<String> selectStrs2 = new ArrayList<>();
    public List<String> selectStrs3 = new ArrayList<>();
    public List<String> selectStrs4 = new ArrayList<>();


    /**
     * Starts this screen with the search condition as a Parcelable and the group type as an int;
     * the keys must match the ones read back in initData.
     */
    public static void getNewInstance(Activity aty, int filterParentType, CardMemberSearch baseSearchCondition) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("cardMemberSearch", baseSearchCondition);
        bundle.putInt("filterParentType", filterParentType);
        ((BaseActivity) aty).showActivity(aty, FilterStudioCardMemberActivity.class, bundle);
    }

    /**
     * Receives preset selections from the adapter as (row position, option position) and turns
     * them into fields of the CardMemberSearch; an option position of -1 clears the field pair.
     */
    public CallBack callBack = new CallBack() {
        @Override
        public void finish(int parentItemPosition, int selectedItemPosition) {
            super.finish(parentItemPosition, selectedItemPosition);


            // The row's filter type, not its position, picks the branch, so rows can be reordered
            // without changing this mapping.
            int filterType = mAdapter.getItem(parentItemPosition).getFilterType();
            // The base-class condition is cast once here; it is always a CardMemberSearch because
            // initData reads it from the "cardMemberSearch" extra.
            CardMemberSearch memberSearch = (CardMemberSearch) baseSearchCondition;

            // Card type options are 全部, 储值卡, 期限卡, 次卡 at positions 0 to 3; 0 means no type filter
            // and writes -1, the same value reset uses; positions outside 0..3 leave cardType
            // unchanged.
            if (filterType == FilterChildType.STUDIO_CARD_MEMBER_CARD_TYPE.value()) {
                if (selectedItemPosition == 0) {
                    memberSearch.setCardType(-1);
                } else if (selectedItemPosition == 1) {
                    memberSearch.setCardType(MembershipCardType.ValueCard.value());
                } else if (selectedItemPosition == 2) {
                    memberSearch.setCardType(MembershipCardType.PeriodCard.value());
                } else if (selectedItemPosition == 3) {
                    memberSearch.setCardType(MembershipCardType.FrequencyCard.value());
                }
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_CARD_STATUS.value()) {

                // Status options follow selectStrs2: position 0 (有效卡) maps to EffectiveCard, and
                // any later position k maps to k - 1, e.g. 未开卡 at 1 gives 0 and 已退卡 at 6 gives 5.
                if (selectedItemPosition == -1) {
                    memberSearch.setStatus(-1);
                } else if (selectedItemPosition == 0) {
                    memberSearch.setStatus(MembershipCardContractStatus.EffectiveCard.value());
                } else {
                    memberSearch.setStatus(selectedItemPosition - 1);
                }
            }
            // This starts a separate if chain from the one above, so the date rows below are
            // checked independently of the card type and status branches.
            if (filterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_STATUS.value()) {

            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {// 到期时间
                // Expiry options match selectStrs in initData: positions 0 to 2 are forward
                // windows from today to today +7, +14 or +30 days, and positions 3 to 5 are
                // backward windows ending today and starting -7, -14 or -30 days back.
                if (selectedItemPosition == -1) {
                    memberSearch.setExpireTimeStart("");
                    memberSearch.setExpireTimeEnd("");
                } else if (selectedItemPosition == 0) {
                    // All dates are yyyy-MM-dd strings built from DateUtils.getNowTime and shifted
                    // with DateUtils.addDay2, so start and end share one format.
                    memberSearch.setExpireTimeStart(DateUtils.getNowTime("yyyy-MM-dd"));
                    memberSearch.setExpireTimeEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 7, "yyyy-MM-dd"));
                } else if (selectedItemPosition == 1) {
                    memberSearch.setExpireTimeStart(DateUtils.getNowTime("yyyy-MM-dd"));
                    memberSearch.setExpireTimeEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 14, "yyyy-MM-dd"));
                } else if (selectedItemPosition == 2) {
                    memberSearch.setExpireTimeStart(DateUtils.getNowTime("yyyy-MM-dd"));
                    memberSearch.setExpireTimeEnd(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 30, "yyyy-MM-dd"));
                } else if (selectedItemPosition == 3) {
                    memberSearch.setExpireTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    memberSearch.setExpireTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (selectedItemPosition == 4) {
                    memberSearch.setExpireTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    memberSearch.setExpireTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (selectedItemPosition == 5) {
                    memberSearch.setExpireTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    memberSearch.setExpireTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                // Card-creation options (selectStrs3) are backward windows only: position 0 covers
                // the last 7 days, 1 the last 14 and 2 the last 30, each ending today.
                if (selectedItemPosition == -1) {
                    memberSearch.setCardCreateTimeStart("");
                    memberSearch.setCardCreateTimeEnd("");
                } else if (selectedItemPosition == 0) {
                    memberSearch.setCardCreateTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    memberSearch.setCardCreateTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (selectedItemPosition == 1) {
                    memberSearch.setCardCreateTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    memberSearch.setCardCreateTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (selectedItemPosition == 2) {
                    memberSearch.setCardCreateTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    memberSearch.setCardCreateTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                }

            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                // Activation-date options (selectStrs4) use the same 7, 14 and 30 day backward
                // windows as card creation.
                if (selectedItemPosition == -1) {
                    memberSearch.setCardActiveTimeStart("");
                    memberSearch.setCardActiveTimeEnd("");
                } else if (selectedItemPosition == 0) {
                    memberSearch.setCardActiveTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    memberSearch.setCardActiveTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (selectedItemPosition == 1) {
                    memberSearch.setCardActiveTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    memberSearch.setCardActiveTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (selectedItemPosition == 2) {
                    memberSearch.setCardActiveTimeStart(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    memberSearch.setCardActiveTimeEnd(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                // Last-course options (selectStrs under STUDIO_CARD_MEMBER_LAST_COUSER) write the
                // course start and end pair with the same three backward windows.
                if (selectedItemPosition == -1) {
                    memberSearch.setCourseStartTime("");
                    memberSearch.setCourseEndTime("");
                } else if (selectedItemPosition == 0) {
                    memberSearch.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                    memberSearch.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (selectedItemPosition == 1) {
                    memberSearch.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                    memberSearch.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                } else if (selectedItemPosition == 2) {
                    memberSearch.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                    memberSearch.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
                }
            }


            // Only the touched row is redrawn, so it shows the new selection read from the shared
            // condition.
            mAdapter.notifyItemChanged(parentItemPosition);

            // Re-evaluated after every change so the confirm button reflects whether any filter of
            // this group is set.
            changeConfirmStatus();
        }

    };

    /**
     * 是否添加签到时间筛选项（7天内、14天内和30天内）
     */
    private void isAddCheckInDate(Boolean isAdd) {
        // Non-null appends a sign-in-time row with 7, 14 and 30 day presets when exactly one row
        // exists; null removes the second row when exactly two exist; other sizes change nothing
        // apart from resetting the adapter data.
        if (isAdd != null) {
            if (filterItems.size() == 1) {
                // selectStrs2 is cleared before refilling so repeated calls don't stack duplicate
                // labels.
                selectStrs2.clear();
                selectStrs2.add("7天内");
                selectStrs2.add("14天内");
                selectStrs2.add("30天内");
                int filterType = FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME.value();
                filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), filterType, baseSearchCondition, selectStrs2, "开始日期", "截止日期"));
            }
        } else {
            if (filterItems.size() == 2) {
                filterItems.remove(1);
            }
        }
        mAdapter.setNewData(filterItems);
    }

    /**
     * Swaps the checkbox icon of the current-center row to match the memberOnCenter flag.
     */
    private void setIsMemberOnCenterUI(boolean isMemberOnCenter) {
        if (isMemberOnCenter) {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_selected);
        } else {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_normal);
        }
    }

    /**
     * Marks confirm active when the current group has at least one filter set, judged only on that
     * group's fields.
     */
    @Override
    public void changeConfirmStatus() {
        CardMemberSearch baseSearchCondition = (CardMemberSearch) this.baseSearchCondition;

        if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_CARD.value()) {

            // For the card group an int or long field counts as set when it is 0 or more, because
            // -1 is the "no filter" value written by the callback and by reset.
            if (baseSearchCondition.getCardType() >= 0
                    || baseSearchCondition.getCardId() >= 0
                    || baseSearchCondition.getStatus() >= 0) {
                setActivate(tvConfirm);
            } else {
                setUnActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()) {
            // The deposit group counts as unset only when every expiry, contract, creation and
            // activation string is empty; contract choice is judged by its display string, not by
            // the int status.
            if (TextUtils.isEmpty(baseSearchCondition.getExpireTimeStart())
                    && TextUtils.isEmpty(baseSearchCondition.getExpireTimeEnd())
                    && TextUtils.isEmpty(baseSearchCondition.getElectronicContractStatusStr())
                    && TextUtils.isEmpty(baseSearchCondition.getCardCreateTimeStart())
                    && TextUtils.isEmpty(baseSearchCondition.getCardCreateTimeEnd())
                    && TextUtils.isEmpty(baseSearchCondition.getCardActiveTimeStart())
                    && TextUtils.isEmpty(baseSearchCondition.getCardActiveTimeEnd())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_SALE.value()) {
            // The sale group is judged by the sale type label and consultant name strings, which
            // reset empties together with their ids.
            if (TextUtils.isEmpty(baseSearchCondition.getSaleTypeStr())
                    && TextUtils.isEmpty(baseSearchCondition.getConsultantName())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_LAST_COUSER.value()) {
            if (TextUtils.isEmpty(baseSearchCondition.getCourseStartTime())
                    && TextUtils.isEmpty(baseSearchCondition.getCourseEndTime())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
        }
    }

    /**
     * Reads the launch extras, wires the adapter and builds the rows for one group; the Bundle is
     * read before any MultipleFilterItem is created because each row receives baseSearchCondition.
     */
    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // Without extras, filterParentType stays 0 and baseSearchCondition keeps whatever the base
        // class holds.
        if (bundle != null) {
            filterParentType = bundle.getInt("filterParentType");
            baseSearchCondition = bundle.getParcelable("cardMemberSearch");
        }
        // isTrainingTrainer is inherited from the base class and passed through to the adapter
        // with the callback above.
        mAdapter = new MultipleFilterItemQuickAdapter(filterItems, isTrainingTrainer, callBack);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Card group: a single-choice card-type row, a list chooser for a specific card, and a
        // single-choice status row.
        if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_CARD.value()) {
            selectStrs.add("全部");
            selectStrs.add("储值卡");
            selectStrs.add("期限卡");
            selectStrs.add("次卡");
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_CARD_TYPE.value(), baseSearchCondition, selectStrs));

            // List-chooser rows get null labels; their options come from the base-class choosers
            // called in the child-click listener, with the last argument as placeholder text.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value(), baseSearchCondition, null, "选择卡类型"));
            selectStrs2.add("有效卡");
            selectStrs2.add("未开卡");
            selectStrs2.add("已开卡");
            selectStrs2.add("请假中");
            selectStrs2.add("已过期");
            selectStrs2.add("已转让");
            selectStrs2.add("已退卡");

            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_CARD_STATUS.value(), baseSearchCondition, selectStrs2));
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()) {
            // Labels here must stay in the same order as the expiry positions handled in the
            // callback, since only positions are passed back.
            selectStrs.add("7天内失效");
            selectStrs.add("14天内失效");
            selectStrs.add("30天内失效");
            selectStrs.add("已失效7天内");
            selectStrs.add("已失效14天内");
            selectStrs.add("已失效30天内");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value(), baseSearchCondition, selectStrs, "开始日期", "截止日期"));
            // electronicContracts is an inherited list filled here; its order is what
            // chooseElectronicContracts offers for the contract row.
            electronicContracts.add("不选择");
            electronicContracts.add("电子合同");
            electronicContracts.add("纸质合同");
            electronicContracts.add("无合同");
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value(), baseSearchCondition, null, "选择合同签署"));


            selectStrs3.add("7天内");
            selectStrs3.add("14天内");
            selectStrs3.add("30天内");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value(), baseSearchCondition, selectStrs3, "开始日期", "截止日期"));
            selectStrs4.add("7天内");
            selectStrs4.add("14天内");
            selectStrs4.add("30天内");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value(), baseSearchCondition, selectStrs4, "开始日期", "截止日期"));

        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_SALE.value()) {
            // saleTypes is an inherited list filled here for chooseSaleType; the seller row loads
            // its options through getConsultantList instead.
            saleTypes.add("全部");
            saleTypes.add("新卡");
            saleTypes.add("续卡");
            saleTypes.add("转卡");
            saleTypes.add("升级卡");
            saleTypes.add("退卡");
            saleTypes.add("转店");
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value(), baseSearchCondition, null, "选择销售类型"));
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_SELLER.value(), baseSearchCondition, null, "选择销售人"));
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_LAST_COUSER.value()) {
            selectStrs.add("7天内");
            selectStrs.add("14天内");
            selectStrs.add("30天内");
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value(), baseSearchCondition, selectStrs, "开始日期", "截止日期"));
        }
        // The current-center row is hidden for every group on this screen.
        llCurrentCenter.setVisibility(View.GONE);
        // Sets the initial button state from the condition passed in, so filters that are already
        // active show as confirmable right away.
        changeConfirmStatus();
    }

    @Override
    public void initWidget() {
        // Builds the title bar and row click handling; it reads filterParentType and mAdapter,
        // which initData sets.
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_delete_3);
        // The title is the FilterParentType looked up from the int extra and converted with
        // toString.
        titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Child views tv_1 and tv_2 in a row act as the start and end date fields for date rows;
        // for list rows tv_1 opens the matching chooser.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Resolved from the tapped row's filter type so one handler serves every row of
                // every group.
                final int filterType = mAdapter.getItem(position).getFilterType();
                switch (view.getId()) {
                    case R.id.tv_1:

                        // Each date row passes its own current start and end strings to
                        // pickStartTime along with the filter type.
                        if (filterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                            pickStartTime(mAdapter, ((CardMemberSearch) baseSearchCondition).getExpireTimeStart(), ((CardMemberSearch) baseSearchCondition).getExpireTimeEnd(), filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                            pickStartTime(mAdapter, ((CardMemberSearch) baseSearchCondition).getCardCreateTimeStart(), ((CardMemberSearch) baseSearchCondition).getCardCreateTimeEnd(), filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                            pickStartTime(mAdapter, ((CardMemberSearch) baseSearchCondition).getCardActiveTimeStart(), ((CardMemberSearch) baseSearchCondition).getCardActiveTimeEnd(), filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                            pickStartTime(mAdapter, ((CardMemberSearch) baseSearchCondition).getCourseStartTime(), ((CardMemberSearch) baseSearchCondition).getCourseEndTime(), filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value()) {
                            chooseSaleType(position, mAdapter, filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value()) {
                            chooseElectronicContracts(position, mAdapter, filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_SELLER.value()) {
                            getConsultantList(filterType, position, null, mAdapter);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()) {
                            getCardList(position, mAdapter, filterType);
                        }
                        break;
                    // Only date rows react to tv_2; for list rows tv_2 does nothing.
                    case R.id.tv_2:
                        if (filterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                            pickEndTime(mAdapter, ((CardMemberSearch) baseSearchCondition).getExpireTimeStart(), ((CardMemberSearch) baseSearchCondition).getExpireTimeEnd(), filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                            pickEndTime(mAdapter, ((CardMemberSearch) baseSearchCondition).getCardCreateTimeStart(), ((CardMemberSearch) baseSearchCondition).getCardCreateTimeEnd(), filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                            pickEndTime(mAdapter, ((CardMemberSearch) baseSearchCondition).getCardActiveTimeStart(), ((CardMemberSearch) baseSearchCondition).getCardActiveTimeEnd(), filterType);
                        } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                            pickEndTime(mAdapter, ((CardMemberSearch) baseSearchCondition).getCourseStartTime(), ((CardMemberSearch) baseSearchCondition).getCourseEndTime(), filterType);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 重置
     */
    @Override
    public void reset() {

        // Clears only the current group's fields back to their "no filter" values (-1 for ids and
        // types, empty strings for dates and labels); fields of other groups in the same search
        // object are left as they are.
        CardMemberSearch memberSearch = (CardMemberSearch) baseSearchCondition;
        if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_CARD.value()) {
            memberSearch.setCardType(-1);
            memberSearch.setCardId(-1l);
            memberSearch.setStatus(-1);
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()) {
            memberSearch.setExpireTimeStart("");
            memberSearch.setExpireTimeEnd("");
            memberSearch.setElectronicContractStatus(-1);
            memberSearch.setElectronicContractStatusStr("");
            memberSearch.setCardCreateTimeStart("");
            memberSearch.setCardCreateTimeEnd("");
            memberSearch.setCardActiveTimeStart("");
            memberSearch.setCardActiveTimeEnd("");
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_SALE.value()) {
            // The button state set here is overridden by the unconditional setUnActivate at the
            // end of the method, so after any reset confirm is inactive.
            if (TextUtils.isEmpty(memberSearch.getSaleTypeStr())
                    && TextUtils.isEmpty(memberSearch.getConsultantName())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
            memberSearch.setSaleType(-1);
            memberSearch.setSaleTypeStr("");
            // The consultant id and name are cleared together so changeConfirmStatus, which looks
            // only at the name, agrees with the id.
            memberSearch.setConsultantId(-1l);
            memberSearch.setConsultantName("");
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_LAST_COUSER.value()) {
            if (TextUtils.isEmpty(memberSearch.getCourseStartTime())
                    && TextUtils.isEmpty(memberSearch.getCourseEndTime())) {
                setUnActivate(tvConfirm);
            } else {
                setActivate(tvConfirm);
            }
            memberSearch.setCourseStartTime("");
            memberSearch.setCourseEndTime("");
        }
        // Redraws every row from the cleared condition; reset neither posts an event nor closes
        // the screen, so the list changes only after confirm.
        mAdapter.notifyDataSetChanged();
        setUnActivate(tvConfirm);
    }

    @Override
    public void setRootView() {
        // All filter groups share one layout holding the title bar, row list, reset and confirm
        // buttons and the current-center row.
        setContentView(R.layout.activity_filter_admin);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            // Confirm hands back the edited condition object through EventBus for any
            // RefreshListEvent subscriber and closes this screen.
            case R.id.tv_confirm:
                EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
                finish();
                break;
            // Flips memberOnCenter on the condition and updates the checkbox icon to the new
            // value.
            case R.id.ll_current_center:
                ((CardMemberSearch) baseSearchCondition).setMemberOnCenter(!((CardMemberSearch) baseSearchCondition).isMemberOnCenter());
                setIsMemberOnCenterUI(((CardMemberSearch) baseSearchCondition).isMemberOnCenter());
                break;
        }
    }
}
