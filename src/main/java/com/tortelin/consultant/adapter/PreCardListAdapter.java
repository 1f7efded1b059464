/*
 * Shows pending card records per member: an avatar built from the photo, name and member id, the
 * member name, and a line joining the card name with the creation time.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.PreCardMember;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PreCardListAdapter extends BaseQuickAdapter<PreCardMember, BaseViewHolder> {
    public PreCardListAdapter(List<PreCardMember> data) {
        super(R.layout.activity_backlog_card_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PreCardMember item) {
        ImageTextView riv_head = helper.getView(R.id.riv_head);
        riv_head.setImage(item.getPhoto(), item.getMemberName(), item.getMemberId());
        helper.setText(R.id.tv_name, item.getMemberName());
        // timestamp2Str formats the creation time with the pattern "yyyy-MM-dd HH:mm" and also
        // receives "--" as its third argument.
        helper.setText(R.id.tv_card, item.getCardName() + " / " + Utils.timestamp2Str(item.getCreateTime(), "yyyy-MM-dd HH:mm", "--"));
    }
}
