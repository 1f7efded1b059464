/*
 * Lays out one room's courses for a day as a vertical timeline. initUI clears the content area,
 * then creates a RoomCourseItemView for each course and positions it with a top margin derived
 * from its start time. Rows are itemHeight (45dp) per hour counted from startHour, and each item
 * sets its own height from its duration.
 */
package com.tortelin.consultant.widget.room;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomDayView extends FrameLayout {
    public View rootView;
    public RelativeLayout rlContent;
    public float itemHeight;
    /**
     * Hour shown at the top of the timeline; courses that start earlier are clamped to the top.
     */
    public int startHour = 5;

    public RoomDayView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.room_day_item, this, false);
        rlContent = rootView.findViewById(R.id.rl_content);
        itemHeight = DensityUtils.dip2px(getContext(), 45f);
        addView(rootView);
    }

    private void initAttributes(TypedArray a) {
        a.recycle();
    }

    /**
     * A null list is treated as empty, so the column is simply cleared.
     */
    public void initUI(List<CourseInstanceLight> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        rlContent.removeAllViews();
        float minuteHeight = itemHeight / 60;
        for (CourseInstanceLight light : data) {
            // The start time is read as HH:mm with the colon removed: "09:30" becomes 930, which
            // gives minute 30 and hour 9. Text that is not digits and colons makes parseInt throw.
            int minute = Integer.parseInt(light.getStartTime().replace(":", "")) % 100;
            int hour = Integer.parseInt(light.getStartTime().replace(":", "")) / 100;
            // offset from startHour, including a 1dp divider per hour row
            float top = (hour - startHour) * itemHeight + minute * minuteHeight + (hour - startHour) * DensityUtils.dip2px(getContext(), 1);
            // Example with itemHeight 135 px and 1dp = 3 px: 09:30 gives 4*135 + 30*2.25 + 4*3 =
            // 619.5, which is truncated to a 619 px top margin.
            if (top < 0) {
                top = 0;
            }
            RoomCourseItemView roomCourseItemView = new RoomCourseItemView(getContext());
            roomCourseItemView.initUI(light);
            ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = (int) top;
            roomCourseItemView.setLayoutParams(layoutParams);
            rlContent.addView(roomCourseItemView);
        }

    }
}
