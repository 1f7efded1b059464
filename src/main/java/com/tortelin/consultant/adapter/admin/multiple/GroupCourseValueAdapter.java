/*
 * Renders the course-value screen as a mixed list in which each MultipleChartItem's type selects
 * one of five row layouts registered in the constructor. convert dispatches on the row's view
 * type. The pie-chart row fills two ring charts, one by count and one by amount, from the same
 * course-consumption list. The detail row shows one course with a colour dot drawn from the same
 * index-based palette as the pie slices. The segment row switches between two tabs, and the rank
 * row shows a trainer with a position badge. Line rows get no binding here, and clicks on child
 * views reach the host through the base adapter's child-click callback.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.allen.library.utils.ShapeBuilder;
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程数据
 */
public class GroupCourseValueAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    public GroupCourseValueAdapter(List<MultipleChartItem> data) {
        super(data);
        // The type values come from ChartItemType. An item whose type is not one of these five has
        // no layout registered in this adapter.
        addItemType(ChartItemType.PieChart.value(), R.layout.item_pie_chart_for_2);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.SaLeRankItem.value(), R.layout.studio_course_data_chart_trainee_item);
    }

    private void initChart(PieChart chart) {
        // Turns a PieChart into a ring chart that shows percentages and cannot be highlighted by
        // tapping. It runs on every bind, because a recycled row may hold a chart that was set up
        // earlier.
        chart.setUsePercentValues(true);
        chart.setDescription(null);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        // The hole and the translucent circle share the 65 radius, so the translucent band around
        // the hole has no visible width.
        chart.setHoleRadius(65f);
        chart.setTransparentCircleRadius(65f);
        chart.setDrawCenterText(false);
        chart.setRotationAngle(90);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        // Taps do not change the highlight, so the first slice that setChartData pops out stays
        // the only highlighted one.
        chart.setHighlightPerTapEnabled(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * @param mode  0 by number , 1 by amount
     */
    private void setChartData(PieChart chart, List<StudioCourseConsume> list, int mode, double totalMode) {
        // Entries and colours are built in parallel, so slice i is drawn with colour i.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        ArrayList<Integer> colors = new ArrayList<>();
        int index = 0;

        for (StudioCourseConsume item : list) {
            // Mode 0 sizes each slice by class count. Any other mode uses the amount, which is
            // narrowed from double to float.
            if (mode == 0) {
                entries.add(new PieEntry(item.getCount(), ""));
            } else {
                entries.add(new PieEntry((float) item.getAmount().doubleValue(), ""));
            }

            // The pre-increment makes the first course use palette entry 1. A detail row asks for
            // getIndex() + 1, so the detail row with index 0 gets the same colour as the first
            // slice.
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(++index).resId()));
        }

        // When the supplied total is zero, a grey slice of 100 is added. The ring then shows as a
        // full grey circle instead of an empty chart.
        if (totalMode == 0) {
            entries.add(new PieEntry(100, ""));
            colors.add(mContext.getResources().getColor(R.color.colorLine2));
        }

        PieDataSet set = new PieDataSet(entries, "");
        set.setSliceSpace(0f);
        set.setSelectionShift(5f);
        colors.add(ColorTemplate.getHoloBlue());
        set.setColors(colors);
        PieData data = new PieData(set);
        // The formatter returns an empty string, so the percentages are computed but no text is
        // drawn on the slices.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        chart.setData(data);

        // Highlights x 0 of data set 0, which moves the first slice outward by the selection shift
        // set above. If the list is empty and the total is zero, that first slice is the grey
        // filler.
        chart.highlightValues(new Highlight[]{new Highlight(0, 0, 0)});
        chart.invalidate();
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        if (helper.getItemViewType() == ChartItemType.PieChart.value()) {
            PieChart pc_number = helper.getView(R.id.pc_number);
            PieChart pc_amount = helper.getView(R.id.pc_amount);
            initChart(pc_number);
            initChart(pc_amount);
            // Each chart gets its own total, so the count chart and the amount chart decide
            // separately whether to add the grey filler.
            setChartData(pc_number, item.getStudioCourseConsumes(), 0, item.getTotalCount());
            setChartData(pc_amount, item.getStudioCourseConsumes(), 1, item.getTotalAmount());
            // The newline puts the label and the raw total on separate lines. The total is printed
            // without any formatting.
            helper.setText(R.id.tv_course_count, "数量(节)\n" + item.getTotalCount());
            helper.setText(R.id.tv_course_amount, ("价值(元)\n" + item.getTotalAmount()));
        } else if (helper.getItemViewType() == ChartItemType.ChartItem.value()) {
            helper.setText(R.id.tv_name, item.getStudioCourseConsume().getCourseName());
            helper.setText(R.id.tv_count, item.getStudioCourseConsume().getCount() + "节");
            // The amount goes through Utils.getDecimal with 2 as its first argument. The rank row
            // below prints its amount unformatted.
            helper.setText(R.id.tv_amount, "¥ " + Utils.getDecimal(2, item.getStudioCourseConsume().getAmount()));
            helper.setVisible(R.id.iv_arrow, true);
            TextView tv_color = helper.getView(R.id.tv_color);
            Drawable build = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex() + 1).resId()))
                    .build();
            tv_color.setBackground(build);
            helper.setVisible(R.id.v_line, item.isShowLine());
            // Clicks on rl_item are not handled here; they are passed to the host as child clicks.
            helper.addOnClickListener(R.id.rl_item);
        } else if (helper.getItemViewType() == ChartItemType.Segment.value()) {
            helper.setText(R.id.tv_segment_1, item.getSegment1());
            helper.setText(R.id.tv_segment_2, item.getSegment2());
            helper.setText(R.id.tv_segment_1_selected, item.getSegment1());
            helper.setText(R.id.tv_segment_2_selected, item.getSegment2());
            // Each segment has a plain TextView and a selected TextView with the same text, and
            // only their visibility decides which look shows. A selectPos of 0 selects the first
            // segment, and any other value selects the second.
            if (item.getSelectPos() == 0) {
                helper.setVisible(R.id.tv_segment_1_selected, true);
                helper.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                helper.setVisible(R.id.tv_segment_1_selected, false);
                helper.setVisible(R.id.tv_segment_2_selected, true);
            }
            helper.addOnClickListener(R.id.tv_segment_1)
                    .addOnClickListener(R.id.tv_segment_2);
        } else if (helper.getItemViewType() == ChartItemType.SaLeRankItem.value()) {
            SuperTextView stv_color = helper.getView(R.id.stv_color);
            // The badge shows the rank counting from one. The addition runs before the string
            // concatenation, so index 2 shows "3", not "21".
            stv_color.setCenterString(item.getIndex() + 1 + "");

            // The first three ranks get distinct colours and every later rank gets white. Each
            // branch sets the normal and the pressed colour to the same value, so pressing does
            // not change the badge.
            if (item.getIndex() == 0) {
                ShapeBuilder shapeBuilder = stv_color.getShapeBuilder();
                shapeBuilder = shapeBuilder.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.colorYellow2));
                shapeBuilder.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.colorYellow2)).into(stv_color);
            } else if (item.getIndex() == 1) {
                ShapeBuilder shapeBuilder = stv_color.getShapeBuilder();
                shapeBuilder = shapeBuilder.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.colorFont28));
                shapeBuilder.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.colorFont28)).into(stv_color);
            } else if (item.getIndex() == 2) {
                ShapeBuilder shapeBuilder = stv_color.getShapeBuilder();
                shapeBuilder = shapeBuilder.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.colorFont29));
                shapeBuilder.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.colorFont29)).into(stv_color);
            } else {
                ShapeBuilder shapeBuilder = stv_color.getShapeBuilder();
                shapeBuilder = shapeBuilder.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.white));
                shapeBuilder.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.white)).into(stv_color);
            }

            helper.setText(R.id.tv_name, item.getStudioCourseConsume().getTrainerName());
            helper.setText(R.id.tv_num, item.getStudioCourseConsume().getCount() + "节");
            // The amount is concatenated as-is, unlike the two-decimal formatting in the detail
            // row.
            helper.setText(R.id.tv_amount, item.getStudioCourseConsume().getAmount() + "元");

            ImageTextView imageTextView = helper.getView(R.id.riv_head);
            imageTextView.setImage(item.getStudioCourseConsume().getTrainerPhoto(), item.getStudioCourseConsume().getTrainerName(), item.getStudioCourseConsume().getTrainerId());

            helper.addOnClickListener(R.id.rl_item);
        }
    }


}
