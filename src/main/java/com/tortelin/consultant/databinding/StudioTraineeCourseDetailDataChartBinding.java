/*
 * Connects the views of the studio_trainee_course_detail_data_chart layout, whose root is a
 * LinearLayout, to typed final fields. The two inflate overloads build the tree and then call
 * bind, which looks up eight children by id. A successful call yields a binding in which every
 * field is non-null. Otherwise bind throws before any binding exists, so callers never receive a
 * partly filled binding.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class StudioTraineeCourseDetailDataChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlTrainee;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvTrainee;

  @NonNull
  public final View vLine;

  public StudioTraineeCourseDetailDataChartBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout el, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlTrainee,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllCourse, @NonNull TextView tvTrainee,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.el = el;
    this.recyclerView = recyclerView;
    this.rlCourse = rlCourse;
    this.rlTrainee = rlTrainee;
    this.titleBar = titleBar;
    this.tvAllCourse = tvAllCourse;
    this.tvTrainee = tvTrainee;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioTraineeCourseDetailDataChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent type to build LayoutParams
    // from. Nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioTraineeCourseDetailDataChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand, after inflating with false, keeps the inflated root as the value passed
    // to bind. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.studio_trainee_course_detail_data_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioTraineeCourseDetailDataChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search for into id before the lookup. A break
    // therefore leaves id pointing at the view that findViewById, which searches the root and its
    // descendants, could not find.
    missingId: {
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

      id = R.id.rl_course;
      RelativeLayout rlCourse = rootView.findViewById(id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_trainee;
      RelativeLayout rlTrainee = rootView.findViewById(id);
      if (rlTrainee == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_course;
      TextView tvAllCourse = rootView.findViewById(id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_trainee;
      TextView tvTrainee = rootView.findViewById(id);
      if (tvTrainee == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed. A root of another type
      // therefore raises ClassCastException, not the missing-view message.
      return new StudioTraineeCourseDetailDataChartBinding((LinearLayout) rootView, el, recyclerView,
          rlCourse, rlTrainee, titleBar, tvAllCourse, tvTrainee, vLine);
    }
    // Example: if rl_trainee is missing but el, recyclerView and rl_course were found, id holds
    // R.id.rl_trainee and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
