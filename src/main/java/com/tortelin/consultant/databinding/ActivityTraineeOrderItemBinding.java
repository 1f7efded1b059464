/*
 * Binds the activity_trainee_order_item layout's container and five text views to final fields on
 * a LinearLayout root. inflate builds the tree, using the parent only for layout params unless
 * attachToParent asks for the root to be added to it, then hands the root to bind. bind finds the
 * six ids in order and returns a binding with every field set, or throws naming the first id that
 * is missing.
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

public final class ActivityTraineeOrderItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGroupCourse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views unchecked. bind is what guarantees that none of them is null.
   */
  public ActivityTraineeOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCourseName,
      @NonNull TextView tvGroupCourse, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCourseName = tvCourseName;
    this.tvGroupCourse = tvGroupCourse;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false yields a detached root whose layout params come
    // from that parent, and the inflater returns that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_trainee_order_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeOrderItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of the block with id naming the view that was not found. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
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

      // Example: if tv_status is missing, the four lookups from rl_container to tv_name pass and
      // the fifth breaks. tv_time is never searched, and the message names tv_status.
      return new ActivityTraineeOrderItemBinding((LinearLayout) rootView, rlContainer, tvCourseName,
          tvGroupCourse, tvName, tvStatus, tvTime);
    }
    // Maps the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
