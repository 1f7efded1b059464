/*
 * Lists center consultants by name and shows an avatar only for entries that have an id.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.CenterConsultant;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConsultantListAdapter extends BaseQuickAdapter<CenterConsultant,BaseViewHolder> {
    public ConsultantListAdapter(List<CenterConsultant> lines) {
        super(R.layout.activity_consultant_list_item,lines);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CenterConsultant centerConsultant) {
        // An entry without an id has its image view hidden, but its name is still shown.
        // Visibility is set in both branches because the row may be reused for an entry that has
        // an id.
        if(centerConsultant.getId() == null) {
            baseViewHolder.setVisible(R.id.riv_head,false);
        } else {
            baseViewHolder.setVisible(R.id.riv_head,true);
            ImageTextView trainer_photo = baseViewHolder.getView(R.id.riv_head);
            trainer_photo.setImage(centerConsultant.getPhoto(), centerConsultant.getName(), centerConsultant.getId());
        }
        baseViewHolder.setText(R.id.tv_name,centerConsultant.getName());
    }
}
