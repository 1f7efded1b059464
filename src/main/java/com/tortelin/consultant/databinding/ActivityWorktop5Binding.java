/*
 * Binds the views of the activity_worktop_5 layout: a PieChart, a RecyclerView and a TextView
 * inside a RelativeLayout root. inflate creates the layout and forwards its root to bind. bind
 * looks up the three children by ID and uses the root itself for rlCourse. If any child is absent,
 * a NullPointerException carrying its resource name is thrown.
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

public final class ActivityWorktop5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PieChart pcCourse;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RecyclerView rvCourseDesc;

  @NonNull
  public final TextView tvCourseAndAmount;

  public ActivityWorktop5Binding(@NonNull RelativeLayout rootView, @NonNull PieChart pcCourse,
      @NonNull RelativeLayout rlCourse, @NonNull RecyclerView rvCourseDesc,
      @NonNull TextView tvCourseAndAmount) {
    this.rootView = rootView;
    this.pcCourse = pcCourse;
    this.rlCourse = rlCourse;
    this.rvCourseDesc = rvCourseDesc;
    this.tvCourseAndAmount = tvCourseAndAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktop5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorktop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the layout's own root. addView
    // attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_worktop_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktop5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the missing view's ID in id.
    missingId: {
      id = R.id.pc_course;
      PieChart pcCourse = rootView.findViewById(id);
      if (pcCourse == null) {
        break missingId;
      }

      // rlCourse is the root cast to RelativeLayout, not a child. It and rootView are the same
      // object, and a root of any other type throws ClassCastException here.
      RelativeLayout rlCourse = (RelativeLayout) rootView;

      id = R.id.rv_course_desc;
      RecyclerView rvCourseDesc = rootView.findViewById(id);
      if (rvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_and_amount;
      TextView tvCourseAndAmount = rootView.findViewById(id);
      if (tvCourseAndAmount == null) {
        break missingId;
      }

      return new ActivityWorktop5Binding((RelativeLayout) rootView, pcCourse, rlCourse, rvCourseDesc,
          tvCourseAndAmount);
    }
    // Only reached after a break. The resource name of the id left by the failed lookup goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
