/*
 * Gives typed access to the four TextViews of the item_group_sale_title layout under a
 * LinearLayout root. inflate builds the layout and passes the root to bind, which looks up
 * tv_achievement_goal, tv_group_name, tv_percent and tv_sale_amount in that order. A binding is
 * built only when all four are found; the first miss stops the lookups and throws a
 * NullPointerException naming that ID.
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

public final class ItemGroupSaleTitleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAchievementGoal;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaleAmount;

  public ItemGroupSaleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAchievementGoal, @NonNull TextView tvGroupName,
      @NonNull TextView tvPercent, @NonNull TextView tvSaleAmount) {
    this.rootView = rootView;
    this.tvAchievementGoal = tvAchievementGoal;
    this.tvGroupName = tvGroupName;
    this.tvPercent = tvPercent;
    this.tvSaleAmount = tvSaleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSaleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSaleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_sale_title, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSaleTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_achievement_goal;
      TextView tvAchievementGoal = (TextView) rootView.findViewById(id);
      if (tvAchievementGoal == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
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
      return new ItemGroupSaleTitleBinding((LinearLayout) rootView, tvAchievementGoal, tvGroupName,
          tvPercent, tvSaleAmount);
    }
    // If tv_percent is missing, id is R.id.tv_percent here and tv_sale_amount was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
