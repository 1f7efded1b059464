/*
 * Binds the card change statistics list, whose rows are a summary, two-tab switches, per-type
 * totals with colour swatches and per-member change records. PieChartWithSegment is registered
 * with the plain segment layout and bound exactly like Segment, so no chart is drawn here. convert
 * reads the summary amount from the item itself, type rows from its PiePlot and member rows from
 * its EmployeePerformance. dateRangeDesc is read only when the summary row binds.
 */
package com.tortelin.consultant.adapter.chart.v2;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.enums.RevenueType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class CardSurchargeAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {
    /**
     * Shown on the summary row's clickable date label; assigning it does not refresh the list.
     */
    public String dateRangeDesc; // 时间范围描述

    public CardSurchargeAdapter(List<MultipleChartItem> data) {
        super(data);

        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        addItemType(ChartItemType.CardSurchargeSummary.value(), R.layout.item_card_sale_summary); // 业绩总览
        // With item_segment_2 this type shows only the tab switch, so convert treats it the same
        // as Segment.
        addItemType(ChartItemType.PieChartWithSegment.value(), R.layout.item_segment_2); // 变更类型分布
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.CardSurchargeTypeItem.value(), R.layout.item_chart_detail); // 变更类型（按类型）
        addItemType(ChartItemType.CardSurchargeTraineeItem.value(), R.layout.item_surcharge); // 变更类型(按会员)
    }

    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        if (helper.getItemViewType() == ChartItemType.PieChartWithSegment.value() ||
                helper.getItemViewType() == ChartItemType.Segment.value()) {
            helper.setText(R.id.tv_segment_1, item.getSegment1());
            helper.setText(R.id.tv_segment_2, item.getSegment2());
            helper.setText(R.id.tv_segment_1_selected, item.getSegment1());
            helper.setText(R.id.tv_segment_2_selected, item.getSegment2());

            // selectPos 0 shows the first tab's selected overlay; any other value shows the
            // second.
            if (item.getSelectPos() == 0) {
                helper.setVisible(R.id.tv_segment_1_selected, true);
                helper.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                helper.setVisible(R.id.tv_segment_1_selected, false);
                helper.setVisible(R.id.tv_segment_2_selected, true);
            }

            // Tab taps go to the adapter's item-child click listener.
            helper.addOnClickListener(R.id.tv_segment_1)
                    .addOnClickListener(R.id.tv_segment_2);
        } else {
            if (helper.getItemViewType() == ChartItemType.CardSurchargeSummary.value()) { // 业绩总览
                helper.setText(R.id.tv_title, item.getTitle());
                // The total is drawn with a 17sp bold yuan sign and 24sp bold digits, two
                // decimals.
                helper.setText(R.id.tv_amount,
                        new SpanUtils().append("¥")
                                .setFontSize(17, true).setBold()
                                .append("" + Utils.getDecimal(2, item.getTotalAmount()))
                                .setFontSize(24, true).setBold()
                                .create());
                // The shared summary layout's breakdown line is cleared, so only title, total and
                // date range show.
                helper.setText(R.id.tv_detail_amount, "");

                helper.addOnClickListener(R.id.tv_date_range);
                helper.setText(R.id.tv_date_range, dateRangeDesc);
            } else if (helper.getItemViewType() == ChartItemType.CardSurchargeTypeItem.value()) { // 变更类型（按类型）

                // Type rows need a non-null PiePlot; the value is shown with two decimals after "¥
                // ".
                helper.setText(R.id.tv_name, item.getPiePlot().getName());
                helper.setText(R.id.tv_amount, "¥ " + Utils.getDecimal(2, item.getPiePlot().getValue()));
                // The count is blanked, and the swatch set below uses getRandomColor(position - 3
                // + 1), so the row at adapter position 3 takes colour index 1.
                helper.setText(R.id.tv_count, "");

                // 设置颜色
                TextView textView = (TextView) helper.getView(R.id.tv_color);

                // 更新颜色
                textView.setBackground(new DrawableCreator.Builder()
                        .setSolidColor(mContext.getResources().getColor(
                                RevenueType.getRandomColor(helper.getAdapterPosition() - 3 + 1).resId()))
                        .setCornersRadius(DensityUtils.dip2px(mContext, 5))
                        .build());

                // The arrow in item_chart_detail is hidden, and no click target is registered for
                // this row.
                helper.setVisible(R.id.iv_arrow, false); // 隐藏箭头
            } else if (helper.getItemViewType() == ChartItemType.CardSurchargeTraineeItem.value()) { // 变更类型（按会员）

                // Member rows require a non-null EmployeePerformance; it is dereferenced here
                // before any exception handling.
                helper.setText(R.id.tv_card_name, item.getEmployeePerformance().getObjectName());

                // Any exception while reading the pay amount falls back to "--元"; the amount
                // itself is appended raw, without decimal formatting.
                try {
                    helper.setText(R.id.tv_amount,
                            item.getEmployeePerformance().getPayAmount() + "元");
                } catch (Exception e) {
                    helper.setText(R.id.tv_amount, "--元");
                }
                // A null trainee name or sub-type appears as the text "null".
                helper.setText(R.id.tv_trainee_name,
                        new StringBuilder("会员：")
                                .append(item.getEmployeePerformance().getTraineeName())
                                .append("　|　类型：")
                                .append(item.getEmployeePerformance().getSubTypeStr())
                                .toString());
                helper.setText(R.id.tv_date,
                        item.getEmployeePerformance().getDay());

                // The whole row is registered as a child-click target.
                helper.addOnClickListener(R.id.cl_item);
            }
        }
    }
}
