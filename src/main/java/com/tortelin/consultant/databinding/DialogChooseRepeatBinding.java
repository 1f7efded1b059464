/*
 * Holds typed references to the dialog_choose_repeat layout: a RelativeLayout root with two
 * ImageViews, two nested RelativeLayouts, a RecyclerView, cancel and confirm TextViews, and a View
 * with ID v_mask. inflate builds the tree and passes its root to bind. bind looks up eight
 * children by ID in declaration order and returns the instance, and it exposes the root twice, as
 * rootView and rlRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogChooseRepeatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoRepeat;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final RelativeLayout rlNoRepeat;

  @NonNull
  public final RelativeLayout rlRepeat;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as a plain View, so any widget type carrying the v_mask ID satisfies bind.
   */
  @NonNull
  public final View vMask;

  public DialogChooseRepeatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoRepeat, @NonNull ImageView ivRepeat,
      @NonNull RelativeLayout rlNoRepeat, @NonNull RelativeLayout rlRepeat,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rv, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivNoRepeat = ivNoRepeat;
    this.ivRepeat = ivRepeat;
    this.rlNoRepeat = rlNoRepeat;
    this.rlRepeat = rlRepeat;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root instead of the parent,
    // and bind casts that root. A true attachToParent must come with a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_choose_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRepeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_repeat;
      ImageView ivNoRepeat = rootView.findViewById(id);
      if (ivNoRepeat == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = rootView.findViewById(id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.rl_no_repeat;
      RelativeLayout rlNoRepeat = rootView.findViewById(id);
      if (rlNoRepeat == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = rootView.findViewById(id);
      if (rlRepeat == null) {
        break missingId;
      }

      // No null check is needed because this is the argument itself. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      return new DialogChooseRepeatBinding((RelativeLayout) rootView, ivNoRepeat, ivRepeat,
          rlNoRepeat, rlRepeat, rlRoot, rv, tvCancel, tvConfirm, vMask);
    }
    // id holds the last ID tried. For example, if the first four lookups succeed and the
    // RecyclerView is absent, id is R.id.rv and the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
