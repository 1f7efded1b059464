/*
 * Binds ApprovalerListActivity's title bar, list, refresh layout and empty view to their layout
 * ids, and unbind later sets those fields back to null.
 */
package com.tortelin.consultant.ui.approval;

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

public class ApprovalerListActivity_ViewBinding implements Unbinder {
  public ApprovalerListActivity target;

  @UiThread
  public ApprovalerListActivity_ViewBinding(ApprovalerListActivity target) {
    // With no root view given, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalerListActivity_ViewBinding(ApprovalerListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalerListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv = null;
    target.mRefreshLayout = null;
    target.emptyLayout = null;
  }
}
