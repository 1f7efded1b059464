/*
 * Renders each DoorPassword as a row with the password, an availability date range and a time
 * range, and wires the remove and copy buttons as child clicks for the host screen. Each range is
 * built as "start～end", and any empty endpoint is replaced by "--" so both sides are always
 * present.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.DoorPassword;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DoorPasswordAdapter extends BaseQuickAdapter<DoorPassword, BaseViewHolder> {

    public DoorPasswordAdapter(List<DoorPassword> data) {
        super(R.layout.fragment_door_password_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DoorPassword item) {
        holder.setText(R.id.tv_password, item.getPassword());
        StringBuilder dateSb = new StringBuilder();
        dateSb.append("可用日期：");

        // An empty start and a missing end each become "--", e.g. no dates at all gives
        // "可用日期：--～--".
        if (!TextUtils.isEmpty(item.getStartDate())) {
            dateSb.append(item.getStartDate());
        } else {
            dateSb.append("--");
        }
        dateSb.append("～");
        if (!TextUtils.isEmpty(item.getEndDate())) {
            dateSb.append(item.getEndDate());
        } else {
            dateSb.append("--");
        }

        holder.setText(R.id.tv_date, dateSb.toString());

        StringBuilder timeSb = new StringBuilder();
        timeSb.append("可用时间：");
        // The time range follows the same rule as the date range, so a missing end time shows as
        // "--" after the tilde.
        if (!TextUtils.isEmpty(item.getStartTime())) {
            timeSb.append(item.getStartTime());
        } else {
            timeSb.append("--");
        }
        timeSb.append("～");
        if (!TextUtils.isEmpty(item.getEndTime())) {
            timeSb.append(item.getEndTime());
        } else {
            timeSb.append("--");
        }

        holder.setText(R.id.tv_time, timeSb.toString());
        // Remove and copy taps reach the adapter's item-child click listener; this row does no
        // work itself.
        holder.addOnClickListener(R.id.tv_remove).addOnClickListener(R.id.iv_copy);
    }
}
