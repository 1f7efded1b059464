/*
 * Connects LockerDetailListActivity's title bar, grid and name text to the views with the matching
 * ids. Each lookup throws if the view is missing or has another type. unbind nulls the target
 * first, so a repeated call throws IllegalStateException, and then clears all three fields.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class LockerDetailListActivity_ViewBinding implements Unbinder {

    public LockerDetailListActivity target;

    @UiThread
    public LockerDetailListActivity_ViewBinding(LockerDetailListActivity target) {
        // Searches the whole window, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LockerDetailListActivity_ViewBinding(LockerDetailListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvLockerName = Utils.findRequiredViewAsType(source, R.id.tv_locker_name, "field 'tvLockerName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LockerDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerview = null;
        target.tvLockerName = null;
    }
}
