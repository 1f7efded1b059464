/*
 * Connects CoursePlanTrainingActivity's annotated fields to the views of its layout and routes
 * clicks on the status, record list and add-record views to onViewClicked. The constructor sets
 * the fields and listeners, and unbind clears them again; unbind may be called only once.
 */
package com.tortelin.consultant.ui.schedule.coursePlan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class CoursePlanTrainingActivity_ViewBinding implements Unbinder {
    public CoursePlanTrainingActivity target;

    /**
     * Kept so unbind can detach the click listeners from these same view objects after the
     * activity's fields are cleared.
     */
    public View tvStatusView;
    public View rlRecodingView;
    public View rlAddRecodingView;

    @UiThread
    public CoursePlanTrainingActivity_ViewBinding(CoursePlanTrainingActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoursePlanTrainingActivity_ViewBinding(final CoursePlanTrainingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent. The typed lookup also fails if the view is not of the requested class.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        tvStatusView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_recoding, "field 'rlRecoding' and method 'onViewClicked'");
        target.rlRecoding = Utils.castView(view, R.id.rl_recoding, "field 'rlRecoding'", RelativeLayout.class);
        rlRecodingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_recoding, "field 'rlAddRecoding' and method 'onViewClicked'");
        target.rlAddRecoding = Utils.castView(view, R.id.rl_add_recoding, "field 'rlAddRecoding'", RelativeLayout.class);
        rlAddRecodingView = view;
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
        CoursePlanTrainingActivity target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvName = null;
        target.tvStatus = null;
        target.rv = null;
        target.rlRecoding = null;
        target.rlAddRecoding = null;

        // Removing the listeners drops the references to the activity that the anonymous listener
        // classes hold.
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        rlRecodingView.setOnClickListener(null);
        rlRecodingView = null;
        rlAddRecodingView.setOnClickListener(null);
        rlAddRecodingView = null;
    }
}
