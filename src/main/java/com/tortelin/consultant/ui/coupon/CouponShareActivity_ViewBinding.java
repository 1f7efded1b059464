/*
 * Connects CouponShareActivity's annotated fields and click handler to its layout for ButterKnife.
 * The constructor looks up each required view, assigns it to the activity's field, then attaches
 * debounced click listeners to the two share buttons that forward to onViewClicked. unbind
 * reverses this by clearing target, nulling every bound field and detaching both listeners, and it
 * may run only once.
 */
package com.tortelin.consultant.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.tortelin.consultant.widget.TitleBar;

public class CouponShareActivity_ViewBinding implements Unbinder {
  public CouponShareActivity target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  public View shareFace2FaceView;
  public View shareView;

  @UiThread
  public CouponShareActivity_ViewBinding(CouponShareActivity target) {
    // With no root view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponShareActivity_ViewBinding(final CouponShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or has the wrong
    // type, instead of leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ImageTextView.class);
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumHint = Utils.findRequiredViewAsType(source, R.id.tv_num_hint, "field 'tvNumHint'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
    target.qmvPerson = Utils.findRequiredViewAsType(source, R.id.qmv_person, "field 'qmvPerson'", QuantityModificationView.class);
    target.qmvCoupon = Utils.findRequiredViewAsType(source, R.id.qmv_coupon, "field 'qmvCoupon'", QuantityModificationView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_face_2_face, "method 'onViewClicked'");
    shareFace2FaceView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after a previous one, so a
    // double tap does not start two share requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView = view;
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
    CouponShareActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling ivQrCode here is what the activity's late-response check in getShareUrl tests for.
    target.titleBar = null;
    target.rivHead = null;
    target.tvConsultantName = null;
    target.tvCouponName = null;
    target.tvTime = null;
    target.tvNumHint = null;
    target.ivQrCode = null;
    target.clShare = null;
    target.qmvPerson = null;
    target.qmvCoupon = null;
    target.tvNum = null;

    shareFace2FaceView.setOnClickListener(null);
    shareFace2FaceView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
