/*
 * Binds each distribution member to one row of the distributor item layout. The row shows the
 * member's name and fills the head view from the photo, name and trainee id together.
 * BaseQuickAdapter calls convert once for every row it binds, passing the member at that position.
 */
package com.tortelin.consultant.adapter.distribution;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.DistributionMemberLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InviteMemberAdapter extends BaseQuickAdapter<DistributionMemberLight, BaseViewHolder> {

    public InviteMemberAdapter(List<DistributionMemberLight> datas) {
        super(R.layout.activity_distributor_item, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, DistributionMemberLight item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getName(), item.getTraineeId());
    }
}
