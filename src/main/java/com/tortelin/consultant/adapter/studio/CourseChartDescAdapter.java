/*
 * Builds the description list beside a course chart, where each row gives a course name, its
 * lesson count with a unit suffix and a color bar.
 */
package com.tortelin.consultant.adapter.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseChartDescAdapter extends BaseQuickAdapter<StudioCourseConsume, BaseViewHolder> {

    public int[] colors;

    public CourseChartDescAdapter(List<StudioCourseConsume> data, int[] colors) {
        super(R.layout.course_chart_desc_item, data);
        this.colors = colors;

    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseConsume course) {
        helper.setText(R.id.tv_name,course.getCourseName());
        helper.setText(R.id.tv_num,course.getCount() + "节");
        // The bar color cycles every four rows, so row 5 uses colors[1], and the palette must hold
        // at least four color resource IDs.
        helper.setBackgroundColor(R.id.v_color,mContext.getResources().getColor(colors[helper.getAdapterPosition()%4]));

    }

}
