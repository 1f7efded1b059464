/*
 * Lists trainers for scheduling. Each row has a check mark, name, time text, booking interval,
 * avatar and a strip built from the trainer's continuous times. The selection lives on the data
 * items themselves, so clearChecked and the two getters read and write the same flags that convert
 * draws from. Clicks on the two registered child views go to the adapter's child-click listener.
 */
package com.tortelin.consultant.adapter.admin.scheduling;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.scheduling.TrainerListSchedulingView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TrainerListSchedulingAdapter extends BaseQuickAdapter<TrainerSchedulingLight, BaseViewHolder> {
    public TrainerListSchedulingAdapter(@Nullable List<TrainerSchedulingLight> data) {
        super(R.layout.scheduling_trainer_item, data);
    }

    /**
     * Resets every item's flag and redraws the whole list, since any number of rows may have
     * changed.
     */
    public void clearChecked() {
        for (TrainerSchedulingLight datum : mData) {
            datum.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the checked items in list order; it is empty when none are checked.
     */
    public List<TrainerSchedulingLight> getCheckedList() {
        List<TrainerSchedulingLight> ret = new ArrayList<>();
        for (TrainerSchedulingLight datum : mData) {
            if (datum.isChecked()) {
                ret.add(datum);
            }
        }
        return ret;
    }

    /**
     * Walks the list the same way as getCheckedList but collects only the trainer IDs.
     */
    public List<Long> getCheckedTrainerIds() {
        List<Long> ret = new ArrayList<>();
        for (TrainerSchedulingLight datum : mData) {
            if (datum.isChecked()) {
                ret.add(datum.getTrainerId());
            }
        }
        return ret;
    }

    @Override
    public void convert(BaseViewHolder helper, TrainerSchedulingLight item) {
        ImageView iv = helper.getView(R.id.iv_check);
        if (item.isChecked()) {
            iv.setImageResource(R.mipmap.ic_check);
        } else {
            iv.setImageResource(R.mipmap.ic_check_false);
        }
        helper.setText(R.id.tv_name, item.getTrainerName());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_interval, "预约间隔：" + item.getCycleTime() + "分钟");
        ImageTextView riv_head = helper.getView(R.id.riv_head);
        riv_head.setImage(item.getPhoto(), item.getTrainerName(), item.getTrainerId());
        TrainerListSchedulingView tlsv = helper.getView(R.id.tlsv);
        tlsv.initUI(item.getContinuousTimes());

        // Registering both the select area and the row container sends their clicks to the
        // child-click listener, not the plain item-click listener.
        helper.addOnClickListener(R.id.v_select);
        helper.addOnClickListener(R.id.cl);
    }
}
