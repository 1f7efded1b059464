/*
 * Gives typed access to the views of the activity_worktop_6 layout: a pie chart, a list and two
 * text views under a RelativeLayout root. Both inflate overloads end in bind, which searches the
 * tree once per id and either builds the holder or throws, naming the first id it could not find.
 * The root doubles as rlGroupCourse.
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

public final class ActivityWorktop6Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PieChart pcGroupCourse;

  /**
   * Set by bind to the root itself, so it is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlGroupCourse;

  @NonNull
  public final RecyclerView rvGroupCourseDesc;

  @NonNull
  public final TextView tvGroupCourseAndAmount;

  @NonNull
  public final TextView tvGroupCourseSale;

  public ActivityWorktop6Binding(@NonNull RelativeLayout rootView,
      @NonNull PieChart pcGroupCourse, @NonNull RelativeLayout rlGroupCourse,
      @NonNull RecyclerView rvGroupCourseDesc, @NonNull TextView tvGroupCourseAndAmount,
      @NonNull TextView tvGroupCourseSale) {
    this.rootView = rootView;
    this.pcGroupCourse = pcGroupCourse;
    this.rlGroupCourse = rlGroupCourse;
    this.rvGroupCourseDesc = rvGroupCourseDesc;
    this.tvGroupCourseAndAmount = tvGroupCourseAndAmount;
    this.tvGroupCourseSale = tvGroupCourseSale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktop6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false, so a given parent only supplies layout
   * parameters. It is then added by hand, which means passing true requires a non-null parent.
   */
  @NonNull
  public static ActivityWorktop6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_worktop_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktop6Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the lookup that failed. For example, if pc_group_course is found
    // but rv_group_course_desc is not, the message names rv_group_course_desc and the later ids
    // are never searched.
    missingId: {
      id = R.id.pc_group_course;
      PieChart pcGroupCourse = rootView.findViewById(id);
      if (pcGroupCourse == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of another type fails here with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout rlGroupCourse = (RelativeLayout) rootView;

      id = R.id.rv_group_course_desc;
      RecyclerView rvGroupCourseDesc = rootView.findViewById(id);
      if (rvGroupCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_course_and_amount;
      TextView tvGroupCourseAndAmount = rootView.findViewById(id);
      if (tvGroupCourseAndAmount == null) {
        break missingId;
      }

      id = R.id.tv_group_course_sale;
      TextView tvGroupCourseSale = rootView.findViewById(id);
      if (tvGroupCourseSale == null) {
        break missingId;
      }

      return new ActivityWorktop6Binding((RelativeLayout) rootView, pcGroupCourse, rlGroupCourse,
          rvGroupCourseDesc, tvGroupCourseAndAmount, tvGroupCourseSale);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
