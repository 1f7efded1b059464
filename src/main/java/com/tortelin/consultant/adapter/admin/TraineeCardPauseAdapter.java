/*
 * Binds MembershipCardPauseRequest rows with start and end dates, received amount, pause reason
 * and an optional photo. The photo is loaded through Utils.showImage, and tapping it opens
 * ImagePagerActivity from the top activity of KJActivityStack with a one-item URL list.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.MembershipCardPauseRequest;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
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
        // An empty or null photo hides the image view and sets no listener; otherwise the image is
        // loaded and made tappable.
        if (TextUtils.isEmpty(item.getPhoto())) {
            helper.setVisible(R.id.iv_pause, false);
        } else {
            helper.setVisible(R.id.iv_pause, true);
            Utils.showImage(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_pause));
            helper.getView(R.id.iv_pause).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   ArrayList<String> imgUrlList = new ArrayList<String>();
                   imgUrlList.add(item.getPhoto());
                    // The activity is started from the stack's top activity rather than mContext.
                    // The list holds only this row's photo, and the remaining arguments are passed
                    // to ImagePagerActivity unchanged.
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), imgUrlList, 1, false);
                }
            });
        }
    }
}
