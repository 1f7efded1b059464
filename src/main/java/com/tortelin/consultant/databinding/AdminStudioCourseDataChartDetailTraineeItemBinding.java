/*
 * Gives typed access to one row of the admin_studio_course_data_chart_detail_trainee_item layout:
 * an ImageTextView and five TextViews under a RelativeLayout root. inflate creates the row and
 * hands it to bind. bind finds the six children by id in declaration order and, if any is absent,
 * throws and names the first missing one. The fields keep references to the live views, so text
 * set through them shows in the row.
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

public final class AdminStudioCourseDataChartDetailTraineeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  @NonNull
  public final TextView tvVal3;

  public AdminStudioCourseDataChartDetailTraineeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvVal1, @NonNull TextView tvVal2, @NonNull TextView tvVal3) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminStudioCourseDataChartDetailTraineeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout params are not fitted to any container and the row
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminStudioCourseDataChartDetailTraineeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only in the branch below. For example,
    // inflate(inflater, list, false) fits the row's params to list but leaves adding it to the
    // caller, while attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.admin_studio_course_data_chart_detail_trainee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminStudioCourseDataChartDetailTraineeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_val_1;
      TextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = R.id.tv_val_2;
      TextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val_3;
      TextView tvVal3 = rootView.findViewById(id);
      if (tvVal3 == null) {
        break missingId;
      }

      // The cast runs last; a root other than a RelativeLayout throws ClassCastException here
      // instead of the missing-id error.
      return new AdminStudioCourseDataChartDetailTraineeItemBinding((RelativeLayout) rootView,
          rivHead, tvAmount, tvDate, tvVal1, tvVal2, tvVal3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
