/*
 * Binds the item_worktop_chart_detail layout, whose RelativeLayout root holds two TextViews and a
 * plain View. Inflate builds the tree, and bind looks up tv, tv_amount and v_bg in order. Bind
 * either returns an instance or throws a NullPointerException naming the first absent ID. The root
 * is stored only once, as rootView.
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

public final class ItemWorktopChartDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View vBg;

  public ItemWorktopChartDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvAmount, @NonNull View vBg) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktopChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktopChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the explicit addView does any attaching, so bind
    // sees the item's own root.
    View root = inflater.inflate(R.layout.item_worktop_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktopChartDetailBinding bind(@NonNull View rootView) {
    // id holds the last ID tried. If v_bg is the only view missing, tv and tv_amount pass, and the
    // message names v_bg.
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

      // The RelativeLayout cast of the root happens only after the three lookups succeed.
      return new ItemWorktopChartDetailBinding((RelativeLayout) rootView, tv, tvAmount, vBg);
    }
    // Reached only through a break; turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
