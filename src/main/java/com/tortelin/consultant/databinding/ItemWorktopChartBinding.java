/*
 * Binds the item_worktop_chart layout. Its ConstraintLayout root contains an MPAndroidChart
 * PieChart, a RecyclerView, a LinearLayout, six TextViews and a plain View. Both inflate overloads
 * funnel into bind, which looks up ten child IDs in a fixed order. At the first absent ID, bind
 * leaves the labeled block and throws a NullPointerException naming that resource. Unlike the
 * RelativeLayout-rooted bindings, it keeps no second field aliasing the root. Its fields are
 * final, so binding a different tree requires a new instance.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ItemWorktopChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTargetCompleteProgress;

  @NonNull
  public final TextView tvTargetCompleteProgressHint;

  @NonNull
  public final TextView tvTargetHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View vLine;

  /**
   * Stores the eleven references as given; callers using the constructor directly must supply
   * views from the same tree themselves.
   */
  public ItemWorktopChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHistory, @NonNull PieChart pieChart, @NonNull RecyclerView rvType,
      @NonNull TextView tvTargetAmount, @NonNull TextView tvTargetCompleteProgress,
      @NonNull TextView tvTargetCompleteProgressHint, @NonNull TextView tvTargetHint,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount, @NonNull View vLine) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.pieChart = pieChart;
    this.rvType = rvType;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetCompleteProgress = tvTargetCompleteProgress;
    this.tvTargetCompleteProgressHint = tvTargetCompleteProgressHint;
    this.tvTargetHint = tvTargetHint;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktopChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktopChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_worktop_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktopChartBinding bind(@NonNull View rootView) {
    // With ten lookups in a row, their order decides what is reported. If tv_target_hint and
    // tv_title are both absent, the seventh check breaks with id equal to R.id.tv_target_hint, and
    // tv_title is never tried.
    int id;
    missingId: {
      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // The generic findViewById result is cast on assignment, so a non-PieChart view with this ID
      // throws ClassCastException instead of reaching the missing-ID message.
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_target_amount;
      TextView tvTargetAmount = rootView.findViewById(id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tv_target_complete_progress;
      TextView tvTargetCompleteProgress = rootView.findViewById(id);
      if (tvTargetCompleteProgress == null) {
        break missingId;
      }

      id = R.id.tv_target_complete_progress_hint;
      TextView tvTargetCompleteProgressHint = rootView.findViewById(id);
      if (tvTargetCompleteProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_target_hint;
      TextView tvTargetHint = rootView.findViewById(id);
      if (tvTargetHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so any view with v_line is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; a root of another
      // type fails here.
      return new ItemWorktopChartBinding((ConstraintLayout) rootView, llHistory, pieChart, rvType,
          tvTargetAmount, tvTargetCompleteProgress, tvTargetCompleteProgressHint, tvTargetHint,
          tvTitle, tvTotalAmount, vLine);
    }
    // The exception text carries the resource name of the ID that was left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
