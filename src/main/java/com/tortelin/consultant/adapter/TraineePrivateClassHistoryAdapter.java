/*
 * Binds consumed private-class lessons grouped under date headers, reusing the reservation-history
 * row layout. Each row shows the course, the trainer and the time span, and the status slot shows
 * the price.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeMemberConsumeDetailSection;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class TraineePrivateClassHistoryAdapter extends BaseSectionQuickAdapter<TraineeMemberConsumeDetailSection, BaseViewHolder> {


    public TraineePrivateClassHistoryAdapter(List<TraineeMemberConsumeDetailSection> data) {
        super(R.layout.activity_trainee_order_item, R.layout.item_date_header, data);
    }

    @Override
    public void convertHead(BaseViewHolder helper, TraineeMemberConsumeDetailSection item) {
        helper.setText(R.id.tv_date, item.header);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeMemberConsumeDetailSection item) {
        helper.setText(R.id.tv_course_name, item.t.getCourseName());
        // A missing or empty trainer name shows "--".
        AppHelper.setTextFromBuilder(new StringBuilder().append("上课教练："), TextUtils.isEmpty(item.t.getTrainerName()) ? "--" : item.t.getTrainerName(), helper, R.id.tv_name);
        // The start time and a dash come first, only when courseStartTs exists; the completed time
        // follows, with "--" as its fallback. For example, a start of 09:00 and a completion of
        // 10:00 give 09:00-10:00, and no start gives just 10:00.
        helper.setText(R.id.tv_time, AppHelper.concatTwoStrings("上课时间：", item.t.getCourseStartTs() != null ? Utils.timestamp2Str(item.t.getCourseStartTs(), "HH:mm") + "-" : "").append(Utils.timestamp2Str(item.t.getCompletedTime(), "HH:mm", "--")).toString());
        if (item.t.getPrivateCourseTeachType() == 2) {
            helper.setVisible(R.id.tv_group_course, true);
        } else {
            helper.setVisible(R.id.tv_group_course, false);
        }
        // The status slot shows the price after its prefix, or nothing when the price is empty.
        // Its color is set on every bind so the view never keeps a color from an earlier row.
        helper.setText(R.id.tv_status, !TextUtils.isEmpty(item.t.getPrice()) ? AppHelper.startBuilder("金额：").append(item.t.getPrice()).toString() : "");
        AppHelper.setHolderTextColor(mContext, R.color.colorFont9, helper, R.id.tv_status);
    }
}
