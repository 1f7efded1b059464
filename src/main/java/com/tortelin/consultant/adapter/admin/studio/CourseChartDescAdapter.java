/*
 * Shows the legend of a course consumption chart: the course name, its session count and a colour
 * block for each row.
 */
package com.tortelin.consultant.adapter.admin.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseChartDescAdapter extends BaseQuickAdapter<StudioCourseConsume, BaseViewHolder> {

    /**
     * Holds colour resource IDs rather than colour values, since convert resolves them through the
     * resources.
     */
    public int[] colors;

    public CourseChartDescAdapter(List<StudioCourseConsume> data, int[] colors) {
        super(R.layout.course_chart_desc_item, data);
        this.colors = colors;
    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseConsume item) {
        helper.setText(R.id.tv_name, item.getCourseName());
        helper.setText(R.id.tv_num, item.getCount() + "节");
        // Colours cycle by adapter position modulo 4, so row 5 uses colors[1].
        helper.setBackgroundColor(R.id.v_color, mContext.getResources().getColor(colors[helper.getAdapterPosition() % 4]));
    }
}
