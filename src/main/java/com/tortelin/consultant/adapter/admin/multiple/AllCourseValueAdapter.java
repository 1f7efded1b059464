/*
 * Binds a mixed list of course-value statistics rows: a pair of donut charts for course count and
 * course value, a two-option segment switch, per-course legend rows, separator lines and a ranked
 * list of trainers. The constructor maps each ChartItemType to a layout, and convert branches on
 * the row's view type to fill it. Trainer rows expand one at a time: expandPosition holds the open
 * row's adapter position, setExpandPosition toggles it, and convert builds a nested
 * AllCourseValueChildAdapter for that row only. Pie slices and legend swatches both take
 * RevenueType.getRandomColor with a one-based index, so the slice and swatch colors agree when a
 * legend item's index is its position in the detail list.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.allen.library.utils.ShapeBuilder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.value.TrainerCourseValueChild;
import com.tortelin.consultant.domain.admin.value.TrainerCourseValueDetail;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class AllCourseValueAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    /**
     * Adapter position of the single expanded trainer row, or -1 when none is open; convert
     * compares it with getAdapterPosition, so rows inserted or removed above do not move it along.
     */
    public int expandPosition = -1;

    /**
     * Each item type needs a layout here, and convert must bind the same types; Line rows have no
     * branch in convert because their layout needs no data.
     */
    public AllCourseValueAdapter(List<MultipleChartItem> data) {
        super(data);
        addItemType(ChartItemType.PieChart.value(), R.layout.item_pie_chart_for_2);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.SaLeRankItem.value(), R.layout.studio_course_data_chart_trainee_item_list);
    }


    /**
     * Shared donut styling for both charts: percent values, a 65 hole with an equal transparent
     * ring so no ring shows, no legend, and a 90-degree start so the first slice begins at the
     * bottom.
     */
    private void initChart(PieChart chart) {
        chart.setUsePercentValues(true);
        chart.setDescription(null);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(65f);
        chart.setTransparentCircleRadius(65f);
        chart.setDrawCenterText(false);
        chart.setRotationAngle(90);
        chart.setRotationEnabled(true);
        // Taps do not highlight, so the only highlight is the one setChartData places on the first
        // slice.
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
    }


    /**
     * Adds one slice per course detail, using course count when type is 0 and course value for any
     * other type; total is used only to decide whether a placeholder is needed. Example: counts 3
     * and 1 give slices shown as 75% and 25%, because initChart turns on percent values.
     */
    private void setChartData(PieChart chart, List<TrainerCourseValueDetail> list, int type, double total) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int i = 0;
        for (TrainerCourseValueDetail value : list) {
            if (type == 0) {
                entries.add(new PieEntry(value.getCourseCount(), ""));
            } else {
                // PieEntry takes a float, so the value is narrowed here; only the chart loses
                // precision, the label text uses the full value.
                entries.add(new PieEntry((float) value.getCourseValue().doubleValue(), ""));
            }
            // The pre-increment gives the first course color index 1, matching item.getIndex() + 1
            // in the legend rows.
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(++i).resId()));
        }

        // Only an exact zero total adds a grey 100 slice; with all other entries at zero it fills
        // the whole ring, so an empty period still draws a full donut.
        if (total == 0) {
            AppHelper.addPieEntry(100, "", entries);

            colors.add(mContext.getResources().getColor(R.color.colorLine2));
        }


        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(true);

        // 无用
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        // With percent values on, each slice's value is its share of the sum, and PercentFormatter
        // prints it with a percent sign.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.BLACK);
        chart.setData(pieData);

        // Highlights entry 0 of data set 0 so the first slice is pushed out by the 5 selection
        // shift; tap highlighting is off, so it stays there.
        chart.highlightValues(new Highlight[]{new Highlight(0f, 0, 0)});

        chart.invalidate();
    }

    public int getExpandPosition() {
        return expandPosition;
    }

    /**
     * Toggle: passing the open position closes it to -1, any other position opens that row and
     * closes the previous one. Example: with 3 open, setExpandPosition(3) gives -1 and
     * setExpandPosition(5) gives 5. Only the field changes, so the caller must notify the adapter
     * for the old and new rows to rebind.
     */
    public void setExpandPosition(int expandPosition) {
        if (expandPosition == this.expandPosition) {
            this.expandPosition = -1;
        } else {
            this.expandPosition = expandPosition;
        }
    }

    /**
     * Every branch sets all the views it uses, since recycled holders may still show another row's
     * data.
     */
    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        // 饼形图表
        if (helper.getItemViewType() == ChartItemType.PieChart.value()) {
            // 数量饼形图表
            PieChart pcNumber = helper.getView(R.id.pc_number);
            // 价值饼形图表
            PieChart pcAmount = helper.getView(R.id.pc_amount);

            // Both charts are restyled and refilled on each bind, not once per holder.
            initChart(pcNumber);
            initChart(pcAmount);

            // Both charts read the same detail list; only the measured field and the total that
            // decides the placeholder differ.
            setChartData(pcNumber, item.getTrainerCourseValueDetails(), 0, item.getTotalCount());
            setChartData(pcAmount, item.getTrainerCourseValueDetails(), 1, item.getTotalAmount());

            // Each label puts its unit heading on the first line and the total on the second.
            helper.setText(R.id.tv_course_count, AppHelper.startBuilder("数量(节)\n").append(item.getTotalCount()).toString());
            helper.setText(R.id.tv_course_amount, "价值(元)\n" + item.getTotalAmount());

            // 图表详情子项
        } else if (helper.getItemViewType() == ChartItemType.ChartItem.value()) {

            helper.setText(R.id.tv_name, item.getTrainerCourseValueDetail().getCourseName());

            helper.setText(R.id.tv_count, item.getTrainerCourseValueDetail().getCourseCount() + "节");

            helper.setText(R.id.tv_amount, "¥ " + Utils.getDecimal(2, item.getTrainerCourseValueDetail().getCourseValue()));

            helper.setVisible(R.id.iv_arrow, true);

            TextView tvColor = helper.getView(R.id.tv_color);

            // The swatch color uses index + 1 so it matches the slice the setChartData loop
            // colored for the same course.
            tvColor.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex() + 1).resId()))
                    .build());

            helper.setVisible(R.id.v_line, item.isShowLine());

            helper.setVisible(R.id.iv_arrow, false);

            // 切换视图
        } else if (helper.getItemViewType() == ChartItemType.Segment.value()) {
            // Plain and selected views get the same labels; selectPos 0 shows the selected look on
            // the first segment, and any other value shows it on the second.
            helper.setText(R.id.tv_segment_1, item.getSegment1());
            helper.setText(R.id.tv_segment_2, item.getSegment2());
            helper.setText(R.id.tv_segment_1_selected, item.getSegment1());
            helper.setText(R.id.tv_segment_2_selected, item.getSegment2());
            if (item.getSelectPos() == 0) {
                helper.setVisible(R.id.tv_segment_1_selected, true);
                helper.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                helper.setVisible(R.id.tv_segment_1_selected, false);
                helper.setVisible(R.id.tv_segment_2_selected, true);
            }
            // Taps are reported through the item-child click listener; this adapter never changes
            // selectPos, so the caller must update the item and rebind.
            helper.addOnClickListener(R.id.tv_segment_1).addOnClickListener(R.id.tv_segment_2);

        } else if (helper.getItemViewType() == ChartItemType.SaLeRankItem.value()) {
            SuperTextView textView = helper.getView(R.id.stv_color);

            // The rank badge is one-based, and the first three ranks get their own colors while
            // the rest are white; normal and pressed colors are the same, so a press does not
            // change the badge.
            textView.setCenterString(item.getIndex() + 1 +"");
            if (item.getIndex() == 0) {
                ShapeBuilder shapeBuilder = textView.getShapeBuilder();
                ShapeBuilder builder = AppHelper.setNormalColorShape(mContext, R.color.colorYellow2, shapeBuilder);
                AppHelper.setPressedColorInto(mContext, R.color.colorYellow2, builder, textView);
            } else if (item.getIndex() == 1) {
                ShapeBuilder shapeBuilder = textView.getShapeBuilder();
                ShapeBuilder builder = AppHelper.setNormalColorShape(mContext, R.color.colorFont28, shapeBuilder);
                AppHelper.setPressedColorInto(mContext, R.color.colorFont28, builder, textView);
            } else if (item.getIndex() == 2) {
                ShapeBuilder shapeBuilder = textView.getShapeBuilder();
                ShapeBuilder builder = AppHelper.setNormalColorShape(mContext, R.color.colorFont29, shapeBuilder);
                AppHelper.setPressedColorInto(mContext, R.color.colorFont29, builder, textView);
            } else {
                ShapeBuilder shapeBuilder = textView.getShapeBuilder();
                ShapeBuilder builder = AppHelper.setNormalColorShape(mContext, R.color.white, shapeBuilder);
                AppHelper.setPressedColorInto(mContext, R.color.white, builder, textView);
            }
            helper.setText(R.id.tv_name, item.getTrainerCourseValueRes().getTrainerName());

            helper.setText(R.id.tv_num, item.getTrainerCourseValueRes().getCourseCount() + "节");

            helper.setText(R.id.tv_amount, item.getTrainerCourseValueRes().getCourseValue() + "元");

            ImageTextView ivView = helper.getView(R.id.riv_head);
            ivView.setImage(item.getTrainerCourseValueRes().getTrainerPhoto(), item.getTrainerCourseValueRes().getTrainerName(), item.getTrainerCourseValueRes().getTrainerId());

            // The whole row reports a child click; expansion itself changes only through
            // setExpandPosition.
            helper.addOnClickListener(R.id.rl_item);

            RecyclerView rvCourse = helper.getView(R.id.rv);

            // Both branches set the arrow rotation and the list visibility, because a recycled
            // holder may come from an expanded row.
            if (expandPosition == helper.getAdapterPosition()) {
                helper.getView(R.id.iv_arrow).setRotation(-90);
                // Children are added in a fixed order (group, private 1-to-1, private 1-to-many),
                // and empty categories are skipped, so the list can be empty; each category list
                // must be non-null, because size() is called on it.
                List<TrainerCourseValueChild> data = new ArrayList<>();

                if (item.getTrainerCourseValueRes().getGroupCourseDetail().size() > 0) {
                    data.add(new TrainerCourseValueChild("团课", R.mipmap.ic_all_course_value_group_course, R.color.colorGroupCourse, item.getTrainerCourseValueRes().getGroupCourseDetail()));
                }

                if (item.getTrainerCourseValueRes().getSinglePrivateCourseDetail().size() > 0) {
                    data.add(new TrainerCourseValueChild("私教1对1", R.mipmap.ic_all_course_value_prive_course, R.color.colorPrivateCourse, item.getTrainerCourseValueRes().getSinglePrivateCourseDetail()));
                }

                if (item.getTrainerCourseValueRes().getPrivateCourseDetail().size() > 0) {
                    data.add(new TrainerCourseValueChild("私教1对多", R.mipmap.ic_all_course_value_private_course_group, R.color.colorPrivateCourseGroup, item.getTrainerCourseValueRes().getPrivateCourseDetail()));
                }

                // A new nested adapter is created on every bind of the expanded row, so its data
                // always comes from the current item.
                AllCourseValueChildAdapter adapter = new AllCourseValueChildAdapter(data);

                rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
                rvCourse.setAdapter(adapter);
                rvCourse.setHasFixedSize(true);

                rvCourse.setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_arrow).setRotation(0);
                // A collapsed row only hides the list; any nested adapter from earlier binds stays
                // attached but unseen.
                rvCourse.setVisibility(View.GONE);
            }
        }
    }
}
