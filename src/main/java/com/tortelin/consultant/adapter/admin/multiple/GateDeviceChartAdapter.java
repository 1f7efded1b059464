/*
 * Adapts a list of chart rows into a report of gate-device access counts. The constructor maps
 * four ChartItemType values to layouts, and convert fills each row by view type. The summary row
 * shows the total count and the date range. The pie row draws one slice per device. Each detail
 * row shows a device's name and count with a color swatch. dateRangeDesc is caller-set state, read
 * whenever the summary binds.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.light.AccessDeviceLogStatisticsRespDTO;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.RevenueType;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.frame.utils.DensityUtils;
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

public class GateDeviceChartAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    /**
     * Only convert reads this field, so a new value appears only after the summary row is bound
     * again.
     */
    public String dateRangeDesc;

    public GateDeviceChartAdapter(List<MultipleChartItem> data) {
        super(data);

        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.GateDeviceSummary.value(), R.layout.item_gate_device_summary);
        addItemType(ChartItemType.PieChart.value(), R.layout.item_pie_chart_2);
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_chart_detail);

    }


    /**
     * Applies the same styling on every bind. Percent mode makes each slice show its share of the
     * sum of all entries, and PercentFormatter adds the percent sign.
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

        //隐藏图例
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * Each device adds one entry and one color, in list order, so colors.get(i) paints entry i.
     * For example, counts 5 and 15 give slices of 25% and 75%, colored by getRandomColor(1) and
     * getRandomColor(2). Whether the placeholder is added depends on the totalCount argument, not
     * on a sum of the counts.
     */
    private void setChartData(PieChart pieChart, List<AccessDeviceLogStatisticsRespDTO> pieData, int totalCount) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        int index = 1;
        for (AccessDeviceLogStatisticsRespDTO data : pieData) {
            // Devices with a count of zero or less go through AppHelper.addPieEntry with 0 instead
            // of a PieEntry built here.
            if (data.getCount() > 0) {
                pieEntries.add(new PieEntry((float) ((double) data.getCount()), ""));
            } else
                AppHelper.addPieEntry(0, "", pieEntries);
            // Colors start at index 1. A detail row's swatch uses item.getIndex(), so it matches
            // its slice only when that index equals the slice's 1-based position.
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(index++).resId()));
        }
        // no data: show a single full placeholder slice
        if (totalCount <= 0) {
            AppHelper.addPieEntry(100f, "", pieEntries);
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }


        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        dataSet.setDrawValues(true);

        final PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);
        // Clears any center text a recycled chart may still show.
        pieChart.setCenterText("");

        // Forces the chart to redraw with the new data set.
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
        if (helper.getItemViewType() == ChartItemType.GateDeviceSummary.value()) {
            helper.setText(R.id.tv_date_range, dateRangeDesc);
            // The total count is shown with the unit 次 appended.
            helper.setText(R.id.tv_num, item.getTotalCount() + "次");
            helper.setText(R.id.tv_date_range, dateRangeDesc);
            // A tap on the date range goes to the adapter's item-child click listener, where the
            // caller can change dateRangeDesc.
            helper.addOnClickListener(R.id.tv_date_range);
        } else if (helper.getItemViewType() == ChartItemType.PieChart.value()) {
            PieChart pieChart = helper.getView(R.id.pieChart);
            // initChart runs before setChartData, so styling is in place before the data is set
            // and drawn.
            initChart(pieChart);
            setChartData(pieChart, item.getAccessDeviceLogStatisticsRespDTOs(), item.getTotalCount());

        } else if (helper.getItemViewType() == ChartItemType.ChartItem.value()) {
            helper.setText(R.id.tv_name, item.getAccessDeviceLogStatisticsRespDTO().getDeviceName());
            helper.setText(R.id.tv_amount, item.getAccessDeviceLogStatisticsRespDTO().getCount() + "次");

            TextView tvColor = helper.getView(R.id.tv_color);
            // The swatch is a rounded rectangle with a 5dp radius, converted to pixels for the
            // current screen density.
            Drawable gradientDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex())
                            .resId())).build();
            tvColor.setBackground(gradientDrawable);

            helper.addOnClickListener(R.id.rl_item);

            // The item decides whether its divider shows below the row.
            helper.setVisible(R.id.v_line, item.isShowLine());
        }
    }
}
