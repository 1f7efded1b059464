/*
 * Turns a mixed list of report rows into views: pie and line charts, summary cards, ranking rows,
 * detail rows, segment switches and an empty state. The constructor maps each ChartItemType value
 * to a layout, and convert branches on the same value to fill that layout. Chart rows go through
 * helpers: initChart styles a PieChart or LineChart, then setChartData, setChildCenterChartData,
 * setParentCenterChartData or seLineChartData builds the datasets and redraws. Public fields such
 * as dateRangeDesc, lineChartDateRangeDesc, courseTypeDesc, unit, isShowArrow and isPassenger are
 * read at bind time, so they must be set before the rows are rebound for new text to show. Taps on
 * child views reach the host through the adapter's child-click listener, except segment-list taps,
 * which are posted on the default EventBus.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.adapter.admin.dataChart.ChartChildAdapter;
import com.tortelin.consultant.adapter.admin.dataChart.SegmentAdapter;
import com.tortelin.consultant.adapter.admin.dataChart.courseRating.CourseRatingScoreAdapter;
import com.tortelin.consultant.domain.admin.revenueChart.CenterRevenueSummary;
import com.tortelin.consultant.domain.admin.revenueChart.v2.LinePlot;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.enums.RevenueType;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.ChartSegmentPosEvent;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each MultipleChartItem's item type picks both its layout and its branch in convert. Adding a new
 * row kind therefore needs an addItemType registration in the constructor and a matching branch in
 * convert; without the branch, the row shows the bare inflated layout.
 */
public class MultipleChartItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    /**
     * Read only by plain ChartItem rows. ChartItemWithList, ParentCenterChartItem and
     * ChildCenterChartItem rows set the arrow's visibility themselves, whatever this flag holds.
     */
    public boolean isShowArrow = true;
    /**
     * When true, pie chart headers get the 客流数据 title, and ChartItem and ChartItemWithList amounts
     * print as whole head counts with 人 instead of a ¥ amount.
     */
    public boolean isPassenger = false;
    /**
     * Handed unchanged to every ChartChildAdapter created for a ChartItemWithList row, so it must
     * be set before those rows bind.
     */
    public String unit;
    /**
     * dateRangeDesc fills tv_date_range on pie chart headers and most summary cards.
     * lineChartDateRangeDesc is used only by the LineChart row, and courseTypeDesc only by the
     * PosCourseTypeSummary row. A null value is passed straight to setText.
     */
    public String dateRangeDesc, lineChartDateRangeDesc,courseTypeDesc;
    /**
     * Maps series name to points. seLineChartData clears and refills it on every line chart bind,
     * and its insertion order sets each series' colour index. It is one field for the whole
     * adapter, so it only ever holds the data of the line chart bound last.
     */
    public LinkedHashMap<String, double[]> lineChartMap = new LinkedHashMap<>();
    public boolean isTraining=false;

    public String getCourseTypeDesc() {
        return courseTypeDesc;
    }

    public boolean isTraining() {
        return isTraining;
    }

    public void setTraining(boolean training) {
        isTraining = training;
    }

    public void setCourseTypeDesc(String courseTypeDesc) {
        this.courseTypeDesc = courseTypeDesc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    public String getLineChartDateRangeDesc() {
        return lineChartDateRangeDesc;
    }

    public void setLineChartDateRangeDesc(String lineChartDateRangeDesc) {
        this.lineChartDateRangeDesc = lineChartDateRangeDesc;
    }

    /**
     * Several types share one layout. For example, the three pie types all inflate item_pie_chart
     * and four chart-item types inflate item_chart_detail, so convert has to test the view type,
     * not the layout, to choose what to fill. The two flags are stored after the registrations,
     * and the other public fields start at their defaults until the caller sets them.
     */
    public MultipleChartItemQuickAdapter(List<MultipleChartItem> data, boolean isShowArrow, boolean isPassenger) {
        super(data);
        addItemType(ChartItemType.PieChart.value(), R.layout.item_pie_chart);
        addItemType(ChartItemType.ParentCenterPieChart.value(), R.layout.item_pie_chart);
        addItemType(ChartItemType.ChildCenterPieChart.value(), R.layout.item_pie_chart);
        addItemType(ChartItemType.LineChart.value(), R.layout.item_line_chart);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.ChartItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.ParentCenterChartItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.ChildCenterChartItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.SaLeRankItem.value(), R.layout.item_sale_rank);
        addItemType(ChartItemType.SaLeSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.PieChartWithSegmentAdmin.value(), R.layout.item_pie_chart_with_segment_admin);
        addItemType(ChartItemType.ChartItemWithList.value(), R.layout.item_chart_detail_with_list);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.SellerCardSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.SellerCourseSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.SellerCardItem.value(), R.layout.item_seller_card);
        addItemType(ChartItemType.SellerCardDepositItem.value(), R.layout.item_seller_deposit);
        addItemType(ChartItemType.PosSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.PosCourseTypeSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.PosItem.value(), R.layout.item_sale_rank);
        addItemType(ChartItemType.PosDetailItem.value(), R.layout.item_seller_card);
        addItemType(ChartItemType.CourseConsumeSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.CourseConsumeChart.value(), R.layout.item_pie_chart_2);
        addItemType(ChartItemType.CourseConsumeDetailItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.CourseConsumeTrainerItem.value(), R.layout.item_course_consume_trainer);
        addItemType(ChartItemType.CourseConsumeTrainerDetailItem.value(), R.layout.item_seller_card);
        addItemType(ChartItemType.DepositDetailItem.value(), R.layout.item_chart_detail);
        addItemType(ChartItemType.DepositTrainerItem.value(), R.layout.item_course_consume_trainer);
        addItemType(ChartItemType.DepositSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.WorkSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.WorkTitle.value(), R.layout.item_work_chart_title);
        addItemType(ChartItemType.WorkItem.value(), R.layout.item_work_chart);
        addItemType(ChartItemType.DepositUsedDetailSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.DepositUsedDetailItem.value(), R.layout.item_deposit_used);
        addItemType(ChartItemType.WorkSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.GroupCourseSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.GroupCourseItem.value(), R.layout.item_course_consume_trainer);
        addItemType(ChartItemType.GroupCourseTrainerSummary.value(), R.layout.item_pos_summary);
        addItemType(ChartItemType.GroupCourseTrainerItem.value(), R.layout.item_seller_card);
        addItemType(ChartItemType.CourseRatingSummary.value(), R.layout.item_course_rating_summary);
        addItemType(ChartItemType.CourseRatingItem.value(), R.layout.item_course_rating_course_rank);
        addItemType(ChartItemType.CourseRatingTrainerItem.value(), R.layout.item_course_rating_course_rank);
        addItemType(ChartItemType.CourseRatingDetailItem.value(), R.layout.item_course_rating_detail);
        addItemType(ChartItemType.CourseRatingHeaderItem.value(), R.layout.item_course_rating_course_rank_header);
        addItemType(ChartItemType.Empty.value(), R.layout.item_empty);
        addItemType(ChartItemType.SegmentList.value(), R.layout.item_segment_list);
        addItemType(ChartItemType.DepositSellerDetailSummary.value(), R.layout.item_card_sale_summary);
        this.isShowArrow = isShowArrow;
        this.isPassenger = isPassenger;
    }

    /**
     * Restyles a pie on every bind, before any data is set, because recycled rows reuse the same
     * chart view. It draws a white donut hole at 58 percent of the radius with a translucent ring
     * out to 63 percent, enables touch rotation and tap highlighting, and turns on percent mode,
     * which divides each slice's value by the sum of all slices. The legend is switched off, and
     * the data helpers give every slice an empty label, so only the percent values appear on the
     * chart.
     */
    private void initChart(PieChart pieChart) {
        pieChart.setDescription(null);

        // A coefficient this close to 1 makes a flung rotation slow down gradually, so the pie
        // keeps turning for a while after the finger lifts.
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        // Alpha 110 out of 255 leaves the ring between the hole and the slices a little under half
        // opaque.
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        // The ring radius is larger than the hole radius (63 against 58), which leaves a visible
        // translucent band 5 percent of the radius wide.
        pieChart.setTransparentCircleRadius(63f);

        pieChart.setDrawCenterText(true);

        // Rotation angle 0 starts the first slice at the chart's zero-degree position on every
        // bind, even if the user rotated this view earlier.
        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        //设置可以显示百分数
        pieChart.setUsePercentValues(true);

        //设置label的显示颜色
        pieChart.setEntryLabelColor(Color.BLACK);

        //设置label的字体大小
        pieChart.setEntryLabelTextSize(12);

        Legend l = pieChart.getLegend();
        // The legend is off, so the pie shows no series names; only the slice colours and
        // percentages are visible in the chart itself.
        l.setEnabled(false);
    }

    /**
     * Builds one cubic-bezier LineDataSet per LinePlot, using the point index as x and the value
     * as y. Because x is an index, x value j lines up with label j of the list that
     * initChart(LineChart, ...) was given. The point count comes from the first plot: a longer
     * plot is cut to that length, and every plot needs at least that many points or get(j) throws.
     * An empty list gives a LineData with no sets, so the chart is drawn empty.
     */
    private void seLineChartData(LineChart lineChart, List<LinePlot> list) {
        lineChartMap.clear();
        // 没有折线数据时画空图
        int size = list.isEmpty() ? 0 : list.get(0).getData().size();
        for (int i = 0; i < list.size(); i++) {
            LinePlot linePlot = list.get(i);
            double[] points = new double[size];
            for (int j = 0; j < size; j++) {
                points[j] = linePlot.getData().get(j);
            }
            // A name seen twice replaces the earlier points but keeps the earlier position in the
            // LinkedHashMap, so the chart shows one series fewer than there are plots.
            lineChartMap.put(linePlot.getName(), points);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // k starts at 1 so that series colours use the same 1-based RevenueType.getRandomColor
        // index as the pie slices and list swatches.
        int k = 1;
        for (Object obj : lineChartMap.keySet()) {
            String order = obj.toString();
            ArrayList<Entry> sg = new ArrayList<>();
            double[] points = lineChartMap.get(order);
            for (int index = 0; index < points.length; index++) {
                // The x value is the array index cast to float, and the y value is the double
                // narrowed to float.
                sg.add(new Entry(index, (float) points[index]));
            }

            LineDataSet setComp1 = new LineDataSet(sg, order);
            // The line and its tap highlight share the same colour, taken from index k; the first
            // series gets colour 1, the second colour 2, and so on.
            setComp1.setColor(mContext.getResources().getColor(RevenueType.getRandomColor(k).resId()));
            setComp1.setLineWidth(2.5f);
            // Circles and value labels are both off, so only the smoothed lines are drawn and
            // dense series stay readable.
            setComp1.setDrawCircles(false);
            setComp1.setHighLightColor(mContext.getResources().getColor(RevenueType.getRandomColor(k).resId()));
            setComp1.setDrawValues(false);
            setComp1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            dataSets.add(setComp1);
            k++;
        }

        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);

        // invalidate requests the redraw that shows the new data on this possibly recycled chart.
        lineChart.invalidate();
    }

    /**
     * Shows the first `level` stars and hides the rest with INVISIBLE, not GONE, so the row keeps
     * the same width at every rating. For example, level 3 shows star1 to star3 and hides star4
     * and star5. Only levels 1 to 5 change anything; any other value leaves the stars as they
     * were.
     */
    private void setLevel(Integer level, ImageView star1, ImageView star2, ImageView star3, ImageView star4,
                          ImageView star5) {
        if (level == 5) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);
            star4.setVisibility(View.VISIBLE);
            star5.setVisibility(View.VISIBLE);
        } else if (level == 4) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);
            star4.setVisibility(View.VISIBLE);
            star5.setVisibility(View.INVISIBLE);
        } else if (level == 3) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);
            star4.setVisibility(View.INVISIBLE);
            star5.setVisibility(View.INVISIBLE);
        } else if (level == 2) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.INVISIBLE);
            star4.setVisibility(View.INVISIBLE);
            star5.setVisibility(View.INVISIBLE);
        } else if (level == 1) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.INVISIBLE);
            star3.setVisibility(View.INVISIBLE);
            star4.setVisibility(View.INVISIBLE);
            star5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds one slice per PiePlot, coloured by its 1-based position. Values not above 0 become 0.
     * When chartTotal is 0 or less, a grey slice of 100 in colorLine is added so an empty chart
     * still shows a full ring: plots of 0 and 0 give entries 0, 0 and 100, drawn as one grey ring
     * at 100 percent. chartTotal comes from the item, not from summing the plots, so it alone
     * decides whether the placeholder appears.
     */
    private void setChartData(PieChart pieChart, List<PiePlot> list, double chartTotal) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int k = 1;
        for (PiePlot body : list) {
            // Clamping keeps negative values out of the percent total. Values -5 and 20 become
            // slices 0 and 20, which show as 0 and 100 percent.
            if (body.getValue() > 0) {
                entries.add(new PieEntry(body.getValue().floatValue(), ""));
            } else {
                entries.add(new PieEntry(0f, ""));
            }
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(k).resId()));
            k++;
        }
        if (chartTotal <= 0) {
            entries.add(new PieEntry(100f, ""));
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }

        // The dataset label is empty because the legend is disabled in initChart.
        PieDataSet dataSet = new PieDataSet(entries, "");

        //设置分块项间的距离
        dataSet.setSliceSpace(3f);

        //设置被选中之后的分块项与原分块项相离的距离
        dataSet.setSelectionShift(5f);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        // Values are drawn on the slices, and PercentFormatter below turns them into percent text.
        dataSet.setDrawValues(true);

        PieData data = new PieData(dataSet);
        // In percent mode, values 1 and 3 print as about 25 % and 75 %, and a lone placeholder
        // slice prints as 100 %.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // Clears any slice highlight left from an earlier bind of this recycled chart. The centre
        // text is blanked for the same reason.
        pieChart.highlightValues(null);
        pieChart.setCenterText("");

        pieChart.invalidate();
    }

    /**
     * Draws one slice per centre from its total, and sums those totals here instead of taking a
     * total from the caller. Unlike setChartData, it does not clamp values, so a negative total
     * reaches the chart unchanged. When the sum is 0 or less, the grey placeholder slice is added;
     * for example, totals 40 and -40 sum to 0 and trigger it.
     */
    private void setChildCenterChartData(PieChart pieChart, List<CenterRevenueSummary> list) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        double total = 0;
        int k = 1;
        for (CenterRevenueSummary body : list) {
            // The running sum decides only whether the placeholder slice is added; the percentages
            // are worked out by the chart from the entries themselves.
            total += body.getTotal();
            entries.add(new PieEntry(body.getTotal().floatValue(), ""));
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(k).resId()));
            k++;
        }
        if (total <= 0) {
            entries.add(new PieEntry(100f, ""));
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        //设置分块项间的距离
        dataSet.setSliceSpace(3f);
        //设置被选中之后的分块项与原分块项相离的距离
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        dataSet.setDrawValues(true);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        pieChart.highlightValues(null);
        pieChart.setCenterText("");

        pieChart.invalidate();
    }

    /**
     * Always builds 14 slices in a fixed category order. This is the same order the
     * ParentCenterChartItem branch of convert uses for item index 0 to 13, so slice i and the row
     * with index i share colour getRandomColor(i + 1). Slice 0 adds the card sale and course card
     * sale amounts together. The grey placeholder depends on summary.getTotal(), not on the sum of
     * the 14 slices.
     */
    private void setParentCenterChartData(PieChart pieChart, CenterRevenueSummary summary) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        double total = summary.getTotal();
        // 每个收入类别一块，索引 13 取“其他”金额
        for (int i = 0; i < 14; i++) {
            colors.add(mContext.getResources().getColor(RevenueType.getRandomColor(i + 1).resId()));
            // Index 0 combines two amounts; for example, card sales of 300 and course card sales
            // of 200 make one slice of 500.
            if (i == 0) {
                entries.add(new PieEntry((float) (summary.getCardSaleAmount() + summary.getCourseCardSaleAmount()), ""));
            } else if (i == 1) {
                entries.add(new PieEntry(summary.getTrainingCardSaleAmount().floatValue(), ""));
            } else if (i == 2) {
                entries.add(new PieEntry(summary.getCourseSaleAmount().floatValue(), ""));
            } else if (i == 3) {
                entries.add(new PieEntry(summary.getTrainingCourseSaleAmount().floatValue(), ""));
            } else if (i == 4) {
                entries.add(new PieEntry(summary.getGroupCourseAmount().floatValue(), ""));
            } else if (i == 5) {
                entries.add(new PieEntry(summary.getDepositAmount().floatValue(), ""));
            } else if (i == 6) {
                entries.add(new PieEntry(summary.getMerchandiseSaleAmount().floatValue(), ""));
            } else if (i == 7) {
                entries.add(new PieEntry(summary.getLockerRentAmount().floatValue(), ""));
            } else if (i == 8) {
                entries.add(new PieEntry(summary.getTicketAmount().floatValue(), ""));
            } else if (i == 9) {
                entries.add(new PieEntry(summary.getGroundAmount().floatValue(), ""));
            } else if (i == 10) {
                entries.add(new PieEntry(summary.getOnTimeChargeAmount().floatValue(), ""));
            } else if (i == 11) {
                entries.add(new PieEntry(summary.getOverTimeChargeAmount().floatValue(), ""));
            } else if (i == 12) {
                entries.add(new PieEntry(summary.getMarketingAmount().floatValue(), ""));
            } else {
                entries.add(new PieEntry(summary.getOtherAmount().floatValue(), ""));
            }
        }
        // A placeholder slice added here comes after all 14 category slices and takes colorLine as
        // the 15th colour.
        if (total <= 0) {
            entries.add(new PieEntry(100f, ""));
            colors.add(mContext.getResources().getColor(R.color.colorLine));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        //设置分块项间的距离
        dataSet.setSliceSpace(3f);
        //设置被选中之后的分块项与原分块项相离的距离
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        dataSet.setDrawValues(true);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        pieChart.highlightValues(null);
        pieChart.setCenterText("");

        pieChart.invalidate();
    }

    /**
     * Dispatches on the view type. BaseMultiItemQuickAdapter takes the view type from the item's
     * getItemType, so the later branches that compare item.getItemType() test the same value. Each
     * branch fills only views that exist in its registered layout, and branches that share a
     * layout use the same view ids. If no branch matches, nothing is set and the inflated layout
     * shows its defaults.
     */
    @Override
    public void convert(BaseViewHolder holder, MultipleChartItem item) {
        if (holder.getItemViewType() == ChartItemType.PieChart.value() ||
                holder.getItemViewType() == ChartItemType.PieChartWithSegmentAdmin.value() ||
                holder.getItemViewType() == ChartItemType.CourseConsumeChart.value() ||
                holder.getItemViewType() == ChartItemType.ParentCenterPieChart.value() ||
                holder.getItemViewType() == ChartItemType.ChildCenterPieChart.value()) {
            // CourseConsumeChart rows, which use item_pie_chart_2, skip the title, the date-range
            // text and its click listener; the four other pie types get them.
            if (holder.getItemViewType() != ChartItemType.CourseConsumeChart.value()) {
                if (isPassenger) {
                    holder.setText(R.id.tv_title, "客流数据");
                }
                holder.setText(R.id.tv_date_range, dateRangeDesc);
                // A tap on the date range reaches the host as a child click with view id
                // tv_date_range; the host then picks a range and sets dateRangeDesc.
                holder.addOnClickListener(R.id.tv_date_range);
            }
            PieChart pieChart = (PieChart) holder.getView(R.id.pieChart);
            // Styling runs on every bind before the data is set, because setCenterText and
            // highlightValues in the data helpers assume a freshly styled chart.
            initChart(pieChart);
            if (holder.getItemViewType() == ChartItemType.ParentCenterPieChart.value()) {
                setParentCenterChartData(pieChart, item.getCenterRevenueSummary());
            } else if (holder.getItemViewType() == ChartItemType.ChildCenterPieChart.value()) {
                setChildCenterChartData(pieChart, item.getCenterRevenueSummarys());
            } else {
                // PieChart, PieChartWithSegmentAdmin and CourseConsumeChart all draw from the
                // item's pie plots, with the item's total amount deciding whether the grey
                // placeholder appears.
                setChartData(pieChart, item.getPiePlots(), item.getTotalAmount());

                if (holder.getItemViewType() == ChartItemType.PieChartWithSegmentAdmin.value()) {
                    holder.setText(R.id.tv_segment_1, item.getSegment1());
                    holder.setText(R.id.tv_segment_2, item.getSegment2());
                    holder.setText(R.id.tv_segment_1_selected, item.getSegment1());
                    holder.setText(R.id.tv_segment_2_selected, item.getSegment2());
                    // Each segment has a plain text view and a _selected text view, both given the
                    // same text. Only the visibility of the _selected pair changes: selectPos 0
                    // highlights segment 1, and any other value highlights segment 2.
                    if (item.getSelectPos() == 0) {
                        holder.setVisible(R.id.tv_segment_1_selected, true);
                        holder.setVisible(R.id.tv_segment_2_selected, false);
                    } else {
                        holder.setVisible(R.id.tv_segment_1_selected, false);
                        holder.setVisible(R.id.tv_segment_2_selected, true);
                    }
                    holder.addOnClickListener(R.id.tv_segment_1).addOnClickListener(R.id.tv_segment_2);

                    // 合同分类型，提示语显示课时课与期限课
                    if (((TextView) holder.getView(R.id.tv_hint)) != null && item.isShowHint()
                            && item.getPiePlots().size() > 0
                            && item.getPiePlots().get(0).getCount() != null
                            && item.getPiePlots().get(0).getCardType() != null) {
                        // Counts with card type 1 go to lessons and every other type to days. For
                        // example, plots (type 1, 10), (type 2, 30) and (type 1, 5) print 课时课：15节
                        // and 期限课：30天. The guard above checks only the first plot's count and card
                        // type.
                        int lesson = 0;
                        int day = 0;
                        for (PiePlot piePlot : item.getPiePlots()) {
                            if (piePlot.getCardType() == 1) {
                                lesson += piePlot.getCount();
                            } else {
                                day += piePlot.getCount();
                            }
                        }
                        holder.setText(R.id.tv_hint, "课时课：" + lesson + "节\n期限课：" + day + "天");
                    }
                }
            }
        } else if (holder.getItemViewType() == ChartItemType.LineChart.value()) {
            holder.setText(R.id.tv_date_range, lineChartDateRangeDesc);
            holder.setText(R.id.title, "折线图");
            LineChart lineChart = (LineChart) holder.getView(R.id.lineChart);
            // Without line data, the chart still gets empty x labels and an empty series list, so
            // a recycled row does not keep another chart's lines.
            if (item.getRevenueLineData() != null) {
                // initChart must run before seLineChartData, because its axis formatter captures
                // the x-label list that the entry indexes point into.
                initChart(lineChart, item.getRevenueLineData().getxAxis());
                seLineChartData(lineChart, item.getRevenueLineData().getLinePlots());
            } else {
                initChart(lineChart, new ArrayList<>());
                seLineChartData(lineChart, new ArrayList<>());
            }

            holder.addOnClickListener(R.id.tv_date_range);
        } else if (holder.getItemViewType() == ChartItemType.ChartItem.value() ||
                holder.getItemViewType() == ChartItemType.ChartItemWithList.value() ||
                holder.getItemViewType() == ChartItemType.ParentCenterChartItem.value() ||
                holder.getItemViewType() == ChartItemType.ChildCenterChartItem.value()) {
            // Rows here map item.getIndex() to a fixed revenue category and amount, in the same
            // order as setParentCenterChartData. An index outside 0 to 13 leaves the name empty
            // and the amount 0. The arrow is hidden because these rows do not expand.
            if (holder.getItemViewType() == ChartItemType.ParentCenterChartItem.value()) {
                holder.setVisible(R.id.iv_arrow, false);
                String name = "";
                double amount = 0;
                if (item.getIndex() == 0) {
                    name = "会员卡销售";
                    amount = item.getCenterRevenueSummary().getCardSaleAmount() +
                            item.getCenterRevenueSummary().getCourseCardSaleAmount();
                } else if (item.getIndex() == 1) {
                    name = "培训卡销售";
                    amount = item.getCenterRevenueSummary().getTrainingCardSaleAmount();
                } else if (item.getIndex() == 2) {
                    name = "私教课销售";
                    amount = item.getCenterRevenueSummary().getCourseSaleAmount();
                } else if (item.getIndex() == 3) {
                    name = "培训课销售";
                    amount = item.getCenterRevenueSummary().getTrainingCourseSaleAmount();
                } else if (item.getIndex() == 4) {
                    name = "团操课销售";
                    amount = item.getCenterRevenueSummary().getGroupCourseAmount();
                } else if (item.getIndex() == 5) {
                    name = "定金销售";
                    amount = item.getCenterRevenueSummary().getDepositAmount();
                } else if (item.getIndex() == 6) {
                    name = "商品销售";
                    amount = item.getCenterRevenueSummary().getMerchandiseSaleAmount();
                } else if (item.getIndex() == 7) {
                    name = "更衣柜租赁";
                    amount = item.getCenterRevenueSummary().getLockerRentAmount();
                } else if (item.getIndex() == 8) {
                    name = "票券售卖";
                    amount = item.getCenterRevenueSummary().getTicketAmount();
                } else if (item.getIndex() == 9) {
                    name = "场地售卖";
                    amount = item.getCenterRevenueSummary().getGroundAmount();
                } else if (item.getIndex() == 10) {
                    name = "按时计费";
                    amount = item.getCenterRevenueSummary().getOnTimeChargeAmount();
                } else if (item.getIndex() == 11) {
                    name = "超时补款";
                    amount = item.getCenterRevenueSummary().getOverTimeChargeAmount();
                } else if (item.getIndex() == 12) {
                    name = "营销活动";
                    amount = item.getCenterRevenueSummary().getMarketingAmount();
                } else if (item.getIndex() == 13) {
                    name = "其他";
                    amount = item.getCenterRevenueSummary().getOtherAmount();
                }
                holder.setText(R.id.tv_name, name);
                // The amount passes through Utils.getDecimal with 2 places, is parsed back into a
                // Double, and is then given to Utils.doubleSubZeroAndDot before the ¥ sign is
                // added in front.
                holder.setText(R.id.tv_amount, "\u00A5 "
                        + Utils.doubleSubZeroAndDot(Double.valueOf(Utils.getDecimal(2, amount))));
            } else if (holder.getItemViewType() == ChartItemType.ChildCenterChartItem.value()) {
                // Child-centre rows show the arrow, the centre name and the centre total,
                // formatted the same way as parent-centre amounts.
                holder.setVisible(R.id.iv_arrow, true);
                holder.setText(R.id.tv_name, item.getCenterRevenueSummary().getCenterName());
                holder.setText(R.id.tv_amount, "\u00A5 " +
                        Utils.doubleSubZeroAndDot(Double.valueOf(Utils.getDecimal(2, item.getCenterRevenueSummary().getTotal()))));
            } else {
                holder.setText(R.id.tv_name, item.getPiePlot().getName());
                // Passenger counts are cast to int, which drops any fraction: a value of 12.8
                // prints as 12 人.
                if (isPassenger) {
                    holder.setText(R.id.tv_amount, "" + (int) item.getPiePlot().getValue().doubleValue()
                            + " 人");
                } else {
                    holder.setText(R.id.tv_amount, "\u00A5 "
                            + Utils.getDecimal(2, item.getPiePlot().getValue()) + "");
                }
                // With child data, the nested list is shown and the arrow points up. With null or
                // empty child data, the list is GONE and the arrow points down.
                if (holder.getItemViewType() == ChartItemType.ChartItemWithList.value()) {
                    holder.setVisible(R.id.iv_arrow, true);
                    RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
                    if (item.getChildData() == null || item.getChildData().size() <= 0) {
                        rv.setVisibility(View.GONE);
                        holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_down_2);
                    } else {
                        rv.setVisibility(View.VISIBLE);
                        // A new ChartChildAdapter is created on every bind, so the nested list
                        // always matches this item even when the view is recycled.
                        ChartChildAdapter adapter = new ChartChildAdapter(item.getChildData(), unit);
                        rv.setLayoutManager(new LinearLayoutManager(mContext));
                        rv.setAdapter(adapter);
                        rv.setHasFixedSize(true);
                        holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_up);
                    }
                } else {
                    // Plain ChartItem rows take the arrow's visibility from the adapter-wide
                    // isShowArrow flag.
                    holder.setVisible(R.id.iv_arrow, isShowArrow);
                }

                // getView returns null when the inflated layout has no tv_count, which is why the
                // null check comes before anything is written.
                TextView tv_count = (TextView) holder.getView(R.id.tv_count);
                if (tv_count != null && item.isShowCount()) {
                    if (item.getPiePlot().getCount() != null && item.getPiePlot().getCardType() != null) {
                        // Card type 1 is counted in 节 and every other type in 天; for example, a
                        // count of 8 with type 1 prints 8节.
                        if (item.getPiePlot().getCardType() == 1) {
                            holder.setText(R.id.tv_count, item.getPiePlot().getCount() + "节");
                        } else {
                            holder.setText(R.id.tv_count, item.getPiePlot().getCount() + "天");
                        }
                    } else {
                        // With a count or card type missing, the text is blanked so a recycled row
                        // does not keep the previous item's count.
                        holder.setText(R.id.tv_count, "");
                    }
                }
            }
            ((TextView) holder.getView(R.id.tv_color)).setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                    .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(item.getIndex() + 1).resId()))
                    .build());
            // The whole row is a child-click target, and the arrow and divider are set per item.
            holder.addOnClickListener(R.id.rl_item);
            holder.setVisible(R.id.v_line, item.isShowLine());
        } else if (holder.getItemViewType() == ChartItemType.SaLeRankItem.value()) {
            // The rank shown is the adapter position minus 1, so a row at position 2 shows 1 and a
            // row at position 5 shows 4.
            holder.setText(R.id.tv_num, "" + (holder.getAdapterPosition() - 1));
            holder.setText(R.id.tv_name, item.getSellerPerformance().getSellerName());
            holder.setText(R.id.tv_amount, "\u00A5 "
                    + Utils.getDecimal(2, item.getSellerPerformance().getAmount()) + "");
            // The avatar view gets the photo, the name and the seller id together.
            ImageTextView ivHead = (ImageTextView) holder.getView(R.id.riv_head);
            ivHead.setImage(item.getSellerPerformance().getPhoto(), item.getSellerPerformance().getSellerName(), item.getSellerPerformance()
                    .getSellerId()
            );
            holder.addOnClickListener(R.id.rl_item);
        } else if (holder.getItemViewType() == ChartItemType.SaLeSummary.value()) {
            // The ¥ sign uses the smaller SpanUtils size 15 and the amount size 20, both bold, in
            // one spanned string.
            holder.setText(R.id.tv_amount, new SpanUtils().append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getSellerSummary().getTotalPerformance()))
                    .setFontSize(20, true).setBold()
                    .create());
            // The breakdown lists the card amount and the deposit total on separate lines, each
            // with two decimals.
            holder.setText(R.id.tv_detail_amount, "办卡金额：\u00A5" + Utils.getDecimal(2, item.getSellerSummary().getTotalCardAmount())
                    + "\n定金金额：\u00A5" + Utils.getDecimal(2, item.getSellerSummary().getDepositTotalAmount()));
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.Segment.value()) {
            holder.setText(R.id.tv_segment_1, item.getSegment1());
            holder.setText(R.id.tv_segment_2, item.getSegment2());
            holder.setText(R.id.tv_segment_1_selected, item.getSegment1());
            holder.setText(R.id.tv_segment_2_selected, item.getSegment2());
            if (item.getSelectPos() == 0) {
                holder.setVisible(R.id.tv_segment_1_selected, true);
                holder.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                holder.setVisible(R.id.tv_segment_1_selected, false);
                holder.setVisible(R.id.tv_segment_2_selected, true);
            }
            holder.addOnClickListener(R.id.tv_segment_1).addOnClickListener(R.id.tv_segment_2);
        } else if (holder.getItemViewType() == ChartItemType.SellerCardSummary.value()) {
            // Same card as SaLeSummary, plus the item's own title.
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_amount, new SpanUtils().append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getSellerSummary().getTotalPerformance()))
                    .setFontSize(20, true).setBold()
                    .create());
            holder.setText(R.id.tv_detail_amount, "办卡金额：\u00A5" + Utils.getDecimal(2, item.getSellerSummary().getTotalCardAmount())
                    + "\n定金金额：\u00A5" + Utils.getDecimal(2, item.getSellerSummary().getDepositTotalAmount()));
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.SellerCourseSummary.value()) {
            holder.setText(R.id.tv_title, item.getTitle());
            // The headline is the team's total achievement, and the detail lines split it into
            // course sales and deposit achievement.
            holder.setText(R.id.tv_amount, new SpanUtils().append("\u00A5").setFontSize(15, true).setBold()
                    .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getTotalAchievement()) + "")
                    .setFontSize(20, true).setBold()
                    .create());
            holder.setText(R.id.tv_detail_amount,
                    "售课业绩：\u00A5" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCourse(true).getTotalAchievementAmount())
                            + "\n定金业绩：\u00A5" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getTotalAchievementAmount()));
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.SellerCardItem.value()) {
            holder.setText(R.id.tv_course_name, item.getOwnPerformance().getPerformanceName());
            holder.setText(R.id.tv_sale_amount_count, "售价：" + item.getOwnPerformance().getPrice() + "元");
            holder.setText(R.id.tv_amount, item.getOwnPerformance().getOwnAmount() + "元");
            // Member and seller names are each passed through Utils.getLimitString with 4 and
            // joined by a full-width bar.
            holder.setText(R.id.tv_name, "会员：" + Utils.getLimitString(item.getOwnPerformance().getTraineeName(), 4)
                    + "　|　销售：" + Utils.getLimitString(item.getOwnPerformance().getSellerName(), 4));
            holder.setText(R.id.tv_date, item.getOwnPerformance().getDate());
        } else if (holder.getItemViewType() == ChartItemType.SellerCardDepositItem.value()) {
            ImageTextView riv_head = (ImageTextView) holder.getView(R.id.riv_head);
            riv_head.setImage(item.getDepositDetail().getTraineePhoto(),
                    item.getDepositDetail().getTraineeName(), item.getDepositDetail().getTraineeId()
            );
            holder.setText(R.id.tv_name, item.getDepositDetail().getTraineeName());
            // The status is chosen in order: a used date wins, then a refund date, then status 3,
            // and otherwise 未使用. A deposit with both a used date and a refund date therefore shows
            // 已使用 with its used date.
            if (!TextUtils.isEmpty(item.getDepositDetail().getUsedDate())) {
                holder.setText(R.id.tv_date, "收入 " + item.getDepositDetail().getReceiveDate() + "　|　使用 "
                        + item.getDepositDetail().getUsedDate());
                holder.setText(R.id.tv_status, "已使用");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorBlue3));
            } else if (!TextUtils.isEmpty(item.getDepositDetail().getRefundDate())) {
                holder.setText(R.id.tv_date, "收入 " + item.getDepositDetail().getReceiveDate() + "　|　退款 "
                        + item.getDepositDetail().getRefundDate());
                holder.setText(R.id.tv_status, "已退款");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color4));
            } else if (item.getDepositDetail().getStatus() == 3) {
                holder.setText(R.id.tv_date, "收入 " + item.getDepositDetail().getReceiveDate());
                holder.setText(R.id.tv_status, "已过期");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color4));
            } else {
                holder.setText(R.id.tv_date, "收入 " + item.getDepositDetail().getReceiveDate());
                holder.setText(R.id.tv_status, "未使用");
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color7));
            }
            holder.setText(R.id.tv_deposit_amount, "定金："
                    + item.getDepositDetail().getReceiveAmount());
        } else if (holder.getItemViewType() == ChartItemType.PosSummary.value()) {
            holder.setText(R.id.tv_title, "POS销售业绩");
            // The order count and the total price each combine a larger number span with a smaller
            // unit or currency span.
            holder.setText(R.id.tv_count, new SpanUtils().append("" + item.getPosSummary().getFirstCount()).setFontSize(20, true).append(" 单")
                    .setFontSize(15, true)
                    .create());
            holder.setText(R.id.tv_amount, new SpanUtils()
                    .append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getPosSummary().getTotalPrice()))
                    .setFontSize(20, true)
                    .create());
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.PosCourseTypeSummary.value()) {
            // This row has two tap targets, the date range and the course type; both reach the
            // host as child clicks.
            holder.addOnClickListener(R.id.tv_date_range).addOnClickListener(R.id.tv_course_type);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
            holder.setText(R.id.tv_course_type, courseTypeDesc);
        } else if (holder.getItemViewType() == ChartItemType.PosDetailItem.value()) {
            holder.setText(R.id.tv_course_name, item.getTrainerSaleCoursePerformanceDetail().getCourseName());
            holder.setText(R.id.tv_sale_amount_count, "售价：" + item.getTrainerSaleCoursePerformanceDetail().getCoursePrice() + "元");
            holder.setText(R.id.tv_amount, item.getTrainerSaleCoursePerformanceDetail().getOwnAmount() + "元");
            holder.setText(R.id.tv_name, "会员：" + item.getTrainerSaleCoursePerformanceDetail().getTraineeName());
            holder.setText(R.id.tv_date, item.getTrainerSaleCoursePerformanceDetail().getDate());
            // Tapping the member name is reported as a child click, separate from the row.
            holder.addOnClickListener(R.id.tv_name);
        } else if (holder.getItemViewType() == ChartItemType.PosItem.value()) {
            // Shares item_sale_rank with SaLeRankItem and uses the same rank offset, so position 3
            // shows rank 2.
            holder.setText(R.id.tv_num, "" + (holder.getAdapterPosition() - 1));
            holder.setText(R.id.tv_name, item.getPieInfo().getName());
            holder.setText(R.id.tv_count, item.getPieInfo().getCount() + "单");
            holder.setText(R.id.tv_amount, "\u00A5 " + Utils.getDecimal(2, item.getPieInfo().getAmount()));
            ImageTextView ivHead = (ImageTextView) holder.getView(R.id.riv_head);
            ivHead.setImage(item.getPieInfo().getPhoto(), item.getPieInfo().getName(), item.getPieInfo().getAccountId());
            holder.addOnClickListener(R.id.rl_item);
        } else if (holder.getItemViewType() == ChartItemType.CourseConsumeSummary.value()) {
            // An empty title falls back to 消课业绩.
            if (TextUtils.isEmpty(item.getTitle())) {
                holder.setText(R.id.tv_title, "消课业绩");
            } else {
                holder.setText(R.id.tv_title, item.getTitle());
            }
            holder.setText(R.id.tv_hint, "总数量");
            holder.setText(R.id.tv_hint_2, "总课时费");
            // The count span uses 节 as its unit, and the amount span uses ¥ with two decimals.
            holder.setText(R.id.tv_count, new SpanUtils()
                    .append("" + item.getCourseConsumeRpt().getTotalCount()).setFontSize(20, true).append(" 节")
                    .setFontSize(15, true).create());
            holder.setText(R.id.tv_amount, new SpanUtils()
                    .append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getCourseConsumeRpt().getTotalPrice()))
                    .setFontSize(20, true)
                    .create());
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.CourseConsumeDetailItem.value() ||
                holder.getItemViewType() == ChartItemType.DepositDetailItem.value()) {
            holder.setText(R.id.tv_name, item.getPiePlot().getName());
            holder.setText(R.id.tv_amount, "\u00A5 " + Utils.getDecimal(2, item.getPiePlot().getValue()));
            // Only CourseConsumeDetailItem writes a lesson count; DepositDetailItem leaves
            // tv_count as it is.
            if (holder.getItemViewType() == ChartItemType.CourseConsumeDetailItem.value()) {
                holder.setText(R.id.tv_count, item.getPiePlot().getCount() + "节");
            }
            ((TextView) holder.getView(R.id.tv_color)).setBackground(
                    new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                            .setSolidColor(mContext.getResources().getColor(RevenueType.getRandomColor(holder.getAdapterPosition() + 1 - 4).resId()))
                            .build());
            // The swatch set above takes its colour index from the adapter position plus 1 minus
            // 4. A row at position 4 uses colour 1 and position 5 uses colour 2, whatever
            // item.getIndex() holds.
            holder.setVisible(R.id.v_line, item.isShowLine());
            holder.setVisible(R.id.iv_arrow, false);
        } else if (holder.getItemViewType() == ChartItemType.CourseConsumeTrainerItem.value() ||
                holder.getItemViewType() == ChartItemType.DepositTrainerItem.value()) {
            holder.setText(R.id.tv_name, item.getPiePlot().getName());
            holder.setText(R.id.tv_amount, "\u00A5 " + Utils.getDecimal(2, item.getPiePlot().getValue()));
            // A null count skips the write, so tv_count keeps its current text.
            if (item.getPiePlot().getCount() != null) {
                holder.setText(R.id.tv_count, item.getPiePlot().getCount() + "节");
            }
            ImageTextView ivHead = (ImageTextView) holder.getView(R.id.riv_head);
            // The avatar uses the plot's photo, name and id; the arrow is always shown, and the
            // row is a child-click target.
            ivHead.setImage(item.getPiePlot().getPhoto(), item.getPiePlot().getName(), item.getPiePlot().getId());
            holder.addOnClickListener(R.id.rl_item);
            holder.setVisible(R.id.iv_arrow, true);
        } else if (holder.getItemViewType() == ChartItemType.CourseConsumeTrainerDetailItem.value()) {
            holder.setText(R.id.tv_course_name, item.getCourseConsumeDetail().getCourseName());
            holder.setText(R.id.tv_sale_amount_count, "教练：" + item.getCourseConsumeDetail().getTrainerName());
            // Sums the trainees' prices and joins their names with 、. For example, trainees priced
            // 50 and 80.5 give an amount of 130.5 and the names A、B; an empty list gives 0 and an
            // empty name string.
            double amount = 0;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getCourseConsumeDetail().getTrainees().size(); i++) {
                amount += item.getCourseConsumeDetail().getTrainees().get(i).getPrice();
                builder.append(item.getCourseConsumeDetail().getTrainees().get(i).getTraineeName());
                // The separator is added only between names, never after the last one.
                if ((i + 1) < item.getCourseConsumeDetail().getTrainees().size()) {
                    builder.append("、");
                }
            }
            holder.setText(R.id.tv_amount, Utils.getDecimal(2, amount) + "元");
            holder.setText(R.id.tv_name, "学员：" + builder.toString());
            // The planned date is turned into a string and reformatted from an eight-digit
            // yyyyMMdd form to yyyy-MM-dd.
            holder.setText(R.id.tv_date, DateUtils.str2Str(item.getCourseConsumeDetail().getPlannedDate() + "", "yyyyMMdd", "yyyy-MM-dd"));
        } else if (holder.getItemViewType() == ChartItemType.DepositSummary.value()) {
            holder.setText(R.id.tv_title, "定金数据");
            holder.setText(R.id.tv_title, item.getTitle());
            // This card reuses the count and amount fields for money: tv_count shows deposits
            // created and tv_amount shows deposits used, both with two decimals.
            holder.setText(R.id.tv_hint, "定金收入");
            holder.setText(R.id.tv_hint_2, "定金使用");
            holder.setText(R.id.tv_count, new SpanUtils()
                    .append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getCourseConsumeRpt().getCreateTotal()))
                    .setFontSize(20, true)
                    .setBold().create());
            holder.setText(R.id.tv_amount, new SpanUtils()
                    .append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getCourseConsumeRpt().getUsedTotalAmount()))
                    .setFontSize(20, true)
                    .setBold()
                    .create());
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.WorkSummary.value()) {
            // Both halves show 新增 and 跟进 figures, with small labels and large bold numbers; the
            // first half is for prospective members and the second for members.
            holder.setText(R.id.tv_title, "会籍工作报表");
            holder.setText(R.id.tv_hint, "准会员");
            holder.setText(R.id.tv_hint_2, "会员");
            holder.setText(R.id.tv_count, new SpanUtils()
                    .append("新增 ").setFontSize(10, true)
                    .append(item.getWorkSummary().getProposedIncrease() + "").setBold().setFontSize(24, true)
                    .append("　").append("跟进 ").setFontSize(10, true)
                    .append(item.getWorkSummary().getProposedFollowup() + "").setBold().setFontSize(24, true)
                    .create());
            holder.setText(R.id.tv_amount, new SpanUtils()
                    .append("新增 ").setFontSize(10, true)
                    .append(item.getWorkSummary().getMemberIncrease() + "").setBold().setFontSize(24, true)
                    .append("　").append("跟进 ").setFontSize(10, true)
                    .append(item.getWorkSummary().getMemberFollowup() + "").setBold().setFontSize(24, true)
                    .create());
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.WorkItem.value()) {
            // Work rows start one position later than sale ranks, so the rank shown is the
            // position minus 2: position 3 shows 1.
            holder.setText(R.id.tv_num, "" + (holder.getAdapterPosition() - 2));
            holder.setText(R.id.tv_name, item.getConsultantWorkReport().getConsultantName());
            ImageTextView riv = (ImageTextView) holder.getView(R.id.riv_head);
            riv.setImage(
                    item.getConsultantWorkReport().getConsultantPhoto(),
                    item.getConsultantWorkReport().getConsultantName(),
                    item.getConsultantWorkReport().getConsultantId()
            );
            // The four counters are written as plain integers with no units.
            holder.setText(R.id.tv_pretrainee_add_num, item.getConsultantWorkReport().getClientIncreasedCount() + "");
            holder.setText(R.id.tv_pretrainee_followup_num, item.getConsultantWorkReport().getFollowCount() + "");
            holder.setText(R.id.tv_trainee_add_num, item.getConsultantWorkReport().getMemberIncreaseCount() + "");
            holder.setText(R.id.tv_trainee_followup_num, item.getConsultantWorkReport().getMemberFollowCount() + "");
        } else if (holder.getItemViewType() == ChartItemType.DepositUsedDetailSummary.value()) {
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_hint, "总金额");
            holder.setText(R.id.tv_amount, new SpanUtils()
                    .append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getTotalAmount()))
                    .setFontSize(20, true)
                    .setBold().create());
            // This card shares item_card_sale_summary, and its breakdown line is blanked so only
            // the total shows.
            holder.setText(R.id.tv_detail_amount, "");
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.DepositUsedDetailItem.value()) {
            ImageTextView riv = (ImageTextView) holder.getView(R.id.riv_head);
            riv.setImage(
                    item.getDepositDetail().getTraineePhoto(),
                    item.getDepositDetail().getTraineeName(),
                    item.getDepositDetail().getTraineeId()
            );
            holder.setText(R.id.tv_name, item.getDepositDetail().getTraineeName());
            // Used rows always print both the receive date and the used date.
            holder.setText(R.id.tv_date, "收入 "
                    + item.getDepositDetail().getReceiveDate() + "　|　使用 "
                    + item.getDepositDetail().getUsedDate());
            holder.setText(R.id.tv_deposit_amount, "\u00A5" + item.getDepositDetail().getReceiveAmount());
        } else if (holder.getItemViewType() == ChartItemType.GroupCourseSummary.value() ||
                holder.getItemViewType() == ChartItemType.GroupCourseTrainerSummary.value()) {
            holder.setText(R.id.tv_title, item.getTitle());
            // The lesson count and amount come from the item itself rather than from a nested
            // summary object, for both course and trainer summaries.
            holder.setText(R.id.tv_count, new SpanUtils()
                    .append("" + item.getTotalCount()).setFontSize(20, true).append(" 节").setFontSize(15, true)
                    .create());
            holder.setText(R.id.tv_amount, new SpanUtils()
                    .append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getTotalAmount()))
                    .setFontSize(20, true)
                    .create());
            holder.addOnClickListener(R.id.tv_date_range);
            holder.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.GroupCourseItem.value()) {
            holder.setText(R.id.tv_name, item.getPerformance().getSellerName());
            holder.setText(R.id.tv_count, item.getPerformance().getTotalCount() + "节");
            holder.setText(R.id.tv_amount, "\u00A5 " + Utils.getDecimal(2, item.getPerformance().getTotalPerformancePrice()));
            ImageTextView ivHead = (ImageTextView) holder.getView(R.id.riv_head);
            ivHead.setImage(item.getPerformance().getPhoto(), item.getPerformance().getSellerName(), item.getPerformance().getSellerId());
            holder.addOnClickListener(R.id.rl_item);
        } else if (holder.getItemViewType() == ChartItemType.GroupCourseTrainerItem.value()) {
            holder.setText(R.id.tv_course_name, item.getCourseConsumeForPerformance().getCourseName());
            holder.setText(R.id.tv_sale_amount_count, "教练：" + item.getCourseConsumeForPerformance().getTrainerName());
            holder.setText(R.id.tv_amount, item.getCourseConsumeForPerformance().getPerformancePrice() + "元");
            // Shows attended over reserved members; for example, 8 of 10 prints 签到会员：8/10.
            holder.setText(R.id.tv_name, "签到会员：" + item.getCourseConsumeForPerformance().getActualNum()
                    + "/" + item.getCourseConsumeForPerformance().getReservedNum());
            holder.setText(R.id.tv_date, item.getCourseConsumeForPerformance().getDay() + " "
                    + item.getCourseConsumeForPerformance().getStartTs() + "-"
                    + item.getCourseConsumeForPerformance().getEndTs());
        } else if (item.getItemType() == ChartItemType.CourseRatingSummary.value()) {
            // Empty filters, or filters set to 全部, show their placeholder labels instead: 课程类型,
            // 上课教练 and 星级.
            holder.setText(R.id.tv_date_range, dateRangeDesc);
            if (TextUtils.isEmpty(item.getCourseType()) || item.getCourseType().equals("全部")) {
                holder.setText(R.id.tv_course_type, "课程类型");
            } else {
                holder.setText(R.id.tv_course_type, item.getCourseType());
            }
            if (TextUtils.isEmpty(item.getCourseTrainer()) || item.getCourseTrainer().equals("全部")) {
                holder.setText(R.id.tv_course_trainer, "上课教练");
            } else {
                holder.setText(R.id.tv_course_trainer, item.getCourseTrainer());
            }
            if (TextUtils.isEmpty(item.getCourseRatingLevel()) || item.getCourseRatingLevel().equals("全部")) {
                holder.setText(R.id.tv_course_rating_level, "星级");
            } else {
                holder.setText(R.id.tv_course_rating_level, item.getCourseRatingLevel());
            }
            RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
            // A new score-distribution adapter is built on every bind from the item's statistics
            // and total count.
            CourseRatingScoreAdapter adapter = new CourseRatingScoreAdapter(item.getStatistical(), item.getTotalCount());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);

            holder.setText(R.id.tv_course_rating_score, item.getScore() + "");
            holder.setText(R.id.tv_course_rating_num, item.getTotalCount() + "个评分");
            // The three filters and the date range are each separate child-click targets.
            holder.addOnClickListener(R.id.tv_course_type);
            holder.addOnClickListener(R.id.tv_course_trainer);
            holder.addOnClickListener(R.id.tv_course_rating_level);
            holder.addOnClickListener(R.id.tv_date_range);
        } else if (item.getItemType() == ChartItemType.CourseRatingItem.value()) {
            // Ranks are the position minus 3. Ranks 1, 2 and 3 get colorYellow3, colorFont40 and
            // colorFont41 backgrounds with white text; any other rank keeps a transparent
            // background with primary text colour. For example, position 4 is rank 1 on yellow.
            holder.setText(R.id.tv_num, "" + (holder.getAdapterPosition() - 3));
            holder.setText(R.id.tv_name, item.getCourseRateRank().getCourseName());
            holder.setText(R.id.tv_total_score, item.getCourseRateRank().getScore() + "");
            holder.setText(R.id.tv_score_professional, item.getCourseRateRank().getScoreForProfessional() + "");
            holder.setText(R.id.tv_score_attitude, item.getCourseRateRank().getScoreForAttitude() + "");

            TextView tv_num = (TextView) holder.getView(R.id.tv_num);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
            // Both the colour and the text colour are reset on every bind, so a recycled top-three
            // row does not keep its badge after moving down.
            int hexColor = R.color.transparent;
            if ((holder.getAdapterPosition() - 3) == 1) {
                hexColor = R.color.colorYellow3;

            } else if ((holder.getAdapterPosition() - 3) == 2) {
                hexColor = R.color.colorFont40;

            } else if ((holder.getAdapterPosition() - 3) == 3) {
                hexColor = R.color.colorFont41;

            } else {
                tv_num.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryText));
            }

            DrawableCreator.Builder colorBuilder = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4));
            tv_num.setBackground(colorBuilder.setSolidColor(mContext.getResources().getColor(hexColor)).build());
            holder.addOnClickListener(R.id.rl_item);
        } else if (item.getItemType() == ChartItemType.CourseRatingTrainerItem.value()) {
            // Trainer ranks use the same offset and top-three colours as course ranks, and also
            // show the avatar.
            holder.setText(R.id.tv_num, "" + (holder.getAdapterPosition() - 3));
            TextView tv_num = (TextView) holder.getView(R.id.tv_num);
            holder.setVisible(R.id.riv_head, true);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
            int hexColor = R.color.transparent;
            if ((holder.getAdapterPosition() - 3) == 1) {
                hexColor = R.color.colorYellow3;

            } else if ((holder.getAdapterPosition() - 3) == 2) {
                hexColor = R.color.colorFont40;

            } else if ((holder.getAdapterPosition() - 3) == 3) {
                hexColor = R.color.colorFont41;

            } else {
                tv_num.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryText));
            }

            tv_num.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                    .setSolidColor(mContext.getResources().getColor(hexColor))
                    .build());

            holder.setText(R.id.tv_name, item.getCourseRateRank().getTrainerName());
            holder.setText(R.id.tv_total_score, item.getCourseRateRank().getScore() + "");
            holder.setText(R.id.tv_score_professional, item.getCourseRateRank().getScoreForProfessional() + "");
            holder.setText(R.id.tv_score_attitude, item.getCourseRateRank().getScoreForAttitude() + "");

            ImageTextView imageTextView = (ImageTextView) holder.getView(R.id.riv_head);
            imageTextView.setImage(item.getCourseRateRank().getTrainerPhoto(),
                    item.getCourseRateRank().getTrainerName(), item.getCourseRateRank().getTrainerId());
            holder.addOnClickListener(R.id.rl_item);
        } else if (item.getItemType() == ChartItemType.CourseRatingDetailItem.value()) {
            ImageTextView ir_member_head = (ImageTextView) holder.getView(R.id.riv_head);
            ir_member_head.setImage(item.getCourseReservationRateInfo().getPhoto(),
                    item.getCourseReservationRateInfo().getTraineeName(), item.getCourseReservationRateInfo().getTraineeId());
            holder.setText(R.id.tv_name, item.getCourseReservationRateInfo().getTraineeName());
            // The rating time goes through Utils.timestamp2Str and is shown in yyyy.MM.dd form.
            holder.setText(R.id.tv_date, Utils.timestamp2Str(
                    item.getCourseReservationRateInfo().getRateTime(), "yyyy.MM.dd"));
            holder.setText(R.id.tv_course_and_trainer, "课程：" + item.getCourseReservationRateInfo().getCourseName()
                    + "\n教练：" + item.getCourseReservationRateInfo().getTrainerName());
            // An empty comment shows as -- so the row never has a blank content line.
            if (TextUtils.isEmpty(item.getCourseReservationRateInfo().getComments())) {
                holder.setText(R.id.tv_content, "--");
            } else {
                holder.setText(R.id.tv_content, item.getCourseReservationRateInfo().getComments());
            }

            RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
            // With no pictures the strip is hidden; otherwise a horizontal list of images is
            // shown.
            if (item.getCourseReservationRateInfo().getPictures().size() == 0) {
                rv.setVisibility(View.GONE);
            } else {
                BaseQuickAdapter<String, BaseViewHolder> adapter =
                        new ImageAdapter(item.getCourseReservationRateInfo().getPictures());
                rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                rv.setAdapter(adapter);
                rv.setVisibility(View.VISIBLE);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter ba, View view, int i) {
                        // Opens the image pager on the top activity at position i + 1. The cast
                        // needs getPictures() to return an ArrayList at runtime.
                        ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(),
                                (ArrayList<String>) item.getCourseReservationRateInfo().getPictures(), i + 1, false);
                    }
                });
            }

            // Three star rows are filled: the overall level, the professional level and the
            // attitude level.
            setLevel(item.getCourseReservationRateInfo().getLevel(),
                    holder.getView(R.id.iv_star_1), holder.getView(R.id.iv_star_2),
                    holder.getView(R.id.iv_star_3), holder.getView(R.id.iv_star_4),
                    holder.getView(R.id.iv_star_5));
            setLevel(item.getCourseReservationRateInfo().getRateLevelForProfessional(),
                    holder.getView(R.id.iv_professional_star_1), holder.getView(R.id.iv_professional_star_2),
                    holder.getView(R.id.iv_professional_star_3), holder.getView(R.id.iv_professional_star_4),
                    holder.getView(R.id.iv_professional_star_5));
            setLevel(item.getCourseReservationRateInfo().getRateLevelForAttitude(),
                    holder.getView(R.id.iv_attitude_star_1), holder.getView(R.id.iv_attitude_star_2),
                    holder.getView(R.id.iv_attitude_star_3), holder.getView(R.id.iv_attitude_star_4),
                    holder.getView(R.id.iv_attitude_star_5));
        } else if (item.getItemType() == ChartItemType.CourseRatingHeaderItem.value()) {
            // The header shows only the item's title.
            holder.setText(R.id.tv_title, item.getTitle());
        } else if (holder.getItemViewType() == ChartItemType.SegmentList.value()) {
            RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
            // The segment adapter is given the strings and the selected position, so it can mark
            // the chosen segment.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new SegmentAdapter(item.getStrs(), item.getSelectPos());
            // The span count equals the number of strings, so all segments sit in one row.
            // GridLayoutManager needs a span count of at least 1, so the list must not be empty.
            rv.setLayoutManager(new GridLayoutManager(mContext, item.getStrs().size()));
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped index is posted on the default EventBus as a ChartSegmentPosEvent
                    // rather than as an adapter child click, so only subscribers receive it.
                    EventBus.getDefault().post(new ChartSegmentPosEvent(position));
                }
            });
        } else if (holder.getItemViewType() == ChartItemType.DepositSellerDetailSummary.value()) {
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_hint, "总定金");

            holder.setText(R.id.tv_amount, new SpanUtils()
                    .append("\u00A5").setFontSize(15, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getDepositLight().getTotal()))
                    .setFontSize(20, true)
                    .setBold()
                    .create());

            // Income, used and refund totals are joined raw, one per line, without the two-decimal
            // formatting used for the headline total.
            String income = "收入：" + item.getDepositLight().getCreateTotal() + "\n";
            String use = "使用：" + item.getDepositLight().getUsedTotal() + "\n";
            String refund = "退款：" + item.getDepositLight().getRefundTotal();
            holder.setText(R.id.tv_detail_amount, income + use + refund);
            holder.addOnClickListener(R.id.tv_date_range);
            // An empty date range shows 自定义 instead.
            holder.setText(R.id.tv_date_range, TextUtils.isEmpty(dateRangeDesc) ? "自定义" : dateRangeDesc);
        } else if (holder.getItemViewType() == ChartItemType.Empty.value()) {
            // The empty row uses EmptyLayout in its no-data state, with the 暂无数据 message and
            // ic_empty image.
            EmptyLayout emptyLayout = (EmptyLayout) holder.getView(R.id.el);
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorMessage("暂无数据");
            emptyLayout.setErrorImag(R.mipmap.ic_empty);
        }
    }

    /**
     * Styles the line chart and installs an x-axis formatter that turns entry indexes into labels
     * from xValue. It must run before seLineChartData, whose entries use those indexes as x. The
     * left y-axis starts at 0, the right axis and description are off, and the legend sits on top,
     * centred, outside the plot.
     */
    private void initChart(LineChart lineChart, List<String> xValue) {

        lineChart.setPinchZoom(true);
        lineChart.setDrawGridBackground(false);

        XAxis x = lineChart.getXAxis();
        //设置X轴的显示位置在底部
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴网格线不显示
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);
        //设置X轴显示的值
        x.setValueFormatter(new ValueFormatter() {
            // The formatter is created on every bind and captures this bind's xValue list, so
            // labels always match the current data.
            @Override
            public String getFormattedValue(float value) {
                int v = (int) value;
                // Only whole-number axis positions get labels. Value 2.0 shows xValue.get(2)
                // reformatted from yyyy-MM-dd to MM-dd, while a fractional tick such as 2.5, which
                // can appear when zoomed, shows nothing.
                if (value == v) {
                    try {
                        return DateUtils.str2Str(xValue.get(v), "yyyy-MM-dd", "MM-dd");
                    } catch (Exception e) {
                        return "";
                    }
                }
                return "";
            }
        });

        YAxis y = lineChart.getAxisLeft();
        // Five labels are asked for without forcing them, so the chart may choose a nearby count
        // that gives rounder steps.
        y.setLabelCount(5, false);
        //设置y轴原点从0开始
        y.setAxisMinValue(0f);

        //设置y轴的网格线是否显示
        y.setDrawGridLines(false);
        // Only the left axis is drawn; the right axis is disabled so its labels do not take space.
        lineChart.getAxisRight().setEnabled(false);

        //设置描述是否显示
        lineChart.setDescription(null);

        Legend l = lineChart.getLegend();

        //设置图例的显示位置
        l.setWordWrapEnabled(true);
        // Word wrap lets many series names flow onto more lines; the horizontal legend sits above
        // the plot, centred, and drawn outside the chart area.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
    }

}
