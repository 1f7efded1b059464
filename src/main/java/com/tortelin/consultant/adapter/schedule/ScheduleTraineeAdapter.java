/*
 * Shows up to four avatar cells for a class's trainees: real trainees with photo and name, plus a
 * trailing "全部" cell with a more icon when there are extra trainees. setData builds that list,
 * using a null entry to mark the extra cell, and convert draws either kind.
 */
package com.tortelin.consultant.adapter.schedule;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseReservation;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTraineeAdapter extends BaseQuickAdapter<StudioCourseReservation, BaseViewHolder> {

    public ScheduleTraineeAdapter(@Nullable List<StudioCourseReservation> data) {
        super(R.layout.schedule_trainee_item, data);
    }

    public void setData(List<StudioCourseReservation> data) {
        List<StudioCourseReservation> newList = new ArrayList<>();
        // With five trainees the list becomes the first three plus null, giving four cells; with
        // three or fewer, all are shown and no "全部" cell is added.
        if (data.size() > 3) {
            newList.add(data.get(0));
            newList.add(data.get(1));
            newList.add(data.get(2));
            newList.add(null);
        } else {
            newList.addAll(data);
        }
        setNewData(newList);
    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseReservation item) {
        // null is the marker added by setData for the "全部" cell, not a missing reservation.
        if (item == null) {
            helper.setText(R.id.tv_name, "全部");
            ((ImageTextView) helper.getView(R.id.riv_head)).loadRes(R.mipmap.ic_more_2);
        } else {
            ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
            helper.setText(R.id.tv_name, item.getTraineeName());
        }
    }
}
