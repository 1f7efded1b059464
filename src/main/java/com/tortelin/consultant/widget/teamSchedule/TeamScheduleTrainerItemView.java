/*
 * Fills a trainer's header cell in the team schedule with the trainer's name and a count of
 * completed against reserved courses.
 */
package com.tortelin.consultant.widget.teamSchedule;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.schedule.TrainerScheduleDayView;
import com.tortelin.consultant.widget.AutoScaleTextView;

public class TeamScheduleTrainerItemView extends FrameLayout {
    public View rootView;
    public AutoScaleTextView tvName;
    public TextView tvCourseCount;

    public TeamScheduleTrainerItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public TeamScheduleTrainerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamScheduleTrainerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // The context must be an Activity, because inflation goes through the Activity's layout
        // inflater.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.schedule_team_trainer_item, this, false);

        tvName = rootView.findViewById(R.id.tv_trainer_name);
        tvCourseCount = rootView.findViewById(R.id.tv_course_count);
        addView(rootView);
    }

    public void initUI(TrainerScheduleDayView dayViewResult) {
        // A null or empty trainer name makes this return early. The name and the count both keep
        // whatever text they had before.
        if(TextUtils.isEmpty(dayViewResult.getTrainerName())) return;
        tvName.setText(dayViewResult.getTrainerName());
        // The two counts are joined with a slash, so 3 completed and 5 reserved show as "3/5".
        tvCourseCount.setText(dayViewResult.getCompletedCount()+"/"+ dayViewResult.getReservedCount());
    }
}
