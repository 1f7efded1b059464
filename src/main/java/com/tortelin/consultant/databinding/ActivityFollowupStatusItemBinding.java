/*
 * Binds the activity_followup_status_item layout, whose root is a MaterialRippleLayout wrapping
 * two ImageViews and a group-name TextView. Each inflate call builds one tree, and bind resolves
 * the three children, throwing a NullPointerException that names the id when one is missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.tortelin.consultant.R;

public final class ActivityFollowupStatusItemBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts its argument to MaterialRippleLayout, so it must be given the
   * layout's root, not one of the inner views.
   */
  @NonNull
  public final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TextView tvGroupName;

  public ActivityFollowupStatusItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivGroup, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivGroup = ivGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the parent supply layout parameters for the
   * root. Without a parent, the root's own size attributes would have nothing to be resolved
   * against.
   */
  @NonNull
  public static ActivityFollowupStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_followup_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupStatusItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Checks run in the order iv_check, iv_group, tv_group_name, and only the first missing view
    // is reported. A layout lacking both images names iv_check alone.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a MaterialRippleLayout.
      return new ActivityFollowupStatusItemBinding((MaterialRippleLayout) rootView, ivCheck,
          ivGroup, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
