/*
 * Binds the item_chart_detail layout, a RelativeLayout root with an arrow image, four TextViews
 * and a divider view, to final fields. inflate creates the tree and always routes through bind,
 * which resolves children in a fixed order and turns the first id that findViewById cannot find
 * into an exception. The rlItem field is not looked up: it is the root itself, so rlItem and
 * getRoot() return the same object.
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

public final class ItemChartDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  public ItemChartDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvColor,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvColor = tvColor;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup first stores its id in id, so after a break the code below knows which view was
    // missing; the order here decides which id is reported when several are absent.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Unlike the other children, this one is taken straight from the root by cast, so there is
      // no id check for it, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemChartDetailBinding((RelativeLayout) rootView, ivArrow, rlItem, tvAmount,
          tvColor, tvCount, tvName, vLine);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.tortelin.consultant:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
