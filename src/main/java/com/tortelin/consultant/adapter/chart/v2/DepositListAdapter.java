/*
 * Binds a deposit list that mixes one summary card with per-trainee deposit rows, picking the
 * layout from each MultipleChartItem's type. The summary reads totals from the item's deposit
 * achievement data and the caller-set dateRangeDesc. The detail rows show the trainee avatar, the
 * deposit price and the first split amount. Tapped child views are reported through the base
 * adapter's item-child-click callback.
 */
package com.tortelin.consultant.adapter.chart.v2;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

public class DepositListAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

    public LinkedHashMap<String, double[]> lineChartMap = new LinkedHashMap<>();
    public String unit;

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
     * Only these three types get a layout; convert fills DepositSummary and DepositDetailItem rows
     * and sets nothing on Line rows.
     */
    public DepositListAdapter(List<MultipleChartItem> data) {
        super(data);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.DepositSummary.value(), R.layout.item_deposit_summary);
        addItemType(ChartItemType.DepositDetailItem.value(), R.layout.item_seller_course_deposit);
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        // Both totals are rounded to two decimals and shown as a size-17 "¥" followed by a size-24
        // bold amount.
        if (helper.getItemViewType() == ChartItemType.DepositSummary.value()) {
            helper.setText(R.id.tv_count, new SpanUtils().append("¥").setFontSize(17, true).setBold().append("" +
                    Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getTotalAchievementAmount())).setFontSize(24, true).setBold().create());
            helper.setText(R.id.tv_amount, new SpanUtils().append("¥").setFontSize(17, true).setBold().append("" +
                    Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getReceiveAmount())).setFontSize(24, true).setBold().create());

            // Both the date range and the detail view report taps, so the host can tell them apart
            // by view id.
            helper.addOnClickListener(R.id.tv_date_range).addOnClickListener(R.id.v_detail);
            helper.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (helper.getItemViewType() == ChartItemType.DepositDetailItem.value()) {
            ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getAchievementData().getTraineePhoto(),
                    item.getAchievementData().getTraineeName(),
                    item.getAchievementData().getTraineeId());

            helper.setText(R.id.tv_name, item.getAchievementData().getTraineeName());
            // The absolute value hides the sign of the stored price, so −300 shows as 300.
            helper.setText(R.id.tv_status, "定金：" + Math.abs(item.getAchievementData().getPrice()));
            helper.setText(R.id.tv_date, item.getAchievementData().getSubTypeName() + ":" + item.getAchievementData().getDate());
            helper.addOnClickListener(R.id.tv_name);
            // Only the first split entry is shown. A null or empty split list, or any other
            // exception thrown while reading it, makes the row show "--元" instead of failing the
            // bind.
            try {
                helper.setText(R.id.tv_deposit_amount, item.getAchievementData().getSplitData().get(0).getAmount() + "元");
            } catch (Exception e) {

                helper.setText(R.id.tv_deposit_amount, "--元");
            }
        }
    }


}
