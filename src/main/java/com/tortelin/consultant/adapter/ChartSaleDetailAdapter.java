/*
 * Shows deposits grouped under date headers. Each item row has card name, trainee name, own amount
 * with a yuan sign and the trainee avatar, and each header row shows the section's header text.
 * Whether an item draws its divider depends on that section's isShowLine flag, set by whoever
 * builds the list, not on its position.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.MembershipCardDepositSection;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChartSaleDetailAdapter extends BaseSectionQuickAdapter<MembershipCardDepositSection, BaseViewHolder>
{

    public ChartSaleDetailAdapter(List<MembershipCardDepositSection> list)
    {
        super(R.layout.item_data_chart_trainee, R.layout.item_date_header, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MembershipCardDepositSection item)
    {
        baseViewHolder.setText(R.id.tv_1, item.t.getCardName());
        baseViewHolder.setText(R.id.tv_2, item.t.getTraineeName());

        baseViewHolder.setText(R.id.tv_amount, "¥" + item.t.getOwnAmount());

        ImageTextView itt = baseViewHolder.getView(R.id.riv_head);

        itt.setImage(item.t.getTraineePhoto(), item.t.getTraineeName(), item.t.getTraineeId());

        // The seller info field of this layout is always emptied for these rows.
        baseViewHolder.setText(R.id.tv_seller_info, "");

        // Set in both branches because row views are reused.
        if(item.isShowLine()){
            baseViewHolder.setVisible(R.id.line, true);
        } else {
            baseViewHolder.setVisible(R.id.line, false);
        }
    }

    @Override
    public void convertHead(BaseViewHolder baseViewHolder, MembershipCardDepositSection item)
    {
        baseViewHolder.setText(R.id.tv_date, item.header);
    }
}
