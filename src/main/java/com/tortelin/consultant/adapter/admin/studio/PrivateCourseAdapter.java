/*
 * Binds private course reservations to list rows showing the trainer's name and avatar, the course
 * name and the planned start.
 */
package com.tortelin.consultant.adapter.admin.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseReservationLight;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrivateCourseAdapter extends BaseQuickAdapter<StudioCourseReservationLight, BaseViewHolder> {

    public PrivateCourseAdapter(List<StudioCourseReservationLight> data) {
        super(R.layout.studio_trainee_private_course_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseReservationLight item) {
        helper.setText(R.id.tv_name, item.getTrainerName());

        // 头像
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getTrainerPhoto(), item.getTrainerName(), item.getTrainerId());

        helper.setText(R.id.tv_course_name, item.getCourseName());
        // The plan date in yyyyMMdd and the start time in HH:mm are joined with a space to fit the
        // input pattern, then rendered as yyyy.MM.dd HH:mm.
        helper.setText(R.id.tv_date, DateUtils.str2Str(item.getPlanDate() + " " + item.getStartTime(),
                "yyyyMMdd HH:mm", "yyyy.MM.dd HH:mm"));
    }
}
