/*
 * Shows one pie segment per row: its name, its count with a 张 suffix, and an amount.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.PieInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChartSaleSummaryAdapter extends BaseQuickAdapter<PieInfo, BaseViewHolder>
{

    public ChartSaleSummaryAdapter(List<PieInfo> datas)
    {
        super(R.layout.activity_data_chart_item_summary, datas);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PieInfo item)
    {
        baseViewHolder.setText(R.id.tv_card_name, item.getName());
        baseViewHolder.setText(R.id.tv_num, item.getCount() + "张");

        // Prefers the own amount and falls back to the total amount only when the own amount is
        // null. If both are null, the text reads ¥null.
        baseViewHolder.setText(R.id.tv_price, "¥" + (item.getOwnAmount() == null ? item.getAmount() : item.getOwnAmount()));
    }
}
