/*
 * Gives typed access to the studio_group_course_data_chart_detail_trainee_item layout: a
 * RelativeLayout root with an arrow image and three text views. inflate builds the tree and hands
 * it to bind. bind returns a binding only when all four ids resolve, and otherwise throws naming
 * the missing one.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class StudioGroupCourseDataChartDetailTraineeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDetail;

  public StudioGroupCourseDataChartDetailTraineeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvAmount, @NonNull TextView tvCourseName,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAmount = tvAmount;
    this.tvCourseName = tvCourseName;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioGroupCourseDataChartDetailTraineeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioGroupCourseDataChartDetailTraineeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself. With
    // attachToParent true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.studio_group_course_data_chart_detail_trainee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioGroupCourseDataChartDetailTraineeItemBinding bind(@NonNull View rootView) {
    int id;
    // The order iv_arrow, tv_amount, tv_course_name, tv_detail decides which id is reported when
    // several are absent, since id keeps the last one tried.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new StudioGroupCourseDataChartDetailTraineeItemBinding((RelativeLayout) rootView,
          ivArrow, tvAmount, tvCourseName, tvDetail);
    }
    // A missing tv_detail gives a message ending in id/tv_detail, through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
