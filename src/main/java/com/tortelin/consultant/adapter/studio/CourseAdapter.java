/*
 * Shows each course as a plain tag row containing only its name.
 */
package com.tortelin.consultant.adapter.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.Course;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {


    public CourseAdapter(List<Course> data) {
        super(R.layout.activity_tag_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Course course) {
        baseViewHolder.setText(R.id.tv_tag, course.getName());
        // The tag layout carries a selection icon, which is hidden on every bind, so no row ever
        // shows as selected.
        baseViewHolder.setVisible(R.id.iv_select,false);
    }
}
