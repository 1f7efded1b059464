/*
 * Adapts a list of chart rows into a scrolling report of course-consumption results per center.
 * The constructor ties each ChartItemType value to a layout, and convert branches on the holder's
 * view type. The summary row shows the total lesson count and fee. Each detail row shows one
 * center with a color swatch. The pie row draws one slice per center. dateRangeDesc is state
 * shared with the caller and is read on every summary bind. Line rows have no branch in convert,
 * so they show their layout as inflated.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.chain.CenterAchievement;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.RevenueType;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ChainCourseConsumeAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    /**
     * Only convert reads this field, so a new value appears only after the summary row is bound
     * again.
     */
    public String dateRangeDesc;

    public ChainCourseConsumeAdapter(List<MultipleChartItem> data) {
        super(data);

        // Each MultipleChartItem's view type selects one of these four layouts. The same type
        // values are tested in convert to choose how the row is filled.
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.CourseConsumeSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.CourseConsumeDetailItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.ParentCenterPieChart.value(), R.layout.item_pie_chart_2);

    }


    /**
     * Runs on every pie-row bind, so a recycled chart always gets the same styling. Percent mode
     * makes each slice show its share of the sum of all entries. PercentFormatter then adds the
     * percent sign.
     */
    private void initChart(PieChart pieChart) {
        pieChart.setDescription(null);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // Both radii are percentages of the pie radius. This leaves a 5-point translucent ring
        // between the white hole and the slices.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(63f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setUsePercentValues(true);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(12f);

        //隐藏图例
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * Builds one entry and one color per center, in list order, and sums the totals to detect an
     * empty chart. For example, totals 30 and 70 give two slices labelled 30% and 70%, colored by
     * getRandomColor(1) and getRandomColor(2). An empty list, or totals summing to zero or less,
     * adds the placeholder.
     */
    private void setChartData(PieChart pieChart, List<CenterAchievement> pieData) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        double totalValue = 0;
        int index = 1;
        for (CenterAchievement data : pieData) {
            // Each total is unboxed here, so it must not be null.
            totalValue += data.getTotal();
            pieEntries.add(new PieEntry(data.getTotal().floatValue(), ""));
            // Slice colors start at index 1. A detail row's swatch uses item.getIndex(), so it
            // matches its slice only when that index equals the slice's 1-based position.
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(index++).resId()));
        }

        // no data: show a single full placeholder slice
        if (totalValue <= 0) {
            AppHelper.addPieEntry(100f, "", pieEntries);
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }


        // The dataset reads colors by position, so colors.get(i) paints entry i. This is why each
        // entry is added together with exactly one color.
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        dataSet.setDrawValues(true);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        final PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);
        // Clears any center text a recycled chart may still show, leaving the hole blank.
        pieChart.setCenterText("");

        // Forces the chart to redraw with the data set above.
        pieChart.invalidate();
    }


    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        if (helper.getItemViewType() == ChartItemType.CourseConsumeSummary.value()) {
            if (TextUtils.isEmpty(item.getTitle())) {
                helper.setText(R.id.tv_title, "消课业绩");
            } else {
                helper.setText(R.id.tv_title, item.getTitle());
            }
            helper.setText(R.id.tv_hint, "总数量");
            helper.setText(R.id.tv_hint_2, "总课时费");
            // The count is rendered large at 24 with a smaller " 节" unit at 17. The fee below uses
            // the same sizes, with a bold currency sign and a value kept to two decimals.
            helper.setText(R.id.tv_count, new SpanUtils()
                    .append("" + item.getCenterAchievement().getCount())
                    .setFontSize(24, true)
                    .append(" 节")
                    .setFontSize(17, true)
                    .create());
            helper.setText(R.id.tv_amount, new SpanUtils()
                    .append("¥")
                    .setFontSize(17, true)
                    .setBold()
                    .append("" + Utils.getDecimal(2, item.getCenterAchievement().getTotal()))
                    .setFontSize(24, true)
                    .create());
            // A tap on the date range goes to the adapter's item-child click listener, where the
            // caller can change dateRangeDesc.
            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (helper.getItemViewType() == ChartItemType.CourseConsumeDetailItem.value()) {
            helper.setText(R.id.tv_name, item.getCenterAchievement().getCenterName());
            helper.setText(R.id.tv_amount, "¥ " + Utils.getDecimal(2, item.getCenterAchievement().getTotal()));
            helper.setText(R.id.tv_count, item.getCenterAchievement().getCount() + "节");

            TextView tvColor = helper.getView(R.id.tv_color);
            // The swatch is a rounded rectangle with a 5dp radius, converted to pixels for the
            // current screen density.
            Drawable gradientDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex())
                            .resId())).build();
            tvColor.setBackground(gradientDrawable);

            // The item decides whether its divider shows, for example to hide it under the last
            // row.
            helper.setVisible(R.id.v_line, item.isShowLine());

            helper.addOnClickListener(R.id.rl_item);
        } else if (helper.getItemViewType() == ChartItemType.ParentCenterPieChart.value()) {
            PieChart pieChart = helper.getView(R.id.pieChart);
            // initChart runs before setChartData, so styling is in place before the data is set
            // and drawn.
            initChart(pieChart);

            setChartData(pieChart, item.getCenterAchievements());

        }
    }
}
