/*
 * Renders one booking block in a day schedule, or a placeholder block for creating a new booking.
 * initUI(schedule) either styles the placeholder or stores the course instance and sizes the block
 * by its time span. updateUI reruns that sizing from the stored instance, and getSchedule returns
 * it.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;

public class ScheduleDayItemView extends FrameLayout {
    public View rootView;

    public CourseInstanceLight schedule;
    public TextView tvName;
    public RelativeLayout rlRoot, rlItem;

    public CourseInstanceLight getSchedule() {
        return schedule;
    }



    public ScheduleDayItemView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.schedule_day_item, this, false);
        tvName = rootView.findViewById(R.id.tv_name);
        rlRoot = rootView.findViewById(R.id.rl_root);
        rlItem = rootView.findViewById(R.id.rl_item);
        addView(rootView);
    }


    private void initAttributes (TypedArray a) {
        a.recycle();
    }

    public void initUI (CourseInstanceLight schedule) {
        // With null, only the colours and a fixed label are applied; the stored schedule and the
        // block height are left as they were.
        if (schedule == null) {
            rlItem.setBackgroundColor(getContext().getResources().getColor(R.color.colorGreen));
            tvName.setText("新建预约");
            tvName.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
            return;
        }
        this.schedule = schedule;
        initUI();
    }


    public ScheduleDayItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ScheduleDayItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void initUI() {
        // This requires a stored schedule. The label joins the course and trainer names with a
        // space.
        tvName.setText(schedule.getCourseName() + " " + schedule.getTrainerName());
        int duration = DateUtils.getDuration(schedule.getStartTime(), schedule.getEndTime(), "HH:mm");
        int hei = 0;
        // 56dp per hour, plus 4dp padding
        hei = DensityUtils.dip2px(getContext(), 56) * duration / 60;
        hei += DensityUtils.dip2px(getContext(), 4);
        // The cast requires rl_root's layout params to be FrameLayout params. The params are
        // reassigned with setLayoutParams so the new height takes effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlRoot.getLayoutParams();
        layoutParams.height = hei;
        rlRoot.setLayoutParams(layoutParams);
    }

    /**
     * Call this after the stored schedule's times or names change. It needs an earlier initUI call
     * with a non-null schedule.
     */
    public void updateUI() {
        initUI();
    }
}
