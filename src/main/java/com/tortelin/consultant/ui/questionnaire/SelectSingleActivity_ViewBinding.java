/*
 * Connects SelectSingleActivity to its layout, starting from a source view that defaults to the
 * window's decor view. It looks up each required view by id, casts it, and stores it in the
 * activity's fields. The finish, cancel and root views each get a debounced click listener, and
 * all three call the activity's onViewClicked. Those three views are also kept here so that unbind
 * can detach their listeners. unbind clears the activity's fields and may run only once; a second
 * call throws.
 */
package com.tortelin.consultant.ui.questionnaire;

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
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public SelectSingleActivity target;

    /**
     * Kept only so unbind can remove the listener attached below.
     */
    public View tvFinishView;
    public View tvCancelView;
    public View rootView;

    @UiThread
    public SelectSingleActivity_ViewBinding(SelectSingleActivity target) {
        // Uses the decor view so the lookup covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSingleActivity_ViewBinding(final SelectSingleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string only feeds that
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views get fields but no listeners, so unbind has no listener of theirs to
        // remove.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The root view gets only a click handler and no activity field, so clicks anywhere on it
        // also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.v_root, "method 'onViewClicked'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSingleActivity target = this.target;
        // Guards against double unbinding; target is read into a local first so the field can be
        // cleared before the views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFinish = null;
        target.tvCancel = null;
        target.rv = null;
        target.tvTitle = null;

        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
