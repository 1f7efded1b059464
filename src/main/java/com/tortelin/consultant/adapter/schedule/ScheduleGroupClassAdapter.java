/*
 * Lists group class agenda entries. Each row shows course name with reserved and fixed counts,
 * time, class, room, trainer, a status badge, an attend action and a nested horizontal strip of
 * trainees. sortData orders entries with ScheduleSort, drops those whose status text contains
 * "教练取消", and replaces the adapter data. For each row, convert chooses between a coloured status
 * badge and the attend action. A non-zero status colour shows the badge and hides the action. When
 * the colour stays zero, the action is offered only if the entry's trainer id differs from the
 * current account.
 */
package com.tortelin.consultant.adapter.schedule;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.ScheduleSort;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleGroupClassAdapter extends BaseQuickAdapter<ProposedMemberAgendaLight, BaseViewHolder> {

    public ScheduleGroupClassAdapter(List<ProposedMemberAgendaLight> data) {
        super(R.layout.schedule_class_item, data);
    }

    /**
     * Sorts the passed list in place, so the caller's list is reordered too; filtered entries stay
     * in it and are only left out of the new copy handed to the adapter.
     */
    public void sortData(List<ProposedMemberAgendaLight> data) {
        Collections.sort(data, new ScheduleSort());
        List<ProposedMemberAgendaLight> newList = new ArrayList<>();
        for (ProposedMemberAgendaLight item : data) {
            if (item.getStatusStr().contains("教练取消")) {
                continue;
            }
            newList.add(item);
        }
        setNewData(newList);
    }

    @Override
    public void convert(BaseViewHolder helper, ProposedMemberAgendaLight item) {
        TextView statusTv = helper.getView(R.id.tv_status);
        // For example, course "Yoga" with 5 reserved of 10 fixed shows "Yoga(5/10)".
        helper.setText(R.id.tv_name, item.getCourseName() + "(" + item.getReservedNum() + "/" + item.getFixedNum() + ")");
        helper.setText(R.id.tv_time, item.getStartTime() + "-" + item.getEndTime());
        helper.setText(R.id.tv_class, TextUtils.isEmpty(item.getClassName()) ? "--" : item.getClassName());
        helper.setText(R.id.tv_location, !TextUtils.isEmpty(item.getRoomName()) ? item.getRoomName() : "--");
        helper.setText(R.id.tv_trainer, item.getTrainerName());
        // Reset first because a recycled view may still show the previous row's badge.
        statusTv.setVisibility(View.GONE);
        int statusColor = 0;
        //计算日期是否过期
        if (item.getStatus() != CourseReservationStatus.Completed.value() &&
                DateUtils.compareDateWithNow(item.getDate(), "yyyyMMdd") != -1) {
            // In this branch (not completed, and the date comparison is not -1), only status 0 or
            // below shows a badge with the raw status text; any other status leaves statusColor at
            // 0 so the attend action appears.
            if (item.getStatus() <= 0) {
                statusTv.setVisibility(View.VISIBLE);
                statusColor = R.color.colorFont;
                statusTv.setText(item.getStatusStr());
            }
        } else {
            // Reached for completed entries or when the date comparison returns -1. A completed
            // agenda status shows "已完成" in green; anything else shows in red, with "正常" rewritten
            // as "已失约".
            statusTv.setVisibility(View.VISIBLE);
            if (item.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                statusTv.setText("已完成");
                statusColor = R.color.colorGreen2;
            } else {
                statusTv.setText(item.getStatusStr().equals("正常") ? "已失约" : item.getStatusStr());
                statusColor = R.color.colorRed2;
            }
        }
        // statusColor holds a colour resource id, so any badge set above makes it non-zero and
        // hides all three attend views.
        helper.setVisible(R.id.tv_attend_class, statusColor == 0);
        helper.setVisible(R.id.iv_attend_class, statusColor == 0);
        helper.setVisible(R.id.v_attend_class, statusColor == 0);
        if (statusColor > 0) {
            DrawableCreator.Builder builder = new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(mContext, 3));
            AppHelper.setSolidBackground(mContext, statusColor, builder, statusTv);
        } else {
            // The attend click target is registered only when the entry belongs to another
            // trainer; for the current account's own classes the attend views are hidden instead.
            if (!AppHelper.getAccountId().equals(item.getTrainerId())) {
                helper.addOnClickListener(R.id.v_attend_class);
            } else {
                helper.setVisible(R.id.tv_attend_class, false);
                helper.setVisible(R.id.iv_attend_class, false);
                helper.setVisible(R.id.v_attend_class, false);
            }
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_trainee);
        // A fresh nested adapter and layout manager are created on each bind, so a recycled row
        // never keeps another entry's trainee list.
        ScheduleTraineeAdapter adapter = new ScheduleTraineeAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(item.getReservations());
    }
}
