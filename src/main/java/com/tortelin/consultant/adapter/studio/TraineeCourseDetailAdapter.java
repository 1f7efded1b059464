/*
 * Turns each CourseDetail into a row with the trainee avatar, name, course date and course name,
 * converting the string trainee id to a long for the avatar view.
 */
package com.tortelin.consultant.adapter.studio;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.CourseDetail;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeCourseDetailAdapter extends BaseQuickAdapter<CourseDetail, BaseViewHolder> {

    public TraineeCourseDetailAdapter(List<CourseDetail> list) {
        //添加布局
        super(R.layout.studio_trainee_course_detail_data_item,list);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseDetail item) {
        // The id stays 0 when the trainee id is empty or is not a number, e.g. "42" gives 42 and
        // "abc" gives 0.
        long tid = 0;
        if (!TextUtils.isEmpty(item.getTraineeId())) {
            try {
                tid = Long.parseLong(item.getTraineeId());
            } catch (Exception ignored) {
                // an unparsable id falls back to 0
            }
        }
        ImageTextView riv_head = helper.getView(R.id.riv_head);
        // The avatar gets the photo, the name and the parsed numeric id.
        riv_head.setImage(item.getPhoto(), item.getName(), tid);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_date,item.getCourseDate());
        helper.setText(R.id.tv_course_name,item.getCourseName());
    }
}
