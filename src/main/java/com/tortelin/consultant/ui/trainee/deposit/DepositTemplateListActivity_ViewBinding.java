/*
 * Connects DepositTemplateListActivity's five annotated fields to views in its layout; the
 * one-argument constructor looks them up in the activity's decor view. Every lookup is required,
 * so a missing id or a wrong view type fails at binding time. unbind clears the fields once, and a
 * second call throws.
 */
package com.tortelin.consultant.ui.trainee.deposit;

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

public class DepositTemplateListActivity_ViewBinding implements Unbinder {
  public DepositTemplateListActivity target;

  @UiThread
  public DepositTemplateListActivity_ViewBinding(DepositTemplateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositTemplateListActivity_ViewBinding(DepositTemplateListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositTemplateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind hit the check above; mRefreshLayout becomes null
    // here, which the list activity's onFinish callback checks for.
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.emptyLayout = null;
    target.rlBg = null;
  }
}
