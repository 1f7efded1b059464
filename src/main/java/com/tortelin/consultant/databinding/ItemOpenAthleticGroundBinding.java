/*
 * Holds the six required children of a sports-ground list row inside a RelativeLayout root. These
 * are two ImageViews, two TextViews and two plain Views. Both inflate overloads end in bind. bind
 * looks up the children in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first missing ID. All references are final and set together in
 * the constructor.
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

public final class ItemOpenAthleticGroundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as a plain View, so any view type under R.id.v_detail passes the lookup. The same
   * holds for vSelect.
   */
  @NonNull
  public final View vDetail;

  @NonNull
  public final View vSelect;

  public ItemOpenAthleticGroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCheck, @NonNull TextView tv,
      @NonNull TextView tvStatus, @NonNull View vDetail, @NonNull View vSelect) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.tv = tv;
    this.tvStatus = tvStatus;
    this.vDetail = vDetail;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenAthleticGroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenAthleticGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the row root that bind expects, and the parent
    // supplies only layout params.
    View root = inflater.inflate(R.layout.item_open_athletic_ground, parent, false);
    if (attachToParent) {
      // Calling addView here requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenAthleticGroundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks to the shared error path with id left at the failing ID. For
    // example, if v_detail and v_select are both absent, the four earlier lookups succeed and the
    // message names v_detail.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_detail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other top-level type throws a
      // ClassCastException here, after all six lookups have passed.
      return new ItemOpenAthleticGroundBinding((RelativeLayout) rootView, ivArrow, ivCheck, tv,
          tvStatus, vDetail, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
