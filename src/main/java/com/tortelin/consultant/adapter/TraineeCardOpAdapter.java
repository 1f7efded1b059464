/*
 * Lists card operation log entries: operation name, operator, received amount, date, optional
 * change and balance lines, and details with remarks. A null received amount is shown as "--". A
 * null change or balance hides that line entirely.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.MembershipCardContractLog;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class TraineeCardOpAdapter extends BaseQuickAdapter<MembershipCardContractLog, BaseViewHolder> {
    public TraineeCardOpAdapter(List<MembershipCardContractLog> data) {
        super(R.layout.item_operate_log, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardContractLog item) {
        helper.setText(R.id.tv_op_name, item.getOpName());
        helper.setText(R.id.tv_op_username, item.getOpUserName());
        // Shows "--" for a null amount, and otherwise the value followed by the currency suffix.
        helper.setText(R.id.tv_amount, "实收金额：" + (item.getAmount() == null ? "--" : item.getAmount() + "元"));
        // Formats the log time as year-month-day, then replaces the dashes with dots.
        helper.setText(R.id.tv_time, Utils.timestamp2Str(item.getLogTime(), "yyyy-MM-dd").replace("-", "."));
        // Visibility is set in both branches, so a recycled row does not inherit another entry's
        // hidden or shown state.
        if (item.getCardChangeAmount() == null) {
            helper.setVisible(R.id.tv_change_amount, false);
        } else {
            helper.setVisible(R.id.tv_change_amount, true);
            AppHelper.setTextFromBuilder(new StringBuilder("变动："), item.getCardChangeAmount() == null ? "--" : item.getCardChangeAmount() + "元",
                    helper, R.id.tv_change_amount);
        }
        if (item.getRemainAmount() == null) {
            helper.setVisible(R.id.tv_remain_amount, false);
        } else {
            helper.setVisible(R.id.tv_remain_amount, true);
            AppHelper.setTextFromBuilder(new StringBuilder("余额："), item.getRemainAmount() == null ? "--" : item.getRemainAmount() + "元",
                    helper, R.id.tv_remain_amount);
        }
        // The details are followed by a space. A non-empty remark is added on a new line with its
        // label, and an empty remark adds nothing.
        AppHelper.setTextFromBuilder(new StringBuilder().append(item.getOpDetails()).append(" "), StringUtils.isEmpty(item
                .getRemarks()) ? "" : AppHelper.startBuilder("\n备注：").append(item.getRemarks()).toString(), helper, R.id.tv_op_log);
    }
}
