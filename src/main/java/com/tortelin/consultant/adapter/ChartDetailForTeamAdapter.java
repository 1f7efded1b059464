/*
 * Lists deposit summaries by seller for a team view, showing price with a yuan sign, seller name
 * and seller avatar. The divider under each row is hidden only on the final row.
 */
package com.tortelin.consultant.adapter;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.ConsultantMembershipCardDepositSummary;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class ChartDetailForTeamAdapter extends BaseQuickAdapter<ConsultantMembershipCardDepositSummary, BaseViewHolder>
{

    public ChartDetailForTeamAdapter(List<ConsultantMembershipCardDepositSummary> datas)
    {
        super(R.layout.activity_data_chart_team_item_detail, datas);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConsultantMembershipCardDepositSummary item)
    {
        baseViewHolder.setText(R.id.tv_price, AppHelper.startBuilder("¥").append(item.getPrice()).toString());
        baseViewHolder.setText(R.id.tv_trainer_name, item.getSellerName());

        ImageTextView riv = baseViewHolder.getView(R.id.riv_head);

        riv.setImage(item.getSellerPhoto(), item.getSellerName(), item.getSellerId());

        // Positions start at 0, so position + 1 equals the item count only on the last row. For
        // example, with 5 items the row at position 4 hides its line. Both branches are set
        // because reused views may keep the other state.
        if (baseViewHolder.getAdapterPosition() + 1 == getItemCount())
        {
            baseViewHolder.getView(R.id.line).setVisibility(View.GONE);
        }
        else
        {
            baseViewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
