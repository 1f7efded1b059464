/*
 * Binds the activity_schedule_team_parent_item layout, a RelativeLayout row with two ImageViews
 * and two TextViews. inflate creates the row from the layout resource and passes it to bind,
 * attaching it to a parent only on request. bind finds the four children by ID and returns the
 * binding, or throws a NullPointerException naming the first missing ID.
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

public final class ActivityScheduleTeamParentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNum;

  /**
   * Keeps the passed references unchecked. bind is what guarantees non-null views.
   */
  public ActivityScheduleTeamParentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClass, @NonNull TextView tvClassName,
      @NonNull TextView tvClassNum) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClass = ivClass;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleTeamParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout_ attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleTeamParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row itself is returned. Passing parent still lets
    // layout params be built for it.
    View root = inflater.inflate(R.layout.activity_schedule_team_parent_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleTeamParentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so a break reports the first missing view
    // in this order: iv_arrow, iv_class, tv_class_name, then tv_class_num.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_class;
      ImageView ivClass = rootView.findViewById(id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root passed to bind is not a RelativeLayout.
      return new ActivityScheduleTeamParentItemBinding((RelativeLayout) rootView, ivArrow, ivClass,
          tvClassName, tvClassNum);
    }
    // Only a break reaches this point. The resource name replaces the integer ID in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
