/*
 * Connects RelevanceRightsListActivity to its layout. The constructor fills the six view fields
 * that initData and initWidget use before anything else. No click listeners are set here, because
 * the activity adds its own in code. unbind nulls those fields and works only once.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.view.View;
import android.widget.RelativeLayout;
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

public class RelevanceRightsListActivity_ViewBinding implements Unbinder {
  public RelevanceRightsListActivity target;

  @UiThread
  public RelevanceRightsListActivity_ViewBinding(RelevanceRightsListActivity target) {
    // Uses the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelevanceRightsListActivity_ViewBinding(RelevanceRightsListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the view is missing or has another type, so the layout needs
    // all six ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The layout id rl is bound to the field rlRoot, so renaming either one breaks the binding.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelevanceRightsListActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.titleBar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.tvConfirm = null;
    target.rlRoot = null;
  }
}
