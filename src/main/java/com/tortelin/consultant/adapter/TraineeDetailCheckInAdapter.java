/*
 * Lists a trainee's check-ins in the follow-up item layout: the center name, the check-in time,
 * and the length of the stay in minutes. The edit icon and image area of that shared layout are
 * hidden because check-ins have neither.
 */
package com.tortelin.consultant.adapter;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeCheckInInfo;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeDetailCheckInAdapter extends BaseQuickAdapter<TraineeCheckInInfo, BaseViewHolder> {
    public TraineeDetailCheckInAdapter(List<TraineeCheckInInfo> data) {
        super(R.layout.activity_trainee_detail_follow_up_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCheckInInfo item) {
        helper.setText(R.id.tv_trainer_name, item.getCenter());
        // Formats the check-in timestamp to minute precision, with "--" as the fallback text.
        helper.setText(R.id.tv_time, Utils.timestamp2Str(item.getCheckInTime(), "yyyy-MM-dd HH:mm", "--"));
        // A visit with no check-out yet shows "--" instead of a duration.
        if (item.getCheckoutTime() != null) {
            helper.setText(R.id.tv_content, DateUtils.compareMinDiff(item.getCheckInTime(), item.getCheckoutTime()) + "分钟");
        } else {
            helper.setText(R.id.tv_content, "--");
        }
        helper.setVisible(R.id.iv_edit, false);
        helper.getView(R.id.ll_img).setVisibility(View.GONE);

    }
}
