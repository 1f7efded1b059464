/*
 * Binds one trainee cell inside a group's grid. Null entries are drawn as a "--" name with a
 * transparent image.
 */
package com.tortelin.consultant.adapter.group;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.traineeGroup.TraineeBase;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeGroupChildAdapter extends BaseQuickAdapter<TraineeBase,BaseViewHolder> {
    public TraineeGroupChildAdapter(@Nullable List<TraineeBase> data) {
        super(R.layout.trainee_group_child_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TraineeBase item) {
        if (item!=null) {
            holder.setText(R.id.tv_name, item.getTraineeName());
            ImageTextView riv = holder.getView(R.id.riv_head);
            riv.setImage(item.getTraineePhoto(), item.getTraineeName(), item.getTraineeId());
            // Only real trainees register ll_child; TraineeGroupAdapter listens for that child
            // click and forwards it to the group row.
            holder.addOnClickListener(R.id.ll_child);
        }else {
            // No click is registered on this branch, so this bind does not make a null cell raise
            // a child click.
            holder.setText(R.id.tv_name,"--");
            ImageTextView riv = holder.getView(R.id.riv_head);
            riv.loadRes(R.mipmap.ic_transparent);
        }

    }
}
