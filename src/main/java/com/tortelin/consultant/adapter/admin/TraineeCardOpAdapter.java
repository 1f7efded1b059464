/*
 * Renders MembershipCardContractLog entries in the item_operate_log layout: operation name,
 * operator, received amount, log date, optional change and balance amounts, and the details with
 * any remarks.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.MembershipCardContractLog;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeCardOpAdapter extends BaseQuickAdapter<MembershipCardContractLog, BaseViewHolder> {

    public TraineeCardOpAdapter(List<MembershipCardContractLog> data) {
        super(R.layout.item_operate_log, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardContractLog item) {
        helper.setText(R.id.tv_op_name, item.getOpName());
        helper.setText(R.id.tv_op_username, item.getOpUserName());

        // A null amount shows 实收金额：--, and an amount of 200 shows 实收金额：200元.
        helper.setText(R.id.tv_amount, "实收金额：" + (item.getAmount() == null ? "--" : (item.getAmount() + "元")));
        // The date is formatted as yyyy-MM-dd and every dash is then replaced with a dot, so it is
        // shown as year.month.day.
        helper.setText(R.id.tv_time, Utils.timestamp2Str(item.getLogTime(), "yyyy-MM-dd").replace("-", "."));

        // The change line is shown only when a change amount exists, and visibility is set in both
        // branches so recycled rows reset.
        if(item.getCardChangeAmount() == null){
            helper.setVisible(R.id.tv_change_amount, false);
        }else{
            helper.setVisible(R.id.tv_change_amount, true);
            helper.setText(R.id.tv_change_amount, "变动：" + (item.getCardChangeAmount() == null ? "--" : (item.getCardChangeAmount() + "元")));
        }
        // The balance line follows the same rule: it is hidden when the amount is null and shown
        // with 余额： and 元 otherwise.
        if(item.getRemainAmount() == null){
            helper.setVisible(R.id.tv_remain_amount, false);
        }else{
            helper.setVisible(R.id.tv_remain_amount, true);
            helper.setText(R.id.tv_remain_amount, "余额：" + (item.getRemainAmount() == null ? "--" : (item.getRemainAmount() + "元")));
        }

        // The details are always followed by a space, and remarks are added on a new line after
        // 备注： only when they are non-empty.
        helper.setText(R.id.tv_op_log, item.getOpDetails() + " "
                + (StringUtils.isEmpty(item.getRemarks()) ? "" : ("\n备注：" + item.getRemarks())));
    }
}
