/*
 * Lists schedule statuses, each row showing its name beside a small rounded swatch filled with
 * that status's color.
 */
package com.tortelin.consultant.adapter.admin.schedule;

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
        TextView view = helper.getView(R.id.tv_status);
        // getColor is passed to Resources.getColor, so it must return a color resource id such as
        // an R.color value, not an ARGB integer; the swatch corners are 4dp.
        view.setBackground(
                new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(mContext, 4))
                        .setSolidColor(mContext.getResources().getColor(item.getColor())).build());
        helper.setText(R.id.tv_name, item.getName());

        // The check mark in this layout is always hidden by this adapter.
        helper.getView(R.id.iv_check_status).setVisibility(View.GONE);
    }
}
