/*
 * Links AddDoorPasswordActivity's fields to views found under a root view, and sends clicks on the
 * two date labels, the two time labels, and the cancel and confirm labels to target.onBindClick.
 * Each clickable view is also kept in its own field so unbind can remove its listener later.
 * unbind clears the activity's fields, detaches those listeners and drops the target; a second
 * call throws.
 */
package com.tortelin.consultant.ui.admin.intelligence.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class AddDoorPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null means the bindings have already been cleared.
     */
    public AddDoorPasswordActivity target;

    public View view7f090bd3;
    public View view7f09099b;
    public View view7f090bd5;
    public View view7f09099d;
    public View view7f0908b5;
    public View view7f090904;

    @UiThread
    public AddDoorPasswordActivity_ViewBinding(AddDoorPasswordActivity target) {
        // Searches the window's decor view, so it finds views only after the activity has set its
        // content view, as setRootView does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDoorPasswordActivity_ViewBinding(final AddDoorPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception that quotes the field description if the id is missing or the
        // view is not a TitleBar.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvPasswordHint = Utils.findRequiredViewAsType(source, R.id.tv_password_hint, "field 'tvPasswordHint'", TextView.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        // A clickable view is looked up once, cast to the field's type, stored in a field for
        // unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onBindClick'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view7f090bd3 = view;
        // DebouncingOnClickListener swallows rapid repeat clicks, so one tap on a label does not
        // open the picker or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onBindClick'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view7f09099b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onBindClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f090bd5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onBindClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f09099d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onBindClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0908b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onBindClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f090904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before being nulled, so the fields below can still be
        // cleared through it.
        AddDoorPasswordActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first is what makes a second unbind call throw instead of clearing twice.
        this.target = null;
        target.titleBar = null;
        target.tvPasswordHint = null;
        target.edtPassword = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        // Each listener is removed because the anonymous listeners capture target and would
        // otherwise keep the activity reachable from its views.
        view7f090bd3.setOnClickListener(null);
        view7f090bd3 = null;
        view7f09099b.setOnClickListener(null);
        view7f09099b = null;
        view7f090bd5.setOnClickListener(null);
        view7f090bd5 = null;
        view7f09099d.setOnClickListener(null);
        view7f09099d = null;
        view7f0908b5.setOnClickListener(null);
        view7f0908b5 = null;
        view7f090904.setOnClickListener(null);
        view7f090904 = null;
    }
}
