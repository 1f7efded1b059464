/*
 * Binds a RecyclerView of chart rows for the referral-benefits card screen, picking each row's
 * layout from its ChartItemType as registered in the constructor. convert branches on the view
 * type. Segment rows draw a two-tab switch and report tab taps as child clicks. The pie variant
 * also restyles and refills its PieChart through initChart and then setChartData. Summary, detail
 * and legend rows fill text views from the MultipleChartItem. dateRangeDesc is adapter state read
 * only when the summary row binds. Legend swatches reuse the RevenueType colour index sequence
 * that the pie slices use.
 */
package com.tortelin.consultant.adapter.chart.v2;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.enums.RevenueType;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 会籍 - 转介绍收益 - 业务类型 - 会卡
 */
public class BenefitsCardHistoryMonthAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {
    /**
     * Shown on the summary row's clickable date label; assigning it does not refresh any view, so
     * a rebind is needed for a change to appear.
     */
    public String dateRangeDesc; // 时间范围描述

    public BenefitsCardHistoryMonthAdapter(List<MultipleChartItem> data) {
        super(data);

        // Line rows inflate item_line, but convert matches none of its branches for them, so
        // nothing is bound to these rows.
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.SellerCourseSummary.value(), R.layout.item_benefits_sale_summary); // 业绩总览（金额和数量）
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_course); // 利润构成对象
        addItemType(ChartItemType.SellerCourseItem.value(), R.layout.item_seller_benefits); // 课程收益情况（明细）
        // This layout holds both the tab views and R.id.pieChart, which is why convert binds it
        // together with Segment and then draws the chart.
        addItemType(ChartItemType.PieChartWithSegment.value(), R.layout.item_pie_chart_with_segment);
    }

    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    /**
     * 初始化
     *
     * @param pieChart
     */
    private void initChart(final PieChart pieChart) {
        // 配置图标数据
        pieChart.setDescription(null);
        // Called on every bind of a pie row, so a recycled chart view gets the same style again
        // whatever it showed before.
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // The hole covers 58% of the radius and the translucent ring reaches 63%, leaving a 5%
        // white band at alpha 110 of 255 between hole and slices.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(63f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // 设置百分比显示
        pieChart.setUsePercentValues(true);

        // 显示标签
        pieChart.setEntryLabelColor(Color.BLACK);

        // The legend is off; the ChartItem rows with colour swatches list the slices instead.
        pieChart.setEntryLabelTextSize(12f);
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show as the "--" placeholder.
     */
    private String safeText(String name) {
        return TextUtils.isEmpty(name) ? "--" : name;
    }

    /**
     * 设置数据
     *
     * @param pieChart
     */
    private void setChartData(PieChart pieChart, List<PiePlot> items, double totalAmount) {
        // entries and colors are filled in step, one colour per plot, so slice i takes colour i.
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        if (items != null) {
            int index = 1;
            for (PiePlot item : items) {
                // A zero or negative value still adds a zero-size slice instead of being skipped,
                // so each slice's colour index keeps matching its position in items.
                if (item.getValue() > 0) {
                    entries.add(new PieEntry((float) item.getValue().doubleValue(), ""));
                } else {
                    entries.add(new PieEntry((float) 0, ""));
                }
                // The index starts at 1; ChartItem rows derive the same index from their adapter
                // position so their swatches match these slices.
                colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(index).resId()));
                index++;

            }
        }

        // The check reads totalAmount, not the sum of the plots: totalAmount 0 with plots [0, 0]
        // gives entries [0, 0, 100], drawn as a full grey ring labelled 0%, 0%, 100%.
        if (totalAmount <= 0) {
            entries.add(new PieEntry((float) 100, ""));
            colors.add(mContext.getResources().getColor(R.color.colorLine)); // 0%。颜色设置为灰色
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        colors.add(ColorTemplate.getHoloBlue()); // 剩余的颜色

        // 表示好多笔的颜色
        dataSet.setColors(colors);
        dataSet.setDrawValues(true);

        // With percent values on, each value is shown as its share of the entry sum; plots 30 and
        // 70 read as 30% and 70%.
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);

        pieChart.setData(data);
        // undo all highlights
        pieChart.highlightValues(null);

        pieChart.setCenterText("");
        pieChart.invalidate();
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        // Both tab layouts share the same four text views, so one branch binds them.
        if (helper.getItemViewType() == ChartItemType.Segment.value() ||
                helper.getItemViewType() == ChartItemType.PieChartWithSegment.value()) {
            helper.setText(R.id.tv_segment_1, item.getSegment1());
            helper.setText(R.id.tv_segment_2, item.getSegment2());
            helper.setText(R.id.tv_segment_1_selected, item.getSegment1());
            helper.setText(R.id.tv_segment_2_selected, item.getSegment2());

            // selectPos 0 shows the first tab's selected overlay; any other value selects the
            // second.
            if (item.getSelectPos() == 0) {
                helper.setVisible(R.id.tv_segment_1_selected, true);
                helper.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                helper.setVisible(R.id.tv_segment_1_selected, false);
                helper.setVisible(R.id.tv_segment_2_selected, true);
            }

            // Tab taps reach the adapter's item-child click listener rather than the row click.
            helper.addOnClickListener(R.id.tv_segment_1)
                    .addOnClickListener(R.id.tv_segment_2);

            // The chart is rebuilt from the item's plots on every bind, not cached per row.
            if (helper.getItemViewType() == ChartItemType.PieChartWithSegment.value()) {
                // 绘制饼图类型
                PieChart pieChart = helper.getView(R.id.pieChart);
                initChart(pieChart);
                setChartData(pieChart, item.getPiePlots(), item.getTotalAmount());
            }
        } else {
            // The amount is drawn with two decimals, a 17sp bold yuan sign and 24sp bold digits.
            if (helper.getItemViewType() == ChartItemType.SellerCourseSummary.value()) { // 总收益
                helper.setText(R.id.tv_amount,
                        new SpanUtils().append("¥")
                                .setFontSize(17, true).setBold()
                                .append("" + Utils.getDecimal(2, item.getTotalAmount()))
                                .setFontSize(24, true).setBold()
                                .create());
                helper.setText(R.id.tv_count, String.valueOf(item.getTotalCount())); // 人数
                helper.addOnClickListener(R.id.tv_date_range);
                helper.setText(R.id.tv_date_range, dateRangeDesc);
            } else if (helper.getItemViewType() == ChartItemType.SellerCourseItem.value()) {
                // Missing title, member name or time show as "--" via safeText; the amount is
                // formatted to two decimals.
                helper.setText(R.id.tv_course_name, safeText(item.getTitle()));
                helper.setText(R.id.tv_amount, new StringBuilder("¥")
                        .append(Utils.getDecimal(2, item.getTotalAmount()))
                        .toString());
                helper.setText(R.id.tv_name, "会员：" + safeText(item.getName()));
                helper.setText(R.id.tv_date, "办理时间：" + safeText(item.getTime()));
            } else if (helper.getItemViewType() == ChartItemType.ChartItem.value()) {
                // A row without a PiePlot still binds, showing "--", ¥0.00 and a count of 0.
                PiePlot piePlot = item.getPiePlot();

                helper.setText(R.id.tv_name, piePlot == null ? "--" : safeText(piePlot.getName()));
                helper.setText(R.id.tv_amount, new StringBuilder("¥")
                        .append(Utils.getDecimal(2, piePlot == null ? 0D : piePlot.getValue()))
                        .toString());
                // The swatch set below uses getRandomColor(position - 3 + 1). The row at adapter
                // position 3 gets index 1, the first slice's colour, so swatches match slices only
                // while these rows start at position 3 in plot order.
                helper.setText(R.id.tv_count, String.valueOf(piePlot == null ? 0
                        : piePlot.getCount())); // 数量

                // 设置颜色
                TextView textView = (TextView) helper.getView(R.id.tv_color);

                // 更新颜色
                textView.setBackground(new DrawableCreator.Builder()
                        .setSolidColor(mContext.getResources().getColor(
                                RevenueType.getRandomColor(helper.getAdapterPosition() - 3 + 1).resId()))
                        .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                        .build());

            }
        }
    }
}
