/*
 * Binds the item_pie_chart_with_segment_admin layout: inflate builds the tree and bind finds a
 * PieChart and three TextViews, tv_date_range, tv_hint and tv_title, under a RelativeLayout root.
 * It has one more field, tvHint, than ItemPieChartBinding and otherwise works the same way,
 * throwing if any id is missing.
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
import com.github.mikephil.charting.charts.PieChart;

public final class ItemPieChartWithSegmentAdminBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public ItemPieChartWithSegmentAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart pieChart, @NonNull TextView tvDateRange, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvDateRange = tvDateRange;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPieChartWithSegmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPieChartWithSegmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pie_chart_with_segment_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPieChartWithSegmentAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null; for example, with pieChart and tv_date_range found but
    // tv_hint absent, id is R.id.tv_hint and tv_title is never searched.
    missingId: {
      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the views are passed in field order.
      return new ItemPieChartWithSegmentAdminBinding((RelativeLayout) rootView, pieChart,
          tvDateRange, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
