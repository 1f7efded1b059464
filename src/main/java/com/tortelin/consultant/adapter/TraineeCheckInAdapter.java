/*
 * Lists check-in records with the trainee's name, the card used, the check-in time and an optional
 * expiry date. Personal-training rows also show a private-course line, and every row shows an
 * avatar. Timestamps are formatted by DateUtils.timestamp2Str2 with an explicit pattern at each
 * call.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeCheckInInfo;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class TraineeCheckInAdapter extends BaseQuickAdapter<TraineeCheckInInfo, BaseViewHolder> {
    public TraineeCheckInAdapter(List<TraineeCheckInInfo> data) {
        super(R.layout.trainee_check_in_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCheckInInfo item) {
        helper.setText(R.id.tv_name, item.getDisplayName());
        helper.setText(R.id.tv_card_name, item.getUsedCardName());
        // Only the time of day is shown, in 24-hour HH:mm:ss.
        helper.setText(R.id.tv_check_time, DateUtils.timestamp2Str2(item.getCheckInTime(), "HH:mm:ss"));
        // A null expiry sets empty text, so a recycled row never shows another trainee's date.
        if (item.getEffectiveEnd() == null) {
            helper.setText(R.id.tv_expire_day, "");
        } else {
            helper.setText(R.id.tv_expire_day, AppHelper.startBuilder("(有效期").append(DateUtils
                    .timestamp2Str2(item.getEffectiveEnd(), "yyyy/MM/dd")).append(")").toString());
        }
        // Both private-course views follow getPersonal, so they are hidden on non-personal rows
        // and their text is left as it was.
        helper.setVisible(R.id.tv_private_course_remain, item.getPersonal());
        helper.setVisible(R.id.tv_private_course_trainee, item.getPersonal());
        if (item.getPersonal()) {
            // A null or zero total shows the monthly private-course label instead of a fraction.
            // Otherwise the line shows remaining over total, e.g. remains 3 and total 10 give
            // "(3/10)".
            if (item.getPrivateCourseTotal() == null || item.getPrivateCourseTotal() == 0) {
                helper.setText(R.id.tv_private_course_remain, "包月私教课");
            } else {
                helper.setText(R.id.tv_private_course_remain, AppHelper.startBuilder("私教课(").append(item
                        .getPrivateCourseRemains()).append("/").append(item.getPrivateCourseTotal()).append(")")
                        .toString());
            }
        }
        ImageTextView ivPhoto = helper.getView(R.id.iv_photo);
        ivPhoto.setImage(item.getPhoto(), item.getDisplayName(), item.getTraineeId());
    }
}
