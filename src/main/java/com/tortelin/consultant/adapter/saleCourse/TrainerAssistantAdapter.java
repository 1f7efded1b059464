/*
 * Lists the seller and the assisting sellers who share a commission, each with a ratio and an
 * amount. isRatio swaps which of the two value slots holds the percentage, and setRatio redraws
 * every row after a swap. isRenew picks the renewal layout in the constructor and makes convert
 * skip the title and trainer click, so it has to stay as constructed to match the inflated layout.
 */
package com.tortelin.consultant.adapter.saleCourse;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrainerAssistantAdapter extends BaseQuickAdapter<SellerCommission, BaseViewHolder> {
    public boolean isRatio = false;//true收益比例 false收益金额
    public boolean isRenew = false;//是否是续费

    public TrainerAssistantAdapter(List<SellerCommission> data, boolean isRatio) {
        super(R.layout.sale_course_assistant_trainer_item, data);
        this.isRatio = isRatio;
    }

    /**
     * Renewal rows use a separate layout that is never given a title in convert.
     */
    public TrainerAssistantAdapter(List<SellerCommission> data, boolean isRatio, boolean isRenew) {
        super(isRenew ? R.layout.sale_course_assistant_trainer_item_renew : R.layout.sale_course_assistant_trainer_item, data);
        this.isRatio = isRatio;
        this.isRenew = isRenew;
    }

    public boolean isRatio() {
        return isRatio;
    }

    public void setRatio(boolean ratio) {
        isRatio = ratio;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, SellerCommission item) {
        helper.setText(R.id.tv_name, item.getSellerName());
        if (isRatio) {
            // With isRatio true, ratio 30 and amount 200 put "200元" in slot 1 and "30%" in slot 2;
            // false reverses them.
            helper.setText(R.id.tv_val_2, item.getRatio() + "%");
            helper.setText(R.id.tv_val_1, item.getAmount() + "元");
        } else {
            helper.setText(R.id.tv_val_1, item.getRatio() + "%");
            helper.setText(R.id.tv_val_2, item.getAmount() + "元");
        }
        // While SaleCourseActivity is on the activity stack, every row without getPos() shows a
        // delete icon; elsewhere the first row also keeps it hidden.
        if (KJActivityStack.create().findActivity(SaleCourseActivity.class) != null) {
            helper.setVisible(R.id.iv_delete, !item.getPos());
        } else {
            helper.setVisible(R.id.iv_delete, !item.getPos() && helper.getAdapterPosition() != 0);
        }
        helper.addOnClickListener(R.id.rl_ratio)
                .addOnClickListener(R.id.iv_delete);
        if (!isRenew) {
            if (item.getPos()) {
                // Position 0 is always titled as the seller, and later rows are titled by getPos()
                // as an assisting membership or an assisting sale.
                helper.setText(R.id.tv_title, helper.getAdapterPosition() == 0 ? "销售人" : "协助会籍");
            } else {
                helper.setText(R.id.tv_title, helper.getAdapterPosition() == 0 ? "销售人" : "协助销售");
            }
            helper.addOnClickListener(R.id.rl_trainer);
        }
    }
}
