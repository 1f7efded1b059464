/*
 * Connects ScheduleWeekActivity's title bar and week view fields to views in its layout, and each
 * lookup throws if the view is missing or of the wrong type. It sets no click listeners, so unbind
 * only clears the two fields, and a second call throws because target is already null.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alamkanak.weekview.WeekView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class ScheduleWeekActivity_ViewBinding implements Unbinder {
    public ScheduleWeekActivity target;

    @UiThread
    public ScheduleWeekActivity_ViewBinding(ScheduleWeekActivity target) {
        // The decor view is the root that is searched, so the activity's layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleWeekActivity_ViewBinding(ScheduleWeekActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mWeekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'mWeekView'", WeekView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleWeekActivity target = this.target;
        // A second unbind finds target already null and throws before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mWeekView = null;
    }
}
