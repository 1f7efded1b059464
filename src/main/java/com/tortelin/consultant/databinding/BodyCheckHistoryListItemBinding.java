/*
 * Gives typed access to the views of one body_check_history_list_item row, whose root is a
 * SwipeLayout; the row carries a check image, an item layout, and date, weight, body-fat-rate, whr
 * and delete labels. inflate always passes the inflated root to bind, which may also wrap a row
 * inflated elsewhere. bind looks up each child by id and throws on the first one missing, while
 * the SwipeLayout is the root itself and is never looked up.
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
import com.daimajia.swipe.SwipeLayout;

public final class BodyCheckHistoryListItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final SwipeLayout sl;

  @NonNull
  public final TextView tvBodyFatRate;

  /**
   * Filled from the tv_date_1 id.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWhr;

  public BodyCheckHistoryListItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout rlItem, @NonNull SwipeLayout sl,
      @NonNull TextView tvBodyFatRate, @NonNull TextView tvDate1, @NonNull TextView tvDelete,
      @NonNull TextView tvWeight, @NonNull TextView tvWhr) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlItem = rlItem;
    this.sl = sl;
    this.tvBodyFatRate = tvBodyFatRate;
    this.tvDate1 = tvDate1;
    this.tvDelete = tvDelete;
    this.tvWeight = tvWeight;
    this.tvWhr = tvWhr;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCheckHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCheckHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so bind receives the SwipeLayout root rather than the parent; if
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.body_check_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCheckHistoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = (RelativeLayout) rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // No id check is needed because the root is the swipe layout itself; a root of another type
      // throws ClassCastException here, before the remaining lookups run.
      SwipeLayout sl = (SwipeLayout) rootView;

      id = R.id.tv_body_fat_rate;
      TextView tvBodyFatRate = (TextView) rootView.findViewById(id);
      if (tvBodyFatRate == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      TextView tvDate1 = (TextView) rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_whr;
      TextView tvWhr = (TextView) rootView.findViewById(id);
      if (tvWhr == null) {
        break missingId;
      }

      // sl is passed twice, once as the root and once as the sl field.
      return new BodyCheckHistoryListItemBinding(sl, ivCheck, rlItem, sl,
          tvBodyFatRate, tvDate1, tvDelete, tvWeight, tvWhr);
    }
    // For example, a row lacking both tv_weight and tv_whr reports only tv_weight, whose lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
