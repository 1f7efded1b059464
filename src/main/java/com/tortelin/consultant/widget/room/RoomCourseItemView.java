/*
 * Renders one course block in a room's day column: initUI stores the course, builds the label and
 * sizes the block in proportion to the course duration. The layout is inflated once at
 * construction, so initUI can be called again to rebind the same view.
 */
package com.tortelin.consultant.widget.room;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.frame.utils.DensityUtils;

public class RoomCourseItemView extends FrameLayout {
    public View rootView;
    public CourseInstanceLight instanceLight;
    public TextView tvName;
    public RelativeLayout rlCourseRoot;


    public RoomCourseItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomCourseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomCourseItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The context is cast to Activity to reach its inflater, so building this view from any
        // other context throws ClassCastException.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.room_course_item, this, false);
        tvName = rootView.findViewById(R.id.tv_name);
        rlCourseRoot = rootView.findViewById(R.id.rl_course_root);
        addView(rootView);
    }

    /**
     * A null course is ignored, which keeps the previous text, height and instanceLight.
     */
    public void initUI(CourseInstanceLight light) {
        if (light == null) {
            return;
        }
        this.instanceLight = light;
        tvName.setText(buildDisplayText(light));
        // 45dp per hour, scaled by the course duration in minutes
        int height = DensityUtils.dip2px(getContext(), 45.0f) * light.getDuration() / 60;
        // The cast assumes rl_course_root sits inside a FrameLayout in the inflated layout.
        LayoutParams layoutParams = (LayoutParams) rlCourseRoot.getLayoutParams();
        layoutParams.height = height;
        rlCourseRoot.setLayoutParams(layoutParams);
        // Blocks of 15 minutes or less are only about a quarter hour tall, so they use the smaller
        // 9sp font.
        if(light.getDuration() <= 15){
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
        }else{
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
        }
    }

    /**
     * Produces up to three lines, e.g. "09:00-10:00\nYoga\nCoach". The time range appears only
     * when both times are non-empty, and missing parts are skipped without leaving blank lines.
     */
    private CharSequence buildDisplayText(CourseInstanceLight light) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(light.getStartTime()) && !TextUtils.isEmpty(light.getEndTime())) {
            builder.append(light.getStartTime());
            builder.append("-");
            builder.append(light.getEndTime());
        }
        if (!TextUtils.isEmpty(light.getCourseName())) {
            appendWithNewLine(builder, light.getCourseName());
        }
        if (!TextUtils.isEmpty(light.getTrainerName())) {
            appendWithNewLine(builder, light.getTrainerName());
        }
        return builder.toString();
    }

    private void appendWithNewLine(StringBuilder builder, String text) {
        if (TextUtils.isEmpty(text)) { return;}
        // The newline goes in only after existing text, so the first part present has no leading
        // separator.
        if(builder.length() > 0){
            builder.append("\n");
        }
        builder.append(text);
    }
}
