/*
 * Binds the dialog_agreement_hint layout, a LinearLayout root with three text views, exposed as
 * final fields. inflate inflates detached and optionally adds the root to the parent before
 * calling bind, which finds each view by id and throws naming the first one missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogAgreementHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  public DialogAgreementHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no container supplies the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since only addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_agreement_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order tv_cancel, tv_confirm, tv_hint; id keeps the last attempted id for
      // the error.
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

      // The root is cast to LinearLayout only after all three views were found; another root type
      // gives a ClassCastException.
      return new DialogAgreementHintBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvHint);
    }
    // The message carries the resource name, e.g. "com.tortelin.consultant:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
