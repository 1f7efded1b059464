/*
 * Draws a row of sort options in which at most one, the one at the stored position, is shown as
 * selected. setPosition stores the choice and redraws every chip, so the previously selected chip
 * returns to the plain style.
 */
package com.tortelin.consultant.adapter.admin.studio;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class CourseChartSortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first option is selected until setPosition is called; a value outside
     * the list leaves no chip selected.
     */
    public int position = 0;

    public CourseChartSortAdapter(List<String> data) {
        super(R.layout.item_sort, data
        );
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item);
        Drawable drawable;
        // The selected chip gets a filled primary background with white text. The others get a
        // white fill, a 1 dp outline and a muted text colour. Both styles use 4 dp corners.
        if (position == helper.getBindingAdapterPosition()) {
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4.0F))
                    .setSolidColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .build();
            AppHelper.setTextColorFromContext(mContext, R.color.colorWhite, tv);
        } else {
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4.0F))
                    .setSolidColor(mContext.getResources().getColor(R.color.colorWhite)) // 默认背景
                    .setStrokeWidth(DensityUtils.dip2px(AppContext.mCtx, 1.0F))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorLine4))
                    .build();
            AppHelper.setTextColorFromContext(mContext, R.color.colorFont6, tv);

        }
        tv.setBackground(drawable);
    }
}
