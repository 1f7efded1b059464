/*
 * Binds the item_chart_trainee_course layout, a ConstraintLayout root with five TextViews and a
 * divider view, to final fields. inflate creates the view tree and delegates to bind, which finds
 * each child by id in order and throws on the first one missing, so a returned binding never holds
 * a null field. The cast to ConstraintLayout in bind requires the layout's root to be that type.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemChartTraineeCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleAmountCount;

  @NonNull
  public final View vLine;

  public ItemChartTraineeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCourseName, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSaleAmountCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSaleAmountCount = tvSaleAmountCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartTraineeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartTraineeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_chart_trainee_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartTraineeCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in the order tv_amount, tv_course_name, tv_date, tv_name, tv_sale_amount_count,
    // v_line; when two are missing, the one earlier in this order is reported.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount_count;
      TextView tvSaleAmountCount = rootView.findViewById(id);
      if (tvSaleAmountCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as a plain View, so any view class with the id v_line passes the check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemChartTraineeCourseBinding((ConstraintLayout) rootView, tvAmount, tvCourseName,
          tvDate, tvName, tvSaleAmountCount, vLine);
    }
    // The id is converted to its resource name only on this failure path, giving a message such as
    // Missing required view with ID: com.tortelin.consultant:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
