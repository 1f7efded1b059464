/*
 * Binds PosterListActivity's title bar, list, refresh layout and empty layout from a root view,
 * and clears them again in unbind. No click handlers are bound here because poster taps go through
 * the adapter's item listener. The one-argument constructor uses the decor view, so setContentView
 * must already have run, and a second unbind throws.
 */
package com.tortelin.consultant.ui.distribution;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class PosterListActivity_ViewBinding implements Unbinder {
  public PosterListActivity target;

  @UiThread
  public PosterListActivity_ViewBinding(PosterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterListActivity_ViewBinding(PosterListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or belongs to a view of another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields again.
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
  }
}
