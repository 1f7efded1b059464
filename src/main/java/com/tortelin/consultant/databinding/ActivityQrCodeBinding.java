/*
 * Wraps the activity_qr_code layout, whose root is a LinearLayout, and holds final references to
 * seven descendant views found by ID. Callers either inflate the layout through the two inflate
 * overloads or pass an existing view tree to bind. The lookups in bind run in a fixed order and
 * stop at the first missing ID, which is reported in a NullPointerException. The constructor only
 * stores what bind resolved, so an instance built through bind never has a null field.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the passed view to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llSaveQrCode;

  /**
   * Bound as the project's ImageTextView type, not a plain ImageView.
   */
  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  public ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llQrCode, @NonNull LinearLayout llSaveQrCode,
      @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlQrCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llQrCode = llQrCode;
    this.llSaveQrCode = llSaveQrCode;
    this.rivHead = rivHead;
    this.rlQrCode = rlQrCode;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself, which
    // bind needs. If attach were true, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any lookup that returns null. The id variable
    // records which ID failed.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.ll_save_qr_code;
      LinearLayout llSaveQrCode = rootView.findViewById(id);
      if (llSaveQrCode == null) {
        break missingId;
      }

      id = R.id.riv_head;
      // findViewById infers its return type from the variable, so a view with this ID of a
      // different class fails with a ClassCastException rather than returning null.
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityQrCodeBinding((LinearLayout) rootView, ivQrCode, llQrCode, llSaveQrCode,
          rivHead, rlQrCode, titleBar, tvName);
    }
    // Example: if iv_qr_code and ll_qr_code are found but ll_save_qr_code is not, the loop of
    // checks stops at the third step. The message then names the resource ending in
    // id/ll_save_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
