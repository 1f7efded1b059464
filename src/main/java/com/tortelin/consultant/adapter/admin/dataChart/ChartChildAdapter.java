/*
 * Renders each PiePlot as a detail row showing its name, its count followed by a unit suffix, and
 * its amount after a yen sign. The unit is given to the constructor and shared by every row.
 */
package com.tortelin.consultant.adapter.admin.dataChart;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChartChildAdapter extends BaseQuickAdapter<PiePlot, BaseViewHolder> {
    public String unit;
    public ChartChildAdapter(List<PiePlot> data, String unit) {
        super(R.layout.item_chart_detail_child, data);
        // The unit is appended without a separator, so a count of 3 with the unit "人" is shown as
        // "3人".
        this.unit = unit;
    }

    @Override
    public void convert(BaseViewHolder helper, PiePlot item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, item.getCount() + unit);
        // The amount goes through Utils.getDecimal with 2 as the precision argument, and the
        // result is prefixed with "¥".
        helper.setText(R.id.tv_amount, "¥" + Utils.getDecimal(2, item.getAmount()));
    }
}
