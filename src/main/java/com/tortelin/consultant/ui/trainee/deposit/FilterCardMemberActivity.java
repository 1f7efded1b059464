/*
 * Edits one group of member-contract filters in place on a CardMemberSearch taken from the intent,
 * and on confirm posts the whole condition back with RefreshListEvent. initData uses
 * filterParentType to decide which filter rows the adapter shows. The adapter reports chip taps
 * through callBack, which turns a label position into field values. It reports date-box and
 * list-row taps through the item child listener, which hands off to inherited pickers and
 * choosers. After every change, changeConfirmStatus re-derives whether confirm looks active,
 * looking only at the fields of the current group.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.deposit.MultipleFilterItemQuickAdapter;
import com.tortelin.consultant.base.BaseFilterActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.MultipleFilterItem;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.enums.FilterChildType;
import com.tortelin.consultant.enums.FilterItemType;
import com.tortelin.consultant.enums.FilterParentType;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员合同列表的筛选页：filterParentType 选出一组条件（卡相关 / 合同状况 / 销售信息 / 最后使用），
 * 在传入的 CardMemberSearch 上修改，“确定”以 RefreshListEvent 交回列表页，“重置”清空本组条件。
 */
public class FilterCardMemberActivity extends BaseFilterActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.tl)
    public TabLayout tl;
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    /**
     * Reset and confirm are registered for clicks, so their taps arrive in widgetClick.
     */
    @BindView(click = true, id = R.id.tv_reset)
    public TextView tvReset;
    @BindView(click = true, id = R.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * Selects which rows initData builds and which fields changeConfirmStatus and reset inspect.
     * It is read with getInt, so it is 0 when the extra is absent.
     */
    public int filterParentType;
    public MultipleFilterItemQuickAdapter mAdapter;
    /**
     * The adapter is constructed over this same list before any row is added. initData fills the
     * list and then passes it to setNewData.
     */
    public List<MultipleFilterItem> filterItems = new ArrayList<>();

    /**
     * The two key strings must match the ones initData reads back.
     */
    public static void getNewInstance(Activity aty, int filterParentType, CardMemberSearch cardMemberSearch) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("cardMemberSearch", cardMemberSearch);
        bundle.putInt("filterParentType", filterParentType);
        ((BaseActivity) aty).showActivity(aty, FilterCardMemberActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_filter);
    }

    /**
     * initData assigns a CardMemberSearch, either from the extras or a fresh one, before it
     * creates the adapter whose callbacks call this cast.
     */
    private CardMemberSearch search() {
        return (CardMemberSearch) baseSearchCondition;
    }

    /**
     * Both ends of every quick range use this yyyy-MM-dd pattern, the same one dayOffset passes
     * on.
     */
    private String today() {
        return DateUtils.getNowTime("yyyy-MM-dd");
    }

    /**
     * 快捷选项的另一端：今天往前（days 为负）或往后 days 天。
     */
    private String dayOffset(int days) {
        return DateUtils.addDay2(today(), days, "yyyy-MM-dd");
    }

    /**
     * Chip positions follow the label lists built in initData.
     */
    public CallBack callBack = new CallBack() {
        @Override
        public void finish(int parentItemPosition, int selectedItemPosition) {
            super.finish(parentItemPosition, selectedItemPosition);
            // A negative parent position identifies no filter row, so nothing is changed.
            if (parentItemPosition < 0) {
                return;
            }
            // The row's filter type, not its position in the list, decides which fields the chip
            // position writes.
            int filterType = mAdapter.getItem(parentItemPosition).getFilterType();
            CardMemberSearch memberSearch = search();
            // These are shared by every "past N days" range: index 0, 1 and 2 mean 7, 14 and 30
            // days back. In the six-label expiry row they serve positions 3 to 5.
            int[] pastDays = {-7, -14, -30};
            if (filterType == FilterChildType.STUDIO_CARD_MEMBER_CARD_TYPE.value()) {
                // Position 0 is the "all" label and -1 means deselected; both set the card type to
                // -1, which changeConfirmStatus treats as unset. Every position above 2 falls to
                // the last branch.
                if (selectedItemPosition <= 0) {
                    memberSearch.setCardType(-1);
                } else if (selectedItemPosition == 1) {
                    memberSearch.setCardType(MembershipCardType.ValueCard.value());
                } else if (selectedItemPosition == 2) {
                    memberSearch.setCardType(MembershipCardType.PeriodCard.value());
                } else {
                    memberSearch.setCardType(MembershipCardType.FrequencyCard.value());
                }
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_CARD_STATUS.value()) {
                // This row has no "all" label, so position 0 is already the first status and only
                // -1 clears it.
                if (selectedItemPosition == -1) {
                    memberSearch.setStatus(-1);
                } else if (selectedItemPosition == 0) {
                    memberSearch.setStatus(MembershipCardContractStatus.EffectiveCard.value());
                } else {
                    // 其余状态按标签顺序：未开卡 0、已开卡 1、请假中 2、已过期 3、已转让 4、已退卡 5
                    memberSearch.setStatus(selectedItemPosition - 1);
                }
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                // The expiry row has six labels: positions 0 to 2 look ahead from today and 3 to 5
                // look back. Clearing writes empty strings, which allEmpty counts as unset.
                if (selectedItemPosition == -1) {
                    memberSearch.setExpireTimeStart("");
                    memberSearch.setExpireTimeEnd("");
                } else if (selectedItemPosition < 3) {
                    // Example: position 1 gives the range from today to today plus 14 days.
                    int[] nextDays = {7, 14, 30};
                    memberSearch.setExpireTimeStart(today());
                    memberSearch.setExpireTimeEnd(dayOffset(nextDays[selectedItemPosition]));
                } else {
                    // Example: position 4 reads pastDays[1] = -14, giving the range from 14 days
                    // ago up to today.
                    memberSearch.setExpireTimeStart(dayOffset(pastDays[selectedItemPosition - 3]));
                    memberSearch.setExpireTimeEnd(today());
                }
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                // Three-label rows index pastDays directly, so position 2 means the 30 days ending
                // today. A value of -1 clears both ends together. The three rows below follow the
                // same rule.
                memberSearch.setCardCreateTimeStart(selectedItemPosition == -1 ? "" : dayOffset(pastDays[selectedItemPosition]));
                memberSearch.setCardCreateTimeEnd(selectedItemPosition == -1 ? "" : today());
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                memberSearch.setCardActiveTimeStart(selectedItemPosition == -1 ? "" : dayOffset(pastDays[selectedItemPosition]));
                memberSearch.setCardActiveTimeEnd(selectedItemPosition == -1 ? "" : today());
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_CHECK_IN.value()) {
                memberSearch.setCardNoCheckinTimeStart(selectedItemPosition == -1 ? "" : dayOffset(pastDays[selectedItemPosition]));
                memberSearch.setCardNoCheckinTimeEnd(selectedItemPosition == -1 ? "" : today());
            } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                memberSearch.setCourseStartTime(selectedItemPosition == -1 ? "" : dayOffset(pastDays[selectedItemPosition]));
                memberSearch.setCourseEndTime(selectedItemPosition == -1 ? "" : today());
            }
            // Only the tapped row is redrawn to show the new values. The confirm button is then
            // re-evaluated, because the change may have set or cleared the group's last remaining
            // field.
            mAdapter.notifyItemChanged(parentItemPosition);
            changeConfirmStatus();
        }
    };

    /**
     * Builds a list in argument order. That order fixes the chip positions that callBack decodes.
     */
    private List<String> labels(String... items) {
        List<String> list = new ArrayList<>();
        for (String item : items) {
            list.add(item);
        }
        return list;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras leave filterParentType at 0 and the condition null. The null case gets an
        // empty CardMemberSearch, so search() and the rows have an object to write to.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filterParentType = bundle.getInt("filterParentType");
            baseSearchCondition = bundle.getParcelable("cardMemberSearch");
        }
        if (baseSearchCondition == null) {
            baseSearchCondition = new CardMemberSearch();
        }
        // The adapter receives isTrainingTrainer and the callback. Through the callback it reports
        // the row position and the chosen chip position.
        mAdapter = new MultipleFilterItemQuickAdapter(filterItems, isTrainingTrainer, callBack);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Each branch adds the rows of one group. A parent type matching none of them leaves the
        // list empty, while changeConfirmStatus and reset handle it like the last-sign group.
        if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_CARD.value()) {
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_CARD_TYPE.value(),
                    baseSearchCondition, labels("全部", "储值卡", "期限卡", "次卡")));
            // List-choose rows get no chip labels, only a hint. A tap on them opens a chooser
            // through the item child listener.
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value(),
                    baseSearchCondition, null, "选择卡类型"));
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_CARD_STATUS.value(),
                    baseSearchCondition, labels("有效卡", "未开卡", "已开卡", "请假中", "已过期", "已转让", "已退卡")));
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()) {
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value(),
                    baseSearchCondition, labels("7天内失效", "14天内失效", "30天内失效", "已失效7天内", "已失效14天内", "已失效30天内"), "开始日期", "截止日期"));
            // The contract-signing options are added to the inherited electronicContracts list
            // before the row whose tap calls chooseElectronicContracts.
            electronicContracts.addAll(labels("不选择", "电子合同", "纸质合同", "无合同"));
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value(),
                    baseSearchCondition, null, "选择合同签署"));
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_SALE.value()) {
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value(),
                    baseSearchCondition, labels("7天内", "14天内", "30天内"), "开始日期", "截止日期"));
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value(),
                    baseSearchCondition, labels("7天内", "14天内", "30天内"), "开始日期", "截止日期"));
            // Likewise, the sale-type options fill the inherited saleTypes list for the row whose
            // tap calls chooseSaleType.
            saleTypes.addAll(labels("全部", "新卡", "续卡", "转卡", "升级卡", "退卡", "转店"));
            filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value(),
                    baseSearchCondition, null, "选择销售类型"));
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_LAST_SIGN.value()) {
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_LAST_CHECK_IN.value(),
                    baseSearchCondition, labels("7天内", "14天内", "30天内"), "开始日期", "截止日期"));
            filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value(),
                    baseSearchCondition, labels("7天内", "14天内", "30天内"), "开始日期", "截止日期"));
        }
        // Sets the rows, then evaluates confirm once. A condition that arrived with fields already
        // set therefore starts with confirm shown as active.
        mAdapter.setNewData(filterItems);
        changeConfirmStatus();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_delete_3);
        // The title is the toString of the FilterParentType constant for the received value.
        titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shared filter layout contains a tab bar that this screen hides.
        tl.setVisibility(View.GONE);
        // In date rows, tv_1 is the start box and any other tapped child counts as the end box.
        // The row's filter type picks which pair of fields is handed to the picker.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int filterType = mAdapter.getItem(position).getFilterType();
                CardMemberSearch s = search();
                boolean isStart = view.getId() == R.id.tv_1;
                if (filterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                    pickTime(isStart, s.getExpireTimeStart(), s.getExpireTimeEnd(), filterType);
                } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                    pickTime(isStart, s.getCardCreateTimeStart(), s.getCardCreateTimeEnd(), filterType);
                } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                    pickTime(isStart, s.getCardActiveTimeStart(), s.getCardActiveTimeEnd(), filterType);
                } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_CHECK_IN.value()) {
                    pickTime(isStart, s.getCardNoCheckinTimeStart(), s.getCardNoCheckinTimeEnd(), filterType);
                } else if (filterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                    pickTime(isStart, s.getCourseStartTime(), s.getCourseEndTime(), filterType);
                } else if (isStart && filterType == FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value()) {
                    chooseSaleType(position, mAdapter, filterType);
                } else if (isStart && filterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value()) {
                    chooseElectronicContracts(position, mAdapter, filterType);
                } else if (isStart && filterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()) {
                    getCardList(position, mAdapter, filterType, false);
                }
            }
        });
    }

    /**
     * Chooses the start or end picker and hands it both current ends of the range plus the row's
     * filter type.
     */
    private void pickTime(boolean isStart, String start, String end, int filterType) {
        if (isStart) {
            pickStartTime(mAdapter, start, end, filterType);
        } else {
            pickEndTime(mAdapter, start, end, filterType);
        }
    }

    /**
     * Returns true when every value is null or empty, since TextUtils.isEmpty accepts null; with
     * no arguments it also returns true.
     */
    private boolean allEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Confirm looks active when at least one field of the current group is set; fields of other
     * groups are ignored.
     */
    @Override
    public void changeConfirmStatus() {
        CardMemberSearch s = search();
        boolean active;
        if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_CARD.value()) {
            // Numeric fields use -1 for unset, so any value of 0 or more counts as a chosen
            // filter.
            active = s.getCardType() >= 0 || s.getCardId() >= 0 || s.getStatus() >= 0;
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()) {
            // For the list choice only the display string is checked, not the value stored beside
            // it.
            active = !allEmpty(s.getExpireTimeStart(), s.getExpireTimeEnd(), s.getElectronicContractStatusStr());
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_SALE.value()) {
            active = !allEmpty(s.getCardCreateTimeStart(), s.getCardCreateTimeEnd(), s.getCardActiveTimeStart(),
                    s.getCardActiveTimeEnd(), s.getSaleTypeStr());
        } else {
            // Any other parent type, the last-sign group included, is judged by the check-in and
            // course ranges.
            active = !allEmpty(s.getCardNoCheckinTimeStart(), s.getCardNoCheckinTimeEnd(), s.getCourseStartTime(), s.getCourseEndTime());
        }
        if (active) {
            setActivate(tvConfirm);
        } else {
            setUnActivate(tvConfirm);
        }
    }

    @Override
    public void reset() {
        CardMemberSearch s = search();
        if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_CARD.value()) {
            s.setCardType(-1);
            s.setCardId(-1L);
            s.setCardStr("");
            s.setStatus(-1);
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()) {
            s.setExpireTimeStart("");
            s.setExpireTimeEnd("");
            s.setElectronicContractStatus(null);
            s.setElectronicContractStatusStr("");
        } else if (filterParentType == FilterParentType.STUDIO_CARD_MEMBER_SALE.value()) {
            s.setCardCreateTimeStart("");
            s.setCardCreateTimeEnd("");
            s.setCardActiveTimeStart("");
            s.setCardActiveTimeEnd("");
            s.setSaleType(null);
            s.setSaleTypeStr("");
        } else {
            s.setCardNoCheckinTimeStart("");
            s.setCardNoCheckinTimeEnd("");
            s.setCourseStartTime("");
            s.setCourseEndTime("");
        }
        // A full redraw is used because every row of the group may have changed.
        mAdapter.notifyDataSetChanged();
        changeConfirmStatus();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                // Posts the whole shared condition, so filters set earlier in other groups go
                // along unchanged, and then closes.
                EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
                finish();
                break;
            default:
                break;
        }
    }
}
