/*
 * Holds typed references to the check image, text and background of the btn_checkbox layout, so
 * callers need no repeated lookups. Both inflate methods create the layout and pass it to bind.
 * bind looks up each required child and builds the instance, and it throws if any child is absent,
 * so a returned instance never has a null field.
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

public final class BtnCheckboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than by
   * an id lookup, so a change to its background, padding or visibility changes the whole layout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvText;

  public BtnCheckboxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlBg = rlBg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still lets parent supply layout
    // parameters, while the returned view stays the inflated root that bind needs. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.btn_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnCheckboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // There is no id check for this view, so the only way it can fail is the cast, which throws
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new BtnCheckboxBinding((RelativeLayout) rootView, ivCheck, rlBg, tvText);
    }
    // This is reached only through a break, and id still holds the lookup that returned null, so
    // if iv_check is absent the message carries its full resource name, such as
    // package:id/iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
