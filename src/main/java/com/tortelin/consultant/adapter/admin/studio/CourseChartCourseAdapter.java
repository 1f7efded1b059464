/*
 * Lists the entries of a course pie chart as legend rows. Each row shows the name, the count with
 * the unit given by the caller, the amount in yuan and a rounded colour chip.
 */
package com.tortelin.consultant.adapter.admin.studio;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.studio.PieInfo;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class CourseChartCourseAdapter extends BaseQuickAdapter<PieInfo, BaseViewHolder> {


    public String unit;

    /**
     * Holds colour resource IDs, which convert resolves through getResources().getColor.
     */
    public int[] colors;

    public CourseChartCourseAdapter(List<PieInfo> data, int[] colors, String unit) {
        super(R.layout.studio_course_data_chart_course_item, data);
        this.unit = unit;
        this.colors = colors;
    }

    @Override
    public void convert(BaseViewHolder helper, PieInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, item.getCount() + unit);
        helper.setText(R.id.tv_amount, item.getAmount() + "元");
        TextView viewById = helper.getView(R.id.tv_color);
        // The chip colour cycles by adapter position modulo 5, so row 7 takes colors[2]. The chip
        // has 6 dp corners.
        viewById.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 6.0F))
                .setSolidColor(mContext.getResources().getColor(colors[helper.getAdapterPosition() % 5]))
                .build());
    }
}
