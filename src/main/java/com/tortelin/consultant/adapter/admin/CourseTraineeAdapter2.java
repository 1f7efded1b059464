/*
 * Binds a compact GroupCourseTrainee row for a group-course sign-up list with avatar, name,
 * follow-up or membership consultant, phone and sign-in state. It also hides the divider under the
 * last row and turns swiping of each row's SwipeLayout on or off from the public swipeEnable flag.
 * The flag is read on every bind, so a change takes effect for rows bound afterwards.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.GroupCourseTrainee;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.helper.AppHelper;

import java.util.List;

/**
 * 团课报名信息列表
 */
public class CourseTraineeAdapter2 extends BaseQuickAdapter<GroupCourseTrainee, BaseViewHolder> {

    public boolean swipeEnable = false;

    public CourseTraineeAdapter2(List<GroupCourseTrainee> data) {
        super(R.layout.activity_schedule_group_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GroupCourseTrainee item) {
        //装备圆形的头像
        ImageTextView imageTextView = holder.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getName(), item.getId());
        holder.setText(R.id.tv_name, item.getName());
        // The club type is read from the current center held by UserInfoManager. For type 4 the
        // trainer names are shown, otherwise the consultant name is shown, with "--" when it is
        // empty.
        if (UserInfoManager.getInstance().getCenter().getClubType() == 4) { //俱乐部类型为4时展示跟进人
            holder.setText(R.id.tv_consultant, AppHelper.startBuilder("跟进人 ")
                    .append(item.getTrainerNameStr())
                    .toString());
        } else {
            AppHelper.setTextFromBuilder(AppHelper.startBuilder("会籍顾问 "), (TextUtils.isEmpty(item.getConsultantName()) ? "--" : item.getConsultantName()), holder, R.id.tv_consultant);
        }
        // The phone is shown in full here, unlike the masked form in the other trainee adapter.
        holder.setText(R.id.tv_phone, item.getPhone());
        //如果未点击签到,展示未签到
        if (item.getStatus() == CourseReservationStatus.Ordered.value()) {
            holder.setText(R.id.tv_sign_status, "未签到");
        } else if (item.isHasCheckIn()) {//已签到
            holder.setText(R.id.tv_sign_status, "已签到");
        } else {//其他状态,展示状态名称
            holder.setText(R.id.tv_sign_status, CourseReservationStatus.valueOf(item.getStatus()).toString());
        }
        // The divider is hidden only when this holder's adapter position equals the last index of
        // getItemCount.
        int position = holder.getAdapterPosition();
        if (position == getItemCount() - 1) {
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        ((SwipeLayout) holder.getView(R.id.swipeLayout)).setSwipeEnabled(swipeEnable);
        if (item.getMember()) {
            holder.getView(R.id.iv_propose_mark).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_propose_mark).setVisibility(View.VISIBLE);
        }
    }

}
