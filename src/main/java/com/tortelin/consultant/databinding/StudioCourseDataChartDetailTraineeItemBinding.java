/*
 * Gives typed access to the studio_course_data_chart_detail_trainee_item layout: a RelativeLayout
 * root and five child views, each held in a final field. Both inflate methods end in bind, which
 * looks each child up by id and either returns a complete binding or throws, so a half-filled
 * instance never exists.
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
import com.tortelin.consultant.widget.ImageTextView;

public final class StudioCourseDataChartDetailTraineeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  public StudioCourseDataChartDetailTraineeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull TextView tvAmount, @NonNull TextView tvCourseName,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvAmount = tvAmount;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioCourseDataChartDetailTraineeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioCourseDataChartDetailTraineeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done separately below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.studio_course_data_chart_detail_trainee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioCourseDataChartDetailTraineeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // this order, with riv_head checked first.
    missingId: {
      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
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

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new StudioCourseDataChartDetailTraineeItemBinding((RelativeLayout) rootView, rivHead,
          tvAmount, tvCourseName, tvDate, tvName);
    }
    // getResourceName gives the id in package:type/entry form, so a missing tv_date yields a
    // message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
