/*
 * Draws one day's occupancy for a ground as blocks stacked over a 56dp-per-hour timeline whose top
 * is hour 6. The constructors inflate the layout into `rlRoot` and derive `itemHeight` and
 * `perHeight` before any data arrives. Each `initUI` call clears `rlRoot`, turns every occupied
 * slot's "HH:mm" start and end into minutes, and maps them to a top margin and a height for one
 * block view.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ground.AthleticGroundTimeSlot;
import com.tortelin.consultant.frame.utils.DensityUtils;

import java.util.List;

public class AthleticGroundDayView extends FrameLayout{
    /**
     * Hour shown at the top of the timeline (value 6); start hours are measured from it.
     */
    public static final int START_HOUR = 06;
    public View rootView;
    public RelativeLayout rlRoot;
    public float perHeight; // 每分钟占用的高度
    public float itemHeight; // 每小时占用的高度

    public AthleticGroundDayView(@NonNull Context context) {
        super(context);
        init();
    }

    public AthleticGroundDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AthleticGroundDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The context must be an `Activity`, or this cast throws `ClassCastException`; the layout
        // is inflated unattached and added at the end of `init`.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.athletic_ground_day_view, this, false);
        rlRoot = rootView.findViewById(R.id.rl_root);

        itemHeight = (float) DensityUtils.dip2px(getContext(), 56);
        // With `itemHeight` 56dp, each minute is 56/60 ≈ 0.93dp.
        perHeight = itemHeight / 60f;

        this.addView(rootView);
    }

    /**
     * Converts "HH:mm" to minutes since midnight, e.g. "09:05" gives 545. Null, no colon,
     * non-numeric parts, or "9:" (split leaves one part, so `parts[1]` throws) all give -1.
     */
    private int parseMinutes(String rawTime) {
        if (rawTime == null || !rawTime.contains(":")) return -1;
        try {
            String[] parts = rawTime.split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (Exception e) {
            return -1;
        }
    }

    private void addOccupiedBlock(AthleticGroundTimeSlot slot) {
        int startMinutes = parseMinutes(slot.getStartTime());
        int endMinutes = parseMinutes(slot.getEndTime());
        // Skips slots whose start can't be parsed, whose end can't be parsed (-1 is never greater
        // than a valid start), or whose duration is zero or negative.
        if (startMinutes < 0 || endMinutes <= startMinutes) return;

        int startHour = startMinutes / 60;
        int startMin = startMinutes % 60;

        // Example: a slot from 08:30 gives `startHour` 8 and `startMin` 30, so top = 2×56 +
        // 30×0.93 + 2×1dp ≈ 142dp. The last term adds 1dp for each whole hour past `START_HOUR`.
        float top = (startHour - START_HOUR) * itemHeight + perHeight * startMin
                + (float) DensityUtils.dip2px(getContext(), 1) * Math.max(0, startHour - START_HOUR);
        // Slots starting before 6:00 give a negative top and are pinned to the top edge; e.g.
        // 05:30 gives -56 + 28 = -28dp, which becomes 0.
        if (top < 0) top = 0;

        int height = Math.round(perHeight * (endMinutes - startMinutes));
        int minHeight = DensityUtils.dip2px(getContext(), 18);
        // Keeps short slots visible: a 10-minute slot (≈9.3dp) is drawn 18dp tall.
        if (height < minHeight) height = minHeight;

        View block = new View(getContext());
        block.setBackgroundResource(R.drawable.shape_athletic_ground_occupied);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, height
        );
        lp.leftMargin = DensityUtils.dip2px(getContext(), 4);
        lp.rightMargin = DensityUtils.dip2px(getContext(), 4);
        lp.topMargin = Math.round(top);
        block.setLayoutParams(lp);

        rlRoot.addView(block);
    }

    public void initUI(List<AthleticGroundTimeSlot> data) {
        // Existing blocks are removed first, so each call replaces the previous day rather than
        // adding to it.
        rlRoot.removeAllViews();
        if (data == null) return;
        for (AthleticGroundTimeSlot slot : data) {
            // Null entries and slots that are not occupied produce no block.
            if (slot == null || !slot.getOccupied()) continue;
            addOccupiedBlock(slot);
        }
    }
}
