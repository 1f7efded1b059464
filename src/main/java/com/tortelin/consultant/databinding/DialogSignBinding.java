/*
 * Wraps the views of the dialog_sign layout in one object, so callers use typed fields instead of
 * id lookups. That layout has a RelativeLayout root with a GestureOverlayView, a nested
 * RelativeLayout and four TextViews. inflate builds the tree and bind resolves the six children in
 * order. bind returns a complete instance or throws at the first id it cannot find.
 */
package com.tortelin.consultant.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A GestureOverlayView from android.gesture, found by the id gov.
   */
  @NonNull
  public final GestureOverlayView gov;

  /**
   * Held apart from rootView, which is also a RelativeLayout; bind looks it up separately by
   * rl_item, so the two are distinct fields.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  public DialogSignBinding(@NonNull RelativeLayout rootView, @NonNull GestureOverlayView gov,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvBack, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.gov = gov;
    this.rlItem = rlItem;
    this.tvBack = tvBack;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the failing lookup, so when gov and tv_hint are both absent, gov is
    // reported.
    missingId: {
      id = R.id.gov;
      GestureOverlayView gov = rootView.findViewById(id);
      if (gov == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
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

      // Casting to RelativeLayout throws ClassCastException if the layout's root has another type.
      return new DialogSignBinding((RelativeLayout) rootView, gov, rlItem, tvBack, tvClear,
          tvConfirm, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
