/*
 * Binds an income summary list built like the per-card breakdown: a donut of each detail's income,
 * a segment switch, detail rows, and a Line type left unbound. Each detail row shows a name and
 * its income formatted by Utils.getDecimal(2, …). It takes its swatch color from
 * RevenueType.getRandomColor(index + 1), matching the 1-based numbering of the slices in
 * setChartData. Taps on the whole row are reported as a child click. Divider and arrow visibility
 * come from each item, and segment labels and the selected option do too.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.income.IncomeDataResponse;
import com.tortelin.consultant.enums.RevenueType;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class IncomeSummaryAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    public int showType;

    public IncomeSummaryAdapter(List<MultipleChartItem> data) {
        super(data);

        addItemType(ChartItemType.PieChart.value(), R.layout.item_pie_chart_2);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
    }




    /**
     * Sets the same donut style as the breakdown list: a white 58 percent hole inside a
     * translucent 63 percent ring, rotation and tap highlighting on, percent values, and no
     * legend. It is re-applied on each bind of the pie row, before setChartData.
     */
    private void initChart(PieChart chart) {
        chart.setDescription(null);

        // 拖拽衰减
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(63f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(12f);

        chart.setUsePercentValues(true);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Adds one slice per detail in list order. A null or non-positive income becomes a zero slice
     * rather than being dropped, so the slice order matches the color order and the detail rows.
     */
    private void setChartData(PieChart chart, List<IncomeDataResponse.Detail> details, double totalAmount) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int indexForColor = 1;
        for (IncomeDataResponse.Detail detail : details) {
            if (detail.getIncome() != null && detail.getIncome() > 0) {
                entries.add(new PieEntry((float) detail.getIncome().doubleValue(), ""));
            } else {
                entries.add(new PieEntry(0f, ""));
            }

            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(indexForColor).resId()));

            indexForColor++;
        }

        // A zero or negative total appends a grey slice of 100 so the donut still renders. That
        // slice shows 100% when every detail slice is 0.
        if (totalAmount <= 0) {
            entries.add(new PieEntry(100f, ""));
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // The extra holo blue makes the color list one entry longer than the entry list.
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.3f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        dataSet.setDrawValues(true);

        PieData data = new PieData(dataSet);
        // With setUsePercentValues from initChart, labels show each slice's share of the sum. For
        // example, incomes of 50 and 150 read 25% and 75%.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        chart.setData(data);

        chart.setCenterText("");
        chart.invalidate();
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        if (helper.getItemViewType() == ChartItemType.PieChart.value()) {
            PieChart pieChart = helper.getView(R.id.pieChart);
            initChart(pieChart);
            setChartData(pieChart, item.getDetails(), item.getTotalAmount());
        } else if (helper.getItemViewType() == ChartItemType.ChartItem.value()) {

            // Name and amount come from the item's detail object. The income is passed through
            // Utils.getDecimal with 2 and prefixed by ¥ and a space.
            helper.setText(R.id.tv_name, item.getIncomeDataResponseDetail().getName())
                    .setText(R.id.tv_amount, "¥ " + Utils.getDecimal(2, item.getIncomeDataResponseDetail().getIncome()));

            // Registering rl_item sends a tap anywhere on the row to the adapter's child-click
            // listener with this view id.
            helper.addOnClickListener(R.id.rl_item);

            // 布局
            TextView colorView = helper.getView(R.id.tv_color);
            // The swatch is a rounded rectangle with a 5dp corner radius. Its color uses
            // getIndex()+1, so index 0 gets getRandomColor(1), the first slice's color.
            Drawable creator = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex() + 1).resId()))
                    .build();
            colorView.setBackground(creator);
            helper.setVisible(R.id.v_line, item.isShowLine());
            // Unlike the breakdown list, the arrow's visibility here is decided per item.
            helper.setVisible(R.id.iv_arrow, item.isShowArrow());
        } else if (helper.getItemViewType() == ChartItemType.Segment.value()) {
            // Each option's plain view and selected overlay get the same text. Overlay visibility
            // below marks the choice: selectPos 0 shows the first option selected, and any other
            // value shows the second.
            helper.setText(R.id.tv_segment_1, item.getSegment1())
                    .setText(R.id.tv_segment_2, item.getSegment2())
                    .setText(R.id.tv_segment_1_selected, item.getSegment1())
                    .setText(R.id.tv_segment_2_selected, item.getSegment2());

            // 选择
            if (item.getSelectPos() == 0) {
                helper.setVisible(R.id.tv_segment_1_selected, true);
                helper.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                helper.setVisible(R.id.tv_segment_1_selected, false);
                helper.setVisible(R.id.tv_segment_2_selected, true);
            }

            // 事件
            helper.addOnClickListener(R.id.tv_segment_1)
                    .addOnClickListener(R.id.tv_segment_2);
        }
    }
}
