/*
 * Lists members on leave using the shared trainee filter row, with the avatar, the name and the
 * leave period.
 */
package com.tortelin.consultant.adapter.filter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.filter.StopMember;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StopMemberAdapter extends BaseQuickAdapter<StopMember, BaseViewHolder> {

    public StopMemberAdapter(List<StopMember> datas) {
        super(R.layout.filter_trainee_item, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, StopMember item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(),item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());
        // The field reads 请假时间： (leave period), then the start and end strings joined by a spaced
        // dash. For example, start A and end B give 请假时间：A - B.
        helper.setText(R.id.tv_date, new StringBuilder("请假时间：")
                .append(item.getStartDateStr())
                .append(" - ")
                .append(item.getEndDateStr())
                .toString());
    }
}
