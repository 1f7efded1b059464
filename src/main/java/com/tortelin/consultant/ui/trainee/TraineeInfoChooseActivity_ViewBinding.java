/*
 * Binds five views of TraineeInfoChooseActivity from a root view into its fields, and sends clicks
 * on the confirm text to its no-argument onClick. unbind clears the fields and that listener, and
 * throws if it is called again.
 */
package com.tortelin.consultant.ui.trainee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class TraineeInfoChooseActivity_ViewBinding implements Unbinder {
    public TraineeInfoChooseActivity target;

    /**
     * Kept so that unbind can remove the confirm listener.
     */
    public View tvConfirmView;

    @UiThread
    public TraineeInfoChooseActivity_ViewBinding(TraineeInfoChooseActivity target) {
        // The default root is the window's decor view, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraineeInfoChooseActivity_ViewBinding(final TraineeInfoChooseActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        // The confirm view is found as a plain View, cast into the field and kept here for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The debounced click calls onClick without the view, since only one view is wired
                // to it.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TraineeInfoChooseActivity target = this.target;
        // A second unbind call fails here because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.tvConfirm = null;

        // Removing the listener drops its captured reference to the activity.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
