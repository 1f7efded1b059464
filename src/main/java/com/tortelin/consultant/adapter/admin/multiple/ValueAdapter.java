/*
 * Binds a mixed list of revenue chart rows, using a layout registered per item type in the
 * constructor and filled in convert. A pie-chart row is styled by initChart and then filled by
 * setChartData from the item's course consumptions. Detail rows and pie slices take colors from
 * the same RevenueType sequence, so a row's swatch can match its slice. Segment and ranking rows
 * only display item state and register child click targets, leaving selection changes and
 * navigation to whoever listens for item child clicks.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.enums.RevenueType;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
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

public class ValueAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    /**
     * Each ChartItemType value is tied to one layout, so a new row kind needs both an addItemType
     * call here and a matching branch in convert.
     */
    public ValueAdapter(List<MultipleChartItem> data) {
        super(data);
        addItemType(ChartItemType.PieChart.value(), R.layout.item_pie_chart_2);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.CourseSaLeRankItem.value(), R.layout.item_sale_rank);
    }

    /**
     * Runs on every pie-row bind, so a recycled chart view is set up again before new data
     * arrives.
     */
    private void initChart(PieChart chart) {
        chart.setDescription(null);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the chart radius, which leaves a 5 percent translucent
        // ring around the hole at alpha 110.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(63f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setUsePercentValues(true);
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(12f);

        chart.getLegend().setEnabled(false);
    }

    /**
     * Builds one unlabeled slice per consumption in list order, with colors from
     * RevenueType.getRandomColor starting at 1: the first consumption gets color 1, the second
     * color 2. This matches ChartItem rows, which use getIndex() + 1, when a row's index is its
     * consumption's position in this list.
     */
    private void setChartData(PieChart chart, List<StudioCourseConsume> list, double totalAmount) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        List<Integer> colors = new ArrayList<>();
        int index = 1;
        for (StudioCourseConsume studioCourseConsume : list) {
            // Amounts of zero or below go through AppHelper.addPieEntry with 0 instead of their
            // own value, and a color is still added for this position below.
            if (studioCourseConsume.getAmount() > 0)
                entries.add(new PieEntry((float) studioCourseConsume.getAmount().doubleValue(), ""));
            else
                AppHelper.addPieEntry(0, "", entries);
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(index++).resId()));
        }
        // With no positive total, a value-100 placeholder slice in colorLine is appended after the
        // others, so the chart still draws a ring.
        if (totalAmount <= 0) {
            AppHelper.addPieEntry(100, "", entries);
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        dataSet.setDrawValues(true);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        chart.setData(data);
        // undo all highlights
        chart.highlightValues(null);
        chart.setCenterText("");
        chart.invalidate();
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        if (helper.getItemViewType() == ChartItemType.PieChart.value()) {
            PieChart chart = helper.getView(R.id.pieChart);
            initChart(chart);
            setChartData(chart, item.getStudioCourseConsumes(), item.getTotalAmount());
        } else if (helper.getItemViewType() == ChartItemType.ChartItem.value()) {
            helper.setText(R.id.tv_name, item.getStudioCourseConsume().getCourseName());
            helper.setText(R.id.tv_amount, "¥ " + Utils.getDecimal(2, item.getStudioCourseConsume().getAmount()));
            helper.setVisible(R.id.iv_arrow, true);

            TextView tvColor = helper.getView(R.id.tv_color);
            // The rounded swatch uses the same color sequence as the pie slices, so the row with
            // index 0 shares color 1 with the first slice.
            tvColor.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex() + 1).
                            resId()))
                    .build());
            helper.setVisible(R.id.v_line, item.isShowLine());
            helper.addOnClickListener(R.id.rl_item);
        } else if (helper.getItemViewType() == ChartItemType.Segment.value()) {
            helper.setText(R.id.tv_segment_1, item.getSegment1());
            helper.setText(R.id.tv_segment_2, item.getSegment2());
            helper.setText(R.id.tv_segment_1_selected, item.getSegment1());
            helper.setText(R.id.tv_segment_2_selected, item.getSegment2());
            // Plain and selected labels carry the same text. Only the visible selected overlay
            // changes: selectPos 0 shows the first, and any other value shows the second.
            if (item.getSelectPos() == 0) {
                helper.setVisible(R.id.tv_segment_1_selected, true);
                helper.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                helper.setVisible(R.id.tv_segment_1_selected, false);
                helper.setVisible(R.id.tv_segment_2_selected, true);
            }
            // Only the plain labels are clickable, so the listener must change selectPos and
            // rebind for the highlight to move.
            helper.addOnClickListener(R.id.tv_segment_1).addOnClickListener(R.id.tv_segment_2);
        } else if (helper.getItemViewType() == ChartItemType.CourseSaLeRankItem.value()) {
            // Rank is shown one-based, so index 0 displays 1.
            helper.setText(R.id.tv_num, (item.getIndex() + 1) + "");
            helper.setText(R.id.tv_name, item.getStudioCourseConsume().getTrainerName());
            helper.setText(R.id.tv_amount, "¥ " + Utils.getDecimal(2, item.getStudioCourseConsume().getAmount()));

            ImageTextView riv_head = helper.getView(R.id.riv_head);
            riv_head.setImage(item.getStudioCourseConsume().getTrainerPhoto(),
                    item.getStudioCourseConsume().getTrainerName(), item.getStudioCourseConsume().getTrainerId());
            helper.addOnClickListener(R.id.rl_item);
        }
    }
}
