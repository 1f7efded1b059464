/*
 * Gives typed access to the views of the item_group_sale_summary layout: a BarChart from the
 * MPAndroidChart library, three TextViews and two plain Views under a RelativeLayout root. inflate
 * builds the layout and passes the root to bind, which looks up six child IDs in a fixed order and
 * builds the binding only when all are found. The first missing ID ends the lookups and is named
 * in a NullPointerException.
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
import com.github.mikephil.charting.charts.BarChart;

public final class ItemGroupSaleSummaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the library's BarChart, so the view with ID barChart must be that class or bind fails
   * at its cast.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvAchievementGoal;

  @NonNull
  public final TextView tvDateRange;

  /**
   * Kept as a plain View; bind looks it up without a cast, so any view type with this ID is
   * accepted.
   */
  @NonNull
  public final View vAchievement;

  @NonNull
  public final View vAchievementGoal;

  public ItemGroupSaleSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart barChart, @NonNull TextView tvAchievement,
      @NonNull TextView tvAchievementGoal, @NonNull TextView tvDateRange,
      @NonNull View vAchievement, @NonNull View vAchievementGoal) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.tvAchievement = tvAchievement;
    this.tvAchievementGoal = tvAchievementGoal;
    this.tvDateRange = tvDateRange;
    this.vAchievement = vAchievement;
    this.vAchievementGoal = vAchievementGoal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.item_group_sale_summary, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSaleSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = (BarChart) rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = (TextView) rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_achievement_goal;
      TextView tvAchievementGoal = (TextView) rootView.findViewById(id);
      if (tvAchievementGoal == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = (TextView) rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.v_achievement;
      View vAchievement = rootView.findViewById(id);
      if (vAchievement == null) {
        break missingId;
      }

      id = R.id.v_achievement_goal;
      View vAchievementGoal = rootView.findViewById(id);
      if (vAchievementGoal == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the root is of another type.
      return new ItemGroupSaleSummaryBinding((RelativeLayout) rootView, barChart, tvAchievement,
          tvAchievementGoal, tvDateRange, vAchievement, vAchievementGoal);
    }
    // If v_achievement_goal is the only view missing, all five earlier lookups succeed and id ends
    // as R.id.v_achievement_goal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
