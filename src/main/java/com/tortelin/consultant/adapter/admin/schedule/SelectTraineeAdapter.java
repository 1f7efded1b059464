/*
 * Lists trainees to choose from, each row showing an avatar built from photo, name and id, the
 * name, and a divider below all rows except the last.
 */
package com.tortelin.consultant.adapter.admin.schedule;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTraineeAdapter extends BaseQuickAdapter<CenterTraineeLight, BaseViewHolder> {

    public SelectTraineeAdapter(List<CenterTraineeLight> lists) {
        super(R.layout.dialog_list_trainee_item, lists);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterTraineeLight item) {
        ImageTextView iv = helper.getView(R.id.riv_head);
        iv.setImage(item.getTraineePhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName() + "");
        // The divider is hidden only when position + 1 equals the item count; with 3 items,
        // position 2 hides it.
        helper.setVisible(R.id.v_line, helper.getAdapterPosition() + 1 == getItemCount() ? false : true);
    }

}
