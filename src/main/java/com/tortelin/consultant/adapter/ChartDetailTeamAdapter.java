/*
 * Shows deposit details grouped into sections. Header rows show the section's header text. Item
 * rows show card name, price, trainee name and creation date of the deposit that the section entry
 * wraps.
 */
package com.tortelin.consultant.adapter;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.DataChartDetailSection;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

@Deprecated
public class ChartDetailTeamAdapter extends BaseSectionQuickAdapter<DataChartDetailSection, BaseViewHolder>
{
    public ChartDetailTeamAdapter(List<DataChartDetailSection> datas)
    {
        // The first layout is for item rows and the second for section headers, as
        // BaseSectionQuickAdapter takes them.
        super(R.layout.activity_data_chart_item_detail, R.layout.activity_data_chart_item_header, datas);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DataChartDetailSection dataChartDetailSection)
    {
        baseViewHolder.setText(R.id.tv_card_name, dataChartDetailSection.t.getCardName());
        baseViewHolder.setText(R.id.tv_price, "¥" + dataChartDetailSection.t.getPrice());
        baseViewHolder.setText(R.id.tv_trainee_name, dataChartDetailSection.t.getTraineeName());
        baseViewHolder.setText(R.id.tv_time, Utils.timestamp2Str(dataChartDetailSection.t.getCreateTime(),
                "yyyy-MM-dd", "--"));

        // Section headers are entries in the same list, so the count includes them. An item row
        // hides its line only when no row of either kind follows it.
        if (baseViewHolder.getAdapterPosition() + 1 == getItemCount())
        {
            baseViewHolder.getView(R.id.line).setVisibility(View.GONE);
        }
        else
        {
            baseViewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, DataChartDetailSection item)
    {
        helper.setText(R.id.tv_name, item.header);
    }
}
