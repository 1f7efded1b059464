/*
 * Fills check-in record rows by reusing the follow-up item layout: the center name goes in
 * tv_trainer_name, the check-in time in tv_time, and the stay length in minutes in tv_content.
 */
package com.tortelin.consultant.adapter.admin;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.TraineeCheckInInfo;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 学员详情，签到记录
 */
public class TraineeDetailCheckInAdapter extends BaseQuickAdapter<TraineeCheckInInfo, BaseViewHolder> {

    public TraineeDetailCheckInAdapter(List<TraineeCheckInInfo> data) {
        super(R.layout.activity_trainee_detail_follow_up_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCheckInInfo item) {
        helper.setText(R.id.tv_trainer_name, item.getCenter());
        helper.setText(R.id.tv_time, Utils.timestamp2Str(item.getCheckInTime(), "yyyy-MM-dd HH:mm", "--"));
        // The stay length is computed only when a checkout time exists, as
        // DateUtils.compareMinDiff from check-in to checkout with 分钟 appended; without a checkout
        // the row shows --.
        if(item.getCheckoutTime() != null){
            helper.setText(R.id.tv_content, DateUtils.compareMinDiff(item.getCheckInTime(), item.getCheckoutTime()) + "分钟");
        }else{
            helper.setText(R.id.tv_content, "--");
        }
        // The shared layout's edit icon and image strip do not apply to check-ins, so both are
        // hidden on every bind.
        helper.setVisible(R.id.iv_edit, false);
        helper.getView(R.id.ll_img).setVisibility(View.GONE);
    }
}
