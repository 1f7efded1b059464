/*
 * Binds a list of MultipleChartItem rows to per-type layouts through BaseMultiItemQuickAdapter, so
 * one list can mix segment toggles, a sales summary card, per-course sale rows, deposit rows,
 * legend rows and a pie chart. convert reads the holder's view type and fills only the views of
 * that layout. The summary row also reads adapter-level state such as dateRangeDesc, which the
 * caller sets beforehand. For the pie-with-segment row, initChart configures the chart before
 * setChartData fills it. Child views registered with addOnClickListener report taps through the
 * base adapter's item-child-click callback, so the host handles segment and date-range taps.
 */
package com.tortelin.consultant.adapter.chart.v2;

import android.graphics.Color;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.enums.RevenueType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.SpanUtils;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CourseSaleRankAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    public LinkedHashMap<String, double[]> lineChartMap = new LinkedHashMap<>();
    public String unit;

    /**
     * Copied into tv_date_range each time a SellerCourseSummary row binds, so a change only shows
     * after that row is rebound.
     */
    public String dateRangeDesc;
    public String lineChartDateRangeDesc;
    public boolean isTraining = false;


    public String getCourseTypeDesc() {
        return courseTypeDesc;
    }

    public void setCourseTypeDesc(String courseTypeDesc) {
        this.courseTypeDesc = courseTypeDesc;
    }

    public String courseTypeDesc;

    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLineChartDateRangeDesc() {
        return lineChartDateRangeDesc;
    }

    public void setLineChartDateRangeDesc(String lineChartDateRangeDesc) {
        this.lineChartDateRangeDesc = lineChartDateRangeDesc;
    }

    public boolean isTraining() {
        return isTraining;
    }

    public void setTraining(boolean training) {
        isTraining = training;
    }

    /**
     * Each item's type value selects the layout to inflate, and convert branches on the same
     * values, so a new row type needs both a layout registered here and a branch there.
     */
    public CourseSaleRankAdapter(List<MultipleChartItem> data) {
        super(data);
        addItemType(ChartItemType.Line.value(), com.tortelin.consultant.R.layout.item_line);
        addItemType(ChartItemType.Segment.value(), com.tortelin.consultant.R.layout.item_segment_2);
        addItemType(ChartItemType.SellerCourseSummary.value(), com.tortelin.consultant.R.layout.item_sale_summary);
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_course);
        addItemType(ChartItemType.SellerCourseItem.value(), R.layout.item_seller_course);
        addItemType(ChartItemType.PieChartWithSegment.value(), R.layout.item_pie_chart_with_segment);
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        // Both segment row types share the two-segment toggle views, so they are filled together
        // before the pie-only part runs.
        if (helper.getItemViewType() == ChartItemType.Segment.value() || helper.getItemViewType() == ChartItemType.PieChartWithSegment.value()) {
            helper.setText(R.id.tv_segment_1, item.getSegment1());
            helper.setText(R.id.tv_segment_2, item.getSegment2());
            helper.setText(R.id.tv_segment_1_selected, item.getSegment1());
            helper.setText(R.id.tv_segment_2_selected, item.getSegment2());
            // Only selectPos 0 shows the first highlight; any other value, for example 1 or 2,
            // shows the second one.
            if (item.getSelectPos() == 0) {
                helper.setVisible(R.id.tv_segment_1_selected, true);
                helper.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                helper.setVisible(R.id.tv_segment_1_selected, false);
                helper.setVisible(R.id.tv_segment_2_selected, true);
            }
            helper.addOnClickListener(R.id.tv_segment_1);
            helper.addOnClickListener(R.id.tv_segment_2);

            if (helper.getItemViewType() == ChartItemType.PieChartWithSegment.value()) {
                PieChart pieChart = helper.getView(R.id.pieChart);
                // The chart is reconfigured on every bind because a recycled holder can bring back
                // a chart view that still holds an earlier row's settings and data.
                initChart(pieChart);
                setChartData(pieChart, item.getPiePlots(), item.getTotalAmount());
            }

        } else if (helper.getItemViewType() == ChartItemType.SellerCourseSummary.value()) {
            // Card figures take priority when a card object exists; otherwise the course figures
            // from getCourse(true) fill the same views, and only the card branch rewrites the two
            // hint labels.
            if (item.getCourseAchievementForAppTeam().getCard() != null) {
                helper.setText(R.id.tv_hint, "售卡业绩");
                helper.setText(R.id.tv_hint_2, "售卡金额");
                helper.setText(R.id.tv_total_amount, "实收:¥" + item.getCourseAchievementForAppTeam().getCard().getRealAmount());
                helper.setText(R.id.tv_value_card_amount, "储值卡:¥" + item.getCourseAchievementForAppTeam().getCard().getUsedValueCardAmount());
                helper.setText(R.id.tv_deposit_amount, "定金:¥" + item.getCourseAchievementForAppTeam().getCard().getUsedDepositAmount());
                // The currency sign is drawn at size 17 and the amount at size 24, both bold, with
                // the amount rounded to two decimals. For example, 1234.5 shows as a small "¥"
                // followed by a large 1234.50.
                helper.setText(R.id.tv_count, new SpanUtils().append("¥").setFontSize(17, true).setBold().
                        append("" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCard().getTotalAchievementAmount())).setFontSize(24, true).setBold().create());
                helper.setText(R.id.tv_amount, new SpanUtils().append("¥").setFontSize(17, true).setBold().
                        append("" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCard().getReceiveAmount())).setFontSize(24, true).setBold().create());

            } else {
                helper.setText(R.id.tv_total_amount, new StringBuilder("实收:¥").append(item.getCourseAchievementForAppTeam().getCourse(true).getRealAmount()).toString());
                helper.setText(R.id.tv_value_card_amount, "储值卡:¥" + item.getCourseAchievementForAppTeam().getCourse(true).getUsedValueCardAmount());
                helper.setText(R.id.tv_deposit_amount, "定金:¥" + item.getCourseAchievementForAppTeam().getCourse(true).getUsedDepositAmount());
                helper.setText(R.id.tv_count, new SpanUtils().append("¥").setFontSize(17, true).setBold().
                        append("" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCourse(true).getTotalAchievementAmount())).setFontSize(24, true).setBold().create());
                helper.setText(R.id.tv_amount, new SpanUtils().append("¥").setFontSize(17, true).setBold().
                        append("" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCourse(true).getReceiveAmount())).setFontSize(24, true).setBold().create());

            }
            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (helper.getItemViewType() == ChartItemType.SellerCourseItem.value()) {
            helper.setText(R.id.tv_course_name, item.getAchievementData().getObjectName());

            // A zero buy count drops the quantity part. For example, price 199 and count 2 gives
            // "售价:199元 | 数量:2", while count 0 gives "售价:199元".
            if (item.getAchievementData().getBuyCount() != 0) {
                helper.setText(R.id.tv_sale_amount_count, new StringBuilder("售价:").append(item.getAchievementData().getPrice())
                        .append("元 | 数量:").append(item.getAchievementData().getBuyCount()).toString());
            } else {
                helper.setText(R.id.tv_sale_amount_count, new StringBuilder("售价:").append(item.getAchievementData().getPrice()).append("元").toString());
            }


            helper.setText(R.id.tv_amount, item.getAchievementData().getAchievementAmount() + "元");
            helper.setText(R.id.tv_name, "会员:" + item.getAchievementData().getTraineeName() + " | 销售:" + item.getAchievementData().getSellerName());
            helper.setText(R.id.tv_date, item.getAchievementData().getDate());
            helper.addOnClickListener(R.id.tv_name);
        } else if (helper.getItemViewType() == ChartItemType.SellerCourseDepositItem.value()) {
            ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getAchievementData().getTraineePhoto(),
                    item.getAchievementData().getTraineeName(),
                    item.getAchievementData().getTraineeId());


            helper.setText(R.id.tv_name, item.getAchievementData().getTraineeName());
            // Math.abs shows the deposit price without its sign, so a stored −500 displays as 500.
            helper.setText(R.id.tv_status, "定金:" + Math.abs(item.getAchievementData().getPrice()));
            helper.setText(R.id.tv_date, item.getAchievementData().getSubTypeName() + ":" + item.getAchievementData().getDate());
            helper.setText(R.id.tv_deposit_amount, "" + item.getAchievementData().getTotalAchievementAmount());
        } else if (helper.getItemViewType() == ChartItemType.ChartItem.value()) {
            helper.setText(R.id.tv_name, item.getPiePlot().getName());
            helper.setText(R.id.tv_amount, "¥ " + Utils.getDecimal(2, item.getPiePlot().getValue()));
            helper.setText(R.id.tv_count, "" + item.getPiePlot().getCount());
            TextView tvColor = helper.getView(R.id.tv_color);

            // The swatch colour index is the adapter position minus 2. A ChartItem at position 3
            // gets index 1, the same index setChartData gives the first slice, so swatches match
            // slices only when exactly three rows come before the first legend row.
            tvColor.setBackground(new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(mContext, 5f))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor((helper.getAdapterPosition() + 1 - 3)).resId())).build());

        }
    }

    /**
     * Percent mode makes each slice show its share of the total instead of its raw value. The
     * built-in legend is turned off, and the ChartItem rows draw their own coloured swatches
     * instead.
     */
    private void initChart(PieChart pieChart) {
        pieChart.setDescription(null);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(63f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setUsePercentValues(true);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * Builds one PieEntry and one colour per plot, adds a grey full ring when the total is not
     * positive, then replaces the chart's data and redraws it.
     */
    private void setChartData(PieChart pieChart, List<PiePlot> pieChartItemList, double totalAmount) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if (pieChartItemList != null) {
            // The colour index starts at 1 so that slice colours follow the same RevenueType
            // sequence as the legend rows' swatches.
            int i = 1;
            for (PiePlot pc : pieChartItemList) {
                // Zero or negative values become zero-sized entries instead of being skipped,
                // which keeps each entry at the same index as its colour.
                if (pc.getValue() > 0) {
                    entries.add(new PieEntry(pc.getValue().floatValue(), ""));
                } else {
                    entries.add(new PieEntry(0f, ""));
                }
                colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(i).resId()));
                i++;
            }
        }
        // With every plot at zero, this 100 entry is the whole total, so the ring draws as one
        // grey slice labelled 100%.
        if (totalAmount <= 0) {
            // placeholder slice so an empty chart still renders a full ring
            entries.add(new PieEntry(100f, ""));
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        dataSet.setDrawValues(true);
        PieData data = new PieData(dataSet);
        // Together with setUsePercentValues(true), each slice label is formatted as a percentage
        // of the sum of all entries.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // Clearing highlights stops a slice selected on a previous bind from staying raised by the
        // 5f selection shift, and invalidate forces the redraw with the new data.
        pieChart.highlightValues(null);
        pieChart.setCenterText("");
        pieChart.invalidate();
    }
}
