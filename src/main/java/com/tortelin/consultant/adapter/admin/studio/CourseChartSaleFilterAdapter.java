/*
 * Draws the sale-type filter chips of a course chart. A chip whose flag is set gets a
 * primary-colour outline and text. setActiveStates replaces all three flags and redraws, and
 * convert looks up each chip's flag by its binding position.
 */
package com.tortelin.consultant.adapter.admin.studio;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class CourseChartSaleFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Indexed by adapter position: slot 0 is the new-sale flag, slot 1 card sale and slot 2 course
     * sale, in the order setActiveStates takes them.
     */
    public final boolean[] activeStates = {false, false, false};

    public CourseChartSaleFilterAdapter(List<String> data) {
        super(R.layout.item_course_chart_sale_filter, data);
    }

    public void setActiveStates(boolean isNewSell, boolean cardSell, boolean courseSell) {
        activeStates[0] = isNewSell;
        activeStates[1] = cardSell;
        activeStates[2] = courseSell;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item);
        // A position outside 0 to 2 counts as inactive, including -1 for a holder that is no
        // longer bound, so any chip past the third never highlights.
        boolean isActive = helper.getBindingAdapterPosition() >= 0 && helper.getBindingAdapterPosition() < activeStates.length && activeStates[helper.getBindingAdapterPosition()];
        tv.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 14.0F))
                .setSolidColor(mContext.getResources().getColor(R.color.colorWhite)) // 默认背景
                .setStrokeWidth(DensityUtils.dip2px(AppContext.mCtx, 1.0F))
                .setStrokeColor(mContext.getResources().getColor(isActive ? R.color.colorPrimary : R.color.colorLine4)) // 只修改描边颜色
                .build());
        tv.setTextColor(mContext.getResources().getColor(isActive ? R.color.colorPrimary : R.color.colorFont12));
    }
}
