/*
 * Binds trainers to a plain pick-list row showing an avatar and a name.
 */
package com.tortelin.consultant.adapter.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTrainerAdapter extends BaseQuickAdapter<Trainer, BaseViewHolder> {

    public SelectTrainerAdapter(List<Trainer> dataList) {
        super(R.layout.select_trainer_list_item, dataList);
    }

    //控制加载的布局
    @Override
    public void convert(final BaseViewHolder helper, final Trainer trainer) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        // The avatar gets the name and the id along with the photo, the same call the other
        // adapters in this package make.
        imageTextView.setImage(trainer.getPhoto(), trainer.getName(), trainer.getId());
        helper.setText(R.id.tv_trainer_name, trainer.getName());

    }
}
