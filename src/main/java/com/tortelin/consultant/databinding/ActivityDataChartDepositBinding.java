/*
 * Binds the activity_data_chart_deposit layout to a LinearLayout root and its children: an
 * AppBarLayout, a CollapsingToolbarLayout, an EmptyLayout, a RecyclerView, a TitleBar and four
 * TextViews. Callers get an instance either from an inflate overload, which inflates the layout
 * and passes its root to bind, or from bind directly. bind resolves all nine children in a fixed
 * order, stops at the first one it cannot find and throws with that id's resource name. It calls
 * the constructor only after every lookup succeeds.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityDataChartDepositBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUsedAmount;

  /**
   * Takes the views as given; bind checks them for null before calling here.
   */
  public ActivityDataChartDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvIncomeAmount,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvUsedAmount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUsedAmount = tvUsedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params from the layout file are not
    // applied, since there is no parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so a non-null parent only supplies layout params
    // unless attachToParent is true. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_data_chart_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id holds the last id tried, so after a break it identifies the missing view. findViewById
    // searches the root and all of its descendants, so children may sit at any depth.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Each result is assigned to its declared type, so a view found under this id but of another
      // class throws ClassCastException instead of reaching the missing-id path.
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_income_amount;
      TextView tvIncomeAmount = rootView.findViewById(id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_used_amount;
      TextView tvUsedAmount = rootView.findViewById(id);
      if (tvUsedAmount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new ActivityDataChartDepositBinding((LinearLayout) rootView, appbar,
          collapsingToolbar, emptyLayout, recyclerView, titleBar, tvIncomeAmount, tvRefundAmount,
          tvTotalAmount, tvUsedAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
