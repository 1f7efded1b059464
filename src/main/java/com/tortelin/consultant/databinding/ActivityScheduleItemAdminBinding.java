/*
 * Holds typed references to the views of the activity_schedule_item_admin layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves each child by id in a fixed order and stops at the first absent one with
 * an exception naming it. The root must be a RelativeLayout: it is stored both as rootView and as
 * rlParent, so those two fields refer to the same object. All fields are final and set once by the
 * constructor.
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

public final class ActivityScheduleItemAdminBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTime;

  /**
   * Same object as rootView, because bind takes it from a cast of the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTrainee;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBorder;

  @NonNull
  public final View view9;

  public ActivityScheduleItemAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivStatus, @NonNull ImageView ivTime,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlTrainee,
      @NonNull TextView tvDuration, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View vBorder, @NonNull View view9) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.ivTime = ivTime;
    this.rlParent = rlParent;
    this.rlTrainee = rlTrainee;
    this.tvDuration = tvDuration;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vBorder = vBorder;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityScheduleItemAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // always done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_item_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleItemAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor and leaves id holding
    // the missing view's id. For example, if iv_image is found but iv_status is not, the exception
    // names iv_status and no later ids are checked.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which throws ClassCastException if the layout's
      // root is another view type.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_trainee;
      RelativeLayout rlTrainee = rootView.findViewById(id);
      if (rlTrainee == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = rootView.findViewById(id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      return new ActivityScheduleItemAdminBinding((RelativeLayout) rootView, ivImage, ivStatus,
          ivTime, rlParent, rlTrainee, tvDuration, tvHint, tvName, tvTime, vBorder, view9);
    }
    // getResourceName returns the package:type/entry form, so the message identifies exactly which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
