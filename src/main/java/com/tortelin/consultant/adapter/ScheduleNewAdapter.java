/*
 * Draws one schedule row per agenda entry. Entries with an instance id are course sessions
 * (training class, one-trainee session or group), and entries without one are agenda events such
 * as member follow-ups or other events. sortData is how data enters: it sorts with ScheduleSort,
 * drops entries cancelled by the trainer and replaces the adapter data with the rest. For each
 * row, convert first clears fields a recycled view may still hold. It then fills the name, start
 * time, duration and avatar, plus a status badge whose color and text depend on whether the entry
 * is completed, past or cancelled.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.enums.ProposedMemberAgendaType;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.ScheduleSort;
import com.tortelin.consultant.widget.AutoScaleTextView;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleNewAdapter extends BaseQuickAdapter<ProposedMemberAgendaLight, BaseViewHolder> {

    public ScheduleNewAdapter(List<ProposedMemberAgendaLight> data) {
        super(R.layout.studio_schedule_item, data);
    }

    /*排序*/
    public void sortData(List<ProposedMemberAgendaLight> list) {
        // The caller's list is sorted in place, but only the filtered copy built below becomes the
        // adapter's data.
        Collections.sort(list, new ScheduleSort());
        List<ProposedMemberAgendaLight> shownList = new ArrayList<>();
        for (ProposedMemberAgendaLight c : list) {
            // Entries whose status text contains 教练取消 are left out entirely, so they are never
            // drawn, not even with a cancelled badge.
            if (c.getStatusStr().contains("教练取消")){
                continue;
            }
            shownList.add(c);
        }
        setNewData(shownList);
    }

    @Override
    public void convert(BaseViewHolder helper, ProposedMemberAgendaLight item) {
        // These four views are fetched once up front because several branches below write to them
        // directly.
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView tv_duration = helper.getView(R.id.tv_duration);
        AutoScaleTextView tv_center_name = helper.getView(R.id.tv_center_name);

        // Both trainee name fields are cleared first because only some branches below set them.
        // Without the reset, a reused row would show another entry's trainee.
        helper.setVisible(R.id.tv_take_over, item.isTakeover());
        helper.setText(R.id.tv_trainee_name_2, "");
        helper.setText(R.id.tv_trainee_name, "");
        // This comment text holds only for course entries. For agenda events the notes branch
        // below overwrites it.
        if (StringUtils.isEmpty(item.getComment())) {
            tv_comment.setVisibility(View.GONE);
        } else {
            tv_comment.setVisibility(View.VISIBLE);
            tv_comment.setText(item.getComment());
        }

        // Course entries show the center name followed by class and room names. Other entries show
        // the center name alone.
        tv_center_name.setText(item.getInstanceId() != null ? buildCenterDisplayText(item) : item.getCenterName());

        // The badge starts hidden, and each branch below turns it on only when a state needs
        // showing.
        tv_status.setVisibility(View.GONE);
        if (item.getInstanceId() != null) {
            helper.setText(R.id.tv_start_time, item.getStartTime());
            //设置课程时长
            if (item.getDuration() == null) {
                tv_duration.setText(DateUtils.getDuration(item.getStartTime(), item.getEndTime(), "HH:mm") + "分钟");
            } else {
                tv_duration.setText(item.getDuration() + "分钟");
            }


            // A class id marks a training-class session, which gets the fixed class icon and a
            // title of course name plus reserved/fixed counts. For example, 3 of 10 places reads
            // "<course> 3/10".
            if (item.getClassId() != null) {
                //训练班团课
                //教练的训练班团课顾客信息在 tv_trainee_name_2处
                ((ImageTextView) helper.getView(R.id.iv_head)).loadRes(R.mipmap.ic_training_class);
                helper.setText(R.id.tv_name, item.getCourseName() + " " + item.getReservedNum() + "/" + item.getFixedNum());
                helper.setText(R.id.tv_trainee_name_2, item.getMemberName());
            } else {
                // A fixed number of 1 is drawn as a one-trainee session with the course name alone
                // as title. The avatar and name come from the first reservation, or the avatar is
                // transparent when there are none.
                if (item.getFixedNum() == 1) {
                    //私教训练课
                    helper.setText(R.id.tv_name, item.getCourseName());
                    if (item.getReservations().size() == 0) {
                        helper.setText(R.id.tv_trainee_name, "");
                        ((ImageTextView) helper.getView(R.id.iv_head)).loadRes(R.mipmap.ic_transparent);
                    } else {
                        helper.setText(R.id.tv_trainee_name_2, item.getReservations().get(0).getTraineeName());
                        ((ImageTextView) helper.getView(R.id.iv_head)).setImage(item.getReservations().get(0).getPhoto(), item.getReservations().get(0).getTraineeName(), item.getReservations().get(0).getTraineeId());
                        helper.setText(R.id.tv_name, item.getCourseName());
                    }
                } else {
                    //群组-训练班预约
                    helper.setText(R.id.tv_trainee_name_2, item.getMemberName());
                    ((ImageTextView) helper.getView(R.id.iv_head)).loadRes(R.mipmap.ic_group_class);
                    helper.setText(R.id.tv_name, item.getCourseName() + " " + item.getReservedNum() + "/" + item.getFixedNum());
                }
            }

            // A session counts as past when it is completed or when compareDateWithNow returns -1
            // for its yyyyMMdd date. In either case the badge is shown.
            if ((item.getStatus() == CourseReservationStatus.Completed.value()) || DateUtils.compareDateWithNow(item.getDate(), "yyyyMMdd") == -1) {
                //过期
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                if (item.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                    helper.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ic_rectangle_green);
                    ((TextView) helper.getView(R.id.tv_status)).setText("已完成");
                } else {
                    helper.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ic_rectangle_red);
                    ((TextView) helper.getView(R.id.tv_status)).setText(item.getStatusStr().equals("正常") ? "已失约" : item.getStatusStr());
                }
            } else {//非过期
                // For upcoming sessions the badge appears only for status codes of zero or below,
                // in red with the status text. Positive codes leave it hidden.
                if (item.getStatus() <= 0) {
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ic_rectangle_red);
                    ((TextView) helper.getView(R.id.tv_status)).setText(item.getStatusStr());
                }
            }

        } else {
            // For agenda events the notes replace the comment set above, and the comment view is
            // hidden when the notes are empty.
            if (TextUtils.isEmpty(item.getNotes())) {
                helper.setVisible(R.id.tv_comment, false);
            } else {
                helper.setText(R.id.tv_comment, item.getNotes());
                helper.setVisible(R.id.tv_comment, true);
            }

            //沟通
            if (item.getType() == ProposedMemberAgendaType.MemberFollowup.value()) {
                ((ImageTextView) helper.getView(R.id.iv_head)).setImage(item.getMemberPhoto(), item.getMemberName(), item.getMemberId());
                // Same HH:mm slice as course-free entries elsewhere; the agenda time must be at
                // least 16 characters long.
                helper.setText(R.id.tv_start_time, item.getAgendaTime().substring(11, 16));
                helper.setText(R.id.tv_name, item.getEventTypeStr());
                helper.setText(R.id.tv_trainee_name, item.getMemberName());
                //沟通是半个小时
                tv_duration.setText("30分钟");
                // The agenda timestamp is formatted as yyyy-MM-dd before comparing it with today.
                // A result of -1 marks the follow-up as past.
                if ((item.getStatus() == ProposedMemberAgendaStatus.Completed.value()) || DateUtils.compareDateWithNow(DateUtils.timestamp2Str(item.getAgendaTimeTs(), "yyyy-MM-dd"), "yyyy-MM-dd") == -1) {
                    //过期
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    if (item.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                        helper.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ic_rectangle_green);
                        ((TextView) helper.getView(R.id.tv_status)).setText("已完成");
                    } else {
                        helper.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ic_rectangle_red);
                        ((TextView) helper.getView(R.id.tv_status)).setText("已失约");
                    }
                } else {
                    // An upcoming follow-up shows a badge only when its status code is Cancel.
                    if (item.getStatus() == ProposedMemberAgendaStatus.Cancel.value()) {
                        helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_status).setBackgroundResource(R.mipmap.ic_rectangle_red);
                        ((TextView) helper.getView(R.id.tv_status)).setText("已取消");
                    }
                }
            } else {
                // Other events take their minutes from the start and end timestamps, not from a
                // fixed value.
                tv_duration.setText(DateUtils.getDuration(item.getAgendaTimeTs(), item.getAgendaEndTimeTs()) + "分钟");
                ((ImageTextView) helper.getView(R.id.iv_head)).loadRes(R.mipmap.ic_other_event);
                helper.setText(R.id.tv_name, ProposedMemberEventType.valueOf(item.getEventType()).toString());
                helper.setText(R.id.tv_start_time, item.getAgendaTime().substring(11, 16));
                // The trainee field shows the fixed 其他 label, since these events carry no member
                // here.
                helper.setText(R.id.tv_trainee_name, "其他");
                if ((item.getStatus() == ProposedMemberAgendaStatus.Completed.value()) || DateUtils.compareDateWithNow(DateUtils.timestamp2Str(item.getAgendaTimeTs(), "yyyy-MM-dd"), "yyyy-MM-dd") == -1) {
                    //过期
                    tv_status.setVisibility(View.VISIBLE);
                    if (item.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                        tv_status.setBackgroundResource(R.mipmap.ic_rectangle_green);
                        tv_status.setText("已完成");
                    } else {
                        tv_status.setBackgroundResource(R.mipmap.ic_rectangle_red);
                        tv_status.setText("已失约");
                    }
                } else {
                    // Here cancellation is detected by the status text containing 取消 rather than
                    // by a status code, and the badge shows that text.
                    if (item.getStatusStr().contains("取消")) {
                        //已取消的日程显示其状态文字
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setBackgroundResource(R.mipmap.ic_rectangle_red);
                        tv_status.setText(item.getStatusStr());
                    }
                }
            }
        }
    }

    /**
     * Appends a space and then the value, skipping null or empty values so no stray spaces appear.
     */
    private void appendDisplayPart(StringBuilder builder, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.append(" ").append(value);
        }
    }

    /**
     * With center "Main", an empty class and room "R2" the result is "Main R2". With class "Yoga"
     * it becomes "Main Yoga R2".
     */
    private String buildCenterDisplayText(ProposedMemberAgendaLight item) {
        StringBuilder builder = new StringBuilder();
        builder.append(item.getCenterName());
        appendDisplayPart(builder, item.getClassName());
        appendDisplayPart(builder, item.getRoomName());
        return builder.toString();
    }
}
