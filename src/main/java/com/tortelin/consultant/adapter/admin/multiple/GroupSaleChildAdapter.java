/*
 * Binds one trainer's monthly sales-target record to a child row that shows the name, target,
 * completed amount and completion rate. GroupSaleRankAdapter creates this adapter for the member
 * list inside each expanded group row.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.TrainerMonthSaleTargetGroup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 销售 - 列表签约数排行榜 - 教练组成员整月销售指标数据
 */
public class GroupSaleChildAdapter extends BaseQuickAdapter<TrainerMonthSaleTargetGroup, BaseViewHolder> {

    public GroupSaleChildAdapter(List<TrainerMonthSaleTargetGroup> data) {
        super(R.layout.item_group_sale_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TrainerMonthSaleTargetGroup item) {
        helper.setText(R.id.tv_name, item.getTrainerName());
        // Concatenating with "" turns the numbers into text with no rounding or grouping.
        helper.setText(R.id.tv_achievement_goal, item.getTargetAmount()+"");
        helper.setText(R.id.tv_sale_amount, item.getCompletedAmount()+"");
        // A null or empty rate shows "--". Any other rate string gets "%" appended.
        helper.setText(R.id.tv_percent, TextUtils.isEmpty(item.getCompletedRate()) ? "--" : item.getCompletedRate()+"%");
    }


}
