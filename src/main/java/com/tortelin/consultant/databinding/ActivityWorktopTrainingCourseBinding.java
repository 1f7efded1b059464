/*
 * Gives typed access to the views of the activity_worktop_training_course layout: a pie chart, a
 * list and two text views under a RelativeLayout root. Both inflate overloads build the view tree
 * and hand it to bind. bind finds each child by id and fails fast, naming the first id it could
 * not find. When the object comes from bind, rootView and rlTrainingCourse hold the same
 * RelativeLayout, because the second is taken from the root rather than looked up.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityWorktopTrainingCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PieChart pcTrainingCourse;

  /**
   * Set from the root itself in bind, not from a child lookup, so it is the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlTrainingCourse;

  @NonNull
  public final RecyclerView rvTrainingCourseDesc;

  @NonNull
  public final TextView tvTrainingCourseAndAmount;

  @NonNull
  public final TextView tvTrainingCourseSale;

  public ActivityWorktopTrainingCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart pcTrainingCourse, @NonNull RelativeLayout rlTrainingCourse,
      @NonNull RecyclerView rvTrainingCourseDesc, @NonNull TextView tvTrainingCourseAndAmount,
      @NonNull TextView tvTrainingCourseSale) {
    this.rootView = rootView;
    this.pcTrainingCourse = pcTrainingCourse;
    this.rlTrainingCourse = rlTrainingCourse;
    this.rvTrainingCourseDesc = rvTrainingCourseDesc;
    this.tvTrainingCourseAndAmount = tvTrainingCourseAndAmount;
    this.tvTrainingCourseSale = tvTrainingCourseSale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktopTrainingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorktopTrainingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches; passing parent still lets it build
    // layout params that fit that parent. attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_worktop_training_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktopTrainingCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.pc_training_course;
      PieChart pcTrainingCourse = rootView.findViewById(id);
      if (pcTrainingCourse == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the chart lookup
      // has succeeded but before the list lookup runs.
      RelativeLayout rlTrainingCourse = (RelativeLayout) rootView;

      id = R.id.rv_training_course_desc;
      RecyclerView rvTrainingCourseDesc = rootView.findViewById(id);
      if (rvTrainingCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_training_course_and_amount;
      TextView tvTrainingCourseAndAmount = rootView.findViewById(id);
      if (tvTrainingCourseAndAmount == null) {
        break missingId;
      }

      id = R.id.tv_training_course_sale;
      TextView tvTrainingCourseSale = rootView.findViewById(id);
      if (tvTrainingCourseSale == null) {
        break missingId;
      }

      return new ActivityWorktopTrainingCourseBinding((RelativeLayout) rootView, pcTrainingCourse,
          rlTrainingCourse, rvTrainingCourseDesc, tvTrainingCourseAndAmount, tvTrainingCourseSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
