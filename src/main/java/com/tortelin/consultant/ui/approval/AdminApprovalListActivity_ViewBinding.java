/*
 * Connects AdminApprovalListActivity's annotated fields to views found under a source view, and
 * routes clicks on five filter views to onViewClicked. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView, as ButterKnife.bind in setRootView
 * does. unbind clears every bound field, then detaches and drops the five stored click listeners.
 * It works once only: a second call finds target null and throws.
 */
package com.tortelin.consultant.ui.approval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class AdminApprovalListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the activity's fields can be nulled; a null value marks the binding as
   * already cleared.
   */
  public AdminApprovalListActivity target;

  /**
   * These five fields each keep one clickable view so unbind can remove its listener; only views
   * with an onViewClicked handler get one.
   */
  public View view7f0903c1;

  public View view7f0903c2;

  public View view7f09095f;

  public View view7f0903c0;

  public View view7f09043d;

  @UiThread
  public AdminApprovalListActivity_ViewBinding(AdminApprovalListActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminApprovalListActivity_ViewBinding(final AdminApprovalListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup reports the quoted field name when the id is absent or has another type,
    // so a layout change that drops a view fails here rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.tvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'tvApprovalStatus'", TextView.class);
    // Clickable items are looked up once, cast for the field, stored for unbind and then given a
    // listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_approval_status, "field 'llApprovalStatus' and method 'onViewClicked'");
    target.llApprovalStatus = Utils.castView(view, R.id.ll_approval_status, "field 'llApprovalStatus'", LinearLayout.class);
    view7f0903c1 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvApprovalType = Utils.findRequiredViewAsType(source, R.id.tv_approval_type, "field 'tvApprovalType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_approval_type, "field 'llApprovalType' and method 'onViewClicked'");
    target.llApprovalType = Utils.castView(view, R.id.ll_approval_type, "field 'llApprovalType'", LinearLayout.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method 'onViewClicked'");
    target.tvDateRange = Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    view7f09095f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvApprovalCenter = Utils.findRequiredViewAsType(source, R.id.tv_approval_center, "field 'tvApprovalCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_approval_center, "field 'llApprovalCenter' and method 'onViewClicked'");
    target.llApprovalCenter = Utils.castView(view, R.id.ll_approval_center, "field 'llApprovalCenter'", LinearLayout.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOriginator = Utils.findRequiredViewAsType(source, R.id.tv_originator, "field 'tvOriginator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_originator, "field 'llOriginator' and method 'onViewClicked'");
    target.llOriginator = Utils.castView(view, R.id.ll_originator, "field 'llOriginator'", LinearLayout.class);
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up as plain View because the activity only changes its visibility.
    target.vTop2 = Utils.findRequiredView(source, R.id.v_top_2, "field 'vTop2'");
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    target.vTab1Unread = Utils.findRequiredView(source, R.id.v_tab_1_unread, "field 'vTab1Unread'");
    target.vTab1Line = Utils.findRequiredView(source, R.id.v_tab_1_line, "field 'vTab1Line'");
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    target.vTab2Unread = Utils.findRequiredView(source, R.id.v_tab_2_unread, "field 'vTab2Unread'");
    target.vTab2Line = Utils.findRequiredView(source, R.id.v_tab_2_line, "field 'vTab2Line'");
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminApprovalListActivity target = this.target;
    // Clearing target right after this check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv = null;
    target.el = null;
    target.tvApprovalStatus = null;
    target.llApprovalStatus = null;
    target.tvApprovalType = null;
    target.llApprovalType = null;
    target.tvDateRange = null;
    target.tvApprovalCenter = null;
    target.llApprovalCenter = null;
    target.tvOriginator = null;
    target.llOriginator = null;
    target.vTop2 = null;
    target.tvTab1 = null;
    target.vTab1Unread = null;
    target.vTab1Line = null;
    target.tvTab2 = null;
    target.vTab2Unread = null;
    target.vTab2Line = null;
    target.srfList = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the released activity.
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f09095f.setOnClickListener(null);
    view7f09095f = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
  }
}
