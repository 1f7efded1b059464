/*
 * Builds a typed handle over the activity_share_coupon layout. The inflate methods build the view
 * tree from that resource and pass its root to bind. bind finds the ImageViews iv_head and
 * iv_qr_code and the TitleBar by id, then stores them in final fields next to the LinearLayout
 * root, so callers skip repeated findViewById calls.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityShareCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TitleBar titleBar;

  public ActivityShareCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivQrCode, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are made from a parent and nothing is attached, so the
    // root's layout_ attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build fitting LayoutParams yet still return the
    // inflated root; with true it would return parent, and bind would search and cast the wrong
    // view. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_share_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCouponBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a layout whose top view is not a
      // LinearLayout fails here with ClassCastException rather than through the missing-id path.
      return new ActivityShareCouponBinding((LinearLayout) rootView, ivHead, ivQrCode, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
