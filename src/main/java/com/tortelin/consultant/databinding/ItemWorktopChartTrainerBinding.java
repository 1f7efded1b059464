/*
 * Gives typed, final references to the views of the item_worktop_chart_trainer layout, so callers
 * need no repeated findViewById calls. Both inflate overloads build the tree with LayoutInflater
 * and pass its root to bind. bind looks up six child ids in a fixed order and constructs the
 * binding only when all of them are found. A missing child ends in a NullPointerException naming
 * that id, so a binding never holds a null view.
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

public final class ItemWorktopChartTrainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCourseAndAmount;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCourseAndAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public ItemWorktopChartTrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCourseAndAmount, @NonNull PieChart pieChart,
      @NonNull RecyclerView rv, @NonNull TextView tvCourseAndAmount, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llCourseAndAmount = llCourseAndAmount;
    this.pieChart = pieChart;
    this.rv = rv;
    this.tvCourseAndAmount = tvCourseAndAmount;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktopChartTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktopChartTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because inflating with attach set returns the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so that the
    // root gets LayoutParams from it.
    View root = inflater.inflate(R.layout.item_worktop_chart_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktopChartTrainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each miss breaks out with id still set to the lookup that failed. For example, if
      // ll_course_and_amount and pieChart are found but rv is not, the message names rv and the
      // later ids are never checked.
      id = R.id.ll_course_and_amount;
      LinearLayout llCourseAndAmount = rootView.findViewById(id);
      if (llCourseAndAmount == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_course_and_amount;
      TextView tvCourseAndAmount = rootView.findViewById(id);
      if (tvCourseAndAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemWorktopChartTrainerBinding((ConstraintLayout) rootView, llCourseAndAmount,
          pieChart, rv, tvCourseAndAmount, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
