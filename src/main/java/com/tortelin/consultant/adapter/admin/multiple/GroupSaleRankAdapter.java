/*
 * Renders the sales ranking screen as a multi-type list. The summary row holds a grouped bar chart
 * of each trainer's completed and target amounts, and there are title rows, line rows, and one
 * expandable row per trainer group whose nested list uses GroupSaleChildAdapter. Expansion is read
 * from each group's isExpand flag, so changing the flag and rebinding the row opens or closes it.
 * Title and line rows get no binding in convert.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.TrainerMonthSaleTargetGroup;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售 - 列表签约数排行榜
 */
public class GroupSaleRankAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    /**
     * This text is copied into the summary row's date label at bind time, so a new value shows
     * only after that row is rebound.
     */
    public String dateRangeDesc;
    public String lineChartDateRangeDesc;


    public GroupSaleRankAdapter(List<MultipleChartItem> data) {
        super(data);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.GroupSaleSummary.value(), R.layout.item_group_sale_summary);
        addItemType(ChartItemType.GroupSaleTitle.value(), R.layout.item_group_sale_title);
        addItemType(ChartItemType.GroupSaleItem.value(), R.layout.item_group_sale_parent);
    }

    /**
     * Sets up a grouped bar chart that can be panned but not zoomed, with the x-axis labels taken
     * from targetGroup. The formatter keeps targetGroup from this bind and reads it again whenever
     * the labels are redrawn.
     */
    private void initChart(BarChart chart, TrainerMonthSaleTargetGroup targetGroup) {
        chart.setDescription(null);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setContentDescription("");

        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);

        chart.setDrawGridBackground(false);

        chart.setDrawBarShadow(false);
        chart.setExtraBottomOffset(10);
        chart.setExtraRightOffset(10);
        chart.setExtraLeftOffset(10);

        chart.setHighlightFullBarEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
           @Override
           public String getFormattedValue(float value) {
               // Only whole-number positions get a label. For 2.5, 250 is not equal to 200, so the
               // label is blank. A name longer than four characters is cut to its first three
               // characters plus "..", so "ABCDE" shows as "ABC..". An index out of range or a
               // null group, list or name falls into the catch and shows an empty label.
               if (value * 100 == ((int) (value)) * 100) {
                   try {
                       if (targetGroup.getDatas().get((int) value).getTrainerName().length()>4){
                           return targetGroup.getDatas().get((int) value).getTrainerName().substring(0,3)+"..";
                       }else {
                           return targetGroup.getDatas().get((int) value).getTrainerName();
                       }

                   } catch (Exception e) {
                       return "";
                   }
               } else {
                   return "";
               }

           }
       });


        xAxis.setLabelRotationAngle(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // With granularity 1 and centred labels, the label for position i is drawn between i and
        // i+1, under trainer i's pair of bars.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);


        chart.setVisibleXRange(6, 6);


        Legend legend = chart.getLegend();
        legend.setEnabled(false);
    }


    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public String getLineChartDateRangeDesc() {
        return lineChartDateRangeDesc;
    }

    public void setBarChartData(BarChart chart, List<TrainerMonthSaleTargetGroup> list) {
        // A null or empty list returns before touching the chart, so any data the chart already
        // holds stays on screen.
        if (list == null || list.size() == 0) {
            return;
        }

        ArrayList<BarEntry> completedAmountList = new ArrayList<>();
        ArrayList<BarEntry> targetAmountList = new ArrayList<>();

        // Trainer i is placed at x = i in both sets. The completed amount is converted through
        // doubleValue() and then narrowed to float.
        for (int i = 0; i < list.size(); i++) {
            float val = i;
            completedAmountList.add(new BarEntry(val, new float[]{(float) list.get(i).getCompletedAmount().doubleValue()}));
            targetAmountList.add(new BarEntry(val, new float[]{list.get(i).getTargetAmount()}));
        }

        BarDataSet set1, set2;

        // If the chart already has data, its first two data sets get the new values, and both the
        // data and the chart are notified so they recompute their ranges. Otherwise a purple set
        // for completed amounts and a yellow set for targets are created.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            set1.setValues(completedAmountList);
            set2.setValues(targetAmountList);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(completedAmountList, "");
            set1.setColor(this.mContext.getResources().getColor(R.color.colorPurple));
            set1.setDrawValues(true);

            set2 = new BarDataSet(targetAmountList, "");
            set2.setColor(this.mContext.getResources().getColor(R.color.colorYellow));
            set2.setDrawValues(true);

            BarData data = new BarData(set1, set2);
            // LargeValueFormatter shortens large bar values with a magnitude suffix.
            data.setValueFormatter(new LargeValueFormatter());

            chart.setData(data);
        }
        // The bar width must be set before groupBars, because grouping reads it. Two sets give a
        // group width of (0.3 + 0.09) × 2 + 0.22 = 1.0, so group i fills exactly [i, i+1] from the
        // start at 0. Setting the axis maximum to the trainer count, for example 5 for five
        // trainers, keeps the last group inside the axis.
        chart.getBarData().setBarWidth(0.3F);
        chart.getXAxis().setAxisMaxValue(completedAmountList.size());
        chart.groupBars(0f, 0.22f, 0.09f);
        chart.setFitBars(true);
        chart.invalidate();
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    public void setLineChartDateRangeDesc(String lineChartDateRangeDesc) {
        this.lineChartDateRangeDesc = lineChartDateRangeDesc;
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        // initChart runs even when the group is null. In that case the formatter's catch leaves
        // every label empty, and no data is set.
        if (helper.getItemViewType() == ChartItemType.GroupSaleSummary.value()) {
            helper.setText(R.id.tv_date_range, dateRangeDesc);

            BarChart barChart = helper.getView(R.id.barChart);
            initChart(barChart,item.getTrainerMonthSaleTargetGroup());
            if (item.getTrainerMonthSaleTargetGroup() != null) {
                setBarChartData(barChart, item.getTrainerMonthSaleTargetGroup().getDatas());
            }

            // Clicks on the date label go to the host as a child click.
            helper.addOnClickListener(R.id.tv_date_range);
        } else if (helper.getItemViewType() == ChartItemType.GroupSaleItem.value()) {
            helper.setText(R.id.tv_group_name, item.getTrainerMonthSaleTargetGroup().getGroupName());
            helper.setText(R.id.tv_achievement_goal, item.getTrainerMonthSaleTargetGroup().getTargetAmount()+"");
            helper.setText(R.id.tv_sale_amount, item.getTrainerMonthSaleTargetGroup().getCompletedAmount()+"");
            helper.setText(R.id.tv_percent, TextUtils.isEmpty(item.getTrainerMonthSaleTargetGroup().getCompletedRate()) ? "--" : item.getTrainerMonthSaleTargetGroup().getCompletedRate()+"%");

            RecyclerView rv = helper.getView(R.id.rv);
            // A new child adapter is created on every bind and given the group's member list
            // directly, so the nested rows always match the group currently bound to this row.
            GroupSaleChildAdapter childAdapter = new GroupSaleChildAdapter(item.getTrainerMonthSaleTargetGroup().getDatas());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(childAdapter);
            helper.addOnClickListener(R.id.rl);

            // When the group is expanded, the nested list shows and the arrow is turned 180°. When
            // it is collapsed, the list is GONE, so it takes no space, and the arrow is reset to
            // 0°.
            if (item.getTrainerMonthSaleTargetGroup().isExpand()) {
                rv.setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_arrow).setRotation(180);
            } else {
                rv.setVisibility(View.GONE);
                helper.getView(R.id.iv_arrow).setRotation(0);
            }

        }
    }
}
