/*
 * Fills LightListActivity's five annotated view fields from a root view and clears them on unbind.
 * The one-argument constructor uses the activity window's decor view as that root. A missing id,
 * or a view of another type, makes the matching lookup throw with the field's name in the message.
 * After unbind, mRefreshLayout is null, and getData's onFinish checks for that before using it.
 */
package com.tortelin.consultant.ui.admin.light;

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

public class LightListActivity_ViewBinding implements Unbinder {
  public LightListActivity target;

  @UiThread
  public LightListActivity_ViewBinding(LightListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightListActivity_ViewBinding(LightListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Typed as the app's RefreshLayout, so the view with this id in the layout must be that class
    // or a subclass.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightListActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.emptyLayout = null;
    target.rlBg = null;
  }
}
