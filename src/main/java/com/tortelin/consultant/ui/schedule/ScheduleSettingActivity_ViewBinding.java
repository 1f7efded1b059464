/*
 * Connects ScheduleSettingActivity's fields to views in its layout and sends clicks on six views
 * to its single onViewClicked method. The two-argument constructor looks up each view inside the
 * source view. It fills seven fields on the activity and keeps each clickable view in a field of
 * its own, so that unbind can later detach its listener. unbind clears both the activity's fields
 * and these references, and because it nulls target first, a second call throws instead of running
 * again.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

public class ScheduleSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is null after unbind, which is how a repeated
     * unbind is detected.
     */
    public ScheduleSettingActivity target;

    /**
     * This and the five fields below hold the clickable views found by the constructor, so unbind
     * can remove their listeners. Each is null after unbind.
     */
    public View view7f09062d;

    public View view7f090657;

    public View view7f090686;

    public View view7f090b7f;

    public View view7f09011e;

    public View view7f090658;

    @UiThread
    public ScheduleSettingActivity_ViewBinding(ScheduleSettingActivity target) {
        // The window's decor view is the root that is searched, so the activity's content view
        // must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleSettingActivity_ViewBinding(final ScheduleSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or if the view is not
        // of the given class. The quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.sbSelfService = Utils.findRequiredViewAsType(source, R.id.sb_self_service, "field 'sbSelfService'", SwitchButton.class);
        target.tvOpenDays = Utils.findRequiredViewAsType(source, R.id.tv_open_days, "field 'tvOpenDays'", TextView.class);
        target.tvReservationInterval = Utils.findRequiredViewAsType(source, R.id.tv_reservation_interval, "field 'tvReservationInterval'", TextView.class);
        target.tvRestTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'tvRestTime'", TextView.class);
        target.rvTimeRepeat = Utils.findRequiredViewAsType(source, R.id.rv_time_repeat, "field 'rvTimeRepeat'", RecyclerView.class);
        target.rvTimeRange = Utils.findRequiredViewAsType(source, R.id.rv_time_range, "field 'rvTimeRange'", RecyclerView.class);
        // All six clickable views share one handler, so onViewClicked has to tell them apart by
        // the view it receives, for example by its id.
        view = Utils.findRequiredView(source, R.id.rl_open_days, "method 'onViewClicked'");
        view7f09062d = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reservation_interval, "method 'onViewClicked'");
        view7f090657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_theme, "method 'onViewClicked'");
        view7f090686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view7f090b7f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_add_time_range, "method 'onViewClicked'");
        view7f09011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rest_time, "method 'onViewClicked'");
        view7f090658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleSettingActivity target = this.target;
        // Reading target into a local first lets the null check stop a second unbind before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.sbSelfService = null;
        target.tvOpenDays = null;
        target.tvReservationInterval = null;
        target.tvRestTime = null;
        target.rvTimeRepeat = null;
        target.rvTimeRange = null;

        // Each listener captures target, so clearing it drops the view's reference to the activity
        // before the field itself is cleared.
        view7f09062d.setOnClickListener(null);
        view7f09062d = null;
        view7f090657.setOnClickListener(null);
        view7f090657 = null;
        view7f090686.setOnClickListener(null);
        view7f090686 = null;
        view7f090b7f.setOnClickListener(null);
        view7f090b7f = null;
        view7f09011e.setOnClickListener(null);
        view7f09011e = null;
        view7f090658.setOnClickListener(null);
        view7f090658 = null;
    }
}
