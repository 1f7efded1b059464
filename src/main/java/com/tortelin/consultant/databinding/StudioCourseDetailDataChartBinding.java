/*
 * Gives typed access to the studio_course_detail_data_chart layout. Its LinearLayout root holds a
 * title bar, a cl_sort area, course and trainee text views, three plain views, an empty-state
 * layout, a RecyclerView and an included permission hint. bind checks ten ids in order and wraps
 * the permission hint view in its own PermissionHintBinding. It returns one object holding
 * everything, or throws naming the first missing id. inflate only creates the tree and then calls
 * bind.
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
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class StudioCourseDetailDataChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTraineeName;

  /**
   * vAllCourse, vAllTrainee and vLine are typed as plain View, so bind checks only that they exist
   * and not what kind of view they are.
   */
  @NonNull
  public final View vAllCourse;

  @NonNull
  public final View vAllTrainee;

  @NonNull
  public final View vLine;

  /**
   * This field holds a nested binding rather than a raw View, so the hint's own children are
   * reached through its fields.
   */
  @NonNull
  public final PermissionHintBinding vPermissionHint;

  public StudioCourseDetailDataChartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSort, @NonNull EmptyLayout el,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCourseName, @NonNull TextView tvTraineeName, @NonNull View vAllCourse,
      @NonNull View vAllTrainee, @NonNull View vLine,
      @NonNull PermissionHintBinding vPermissionHint) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.el = el;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCourseName = tvCourseName;
    this.tvTraineeName = tvTraineeName;
    this.vAllCourse = vAllCourse;
    this.vAllTrainee = vAllTrainee;
    this.vLine = vLine;
    this.vPermissionHint = vPermissionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioCourseDetailDataChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioCourseDetailDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand gives bind the new root on every
    // path. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.studio_course_detail_data_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioCourseDetailDataChartBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the first missing id in the
    // order cl_sort, el, recyclerView, titleBar, tv_course_name, tv_trainee_name, v_all_course,
    // v_all_trainee, v_line, v_permission_hint.
    missingId: {
      id = R.id.cl_sort;
      ConstraintLayout clSort = rootView.findViewById(id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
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

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.v_all_course;
      View vAllCourse = rootView.findViewById(id);
      if (vAllCourse == null) {
        break missingId;
      }

      id = R.id.v_all_trainee;
      View vAllTrainee = rootView.findViewById(id);
      if (vAllTrainee == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_permission_hint;
      View vPermissionHint = rootView.findViewById(id);
      if (vPermissionHint == null) {
        break missingId;
      }
      // This runs only after the hint view has been found, and the nested bind makes its own child
      // lookups on that view.
      PermissionHintBinding binding_vPermissionHint = PermissionHintBinding.bind(vPermissionHint);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StudioCourseDetailDataChartBinding((LinearLayout) rootView, clSort, el,
          recyclerView, titleBar, tvCourseName, tvTraineeName, vAllCourse, vAllTrainee, vLine,
          binding_vPermissionHint);
    }
    // A missing v_line, for example, produces a message ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
