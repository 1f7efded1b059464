/*
 * Binds SelectSingleActivity's views and clicks. The constructor looks each view up under the
 * source view, stores it in the activity's fields, and sends clicks on the finish, cancel and root
 * views to onViewClicked. unbind clears those fields and listeners, and it can succeed only once
 * per binding.
 */
package com.tortelin.consultant.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class SelectSingleActivity_ViewBinding implements Unbinder {

    public SelectSingleActivity target;
    public View finishView;
    public View cancelView;
    public View rootView;

    @UiThread
    public SelectSingleActivity_ViewBinding(SelectSingleActivity target) {
        // Uses the window's decor view as the root under which the views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSingleActivity_ViewBinding(final SelectSingleActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent under source; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        finishView = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another, so one
        // tap cannot trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The root view gets only a click listener, since the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.v_root, "method 'onViewClicked'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSingleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second unbind hits the check above and throws.
        this.target = null;

        target.tvFinish = null;
        target.tvCancel = null;
        target.rv = null;
        target.tvTitle = null;

        // Listeners are removed so the views no longer hold the activity through them.
        finishView.setOnClickListener(null);
        finishView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
