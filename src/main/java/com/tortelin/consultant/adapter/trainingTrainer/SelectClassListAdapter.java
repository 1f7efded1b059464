/*
 * Binds class rows that show the class name and, only for one fixed status string, an outlined
 * status badge.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class SelectClassListAdapter extends BaseQuickAdapter<CenterTrainingClass, BaseViewHolder> {
    public SelectClassListAdapter(List<CenterTrainingClass> data) {
        super(R.layout.item_class, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterTrainingClass item) {
        helper.setText(R.id.tv, item.getName());
        TextView tv = (TextView) helper.getView(R.id.tv_status);
        final boolean notStarted = "未开班".equals(item.getStatusStr());
        // Visibility is set for every row so that a recycled holder drops a badge it showed
        // before. The text and background are set only when the badge is shown.
        tv.setVisibility(notStarted ? View.VISIBLE : View.GONE);
        if (notStarted) {
            tv.setText(item.getStatusStr());
            // Text and the 1dp stroke share colorYellow3, and the corners are rounded by 4dp. All
            // sizes are converted to pixels for the screen density.
            Drawable drawable = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorYellow3, tv)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorYellow3))
                    .build();
            tv.setBackground(drawable);
        }
    }
}
