/*
 * Shows each membership card's name in a reused tag-item layout, with the selection icon hidden
 * for every card.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MembershipCardAdapter extends BaseQuickAdapter<MembershipCard, BaseViewHolder> {

    public MembershipCardAdapter(List<MembershipCard> data) {
        super(R.layout.activity_tag_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCard item) {
        helper.setText(R.id.tv_tag, item.getName());
        helper.setVisible(R.id.iv_select, false);
    }
}
