/*
 * Holds the view lookups for GateDeviceListActivity: each of its five bound fields is filled by id
 * from the layout, and unbind clears them again. The one-argument constructor searches the
 * activity window's decor view, so the layout must already be set when it runs.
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

public class GateDeviceListActivity_ViewBinding implements Unbinder {
  public GateDeviceListActivity target;

  @UiThread
  public GateDeviceListActivity_ViewBinding(GateDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GateDeviceListActivity_ViewBinding(GateDeviceListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has a
    // different type, so the layout must contain all five ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GateDeviceListActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.emptyLayout = null;
    target.rlBg = null;
  }
}
