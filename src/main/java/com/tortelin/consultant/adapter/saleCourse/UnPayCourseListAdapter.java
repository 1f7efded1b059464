/*
 * Shows each unpaid pre-sale private course as a row with the trainee's avatar and name, plus the
 * course name and its creation date.
 */
package com.tortelin.consultant.adapter.saleCourse;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.saleCourse.PrePrivateCourse;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UnPayCourseListAdapter extends BaseQuickAdapter<PrePrivateCourse, BaseViewHolder> {

    public UnPayCourseListAdapter(List<PrePrivateCourse> data) {
        super(R.layout.sale_course_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PrePrivateCourse item) {
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());
        // Course name C created on day D shows "C/D", with D formatted as yyyy-MM-dd and "--"
        // passed as the helper's third argument.
        helper.setText(R.id.tv_detail, item.getCourseName() + "/" + Utils.timestamp2Str(item.getCreatedTs(), "yyyy-MM-dd", "--"));
    }
}
