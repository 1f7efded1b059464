/*
 * Holds typed references to the early_warning_list_item layout: a ConstraintLayout root with five
 * child views. inflate builds the tree and passes its root to bind, which finds each child by id
 * in a fixed order. bind constructs the binding only when all five are found and throws naming the
 * first missing id otherwise.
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

public final class EarlyWarningListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarningName;

  /**
   * Stores the given views unchecked; only bind verifies they exist.
   */
  public EarlyWarningListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvDeviceName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvWarningName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWarningName = tvWarningName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container LayoutParams for the root and no attachment.
   */
  @NonNull
  public static EarlyWarningListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyWarningListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent; attaching is done explicitly below so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.early_warning_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Requires a non-null parent when attachToParent is true, since addView is called on it first.
    return bind(root);
  }

  /**
   * The tv_time id also exists in the detail layouts, but lookup is limited to rootView, so only
   * this item's own view is returned.
   */
  @NonNull
  public static EarlyWarningListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Any null lookup breaks here with id set to that view's id, skipping the remaining lookups
    // and the constructor call.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warning_name;
      TextView tvWarningName = rootView.findViewById(id);
      if (tvWarningName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new EarlyWarningListItemBinding((ConstraintLayout) rootView, ivArrow, tvDeviceName,
          tvStatus, tvTime, tvWarningName);
    }
    // For example, if tv_status is missing, iv_arrow and tv_device_name are found first, and the
    // exception names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
