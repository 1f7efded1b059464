/*
 * Binds the card-sales ranking screen, whose rows are tab switches, sales summaries, ranked
 * entries and per-sale detail or deposit rows, each layout chosen by ChartItemType. convert
 * branches on the view type and reads the item's PiePlot, CourseAchievementForAppTeam or
 * AchievementData depending on the row. Those objects are dereferenced without null checks, so
 * each item must carry the object its type needs. dateRangeDesc and isTraining are adapter state
 * read at bind time and must be set before rows bind. Tabs, the date label, rank rows and sale
 * rows are registered as child-click targets for the adapter's listener.
 */
package com.tortelin.consultant.adapter.chart.v2;

import android.text.TextUtils;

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

/**
 * 销售会卡统计界面-销售会卡排行榜
 */
public class CardSaleRankAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {
    public String courseTypeDesc; // 被选择课程的状态描述

    /**
     * Written into the summary rows' clickable date label; assigning it does not rebind anything.
     */
    public String dateRangeDesc; // 时间范围描述

    public String lineChartDateRangeDesc; // 折线图时间范围描述

    public LinkedHashMap<String, double[]> lineChartMap = new LinkedHashMap<>();
    public boolean isShowArrow = true; // UI-控制左边是否需要方向的图标
    public boolean isPassenger = false; // 客单数量也是无符号的。比如说： 正负号方式开启的情况下，如果这个isPassenger等于true,（即不区分X月累计） 关闭正负号的功能，即不显示数值前面的正负符号。
    public String unit; // 用于表示单位
    /**
     * Read in convert only when a TrainerSaLeSummary row has no title, to choose the training or
     * private-course heading.
     */
    public boolean isTraining = false; // 标注 是否是培训课

    public CardSaleRankAdapter(List<MultipleChartItem> data) {
        super(data);

        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        // TrainerSaLeSummary and SellerCourseSummary share item_card_sale_summary and bind the
        // same views; only the title handling differs.
        addItemType(ChartItemType.TrainerSaLeSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.SellerCourseSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.CourseSaLeRankItem.value(), R.layout.item_sale_rank);
        addItemType(ChartItemType.SellerCourseDepositItem.value(), R.layout.item_seller_course_deposit);
        addItemType(ChartItemType.SellerCourseItem.value(), R.layout.item_seller_course);
    }

    public String getCourseTypeDesc() {
        return courseTypeDesc;
    }

    public String getDateRangeDesc() {
        return dateRangeDesc;
    }

    public String getLineChartDateRangeDesc() {
        return lineChartDateRangeDesc;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isTraining() {
        return isTraining;
    }

    public void setCourseTypeDesc(String courseTypeDesc) {
        this.courseTypeDesc = courseTypeDesc;
    }

    public void setDateRangeDesc(String dateRangeDesc) {
        this.dateRangeDesc = dateRangeDesc;
    }

    public void setLineChartDateRangeDesc(String lineChartDateRangeDesc) {
        this.lineChartDateRangeDesc = lineChartDateRangeDesc;
    }

    public void setTraining(boolean training) {
        isTraining = training;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleChartItem item) {
        if (helper.getItemViewType() == ChartItemType.Segment.value()) {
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

            // Tab taps are delivered to the item-child click listener.
            helper.addOnClickListener(R.id.tv_segment_1)
                    .addOnClickListener(R.id.tv_segment_2);
        } else if (helper.getItemViewType() == ChartItemType.CourseSaLeRankItem.value()) { // 会卡销售排行
            // The rank is adapter position minus 1, so the first ranked row must sit at position 2
            // to read 1; any extra row placed above it shifts every number.
            helper.setText(R.id.tv_num, (helper.getAdapterPosition() - 1) + "");

            // The value is shown with two decimals after "¥ ".
            helper.setText(R.id.tv_name, item.getPiePlot().getName());
            helper.setText(R.id.tv_amount, new StringBuilder("¥ ")
                    .append(Utils.getDecimal(2, item.getPiePlot().getValue()))
                    .append("")
                    .toString());

            // id stays 0 when the plot has no id or converting it to long throws; it goes to
            // ImageTextView together with photo and name.
            long id = 0;
            if (item.getPiePlot().getId() != null) {
                try {
                    id = item.getPiePlot().getId().longValue();
                } catch (Exception e) {

                }
            }

            ImageTextView imageTextView = (ImageTextView) helper.getView(R.id.riv_head);
            imageTextView.setImage(item.getPiePlot().getPhoto(), item.getPiePlot().getName(), id);

            helper.addOnClickListener(R.id.rl_item);
        } else if (helper.getItemViewType() == ChartItemType.TrainerSaLeSummary.value()) { // 培训课业绩总览
            // An empty or null title falls back to the training or private-course heading
            // according to isTraining.
            if (TextUtils.isEmpty(item.getTitle())) {
                helper.setText(R.id.tv_title, isTraining ? "培训课销售业绩" : "私教课销售业绩");
            } else {
                helper.setText(R.id.tv_title, item.getTitle());
            }

            // The total is drawn with a 17sp bold yuan sign and 24sp bold digits, two decimals.
            helper.setText(R.id.tv_amount,
                    new SpanUtils().append("¥")
                            .setFontSize(17, true).setBold()
                            .append("" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getTotalAchievement()))
                            .setFontSize(24, true).setBold()
                            .create());
            // Two lines list the card-sale amount and the deposit amount; both card and deposit
            // must be non-null or this bind throws.
            helper.setText(R.id.tv_detail_amount, "售卡金额：¥" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCard().getTotalAchievementAmount())
                    + "\n定金金额：¥" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getTotalAchievementAmount()));

            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (helper.getItemViewType() == ChartItemType.SellerCourseSummary.value()) {
            // Unlike the trainer summary, the title is set as given, with no fallback heading.
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_amount,
                    new SpanUtils().append("¥")
                            .setFontSize(17, true).setBold()
                            .append("" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getTotalAchievement()))
                            .setFontSize(24, true).setBold()
                            .create());
            helper.setText(R.id.tv_detail_amount, "售卡金额：¥" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCard().getTotalAchievementAmount())
                    + "\n定金金额：¥" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getTotalAchievementAmount()));

            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (helper.getItemViewType() == ChartItemType.SellerCourseItem.value()) {
            helper.setText(R.id.tv_course_name, item.getAchievementData().getObjectName());
            // Price and buy count are concatenated as raw values, without the two-decimal
            // formatting used elsewhere.
            helper.setText(R.id.tv_sale_amount_count,
                    "售价：" + item.getAchievementData().getPrice() + "元　|　数量：" + item.getAchievementData().getBuyCount());

            // The amount is the first split entry. A null split list, an empty list or a null
            // first entry throws, and the row shows "--元" instead.
            try {
                helper.setText(R.id.tv_amount,
                        item.getAchievementData().getSplitData().get(0).getAmount() + "元");
            } catch (Exception e) {
                helper.setText(R.id.tv_amount, "--元");
            }
            // A null trainee or seller name is appended by StringBuilder as the literal text
            // "null".
            helper.setText(R.id.tv_name, new StringBuilder("会员：")
                    .append(item.getAchievementData().getTraineeName())
                    .append("　|　销售：")
                    .append(item.getAchievementData().getSellerName()).toString());
            helper.setText(R.id.tv_date, item.getAchievementData().getDate());

            helper.addOnClickListener(R.id.cl_item);
        } else if (helper.getItemViewType() == ChartItemType.SellerCourseDepositItem.value()) {
            // The avatar gets the trainee's photo, name and id.
            ImageTextView imageTextView = (ImageTextView) helper.getView(R.id.riv_head);
            imageTextView.setImage(
                    item.getAchievementData().getTraineePhoto(),
                    item.getAchievementData().getTraineeName(),
                    item.getAchievementData().getTraineeId());
            helper.setText(R.id.tv_name, item.getAchievementData().getTraineeName());
            // Math.abs drops any sign on the price, so a stored -200 displays as a deposit of 200.
            helper.setText(R.id.tv_deposit_amount, new StringBuilder("定金：")
                    .append(Math.abs(item.getAchievementData().getPrice()))
                    .toString());
            // The sub-type name and the date are joined with ":"; a null part shows as "null".
            helper.setText(R.id.tv_date, item.getAchievementData().getSubTypeName() + ":" + item.getAchievementData().getDate());
        }
    }
}
