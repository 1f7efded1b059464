/*
 * Binds the activity_schedule_item_new layout to typed fields so callers can fill one schedule row
 * without repeated lookups. inflate builds the tree, and bind then resolves each child id in
 * declaration order. On the first id that yields no view, bind stops and throws a
 * NullPointerException naming it. rlParent is not found by id: it is the root cast to
 * RelativeLayout, so it and rootView always hold the same object. Only one view here, ivHead, uses
 * the project's ImageTextView type, and its lookup is cast to that type on assignment.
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
import com.tortelin.consultant.widget.ImageTextView;

public final class ActivityScheduleItemNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final ImageView ivTime;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTrainee;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBorder;

  @NonNull
  public final View view9;

  public ActivityScheduleItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivEdit, @NonNull ImageTextView ivHead,
      @NonNull ImageView ivTime, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlTrainee, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvScheduleName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View vBorder, @NonNull View view9) {
    this.rootView = rootView;
    this.ivCallPhone = ivCallPhone;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivTime = ivTime;
    this.rlParent = rlParent;
    this.rlTrainee = rlTrainee;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvScheduleName = tvScheduleName;
    this.tvStatus = tvStatus;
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
   * Same as inflate with a null parent and attachToParent false, so the root is left detached and
   * has no container layout params.
   */
  @NonNull
  public static ActivityScheduleItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through addView below.
    // Because addView is called on parent, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break out of this block leaves id at the view that
    // was not found. For example, if iv_call_phone and iv_edit resolve but iv_head does not, the
    // message names iv_head and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // A view found under iv_head that is not an ImageTextView throws ClassCastException here
      // instead of reaching the missing-view path.
      ImageTextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException before the later lookups run.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_trainee;
      RelativeLayout rlTrainee = rootView.findViewById(id);
      if (rlTrainee == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_name;
      TextView tvScheduleName = rootView.findViewById(id);
      if (tvScheduleName == null) {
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

      // Reached only if all twelve lookups succeeded; the root is cast again for the first
      // constructor argument.
      return new ActivityScheduleItemNewBinding((RelativeLayout) rootView, ivCallPhone, ivEdit,
          ivHead, ivTime, rlParent, rlTrainee, tvComment, tvName, tvScheduleName, tvStatus,
          tvTime, vBorder, view9);
    }
    // Converts the failing id to its package:type/entry name so the error points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
