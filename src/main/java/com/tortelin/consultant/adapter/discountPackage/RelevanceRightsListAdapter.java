/*
 * Binds each RelevanceRights to a benefits_card_item row: the discount number with the 折 unit, an
 * optional cap, the rights name or a fallback title, and a description that always ends with the
 * no-stacking note. The status, expiry and check views are hidden because the list only displays
 * rights.
 */
package com.tortelin.consultant.adapter.discountPackage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.RelevanceRights;

import java.util.List;
import java.util.Locale;

/**
 * The rights a rights card carries, on the rights-card detail page; each row like the benefit
 * cards of the purchase pages (discount, cap, name, description) without the selection mark.
 */
public class RelevanceRightsListAdapter extends BaseQuickAdapter<RelevanceRights, BaseViewHolder> {

    public RelevanceRightsListAdapter(List<RelevanceRights> data) {
        super(R.layout.benefits_card_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RelevanceRights item) {
        Double discount = item.getDiscount();
        if (discount != null) {
            double value = discount;
            // Whole discounts print with no decimals and others with one: 8.0 shows "8", 8.5 shows
            // "8.5", 8.75 rounds to "8.8".
            helper.setText(R.id.tv_discount, String.format(Locale.getDefault(),
                    value == (int) value ? "%.0f" : "%.1f", value));
        } else {
            helper.setText(R.id.tv_discount, "");
        }
        helper.setText(R.id.tv_unit, "折");
        Double highest = item.getHighestDiscountAmount();
        // A null, zero or negative cap leaves the line empty; 50.0 shows 最高减50元.
        helper.setText(R.id.tv_max_desc, highest != null && highest > 0
                ? String.format(Locale.getDefault(), "最高减%.0f元", highest) : "");
        helper.setText(R.id.tv_title, item.getRightsName() != null ? item.getRightsName() : "权益包优惠");
        String introduce = item.getRightsIntroduce();
        // A null or empty introduction leaves only the no-stacking note; otherwise the note
        // follows the introduction after a comma.
        helper.setText(R.id.tv_desc, introduce != null && !introduce.isEmpty()
                ? introduce + "，不与等级会员折扣、优惠券同享" : "不与等级会员折扣、优惠券同享");
        helper.getView(R.id.tv_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_expire_time).setVisibility(View.GONE);
        helper.getView(R.id.iv_check).setVisibility(View.GONE);
    }
}
