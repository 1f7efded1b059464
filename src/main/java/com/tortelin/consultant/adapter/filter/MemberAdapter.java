/*
 * Binds members from a sales filter to the shared trainee row. Each row shows the avatar, the
 * name, the purchase date joined to the card name by a middle dot, and a red status flag.
 */
package com.tortelin.consultant.adapter.filter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.filter.SaleMemberLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<SaleMemberLight, BaseViewHolder> {

    public MemberAdapter(List<SaleMemberLight> data) {
        super(R.layout.filter_trainee_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleMemberLight item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_date, item.getBuyDate() + "·" + item.getCardName());
        helper.setText(R.id.tv_num, item.getStatusStr());
        helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.flag_red));
        // The status is first written in red, then cleared unless it contains 未开卡 (card not
        // activated), so only that status stays visible. Clearing also wipes any status text left
        // by a recycled row.
        if (!item.getStatusStr().contains("未开卡")) {
            helper.setText(R.id.tv_num, "");
        }
    }
}
