/*
 * Binds reserved courses into list rows showing the trainer avatar, course and trainer names, date
 * and time span, seat numbers and an optional remark. Tapping a row's delete area does not change
 * the list here. It posts a CancelReservedEvent on the default EventBus, so the subscriber to that
 * event carries out the cancellation and refreshes the data.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeCourseInfoLight;
import com.tortelin.consultant.event.CancelReservedEvent;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReservedCourseListAdapter extends BaseQuickAdapter<TraineeCourseInfoLight, BaseViewHolder> {

    public ReservedCourseListAdapter(List<TraineeCourseInfoLight> data) {
        super(R.layout.activity_reserved_course_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final TraineeCourseInfoLight item) {
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPictures(),item.getTrainerName(), item.getTrainerId());
        // The tv_name text is the builder returned by AppHelper.setTextAndNewBuilder, with the
        // trainer name appended.
        helper.setText(R.id.tv_name, AppHelper.setTextAndNewBuilder(helper, R.id.tv_course_name, item.getCourseName() , "教练 ").append(item.getTrainerName()).toString());
        // The time text is the planned date, a space, then start and end joined by a dash, e.g.
        // "<date> 09:00-10:00".
        helper.setText(R.id.tv_time, item.getPlannedDateStr() + " " + item.getStartTime() + "-" + item.getEndTime());
        // An empty seat string clears the field so a reused row does not keep another
        // reservation's seats. Otherwise the text is the seat label, the numbers and the 号 suffix.
        helper.setText(R.id.tv_seat, StringUtils.isEmpty(item.getSeatNums()) ? "" : AppHelper.startBuilder("座位：").append(item.getSeatNums()).append("号").toString());
        TextView tvName = (TextView) helper.getView(R.id.tv_course_name);
        TextView tvComment = (TextView) helper.getView(R.id.tv_comment);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
        // Both branches set the margin and the visibility because rows are reused. Without a
        // remark the comment is hidden and the name moves to 25dp from the top to fill its space.
        // With a remark the name sits at 15dp.
        if (TextUtils.isEmpty(item.getRemark())) {
            lp.topMargin = DensityUtils.dip2px(mContext, 25);
            tvComment.setVisibility(View.GONE);
        } else {
            lp.topMargin = DensityUtils.dip2px(mContext, 15);
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText("备注：" + item.getRemark());
        }
        // Assigning the params back makes the view apply the changed top margin.
        tvName.setLayoutParams(lp);
        // The event carries both the reservation id and the instance id. Nothing is removed from
        // the adapter's data at this point.
        helper.getView(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消预约
                EventBus.getDefault().post(new CancelReservedEvent(item.getId(),item.getInstanceId()));
            }
        });
    }
}
