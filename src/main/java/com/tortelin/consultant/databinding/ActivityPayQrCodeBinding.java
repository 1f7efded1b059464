/*
 * Binds the pay QR code layout to typed fields for a QR ImageView and five TextViews under a
 * RelativeLayout root. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind resolves all six children by ID and either returns a binding or throws an
 * exception naming the first absent ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * getRoot returns this same root that bind received.
 */
public final class ActivityPayQrCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLimitTimeHint;

  @NonNull
  public final TextView tvPrice;

  public ActivityPayQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQr,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvLimitTimeHint, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvLimitTimeHint = tvLimitTimeHint;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so a null parent with attachToParent true fails at
   * parent.addView.
   */
  @NonNull
  public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayQrCodeBinding bind(@NonNull View rootView) {
    // One variable is reused across all six lookups, so the single failure path can report
    // whichever ID failed.
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_limit_time_hint;
      TextView tvLimitTimeHint = rootView.findViewById(id);
      if (tvLimitTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Built only when all six lookups succeed. The cast assumes the root of activity_pay_qr_code
      // is a RelativeLayout.
      return new ActivityPayQrCodeBinding((RelativeLayout) rootView, ivQr, tvCancel, tvConfirm,
          tvHint, tvLimitTimeHint, tvPrice);
    }
    // For example, if tv_hint is absent, the lookups for iv_qr, tv_cancel and tv_confirm pass, id
    // is R.id.tv_hint at the break, and the message names tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
