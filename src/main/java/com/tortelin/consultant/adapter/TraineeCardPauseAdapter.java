/*
 * Shows card pause requests with start and end dates, received amount, reason and an optional
 * leave-note photo. When the photo string is present, the thumbnail is loaded, and tapping it
 * opens ShowImageActivity from the top activity on KJActivityStack. When the photo is absent, the
 * image view is hidden.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.MembershipCardPauseRequest;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeCardPauseAdapter extends BaseQuickAdapter<MembershipCardPauseRequest, BaseViewHolder> {

    public TraineeCardPauseAdapter(List<MembershipCardPauseRequest> data) {
        super(R.layout.activity_card_pause_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final MembershipCardPauseRequest item) {
        helper.setText(R.id.tv_start_time, item.getStartDate());
        helper.setText(R.id.tv_end_time, item.getEndDate());
        helper.setText(R.id.tv_amount, "实收金额：" + item.getAmount() + "元");
        helper.setText(R.id.tv_pause_reason, item.getRemark());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the image.
        if (TextUtils.isEmpty(item.getPhoto())) {
            helper.setVisible(R.id.iv_pause, false);
        } else {
            helper.setVisible(R.id.iv_pause, true);
            Utils.showImage(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_pause));
            // The viewer is started from the top activity on the stack rather than from mContext,
            // with the photo, a true flag and a fixed label.
            helper.getView(R.id.iv_pause).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowImageActivity.startActivity(KJActivityStack.create().topActivity(), item.getPhoto(), true, "假条");
                }
            });
        }
    }
}
