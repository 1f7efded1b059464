/*
 * Wraps the R.layout.goods_item layout, whose root must be a ConstraintLayout, in an object that
 * exposes its eight required child views as final fields. inflate creates the view tree,
 * optionally adds it to a parent, and passes the root to bind; bind may also be called on a root
 * inflated elsewhere. bind looks the children up by id in a fixed order and builds the object only
 * when every lookup succeeds; otherwise it throws.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayOriginalAmount;

  @NonNull
  public final TextView tvPayPeriodCountNumber;

  @NonNull
  public final TextView tvType;

  public GoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView iv,
      @NonNull ImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayOriginalAmount,
      @NonNull TextView tvPayPeriodCountNumber, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPayAmount = tvPayAmount;
    this.tvPayOriginalAmount = tvPayOriginalAmount;
    this.tvPayPeriodCountNumber = tvPayPeriodCountNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is no container to turn the root's layout attributes into LayoutParams,
   * so a caller adding it to a parent later supplies its own parameters or gets the parent's
   * defaults.
   */
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv;
      // findViewById checks rootView and then its descendants and returns the first match, so each
      // id must be unique within the item for its field to get the intended view.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_original_amount;
      TextView tvPayOriginalAmount = rootView.findViewById(id);
      if (tvPayOriginalAmount == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both tv_pay_amount and tv_type are absent, the
      // exception reports tv_pay_amount, and the later gap shows only once that view is added.
      id = R.id.tv_pay_period_count_number;
      TextView tvPayPeriodCountNumber = rootView.findViewById(id);
      if (tvPayPeriodCountNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new GoodsItemBinding((ConstraintLayout) rootView, iv, ivIcon, tvDate, tvName,
          tvPayAmount, tvPayOriginalAmount, tvPayPeriodCountNumber, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // methods, since they return its result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
