/*
 * Holds the views of one group_course_trainee_order_item row: a LinearLayout root with a
 * RelativeLayout container and eight TextViews. inflate creates the row detached from any parent
 * unless asked to add it, then hands the root to bind. bind resolves the nine child ids one by one
 * and builds the binding only when all are present. A missing id ends the search and is reported
 * by its resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class GroupCourseTraineeOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGroupCourse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes already-found views as is; going through bind ensures none of them is null.
   */
  public GroupCourseTraineeOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCancel, @NonNull TextView tvComment,
      @NonNull TextView tvCourseName, @NonNull TextView tvGroupCourse, @NonNull TextView tvName,
      @NonNull TextView tvSeat, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvCourseName = tvCourseName;
    this.tvGroupCourse = tvGroupCourse;
    this.tvName = tvName;
    this.tvSeat = tvSeat;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCourseTraineeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived LayoutParams, which matters
    // if the row is later added to a list container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCourseTraineeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the row itself; only when
    // attachToParent is true is it added with addView.
    View root = inflater.inflate(R.layout.group_course_trainee_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCourseTraineeOrderItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first failure; if the first six succeed but
    // tv_seat is absent, id is R.id.tv_seat and tv_status and tv_time are never searched.
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_group_course;
      TextView tvGroupCourse = rootView.findViewById(id);
      if (tvGroupCourse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = rootView.findViewById(id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to this layout's root type; passing any other root view
      // throws ClassCastException.
      return new GroupCourseTraineeOrderItemBinding((LinearLayout) rootView, rlContainer, tvCancel,
          tvComment, tvCourseName, tvGroupCourse, tvName, tvSeat, tvStatus, tvTime);
    }
    // The resource name gives a readable id/entry in the message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
