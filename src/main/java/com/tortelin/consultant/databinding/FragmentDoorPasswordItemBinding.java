/*
 * Wraps one inflated fragment_door_password_item tree, a RelativeLayout root with six child views,
 * and keeps direct references to them so callers skip repeated lookups. Both inflate overloads
 * lead to bind, which resolves each child id in a fixed order. It then either builds the binding
 * or throws, naming the first id not found.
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

public final class FragmentDoorPasswordItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTime;

  public FragmentDoorPasswordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCopy, @NonNull ImageView ivPassword, @NonNull TextView tvDate,
      @NonNull TextView tvPassword, @NonNull TextView tvRemove, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivPassword = ivPassword;
    this.tvDate = tvDate;
    this.tvPassword = tvPassword;
    this.tvRemove = tvRemove;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoorPasswordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams, so the root's layout_ attributes from
    // the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorPasswordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach set to true returns the parent, not the new
    // view. Calling addView afterwards keeps root as the inflated layout that bind expects. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_door_password_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoorPasswordItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null breaks out at once, so only the first absent id in this order is reported: with
    // tv_date and tv_time both missing, tv_date is named.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given a RelativeLayout, this layout's
      // root type.
      return new FragmentDoorPasswordItemBinding((RelativeLayout) rootView, ivCopy, ivPassword,
          tvDate, tvPassword, tvRemove, tvTime);
    }
    // getResourceName gives "package:type/entry", for example "com.tortelin.consultant:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
