/*
 * Fills each row of the membership card management list from a card summary: name, status badge,
 * card type, price, up to two summary lines and a course name. Status, price and summary text come
 * from MembershipCardListUiHelper. This class chooses colours and hides views whose text is empty.
 * Taps on the more button are reported through the adapter's child-click listener and are not
 * handled here.
 */
package com.tortelin.consultant.adapter.admin.cardTypeMgmt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardSummary;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.MembershipCardListUiHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class MembershipCardManageAdapter extends BaseQuickAdapter<MembershipCardSummary, BaseViewHolder> {

    public MembershipCardManageAdapter(List<MembershipCardSummary> list) {
        super(R.layout.item_membership_card_manage, list);
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardSummary item) {
        // Registered on every bind, so recycled rows keep reporting more-button taps through
        // BaseQuickAdapter's item child click callback.
        helper.addOnClickListener(R.id.tv_more);
        helper.setText(R.id.tv_card_name, safeText(item.getName(), "未命名卡种"));
        helper.setText(R.id.tv_status, MembershipCardListUiHelper.getStatusText(item.getStatus()));
        // The summary's own card type text is used when non-empty. Only otherwise is a label
        // derived from the numeric card type.
        helper.setText(R.id.tv_card_type, safeText(item.getCardTypeStr(), buildCardTypeText(item)));
        helper.setText(R.id.tv_price_symbol, "¥");
        helper.setText(R.id.tv_price_amount, MembershipCardListUiHelper.getManagePriceAmountText(item));

        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status 2 gets red text and a pink badge. Every other value, null included, gets green,
        // which matches buildStatusBackground.
        tvStatus.setTextColor(Color.parseColor(item.getStatus() != null && item.getStatus() == 2 ? "#D95F67" : "#65C78F"));
        tvStatus.setBackground(buildStatusBackground(item.getStatus()));

        TextView tvPrimarySummary = helper.getView(R.id.tv_summary_primary);
        TextView tvSecondarySummary = helper.getView(R.id.tv_summary_secondary);
        String primarySummary = MembershipCardListUiHelper.getManagePrimarySummaryText(item);
        String secondarySummary = MembershipCardListUiHelper.getManageSecondarySummaryText(item);
        tvPrimarySummary.setText(primarySummary);
        tvPrimarySummary.setVisibility(TextUtils.isEmpty(primarySummary) ? View.GONE : View.VISIBLE);
        tvSecondarySummary.setText(secondarySummary);
        tvSecondarySummary.setVisibility(TextUtils.isEmpty(secondarySummary) ? View.GONE : View.VISIBLE);

        TextView tvCourseName = helper.getView(R.id.tv_course_name);
        String courseName = item.getCourseName();
        if (TextUtils.isEmpty(courseName)) {
            tvCourseName.setVisibility(View.GONE);
        } else {
            tvCourseName.setVisibility(View.VISIBLE);
            tvCourseName.setText(courseName);
        }
    }

    /**
     * Checks run in order: period, count, then value card. A null or unmatched type falls through
     * to the unknown label.
     */
    private String buildCardTypeText(MembershipCardSummary item) {
        if (MembershipCardListUiHelper.isPeriodCard(item.getCardType())) {
            return "期限卡";
        }
        if (MembershipCardListUiHelper.isCountCard(item.getCardType())) {
            return "次卡";
        }
        if (item.getCardType() != null && item.getCardType() == MembershipCardType.ValueCard.value()) {
            return "储值卡";
        }
        return "卡种未知";
    }

    private Drawable buildStatusBackground(Integer status) {
        return new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                .setSolidColor(Color.parseColor(status != null && status == 2 ? "#FFF1F0" : "#EDFFF6"))
                .build();
    }

    private String safeText(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }
}
