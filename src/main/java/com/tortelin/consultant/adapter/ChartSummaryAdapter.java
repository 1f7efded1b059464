/*
 * Lists card deposit summaries by card: card name, card count followed by 张, and price with a yuan
 * sign. It uses the same row layout as the pie summary list.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.ConsultantMembershipCardDepositSummary;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChartSummaryAdapter extends BaseQuickAdapter<ConsultantMembershipCardDepositSummary, BaseViewHolder> {

    public ChartSummaryAdapter(List<ConsultantMembershipCardDepositSummary> datas) {
        super(R.layout.activity_data_chart_item_summary, datas);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConsultantMembershipCardDepositSummary item) {
        baseViewHolder.setText(R.id.tv_card_name, item.getCardName());
        baseViewHolder.setText(R.id.tv_num, item.getCardCount() + "张");
        // A null price shows as ¥null, since string concatenation turns null into text.
        baseViewHolder.setText(R.id.tv_price, "¥" + item.getPrice());
    }
}
