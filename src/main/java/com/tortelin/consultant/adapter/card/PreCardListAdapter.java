/*
 * Binds each row of a pre-handled card contract list: status text and colour, card quantity by
 * card type, activation mode, money fields and notes, plus a checkbox and a swipe layout. The edit
 * flag and each item's selected flag decide which rows show a checkbox. The bulk methods
 * setSelect, isSelectAll, getSelectIds, getTotalSelectAmount and removeSelect read or change those
 * selected flags across mData and then rebind. Every row's swipe listener shares openSwipeLayout,
 * so opening one row closes the row opened before it.
 */
package com.tortelin.consultant.adapter.card;

import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.card.PreCardPageVO;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PreCardListAdapter extends BaseQuickAdapter<PreCardPageVO, BaseViewHolder> {

    /**
     * Row whose swipe menu was opened last. It is set by each row's listener and closed when
     * another row opens, and is null until a row is first opened.
     */
    public SwipeLayout openSwipeLayout;

    /**
     * When true, every row shows its checkbox, and setSelect and isSelectAll treat every item as
     * selectable.
     */
    public boolean isEdit;

    public PreCardListAdapter(List<PreCardPageVO> data) {
        super(R.layout.precourse_list_item, data);
        this.isEdit = false;
    }

    @Override
    public void convert(final BaseViewHolder helper, final PreCardPageVO item) {
        // Views are recycled, so each optional view is reset to hidden here and shown again below
        // only when this item qualifies.
        helper.getView(R.id.tv_approval_detail).setVisibility(View.GONE);
        helper.setVisible(R.id.tv_edit, false);
        helper.setVisible(R.id.iv_check, false);

        if (isEdit) {
            helper.setVisible(R.id.iv_check,true);
        }

        // Red is restored on every bind because the approved branch turns the text green, and a
        // recycled row would otherwise keep that colour.
        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorRed));
        // Any non-empty status other than 预办 is shown as is, and 预办 is replaced by the approval
        // text or a blank. An empty or null status falls to the last branch and is set unchanged.
        if (!TextUtils.isEmpty(item.getStatusDesc()) && !item.getStatusDesc().equals("预办")) {
            helper.setText(R.id.tv_status, item.getStatusDesc());
        } else if ("预办".equals(item.getStatusDesc())) {
            //预办 有审批关联就是 审批通过了  没有就是没通过
            if (item.getApprovalId() != null) {
                helper.setText(R.id.tv_status, "审批通过");
                AppHelper.setHolderTextColor(mContext, R.color.colorGreen, helper, R.id.tv_status);
            } else {
                helper.setText(R.id.tv_status, "");
            }
        } else {
            helper.setText(R.id.tv_status, item.getStatusDesc());
        }

        // Only rows with no status or status 预办 get the edit button and checkbox, whatever the
        // edit flag says.
        if (TextUtils.isEmpty(item.getStatusDesc()) || item.getStatusDesc().equals("预办")) {
            helper.setVisible(R.id.tv_edit, true);
            helper.setVisible(R.id.iv_check, true);
        }

        if (item.getApprovalId() != null) {
            helper.setVisible(R.id.tv_approval_detail, true);
        }

        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_checkbox_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_checkbox_normal);
        }

        helper.setText(R.id.tv_course_name, item.getName());

        // Cleared first so that rows without a positive free amount, or with an unmatched card
        // type, show no gift text.
        helper.setText(R.id.tv_price_unit, "");
        // The card type picks the unit: value cards show a yuan amount, frequency cards a number
        // of uses, and period cards days, with buyAmount and freeAmount formatted the same way in
        // each case. Any other type leaves tv_count as it was last bound.
        if (item.getCardType().intValue() == MembershipCardType.TrainingValueCard.value() || item.getCardType().intValue() == MembershipCardType.ValueCard.value()) {
            helper.setText(R.id.tv_count, AppHelper.startBuilder("卡内金额：").append(Utils.doubleSubZeroAndDot(item.getBuyAmount())).append("元").toString());
            if (item.getFreeAmount() != null && item.getFreeAmount() > 0) {
                helper.setText(R.id.tv_price_unit, AppHelper.startBuilder("赠送：").append(Utils.doubleSubZeroAndDot(item.getFreeAmount())).append("元").toString());
            }
        } else if (item.getCardType().intValue() == MembershipCardType.FrequencyCard.value() || item.getCardType().intValue() == MembershipCardType.TrialFrequencyCard.value() || item.getCardType().intValue() == MembershipCardType.GroupFrequencyCard.value() || item.getCardType().intValue() == MembershipCardType.PrivateFrequencyCard.value() || item.getCardType().intValue() == MembershipCardType.TrainingFrequencyCard.value()) {
            helper.setText(R.id.tv_count, AppHelper.startBuilder("卡内次数：").append(Utils.doubleSubZeroAndDot(item.getBuyAmount())).append("次").toString());
            if (item.getFreeAmount() != null && item.getFreeAmount() > 0) {
                helper.setText(R.id.tv_price_unit, AppHelper.startBuilder("赠送：").append(Utils.doubleSubZeroAndDot(item.getFreeAmount())).append("次").toString());
            }
        } else if (item.getCardType().intValue() == MembershipCardType.PeriodCard.value() || item.getCardType().intValue() == MembershipCardType.TrialPeriodCard.value() || item.getCardType().intValue() == MembershipCardType.TrainingPeriodCard.value()) {
            helper.setText(R.id.tv_count, AppHelper.startBuilder("有效期：").append(Utils.doubleSubZeroAndDot(item.getBuyAmount())).append("天").toString());
            if (item.getFreeAmount() != null && item.getFreeAmount() > 0) {
                helper.setText(R.id.tv_price_unit, AppHelper.startBuilder("赠送：").append(Utils.doubleSubZeroAndDot(item.getFreeAmount())).append("天").toString());
            }
        }

        // A null mode shows a placeholder. A mode matching none of the four ActivateMode values
        // leaves the previous text in place.
        if (item.getActivatedMode() == null) {
            helper.setText(R.id.tv_activate_mode, "开卡方式：--");
        } else if (item.getActivatedMode().intValue() == ActivateMode.Immediately.value()) {
            helper.setText(R.id.tv_activate_mode, "开卡方式：立即开卡");
        } else if (item.getActivatedMode().intValue() == ActivateMode.ActivatedInDays.value()) {
            helper.setText(R.id.tv_activate_mode, "开卡方式：指定天数内开卡");
        } else if (item.getActivatedMode().intValue() == ActivateMode.ActivatedAtDay.value()) {
            helper.setText(R.id.tv_activate_mode, "开卡方式：指定日期内开卡");
        } else if (item.getActivatedMode().intValue() == ActivateMode.FirstTimeUse.value()) {
            helper.setText(R.id.tv_activate_mode, "开卡方式：首次使用开卡");
        }

        helper.setText(R.id.tv_amount, AppHelper.startBuilder("实收金额：").append(item.getAmount()).append("元").toString());

        // A zero deposit blanks the line instead of showing zero.
        if (item.getDepositAmount().doubleValue() == 0.0) {
            helper.setText(R.id.tv_deposit_amount, "");
        } else {
            helper.setText(R.id.tv_deposit_amount, AppHelper.startBuilder("定金抵扣：").append(item.getDepositAmount()).append("元").toString());
        }

        // With a deduction, tv_coupon_amount shows the discount and tv_need_pay_amount shows the
        // remaining payment. Without one, the remaining payment moves up into tv_coupon_amount in
        // red and the lower line is blanked. Both branches set the colour because rows are
        // recycled.
        if (item.getAllDeductionAmount() > 0) {
            helper.setText(R.id.tv_coupon_amount, AppHelper.startBuilder("优惠金额：").append(item.getAllDeductionAmount()).append("元").toString());
            helper.setTextColor(R.id.tv_coupon_amount, mContext.getResources().getColor(R.color.colorFont24));
            helper.setText(R.id.tv_need_pay_amount, new StringBuilder().append("还需支付：").append(item.getNeedPayAmout()).append("元").toString());
        } else {
            helper.setText(R.id.tv_coupon_amount, AppHelper.startBuilder("还需支付：").append(item.getNeedPayAmout()).append("元").toString());
            AppHelper.setHolderTextColor(mContext, R.color.colorRed, helper, R.id.tv_coupon_amount);
            helper.setText(R.id.tv_need_pay_amount, "");
        }

        if (item.getNotes() == null) {
            helper.setText(R.id.tv_comment, "备注：--");
        } else {
            helper.setText(R.id.tv_comment, AppHelper.startBuilder("备注：").append(item.getNotes()).toString());
        }

        // Taps on these children are delivered to the adapter's item child click listener.
        helper.addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_approval_detail).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.iv_check);
        // Read after the visibility rules above, so the name becomes clickable only on rows whose
        // checkbox is shown.
        if (helper.getView(R.id.iv_check).getVisibility() == View.VISIBLE) {
            //可以勾选后 才能设置
            helper.addOnClickListener(R.id.tv_course_name);
        }

        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);

        // A recycled view may still be swiped open from the item it showed before.
        swipeLayout.close();

        // The listener attached on the previous bind is kept in the view's tag. Removing it stops
        // listeners from piling up on the same recycled layout.
        SwipeLayout.SwipeListener oldSwipeListener = (SwipeLayout.SwipeListener) swipeLayout.getTag(R.id.swipeLayout);
        if (oldSwipeListener != null) {
            swipeLayout.removeSwipeListener(oldSwipeListener);
        }

        SwipeLayout.SwipeListener swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // Opening a row closes the one opened before it, so through this path at most one
                // menu stays open.
                if (null != openSwipeLayout) {
                    openSwipeLayout.close();
                }
                openSwipeLayout = swipeLayout;
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
            }

            @Override
            public void onClose(SwipeLayout layout) {
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }
        };
        swipeLayout.setTag(R.id.swipeLayout, swipeListener);
        swipeLayout.addSwipeListener(swipeListener);
    }

    /**
     * Rebinding all rows applies the new checkbox visibility.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Outside edit mode, selecting picks only items whose status is empty, 预办 or 通过 and clears the
     * rest, while deselecting clears all. In edit mode every item gets the given flag. For
     * example, with statuses empty, 预办 and any other value, setSelect(true) selects the first two.
     */
    public void setSelect(boolean select) {
        for (PreCardPageVO item : mData) {
            if (!isEdit) {
                if (select) {
                    if (TextUtils.isEmpty(item.getStatusDesc()) || item.getStatusDesc().equals("预办") || item.getStatusDesc().equals("通过")) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                } else {
                    item.setSelected(false);
                }
            } else {
                item.setSelected(select);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Mirrors setSelect: outside edit mode only selectable items need to be selected. A list whose
     * items all have other statuses therefore counts as all selected, and an empty list also
     * returns true.
     */
    public boolean isSelectAll() {
        boolean selectAll = true;
        for (PreCardPageVO item : mData) {
            if (!isEdit) {
                if ((TextUtils.isEmpty(item.getStatusDesc()) || item.getStatusDesc().equals("预办") || item.getStatusDesc().equals("通过")) && !item.isSelected()) {
                    selectAll = false;
                    break;
                }
            } else {
                if (!item.isSelected()) {
                    selectAll = false;
                    break;
                }
            }
        }
        return selectAll;
    }

    /**
     * Collects the contract ids of selected items in list order, and returns an empty list when
     * nothing is selected.
     */
    public List<Long> getSelectIds() {
        ArrayList<Long> selectIds = new ArrayList<>();
        for (PreCardPageVO item : mData) {
            if (item.isSelected()) {
                selectIds.add(item.getContractId());
            }
        }
        return selectIds;
    }

    /**
     * Sums the remaining payment of selected items: 100.0 and 50.5 give 150.5, and no selection
     * gives 0.
     */
    public double getTotalSelectAmount() {
        double totalAmount = 0;
        for (PreCardPageVO item : mData) {
            if (item.isSelected()) {
                totalAmount += item.getNeedPayAmout();
            }
        }
        return totalAmount;
    }

    public void removeSelect() {
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would throw.
        Iterator<PreCardPageVO> it = mData.iterator();
        while (it.hasNext()) {
            PreCardPageVO pre=it.next();
            if(pre.isSelected()){
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

}
