/*
 * Binds the item_pie_chart_for_2 layout: inflate builds the tree and bind finds two PieCharts, two
 * TextViews and a plain View under a ConstraintLayout root, returning them in one object with
 * final fields. The two charts are distinct fields found by distinct ids, pc_amount and pc_number,
 * so each can be set up on its own. A missing id makes bind throw.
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
import com.github.mikephil.charting.charts.PieChart;

public final class ItemPieChartFor2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PieChart pcAmount;

  @NonNull
  public final PieChart pcNumber;

  @NonNull
  public final TextView tvCourseAmount;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final View vHolder;

  public ItemPieChartFor2Binding(@NonNull ConstraintLayout rootView, @NonNull PieChart pcAmount,
      @NonNull PieChart pcNumber, @NonNull TextView tvCourseAmount, @NonNull TextView tvCourseCount,
      @NonNull View vHolder) {
    this.rootView = rootView;
    this.pcAmount = pcAmount;
    this.pcNumber = pcNumber;
    this.tvCourseAmount = tvCourseAmount;
    this.tvCourseCount = tvCourseCount;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPieChartFor2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPieChartFor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added on the next line when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pie_chart_for_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPieChartFor2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup, in the order pc_amount, pc_number, tv_course_amount, tv_course_count,
    // v_holder, ends the block; with pc_amount present and pc_number absent the message names
    // pc_number.
    missingId: {
      id = R.id.pc_amount;
      PieChart pcAmount = rootView.findViewById(id);
      if (pcAmount == null) {
        break missingId;
      }

      id = R.id.pc_number;
      PieChart pcNumber = rootView.findViewById(id);
      if (pcNumber == null) {
        break missingId;
      }

      id = R.id.tv_course_amount;
      TextView tvCourseAmount = rootView.findViewById(id);
      if (tvCourseAmount == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = rootView.findViewById(id);
      if (vHolder == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemPieChartFor2Binding((ConstraintLayout) rootView, pcAmount, pcNumber,
          tvCourseAmount, tvCourseCount, vHolder);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
