/*
 * Holds the RoundedImageView and TextView of a monitor list item under a RelativeLayout root. bind
 * looks up iv and then tv by ID. The first absent one stops the search and is reported by resource
 * name. Otherwise all three views go into final fields for the life of the holder, and getRoot
 * returns the RelativeLayout.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMonitorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView tv;

  public ItemMonitorBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the item root for bind, while the parent
    // contributes its layout params.
    View root = inflater.inflate(R.layout.item_monitor, parent, false);
    if (attachToParent) {
      // Manual attaching requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      // Because the local is declared as RoundedImageView, a plain ImageView under R.id.iv fails
      // with a ClassCastException rather than a missing-view error.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // A top-level view that is not a RelativeLayout throws a ClassCastException here.
      return new ItemMonitorBinding((RelativeLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
