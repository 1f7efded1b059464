/*
 * Renders the worktop's performance cards in a RecyclerView. The item type of each WorktopChart (0
 * to 3) picks one of four layouts registered in the constructor. convert sets the title and resets
 * the shared PieChart settings on each bind. It then branches by view type: sale and deposit
 * against target, course consumption, POS amounts, or rights-card amounts. Each branch fills its
 * donut through a private set* method. Those methods build a PieEntry list and a parallel colour
 * list, add a grey slice of 1 when there is nothing to draw, blank the value labels and highlight
 * the first slice. Click listeners open detail screens from the activity on top of
 * KJActivityStack.
 */
package com.tortelin.consultant.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.CourseChartDescAdapter;
import com.tortelin.consultant.domain.achievement.RightsCardPerformanceSummaryItem;
import com.tortelin.consultant.domain.chart.WorktopChart;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.domain.studio.StudioCourseConsumeData;
import com.tortelin.consultant.domain.worktop.WorktopChartDetailItem;
import com.tortelin.consultant.enums.admin.MonthRangeType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.rank.PosSaleRankDetailActivity;
import com.tortelin.consultant.ui.chart.DataChartForCardSurchargeActivity;
import com.tortelin.consultant.ui.chart.DataChartForDepositActivity2;
import com.tortelin.consultant.ui.chart.DataChartForSaleActivity2;
import com.tortelin.consultant.ui.chart.DataChartForTrainingClassDepositActivity2;
import com.tortelin.consultant.ui.chart.DataChartForTrainingClassSaleActivity2;
import com.tortelin.consultant.ui.chart.MonthRangeChartActivity;
import com.tortelin.consultant.ui.chart.studio.CourseChartActivity;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class WorktopChartAdapter extends BaseMultiItemQuickAdapter<WorktopChart, BaseViewHolder> {

    /**
     * Holds colour resource IDs, not ARGB values, so each use goes through
     * getResources().getColor. Chart slices and legend rows index it with the same i, modulo its
     * four entries, so that a slice and its row share a colour.
     */
    public int[] pieColors = new int[]{R.color.colorBlue4, R.color.colorYellow, R.color.colorGreen,R.color.colorLine3};

    /**
     * Each view type must match the item type a WorktopChart reports. convert branches on the same
     * four numbers, so a new type needs both a layout here and a branch there.
     */
    public WorktopChartAdapter(List<WorktopChart> data) {
        super(data);
        addItemType(0, R.layout.item_worktop_chart);
        addItemType(1, R.layout.item_worktop_chart_trainer);
        addItemType(2,R.layout.item_worktop_pos);
        addItemType(3, R.layout.item_worktop_benefits);
    }

    /**
     * Drops null, missing and non-positive values, keeps the first three remaining items in list
     * order, and folds the rest into one new "其他" item. For example, values 50, 0, 30, 20, 10 and
     * 5 give 50, 30, 20 and 其他 = 15. The result is never null and has at most four entries, so
     * indexing pieColors by its position never wraps.
     */
    private List<RightsCardPerformanceSummaryItem> getDisplayRightsCardItems(List<RightsCardPerformanceSummaryItem> items) {
        // 只保留前三个有金额的项，其余金额合并为“其他”
        ArrayList<RightsCardPerformanceSummaryItem> displayItems = new ArrayList<>();
        if (items == null || items.isEmpty()) return displayItems;

        double otherValue = 0d;
        int visibleCount = 0;
        for (RightsCardPerformanceSummaryItem item : items) {
            // The same filter is applied again in setRightsCardData, so both see the same items at
            // the same indices.
            if (item == null || item.getValue() == null || item.getValue() <= 0) continue;

            if (visibleCount < 3) {
                displayItems.add(item);
                visibleCount++;
            } else {
                otherValue += item.getValue();
            }
        }

        // 其他 is only added when at least one value was folded into it, so three or fewer positive
        // items come back unchanged.
        if (otherValue > 0) {
            RightsCardPerformanceSummaryItem otherItem = new RightsCardPerformanceSummaryItem();
            otherItem.setName("其他");
            otherItem.setValue(otherValue);
            displayItems.add(otherItem);
        }
        return displayItems;
    }

    /**
     * Runs on every bind, because a recycled row may still hold another chart's settings. It draws
     * a white-holed donut with no description, legend or percentage values.
     */
    private void initPieChart(PieChart chart) {
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(70f);
        chart.setTransparentCircleRadius(70f);

        chart.setDrawCenterText(false);

        chart.setRotationAngle(90);
        chart.setRotationEnabled(true);
        // Tap highlighting is off, so the only highlighted slice is the first one that each set*
        // method highlights itself.
        chart.setHighlightPerTapEnabled(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    /**
     * A null argument is replaced by an empty StudioCourseConsumeData. There is one slice per
     * sorted entry, coloured by pieColors[i % 4], and total sums the counts. For example, counts
     * 3, 0 and 2 give three entries, one of them with zero width, and a total of 5, so no
     * placeholder is added.
     */
    private void setCourseData(StudioCourseConsumeData courseConsumeData, PieChart chart) {
        if (courseConsumeData == null) {
            courseConsumeData = new StudioCourseConsumeData();
        }
        List<StudioCourseConsume> sortData = courseConsumeData.getSortData();
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int total = 0;
        for(int i = 0; i < sortData.size(); i++){
            StudioCourseConsume courseConsume = sortData.get(i);
            entries.add(new PieEntry(courseConsume.getCount(), ""));
            colors.add(mContext.getResources().getColor(pieColors[i%4]));
            total += courseConsume.getCount();
        }
        // With no consumption at all, a grey slice of 1 is added so that the ring still draws as a
        // full grey circle instead of disappearing.
        if(total == 0){
            entries.add(new PieEntry(1,""));
            colors.add(mContext.getResources().getColor(R.color.colorLine3));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Returning an empty string hides the numbers on the slices; the amounts are shown in the
        // legend list and text views instead.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        chart.setData(data);
        // Highlight(0, 0, 0) selects the first entry of data set 0, which pushes that slice
        // outward by the 5 set as the selection shift.
        chart.highlightValues(new Highlight[]{new Highlight(0, 0, 0)});
        chart.invalidate();
    }

    /**
     * Builds up to three slices: sale amount, an optional deposit slice, and the remaining gap to
     * target in grey. It also writes the combined total into tvTotalAmount. For example, with
     * target 10000, sale 6000, deposit 1000 and the deposit slice added, the slices are
     * 6000/1000/3000 and the text reads 7000.0.
     */
    private void setData(WorktopChart item, PieChart chart, TextView tvTotalAmount) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        double saleTargetAmount=item.getSaleTargetAmount();
        entries.add(new PieEntry(item.getTotalSaleAmount().floatValue(), ""));
        colors.add(mContext.getResources().getColor(R.color.colorPrimary));
        double sub=saleTargetAmount-item.getTotalSaleAmount();

        double totalSaleAccount=item.getTotalSaleAmount();

        // && binds tighter than ||. Deposit is therefore added when the centre counts deposits as
        // sale performance, or whenever there is no target.
        if (UserInfoManager.getInstance().getFitnessCenter() != null && UserInfoManager.getInstance().getFitnessCenter().getDepoistAsSalePerformance()
                || item.getSaleTargetAmount() == 0) {
            entries.add(new PieEntry(item.getTotalDepositAmount().floatValue(), ""));
            colors.add(mContext.getResources().getColor(R.color.colorOrange4));
            sub-=item.getTotalDepositAmount();
            totalSaleAccount+=item.getTotalDepositAmount();
        }

        // A gap below zero means the target was exceeded; it is clamped so that no negative slice
        // is created.
        if(sub<0){
            sub=0;
        }

        // Only the displayed total is rounded to two decimals; the slice values use the raw
        // amounts.
        totalSaleAccount=Utils.getDecimal(2, totalSaleAccount);

        // Forces a grey slice of 1 when all the real slices would be zero. With target 0 and sale
        // 0 the deposit slice is present: deposit 0 gives sub = 1, a full grey ring, while deposit
        // 500 leaves sub at 0 and the ring is all orange. The same happens when there is no
        // deposit slice, the target is non-zero and both sale and gap are zero.
        if (sub==0&&item.getTotalSaleAmount()==0&&
                (!(UserInfoManager.getInstance().getFitnessCenter()!=null&&UserInfoManager.getInstance().getFitnessCenter().getDepoistAsSalePerformance())&&item.getSaleTargetAmount()!=0
                ||item.getTotalDepositAmount()==0)){
            sub=1;
        }


        // The first span is the large total, the second a smaller caption on the next line.
        tvTotalAmount.setText(new SpanUtils()
                .append("" + totalSaleAccount).setBold().setFontSize(22, true).setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                .append("\n总业绩（元）").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.colorFont20))
                .create());

        // The gap slice is always appended last, so its grey colour is added after the sale and
        // deposit colours to stay aligned.
        entries.add(new PieEntry((float)sub, ""));
        colors.add(mContext.getResources().getColor(R.color.colorLine3));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        data.setValueTextSize(1);
        chart.setData(data);
        chart.highlightValues(new Highlight[]{new Highlight(0, 0, 0)});
        chart.invalidate();

    }
    /**
     * A null argument is replaced by an empty StudioCourseConsumeData. Only positive private and
     * training POS amounts become slices, in green (pieColors[2]) and yellow (pieColors[1]). The
     * grey placeholder depends on getTotalPos alone, not on the two parts being zero.
     */
    private void setPos(StudioCourseConsumeData courseConsumeData, PieChart chart) {
        if (courseConsumeData == null) {
            courseConsumeData = new StudioCourseConsumeData();
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if(courseConsumeData.getPrivatePos() > 0){
            entries.add(new PieEntry(courseConsumeData.getPrivatePos().floatValue(), ""));
            colors.add(mContext.getResources().getColor(pieColors[2]));
        }
        if(courseConsumeData.getTrainingPos() > 0){
            entries.add(new PieEntry(courseConsumeData.getTrainingPos().floatValue(), ""));
            colors.add(mContext.getResources().getColor(pieColors[1]));
        }
        if(courseConsumeData.getTotalPos() == 0){
            // The grey colour added next pairs with the entry that AppHelper.addPieEntry appends.
            AppHelper.addPieEntry(1,"",entries);
            colors.add(mContext.getResources().getColor(R.color.colorLine3));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        chart.setData(data);
        chart.highlightValues(new Highlight[]{new Highlight(0, 0, 0)});
        chart.invalidate();
    }

    /**
     * Colours use the list index i. convert passes the list already filtered by
     * getDisplayRightsCardItems, so no item is skipped here and slice i matches legend row i built
     * with pieColors[i % pieColors.length].
     */
    private void setRightsCardData(List<RightsCardPerformanceSummaryItem> items, PieChart chart) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        double visibleTotalAmount = 0d;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                RightsCardPerformanceSummaryItem item = items.get(i);
                if (item == null || item.getValue() == null || item.getValue() <= 0) continue;

                entries.add(new PieEntry(item.getValue().floatValue(), ""));
                colors.add(mContext.getResources().getColor(pieColors[i % pieColors.length]));
                visibleTotalAmount += item.getValue();
            }
        }

        // 权益卡完全为空时仍显示空白占位环；有金额时只展示饼图，不把剩余比例染成空状态。
        if (visibleTotalAmount == 0) {
            // The grey colour added next pairs with the entry that AppHelper.addPieEntry appends.
            AppHelper.addPieEntry(1, "", entries);
            colors.add(mContext.getResources().getColor(R.color.colorLine3));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        chart.setData(data);
        chart.highlightValues(new Highlight[]{new Highlight(0, 0, 0)});
        chart.invalidate();
    }

    /**
     * The title text drives more than display: substrings such as 会员卡, 培训卡 and 卡 decide the legend
     * labels, the extra surcharge row and which screen each click opens.
     */
    @Override
    public void convert(BaseViewHolder holder, final WorktopChart item) {
        holder.setText(R.id.tv_title, item.getTitle());
        final PieChart chart = holder.getView(R.id.pieChart);
        initPieChart(chart);
        if (holder.getItemViewType() == 0) {

            // A zero target shows "--". Otherwise the raw target value is shown.
            holder.setText(R.id.tv_target_amount, item.getSaleTargetAmount() == 0 ? "--" : "" + item.getSaleTargetAmount());
            if(item.getSaleTargetAmount().doubleValue() != 0){
                // Progress counts the sale amount only, never the deposit, even when deposits
                // count as performance in setData. For example, sale 6000 against target 10000
                // gives 60.0%.
                double progress = item.getTotalSaleAmount().doubleValue() * 100D / item.getSaleTargetAmount().doubleValue();
                holder.setText(R.id.tv_target_complete_progress, Utils.getDecimal(1,Double.valueOf(progress)) + "%");
            }else{
                holder.setText(R.id.tv_target_complete_progress, "--");
            }
            setData(item, chart, (TextView) holder.getView(R.id.tv_total_amount));

            ArrayList<WorktopChartDetailItem> list = new ArrayList<>();

            // Titles with neither 会员卡 nor 培训卡 are treated as 培训课.
            String saleLabel=item.getTitle().contains("会员卡")? "会员卡" : item.getTitle().contains("培训卡")? "培训卡" : "培训课";
            list.add(new WorktopChartDetailItem(R.color.colorPrimary, saleLabel, item.getTotalSaleAmount()));
            list.add(new WorktopChartDetailItem(R.color.colorOrange4, "定金",item.getTotalDepositAmount()));

            // Only member-card titles get this third row, so row position 2 exists only for them.
            if(item.getTitle().contains("会员卡")){
                list.add(new WorktopChartDetailItem(R.color.colorFont37, "附加费(不计入业绩)",item.getSurchargeAmount()));
            }

            // A new nested adapter is created on every bind and replaces whatever the recycled
            // RecyclerView held before.
            BaseQuickAdapter<WorktopChartDetailItem, BaseViewHolder> adapter = new WorktopChartDetailAdapter(list);
            RecyclerView rv = holder.getView(R.id.rv_type);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            rv.setNestedScrollingEnabled(false);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast to BaseActivity below requires the top activity to be a
                    // BaseActivity.
                    Activity activity = KJActivityStack.create().topActivity();
                    // 卡 matches both 会员卡 and 培训卡. The boolean passed on tells the sale and deposit
                    // screens whether the title is a training card. Position 0 is the sale row, 1
                    // the deposit row, and anything else can only be the surcharge row.
                    if(item.getTitle().contains("卡")){//卡
                        if(position == 0){
                            DataChartForSaleActivity2.getNewInstance(activity,item.getTitle().contains("培训卡"));
                        }else if(position == 1){
                            DataChartForDepositActivity2.getNewInstance(activity,item.getTitle().contains("培训卡"));
                        }else{
                            ((BaseActivity) activity).showActivity(activity, DataChartForCardSurchargeActivity.class);
                        }
                    }else{//课
                        // Course rows have only sale (0) and deposit (1), so any other position
                        // opens the deposit screen.
                        if(position == 0){
                            ((BaseActivity)activity).showActivity(activity, DataChartForTrainingClassSaleActivity2.class);
                        }else{
                            ((BaseActivity)activity).showActivity(activity, DataChartForTrainingClassDepositActivity2.class);
                        }
                    }
                }
            });


            // Visibility is reset on every bind so that a recycled view shows the history link.
            holder.getView(R.id.ll_history).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_history).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = KJActivityStack.create().topActivity();
                    if(item.getTitle().contains("会员卡")){
                        MonthRangeChartActivity.getNewInstance(activity, false, MonthRangeType.Card.value());
                    }else if (item.getTitle().contains("培训卡")){
                        MonthRangeChartActivity.getNewInstance(activity, true,  MonthRangeType.TrainingCard.value());
                    }else{
                        MonthRangeChartActivity.getNewInstance(activity, true, MonthRangeType.TrainingCourse.value());
                    }
                }
            });

        }else if (holder.getItemViewType() == 1){
            // The legend receives the same sorted list and palette as setCourseData, which colours
            // slice i with pieColors[i % 4].
            CourseChartDescAdapter adapter = new CourseChartDescAdapter(item.getStudioCourseConsumeData().getSortData(), pieColors);
            RecyclerView rv = holder.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            rv.setNestedScrollingEnabled(false);
            setCourseData(item.getStudioCourseConsumeData(), chart);
            // Shows the session count and the amount as "count节/amount元".
            holder.setText(R.id.tv_course_and_amount, item.getStudioCourseConsumeData().getTotalCount() + "节" + "/" + item.getStudioCourseConsumeData().getTotalAmount() + "元");
            holder.getView(R.id.ll_course_and_amount).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity topActivity = KJActivityStack.create().topActivity();
                    // Titles matching neither substring do nothing when clicked.
                    if(item.getTitle().contains("团课业绩")){
                        CourseChartActivity.getNewInstance(topActivity, true, false);
                    }else if(item.getTitle().contains("培训班上课业绩")){
                        CourseChartActivity.getNewInstance(topActivity, false, true);
                    }
                }
            });

        }else if(holder.getItemViewType() == 2){
            // POS amounts are shown as plain string concatenation, without rounding.
            holder.setText(R.id.tv_sale_amount, ""+item.getStudioCourseConsumeData().getPrivatePos());
            holder.setText(R.id.tv_deposit_amount, ""+ item.getStudioCourseConsumeData().getTrainingPos());
            holder.setText(R.id.tv_total_amount, item.getStudioCourseConsumeData().getTotalPos()+"\n总业绩（元）");
            setPos(item.getStudioCourseConsumeData(), chart);
            holder.getView(R.id.ll_card_history).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Activity topActivity = KJActivityStack.create().topActivity();
                    // Uses the MonthRangeChartActivity in the v2 monthRange package, not the one
                    // imported at the top, which the other branches use.
                    com.tortelin.consultant.ui.admin.v2.monthRange.MonthRangeChartActivity.getNewInstance(topActivity,false,  MonthRangeType.Pos.value());
                }
            });

            holder.getView(R.id.rl_sale_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Activity topActivity = KJActivityStack.create().topActivity();
                    // Opens the rank detail for the current account and name, covering the current
                    // month from its first to its last day as yyyy-MM-dd. The final false selects
                    // the sale report.
                    PosSaleRankDetailActivity.getNewInstance(topActivity,UserInfoManager.getInstance().getUserInfo().getAccount().getId(), UserInfoManager.getInstance().getName(),
                            "本月", DateUtils.getMonthFirstDay("yyyy-MM-dd"), DateUtils.getMonthLastDay("yyyy-MM-dd"), false);
                }
            });
            holder.getView(R.id.rl_deposit_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Activity topActivity = KJActivityStack.create().topActivity();
                    // Same range and user as the sale report; the final true selects the deposit
                    // report.
                    PosSaleRankDetailActivity.getNewInstance(topActivity,UserInfoManager.getInstance().getUserInfo().getAccount().getId(), UserInfoManager.getInstance().getName(),
                            "本月", DateUtils.getMonthFirstDay("yyyy-MM-dd"), DateUtils.getMonthLastDay("yyyy-MM-dd"), true);

                }
            });
        }else if(holder.getItemViewType() == 3){
            BaseQuickAdapter<WorktopChartDetailItem, BaseViewHolder> adapter;
            RecyclerView rv = holder.getView(R.id.rv);
            TextView tvEmpty = holder.getView(R.id.tv_empty);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setNestedScrollingEnabled(false);

            ArrayList<WorktopChartDetailItem> list = new ArrayList<>();
            // The filtered list, at most three named items plus 其他, feeds both the legend rows and
            // the chart, which keeps their indices aligned.
            List<RightsCardPerformanceSummaryItem> rightsItems = getDisplayRightsCardItems(item.getRightsCardPerformanceSummaryItems());
            boolean hasRightsItems = !rightsItems.isEmpty();
            for (int i = 0; i < rightsItems.size(); i++) {
                RightsCardPerformanceSummaryItem courseConsume = rightsItems.get(i);
                if (courseConsume == null) continue;

                // pieColors holds resource IDs, which WorktopChartDetailAdapter resolves with
                // getColor. A missing value is shown as 0.
                list.add(new WorktopChartDetailItem(pieColors[i % pieColors.length],
                        courseConsume.getName(),
                        courseConsume.getValue() == null ? 0d : courseConsume.getValue()));
            }
            // The two-argument constructor selects the rights-card row layout.
            adapter = new WorktopChartDetailAdapter(list, 1);
            rv.setAdapter(adapter);
            // 金额列表和空状态互斥显示
            rv.setVisibility(hasRightsItems ? View.VISIBLE : View.GONE);
            tvEmpty.setVisibility(hasRightsItems ? View.GONE : View.VISIBLE);
            // The total comes from getRightsCardTotalAmount, not from summing the rows built here.
            // It is left empty when there are no rows, so it does not sit over the placeholder
            // ring.
            holder.setText(R.id.tv_total_amount, hasRightsItems ? item.getRightsCardTotalAmount() + "\n总业绩（元）" : "");
            setRightsCardData(rightsItems, chart);
            holder.getView(R.id.ll_card_history).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Activity topActivity = KJActivityStack.create().topActivity();
                    MonthRangeChartActivity.getNewInstance(topActivity,false,  MonthRangeType.BenefitsCard.value());
                }
            });
        }
    }
}
