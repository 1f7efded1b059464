/*
 * Renders each lesson of a membership card period as a row showing the planned date and start
 * time, the trainer and center, and a status label. The status decides both the label text and one
 * color, which is used for the label's 1 dp rounded border and for its text over a white fill.
 */
package com.tortelin.consultant.adapter.studio;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.MembershipCardCoursePeriodDetail;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class CoursePeriodChildAdapter extends BaseQuickAdapter<MembershipCardCoursePeriodDetail, BaseViewHolder> {

    public CoursePeriodChildAdapter(List<MembershipCardCoursePeriodDetail> data) {
        super(R.layout.course_cycle_child_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardCoursePeriodDetail item) {

        helper.setText(R.id.tv_date,item.getPlannedDateStr() + " " + item.getStartTime());
        helper.setText(R.id.tv_info,item.getTrainerName() + "-" + item.getCenterName());


        TextView tvStatus = helper.getView(R.id.tv_status);

        // The default color stays in place for cancelled statuses and for any status not matched
        // below.
        int colorId = R.color.colorFont30;


        // Any status at or below the Deleted value counts as cancelled, so several low codes share
        // one label without needing exact matches.
        if(item.getStatus()<= CourseReservationStatus.Deleted.value()){
            tvStatus.setText("取消预约");
        }else if(item.getStatus()==CourseReservationStatus.Ordered.value()){
            tvStatus.setText("未签课");
            colorId = R.color.colorYellow3;
        }else if(item.getStatus()==CourseReservationStatus.Completed.value()){
            tvStatus.setText("已签课");
            colorId = R.color.colorFont3;
        }else{
            // Other statuses show the enum's own string form, looked up from the numeric code, and
            // keep the default color.
            tvStatus.setText(CourseReservationStatus.valueOf(item.getStatus()).toString());
        }

        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext,4))
                .setStrokeColor(mContext.getResources().getColor(colorId))
                .setStrokeWidth(DensityUtils.dip2px(mContext,1));
        AppHelper.setSolidBackground(mContext,R.color.white,builder,tvStatus);
        AppHelper.setTextColorFromContext(mContext,colorId,tvStatus);

    }
}
