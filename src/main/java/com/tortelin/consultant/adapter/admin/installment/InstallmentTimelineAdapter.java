/*
 * Binds each repayment period of an instalment plan to one row of a vertical timeline: a round
 * status dot, connector lines above and below, period, status, expected and actual repayment
 * times, amount, an optional refund sub-status and an optional footer. The owner calls setPayType
 * once the pay type is known. It sets the two flags that convert reads to pick the amount label
 * and the footer text. Status colours come from substring checks on the status name.
 */
package com.tortelin.consultant.adapter.admin.installment;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.installment.InstallmentOrderDetailPlanItem;
import com.tortelin.consultant.utils.InstallmentUiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 分期明细时间线适配器组件
 * 
 * 功能：
 * - 展示分期期数明细列表
 * - 支持时间线样式展示
 * 
 * 技术：
 * - 继承 BaseQuickAdapter
 * 
 * @see BaseQuickAdapter
 */
public class InstallmentTimelineAdapter extends BaseQuickAdapter<InstallmentOrderDetailPlanItem, BaseViewHolder> {

    /**
     * Set only by setPayType; both default to false, so rows bound earlier show the
     * deduction-amount label and no footer.
     */
    public boolean zhihuiPayType;
    public boolean meituanPayType;

    public InstallmentTimelineAdapter(List<InstallmentOrderDetailPlanItem> data) {
        super(R.layout.item_installment_timeline, data);
    }

    /**
     * Rows already on screen keep their old labels until they are rebound, so refresh the adapter
     * after calling this.
     */
    public void setPayType(Integer payType) {
        zhihuiPayType = InstallmentUiUtils.isZhihuiDetailPayType(payType);
        meituanPayType = InstallmentUiUtils.isMeituanDetailPayType(payType);
    }

    @Override
    public void convert(BaseViewHolder helper, InstallmentOrderDetailPlanItem item) {
        // Position 0, or the -1 RecyclerView reports for a detached holder, hides the top
        // connector. The last row hides the bottom one, so a one-item list shows neither line.
        boolean isFirst = helper.getAdapterPosition() <= 0;
        boolean isLast = helper.getAdapterPosition() == getData().size() - 1;

        int dotColor = getDotColor(item);
        applyDotStyle(helper.getView(R.id.view_dot), dotColor);
        helper.getView(R.id.view_line_top).setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.view_line_bottom).setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);

        helper.setText(R.id.tv_period, item.getCutPaymentNumberText());
        helper.setText(R.id.tv_status, InstallmentUiUtils.displayText(item.getCutPaymentStatusName()));
        helper.setTextColor(R.id.tv_status, getStatusColor(item.getCutPaymentStatusName()));
        helper.setText(R.id.tv_expect_date, "预计还款  " + InstallmentUiUtils.formatDetailTimelineTime(item.getExpectCutPaymentDate()));
        helper.setText(R.id.tv_reality_date, "实际还款  " + InstallmentUiUtils.formatDetailTimelineTime(item.getRealityCutPaymentDate()));
        helper.setText(R.id.tv_amount_label, meituanPayType ? "应付金额" : "扣款金额");
        helper.setText(R.id.tv_amount, InstallmentUiUtils.formatAmountWithSymbol(item.getCutPaymentAmount()));

        String subStatus = InstallmentUiUtils.detailRefundStatusText(item.getRefundStatus());
        // The sub-status line is hidden whenever the refund status maps to no text.
        helper.setVisible(R.id.tv_sub_status, InstallmentUiUtils.hasText(subStatus));
        helper.setText(R.id.tv_sub_status, subStatus);

        String footer = "";
        // zhihuiPayType is tested first, so if both flags were set the deduction type wins over
        // the voucher code. If neither branch runs, footer stays empty and both the divider and
        // the footer text are hidden.
        if (zhihuiPayType && InstallmentUiUtils.hasText(item.getCutPaymentTypeName())) {
            footer = new StringBuilder("扣款类型  ").append(item.getCutPaymentTypeName()).toString();
        } else if (meituanPayType && InstallmentUiUtils.hasText(item.getCutPaymentNum())) {
            footer = new StringBuilder("团购券码  ").append(item.getCutPaymentNum()).toString();
        }
        helper.setVisible(R.id.view_footer_divider, InstallmentUiUtils.hasText(footer));
        helper.setVisible(R.id.tv_footer, InstallmentUiUtils.hasText(footer));
        helper.setText(R.id.tv_footer, footer);
    }

    /**
     * Paid (containing 已还) and overdue (containing 逾期) periods share the highlighted dot colour;
     * any other status gets the muted one.
     */
    private int getDotColor(InstallmentOrderDetailPlanItem item) {
        String statusText = InstallmentUiUtils.displayOptionalText(item.getCutPaymentStatusName());
        if (isPaidStatus(statusText) || isOverdueStatus(statusText)) {
            return 0xFF18C78A;
        }
        return 0xFFD3D9E3;
    }

    /**
     * Overdue is tested before paid, so a status containing both words takes the overdue colour.
     */
    private int getStatusColor(String statusText) {
        String text = InstallmentUiUtils.displayOptionalText(statusText);
        if (isOverdueStatus(text)) {
            return 0xFFF53F3F;
        }
        if (isPaidStatus(text)) {
            return 0xFF86909C;
        }
        return 0xFF1D2129;
    }

    private boolean isPaidStatus(String statusText) {
        return statusText.contains("已还");
    }

    private boolean isOverdueStatus(String statusText) {
        return statusText.contains("逾期");
    }

    private void applyDotStyle(View dotView, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        dotView.setBackground(drawable);
    }
}
