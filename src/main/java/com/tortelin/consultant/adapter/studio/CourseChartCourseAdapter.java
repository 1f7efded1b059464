/*
 * Renders one legend row per course in a course consumption chart. Each row shows the course name,
 * the lesson count and the amount with fixed unit suffixes, plus a rounded color swatch picked
 * from the constructor's palette by row position.
 */
package com.tortelin.consultant.adapter.studio;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class CourseChartCourseAdapter extends BaseQuickAdapter<StudioCourseConsume, BaseViewHolder> {

    /**
     * Holds color resource IDs that are resolved through the resources on each bind. The modulo
     * below needs at least five entries.
     */
    public int[] colors;

    public CourseChartCourseAdapter(List<StudioCourseConsume> data, int[] colors) {
        super(R.layout.studio_course_data_chart_course_item, data);
        this.colors = colors;

    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseConsume item) {
        helper.setText(R.id.tv_name,item.getCourseName());
        helper.setText(R.id.tv_num,item.getCount() + "节");
        helper.setText(R.id.tv_amount,item.getAmount() + "元");

        // The swatch is a solid rectangle with a 6 dp corner radius converted to pixels. For
        // example, row 7 takes colors[7 % 5], which is colors[2], the same color as row 2.
        TextView tvColor = (TextView)helper.getView(R.id.tv_color);



        // Colors cycle through the first five entries of the palette
        Drawable solidDrawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext,6))
                .setSolidColor(mContext.getResources().getColor(colors[helper.getAdapterPosition()%5])).build();
        tvColor.setBackground(solidDrawable);

    }
}
