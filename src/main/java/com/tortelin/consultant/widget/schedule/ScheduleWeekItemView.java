/*
 * Renders one schedule event cell for a week or day view. initUI either binds a WeekViewEvent and
 * calls updateUI, or, when the event is null, shows a styled placeholder for creating a new
 * booking. updateUI chooses the label by view mode, applies the event color and the check icon,
 * and sizes the cell at 56dp per hour of duration. setSchedule only stores the event, so updateUI
 * must follow it before the display changes.
 */
package com.tortelin.consultant.widget.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alamkanak.weekview.WeekViewEvent;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;

public class ScheduleWeekItemView extends FrameLayout {
    public View rootView;
    public WeekViewEvent schedule;
    public int bgColor;
    public TextView tvName;
    public RelativeLayout rlItem;
    public RelativeLayout rlRoot;
    public ImageView ivCheck;

    public ScheduleWeekItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScheduleWeekItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleWeekItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.schedule_week_view_item, this, false);
        tvName = rootView.findViewById(R.id.tv_name);
        rlItem = rootView.findViewById(R.id.rl_item);
        rlRoot = rootView.findViewById(R.id.rl_root);
        ivCheck = rootView.findViewById(R.id.iv_check);
        addView(rootView);
    }

    private void initAttributes(TypedArray a) {
        a.recycle();
    }

    public WeekViewEvent getSchedule() {
        return schedule;
    }

    public void setSchedule(WeekViewEvent schedule) {
        this.schedule = schedule;
    }

    public void initUI(WeekViewEvent schedule, boolean isWeekView) {
        if (schedule != null) {
            this.schedule = schedule;
            updateUI(isWeekView);
        } else {
            // With no event, the cell becomes a blue placeholder with white 14sp text. schedule
            // keeps any earlier value, because it is not cleared here.
            tvName.setText("新建预约");
            rlItem.setBackgroundColor(this.getContext().getResources().getColor(R.color.colorBlue));
            tvName.setTextColor(this.getContext().getResources().getColor(R.color.colorWhite));
            tvName.setTextSize(14);
        }

    }

    /**
     * Reads schedule without a null check, so it must be set first through initUI or setSchedule.
     */
    public void updateUI(boolean isWeekView) {
        if (isWeekView) {
            // Week mode stacks the start and end times on two lines, e.g. "09:00\n10:30"; other
            // modes show the event name.
            tvName.setText(DateUtils.calendar2Str(schedule.getStartTime(), "HH:mm") + "\n" + DateUtils.calendar2Str(schedule.getEndTime(), "HH:mm"));
        } else {
            tvName.setText(schedule.getName());
        }
        bgColor = schedule.getColor();
        rlItem.setBackgroundColor(bgColor);
        int duration = DateUtils.getDuration(schedule.getStartTime(), schedule.getEndTime());
        ivCheck.setVisibility(schedule.isShowCheck() ? View.VISIBLE : View.GONE);
        // 56dp per hour, scaled by the duration in minutes
        int height = DensityUtils.dip2px(getContext(), 56.0f) * duration / 60;
        // Example: if 56dp is 168 px, a 90-minute event gets 168*90/60 = 252 px. The cast assumes
        // rl_root's parent is a FrameLayout.
        LayoutParams layoutParams = (LayoutParams) rlRoot.getLayoutParams();
        layoutParams.height = height;
        rlRoot.setLayoutParams(layoutParams);

    }
}
