/*
 * Binds the rows of a chain's card or course sales summary: a header with the total and its sale
 * and deposit split, a donut chart of each center's share, per-center legend rows, and lines.
 * Every amount shown is sale performance plus deposit performance. The date range label comes from
 * the adapter's dateRangeDesc, not from the item, so the caller sets it and rebinds the header to
 * change it. Taps on the date range and on center rows are reported through the item-child click
 * listener.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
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

public class ChainCardSaleAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    /**
     * Read only when the summary row binds, so a new value appears after that row is rebound.
     */
    public String dateRangeDesc;

    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    public ChainCardSaleAdapter(List<MultipleChartItem> data) {
        super(data);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.SellerCardSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.ParentCenterChartItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.ParentCenterPieChart.value(), R.layout.item_pie_chart_2);

    }

    /**
     * Differs from the course-value donut: a 58 hole inside a visible 63 ring, tap highlighting
     * on, center text drawing on, and a start at zero degrees.
     */
    private void initChart(PieChart chart) {

        chart.setDescription(null);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);

        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);

        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);

        chart.setTransparentCircleRadius(63f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0f);

        chart.setRotationEnabled(true);

        chart.setHighlightPerTapEnabled(true);

        chart.setUsePercentValues(true);

        chart.setEntryLabelColor(Color.BLACK);

        chart.setEntryLabelTextSize(12f);

        chart.getLegend().setEnabled(false);
    }


    /**
     * Adds one slice per center, valued at deposit plus sale; the total is summed in double while
     * each entry is narrowed to float. Example: centers with 300+100 and 0+100 give slices 400 and
     * 100, shown as 80% and 20%.
     */
    private void setChartData(PieChart chart, List<CenterAchievement> list) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        int i = 1;


        double totalAmount = 0.00;
        for (CenterAchievement value : list) {
            float result = (float) (value.getDepositPerformance() +  value.getSalePerformance());
            totalAmount += value.getDepositPerformance() +  value.getSalePerformance();
            entries.add(new PieEntry(result, ""));
            // Colors start at index 1 here, while legend rows use item.getIndex() unchanged, so
            // they match when legend indices start at 1.
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(i++).resId()));
        }

        // A zero or negative total, or an empty list, adds a grey 100 slice so the ring still
        // draws.
        if (totalAmount <= 0) {
            AppHelper.addPieEntry(100, "", entries);

            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }


        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(true);

        // 无用
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        dataSet.setDrawValues(true);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.BLACK);
        chart.setData(pieData);

        // 清除
        chart.highlightValues(null);

        // Center text drawing is on in initChart, but the text is left empty.
        chart.setCenterText("");

        chart.invalidate();
    }



    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        // 图表 卡销售汇总
        if (helper.getItemViewType() == ChartItemType.SellerCardSummary.value()) {
            helper.setText(R.id.tv_title, item.getTitle());

            // The currency sign is set smaller than the number, and both are bold.
            helper.setText(R.id.tv_amount, new SpanUtils()
                    .append("¥")
                    .setFontSize(17, true)
                    .setBold()
                    .append("" + Utils.getDecimal(2, item.getCenterAchievement().getSalePerformance() + item.getCenterAchievement().getDepositPerformance()))
                    .setFontSize(24, true)
                    .setBold()
                    .create()
            );

            // A title containing 卡 gets the card-sale labels, and any other title gets the
            // course-sale labels; both show the sale and deposit amounts on two lines.
            if (item.getTitle().contains("卡")) {
                // 卡 业绩
                helper.setText(R.id.tv_detail_amount, AppHelper.startBuilder("售卡业绩：¥")
                        .append(Utils.getDecimal(2, item.getCenterAchievement().getSalePerformance()))
                        .append("\n定金业绩：¥")
                        .append(Utils.getDecimal(2, item.getCenterAchievement().getDepositPerformance()))
                        .toString()
                );
            } else {
                // 课 业绩
                helper.setText(R.id.tv_detail_amount, AppHelper.startBuilder("售课业绩：¥")
                        .append(Utils.getDecimal(2, item.getCenterAchievement().getSalePerformance()))
                        .append("\n定金业绩：¥")
                        .append(Utils.getDecimal(2, item.getCenterAchievement().getDepositPerformance()))
                        .toString()
                );
            }

            helper.addOnClickListener(R.id.tv_date_range);

            helper.setText(R.id.tv_date_range, dateRangeDesc);

            // 图表详情子项
        } else if (helper.getItemViewType() == ChartItemType.ParentCenterChartItem.value()) {
            helper.setText(R.id.tv_name, item.getCenterAchievement().getCenterName());

            // The two-decimal string is parsed back with Double.valueOf before
            // doubleSubZeroAndDot, so getDecimal's output must stay parseable as a double.
            helper.setText(R.id.tv_amount, "¥ " + Utils.doubleSubZeroAndDot(Double.valueOf(Utils.getDecimal(2, item.getCenterAchievement().getSalePerformance() + item.getCenterAchievement().getDepositPerformance()))));

            TextView tvColor = helper.getView(R.id.tv_color);

            // The swatch uses item.getIndex() as the color index with no offset.
            tvColor.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex()).resId()))
                    .build());

            helper.addOnClickListener(R.id.rl_item);

            helper.setVisible(R.id.v_line, item.isShowLine());
        } else if (helper.getItemViewType() == ChartItemType.ParentCenterPieChart.value()) {
            // The chart is restyled and refilled on each bind, so a recycled holder takes the
            // current item's centers.
            PieChart pieChart = helper.getView(R.id.pieChart);
            initChart(pieChart);
            setChartData(pieChart, item.getCenterAchievements());
        }

    }
}
