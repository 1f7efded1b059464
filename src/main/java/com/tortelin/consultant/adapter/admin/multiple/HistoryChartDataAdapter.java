/*
 * Binds a RecyclerView list of month-by-month performance history. The list has one summary card
 * with overall totals and a date-range control, then one row per month. A Line type is registered
 * but convert does not fill it in. The caller sets dateRangeDesc and picks the sale label through
 * the constructor's monthRangeType, and convert reads both each time a row is bound. Taps on the
 * date range and on a month row's two detail lines are registered as child clicks, so the owning
 * screen's child-click listener receives them.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.enums.admin.MonthRangeType;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryChartDataAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem,
        BaseViewHolder> {

    // 日期范围
    public String dateRangeDesc;
    /**
     * One-character label placed after 售 in the sale-amount texts of both the summary card and the
     * month rows. It is fixed once in the constructor from monthRangeType.
     */
    public String typeStr;

    public HistoryChartDataAdapter(List<MultipleChartItem> data, int monthRangeType) {
        super(data);
        // Each view type maps to its own layout, so an item's type must be one of these three
        // values. Line items have no branch in convert, so item_line is shown exactly as laid out.
        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.MonthRangeSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.MonthRangeItem.value(), R.layout.item_history);

        // Range types numbered above TrainingCard get 课, while TrainingCard itself and lower
        // values get 卡; the label never changes for this adapter instance.
        if(monthRangeType > MonthRangeType.TrainingCard.value()){
            typeStr = "课";
        }else{
            typeStr = "卡";
        }
    }

    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    /**
     * dateRangeDesc is read only inside convert, so a new value appears on the summary card after
     * that row is bound again. It stays null until set.
     */
    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        // On the summary card, a non-null total object means the POS breakdown is shown; otherwise
        // the card falls back to the flat total, sale and deposit amounts.
        if (helper.getItemViewType() == ChartItemType.MonthRangeSummary.value()) {
            helper.setText(R.id.tv_title, "总计");

            if (item.getEmployeeMonthSummary().getTotal() != null) {
                helper.setText(R.id.tv_amount, new SpanUtils()
                        .append("¥").setFontSize(17, true).setBold()
                        .append("" + Utils.getDecimal(2, item.getEmployeeMonthSummary().getTotal().getTotalPos())).setFontSize
                                (24, true).setBold()
                        .create());
                // The two detail figures are stacked on separate lines by the embedded newline,
                // each passed through Utils.getDecimal with 2 like the headline amount.
                helper.setText(R.id.tv_detail_amount, "私教POS：" + "¥" + Utils.getDecimal(2,
                        item.getEmployeeMonthSummary().getTotal().getPrivatePos()) + "\n培训POS：" + "¥"
                        + Utils.getDecimal(2, item.getEmployeeMonthSummary().getTotal().getTrainingPos()));
            } else {
                helper.setText(R.id.tv_amount, new SpanUtils()
                        .append("¥").setFontSize(17, true).setBold()
                        .append("" + Utils.getDecimal(2, item.getEmployeeMonthSummary().getTotalAmount())).setFontSize
                                (24, true).setBold()
                        .create());
                helper.setText(R.id.tv_detail_amount, "售" + typeStr + "业绩：" + "¥" + Utils.getDecimal(2,
                        item.getEmployeeMonthSummary().getTotalSaleAmount()) + "\n定金业绩：" + "¥"
                        + Utils.getDecimal(2, item.getEmployeeMonthSummary().getTotalDepositAmount()));
            }

            // Registering the date-range view sends its taps to the adapter's child-click listener
            // rather than the row click.
            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (helper.getItemViewType() == ChartItemType.MonthRangeItem.value()) {
            // The month value is turned into a string and only characters 4 and 5 are kept, so a
            // value such as 202403 shows 03. The string must have at least six characters, or
            // substring throws.
            helper.setText(R.id.tv_month, new SpanUtils()
                    .append(("" + item.getEmployeeMonthPerformance().getMonth()).substring(4, 6))
                    .setFontSize(24, true).setBold()
                    .append("月").setFontSize(17, true)
                    .create());

            // Items whose title equals the Pos type's string show POS figures; any other title
            // shows sale plus deposit.
            if (item.getTitle().equals(MonthRangeType.Pos.toString())) {
                helper.setText(R.id.tv_total_amount, new SpanUtils()
                        .append("¥").setFontSize(12, true).setBold()
                        .append("" + Utils.getDecimal(2, item.getEmployeeMonthPerformance().getTotalPos())).setFontSize(14, true).setBold()
                        .create());
                // Unlike the headline total, the two detail lines concatenate the raw values
                // without Utils.getDecimal.
                helper.setText(R.id.tv_card_sale_amount, "私教POS：" + "¥" + item.getEmployeeMonthPerformance().getPrivatePos());
                helper.setText(R.id.tv_deposit_sale_amount, "培训POS：" + "¥" + item.getEmployeeMonthPerformance().getTrainingPos());
            } else {
                // The headline is deposit plus sale before formatting; for example, sale 800 and
                // deposit 200 give 1000 passed to Utils.getDecimal(2, …).
                double saleAmount = item.getEmployeeMonthPerformance().getSaleAmount();
                helper.setText(R.id.tv_total_amount, new SpanUtils()
                        .append("¥").setFontSize(12, true).setBold()
                        .append("" + Utils.getDecimal(2, item.getEmployeeMonthPerformance().getDepositAmount() + saleAmount)).setFontSize(14, true).setBold()
                        .create());
                helper.setText(R.id.tv_card_sale_amount, "售" + typeStr + "业绩：" + "¥" + item.getEmployeeMonthPerformance().getSaleAmount());
                helper.setText(R.id.tv_deposit_sale_amount, "定金业绩：" + "¥" + item.getEmployeeMonthPerformance().getDepositAmount());
            }

            // Only the two detail lines report taps as child clicks. The month label and the total
            // do not.
            helper.addOnClickListener(R.id.tv_card_sale_amount)
                    .addOnClickListener(R.id.tv_deposit_sale_amount);
        }
    }
}
