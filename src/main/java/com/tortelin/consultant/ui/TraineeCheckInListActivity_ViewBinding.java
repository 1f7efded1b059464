/*
 * Butter Knife view binding for TraineeCheckInListActivity: it looks up five views by id under a
 * root view and assigns them to the activity's public fields, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set.
 */
package com.tortelin.consultant.ui;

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
import com.google.android.material.tabs.TabLayout;

public class TraineeCheckInListActivity_ViewBinding implements Unbinder {
  public TraineeCheckInListActivity target;

  @UiThread
  public TraineeCheckInListActivity_ViewBinding(TraineeCheckInListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraineeCheckInListActivity_ViewBinding(TraineeCheckInListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraineeCheckInListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.tl = null;
  }
}
