/*
 * Binds the item_worktop_benefits_detail layout, whose LinearLayout root holds two TextViews and a
 * plain View. The inflate overloads build the tree and defer to bind. Bind resolves tv, tv_amount
 * and v_bg in that order and throws, naming the first one absent. It uses the same three IDs as
 * ItemWorktopChartDetailBinding, but with its own layout and a LinearLayout root.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemWorktopBenefitsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View vBg;

  public ItemWorktopBenefitsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvAmount, @NonNull View vBg) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktopBenefitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktopBenefitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only LayoutParams at this step; addView does the attaching, so bind
    // always receives the item's own root.
    View root = inflater.inflate(R.layout.item_worktop_benefits_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktopBenefitsDetailBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried. If tv_amount is absent after tv was found, the break leaves id
    // equal to R.id.tv_amount.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type throws ClassCastException at this point.
      return new ItemWorktopBenefitsDetailBinding((LinearLayout) rootView, tv, tvAmount, vBg);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
