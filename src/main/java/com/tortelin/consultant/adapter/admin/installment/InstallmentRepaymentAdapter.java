/*
 * Binds one repayment entry per row: avatar, product name, period, member, planned and actual
 * transfer dates, and amount. The integer cut-payment status is read once and drives three things
 * kept in step: the status text from InstallmentUiUtils, the amount label, and the status badge
 * style. Text fields pass through InstallmentUiUtils.displayText. The amount gets a currency sign
 * unless the formatter returns its placeholder.
 */
package com.tortelin.consultant.adapter.admin.installment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.installment.InstallmentRepaymentItem;
import com.tortelin.consultant.utils.InstallmentUiUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InstallmentRepaymentAdapter extends BaseQuickAdapter<InstallmentRepaymentItem, BaseViewHolder> {

    public InstallmentRepaymentAdapter(List<InstallmentRepaymentItem> data) {
        super(R.layout.item_installment_repayment, data);
    }

    /**
     * Status 10 and status 1 each get their own label. Every other value, including ones this
     * adapter does not list, falls back to the default label.
     */
    private String amountLabel(int cutPaymentStatus) {
        if (cutPaymentStatus == 10) {
            return "扣款金额";
        }
        if (cutPaymentStatus == 1) {
            return "待收金额";
        }
        return "应还金额";
    }

    /**
     * Statuses 4, 10 and 1 each get a fixed pair of background and text colors; any other value
     * gets the remaining pair. A new GradientDrawable is built on each call, so rows never share
     * one background object.
     */
    private void applyStatusStyle(TextView tvStatus, int cutPaymentStatus) {
        int textColor;
        int backgroundColor;
        if (cutPaymentStatus == 4) {
            backgroundColor = Color.parseColor("#FFF0F0");
            textColor = Color.parseColor("#FF6B6B");
        } else if (cutPaymentStatus == 10) {
            backgroundColor = Color.parseColor("#EAF8EE");
            textColor = Color.parseColor("#46C06F");
        } else if (cutPaymentStatus == 1) {
            backgroundColor = Color.parseColor("#FFF5EA");
            textColor = Color.parseColor("#FF9F40");
        } else {
            backgroundColor = Color.parseColor("#F3F4F7");
            textColor = Color.parseColor("#9EA4AE");
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(dp(4));
        tvStatus.setBackground(drawable);
        tvStatus.setTextColor(textColor);
    }

    /**
     * The placeholder "--" is returned as is, so it never shows as "¥--". Any other text, for
     * example "100.00", becomes "¥100.00".
     */
    private String formatMoney(Double value) {
        String amountText = InstallmentUiUtils.formatAmount(value);
        if ("--".equals(amountText)) {
            return amountText;
        }
        return "¥" + amountText;
    }

    /**
     * Converts dp to pixels, rounding half up by adding 0.5 before the int cast. For example, 4dp
     * at density 2.625 is 10.5, plus 0.5 gives 11.
     */
    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void convert(BaseViewHolder helper, InstallmentRepaymentItem item) {
        ((ImageTextView) helper.getView(R.id.iv_avatar)).setImage(
                item.getTraineePhoto(),
                item.getTraineeName(),
                item.getAvatarSeedId()
        );
        // Registers the avatar for the adapter's child-click callback, so the host can handle
        // avatar taps apart from row taps.
        helper.addOnClickListener(R.id.iv_avatar);
        // The status is read once, so the status text, amount label and badge style below all use
        // the same value.
        int cutPaymentStatus = item.getCutPaymentStatusValue();
        helper.setText(R.id.tv_goods_name, InstallmentUiUtils.displayText(item.getMerchandiseName()));
        helper.setText(R.id.tv_status, InstallmentUiUtils.repaymentStatusText(cutPaymentStatus));
        helper.setText(R.id.tv_period_tag, InstallmentUiUtils.displayText(item.getCutPaymentNumberText()));
        helper.setText(R.id.tv_amount_label, amountLabel(cutPaymentStatus));
        helper.setText(R.id.tv_member, InstallmentUiUtils.displayText(item.getTraineeName()));
        helper.setText(R.id.tv_period, "期数：" + InstallmentUiUtils.displayText(item.getCutPaymentNumberText()));
        helper.setText(R.id.tv_expect_date, "预计划款  " + InstallmentUiUtils.displayText(item.getExpectCutPaymentDate()));
        helper.setText(R.id.tv_reality_date, "实际划款  " + InstallmentUiUtils.displayText(item.getRealityCutPaymentDate()));
        helper.setText(R.id.tv_amount, formatMoney(item.getCutPaymentAmount()));
        applyStatusStyle(helper.getView(R.id.tv_status), cutPaymentStatus);
    }
}
