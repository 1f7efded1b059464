/*
 * Binds course consumption entries to chart legend rows showing the course name, the count with
 * unit, the amount in 元 and a rounded color swatch.
 */
package com.tortelin.consultant.adapter.admin.studio;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class GroupCourseChartCourseAdapter extends BaseQuickAdapter<StudioCourseConsume, BaseViewHolder> {

    public String unit;
    /**
     * Color resource ids, resolved through the context's resources. At least five are needed
     * because rows cycle through the first five.
     */
    public int[] colors;

    public GroupCourseChartCourseAdapter(List<StudioCourseConsume> data, int[] colors, String unit) {
        super(R.layout.studio_course_data_chart_course_item, data);
        this.unit = unit;
        this.colors = colors;
    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseConsume item) {

        helper.setText(R.id.tv_name, item.getCourseName());
        helper.setText(R.id.tv_num, item.getCount() + unit);
        helper.setText(R.id.tv_amount, item.getAmount() + "元");

        TextView tvColor = helper.getView(R.id.tv_color);
        // The swatch gets 6dp corners and a color chosen by position modulo 5, so position 6
        // reuses colors[1].
        tvColor.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 6.0F))
                .setSolidColor(mContext.getResources().getColor(colors[helper.getAdapterPosition() % 5])).build());
    }
}
