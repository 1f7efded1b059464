/*
 * Draws one trainer's schedule entries as coloured blocks along a horizontal timeline. The width
 * of the reference view is taken as one hour, with perWidth per minute and a 1dp gap per hour,
 * counted from startHour, and each entry's left margin and width come from its HH:mm times.
 * Because that width is 0 until layout, initUI draws at once only when a width is known. Otherwise
 * it waits for the reference view's first layout with a width, then runs again.
 */
package com.tortelin.consultant.widget.scheduling;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingWeek;
import com.tortelin.consultant.frame.utils.DensityUtils;

import java.util.List;

public class TrainerListSchedulingView extends FrameLayout {

    /**
     * Hour at the left edge; entries are placed by hours after it.
     */
    public int startHour = 5;
    public View rootView;

    public RelativeLayout rlContent;

    public View view;
    /**
     * Pixel width of one hour, copied from the reference view. It is 0 until that view is laid out
     * and is kept once positive, even if the view later resizes.
     */
    public float itemWidth;
    public float perWidth;

    public TrainerListSchedulingView(@NonNull Context context) {
        super(context);
        init();
    }

    public TrainerListSchedulingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainerListSchedulingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final Activity activity = (Activity) getContext();
        LayoutInflater inflater = activity.getLayoutInflater();
        rootView = inflater.inflate(R.layout.widget_scheduling_trainer_view, this, false);

        rlContent = rootView.findViewById(R.id.rl_content);
        view = rootView.findViewById(R.id.view);
        // Before layout the view reports width 0, so this is normally 0; initUI handles that case.
        itemWidth = view.getWidth();
        perWidth = itemWidth / 60;

        addView(rootView);
    }

    private void setView(List<TrainerSchedulingWeek> times) {
        // Clears earlier blocks, even when times is null.
        rlContent.removeAllViews();

        if (times == null) return;

        for (TrainerSchedulingWeek scheduling : times) {
            // Times must be non-null HH:mm strings: dropping the colon turns 09:30 into 930, so
            // minute 30, hour 9. A null or non-numeric time throws.
            int startMinute = Integer.parseInt(scheduling.getStartTime().replace(":", "")) % 100;
            int startHour = Integer.parseInt(scheduling.getStartTime().replace(":", "")) / 100;
            int endMinute = Integer.parseInt(scheduling.getEndTime().replace(":", "")) % 100;
            int endHour = Integer.parseInt(scheduling.getEndTime().replace(":", "")) / 100;

            // Example with itemWidth 120, perWidth 2 and 1dp = 2px: 09:30 gives 4*120 + 30*2 + 2*4
            // = 548px. Starts before startHour clamp to 0.
            float marginLeft = (startHour - this.startHour) * itemWidth + (startMinute * perWidth) + (DensityUtils.dip2px(getContext(), 1) * (startHour - this.startHour));
            if (marginLeft < 0) {
                marginLeft = 0;
            }
            // The width runs from the left margin to the end time: 6*120 + 0*2 + 2*6 - 548 = 184px.
            // A clamped start is shortened to match.
            Float width = Math.max(0f, (endHour - this.startHour) * itemWidth + (endMinute * perWidth) + (DensityUtils.dip2px(getContext(), 1) * (endHour - this.startHour)) - marginLeft);

            View scheduleLabel = new View(getContext());
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = (int) marginLeft;
            layoutParams.width = width.intValue();
            scheduleLabel.setLayoutParams(layoutParams);
            scheduleLabel.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
            rlContent.addView(scheduleLabel);

        }
    }

    /**
     * Until the reference view has a width, this waits for its next layout.
     */
    public void initUI(List<TrainerSchedulingWeek> times) {
        // Once itemWidth is cached, later calls draw immediately.
        if (itemWidth > 0) {
            setView(times);
        } else if (view.getWidth() > 0) {
            itemWidth = view.getWidth();
            perWidth = itemWidth / 60;
            setView(times);
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (v.getWidth() <= 0) return;
                    // The listener removes itself once a width appears, so it fires once. The
                    // rerun is posted to run after the current layout pass, and it then takes the
                    // second branch and caches the width.
                    v.removeOnLayoutChangeListener(this);
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            initUI(times);
                        }
                    });
                }
            });
        }
    }
}
