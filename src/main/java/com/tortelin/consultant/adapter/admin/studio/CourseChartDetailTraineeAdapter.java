/*
 * Binds one row of a chart detail list and picks one of three row shapes by chartType. These are a
 * trainer's taught course, a sale record, or, for any other chart type, a card sale or a course
 * session depending on isCourse. The caller passes the layout ID because each shape writes to
 * different view IDs, so the layout and chartType must agree.
 */
package com.tortelin.consultant.adapter.admin.studio;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.studio.MembershipCardDepositLight;
import com.tortelin.consultant.enums.admin.ChartType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class CourseChartDetailTraineeAdapter extends BaseQuickAdapter<MembershipCardDepositLight, BaseViewHolder> {


    public boolean isCourse;
    /**
     * The default of 0 is always replaced by the constructor's argument.
     */
    public int chartType = 0;

    public CourseChartDetailTraineeAdapter(int layoutResId, List<MembershipCardDepositLight> data, boolean isCourse, int chartType) {
        super(layoutResId, data);
        this.isCourse = isCourse;
        this.chartType = chartType;
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardDepositLight item) {


        if (chartType == ChartType.TRAINER_COURSE.value()) {
            ImageTextView viewById = helper.getView(R.id.riv_head);
            viewById.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
            // plannedDate is concatenated into a string and re-parsed from yyyyMMdd to yyyy-MM-dd,
            // then the start time is appended after a space.
            helper.setText(R.id.tv_date, DateUtils.str2Str(item.getPlannedDate() + "", "yyyyMMdd", "yyyy-MM-dd") + " " + item.getStartTime());
            helper.setText(R.id.tv_amount, item.getAmount() + "元");
            // setTextAndNewBuilder receives tv_val_1 with the course name and the trainer label.
            // The trainer name is appended to the builder it returns, and the result goes to
            // tv_val_2.
            helper.setText(R.id.tv_val_2, AppHelper.setTextAndNewBuilder(helper, R.id.tv_val_1, item.getCourseName(), "教练：").append(item.getTrainerName()).toString());
            helper.setText(R.id.tv_val_3, item.getTraineeName());
        } else if (chartType == ChartType.TRAINER_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value() ) {
            // createTime is reformatted from yyyy-MM-dd HH:mm to MM.dd HH:mm, which drops the
            // year.
            helper.setText(R.id.tv_date, DateUtils.str2Str(item.getCreateTime(), "yyyy-MM-dd HH:mm", "MM.dd HH:mm"));
            helper.setText(R.id.tv_amount, item.getRealAmount() + "元");
            helper.setText(R.id.tv_course_name, Utils.getLimitString(item.getCardName(),8));
            helper.setText(R.id.tv_sale_amount_count,"售价："+item.getPrice()+"元");
            StringBuilder stringBuilder =new StringBuilder();
            stringBuilder.append( AppHelper.startBuilder("会员：").append(Utils.getLimitString(item.getTraineeName(),7)).toString());
            // Two labelled sellers appear only when both names are non-empty, each passed through
            // getLimitString with 6. With only the primary seller, one label is shown without that
            // limit. With no primary seller nothing is added, even if an assisting seller exists.
            if (!TextUtils.isEmpty(item.getSellerName())&&!TextUtils.isEmpty(item.getAssistSellerName())) {
                stringBuilder.append(AppHelper.startBuilder(" 销售1：").append(Utils.getLimitString(item.getSellerName(),6)).append(" 销售2：").append(Utils.getLimitString(item.getAssistSellerName(),6)).toString());
            }else if (!TextUtils.isEmpty(item.getSellerName())){
                stringBuilder.append(AppHelper.startBuilder(" 销售：").append(item.getSellerName()).toString());
            }
            helper.setText(R.id.tv_name, stringBuilder.toString());
        } else {
            if (!isCourse) {

                ImageTextView viewById = helper.getView(R.id.riv_head);
                viewById.setImage(item.getTraineePhoto(), item.getTraineeName(), item.getTraineeId());
                helper.setText(R.id.tv_date, item.getCreateTime());
                helper.setText(R.id.tv_amount, item.getRealAmount() + "元");
                helper.setText(R.id.tv_val_2, AppHelper.setTextAndNewBuilder(helper, R.id.tv_val_1, item.getCardName(), "售价：").append(item.getPrice()).append("元").toString());
                helper.setText(R.id.tv_val_3, item.getTraineeName());
            } else {
                // Course-session rows show the date with its start-end range, then the checked-in
                // count over the reserved count; 8 actual of 10 reserved reads 8/10.
                helper.setText(R.id.tv_detail, DateUtils.str2Str(item.getPlannedDate() + "", "yyyyMMdd", "yyyy-MM-dd") + " " + item.getStartTime() + "-" + item.getEndTime() + "\n签到会员：" + item.getActualNum() + "/" + item.getReservedNum());
                helper.setText(R.id.tv_course_name, item.getCourseName());
                helper.setText(R.id.tv_amount, item.getAmount() + "元");
            }
        }
    }
}
