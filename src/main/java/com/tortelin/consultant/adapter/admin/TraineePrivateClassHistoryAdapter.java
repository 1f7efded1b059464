/*
 * A sectioned adapter: header rows use item_date_header and show item.header, and content rows use
 * activity_trainee_order_item and show course name, trainer, time range, a group marker and the
 * price taken from item.t.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeMemberConsumeDetailSection;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineePrivateClassHistoryAdapter extends BaseSectionQuickAdapter<TraineeMemberConsumeDetailSection, BaseViewHolder> {

    public TraineePrivateClassHistoryAdapter(List<TraineeMemberConsumeDetailSection> data) {
        super(R.layout.activity_trainee_order_item, R.layout.item_date_header, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeMemberConsumeDetailSection item) {
        helper.setText(R.id.tv_course_name, item.t.getCourseName());
        // A missing trainer name is shown as --.
        helper.setText(R.id.tv_name, "上课教练 " + (TextUtils.isEmpty(item.t.getTrainerName()) ? "--" : item.t.getTrainerName()));
        // The start time with a trailing dash is prefixed only when a start timestamp exists. For
        // example, a row with a start shows 09:00-10:00, a row without one shows only the
        // completed time 10:00, and a missing completed time shows -- instead.
        String time = item.t.getCourseStartTs() != null ? (Utils.timestamp2Str(item.t.getCourseStartTs(), "HH:mm") + "-") : "";
        helper.setText(R.id.tv_time, time
                + Utils.timestamp2Str(item.t.getCompletedTime(), "HH:mm", "--"));
        // The group marker is shown only when the teach type equals 2, and visibility is set in
        // both branches for recycled rows.
        if (item.t.getPrivateCourseTeachType() == 2) {
            helper.setVisible(R.id.tv_group_course, true);
        } else {
            helper.setVisible(R.id.tv_group_course, false);
        }
        // An empty price leaves the status text blank, and the status colour is always reset to
        // colorFont4.
        helper.setText(R.id.tv_status, !TextUtils.isEmpty(item.t.getPrice()) ? "金额：" + item.t.getPrice() : "");
        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorFont4));
    }

    @Override
    public void convertHead(BaseViewHolder helper, TraineeMemberConsumeDetailSection item) {
        helper.setText(R.id.tv_date, item.header);
    }
}
