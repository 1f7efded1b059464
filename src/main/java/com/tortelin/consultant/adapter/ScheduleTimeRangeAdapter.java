/*
 * Lists reservation time ranges as numbered rows, each showing its begin and end time. Taps on a
 * row's delete icon and time text are registered as child clicks and go to whatever item-child
 * click listener the caller sets on the adapter.
 */
package com.tortelin.consultant.adapter;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ReservationSettingTimeRange;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class ScheduleTimeRangeAdapter extends BaseQuickAdapter<ReservationSettingTimeRange, BaseViewHolder> {


    public ScheduleTimeRangeAdapter(@Nullable List<ReservationSettingTimeRange> data) {
        super(R.layout.schedule_setting_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReservationSettingTimeRange item) {
        // Titles count from 1, so the row at position 0 reads 时段1 and position 2 reads 时段3.
        helper.setText(R.id.tv_title, AppHelper.startBuilder("时段")
                .append(helper.getLayoutPosition() + 1).toString());
        helper.setText(R.id.tv_time, item.getBeginTime() + " - " + item.getEndTime());
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.tv_time);
    }
}
