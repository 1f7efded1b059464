/*
 * Binds month-by-month performance history, with a summary row and per-month rows for either card
 * and course sales or benefits-card sales, each choosing its layout from the item type. The
 * constructor turns the month-range type into a label, typeStr, which the card and course rows put
 * into their text. Month rows take their month digits from the month value by substring, and
 * tapped children are reported through the base adapter's item-child-click callback.
 */
package com.tortelin.consultant.adapter.chart.v2;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.enums.admin.MonthRangeType;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryChartDataAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {
    /**
     * Set once in the constructor and never changed, so an adapter built for one range type keeps
     * that label for every bind.
     */
    public String typeStr;
    public String dateRangeDesc;

    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    /**
     * Both the card and course layouts and the benefits layouts are registered whatever
     * monthRangeType is; the type only changes the typeStr label.
     */
    public HistoryChartDataAdapter(List<MultipleChartItem> data, int monthRangeType) {
        super(data);
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.MonthRangeSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.MonthRangeItem.value(), R.layout.item_history);

        addItemType(ChartItemType.BenefitsMonthRangeSummary.value(), R.layout.item_benefits_sale_summary);
        addItemType(ChartItemType.BenefitsMonthRangeItem.value(), R.layout.item_benefits_history);


        // BenefitsCard gets its own label. Any other type value greater than TrainingCard's value
        // reads as courses, and every remaining value reads as cards, so the ordering of the
        // MonthRangeType values decides the label.
        if (monthRangeType == MonthRangeType.BenefitsCard.value()) {
            typeStr = "权益卡";
        } else {
            if (monthRangeType > MonthRangeType.TrainingCard.value()) {
                typeStr = "课";
            } else {
                typeStr = "卡";
            }
        }

    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        // The summary shows the rounded grand total, plus two lines that split it into sale and
        // deposit performance using the type label.
        if (helper.getItemViewType() == ChartItemType.MonthRangeSummary.value()) {
            helper.setText(R.id.tv_title, "总计");
            helper.setText(R.id.tv_amount, new SpanUtils().append("¥").setFontSize(17, true).setBold().append("" +
                    Utils.getDecimal(2, item.getEmployeeMonthSummary().getTotalAmount())).setFontSize(24, true).setBold().create());
            helper.setText(R.id.tv_detail_amount, "售" + typeStr + "业绩：¥" + Utils.getDecimal(2, item.getEmployeeMonthSummary().getTotalSaleAmount()) + "\n定金业绩：¥" +
                    Utils.getDecimal(2, item.getEmployeeMonthSummary().getTotalDepositAmount()));
            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);

        } else if (helper.getItemViewType() == ChartItemType.BenefitsMonthRangeSummary.value()) {
            // Unlike the other amounts, this total is appended unrounded, so it shows with
            // whatever digits its string form has.
            helper.setText(R.id.tv_amount, new SpanUtils().append("¥").setFontSize(17, true).setBold().append("" +
                    item.getRightsCardHistory().getTotalAmount()).setFontSize(24, true).setBold().create());
            helper.setText(R.id.tv_count, item.getRightsCardHistory().getTotalCount());
            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);

        } else if (helper.getItemViewType() == ChartItemType.MonthRangeItem.value()) {
            // The month value is turned into a string and characters 4–5 are kept, so 202403 shows
            // as a large "03" followed by "月". A value shorter than six characters throws
            // StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_month, new SpanUtils().append(("" + item.getEmployeeMonthPerformance().getMonth()).substring(4, 6)).setFontSize(24, true).setBold()
                    .append("月").setFontSize(17, true).create());

            // Sale and deposit amounts are added first and then rounded to two decimals. For
            // example, 100.125 + 50.5 gives 150.625 before rounding.
            helper.setText(R.id.tv_total_amount, new SpanUtils().append("¥").setFontSize(12, true).setBold()
                    .append("" + Utils.getDecimal(2, item.getEmployeeMonthPerformance().getSaleAmount() + item.getEmployeeMonthPerformance().getDepositAmount())).setFontSize(14, true).setBold().create());
            helper.setText(R.id.tv_card_sale_amount, "售" + typeStr + "业绩：¥" + item.getEmployeeMonthPerformance().getSaleAmount());
            helper.setText(R.id.tv_deposit_sale_amount, "定金业绩：¥" + item.getEmployeeMonthPerformance().getDepositAmount());
            // Each of the two amounts reports its own tap, so the host can open sale or deposit
            // details separately.
            helper.addOnClickListener(R.id.tv_card_sale_amount).addOnClickListener(R.id.tv_deposit_sale_amount);
        } else if (helper.getItemViewType() == ChartItemType.BenefitsMonthRangeItem.value()) {
            // The same character 4–5 slice gives the month digits, so this month string also needs
            // at least six characters.
            helper.setText(R.id.tv_month, item.getRightsCardHistoryMonth().getMonth().substring(4, 6) + "月");
            helper.setText(R.id.tv_sale_detail, "销量：" + item.getRightsCardHistoryMonth().getSalesCount()
                    + " | 销售额：¥" + item.getRightsCardHistoryMonth().getSalesAmount());
            // The whole row is the tap target here, unlike the card and course month rows, which
            // expose two separate amounts.
            helper.addOnClickListener(R.id.cl_root);
        }
    }

}
