/*
 * Gives typed access to the four TextViews of the item_group_sale_child layout under a
 * LinearLayout root. inflate builds the layout and hands the root to bind, which looks up
 * tv_achievement_goal, tv_name, tv_percent and tv_sale_amount in that order. The binding is built
 * only when all four are found; on the first miss the lookups stop and a NullPointerException
 * names that ID.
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

public final class ItemGroupSaleChildBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAchievementGoal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaleAmount;

  public ItemGroupSaleChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAchievementGoal, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvSaleAmount) {
    this.rootView = rootView;
    this.tvAchievementGoal = tvAchievementGoal;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvSaleAmount = tvSaleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSaleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSaleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_group_sale_child, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSaleChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_achievement_goal;
      TextView tvAchievementGoal = (TextView) rootView.findViewById(id);
      if (tvAchievementGoal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = (TextView) rootView.findViewById(id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemGroupSaleChildBinding((LinearLayout) rootView, tvAchievementGoal, tvName,
          tvPercent, tvSaleAmount);
    }
    // If tv_name was missing, id is R.id.tv_name and tv_percent and tv_sale_amount were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
