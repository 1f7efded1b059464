/*
 * Binds the coupon list screen's title bar, list, refresh layout, empty layout, confirm label and
 * root layout into the activity's fields, and clears them again on unbind. The one-argument
 * constructor searches the activity's whole window, while the two-argument one searches a given
 * view tree. Every lookup is required, so a layout that lacks any of these ids fails as soon as
 * binding runs.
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

/**
 * Desc  优惠券列表界面
 */

public class TraineeCouponListActivity_ViewBinding implements Unbinder {
  public TraineeCouponListActivity target;

  @UiThread
  public TraineeCouponListActivity_ViewBinding(TraineeCouponListActivity target) {
    // Passes the window's decor view so that any view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraineeCouponListActivity_ViewBinding(TraineeCouponListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The root field is filled from id rl, whose name does not match the field's name.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraineeCouponListActivity target = this.target;
    // A second call throws, because the first call sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.tvConfirm = null;
    target.rlRoot = null;
  }
}
