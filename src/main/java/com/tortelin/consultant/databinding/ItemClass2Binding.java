/*
 * Binds the item_class_2 layout, a RelativeLayout root holding a SuperTextView and four TextViews,
 * to final fields. inflate creates the tree and passes it to bind. bind locates stv_status,
 * tv_class_name, tv_course_name, tv_date and tv_trainee_num in that order and throws a
 * NullPointerException naming the first one not found.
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

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;

public final class ItemClass2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTraineeNum;

  public ItemClass2Binding(@NonNull RelativeLayout rootView, @NonNull SuperTextView stvStatus,
      @NonNull TextView tvClassName, @NonNull TextView tvCourseName, @NonNull TextView tvDate,
      @NonNull TextView tvTraineeNum) {
    this.rootView = rootView;
    this.stvStatus = stvStatus;
    this.tvClassName = tvClassName;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvTraineeNum = tvTraineeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters; attaching, if
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClass2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.stv_status;
      // The result of findViewById is assigned as a SuperTextView, so a view of another class
      // under stv_status throws ClassCastException rather than reaching the missing-view path.
      SuperTextView stvStatus = rootView.findViewById(id);
      if (stvStatus == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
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

      id = R.id.tv_trainee_num;
      TextView tvTraineeNum = rootView.findViewById(id);
      if (tvTraineeNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so no field of the returned binding is null.
      return new ItemClass2Binding((RelativeLayout) rootView, stvStatus, tvClassName, tvCourseName,
          tvDate, tvTraineeNum);
    }
    // For example, a missing tv_trainee_num yields Missing required view with ID:
    // com.tortelin.consultant:id/tv_trainee_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
