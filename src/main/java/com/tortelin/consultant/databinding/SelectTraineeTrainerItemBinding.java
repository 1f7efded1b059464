/*
 * Binds the select_trainee_trainer_item row, whose RelativeLayout root is exposed twice: as
 * rootView and as rlItem. bind casts the root directly instead of looking rlItem up by ID. It then
 * resolves the three text views in order and throws a NullPointerException naming the first
 * missing one. The inflate overloads produce the tree and pass its root to bind.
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

public final class SelectTraineeTrainerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * rlItem is the same object as rootView, so changing one changes the other.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCoachType;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvName;

  public SelectTraineeTrainerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCoachType, @NonNull TextView tvCourseName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvCoachType = tvCoachType;
    this.tvCourseName = tvCourseName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTraineeTrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTraineeTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row root as the returned view; attaching to parent follows only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_trainee_trainer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTraineeTrainerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // No ID lookup is made for rlItem, so it can never be reported as missing; a root that is
      // not a RelativeLayout throws ClassCastException here, before any text view is checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_coach_type;
      TextView tvCoachType = rootView.findViewById(R.id.tv_coach_type);
      if (tvCoachType == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(R.id.tv_course_name);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // rootView and rlItem receive the same reference, and the second cast on the root cannot
      // fail because the first one already succeeded.
      return new SelectTraineeTrainerItemBinding((RelativeLayout) rootView, rlItem, tvCoachType,
          tvCourseName, tvName);
    }
    // The name comes from the last of the three text-view IDs that was assigned, for example one
    // ending in id/tv_course_name when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
