/*
 * Lists past group-course reservations under date headers. Header entries show only their header
 * text; other entries show course, trainer, time, seats or head count, remark and a status. The
 * status color, and in some cases the status text itself, is picked from the reservation's status
 * code and its date. A cancel button is shown only for a reserved booking that is not in the past,
 * and taps on it go to the item-child click listener.
 */
package com.tortelin.consultant.adapter.groupCourse;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CommonSection;
import com.tortelin.consultant.domain.groupCourse.CourseReservationInfo;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class GroupCourseHistoryOrderAdapter
        extends BaseSectionQuickAdapter<CommonSection<CourseReservationInfo>, BaseViewHolder> {


    public GroupCourseHistoryOrderAdapter(@Nullable List<CommonSection<CourseReservationInfo>> data) {
        // The first layout is for reservation rows, the second for the date headers bound in
        // convertHead.
        super(R.layout.group_course_trainee_order_item, R.layout.item_date_header, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CommonSection<CourseReservationInfo> item) {
        holder.setText(R.id.tv_course_name, item.t.getCourseName());
        holder.setText(R.id.tv_name, "上课教练：" + item.t.getTrainerName());
        holder.setText(R.id.tv_time, "上课时间：" + item.t.getStartTime() + "-" + item.t.getEndTime());

        // without seat numbers, show the reserved count instead
        if (TextUtils.isEmpty(item.t.getSeatNums())){
            holder.setText(R.id.tv_seat,AppHelper.startBuilder("人数：").append(item.t.getReservedNum()).append("人").toString());
        } else {
            // Commas in the seat list become the Chinese enumeration comma, so "3,5" shows as 3、5
            // followed by the suffix.
            holder.setText(R.id.tv_seat,AppHelper.startBuilder("座位号：")
                    .append(item.t.getSeatNums().replace(",","、")).append("号").toString());
        }

        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvCancel = holder.getView(R.id.tv_cancel);

        // The text is always set, but an empty remark hides the view.
        tvComment.setText(AppHelper.startBuilder("备注：").append(item.t.getRemark()).toString());
        if (TextUtils.isEmpty(item.t.getRemark())) {
            tvComment.setVisibility(View.GONE);
        } else {
            tvComment.setVisibility(View.VISIBLE);
        }

        // Hidden first on every bind so a recycled row never keeps the button; only the reserved,
        // not-past case below shows it again.
        tvCancel.setVisibility(View.GONE);

        holder.setText(R.id.tv_status, item.t.getStatusStr());
        // Status order: completed or checked-in is green, and zero or negative is grey. Any other
        // status becomes the missed label in grey if the date is before today. Otherwise a
        // reserved booking gets the not-signed-in label in blue with cancel shown, and the rest
        // keep their own text in the default font color.
        if (item.t.getStatus()==CourseReservationStatus.Completed.value()
                ||item.t.getStatus()==CourseReservationStatus.CheckIn.value()){
            AppHelper.setHolderTextColor(mContext,R.color.colorGreen2,holder,R.id.tv_status);
        }else if (item.t.getStatus() <= 0) {
            AppHelper.setHolderTextColor(mContext,R.color.colorFont11,holder,R.id.tv_status);
        } else {
            // The numeric date is turned into a string and parsed with the yyyyMMdd pattern before
            // it is compared with the current date.
            if (DateUtils.compareDateWithNow("" + item.t.getDate(), "yyyyMMdd") == -1){
                //如果日期小于当天
                holder.setText(R.id.tv_status, "已失约");
                AppHelper.setHolderTextColor(mContext,R.color.colorFont11,holder,R.id.tv_status);
            }else {
                if (item.t.getStatus()==CourseReservationStatus.Ordered.value()){
                    holder.setText(R.id.tv_status, "未签到");
                    AppHelper.setHolderTextColor(mContext,R.color.colorBlue3,holder,R.id.tv_status);
                    tvCancel.setVisibility(View.VISIBLE);

                }else {
                    AppHelper.setHolderTextColor(mContext,R.color.colorFont1,holder,R.id.tv_status);
                }
            }
        }

        // Registered on every row, but the button is visible only in the reserved, not-past case.
        holder.addOnClickListener(R.id.tv_cancel);
    }

    @Override
    public void convertHead(BaseViewHolder helper, CommonSection<CourseReservationInfo> item) {
        helper.setText(R.id.tv_date, item.header);
    }

}
