/*
 * Connects GroundTypeListActivity's five view fields to the views that carry the matching ids, and
 * later clears them. The one-argument constructor searches the activity window's decor view. The
 * two-argument one finds and casts each view inside the given root, throwing if a view is missing
 * or has another type.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class GroundTypeListActivity_ViewBinding implements Unbinder {

    public GroundTypeListActivity target;

    @UiThread
    public GroundTypeListActivity_ViewBinding(GroundTypeListActivity target) {
        // Uses the decor view as the root, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroundTypeListActivity_ViewBinding(GroundTypeListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GroundTypeListActivity target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before nulling the fields, so the activity is no longer referenced
        // even if a later step fails.
        this.target = null;

        target.titleBar = null;
        target.recyclerview = null;
        target.mRefreshLayout = null;
        target.emptyLayout = null;
        target.rlBg = null;
    }
}
