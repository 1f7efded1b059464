/*
 * Wraps the views of the sale_course_detail layout in one object of final fields, so callers reach
 * each child view without doing their own lookups. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind finds
 * all twenty child views by id under the root before it runs the constructor, so a returned
 * binding never holds a null view. If any lookup fails, no binding is made and an exception names
 * the first missing id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class SaleCourseDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object bind received, typed as RelativeLayout because
   * bind casts it to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDeposit;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealPayAmount;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the given views without checking them; only bind guarantees that each one was actually
   * found under rootView, so a direct call leaves matching the arguments to the layout up to the
   * caller.
   */
  public SaleCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RefreshLayout refreshLayout, @NonNull ImageTextView rivHead,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlDeposit, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvCourse, @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
      @NonNull TextView tvApprovalStatus, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvDeposit, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvRealPayAmount,
      @NonNull TextView tvRetry, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rivHead = rivHead;
    this.rlBottom = rlBottom;
    this.rlCoupon = rlCoupon;
    this.rlDeposit = rlDeposit;
    this.rlHeader = rlHeader;
    this.rvCourse = rvCourse;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvCouponAmount = tvCouponAmount;
    this.tvDeposit = tvDeposit;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvRealPayAmount = tvRealPayAmount;
    this.tvRetry = tvRetry;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * members of the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no layout params from a container, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SaleCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; a non-null parent only supplies the root's layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.sale_course_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCourseDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step writes its id before testing the lookup, so at a break id still holds the failing
    // id, and with several views missing only the first in this order is reported. Example: if
    // rl_coupon is absent, the first four lookups succeed, id becomes R.id.rl_coupon, and the
    // remaining fifteen lookups never run.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic findViewById result is cast to the local's declared class, so a view with this
      // id but of another class throws ClassCastException here instead of leading to the break.
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_deposit;
      RelativeLayout rlDeposit = rootView.findViewById(id);
      if (rlDeposit == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_approval_status;
      TextView tvApprovalStatus = rootView.findViewById(id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_amount;
      TextView tvRealPayAmount = rootView.findViewById(id);
      if (tvRealPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, and any other root class throws ClassCastException.
      return new SaleCourseDetailBinding((RelativeLayout) rootView, line, refreshLayout, rivHead,
          rlBottom, rlCoupon, rlDeposit, rlHeader, rvCourse, titleBar, tvAmount, tvApprovalStatus,
          tvCouponAmount, tvDeposit, tvEdit, tvName, tvPay, tvPhone, tvRealPayAmount, tvRetry,
          tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
