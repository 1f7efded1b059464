/*
 * Lists course reservations in one of two layouts, chosen once in the constructor by
 * isGroupCourse. Per-trainee rows show the trainee's name, avatar and planned date. Group rows
 * instead show one multi-line summary of the date, the time span, checked-in versus reserved
 * members and the trainer check-in time. Both kinds then show the course name, the performance
 * amount and, where the layout has one, an arrow that is visible only when isTraining is set.
 */
package com.tortelin.consultant.adapter.studio;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseReservation;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class CourseChartDetailTraineeAdapter extends BaseQuickAdapter<StudioCourseReservation, BaseViewHolder> {

    /**
     * Must agree with the layout passed to super, since convert looks up views that exist only in
     * the matching layout.
     */
    public boolean isGroupCourse;
    public boolean isTraining;

    public CourseChartDetailTraineeAdapter(List<StudioCourseReservation> data,boolean isGroupCourse,boolean isTraining) {
        super(isGroupCourse?R.layout.studio_group_course_data_chart_detail_trainee_item:R.layout.studio_course_data_chart_detail_trainee_item, data);
        this.isGroupCourse = isGroupCourse;
        this.isTraining = isTraining;

    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseReservation item) {
        if(!isGroupCourse){
            helper.setText(R.id.tv_name,item.getTraineeName());
            ((ImageTextView)helper.getView(R.id.riv_head)).setImage(item.getPhoto(),item.getTraineeName(),item.getTraineeId());
            // The time is appended only when present, so a reservation without a start time shows
            // just the date with no trailing space.
            if(TextUtils.isEmpty(item.getStartTime())){
                helper.setText(R.id.tv_date,item.getPlannedDateStr());
            }else{
                helper.setText(R.id.tv_date,item.getPlannedDateStr() + " " + item.getStartTime());
            }
        }else{

            // The planned date is reformatted from yyyyMMdd to yyyy.MM.dd, and a missing trainer
            // check-in timestamp is shown as two dashes instead of an HH:mm time.
            AppHelper.setTextFromBuilder(new StringBuilder().append(DateUtils.str2Str(item.getPlannedDate(),"yyyyMMdd","yyyy.MM.dd")).append(" ")
                    .append(item.getStartTime()).append("-").append(item.getEndTime()).append("\n")
                    .append("签到会员：").append(item.getActualNum()).append("/").append(item.getReservedNum()).append(" ")
                    .append("教练签到："),item.getTrainerCheckInTs()==null?"--": Utils.timestamp2Str(item.getTrainerCheckInTs(),"HH:mm"),  helper, R.id.tv_detail);
        }


        helper.setText(R.id.tv_course_name,item.getCourseName());
        helper.setText(R.id.tv_amount,item.getPerformanceAmount() + "元");
        // The arrow only exists in some of the item layouts
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        if (ivArrow != null) {
            helper.setVisible(R.id.iv_arrow, isTraining);

        }
    }
}
