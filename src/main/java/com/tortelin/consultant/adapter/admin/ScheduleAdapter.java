/*
 * A KJAdapter for a ListView that renders course instances in a schedule. Each row shows the time
 * range, course name, duration in minutes and reserved-versus-fixed count. Each row takes a grey
 * or a highlighted style, depending on the course status and how its end time compares with now.
 */
package com.tortelin.consultant.adapter.admin;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.enums.admin.CourseInstanceStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.widget.AdapterHolder;
import com.tortelin.consultant.frame.widget.KJAdapter;
import com.tortelin.consultant.utils.Utils;

import java.util.List;

public class ScheduleAdapter extends KJAdapter<CourseInstanceLight> {
    public ScheduleAdapter(AbsListView view, List<CourseInstanceLight> mDatas) {
        super(view, mDatas, R.layout.activity_schedule_item_admin);
    }

    @Override
    public void convertView(AdapterHolder holder, CourseInstanceLight courseInstance, boolean isScrolling, int position) {
        TextView tvHint = holder.getView(R.id.tv_hint);
        TextView tvDuration = holder.getView(R.id.tv_duration);
        ImageView ivStatus = holder.getView(R.id.iv_status);
        ImageView ivTime = holder.getView(R.id.iv_time);
        RelativeLayout layoutParent = holder.getView(R.id.rl_parent);
        RelativeLayout rlTrainee = holder.getView(R.id.rl_trainee);
        holder.setText(R.id.tv_time, courseInstance.getStartTime() + "-" + courseInstance.getEndTime());
        holder.setText(R.id.tv_name, courseInstance.getCourseName());
        tvDuration.setText(courseInstance.getDuration() + "分钟");

        // For example, 3 reserved against 10 fixed reads "会员预约:3/10人".
        tvHint.setText("会员预约:" + courseInstance.getReservedNum() + "/" + courseInstance.getFixedNum()
                + "人");

        // The trainee section is made visible on every bind, so no row keeps a hidden state from
        // an earlier use.
        rlTrainee.setVisibility(View.VISIBLE);

        // The end moment is built from the date and end time, so both must match the "yyyy-MM-dd
        // HH:mm" pattern. isOverNow is true only when compareDateWithNow returns a positive result
        // for that moment.
        boolean isOverNow = DateUtils.compareDateWithNow(DateUtils.parse(courseInstance.getDate() + " " + courseInstance.getEndTime(), "yyyy-MM-dd HH:mm")) > 0;
        // The grey style applies when the status equals Completed's value or isOverNow is false.
        // Only a non-completed instance with isOverNow true gets the white, primary-bordered
        // style. Each branch sets all four styled views, so recycled rows never mix styles.
        if (courseInstance.getStatus() == CourseInstanceStatus.Completed.value() || !isOverNow) {
            ivStatus.setImageResource(R.mipmap.ic_schedule_2);
            layoutParent.setBackgroundResource(R.color.colorGreyLight);
            Utils.showImage(mCxt, ivTime, R.mipmap.ic_schedule_time_grey);
            holder.getView(R.id.v_border).setBackgroundResource(R.color.schedule_grey_color);
        } else {
            ivStatus.setImageResource(R.mipmap.ic_schedule_1);
            layoutParent.setBackgroundResource(R.color.white);
            Utils.showImage(mCxt, ivTime, R.mipmap.ic_schedule_time);
            holder.getView(R.id.v_border).setBackgroundResource(R.color.colorPrimary);
        }
    }
}
