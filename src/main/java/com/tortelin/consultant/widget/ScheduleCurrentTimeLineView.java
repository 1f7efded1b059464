/*
 * Wraps a fixed inflated layout in a frame so it can be placed as a single view. It holds no state
 * beyond the inflated root and takes no data, and every constructor inflates the same layout.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;

public class ScheduleCurrentTimeLineView extends FrameLayout {

    public View rootView;

    public ScheduleCurrentTimeLineView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // The context must be an Activity, because the inflater is fetched through a cast. The
        // view is attached with addView rather than by the inflater.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.schedule_current_time_line, this, false);
        addView(rootView);
    }


    private void initAttributes (TypedArray a) {
        a.recycle();
    }


    public ScheduleCurrentTimeLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ScheduleCurrentTimeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
