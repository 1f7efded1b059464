/*
 * Gives typed access to the views of the activity_schedule_item_for_other layout. inflate creates
 * the tree, and bind resolves each id under the root, stopping at the first one that is missing.
 * When that happens, bind throws a NullPointerException carrying that id's resource name. rlParent
 * is the root itself, cast to RelativeLayout, so it always equals rootView. The constructor stores
 * its arguments without checking them.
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

public final class ActivityScheduleItemForOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivTime;

  /**
   * Same instance as rootView; bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvComment;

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

  public ActivityScheduleItemForOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEdit, @NonNull ImageView ivTime, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvComment, @NonNull TextView tvScheduleName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull View vBorder, @NonNull View view9) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivTime = ivTime;
    this.rlParent = rlParent;
    this.tvComment = tvComment;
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
   * Inflates without a parent, so the root receives no container layout params and stays
   * unattached.
   */
  @NonNull
  public static ActivityScheduleItemForOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleItemForOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it while leaving attachment to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_item_for_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleItemForOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the return, so control reaches the throw with id still set
    // to the view that failed. For example, if iv_edit is present but iv_time is absent, iv_time
    // is reported.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // Cast of the root rather than a search, so a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      return new ActivityScheduleItemForOtherBinding((RelativeLayout) rootView, ivEdit, ivTime,
          rlParent, tvComment, tvScheduleName, tvStatus, tvTime, vBorder, view9);
    }
    // Turns the failed numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
