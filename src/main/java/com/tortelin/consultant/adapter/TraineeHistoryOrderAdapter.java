/*
 * Binds reservation-history rows that are grouped under date headers. Header rows show the date
 * string; item rows show the course, the trainer, the time span and a colored status. The status
 * text comes from the reservation status enum and is colored by status and by whether the planned
 * date has passed. Two specific texts are then rewritten. Text, color and visibility are all set
 * again on every bind, because recycled rows keep whatever the previous item left.
 */
package com.tortelin.consultant.adapter;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeHistoryOrderSection;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class TraineeHistoryOrderAdapter extends BaseSectionQuickAdapter<TraineeHistoryOrderSection, BaseViewHolder> {


    public TraineeHistoryOrderAdapter(List<TraineeHistoryOrderSection> data) {
        super(R.layout.activity_trainee_order_item, R.layout.item_date_header, data);
    }

    @Override
    public void convertHead(BaseViewHolder helper, TraineeHistoryOrderSection item) {
        helper.setText(R.id.tv_date, item.header);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeHistoryOrderSection item) {
        helper.setText(R.id.tv_course_name, item.t.getCourseName());
        helper.setText(R.id.tv_name, "上课教练：" + item.t.getTrainerName());
        helper.setText(R.id.tv_time, "上课时间：" + item.t.getStartTime() + "-" + item.t.getEndTime());

        // This is the same view that setText writes to below; it is held so its final text can be
        // checked and rewritten after the color branches.
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_status, CourseReservationStatus.valueOf(item.t.getStatus()).toString());
        //已完成和已签到都是绿色字体
        if (item.t.getStatus() == CourseReservationStatus.Completed.value() || item.t.getStatus() == CourseReservationStatus.CheckIn.value()) {
            AppHelper.setHolderTextColor(mContext, R.color.colorGreen2, helper, R.id.tv_status);
        } else {
            // Zero or negative statuses are drawn gray and skip the missed-date check.
            if (item.t.getStatus() <= 0) {
                AppHelper.setHolderTextColor(mContext, R.color.colorFont11, helper, R.id.tv_status);
            } else {
                // Positive statuses other than the two green ones are checked against today first,
                // so an Ordered reservation whose planned day has passed is shown as missed
                // instead of blue.
                if (DateUtils.compareDateWithNow(item.t.getPlannedDateStr(), "yyyy-MM-dd") == -1) {
                    //已预约,但是所选计划日期小于当前日期时候就算失约
                    helper.setText(R.id.tv_status, "已失约");
                    AppHelper.setHolderTextColor(mContext, R.color.colorFont11, helper, R.id.tv_status);
                } else if (item.t.getStatus() == CourseReservationStatus.Ordered.value()) {
                    AppHelper.setHolderTextColor(mContext, R.color.colorBlue3, helper, R.id.tv_status);
                } else {
                    AppHelper.setHolderTextColor(mContext, R.color.colorFont1, helper, R.id.tv_status);
                }
            }
        }
        // Runs after coloring, so only the text changes; a completed reservation keeps its green
        // color but reads as the checked-in label.
        if (AppHelper.textEquals(tv_status, "已完成")) {
            tv_status.setText("已签到"); //预约状态显示整改
        }
        if (AppHelper.textEquals(tv_status, "失约")) {
            tv_status.setText("已失约"); //预约状态显示整改
        }
        // Teach type 2 shows the group-course tag; the else branch hides it so a recycled row does
        // not keep it.
        if (item.t.getPrivateCourseTeachType() == 2) {
            helper.setVisible(R.id.tv_group_course, true);
        } else {
            helper.setVisible(R.id.tv_group_course, false);
        }
    }
}
