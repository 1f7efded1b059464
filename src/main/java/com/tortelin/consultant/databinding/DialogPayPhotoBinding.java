/*
 * Exposes the views of the dialog_pay_photo layout as final fields on a ConstraintLayout root: two
 * buttons, a camera icon, a rounded image, four text views for amount, change, hint and title, and
 * three plain views. inflate builds the tree and hands its root to bind. bind runs eleven lookups
 * in declaration order and, on the first absent ID, falls through to an exception naming it. A
 * binding is therefore either complete or never created, and callers read its fields directly
 * instead of calling findViewById.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPayPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vHolder;

  @NonNull
  public final View view2;

  public DialogPayPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivCamera, @NonNull RoundedImageView rivImage,
      @NonNull TextView tvAmount, @NonNull TextView tvChange, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View vHolder, @NonNull View view2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivCamera = ivCamera;
    this.rivImage = rivImage;
    this.tvAmount = tvAmount;
    this.tvChange = tvChange;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vHolder = vHolder;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: parent is null and attachToParent is false, so the overload
    // below never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed and attach false, the root gets layout params from parent, and attachment
    // is left to the check that follows.
    View root = inflater.inflate(R.layout.dialog_pay_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.riv_image;
      // The riv_image view must be a RoundedImageView or a subclass; otherwise this line throws
      // ClassCastException rather than the missing-ID error.
      RoundedImageView rivImage = (RoundedImageView) rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg, vHolder and view2 are stored as plain View, so only their presence is checked, not
      // their widget type.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = rootView.findViewById(id);
      if (vHolder == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogPayPhotoBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, ivCamera,
          rivImage, tvAmount, tvChange, tvHint, tvTitle, vBg, vHolder, view2);
    }
    // Example: if every view through tv_title is found but v_bg is not, id equals R.id.v_bg here
    // and the message ends with id/v_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
