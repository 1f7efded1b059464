/*
 * Wraps the views of the dialog_select_pay_method layout in one object, so callers work through
 * typed fields instead of looking up each id. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up seventeen child views, six ImageViews, seven TextViews and four
 * plain Views, in the order the constructor takes them. It then returns an instance holding all of
 * them, or throws at the first id that cannot be found, so a built instance never holds a null
 * view.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogSelectPayMethodBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, unlike the LinearLayout roots of the other dialogs, so
   * getRoot returns that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLimitTime;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivQrcode2Hour;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPayAmountHint;

  @NonNull
  public final TextView tvQrcode2Hour;

  @NonNull
  public final TextView tvQrcode2HourHint;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vCash;

  @NonNull
  public final View vOther;

  @NonNull
  public final View vQrcode2Hour;

  /**
   * Arguments are matched to fields by position only. Several share the type ImageView, TextView
   * or View, so swapping two of the same type still compiles but wires the wrong view. The call at
   * the end of bind must keep this exact order.
   */
  public DialogSelectPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivCash, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLimitTime, @NonNull ImageView ivOther,
      @NonNull ImageView ivQrcode2Hour, @NonNull TextView tvAmount, @NonNull TextView tvCard,
      @NonNull TextView tvCash, @NonNull TextView tvOther, @NonNull TextView tvPayAmountHint,
      @NonNull TextView tvQrcode2Hour, @NonNull TextView tvQrcode2HourHint, @NonNull View vCard,
      @NonNull View vCash, @NonNull View vOther, @NonNull View vQrcode2Hour) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCash = ivCash;
    this.ivDelete = ivDelete;
    this.ivLimitTime = ivLimitTime;
    this.ivOther = ivOther;
    this.ivQrcode2Hour = ivQrcode2Hour;
    this.tvAmount = tvAmount;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
    this.tvOther = tvOther;
    this.tvPayAmountHint = tvPayAmountHint;
    this.tvQrcode2Hour = tvQrcode2Hour;
    this.tvQrcode2HourHint = tvQrcode2HourHint;
    this.vCard = vCard;
    this.vCash = vCash;
    this.vOther = vOther;
    this.vQrcode2Hour = vQrcode2Hour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-derived
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the explicit addView below does, and only when asked,
    // so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_card to v_qrcode_2_hour, and id always holds the one being tried. A
    // break therefore leaves the failing id for the message: if iv_delete and tv_amount are both
    // absent, iv_delete is reported. findViewById searches only inside rootView, so ids reused in
    // other layouts cannot match here.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_cash;
      ImageView ivCash = rootView.findViewById(id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_limit_time;
      ImageView ivLimitTime = rootView.findViewById(id);
      if (ivLimitTime == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_2_hour;
      ImageView ivQrcode2Hour = rootView.findViewById(id);
      if (ivQrcode2Hour == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_hint;
      TextView tvPayAmountHint = rootView.findViewById(id);
      if (tvPayAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_2_hour;
      TextView tvQrcode2Hour = rootView.findViewById(id);
      if (tvQrcode2Hour == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_2_hour_hint;
      TextView tvQrcode2HourHint = rootView.findViewById(id);
      if (tvQrcode2HourHint == null) {
        break missingId;
      }

      id = R.id.v_card;
      View vCard = rootView.findViewById(id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.v_cash;
      View vCash = rootView.findViewById(id);
      if (vCash == null) {
        break missingId;
      }

      id = R.id.v_other;
      View vOther = rootView.findViewById(id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.v_qrcode_2_hour;
      View vQrcode2Hour = rootView.findViewById(id);
      if (vQrcode2Hour == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, after
      // all seventeen lookups have already succeeded.
      return new DialogSelectPayMethodBinding((ConstraintLayout) rootView, ivCard, ivCash, ivDelete,
          ivLimitTime, ivOther, ivQrcode2Hour, tvAmount, tvCard, tvCash, tvOther, tvPayAmountHint,
          tvQrcode2Hour, tvQrcode2HourHint, vCard, vCash, vOther, vQrcode2Hour);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
