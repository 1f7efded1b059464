/*
 * Fills the activity's view fields by looking up each id under a root view, and sets them back to
 * null on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.tortelin.consultant.ui.trainee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class EmergencyContactListActivity_ViewBinding implements Unbinder {
  public EmergencyContactListActivity target;

  @UiThread
  public EmergencyContactListActivity_ViewBinding(EmergencyContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContactListActivity_ViewBinding(EmergencyContactListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here if the id is missing or the view has a different type, so
    // the layout must contain all five views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContactListActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first stops this binder from holding the activity after unbind.
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.tvConfirm = null;
  }
}
