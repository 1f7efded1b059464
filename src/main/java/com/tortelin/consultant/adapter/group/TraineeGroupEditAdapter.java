/*
 * Binds the members of a group being edited, where a null entry stands for the add-member tile.
 * The isEdit flag decides whether each real member shows its delete icon, and both the delete icon
 * and the tile body (rl) are reported as child clicks.
 */
package com.tortelin.consultant.adapter.group;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.traineeGroup.TraineeBase;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeGroupEditAdapter extends BaseQuickAdapter<TraineeBase, BaseViewHolder> {

    /**
     * Read on every bind; change it through setEdit so the visible rows redraw.
     */
    public boolean isEdit;

    public TraineeGroupEditAdapter(@Nullable List<TraineeBase> data, boolean isEdit) {
        super(R.layout.trainee_group_edit_item, data);
        this.isEdit=isEdit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Every non-null row's delete icon depends on isEdit, so the whole list is redrawn.
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, TraineeBase item) {

        // a null item is the "add" placeholder
        if (item==null){
            // The add tile never shows a delete icon, even in edit mode.
            holder.setVisible(R.id.iv_delete,false);
            ImageTextView riv = holder.getView(R.id.riv_head);
            riv.loadRes(R.mipmap.ic_add_3);
            holder.setText(R.id.tv_name,"添加会员");
        }else {
            holder.setText(R.id.tv_name,item.getTraineeName());
            ImageTextView riv = holder.getView(R.id.riv_head);
            riv.setImage(item.getTraineePhoto(),item.getTraineeName(),item.getTraineeId());
            holder.setVisible(R.id.iv_delete,isEdit);

        }
        // Registered for every row, the add tile included, so the click handler must check for a
        // null item to tell an add tap from a member tap.
        holder.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.rl);

    }
}
