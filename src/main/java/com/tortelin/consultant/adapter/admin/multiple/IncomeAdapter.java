/*
 * Binds an income breakdown list: a donut chart of per-card income, a two-option segment switch,
 * per-card detail rows, and a Line type left unbound. Pie slices and detail-row swatches both take
 * colors from RevenueType.getRandomColor with the same 1-based numbering. As a result, a row with
 * index i matches the slice built from the i-th income when the caller numbers rows in that order.
 * showType, set by the caller, chooses which amount each detail row shows. Segment labels, the
 * selected option and divider visibility come from each MultipleChartItem.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.income.CardContractIncome;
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

public class IncomeAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    /**
     * Selects the detail-row amount: 0 means total, 1 means in-amount and 2 means expire-in
     * amount. Any other value leaves the amount at 0. It is read in convert, so a change shows
     * only after rows are bound again.
     */
    public int showType;

    public IncomeAdapter(List<MultipleChartItem> data) {
        super(data);

        addItemType(ChartItemType.PieChart.value(), R.layout.item_pie_chart_2);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_chart_detail);
    }




    /**
     * Applies the fixed donut look: a white hole at 58 percent of the radius, ringed by a
     * translucent circle at 63 percent. It also turns on rotation and tap highlighting and percent
     * values, and hides the legend. It runs on every bind of the pie row, before setChartData.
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
     * Builds one slice per income in list order and turns a non-positive amount into a zero slice
     * rather than skipping it. This keeps slice positions lined up with their colors and with the
     * detail rows. Colors start at getRandomColor(1) and count up with each income.
     */
    private void setChartData(PieChart chart, List<CardContractIncome> incomes, double totalNoCardAmount) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int indexForColor = 1;
        for (CardContractIncome income : incomes) {
            if (income.getTotalAmount() > 0) {
                entries.add(new PieEntry((float) income.getTotalAmount().doubleValue(), ""));
            } else {
                entries.add(new PieEntry(0f, ""));
            }

            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(indexForColor).resId()));

            indexForColor++;
        }

        // When the passed total is zero or below, a grey slice of 100 is appended so the donut
        // still draws a ring. With percent values on, that slice reads 100% when every income
        // slice is 0.
        if (totalNoCardAmount <= 0) {
            entries.add(new PieEntry(100f, ""));
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Holo blue is appended after the slice colors, so the color list ends one entry longer
        // than the entry list.
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.3f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        dataSet.setDrawValues(true);

        PieData data = new PieData(dataSet);
        // PercentFormatter pairs with setUsePercentValues from initChart, so labels show each
        // slice's share of the sum. For example, incomes of 300 and 100 are labelled 75% and 25%.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        chart.setData(data);

        chart.setCenterText("");
        // invalidate makes the chart redraw with the data just set.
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
            setChartData(pieChart, item.getCardContractIncomes(), item.getTotalAmount());
        } else if (helper.getItemViewType() == ChartItemType.ChartItem.value()) {

            helper.setText(R.id.tv_name, item.getCardContractIncome().getCardName());

            double amount = 0.0d;
            // A card name containing 收入 always shows the total amount, whatever showType is.
            // Otherwise showType 1 or 2 picks the in-amount or the expire-in amount, and an
            // unmatched showType leaves 0.0.
            if (showType == 0 || item.getCardContractIncome().getCardName().contains("收入")) {
                amount = item.getCardContractIncome().getTotalAmount();
            } else if (showType == 1) {
                amount = item.getCardContractIncome().getInAmount();
            }else if(showType == 2){
                amount = item.getCardContractIncome().getExpireInAmount();
            }

            helper.setText(R.id.tv_amount, new StringBuilder("¥ ").append(Utils.getDecimal(2, amount)).append("").toString());
            // In this adapter the detail row's arrow is hidden on every bind.
            helper.setVisible(R.id.iv_arrow, false);

            TextView colorView = helper.getView(R.id.tv_color);
            // The swatch is a rounded rectangle with a 5dp corner radius. Its color uses
            // getIndex()+1, so index 0 gets getRandomColor(1), the same color as the first pie
            // slice.
            Drawable creator = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex() + 1).resId()))
                    .build();
            colorView.setBackground(creator);

            // 布局
            helper.setVisible(R.id.v_line, item.isShowLine());
        } else if (helper.getItemViewType() == ChartItemType.Segment.value()) {
            // Each option's plain view and selected overlay carry the same text. Overlay
            // visibility below marks the choice: selectPos 0 shows the first option selected, and
            // any other value shows the second.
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
