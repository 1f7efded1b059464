/*
 * Adapts a list of chart rows into sales-ranking and seller-detail screens. The constructor maps
 * each ChartItemType value to a layout and stores two display flags. convert fills a row according
 * to its view type: a two-option segment switch, ranked sellers with avatar and amount, trainer or
 * seller summaries, individual course sales, and deposits. The string fields and isTraining are
 * state held for the caller. Only dateRangeDesc and isTraining are read in convert, so rows pick
 * up their changes only when they are rebound. Clicks on the segment labels, rank rows and date
 * range go to the adapter's item-child click listener.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.LinkedHashMap;
import java.util.List;

public class CourseSaleRankAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {
    public String dateRangeDesc;
    public String lineChartDateRangeDesc;
    public String courseTypeDesc;
    public String unit;


    /**
     * As a LinkedHashMap, this keeps its keys in the order they were put.
     */
    public LinkedHashMap<String, double[]> lineChartMap = new LinkedHashMap<>();
    public boolean isShowArrow = true;
    public boolean isPassenger = false;
    public boolean isTraining = false;

    public CourseSaleRankAdapter(List<MultipleChartItem> data, boolean isShowArrow, boolean isPassenger) {
        super(data);

        addItemType(ChartItemType.Line.value(), R.layout.item_line);
        // Trainer and seller summaries share one layout, but convert fills their titles
        // differently.
        addItemType(ChartItemType.TrainerSaLeSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.Segment.value(), R.layout.item_segment_2);
        addItemType(ChartItemType.SellerCourseSummary.value(), R.layout.item_card_sale_summary);
        addItemType(ChartItemType.CourseSaLeRankItem.value(), R.layout.item_sale_rank);
        addItemType(ChartItemType.SellerCourseDepositItem.value(), R.layout.item_seller_course_deposit);
        addItemType(ChartItemType.SellerCourseItem.value(), R.layout.item_seller_card);


        this.isShowArrow = isShowArrow;
        this.isPassenger = isPassenger;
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

            // A selectPos of 0 shows the first highlighted label. Any other value shows the
            // second. The highlighted views sit over the plain ones, which carry the same text.
            if (item.getSelectPos() == 0) {
                helper.setVisible(R.id.tv_segment_1_selected, true);
                helper.setVisible(R.id.tv_segment_2_selected, false);
            } else {
                helper.setVisible(R.id.tv_segment_1_selected, false);
                helper.setVisible(R.id.tv_segment_2_selected, true);
            }

            // Only the plain labels take clicks, so the caller decides the new selectPos and
            // rebinds the row.
            helper
                    .addOnClickListener(R.id.tv_segment_1)
                    .addOnClickListener(R.id.tv_segment_2);
        } else if (helper.getItemViewType() == ChartItemType.CourseSaLeRankItem.value()) {
            // The rank is the adapter position minus one. For example, a row at position 3 shows
            // "2". Numbering starts at 1 only when exactly one row precedes the first rank row.
            helper.setText(R.id.tv_num, (helper.getAdapterPosition() - 1) + "");
            // A blank name is shown as "--". The builder returned by AppHelper gets the value
            // appended with two decimals, and its text goes into tv_amount.
            helper.setText(R.id.tv_amount, AppHelper.setTextAndNewBuilder(helper, R.id.tv_name, TextUtils.isEmpty(item.getPiePlot().getName()) ? "--" : item.getPiePlot().getName(), "¥ ")
                    .append(Utils.getDecimal(2, item.getPiePlot().getValue()))
                    .append("").toString());
            // The id stays 0 when the plot has no id or when reading it throws. The avatar view
            // then gets 0 for that row.
            long id = 0;
            if (item.getPiePlot().getId() != null) {
                try {
                    id = item.getPiePlot().getId();
                } catch (Exception e) {

                }
            }
            ImageTextView imageTextView = helper.getView(R.id.riv_head);
            imageTextView.setImage(item.getPiePlot().getPhoto(), item.getPiePlot().getName(), id);

            helper.addOnClickListener(R.id.rl_item);
        } else if (helper.getItemViewType() == ChartItemType.TrainerSaLeSummary.value()) {
            if (TextUtils.isEmpty(item.getTitle())) {
                // With no item title, the default title depends on isTraining: the training-course
                // wording when it is true, and the private-lesson wording otherwise.
                helper.setText(R.id.tv_title, isTraining ? "培训课销售业绩" : "私教课销售业绩");
            } else {
                helper.setText(R.id.tv_title, item.getTitle());
            }
            // The currency sign is bold at 17 and the total is bold at 24, both with two decimals.
            helper.setText(R.id.tv_amount,
                    new SpanUtils()
                            .append("¥")
                            .setBold()
                            .setFontSize(17, true)
                            .append("" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getTotalAchievement()))
                            .setFontSize(24, true)
                            .setBold()
                            .create());

            // Course sales take precedence over card sales. The deposit line is shown in both
            // cases. If neither exists, tv_detail_amount is cleared.
            if (item.getCourseAchievementForAppTeam().getCourse(false) != null) {
                //如果有售课业绩，则显示售课业绩
                helper.setText(R.id.tv_detail_amount,
                        AppHelper.startBuilder("售课业绩：¥")
                                .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCourse(false).getTotalAchievementAmount()))
                                .append("\n定金业绩：¥")
                                .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getTotalAchievementAmount()))
                                .toString());
            } else if (item.getCourseAchievementForAppTeam().getCard() != null) {
                // Whenever course or card figures are present, the deposit figure is appended as a
                // second line. In both of those cases getDeposit() must return a value.
                helper.setText(R.id.tv_detail_amount,
                        AppHelper.startBuilder("售卡业绩：¥")
                                .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCard().getTotalAchievementAmount()))
                                .append("\n定金业绩：¥")
                                .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getTotalAchievementAmount()))
                                .toString());
            } else {
                helper.setText(R.id.tv_detail_amount, "");
            }

            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (helper.getItemViewType() == ChartItemType.SellerCourseSummary.value()) {
            // Unlike the trainer summary, this uses the item title as given, with no default.
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_amount,
                    new SpanUtils()
                            .append("¥")
                            .setBold()
                            .setFontSize(17, true)
                            .append("" + Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getTotalAchievement()))
                            .setFontSize(24, true)
                            .setBold()
                            .create());

            // The course, card, deposit precedence here is the same as in the trainer summary
            // above.
            if (item.getCourseAchievementForAppTeam().getCourse(false) != null) {
                //如果有售课业绩，则显示售课业绩
                helper.setText(R.id.tv_detail_amount,
                        AppHelper.startBuilder("售课业绩：¥")
                                .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCourse(false).getTotalAchievementAmount()))
                                .append("\n定金业绩：¥")
                                .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getTotalAchievementAmount()))
                                .toString());
            } else if (item.getCourseAchievementForAppTeam().getCard() != null) {
                helper.setText(R.id.tv_detail_amount,
                        AppHelper.startBuilder("售卡业绩：¥")
                                .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getCard().getTotalAchievementAmount()))
                                .append("\n定金业绩：¥")
                                .append(Utils.getDecimal(2, item.getCourseAchievementForAppTeam().getDeposit().getTotalAchievementAmount()))
                                .toString());
            } else {
                helper.setText(R.id.tv_detail_amount, "");
            }

            helper.addOnClickListener(R.id.tv_date_range);
            helper.setText(R.id.tv_date_range, dateRangeDesc);
        } else if (helper.getItemViewType() == ChartItemType.SellerCourseItem.value()) {
            // The course name is passed through Utils.getLimitString with a limit of 10. The
            // trainee name below uses a limit of 4.
            helper.setText(R.id.tv_course_name, Utils.getLimitString(item.getAchievementData().getObjectName(), 10));
            helper.setText(R.id.tv_sale_amount_count, "售价：" + item.getAchievementData().getPrice() + "元　|　数量：" + item.getAchievementData().getBuyCount());
            // Prefers the first split entry's amount. If the split list is null or empty, or any
            // other exception occurs, the total pay amount is shown instead.
            try {
                helper.setText(R.id.tv_amount, item.getAchievementData().getSplitData().get(0).getAmount() + "元");
            } catch (Exception e) {
                helper.setText(R.id.tv_amount, item.getAchievementData().getPayAmount() + "元");
            }

            helper.setText(R.id.tv_name, AppHelper.startBuilder("会员：")
                    .append(Utils.getLimitString(item.getAchievementData().getTraineeName(), 4))
                    .append("　|　销售方式：")
                    .append(item.getAchievementData().getSaleTypeName()).toString());

            helper.setText(R.id.tv_date, item.getAchievementData().getDate());
        } else if (helper.getItemViewType() == ChartItemType.SellerCourseDepositItem.value()) {
            ImageTextView imageTextView = helper.getView(R.id.riv_head);
            imageTextView.setImage(item.getAchievementData().getTraineePhoto(), item.getAchievementData().getTraineeName(), item.getAchievementData().getTraineeId());
            // The builder returned by AppHelper gets the absolute deposit price appended as a
            // double. For example, a price of -200 reads "定金：200.0".
            helper.setText(R.id.tv_status, AppHelper.setTextAndNewBuilder(helper, R.id.tv_name, item.getAchievementData().getTraineeName(), "定金：")
                    .append(Math.abs(item.getAchievementData().getPrice().doubleValue())).toString());
            // Prefixes the date with the sub-type name, separated by a colon.
            helper.setText(R.id.tv_date, item.getAchievementData().getSubTypeName() + ":" + item.getAchievementData().getDate());
            // As with course rows, the first split amount is used. Any exception shows "--元"
            // instead.
            try {
                helper.setText(R.id.tv_deposit_amount, item.getAchievementData().getSplitData().get(0).getAmount() + "元");
            } catch (Exception e) {
                helper.setText(R.id.tv_deposit_amount, "--元");
            }
        }
    }


}
