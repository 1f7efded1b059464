/*
 * Gives typed access to the views of the item_group_sale_parent layout: an ImageView, a
 * LinearLayout, a RecyclerView and four TextViews under a LinearLayout root. inflate builds the
 * layout and passes the root to bind, which looks up seven child IDs in a fixed order and builds
 * the binding only when every one is found. The first missing ID stops the lookups and is reported
 * by name in a NullPointerException; a root that is not a LinearLayout fails at the cast instead.
 * Fields are final, so the binding stays tied to one view tree.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemGroupSaleParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * rl is cast to LinearLayout in bind, so the view with that ID must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAchievementGoal;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaleAmount;

  public ItemGroupSaleParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout rl, @NonNull RecyclerView rv, @NonNull TextView tvAchievementGoal,
      @NonNull TextView tvGroupName, @NonNull TextView tvPercent, @NonNull TextView tvSaleAmount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rl = rl;
    this.rv = rv;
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
  public static ItemGroupSaleParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSaleParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_sale_parent, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSaleParentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = (LinearLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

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

      // Runs only after all seven lookups succeeded.
      return new ItemGroupSaleParentBinding((LinearLayout) rootView, ivArrow, rl, rv,
          tvAchievementGoal, tvGroupName, tvPercent, tvSaleAmount);
    }
    // If, for example, iv_arrow, rl and rv are found but tv_achievement_goal is not, id is
    // R.id.tv_achievement_goal here and the last three IDs were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
