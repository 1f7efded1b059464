/*
 * Finds the fragment's views inside the given source view, stores them in its fields and sends
 * clicks on five of them to onViewClicked. Each lookup throws, quoting the description, when the
 * id is missing or the view has the wrong type. The click views are also kept here so that unbind
 * can detach their listeners. unbind nulls the fragment's fields and fails if it is called twice.
 */
package com.tortelin.consultant.ui.approval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public class ApprovalListFragment_ViewBinding implements Unbinder {
  public ApprovalListFragment target;

  /**
   * Held only so unbind can remove each click listener; unbind nulls them afterwards.
   */
  public View llApprovalTypeView;
  public View tvTab1View;
  public View tvTab2View;
  public View tvDateRangeView;
  public View llApprovalStatusView;

  @UiThread
  public ApprovalListFragment_ViewBinding(ApprovalListFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.tvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'tvApprovalStatus'", TextView.class);
    target.tvApprovalType = Utils.findRequiredViewAsType(source, R.id.tv_approval_type, "field 'tvApprovalType'", TextView.class);
    // Found once and used both for the field and as the click source, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_approval_type, "field 'llApprovalType' and method 'onViewClicked'");
    target.llApprovalType = Utils.castView(view, R.id.ll_approval_type, "field 'llApprovalType'", LinearLayout.class);
    llApprovalTypeView = view;
    // DebouncingOnClickListener passes clicks on through doClick to the single onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_1, "field 'tvTab1' and method 'onViewClicked'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTab1Unread = Utils.findRequiredView(source, R.id.v_tab_1_unread, "field 'vTab1Unread'");
    target.vTab1Line = Utils.findRequiredView(source, R.id.v_tab_1_line, "field 'vTab1Line'");
    view = Utils.findRequiredView(source, R.id.tv_tab_2, "field 'tvTab2' and method 'onViewClicked'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTab2Unread = Utils.findRequiredView(source, R.id.v_tab_2_unread, "field 'vTab2Unread'");
    target.vTab2Line = Utils.findRequiredView(source, R.id.v_tab_2_line, "field 'vTab2Line'");
    view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method 'onViewClicked'");
    target.tvDateRange = Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    tvDateRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status row is bound only for clicks; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_approval_status, "method 'onViewClicked'");
    llApprovalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalListFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.el = null;
    target.tvApprovalStatus = null;
    target.tvApprovalType = null;
    target.llApprovalType = null;
    target.tvTab1 = null;
    target.vTab1Unread = null;
    target.vTab1Line = null;
    target.tvTab2 = null;
    target.vTab2Unread = null;
    target.vTab2Line = null;
    target.tvDateRange = null;

    // Removing the listeners stops them from keeping a reference to the fragment after unbind.
    llApprovalTypeView.setOnClickListener(null);
    llApprovalTypeView = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvDateRangeView.setOnClickListener(null);
    tvDateRangeView = null;
    llApprovalStatusView.setOnClickListener(null);
    llApprovalStatusView = null;
  }
}
