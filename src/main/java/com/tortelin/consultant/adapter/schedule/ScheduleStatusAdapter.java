/*
 * Renders a status legend. Each row shows the item's name beside a small rounded swatch filled
 * with the item's colour, and the check icon is always hidden, so the rows here show no selection.
 */
package com.tortelin.consultant.adapter.schedule;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.schedule.StatusItem;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class ScheduleStatusAdapter extends BaseQuickAdapter<StatusItem, BaseViewHolder> {
    public ScheduleStatusAdapter(@Nullable List<StatusItem> data) {
        super(R.layout.schedule_team_status_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StatusItem item) {
        TextView textView = helper.getView(R.id.tv_status);
        // item.getColor() is looked up as a colour resource through getResources(), so it must
        // return a resource id, not a raw ARGB value.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                .setSolidColor(mContext.getResources().getColor(item.getColor()))
                .build();
        textView.setBackground(drawable);
        helper.setText(R.id.tv_name,item.getName());
        helper.getView(R.id.iv_check_status).setVisibility(View.GONE);
    }
}
