/*
 * Binds the two child views of the scheduling_group_course_level_item layout and its
 * RelativeLayout root. Inflating always passes the root through bind. bind looks up both views in
 * order and throws, naming the first missing id, if either is absent.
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

public final class SchedulingGroupCourseLevelItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vBg;

  public SchedulingGroupCourseLevelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv, @NonNull View vBg) {
    this.rootView = rootView;
    this.tv = tv;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingGroupCourseLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is needed only for layout params or attaching. When attachToParent is true, parent
   * must not be null.
   */
  @NonNull
  public static SchedulingGroupCourseLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheduling_group_course_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingGroupCourseLevelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so a break carries out the missing view's id. If tv is absent,
    // the message names R.id.tv and v_bg is never searched.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException if it is
      // another class.
      return new SchedulingGroupCourseLevelItemBinding((RelativeLayout) rootView, tv, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
