/*
 * Shows check-in statistics for each trainee: the avatar and name, the number of check-ins, and
 * the time of the last check-in formatted through DateUtils.
 */
package com.tortelin.consultant.adapter.filter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.filter.SaleTraineeCheckInLight;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberCheckInAdapter extends BaseQuickAdapter<SaleTraineeCheckInLight, BaseViewHolder> {

    public MemberCheckInAdapter(List<SaleTraineeCheckInLight> data) {
        super(R.layout.filter_trainee_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleTraineeCheckInLight item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());
        // A null count blanks the field rather than printing null次. A count of 5 becomes 5次 (five
        // times).
        if (item.getCheckInCount() == null) {
            helper.setText(R.id.tv_num, "");
        } else {
            helper.setText(R.id.tv_num, item.getCheckInCount() + "次");
        }
        // The last check-in follows the 最后签到 (last check-in) label in yyyy-MM-dd HH:mm:ss form.
        helper.setText(R.id.tv_date, new StringBuilder("最后签到：").append(DateUtils.timestamp2Str2(item.getLastCheckIn(), "yyyy-MM-dd HH:mm:ss")).toString());
    }
}
