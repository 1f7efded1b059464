/*
 * Shows each Trainer as a BtnCheckBox labelled with the name and highlighted when its selected
 * flag is set; it reflects that flag and sets no click listener.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTrainersAdapter extends BaseQuickAdapter<Trainer, BaseViewHolder> {

    public SelectTrainersAdapter(List<Trainer> data) {
        super(R.layout.item_sale_consultatnt, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Trainer item) {
        BtnCheckBox btnCheckBox = helper.getView(R.id.btn_sale_consultant);
        btnCheckBox.setText(item.getName());
        // Both branches set the highlight explicitly, because a recycled view would otherwise keep
        // the previous row's state.
        if (item.isSelected()) {
            btnCheckBox.setHighlight(true);
        } else {
            btnCheckBox.setHighlight(false);
        }
    }
}
