/*
 * Shows each CenterTrainerInfo in activity_trainer_item with its name and an avatar drawn by
 * ImageTextView.setImage from the photo, name and id; there is no click handling.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.CenterTrainerInfo;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrainerAdapter extends BaseQuickAdapter<CenterTrainerInfo, BaseViewHolder> {

    public TrainerAdapter(List<CenterTrainerInfo> data) {
        super(R.layout.activity_trainer_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterTrainerInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getName(), item.getId());
    }
}
