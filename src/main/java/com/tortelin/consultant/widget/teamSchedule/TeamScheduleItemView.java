/*
 * Renders one schedule card. init inflates the card layout and keeps references to its views.
 * initUI picks the colours from the status and the course instance type. It decides whether the
 * title line or the trainee-name line shows, and toggles the substitute and comment labels. It
 * also sets the card width from the duration, using the same 80dp-per-hour scale the day view uses
 * for offsets. A non-null traineeId means the card is drawn for a single trainee, and it also
 * changes how cancelled schedules are treated.
 */
package com.tortelin.consultant.widget.teamSchedule;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.schedule.ScheduleLight2;
import com.tortelin.consultant.enums.admin.CourseInstanceStatus;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.StudioScheduleMergeHelper;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

public class TeamScheduleItemView extends FrameLayout {
    public View rootView;
    public TextView tvName;
    public View vLine;
    public TextView tvStatus;
    public TextView tvScheduleName;
    public TextView tvSubstitute;
    public TextView tvScheduleComment;
    public ConstraintLayout clCourseRoot;
    /**
     * The schedule most recently passed to initUI, or null before the first call.
     */
    public ScheduleLight2 schedule;

    public TeamScheduleItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public TeamScheduleItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamScheduleItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // The context must be an Activity, or this cast throws.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.schedule_team_course_item, this, false);

        tvName = rootView.findViewById(R.id.tv_trainee_name);
        vLine = rootView.findViewById(R.id.v_course_line);
        clCourseRoot = rootView.findViewById(R.id.cl_course_root);

        tvStatus = rootView.findViewById(R.id.tv_status);
        tvScheduleName = rootView.findViewById(R.id.tv_schedule_name);
        tvSubstitute = rootView.findViewById(R.id.tv_substitute);
        tvScheduleComment = rootView.findViewById(R.id.tv_schedule_comment);
        addView(rootView);
    }

    /**
     * Group studio cards use the course name, falling back to "团课" when it is empty. Every other
     * studio card gets its title from StudioScheduleMergeHelper.
     */
    private String getStudioScheduleTitle(ScheduleLight2 schedule) {
        if (schedule.isStudioGroupScheduleCard()) {
            return StringUtils.isEmpty(schedule.getCourseName()) ? "团课" : schedule.getCourseName();
        }
        return StudioScheduleMergeHelper.getOtherScheduleTitle(schedule);
    }

    public ScheduleLight2 getSchedule() {
        return schedule;
    }

    public void initUI(ScheduleLight2 schedule, Long traineeId) {
        // A null schedule leaves the view as it was.
        if (schedule == null) return;
        this.schedule = schedule;
        // With no traineeId the card shows everyone's names (getTraineeNames). With a traineeId it
        // shows that single trainee's name.
        if (traineeId == null) {
            tvName.setText(schedule.getTraineeNames());
        } else {
            tvName.setText(schedule.getTraineeName());
        }
        vLine.setBackgroundColor(getContext().getResources().getColor(R.color.flag_blue));

        tvStatus.setVisibility(VISIBLE);
        Integer status = schedule.getStatus();
        if (traineeId != null) {
            // This rewrites the caller's own ScheduleLight2 object, so anything else holding it
            // will afterwards read Deleted instead of Cancel.
            if (status != null && status == ProposedMemberAgendaStatus.Cancel.value()) {
                schedule.setStatus(CourseInstanceStatus.Deleted.value());
                status = schedule.getStatus();
            }
        }

        // Both hold colour values already resolved from resources, and both feed the text spans
        // further down.
        int tvNameTextColor, tvStatusTextColorStringRes;
        Drawable drawable;
        // Completed and in-class cards differ only in the status chip colour: colorGreen3 here and
        // colorOrange3 below. Both use colorFont39 for the line and colorFont40 for the
        // background.
        if (status != null && status == CourseInstanceStatus.Completed.value()) {//已完成
            tvNameTextColor = getContext().getResources().getColor(R.color.colorFont24);
            tvStatusTextColorStringRes = getContext().getResources().getColor(R.color.seat_disable_color);
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(AppContext.mCtx, 3))
                    .setSolidColor(getContext().getResources().getColor(R.color.colorGreen3))
                    .build();
            vLine.setBackgroundColor(getContext().getResources().getColor(R.color.colorFont39));
            clCourseRoot.setBackgroundColor(getContext().getResources().getColor(R.color.colorFont40));
        } else if (status != null && status == CourseInstanceStatus.InClass.value()) {//授课中
            tvNameTextColor = getContext().getResources().getColor(R.color.colorFont24);
            tvStatusTextColorStringRes = getContext().getResources().getColor(R.color.seat_disable_color);
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(AppContext.mCtx, 3))
                    .setSolidColor(getContext().getResources().getColor(R.color.colorOrange3))
                    .build();
            vLine.setBackgroundColor(getContext().getResources().getColor(R.color.colorFont39));
            clCourseRoot.setBackgroundColor(getContext().getResources().getColor(R.color.colorFont40));
        } else {
            // Every other status gets a white chip with a 1dp colorBlue7 stroke. The colours then
            // depend on whether the course instance type is null.
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(AppContext.mCtx, 3))
                    .setSolidColor(getContext().getResources().getColor(R.color.white))
                    .setStrokeWidth(DensityUtils.dip2px(AppContext.mCtx, 1))
                    .setStrokeColor(getContext().getResources().getColor(R.color.colorBlue7))
                    .build();
            if (schedule.getCourseInstanceType() == null) {
                tvNameTextColor = getContext().getResources().getColor(R.color.colorGreen4);
                vLine.setBackgroundColor(getContext().getResources().getColor(R.color.colorGreen3));
                clCourseRoot.setBackgroundColor(getContext().getResources().getColor(R.color.colorGreen3_20));
                // Colour 0 is transparent as an ARGB value. In the trainee path it only colours
                // the trailing space.
                tvStatusTextColorStringRes = 0;
            } else {
                // The chained assignment gives the name and the second span the same colorBlue3.
                tvNameTextColor = tvStatusTextColorStringRes = getContext().getResources().getColor(R.color.colorBlue3);
                vLine.setBackgroundColor(getContext().getResources().getColor(R.color.colorBlue4));
                clCourseRoot.setBackgroundColor(getContext().getResources().getColor(R.color.colorBlueAlpha3));
            }
        }
        // The 0.6 alpha fades the whole card, text included, in every state.
        clCourseRoot.setAlpha(0.6f);
        tvStatus.setBackground(drawable);
        // Studio cards show a title line instead of names. Only the "other" studio cards show a
        // comment, with its newlines flattened to spaces. When a comment is shown, the title is
        // moved to the top to leave room for it.
        if (schedule.isStudioGroupScheduleCard() || schedule.isStudioOtherScheduleCard()) {
            tvScheduleName.setVisibility(VISIBLE);//显示类型
            tvName.setVisibility(GONE);
            tvScheduleName.setText(new SpanUtils().append(getStudioScheduleTitle(schedule)).setForegroundColor(tvNameTextColor).create());
            if (schedule.isStudioOtherScheduleCard() && !TextUtils.isEmpty(schedule.getComment())) {
                tvScheduleComment.setVisibility(VISIBLE);
                tvScheduleComment.setText(schedule.getComment().replace("\n", " "));
                tvScheduleName.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            } else {
                tvScheduleComment.setVisibility(GONE);
            }
        } else {
            // Trainer-wide view: a card with no instance type shows the course name as a title. A
            // typed card shows the names, followed by the course name in the second colour.
            if (traineeId == null) {
                if (schedule.getCourseInstanceType() == null) {
                    tvScheduleName.setVisibility(VISIBLE);//显示类型
                    tvName.setVisibility(GONE);
                    tvScheduleName.setText(new SpanUtils().append(schedule.getCourseName()).setForegroundColor(tvNameTextColor).create());
                } else {
                    SpanUtils su = new SpanUtils().append(schedule.getTraineeNames()).setForegroundColor(tvNameTextColor);
                    tvScheduleName.setVisibility(GONE);
                    tvName.setVisibility(VISIBLE);
                    tvName.setText(su.append(AppHelper.startBuilder("\n").append(schedule.getCourseName()).toString()).setForegroundColor(tvStatusTextColorStringRes).create());
                }
            } else {
                // Single-trainee view: the trainee's name plus a trailing space.
                SpanUtils su = new SpanUtils().append(schedule.getTraineeName()).setForegroundColor(tvNameTextColor);
                tvScheduleName.setVisibility(GONE);
                tvName.setVisibility(VISIBLE);
                tvName.setText(su.append(" ").setForegroundColor(tvStatusTextColorStringRes).create());
            }
        }
        if (schedule.getSubstitute()) {
            tvSubstitute.setVisibility(VISIBLE);
        } else {
            tvSubstitute.setVisibility(GONE);
        }

        // Minutes become pixels at 80dp per hour. For example, 90 minutes at 240px per hour gives
        // 90 * 240 / 60 = 360px. Multiplying before dividing avoids losing the fraction in integer
        // division.
        int time = schedule.getDuration();
        int width = time * DensityUtils.dip2px(getContext(), 80) / 60;
        // clCourseRoot must already carry FrameLayout layout params. Null or another params type
        // would fail here.
        FrameLayout.LayoutParams cardLayoutParams = (LayoutParams) clCourseRoot.getLayoutParams();
        cardLayoutParams.width = width;
        clCourseRoot.setLayoutParams(cardLayoutParams);
    }
}
