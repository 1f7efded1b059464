/*
 * Gives typed access to the rl_permission_hint RelativeLayout and the tv_permission_hint TextView
 * of the permission_hint layout, whose root is also a RelativeLayout. inflate builds the tree and
 * defers to bind, which checks both children and returns an instance or throws naming the missing
 * one.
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

public final class PermissionHintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPermissionHint;

  @NonNull
  public final TextView tvPermissionHint;

  public PermissionHintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPermissionHint, @NonNull TextView tvPermissionHint) {
    this.rootView = rootView;
    this.rlPermissionHint = rlPermissionHint;
    this.tvPermissionHint = tvPermissionHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_permission_hint;
      // findViewById also tests rootView itself, so this field is the root when the root carries
      // rl_permission_hint, and otherwise a nested RelativeLayout.
      RelativeLayout rlPermissionHint = rootView.findViewById(id);
      if (rlPermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_permission_hint;
      TextView tvPermissionHint = rootView.findViewById(id);
      if (tvPermissionHint == null) {
        break missingId;
      }

      return new PermissionHintBinding((RelativeLayout) rootView, rlPermissionHint,
          tvPermissionHint);
    }
    // Reached only through a break, when id holds whichever of the two lookups returned null.
    // rl_permission_hint is checked before tv_permission_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
