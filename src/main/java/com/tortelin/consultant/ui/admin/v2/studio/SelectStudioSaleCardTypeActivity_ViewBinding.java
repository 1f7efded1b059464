/*
 * Connects SelectStudioSaleCardTypeActivity's view fields and click handling to its layout. The
 * two-argument constructor looks up each required view by id under a root view and assigns it to
 * the activity's fields. It also attaches debouncing click listeners to the reset, confirm and
 * back views, each forwarding to onViewClicked. unbind reverses this by nulling the fields and
 * detaching those listeners, and it may run only once.
 */
package com.tortelin.consultant.ui.admin.v2.studio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public class SelectStudioSaleCardTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public SelectStudioSaleCardTypeActivity target;
    /**
     * Kept only so unbind can detach the listeners it attached.
     */
    public View resetView;
    public View confirmView;
    public View backView;

    @UiThread
    public SelectStudioSaleCardTypeActivity_ViewBinding(SelectStudioSaleCardTypeActivity activity) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectStudioSaleCardTypeActivity target = this.target;
        // A second call throws rather than silently detaching listeners from views that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.edt = null;
        target.rv = null;
        target.el = null;
        target.tvReset = null;
        target.tvConfirm = null;
        resetView.setOnClickListener(null);
        resetView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    @UiThread
    public SelectStudioSaleCardTypeActivity_ViewBinding(
            SelectStudioSaleCardTypeActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has the wrong type; the description
        // string names the field in that error.
        target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
        // The reset view fills the tvReset field and also receives a click listener, which is why
        // its description mentions both.
        View viewReset = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(viewReset, R.id.tv_reset, "field 'tvReset'", TextView.class);
        resetView = viewReset;
        // A debouncing listener collapses quick repeated taps, so reset runs once per burst.
        viewReset.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        // Handled like reset: it fills the tvConfirm field and gets a debounced listener, so a
        // quick double tap does not finish the activity twice.
        View viewConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(viewConfirm, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = viewConfirm;
        viewConfirm.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        // The back view has no activity field; it is looked up only to attach the click listener.
        View viewBack =
                Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = viewBack;
        viewBack.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
    }
}
