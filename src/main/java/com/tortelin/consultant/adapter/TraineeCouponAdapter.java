/*
 * Shows a list of discount coupons priced against one purchase amount and marks the chosen coupon
 * with a mask. Before each row is drawn, the coupon's deduction is worked out from the stored
 * amount. A voucher shows its maximum deduction; any other type shows its computed deduction and
 * discount rate, plus any spend threshold and cap, and every row ends with the same no-stacking
 * text. setSelectPos turns a coupon into a row index by matching ids, then redraws so that convert
 * can put the mask on that row.
 */
package com.tortelin.consultant.adapter;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeCouponV2Detail;
import com.tortelin.consultant.enums.CouponV2Type;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class TraineeCouponAdapter extends BaseQuickAdapter<TraineeCouponV2Detail, BaseViewHolder> {

    /**
     * -1 means nothing is selected; convert compares this value with each row's adapter position
     * to decide whether the mask shows.
     */
    public int selectPos = -1;
    /**
     * Purchase amount that each coupon's deduction is calculated against when its row is drawn.
     */
    public double amount;

    public TraineeCouponAdapter(List<TraineeCouponV2Detail> data, double amount) {
        super(R.layout.item_coupon_list, data);
        this.amount = amount;
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * A null coupon changes nothing and skips the redraw. If no id matches, the previous index is
     * kept but the list still refreshes. When ids repeat, the first matching row wins.
     */
    public void setSelectPos(TraineeCouponV2Detail couponV2) {
        if (couponV2 != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getId().equals(couponV2.getId())) {
                    selectPos = i;
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCouponV2Detail item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_coupon_type, CouponV2Type.getVal(item.getType()).getDesc());
        TextView tvDetail = helper.getView(R.id.tv_detail);
        // Called with the stored amount before any deduction value below is read for display.
        item.calDeductionAmount(amount);
        // A voucher's price is its maximum deduction as it stands; other types show the computed
        // deduction formatted to two decimals.
        if (item.getType() == CouponV2Type.Voucher.getValue()) {
            helper.setText(R.id.tv_amount, new SpanUtils().append("¥").setFontSize(16, true).append("" + item.getMaxDeductionAmount()).setBold().setFontSize(22, true).create());
            if (item.getAmountLimit() > 0) {
                helper.setText(R.id.tv_detail, AppHelper.startBuilder("满").append(Utils.getDecimal(2, item.getAmountLimit())).append("元立减").append(item.getMaxDeductionAmount()).append("元").toString());
            } else {
                helper.setText(R.id.tv_detail, "");
            }
        } else {
            helper.setText(R.id.tv_amount, new SpanUtils().append("¥").setFontSize(16, true).append("" + Utils.getDecimal(2, item.getDeductionAmount())).setBold().setFontSize(22, true).create());
            // Discount text is either the threshold form or just the rate, e.g. a rate of 9 with
            // no threshold shows "9折".
            if (item.getAmountLimit() > 0) {
                tvDetail.setText(AppHelper.startBuilder("满").append(Utils.getDecimal(2, item.getAmountLimit())).append("元立享").append(item.getDiscount()).append("折").toString());
            } else {
                tvDetail.setText(item.getDiscount() + "折");
            }
            // The cap suffix is added only when a maximum deduction exists.
            if (item.getMaxDeductionAmount() != null) {
                tvDetail.append(AppHelper.startBuilder(",最高抵扣").append(item.getMaxDeductionAmount()).append("元").toString());
            }
        }
        // The comma goes in only when earlier text exists, so a voucher with no threshold shows
        // just the trailing rule text.
        if (!AppHelper.isTextViewEmpty(tvDetail)) {
            tvDetail.append("，");
        }
        tvDetail.append("不与等级会员折扣、优惠券同享");
        // The mask is visible only on the row whose adapter position equals selectPos.
        helper.setVisible(R.id.v_mask, selectPos == helper.getAdapterPosition() ? true : false);
    }
}
