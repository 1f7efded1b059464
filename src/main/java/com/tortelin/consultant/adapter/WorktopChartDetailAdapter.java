/*
 * Binds WorktopChartDetailItem legend rows: a small rounded swatch in the item's colour, its title
 * and its amount. The two constructors differ only in the row layout.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.worktop.WorktopChartDetailItem;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class WorktopChartDetailAdapter extends BaseQuickAdapter<WorktopChartDetailItem, BaseViewHolder> {
    public WorktopChartDetailAdapter(List<WorktopChartDetailItem> data) {
        super(R.layout.item_worktop_chart_detail, data);
    }

    /**
     * 使用权益卡明细布局的构造函数
     * @param mData 数据
     * @param type 未使用
     */
    public WorktopChartDetailAdapter(List<WorktopChartDetailItem> mData, int type) {
        super(R.layout.item_worktop_benefits_detail, mData);
    }

    @Override
    public void convert(BaseViewHolder helper, WorktopChartDetailItem item) {
        // getResId must be a colour resource ID, because it goes through getColor. The 2dp corner
        // radius is converted to pixels for this context.
        helper.getView(R.id.v_bg).setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext,2))
                .setSolidColor(mContext.getResources().getColor(item.getResId()))
                .build());
        helper.setText(R.id.tv, item.getTitle());
        // The amount uses Java's default string form, so a Double 1500 shows as 1500.0.
        helper.setText(R.id.tv_amount, item.getAmount()+ "");
    }
}
