/*
 * Binds one course line of a category: its name, its count with the 节 suffix and its value with
 * the 元 suffix.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.value.TrainerCourseValueDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllCourseValueChildCourseAdapter extends BaseQuickAdapter<TrainerCourseValueDetail, BaseViewHolder> {

    public AllCourseValueChildCourseAdapter(List<TrainerCourseValueDetail> data) {
        super(R.layout.item_course_value_trainer_course_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TrainerCourseValueDetail item) {
        helper.setText(R.id.tv_course_name, item.getCourseName());

        helper.setText(R.id.tv_course_count, item.getCourseCount() + "节");

        // Concatenation prints getCourseValue as its own string, with no two-decimal formatting
        // like the legend rows use.
        helper.setText(R.id.tv_amount, item.getCourseValue()+ "元");

    }
}
