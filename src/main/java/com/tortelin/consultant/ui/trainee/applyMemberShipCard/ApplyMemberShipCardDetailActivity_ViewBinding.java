/*
 * Copies the views of ApplyMemberShipCardDetailActivity's layout into its fields and routes clicks
 * on four text views to its onViewClicked handler. The constructor looks up each id under source,
 * which fails if a view is absent or of another type. Those four clickable views are also held in
 * this object's own fields, so unbind can detach their listeners after it has nulled the
 * activity's fields. unbind may run only once per instance; a second call throws.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class ApplyMemberShipCardDetailActivity_ViewBinding implements Unbinder {
  public ApplyMemberShipCardDetailActivity target;

  public View approvalStatusView;
  public View editView;
  public View payView;
  public View retryView;

  @UiThread
  public ApplyMemberShipCardDetailActivity_ViewBinding(ApplyMemberShipCardDetailActivity target) {
    // The decor view is the lookup root, so the content view must already be set before this
    // constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMemberShipCardDetailActivity_ViewBinding(final ApplyMemberShipCardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'ivHead'", ImageTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The untyped lookup plus castView keeps the raw View, which is needed both for the listener
    // and for approvalStatusView.
    view = Utils.findRequiredView(source, R.id.tv_approval_status, "field 'tvApprovalStatus' and method 'onViewClicked'");
    target.tvApprovalStatus = Utils.castView(view, R.id.tv_approval_status, "field 'tvApprovalStatus'", TextView.class);
    approvalStatusView = view;
    // Each listener captures the final target, and the same onViewClicked serves all four views,
    // so the handler must tell them apart by the clicked view's id. The debouncing listener lets
    // rapid repeated taps reach the handler once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.tvRealPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_amount, "field 'tvRealPayAmount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Same pattern as the approval status view: typed field, kept raw view, shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pay button follows the same steps, and its raw view is kept in payView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The retry button is wired the same way, and its raw view is kept in retryView.
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onViewClicked'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMemberShipCardDetailActivity target = this.target;
    // A null target marks an instance that was already unbound, so a repeated call stops here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the guard above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they can be
    // collected once the layout is gone.
    target.titleBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvStatus = null;
    target.tvApprovalStatus = null;
    target.tvAmount = null;
    target.tvDeposit = null;
    target.rlDeposit = null;
    target.tvRealPayAmount = null;
    target.refreshLayout = null;
    target.tvEdit = null;
    target.tvPay = null;
    target.tvRetry = null;
    target.rlBottom = null;
    target.rlCoupon = null;
    target.tvCouponAmount = null;
    target.rvCourse = null;

    // Detaching each listener removes the view's reference to the anonymous listener, which in
    // turn holds the target activity.
    approvalStatusView.setOnClickListener(null);
    approvalStatusView = null;
    editView.setOnClickListener(null);
    editView = null;
    payView.setOnClickListener(null);
    payView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
