/*
 * Gives typed access to the item_select_card layout: the ConstraintLayout root, two image views
 * and seven text views. Both inflate overloads end in bind, which resolves the children in
 * declaration order. It builds the binding only after all nine are found. Callers that already
 * hold an inflated tree can call bind directly, and no state is shared between instances.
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

public final class ItemSelectCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvExpireDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvStatus;

  public ItemSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView iv, @NonNull ImageView ivCheck,
      @NonNull TextView tvBuyDate, @NonNull TextView tvExpireDay, @NonNull TextView tvName,
      @NonNull TextView tvNoCard, @NonNull TextView tvPrice, @NonNull TextView tvRemain,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.tvBuyDate = tvBuyDate;
    this.tvExpireDay = tvExpireDay;
    this.tvName = tvName;
    this.tvNoCard = tvNoCard;
    this.tvPrice = tvPrice;
    this.tvRemain = tvRemain;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the item itself and
    // can be bound. The parent still shapes the root's layout params. Attaching happens through
    // addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup, so it surfaces differently from a missing child.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in the order iv, iv_check, tv_buy_date and on through tv_status. If both
      // tv_price and tv_status are absent, only tv_price is reported, because the block is left at
      // the first failure.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_buy_date;
      TextView tvBuyDate = rootView.findViewById(id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_day;
      TextView tvExpireDay = rootView.findViewById(id);
      if (tvExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_card;
      TextView tvNoCard = rootView.findViewById(id);
      if (tvNoCard == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemSelectCardBinding((ConstraintLayout) rootView, clRoot, iv, ivCheck, tvBuyDate,
          tvExpireDay, tvName, tvNoCard, tvPrice, tvRemain, tvStatus);
    }
    // Every break comes after id is set, so id holds the lookup that failed. getResourceName turns
    // it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
