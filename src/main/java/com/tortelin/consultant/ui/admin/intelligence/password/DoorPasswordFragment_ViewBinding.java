/*
 * Links DoorPasswordFragment's fields to views in its inflated layout, and sends clicks on the add
 * label and add icon to target.onBindClick. Those two clickable views are kept in fields so unbind
 * can detach their listeners. unbind nulls every bound field and drops the target; a second call
 * throws.
 */
package com.tortelin.consultant.ui.admin.intelligence.password;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.kyleduo.switchbutton.SwitchButton;

public class DoorPasswordFragment_ViewBinding implements Unbinder {
    public DoorPasswordFragment target;

    public View view7f090848;
    public View view7f0902a0;

    @UiThread
    public DoorPasswordFragment_ViewBinding(final DoorPasswordFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception quoting the field if the view is missing or not a SwitchButton.
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onBindClick'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f090848 = view;
        // Debounced so a quick double tap does not open AddDoorPasswordActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onBindClick'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view7f0902a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // vLine2 is a plain View, so it needs no cast check.
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DoorPasswordFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes any later unbind call throw.
        this.target = null;
        target.switchButton = null;
        target.tvAdd = null;
        target.tvList = null;
        target.ivAdd = null;
        target.rv = null;
        target.vLine2 = null;
        // Detaching the listeners drops their hold on the fragment through the captured target.
        view7f090848.setOnClickListener(null);
        view7f090848 = null;
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
    }
}
