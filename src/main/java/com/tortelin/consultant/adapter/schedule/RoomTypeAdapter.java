/*
 * Shows a checkable list of StatusItem rows, each with its name and a checked or unchecked
 * checkbox image taken from the item's selected flag. The adapter keeps no selection state of its
 * own, so getTypes reads whatever flags the items hold when it is called.
 */
package com.tortelin.consultant.adapter.schedule;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.schedule.StatusItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RoomTypeAdapter extends BaseQuickAdapter<StatusItem, BaseViewHolder> {
    public RoomTypeAdapter(@Nullable List<StatusItem> data) {
        super(R.layout.room_type_item, data);
    }

    /**
     * Walks the current data in list order, so the returned types follow row order; an empty or
     * fully unselected list gives an empty list, and duplicate types are kept.
     */
    public List<Integer> getTypes(){
        List<Integer> types = new ArrayList<>();
        for (StatusItem item : getData()) {
            if (item.isSelected()){
                types.add(item.getType());
            }
        }
        return types;
    }

    @Override
    public void convert(BaseViewHolder helper, StatusItem item) {
        helper.setText(R.id.tv_name, item.getName());
        if (item.isSelected()){
            helper.setImageResource(R.id.iv_check_status, R.mipmap.ic_checkbox_true_3);
        }else{
            helper.setImageResource(R.id.iv_check_status, R.mipmap.ic_checkbox_false_3);
        }
    }
}
