/*
 * Binds a chart row made of an MPAndroidChart LineChart, a title and a date-range TextView under a
 * RelativeLayout root. inflate creates the item_line_chart layout and passes its root to bind.
 * bind finds the three children by ID and throws, naming the first one missing, so a returned
 * binding never holds a null view.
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
import com.github.mikephil.charting.charts.LineChart;

public final class ItemLineChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind assigns this from findViewById, so the view under the lineChart ID must be a LineChart,
   * or a ClassCastException results.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDateRange;

  public ItemLineChartBinding(@NonNull RelativeLayout rootView, @NonNull LineChart lineChart,
      @NonNull TextView title, @NonNull TextView tvDateRange) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.title = title;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineChartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order is lineChart, title, tv_date_range. If title and tv_date_range are both
    // missing, the message names only title.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemLineChartBinding((RelativeLayout) rootView, lineChart, title, tvDateRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
